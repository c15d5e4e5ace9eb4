package app.post.ui;

import com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity;

import app.feed.posts.PostAdapter;
import f.p.s;

public class HashtagListObserver implements s {

    public final HashtagActivity activity;

    public HashtagListObserver(HashtagActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(Object o) {
        // A fresh PostAdapter is built and set for every list update, so no adapter state carries
        // over between updates.
        f.r.i_2 items = (f.r.i_2) o;
        activity.dataAdapter = new PostAdapter(null, activity.progressHelper, true, false, false, false);
        activity.dataAdapter.h(items);
        activity.recyclerview.setAdapter(activity.dataAdapter);
    }

}
