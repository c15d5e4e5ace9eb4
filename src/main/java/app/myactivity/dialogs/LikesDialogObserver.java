/*
 * Observer of a likes response for a post. On success it parses the content into Post objects and
 * shows them in a full dialog with a title and close button. On failure it shows the response
 * message in a snackbar on the given view. A null response is ignored.
 */
package app.myactivity.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Observer;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;
import com.google.gson.JsonObject;

import app.feed.posts.LikesAdapter;
import app.helpers.AppHelpers;
import app.support.UiHelper;

import java.util.Arrays;
import java.util.List;

public class LikesDialogObserver implements Observer<PostResponse> {
    public final LikesDialogHolder holder;
    public final Activity activity;
    public final String message;
    public final View view;

    public LikesDialogObserver(LikesDialogHolder holder, Activity activity, String message, View view) {
        this.holder = holder;
        this.activity = activity;
        this.message = message;
        this.view = view;
    }

    @Override
    public void onChanged(PostResponse postResponse) {
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                // The content is converted to a JsonObject, and its "post" member is read as an
                // array of Post.
                JsonObject json = CustomClasses.toJsonObject(postResponse.getContent());

                // Arrays.asList gives a fixed-size list backed by the parsed array, which is all
                // the adapter needs for display.
                List<Post> list = Arrays.asList(AppHelpers.createGson().fromJson(json.get("post"), Post[].class));

                // Show the list of likes in a dialog
                Dialog dialog = new Dialog(activity, R.style.dialogTheme);
                dialog.setContentView(R.layout.dialogue_likes);
                activity.getSharedPreferences("androidhive-welcome", 0).edit();
                // Views are looked up on the dialog after setContentView, because they exist only
                // in the inflated dialogue_likes layout.
                holder.imageView = (ImageView) dialog.findViewById(R.id.iv_close);
                TextView likesTextView = (TextView) dialog.findViewById(R.id.tv_likes);
                likesTextView.setText(message);
                holder.recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
                // The close icon dismisses only this dialog instance.
                holder.imageView.setOnClickListener(new DialogDismissListener(holder, dialog));
                // A vertical, non-reversed LinearLayoutManager lists the likes top to bottom.
                holder.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(holder.layoutManager);
                holder.adapter = new LikesAdapter(list);
                holder.recyclerView.setAdapter(holder.adapter);
                dialog.show();
            } else {
                // The snackbar is kept in the holder so other code can later dismiss it.
                holder.snackbar = UiHelper.makeSnackbarWithMargins(view, postResponse.getMessage());
                holder.snackbar.show();
            }
        }
    }
}
