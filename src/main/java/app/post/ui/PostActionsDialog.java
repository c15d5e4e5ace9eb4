/*
 * Builds per-post actions for feed screens: a callback that opens comments or toggles a like, and
 * a bottom sheet offering edit and delete. The constructor casts the Context to
 * ViewModelStoreOwner, and later code casts it to Activity and LifecycleOwner, so it must be an
 * activity that implements all three. Likes go straight to the network through the view model's
 * repository, while deletion goes through PostFeedViewModel.fetchPost with observers attached for
 * result and progress. Request codes 23 and 24 let the host's onActivityResult tell the comment
 * screen from the edit screen.
 */
package app.post.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.app.vedanta.models.Post;
import com.google.gson.Gson;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.PostActionListener;
import app.forum.data.ForumViewModel;
import app.forum.data.PostLogObserver;
import app.myactivity.dialogs.LikesDialogHolder;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.WelcomePreferences;
import app.viewmodel.PostFeedViewModel;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PostActionsDialog {

    /**
     * Must be an Activity that is also a ViewModelStoreOwner and LifecycleOwner, because it is
     * cast to each of these.
     */
    public Context context;
    public PostActionListener commentCallback;
    public ProgressDialog progressDialog;
    public PostFeedViewModel viewModel;
    public LikesDialogHolder likesDialogHolder;
    public WelcomePreferences session;
    public boolean messageOptionEnabled;
    public boolean editOptionsEnabled;
    public boolean contactOptionEnabled;
    public boolean sendOptionEnabled;
    public boolean viewOptionsEnabled;
    public View rootView;

    public PostActionsDialog(Context context, boolean viewOptionsEnabled, boolean editOptionsEnabled, boolean sendOptionEnabled, boolean messageOptionEnabled, boolean contactOptionEnabled, View rootView) {
        this.context = context;
        this.session = new WelcomePreferences(context);
        this.progressDialog = new ProgressDialog(context);
        this.viewOptionsEnabled = viewOptionsEnabled;
        this.sendOptionEnabled = sendOptionEnabled;
        this.messageOptionEnabled = messageOptionEnabled;
        this.editOptionsEnabled = editOptionsEnabled;
        this.contactOptionEnabled = contactOptionEnabled;
        this.rootView = rootView;
        this.likesDialogHolder = new LikesDialogHolder();
        // A ViewModelProvider scoped to the activity returns the activity's existing
        // PostFeedViewModel, so observers added here watch the same LiveData as the rest of that
        // screen.
        this.viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PostFeedViewModel.class);
    }

    /**
     * Each call creates a new PostTrackerImpl and overwrites commentCallback; the returned object
     * refers back to this dialog for its context, session and view model.
     */
    public PostActionListener getCommentCallback() {

        commentCallback = new PostTrackerImpl(this) {
            @Override
            public void onCommentClick(Post post, int position, boolean isFocus) {
                Context context = PostActionsDialog.this.context;
                Objects.requireNonNull(PostActionsDialog.this);

                // The post is passed as JSON along with its list position and whether the comment
                // input should take focus; request code 23 marks the result for the host activity.
                Intent intent = new Intent(context, CommentListActivity.class);
                intent.putExtra("post", new Gson().toJson(post));
                intent.putExtra("position", position);
                intent.putExtra("is_focus", isFocus);
                ((Activity)context).startActivityForResult(intent, 23);

            }

            @Override
            public void onLikeClick(Post post) {

                // isLike is the inverse of post.getExists(), so a post whose getExists() is true
                // sends isLike false.
                boolean isLike = !post.getExists();

                HashMap<String, Object> params = new HashMap<>();
                params.put("post_id", post.getId());
                // user_id comes from the session stored in WelcomePreferences, not from the post.
                params.put("user_id", session.getUserId());
                params.put("isLike", isLike);
                // The repository's api field is replaced with a newly built PostApi on each like,
                // and the repository is handed to PostLogObserver along with the response.
                ForumViewModel repository = viewModel.repository;
                Objects.requireNonNull(repository);
                // Send the like/unlike request on a background scheduler and handle the result on the main thread
                (repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post-v2/").create(PostApi.class)).likePost(params)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostLogObserver(repository));
            }

        };
        return commentCallback;
    }

    /**
     * The allowDelete parameter decides whether tvOne (edit) is shown; tvTwo (delete) is always
     * wired.
     */
    public void showPostOptions(Post selectedPost, int position, boolean allowDelete) {
        // Theme id 0 makes BottomSheetDialog take its theme from the context's
        // bottomSheetDialogTheme attribute.
        final BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(context, 0);

        // Inflating with a null root drops the layout params of the root element; setContentView
        // supplies the container instead.
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.choose_edit_post_layout, null);
        bottomSheetDialog.setContentView(view);
        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);

        if(allowDelete) {
            tvOne.setVisibility(View.VISIBLE);
            tvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = PostActionsDialog.this.context;
                    Objects.requireNonNull(PostActionsDialog.this);

                    // The edit screen receives the post as JSON plus the static_post flag, and
                    // request code 24 identifies its result.
                    Intent i = new Intent(context, CreatePostActivity.class);
                    i.putExtra("static_post", true);
                    i.putExtra("post", new Gson().toJson(selectedPost));
                    ((Activity)context).startActivityForResult(i, 24);
                    // The sheet closes after the edit screen is launched, so returning to this
                    // screen does not show it again.
                    bottomSheetDialog.dismiss();
                }
            });
        } else {
            tvOne.setVisibility(View.GONE);
        }

        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = PostActionsDialog.this.context;
                Objects.requireNonNull(PostActionsDialog.this);

                HashMap<String, Object> map = new HashMap<>();
                // The delete request carries only the post id, under the key "postId".
                map.put("postId", selectedPost.getId());
                // The result observer is attached only when postResult is null or has no
                // observers, so repeated deletes do not stack DeleteSuccessCallback instances. For
                // example, the first tap observes, and a second tap only calls fetchPost to start
                // another request.
                if (viewModel.postResult == null || !viewModel.postResult.hasObservers()){
                    viewModel.fetchPost(map).observe((LifecycleOwner) context, new DeleteSuccessCallback(PostActionsDialog.this));
                } else {
                    viewModel.fetchPost(map);
                }

                // loadingPostEntities is pointed at the repository's loadingFour, and a new
                // DeleteProgressCallback is attached on every delete tap, unlike the guarded
                // result observer above.
                PostFeedViewModel postFeedViewModel = viewModel;
                (postFeedViewModel.loadingPostEntities = postFeedViewModel.repository.loadingFour).observe((LifecycleOwner) context, new DeleteProgressCallback(PostActionsDialog.this));
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }
}
