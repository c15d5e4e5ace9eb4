/*
 * Shows one post's caption and comments and lets the current user add a comment, then hands the
 * post back to the screen that opened it. onCreate reads the post JSON and list position from the
 * launching intent and loads avatars for the author and the current user. It then decides whether
 * the caption and input rows are visible, seeds the adapter from the post's existing comments, and
 * wires scroll, touch, text and LiveData listeners, each given this activity. onViewClicked
 * handles the back button, the author avatar and the post button, sending typed text through the
 * view model. Both back paths end in finishWithPost, which returns the post as JSON with the
 * original position.
 */
package com.app.vedanta.bottom_navigation_user.comments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.admin_profile.AdminProfileActivity;
import com.app.vedanta.models.Comment;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import app.util.common.CommonUtils;

import app.helpers.AppHelpers;
import app.forum.data.CommentRepository;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.comments.CommentActionListener;
import app.comments.CommentAdapter;
import app.comments.CommentDeleteObserver;
import app.comments.CommentProgressObserver;
import app.comments.CommentReloadTask;
import app.comments.CommentReloadTaskTwo;
import app.comments.CommentScrollListener;
import app.comments.CommentTextWatcher2;
import app.comments.PostCommentResponseCallback;
import app.comments.ReadMoreClickListener;
import app.comments.ReadMoreLayoutListener;
import app.post.ui.DeleteListener;
import app.viewmodel.PostViewModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * State is kept in public fields, and every helper listener, observer and callback built in
 * onCreate is constructed with this activity.
 */
public class CommentListActivity extends AppCompatActivity {

  /**
   * These twelve fields are filled by ButterKnife.bind in onCreate through
   * CommentListActivity_ViewBinding, so they are null until after setContentView and bind have
   * run.
   */
  @BindView(R.id.iv_profile) public CircularImageView ivProfile;
  @BindView(R.id.tv_name) public TextView tvName;
  @BindView(R.id.tv_read_more) public TextView tvReadMore;
  @BindView(R.id.layout_relative_caption) public RelativeLayout layoutRelativeCaption;
  @BindView(R.id.top_view) public View topView;
  @BindView(R.id.iv_user_profile) public CircularImageView ivUserProfile;
  @BindView(R.id.et_comment) public AppCompatEditText etComment;
  @BindView(R.id.progress_bar) public ProgressBar progressBar;
  @BindView(R.id.tv_post) public TextView tvPost;
  @BindView(R.id.bottom_layout) public LinearLayout bottomLayout;
  @BindView(R.id.rv_comments) public RecyclerView rvComments;
  @BindView(R.id.linear_layout_main) public RelativeLayout linearLayoutMain;

  public PostViewModel2 viewModel;
  public WelcomePreferences userPrefs;
  public CommentAdapter commentAdapter;
  public String commentText;
  /**
   * Passed to the CommentAdapter constructor; onCreate fills it from the post and then calls
   * notifyDataSetChanged on the adapter.
   */
  public List<Comment> comments = new ArrayList<>();

  /**
   * Parsed from the intent's "post" extra and serialized again in finishWithPost, so whatever
   * state it has when the screen closes is what the caller receives.
   */
  public Post post;
  /**
   * Parsed from the JSON stored in WelcomePreferences; its names, picture and comment-block flag
   * drive the avatar and the input row.
   */
  public User currentUser;
  public DeleteListener pendingLoader;
  public int lastClickedPosition = -1;
  public boolean autoScroll = true;
  public Context context;
  public BottomSheetDialog bottomSheet;
  public int selectedPosition;

