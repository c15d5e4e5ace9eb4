/*
 * Shows a list of users, each row with the full name, a profile picture loaded through Glide and
 * an add button. When the picture is missing or fails to load, a bitmap of the user's initials is
 * shown instead. The context is captured when a row view is created and reused when binding, so
 * binding relies on RecyclerView creating a holder first. A tap on the add button goes to
 * UserRestoreClickListener with the user and the position the row was bound at.
 */
package app.groups.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.User;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import app.common.markers.SelectedUserListener;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class AddUserAdapter extends RecyclerView.Adapter
{
  public List<User> users = new ArrayList();
  public Context context;
  public SelectedUserListener selectionCallback;

  public AddUserAdapter(List<User> paramList, SelectedUserListener paramSelectionCallback) {
    // Keeps the caller's list itself, not a copy, so changes made to it elsewhere show here after
    // a notify call.
    users = paramList;
    selectionCallback = paramSelectionCallback;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, final int paramInt) {
    AddUserViewHolder localAddUserViewHolder = (AddUserViewHolder)paramViewHolder;
    final User localUser = (User)users.get(paramInt);
    localAddUserViewHolder.name.setText(localUser.getFirst_name() + " " + localUser.getLast_name());
    // Builds initials from the first character of each name, e.g. "Ann" and "Lee" give "AL".
    String str = UiHelper.initials(localUser.getFirst_name(), localUser.getLast_name());
    BitmapDrawable localBitmapDrawable = UiHelper.createTextBitmap(context, str);
    ((RequestBuilder)((RequestBuilder)Glide.with(context.getApplicationContext()).load(localUser.getProfile_url()).placeholder(localBitmapDrawable)).error(localBitmapDrawable)).into(localAddUserViewHolder.profileImage);

    // The listener later uses this bind-time position as an index to remove from the activity's
    // selectedUsers list.
    localAddUserViewHolder.addButton.setOnClickListener(new UserRestoreClickListener(this, localUser, paramInt));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    View inflateView = AppHelpers.inflateView(paramViewGroup, R.layout.rv_add_user, paramViewGroup, false);
    context = paramViewGroup.getContext();
    return new AddUserViewHolder(inflateView);
  }

  @Override
  public int getItemCount() { return users.size(); }

  public class AddUserViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public CircularImageView profileImage;
    public CircularImageView addButton;

    public AddUserViewHolder(View arg2) { super(arg2);
      name = ((TextView)arg2.findViewById(R.id.tv_name));
      profileImage = ((CircularImageView)arg2.findViewById(R.id.iv_profile));
      addButton = ((CircularImageView)arg2.findViewById(R.id.addFab));
    }
  }
}
