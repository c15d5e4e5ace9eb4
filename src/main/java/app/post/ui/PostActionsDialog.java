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

import f.p.b0;
import f.p.d0;
import f.p.l_2;

import i.b.a.b.m.callbacks.PostActionListener;
import app.forum.data.ForumViewModel;
import app.forum.data.PostLogObserver;
import app.myactivity.dialogs.LikesDialogHolder;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.WelcomePreferences;
import app.viewmodel.PostFeedViewModel;

import java.util.HashMap;
import java.util.Objects;

/**
 * Builds the per-post actions for a feed screen: opening comments, toggling a like, and the
 * edit/delete bottom sheet. Every action casts the context to an Activity, so it must be one.
 */
public class PostActionsDialog {

    public Context context;
    public PostActionListener commentCallback;
    public ProgressDialog progressDialog;
    public PostFeedViewModel viewModel;
    public LikesDialogHolder postLoader;
    public WelcomePreferences session;
    public boolean allowLike;
    public boolean allowComment;
    public boolean allowShare;
    public boolean allowDelete;
    public boolean allowEdit;
    public View rootView;

    public PostActionsDialog(Context context, boolean allowEdit, boolean allowComment, boolean allowDelete, boolean allowLike, boolean allowShare, View rootView) {
        this.context = context;
        this.session = new WelcomePreferences(context);
        this.progressDialog = new ProgressDialog(context);
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
        this.allowLike = allowLike;
        this.allowComment = allowComment;
        this.allowShare = allowShare;
        this.rootView = rootView;
        this.postLoader = new LikesDialogHolder();
        // The context is cast here as well, so construction throws a ClassCastException if the
        // context is not of that type.
        this.viewModel = new b0((d0) context).a(PostFeedViewModel.class);
    }

    public PostActionListener getCommentCallback() {

        // Each call builds a new listener and overwrites commentCallback, so the returned instance
        // is also the one kept on the field.
        commentCallback = new PostActionListener() {
            @Override
            public void onCommentClick(Post post, int position, boolean isFocus) {
                Context context = PostActionsDialog.this.context;
                Objects.requireNonNull(PostActionsDialog.this);

                // The post travels as Gson JSON, so CommentListActivity must parse it with a
                // compatible model. Request code 23 identifies this launch in onActivityResult.
                Intent intent = new Intent(context, CommentListActivity.class);
                intent.putExtra("post", new Gson().toJson(post));
                intent.putExtra("position", position);
                intent.putExtra("is_focus", isFocus);
                ((Activity)context).startActivityForResult(intent, 23);

            }

            @Override
            public void onLikeClick(Post post) {

                // The request asks for the opposite of the current state: when getExists() is
                // true, isLike=false is sent, which is an unlike.
                boolean isLike = !post.getExists();

                HashMap<String, Object> params = new HashMap<>();
                params.put("post_id", post.getId());
                params.put("user_id", session.getUserId());
                params.put("isLike", isLike);
                // The API client is rebuilt and stored on the repository on every like, replacing
                // any earlier instance.
                ForumViewModel repository = viewModel.repository;
                Objects.requireNonNull(repository);
                // Send the like/unlike request on a background scheduler and handle the result on the main thread
                (repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post-v2/").b(PostApi.class)).likePost(params)
                        .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new PostLogObserver(repository));
            }

        };
        return commentCallback;
    }

    /**
     * The allowDelete parameter, not the field of the same name, decides whether tvOne is shown.
     * tvTwo is always wired.
     */
    public void showEditOptions(Post selectedPost, int position, boolean allowDelete) {
        final i.g.a.c.g.c bottomSheetDialog =
                new i.g.a.c.g.c(context, 0);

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

                    // Request code 24 keeps this result apart from the comment screen's 23.
                    Intent i = new Intent(context, CreatePostActivity.class);
                    i.putExtra("static_post", true);
                    i.putExtra("post", new Gson().toJson(selectedPost));
                    ((Activity)context).startActivityForResult(i, 24);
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
                map.put("postId", selectedPost.getId());
                // The result observer is attached only when postResult is null or its check fails.
                // Otherwise the request is sent without registering an observer.
                if (viewModel.postResult == null || !viewModel.postResult.d()){
                    viewModel.fetchPost(map).e((l_2) context, new DeleteSuccessCallback(PostActionsDialog.this));
                } else {
                    viewModel.fetchPost(map);
                }

                PostFeedViewModel postFeedViewModel = viewModel;
                (postFeedViewModel.loadingPostEntities = postFeedViewModel.repository.loadingFour).e((l_2) context, new DeleteProgressCallback(PostActionsDialog.this));
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }
}
