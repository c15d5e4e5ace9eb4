/*
 * Lists groups in a RecyclerView with a checkbox on each row, where at most one group is checked
 * at a time. A row's checkbox follows selectedPosition. Click handling in GroupSelectListener
 * changes that position and reports the choice to the handler. The filter rewrites the shared
 * group list in place and carries the selection over to its new index. searchQuery holds the id of
 * a group that should show as selected when its row is bound. It is set when the adapter is built
 * or when a filter result leaves the selected group out, and a click clears it.
 */
package app.user.postlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Group;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GroupSelectAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * After the constructor runs, this names the same list object as allGroups, so getItemCount()
     * follows every change the filter makes.
     */
    public List<Group> items = new ArrayList<>();
    public Context context;

    public SinglePostActivity.GroupSelectionHandler listener;
    /**
     * This is the caller's list itself, not a copy, so filtering also changes the list the caller
     * holds.
     */
    public final List<Group> allGroups;
    public GroupFilter filter;
    /**
     * The id of a group to show as selected. A bind of the row with this id checks it and reports
     * it to the listener.
     */
    public String searchQuery;

    /**
     * Index of the checked row in allGroups, or -1 when no row is checked.
     */
    public int selectedPosition=-1;

    public GroupSelectAdapter(List<Group> items, SinglePostActivity.GroupSelectionHandler listener, String searchQuery) {
        this.listener = listener;
        this.allGroups = items;
        this.items = allGroups;
        this.searchQuery= searchQuery;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppHelpers.inflateView(parent, R.layout.rv_user_list_post, parent, false);
        // The parent's context is kept for the Glide loads in onBindViewHolder.
        context = parent.getContext();
        return new GroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int i) {
        final GroupViewHolder holder = (GroupViewHolder) holder1;
        // Rows are read from allGroups, which is the same list as items, so position i matches
        // getItemCount().
        final Group currentItem = allGroups.get(i);
        holder.nameView.setText(currentItem.getGroup_name());

        // The group icon serves as both the placeholder while loading and the fallback on error.
        Glide.with(context.getApplicationContext()).load(currentItem.getProfilePicture())
                .placeholder(R.drawable.ic_group_icon)
                .error(R.drawable.ic_group_icon)
                .into(holder.profileImage);


        // the group whose id was handed in starts out selected
        if (searchQuery!=null && searchQuery.equals(currentItem.getGroup_id())){
            holder.checkBox.setChecked(true);
            selectedPosition = i;
            SinglePostActivity.GroupSelectionHandler mark = (SinglePostActivity.GroupSelectionHandler) listener;
            // Each bind of the matching row reports the group as selected, including later
            // rebinds, until searchQuery is cleared.
            mark.onGroupSelected(currentItem, true);
        }

        // The checkbox state is set again on every bind because views are recycled. Otherwise a
        // reused view could keep the check of another row.
        holder.checkBox.setChecked(i == selectedPosition);


        // The listener captures the position and the group at bind time, and it is replaced on the
        // next bind.
        holder.checkBox.setOnClickListener(new GroupSelectListener(this, i, holder, currentItem));

    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // The filter is built once, on the first call, and copies the list as it stands at
            // that moment. Groups added to the list later are not part of what it filters.
            filter = new GroupFilter(this, items);
        }

        return filter;
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CircularImageView profileImage;
        public CheckBox checkBox;
        public GroupViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_name);
            profileImage = (CircularImageView)v.findViewById(R.id.iv_profile);
            RelativeLayout relativeLayout = (RelativeLayout)v.findViewById(R.id.main_linear);
            checkBox = v.findViewById(R.id.checkBox);
        }
    }

    /**
     * Filters groups by a case-insensitive substring of their name and then replaces the adapter's
     * list with the matches.
     */
    public static class GroupFilter extends Filter {

        public final GroupSelectAdapter adapter;

        public final List<Group> originalList;

        public final List<Group> filteredList;

        public GroupFilter(GroupSelectAdapter adapter, List<Group> originalList) {
            super();
            this.adapter = adapter;
            // A separate snapshot is needed because publishResults clears and refills the
            // adapter's list, which would otherwise empty the source.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // filteredList is reused between runs, so it is cleared before each run.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // An empty constraint restores the full snapshot.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The pattern is lower-cased and trimmed. For example, " Sales" matches a group
                // named "Team SALES".
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final Group group : originalList) {
                    group.getGroup_name();
                    if (group.getGroup_name().toLowerCase().contains(filterPattern)) {
                        filteredList.add(group);
                    } else if (group.getGroup_name().toLowerCase().contains(filterPattern)) {
                        filteredList.add(group);
                    }


                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The selected group is looked up before the list is replaced, and an out-of-range
            // index counts as no selection.
            Group selected = adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.allGroups.size()
                    ? adapter.allGroups.get(adapter.selectedPosition) : null;
            adapter.allGroups.clear();
            adapter.allGroups.addAll((List<Group>) results.values);
            // The selection moves with the group. For example, if the selected group sat at index
            // 4 and is now at index 1, selectedPosition becomes 1. If the group was filtered out,
            // selectedPosition becomes -1.
            adapter.selectedPosition = selected == null ? -1 : adapter.allGroups.indexOf(selected);
            // A selected group that this filter leaves out is marked again by its id when it shows.
            if (selected != null) adapter.searchQuery = selected.getGroup_id();
            adapter.notifyDataSetChanged();
        }
    }
}
