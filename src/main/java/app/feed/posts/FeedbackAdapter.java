/*
 * Shows feedback choices as a list of text rows, each with the choice's name and its drawable
 * drawn above the text. A tap on a row goes through FeedbackClickListener, which carries the
 * chosen design. The adapter keeps the caller's list and listener in public fields, and the click
 * listener reads the listener field when the tap happens.
 */
package app.feed.posts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.FeedbackDesign;

import app.callbacks.FeedbackListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter {
    /**
     * Field initializers run before this body, so the caller's list replaces the empty default. A
     * null list leaves items null, and getItemCount then throws.
     */
    public FeedbackAdapter(FeedbackListener listener, List<FeedbackDesign> items) {
        this.listener = listener;
        this.items = items;
    }

    public List<FeedbackDesign> items = new ArrayList<>();
    public FeedbackListener listener;

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_feedback, parent, false);
        parent.getContext();
        return new FeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedbackViewHolder viewHolder = ((FeedbackViewHolder) holder);
        FeedbackDesign design = items.get(position);
        viewHolder.title.setText(design.getName());
        // Arguments are left, top, right, bottom, and 0 means no drawable, so the icon sits above
        // the name.
        viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, design.getDrawable(), 0, 0);
        // A new listener is built on every bind, so a recycled holder always carries the design
        // for its current position.
        viewHolder.title.setOnClickListener(new FeedbackClickListener(this, design));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
