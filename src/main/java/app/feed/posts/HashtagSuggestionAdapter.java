/*
 * Shows an autocomplete popup of hashtag suggestions while the user types after '#'. The
 * constructor gets a ReplyViewModel from the hosting context and shares the repository's loading
 * flag with it. That flag switches between a progress bar and the results container. Each query
 * sends the typed text through the view model, and HashtagObserver puts the server's answer into
 * the inner HashtagRecyclerAdapter, which the popup creates through instantiateAdapter. The
 * context has to be both a ViewModelStoreOwner and a LifecycleOwner, because both casts are made
 * on it. The listener has to be a DialogDismissListener, because setHashtags casts it to one.
 */
package app.feed.posts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.PostResponse;
import com.otaliastudios.autocomplete.RecyclerViewPresenter;

import app.forum.data.ArticleRepository;
import app.newsfeed.listeners.DialogDismissListener;
import app.callbacks.HashtagListener;
import app.viewmodel.ReplyViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HashtagSuggestionAdapter extends RecyclerViewPresenter<String> {
    /**
     * This stays null until the caller sets it, and the loading observer does nothing while it is
     * null.
     */
    public ProgressBar progressBar;
    public HashtagRecyclerAdapter hashtagAdapter;

    /**
     * This must be set whenever progressBar is set, because the loading observer toggles the two
     * together.
     */
    public ViewGroup container;
    public HashtagListener listener;
    public ReplyViewModel viewModel;
    public Context context;

    /**
     * The casts in this body throw unless the context is an activity or similar owner of both a
     * ViewModelStore and a Lifecycle.
     */
    public HashtagSuggestionAdapter(Context context, HashtagListener listener) {
        super(context);

        this.context = context;
        context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE).edit();
        this.listener = listener;

        // The view model is scoped to the context, so other screens with the same owner get the
        // same instance.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ReplyViewModel.class);

        // The repository's LiveData replaces the view model's own, so every loading change from
        // ArticleRepository reaches this popup.
        viewModel.loading = ArticleRepository.loading;
        viewModel.loading.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (progressBar != null) {
                    // True shows the spinner and hides the results, and false shows the results
                    // again.
                    if (aBoolean) {
                        progressBar.setVisibility(View.VISIBLE);
                        container.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        container.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected RecyclerView.Adapter<?> instantiateAdapter() {
        // The adapter is kept in a field so HashtagObserver can reach it through
        // owner.hashtagAdapter.
        hashtagAdapter = new HashtagRecyclerAdapter();
        return hashtagAdapter;
    }

    /**
     * Asks the server for the hashtags starting with the text typed after '#'; HashtagObserver
     * fills the list with them. The result is observed once, later queries only send.
     */
    @Override
    protected void onQuery(CharSequence query) {
        Map<String, Object> map = new HashMap<>();
        // A null query is sent as an empty search text.
        map.put("search_text", query == null ? "" : query.toString());
        LiveData<PostResponse> result = viewModel.sendReply(map);
        if (!result.hasObservers()) {
            // Each observer gets a new empty list, which it clears and refills on every response.
            result.observe((LifecycleOwner) context, new HashtagObserver(this, new ArrayList<String>()));
        }
    }

    public class HashtagRecyclerAdapter extends RecyclerView.Adapter<HashtagRecyclerAdapter.HashtagViewHolder> {

        public List<String> hashtags = new ArrayList<>();

        public class HashtagViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView titleView;

            public HashtagViewHolder(@NonNull View itemView) {
                super(itemView);

                this.itemView = itemView;
                this.titleView = itemView.findViewById(R.id.tv_title);
            }
        }

        @NonNull
        @Override
        public HashtagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            HashtagViewHolder holder = new HashtagViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.rv_hashtags, parent, false));

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull HashtagViewHolder holder, int position) {
            // With no tags, the single placeholder row gets no click handler, so tapping it does
            // nothing.
            if (hashtags == null || hashtags.isEmpty()) {
                holder.itemView.setOnClickListener(null);
            } else {
                holder.titleView.setText(hashtags.get(position));
                // The listener gets this adapter and the row position, so it can read the chosen
                // tag.
                holder.itemView.setOnClickListener(new MentionClickListener(this, position));
            }
        }

        @Override
        public int getItemCount() {

            // There is always at least one row: 0 tags give 1 placeholder row, and 3 tags give 3
            // rows.
            int size = (hashtags == null || hashtags.isEmpty()) ? 1 : hashtags.size();

            return size;
        }

        /**
         * The suggestion popup this list belongs to.
         */
        public HashtagSuggestionAdapter getPresenter() {
            return HashtagSuggestionAdapter.this;
        }

        public void setHashtags(List<String> hashtags) {
            // The list is copied, not kept, so later changes to the caller's list don't show here
            // until the next call. After copying, the dismiss listener learns whether anything
            // arrived.
            this.hashtags.clear();
            this.hashtags.addAll(hashtags);
            ((DialogDismissListener) listener).onDismissRequested(hashtags.size() > 0);
        }
    }
}