  public ProgressDialog progressDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comment_list);
    // Binding against the decor view relies on setContentView having already inflated the layout;
    // in the other order the views could not be found.
    ButterKnife.bind(this, getWindow().getDecorView());
    context = CommentListActivity.this;
    // Transparent status bar with dark icons
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
    // needed for setStatusBarColor to take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    Intent intent = getIntent();
    // All setup below, including listeners and observers, runs only when an intent is present;
    // without one the screen stays bound but empty.
    if (intent != null) {
      String strObjPost = intent.getStringExtra("post");
      // This is -1 when the caller sent no position, and finishWithPost() returns it unchanged.
      selectedPosition = intent.getIntExtra("position", -1);
      boolean isFocus = intent.getBooleanExtra("is_focus", false);
      if (isFocus) etComment.requestFocus();
      post = (Post) AppHelpers.fromJson2(strObjPost, Post.class);

      userPrefs = new WelcomePreferences(context);
      viewModel = new ViewModelProvider(this).get(PostViewModel2.class);
      progressDialog = new ProgressDialog(context);

      rvComments.addOnScrollListener(new CommentScrollListener(this));

      rvComments.setOnTouchListener(new CommentReloadTask(this, context));

      linearLayoutMain.setOnTouchListener(new CommentReloadTaskTwo(this, context));

      // Builds initials from the first letters of the first and last names, e.g. "Ab" and "Cd"
      // give "AC".
      String poster = UiHelper.initials(post.getAuthor().getFirst_name(), post.getAuthor().getLast_name());
      BitmapDrawable bitmapDrawable = UiHelper.createTextBitmap(context, poster);
      CommonUtils.loadImageWithThumbnail(context.getApplicationContext(), post.getAuthor().getProfile_url(), bitmapDrawable, bitmapDrawable, ivProfile);

      Gson gson = new GsonBuilder().create();
      // The logged-in user is stored as JSON in preferences and parsed with a plain Gson instance;
      // the initials and input visibility below depend on it.
      String myRepsAsString = userPrefs.getUser();
      currentUser = gson.fromJson(myRepsAsString, User.class);

      String commentInitials = UiHelper.initials(currentUser.getFirst_name(), currentUser.getLast_name());
      BitmapDrawable bitmapUserDrawable = UiHelper.createTextBitmap(context, commentInitials);
      CommonUtils.loadImageWithThumbnail(context.getApplicationContext(), currentUser.getProfile_url(), bitmapUserDrawable, bitmapUserDrawable, ivUserProfile);

      // The caption row and its divider are shown only for a non-empty description;
      // TextUtils.isEmpty treats null and "" alike.
      if (!TextUtils.isEmpty(post.getDescription())) {
        layoutRelativeCaption.setVisibility(View.VISIBLE);
        topView.setVisibility(View.VISIBLE);
        // The caption is the author's full name followed by the description, and likeText is that
        // name prefix; for first name "Jo", last name "Ng" and description "Hi", likeString is "Jo
        // Ng Hi" and likeText is "Jo Ng".
        String likeString = post.getAuthor().getFirst_name() + " " + post.getAuthor().getLast_name() + " " + post.getDescription();
        String likeText = post.getAuthor().getFirst_name() + " " + post.getAuthor().getLast_name();
        UiHelper.linkifyText(likeString, likeText, tvName, context);
      } else {
        layoutRelativeCaption.setVisibility(View.GONE);
        topView.setVisibility(View.GONE);
      }

      // The input row appears only when the post's comment flag is exactly 1 and the current user
      // is not blocked from commenting; a flag of 0 or any other value hides it.
      if (post.getIs_comment_enabled() == 1 && !currentUser.getIs_blocked_for_comment()) {
        bottomLayout.setVisibility(View.VISIBLE);
      } else {
        bottomLayout.setVisibility(View.GONE);
      }

      tvReadMore.setOnClickListener(new ReadMoreClickListener(this ));

      // Registered on the view tree observer, so ReadMoreLayoutListener is called after tvName has
      // been laid out, not here before measurement.
      tvName.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(this));

      CommentActionListener actionListener = new CommentActionListener(this);
      commentAdapter = new CommentAdapter(actionListener, comments, true, post);
      rvComments.setAdapter(commentAdapter);

      // Comments already attached to the post are copied in once; a null or empty list leaves the
      // list empty and skips the notify call.
      if (post.getAll_comments() != null && post.getAll_comments().size() > 0) {
        comments.addAll(post.getAll_comments());
        commentAdapter.notifyDataSetChanged();
      }

      etComment.addTextChangedListener(new CommentTextWatcher2(this ));

      // The view model's progress and delete LiveData are replaced by the repository's static
      // instances before observing, so values set on CommentRepository reach these observers, tied
      // to this activity's lifecycle.
      viewModel.progressLiveData = CommentRepository.progressLiveData;
      viewModel.progressLiveData.observe(this, new CommentProgressObserver(this ));

      viewModel.deleteLiveData = CommentRepository.deleteLiveData;
      viewModel.deleteLiveData.observe(this, new CommentDeleteObserver(this ));

    }
  }

  /**
   * Click handler for three views, attached by CommentListActivity_ViewBinding through
   * DebouncedClickListener instances.
   */
  @OnClick({R.id.iv_back, R.id.iv_profile, R.id.tv_post})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finishWithPost();
        break;
      case R.id.iv_profile:
        openAuthorProfile(post.getAuthor(), context);
        break;
      case R.id.tv_post:
        // The text is trimmed before sending, so leading and trailing spaces never reach the
        // request.
        String s = etComment.getText().toString().trim();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userPrefs.getUserId());
        params.put("post_id", post.getId());
        // The text is sent escaped, while hashtags are extracted from the unescaped trimmed text.
        params.put("text", CustomClasses.escape(s));
        params.put("hashtags", CustomClasses.extractHashtags(s));
        LiveData<PostResponse> commentLiveData = viewModel.submitResult;
        // Already observed: only send the request again
        if (commentLiveData != null && commentLiveData.hasObservers()) {
          viewModel.postComment(params);
        } else {
          // On the first post, the LiveData returned by postComment is observed with this activity
          // as owner; later posts take the branch above and reuse that observer instead of adding
          // another callback.
          viewModel.postComment(params).observe((LifecycleOwner) context, new PostCommentResponseCallback(this));
        }
        break;
    }
  }

  /**
   * Back press goes through finishWithPost instead of the default finish, so the caller gets
   * RESULT_OK with the post on this path too.
   */
  @Override
  public void onBackPressed() {
    finishWithPost();
  }

  /**
   * Hides the keyboard, then returns the current post as JSON with selectedPosition under the same
   * "post" and "position" keys that onCreate read.
   */
  public void finishWithPost() {
    UiHelper.hideKeyboard(CommentListActivity.this);
    Intent intent = new Intent();
    intent.putExtra("post", new Gson().toJson(post));
    intent.putExtra("position", selectedPosition);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Opens AdminProfileActivity for the given user, passing profile fields as separate string
   * extras rather than the whole User; the avatar click passes the post's author.
   */
  public void openAuthorProfile(User author, Context context) {
    Intent intent = new Intent(context, AdminProfileActivity.class);
    intent.putExtra("profile_pic", author.getProfile_url());
    intent.putExtra("first_name", author.getFirst_name());
    intent.putExtra("last_name", author.getLast_name());
    intent.putExtra("role_name", author.getRole_name());
    intent.putExtra("designation", author.getDesignation());
    intent.putExtra("company_name", author.getCompany_name());
    intent.putExtra("email", author.getEmail());
    context.startActivity(intent);
  }
}
