/*
 * Connects CommentListActivity's views to its fields and routes clicks on the back button, author
 * avatar and post button to onViewClicked. The constructor passes each view id and description
 * through c.b and c.a and assigns the results to the target's fields. It keeps references to the
 * three clickable views. unbind is meant to run once after the constructor: it nulls every view
 * field it set, removes the three click listeners, and throws IllegalStateException on a second
 * call.
 */
package com.app.vedanta.bottom_navigation_user.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

// Binds the views and click handlers of CommentListActivity
public class CommentListActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which uses that null to detect a repeat call.
   */
  public CommentListActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View viewIvBack;
  public View viewIvProfile;
  public View viewTvPost;

  /**
   * ButterKnife.bind(this, decorView) in onCreate leads here, so source is the decor view holding
   * the inflated activity_comment_list layout.
   */
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view2 = c.b(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    c.a(view2, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view2;
    // Each listener passes the clicked view on, and onViewClicked tells the three apart by
    // switching on its id.
    view2.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    c.a(c.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    c.a(c.b(source, R.id.top_relative_layout, "field 'topRelativeLayout'"), R.id.top_relative_layout, "field 'topRelativeLayout'", Toolbar.class);
    View view3 = c.b(source, R.id.iv_profile, "field 'ivProfile' and method 'onViewClicked'");
    target.ivProfile = c.a(view3, R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
    viewIvProfile = view3;
    view3.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = c.a(c.b(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutRelativeCaption = c.a(c.b(source, R.id.layout_relative_caption, "field 'layoutRelativeCaption'"), R.id.layout_relative_caption, "field 'layoutRelativeCaption'", RelativeLayout.class);
    // topView is assigned straight from c.b with no class argument, matching its plain View field
    // type.
    target.topView = c.b(source, R.id.top_view, "field 'topView'");
    c.b(source, R.id.bottom_view, "field 'bottomView'");
    target.ivUserProfile = c.a(c.b(source, R.id.iv_user_profile, "field 'ivUserProfile'"), R.id.iv_user_profile, "field 'ivUserProfile'", CircularImageView.class);
    target.etComment = c.a(c.b(source, R.id.et_comment, "field 'etComment'"), R.id.et_comment, "field 'etComment'", AppCompatEditText.class);
    c.a(c.b(source, R.id.text_input_layout_comment, "field 'textInputLayoutComment'"), R.id.text_input_layout_comment, "field 'textInputLayoutComment'", NoChangingBackgroundTextInputLayout.class);
    target.progressBar = c.a(c.b(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view4 = c.b(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = c.a(view4, R.id.tv_post, "field 'tvPost'", TextView.class);
    viewTvPost = view4;
    view4.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = c.a(c.b(source, R.id.bottom_layout, "field 'bottomLayout'"), R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.rvComments = c.a(c.b(source, R.id.rv_comments, "field 'rvComments'"), R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.linearLayoutMain = c.a(c.b(source, R.id.linear_layout_main, "field 'linearLayoutMain'"), R.id.linear_layout_main, "field 'linearLayoutMain'", RelativeLayout.class);
    target.tvReadMore = c.a(c.b(source, R.id.tv_read_more, "field 'tvReadMore'"), R.id.tv_read_more, "field 'tvReadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying into a local lets the null check and the clearing below work on one reference.
    CommentListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // this.target is nulled before the fields, so a second call fails at the check above.
    this.target = null;
    target.ivProfile = null;
    target.tvName = null;
    target.layoutRelativeCaption = null;
    target.topView = null;
    target.ivUserProfile = null;
    target.etComment = null;
    target.progressBar = null;
    target.tvPost = null;
    target.bottomLayout = null;
    target.rvComments = null;
    target.linearLayoutMain = null;
    target.tvReadMore = null;
    // Detaching matters because each anonymous listener captured the activity in the constructor
    // and would otherwise still call onViewClicked after the view fields above were cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvProfile.setOnClickListener(null);
    viewIvProfile = null;
    viewTvPost.setOnClickListener(null);
    viewTvPost = null;
  }
}
