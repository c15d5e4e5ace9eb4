/*
 * Lists recent search strings and, on a tap, hands the chosen one to a click listener that reads
 * this adapter's RecordingCallback and items. Only the first five entries are ever shown.
 */
package app.feed.posts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RecordingCallback;

public class SearchHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The click listener casts this to NewsFeedHolder, so any other RecordingCallback passed here
     * makes a tap throw.
     */
    public RecordingCallback listener;
    public List<String> items = new ArrayList<>();

    public SearchHistoryAdapter(RecordingCallback listener, List<String> items) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_search_history, parent, false);
        parent.getContext();
        return new SearchHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) holder;
        viewHolder.titleText.setText(items.get(position));
        // The position is captured at bind time and used on click to read the entry from items
        // again.
        viewHolder.titleText.setOnClickListener(new SearchHistoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // With 8 stored entries getItemCount returns 5, so only indices 0 to 4 are bound; with 3
        // entries all 3 are shown.
        if (items.size() > 5) {
            return 5; // Limit to 5 items
        } else {
            return items.size(); // Return actual size
        }
    }

    public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public SearchHistoryViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
        }
    }

}
