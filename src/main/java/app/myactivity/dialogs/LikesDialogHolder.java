/*
 * Mutable holder shared between the likes-dialog observers. LikesDialogObserver fills the view,
 * layout manager and adapter fields, and both it and SnackbarLoadingObserver write the snackbar
 * field.
 */
package app.myactivity.dialogs;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.feed.posts.LikesAdapter;
import app.viewmodel.PostFeedViewModel;

public class LikesDialogHolder {

    public LikesAdapter adapter;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public PostFeedViewModel viewModel;
    public Snackbar snackbar;
    public ImageView imageView;
}
