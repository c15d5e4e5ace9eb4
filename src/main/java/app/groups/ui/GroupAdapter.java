/*
 * Shows groups with name and picture, using a bundled group icon when the picture is missing or
 * fails to load, and lets the list be narrowed by a text query on group names. Both groups and
 * items point to the caller's list, so binding and counting read the same data, and the filter
 * writes its result back into that same list. A tap on the row or on the name hands the group to
 * the selection listener. The filter keeps its own snapshot of the groups, taken when it is first
 * requested, and every query is matched against that snapshot.
 */
package app.groups.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Group;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.helpers.AppHelpers;
import app.common.markers.GroupClickListener;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.bumptech.glide.Glide;

public class GroupAdapter extends RecyclerView.Adapter
  implements Filterable
{
  public List<Group> items = new ArrayList();
  public final List<Group> groups;
  public GroupClickListener selectionListener;
  public Context context;
  public GroupFilter filter;

  public GroupAdapter(List<Group> paramList, GroupClickListener paramSelectionListener) {
    selectionListener = paramSelectionListener;
    // Both fields alias paramList, and filtering rewrites that list in place.
    groups = paramList;
    items = paramList;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
    GroupViewHolder localGroupViewHolder = (GroupViewHolder)paramViewHolder;
    Group localGroup = (Group)groups.get(paramInt);

    localGroupViewHolder.name.setText(localGroup.getGroup_name());

    ((RequestBuilder)((RequestBuilder)Glide.with(context.getApplicationContext())
      .load(localGroup.getProfilePicture())
      .placeholder(R.drawable.ic_group_icon))
      .error(R.drawable.ic_group_icon))
      .into(localGroupViewHolder.profileImage);

    localGroupViewHolder.layout.setOnClickListener(new GroupLayoutClickListener(this, localGroup));

    localGroupViewHolder.name.setOnClickListener(new GroupNameClickListener(this, localGroup));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    View inflateView = AppHelpers.inflateView(paramViewGroup, R.layout.rv_user_list, paramViewGroup, false);
    // Captured here for the Glide calls in onBindViewHolder.
    context = paramViewGroup.getContext();
    return new GroupViewHolder(inflateView);
  }

  @Override
  public int getItemCount() { return items.size(); }

  @Override
  public Filter getFilter()
  {
    // Created lazily once; its snapshot of items is taken now, so groups added to the list later
    // are not seen by queries.
    if (filter == null) filter = new GroupFilter(this, items, null);
    return filter;
  }

  public class GroupViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public CircularImageView profileImage;
    public RelativeLayout layout;

    public GroupViewHolder(View arg2) { super(arg2);
      name = ((TextView)arg2.findViewById(R.id.tv_name));
      profileImage = ((CircularImageView)arg2.findViewById(R.id.iv_profile));
      layout = ((RelativeLayout)arg2.findViewById(R.id.main_linear));
    }
  }

  public static class GroupFilter extends Filter {
    public final List<Group> originalGroups;
    public final List<Group> filteredGroups;
    public final GroupAdapter adapter;

    public GroupFilter(GroupAdapter paramGroupAdapter, List paramList, GroupLayoutClickListener paramGroupLayoutClickListener) {
      adapter = paramGroupAdapter;
      // A separate copy, so clearing the adapter's list in publishResults does not empty the
      // source of later queries.
      originalGroups = new LinkedList(paramList);
      filteredGroups = new ArrayList();
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence paramCharSequence) {
      filteredGroups.clear();
      Filter.FilterResults localFilterResults = new Filter.FilterResults();
      // An empty query restores every group in the snapshot.
      if (paramCharSequence.length() == 0) {
        filteredGroups.addAll(originalGroups);
      } else {
        // Case-insensitive substring match on the trimmed query, e.g. " Team " becomes "team" and
        // matches "Dev Team".
        String str = paramCharSequence.toString().toLowerCase().trim();
        for (Group localGroup : originalGroups) {
          if (localGroup.getGroup_name().toLowerCase().contains(str))
            filteredGroups.add(localGroup);
          else if (localGroup.getGroup_name().toLowerCase().contains(str))
            filteredGroups.add(localGroup);
        }
      }
      localFilterResults.values = filteredGroups;
      localFilterResults.count = filteredGroups.size();
      return localFilterResults;
    }

    @Override
    public void publishResults(CharSequence paramCharSequence, Filter.FilterResults paramFilterResults) {
      // Runs on the UI thread after performFiltering; the caller's list is emptied and refilled
      // with the matches before the view is refreshed.
      adapter.groups.clear();
      adapter.groups.addAll((List)paramFilterResults.values);
      adapter.notifyDataSetChanged();
    }
  }
}
