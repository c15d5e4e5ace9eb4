/*
 * Shows a list of strings as tappable RecyclerView rows, one rv_faq row per entry, and reports
 * taps by position through a FaqItemListener. The adapter holds the list by reference. A caller
 * that changes it, as FaqDataObserver does when it clears and refills questions, must call
 * notifyDataSetChanged so the rows follow.
 */
package app.cms.support.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;

import app.cms.support.faq.listener.FaqItemListener;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = new ArrayList<>();
    public FaqItemListener itemListener;

    /**
     * The passed list replaces the default empty list, and the adapter reads it again on every
     * bind and every count.
     */
    public FaqAdapter(List<String> items, FaqItemListener itemListener) {
        this.itemListener = itemListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_faq, viewGroup, false);
        viewGroup.getContext();
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        FaqViewHolder holder = (FaqViewHolder)viewHolder;
        String item = items.get(i);
        holder.nameView.setText(item);
        // Each bind attaches a new FaqClickListener holding the bind-time index i, so a holder
        // rebound to another row reports the position it now shows.
        holder.nameView.setOnClickListener(new FaqClickListener(FaqAdapter.this, i));
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            RelativeLayout mainLayout = itemView.findViewById(R.id.main_linear);
        }
    }

}
