/*
 * Connects a CreatePostActivity to its inflated layout. The constructor passes each layout id and
 * a description string to c.b and c.a. It stores three results in the activity's tvText,
 * recyclerview and parentCreatePost fields. It also gives seven views a DebouncedClickListener
 * whose click is forwarded to target.onViewClicked. Those seven views are kept in fields of this
 * binding so unbind can detach their listeners later. unbind undoes all of this once and refuses a
 * second call.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

public class CreatePostActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound fields and the clicks. unbind sets this to null, and that
   * null is how a repeated unbind is detected.
   */
  public CreatePostActivity target;

  /**
   * Each of the seven View fields holds a clickable view only so unbind can remove its listener.
   * No other method in this class reads them.
   */
  public View closeView;

  public View postButtonView;

  public View cameraView;

  public View galleryView;

  public View audioView;

  public View videoView;

  public View youtubeView;

  /**
   * target is final so the anonymous listeners below can call into the activity.
   */
  public CreatePostActivity_ViewBinding(final CreatePostActivity target, View source) {
    this.target = target;

    View view;
    // The view returned by c.b is passed to c.a with ImageButton.class, kept in closeView and
    // given a click listener. The c.a result itself is discarded because the activity has no field
    // for it.
    view = c.b(source, R.id.iv_close_post, "field 'ivClosePost' and method 'onViewClicked'");
    c.a(view, R.id.iv_close_post, "field 'ivClosePost'", ImageButton.class);
    closeView = view;
    // All seven listeners call the same target.onViewClicked with the clicked view p0, so the
    // activity tells the buttons apart from that view.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    // The post button is passed to c.a with CircularProgressButton.class rather than ImageButton;
    // the listener wiring is the same.
    c.a(view, R.id.btn_post, "field 'btnPost'", CircularProgressButton.class);
    postButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For these layout views the c.a results are dropped. Only tvText, recyclerview and
    // parentCreatePost are written into the activity.
    c.a(c.b(source, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    c.a(c.b(source, R.id.profile_pic, "field 'profilePic'"), R.id.profile_pic, "field 'profilePic'", CircularImageView.class);
    c.a(c.b(source, R.id.tv_select_company, "field 'tvSelectCompany'"), R.id.tv_select_company, "field 'tvSelectCompany'", TextView.class);
    c.a(c.b(source, R.id.sign_up_country, "field 'signUpCountry'"), R.id.sign_up_country, "field 'signUpCountry'", Spinner.class);
    c.a(c.b(source, R.id.ib_clear, "field 'ibClear'"), R.id.ib_clear, "field 'ibClear'", ImageButton.class);
    c.a(c.b(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    // Written into the activity's field. unbind sets it, recyclerview and parentCreatePost back to
    // null.
    target.tvText = c.a(c.b(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", EditText.class);
    target.recyclerview = c.a(c.b(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    c.b(source, R.id.bottom_view, "field 'bottomView'");
    view = c.b(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    c.a(view, R.id.iv_camera, "field 'ivCamera'", ImageButton.class);
    cameraView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_gallary, "field 'ivGallary' and method 'onViewClicked'");
    c.a(view, R.id.iv_gallary, "field 'ivGallary'", ImageButton.class);
    galleryView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
    c.a(view, R.id.iv_audio, "field 'ivAudio'", ImageButton.class);
    audioView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    c.a(view, R.id.iv_video, "field 'ivVideo'", ImageButton.class);
    videoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    c.a(c.b(source, R.id.bottom_layout, "field 'bottomLayout'"), R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    c.a(c.b(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    c.a(c.b(source, R.id.tv_percentage, "field 'tvPercentage'"), R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    c.a(c.b(source, R.id.upload_layout, "field 'uploadLayout'"), R.id.upload_layout, "field 'uploadLayout'", RelativeLayout.class);
    target.parentCreatePost = c.a(c.b(source, R.id.parent_create_post, "field 'parentCreatePost'"), R.id.parent_create_post, "field 'parentCreatePost'", RelativeLayout.class);
    view = c.b(source, R.id.iv_youtube, "field 'ivYoutube' and method 'onViewClicked'");
    c.a(view, R.id.iv_youtube, "field 'ivYoutube'", ImageButton.class);
    youtubeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled afterwards. A second unbind finds null and throws IllegalStateException.
    CreatePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.recyclerview = null;
    target.parentCreatePost = null;

    // Removing each listener drops the anonymous class's reference to the activity, and then the
    // field is cleared. This relies on the constructor having finished, which sets all seven
    // fields.
    closeView.setOnClickListener(null);
    closeView = null;
    postButtonView.setOnClickListener(null);
    postButtonView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
  }
}
