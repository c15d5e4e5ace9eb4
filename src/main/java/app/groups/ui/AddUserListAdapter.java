/*
 * Shows users as rows of a list-based view, with full name and profile picture, using the same row
 * layout as the recycler adapter but with its add button hidden. Each row falls back to an
 * initials bitmap when the picture is missing or fails to load.
 */
package app.groups.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.User;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.support.UiHelper;

import com.bumptech.glide.RequestBuilder;

import java.util.List;
import com.bumptech.glide.Glide;

public class AddUserListAdapter extends BaseAdapter
{
  public LayoutInflater inflater;
  public List<User> users;
  public Context context;

  public AddUserListAdapter(Context paramContext, List<User> paramList)
  {
    context = paramContext;
    users = paramList;
    inflater = LayoutInflater.from(paramContext);
  }

  @Override
  public int getCount() {
    return users.size(); } 
  @Override
  public Object getItem(int paramInt) { return users.get(paramInt); } 
  /**
   * Every row reports id 0, so ids cannot tell rows apart.
   */
  @Override
  public long getItemId(int paramInt) { return 0L; } 

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) { View localView = inflater.inflate(R.layout.rv_add_user, null);
    User localUser = (User)users.get(paramInt);
    CircularImageView localCircularImageView1 = (CircularImageView)localView.findViewById(R.id.iv_profile);
    ImageView localCircularImageView2 = (CircularImageView)localView.findViewById(R.id.addFab);
    TextView localTextView = (TextView)localView.findViewById(R.id.tv_name);
    // 8 is View.GONE: the add button is hidden and takes no space.
    localCircularImageView2.setVisibility(8);
    localTextView.setText(localUser.getFirst_name() + " " + localUser.getLast_name());
    String str = UiHelper.initials(localUser.getFirst_name(), localUser.getLast_name());
    BitmapDrawable localBitmapDrawable = UiHelper.createTextBitmap(context, str);
    ((RequestBuilder)((RequestBuilder)Glide.with(context.getApplicationContext()).load(localUser.getProfile_url()).placeholder(localBitmapDrawable)).error(localBitmapDrawable)).into(localCircularImageView1);
    return localView;
  }
}
