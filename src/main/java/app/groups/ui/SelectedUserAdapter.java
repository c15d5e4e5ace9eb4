/*
 * Shows the users chosen so far, each with the full name and a profile picture that falls back to
 * an initials bitmap. Tapping a row or a name hands the user to the selection callback and removes
 * it from the list. The list can be narrowed by a query matched against first and last names.
 * users and selectedUsers both point to the caller's list, which the click listeners shrink and
 * the filter rewrites in place, and the filter tracks those removals so removed users stay gone
 * across queries.
 */
package app.groups.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.User;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import app.common.markers.UserSelectListener;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.bumptech.glide.Glide;

public class SelectedUserAdapter extends RecyclerView.Adapter
  implements Filterable
{
  public List<User> users = new ArrayList();
  public final List<User> selectedUsers;
  public UserSelectListener selectionCallback;
  public Context context;
  public SelectedUserFilter filter;

  public SelectedUserAdapter(List<User> paramList, UserSelectListener paramSelectionCallback) {
    selectionCallback = paramSelectionCallback;
    // Both fields alias paramList, so the click listeners removing from users and the filter
    // rewriting selectedUsers act on one list.
    selectedUsers = paramList;
    users = paramList;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
    SelectedUserViewHolder localSelectedUserViewHolder = (SelectedUserViewHolder)paramViewHolder;
    // Reads selectedUsers while the count comes from users; they are the same list.
    User localUser = (User)selectedUsers.get(paramInt);

    localSelectedUserViewHolder.name.setText(localUser.getFirst_name() + " " + localUser.getLast_name());

    String str = UiHelper.initials(localUser.getFirst_name(), localUser.getLast_name());
    BitmapDrawable localBitmapDrawable = UiHelper.createTextBitmap(context, str);

    ((RequestBuilder)((RequestBuilder)Glide.with(context.getApplicationContext())
      .load(localUser.getProfile_url())
      .placeholder(localBitmapDrawable))
      .error(localBitmapDrawable))
      .into(localSelectedUserViewHolder.profileImage);

    localSelectedUserViewHolder.layout.setOnClickListener(new RemoveUserLayoutClickListener(this, localUser, paramInt));

    localSelectedUserViewHolder.name.setOnClickListener(new RemoveUserNameClickListener(this, localUser, paramInt));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    View inflateView = AppHelpers.inflateView(paramViewGroup, R.layout.rv_user_list, paramViewGroup, false);
    context = paramViewGroup.getContext();
    return new SelectedUserViewHolder(inflateView);
  }

  @Override
  public int getItemCount() { return users.size(); }

  @Override
  public Filter getFilter() {
    // The filter is created once and keeps users as of the first call. Users removed since the
    // last result are dropped from that copy at the next filtering.
    if (filter == null) filter = new SelectedUserFilter(this, users, null);
    return filter;
  }

  public class SelectedUserViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public CircularImageView profileImage;
    public RelativeLayout layout;

    public SelectedUserViewHolder(View arg2) { super(arg2);
      name = ((TextView)arg2.findViewById(R.id.tv_name));
      profileImage = ((CircularImageView)arg2.findViewById(R.id.iv_profile));
      layout = ((RelativeLayout)arg2.findViewById(R.id.main_linear));
    }
  }

  public static class SelectedUserFilter extends Filter {
    public final List<User> originalUsers;
    public final List<User> filteredUsers;
    public final SelectedUserAdapter adapter;

    public SelectedUserFilter(SelectedUserAdapter paramSelectedUserAdapter, List paramList, RemoveUserLayoutClickListener paramRemoveUserLayoutClickListener) {
      adapter = paramSelectedUserAdapter;
      originalUsers = new LinkedList(paramList);
      // Starts as a copy of the whole list, so the first pruning pass checks every user present
      // when the filter was made.
      filteredUsers = new ArrayList(paramList);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence paramCharSequence)
    {
      // Any user in the last result that is no longer in the adapter's list was removed by a tap,
      // so it is dropped from the snapshot too. For example, with a snapshot of Ann Lee and Bob
      // Ray both shown, tapping Bob and then filtering with an empty query yields only Ann. The
      // check uses User.equals through contains.
      for (User shownUser : filteredUsers) {
        if (!adapter.selectedUsers.contains(shownUser)) originalUsers.remove(shownUser);
      }
      filteredUsers.clear();
      Filter.FilterResults localFilterResults = new Filter.FilterResults();
      if (paramCharSequence.length() == 0) {
        filteredUsers.addAll(originalUsers);
      } else {
        String str = paramCharSequence.toString().toLowerCase().trim();
        for (User localUser : originalUsers) {
          // A user whose first name matches is added once and the last name is not checked; "lee"
          // keeps Ann Lee through her last name.
          if (localUser.getFirst_name().toLowerCase().contains(str))
            filteredUsers.add(localUser);
          else if (localUser.getLast_name().toLowerCase().contains(str))
            filteredUsers.add(localUser);
        }
      }
      localFilterResults.values = filteredUsers;
      localFilterResults.count = filteredUsers.size();
      return localFilterResults;
    }

    @Override
    public void publishResults(CharSequence paramCharSequence, Filter.FilterResults paramFilterResults) {
      // Runs on the UI thread; the shared list is emptied and refilled with the matches, which are
      // copied out of filteredUsers, so the next query clearing that list does not affect the
      // adapter.
      adapter.selectedUsers.clear();
      adapter.selectedUsers.addAll((List)paramFilterResults.values);
      adapter.notifyDataSetChanged();
    }
  }
}
