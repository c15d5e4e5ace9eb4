/*
 * On every new PagedList it builds a fresh PostAdapter, submits the list and attaches the adapter
 * to the RecyclerView. This replaces any previous adapter and stores the new one in
 * activity.dataAdapter.
 */
package app.post.ui;

import com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity;

import app.feed.posts.PostAdapter;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public class HashtagListObserver implements Observer {

    public final HashtagActivity activity;

    public HashtagListObserver(HashtagActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Object o) {
        PagedList items = (PagedList) o;
        activity.dataAdapter = new PostAdapter(activity, activity.progressHelper, true, false, false, false);
        activity.dataAdapter.submitList(items);
        activity.recyclerview.setAdapter(activity.dataAdapter);
    }

}
