package app.listeners.posts;

import androidx.lifecycle.Observer;

import app.feed.posts.PostAdapter;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import com.app.vedanta.models.Post;

public class MyPostsPagedObserver2 implements Observer {
    public final MyPostsFragment fragment;

    public MyPostsPagedObserver2(MyPostsFragment f)
    {
        this.fragment =f;
    }


    @Override
    public void onChanged(Object o) {
        //Create an recyclerview adapter
        f.r.i_2<Post> res = (f.r.i_2)o;
        // Each emitted list gets a new adapter, which is then attached to the recycler view in
        // place of the previous one.
        fragment.pagingHelper = new PostAdapter(fragment.q0(), fragment.loadingController,false,false,false,true);

        fragment.pagingHelper.submitList(res);

        fragment.recyclerview.setAdapter(fragment.pagingHelper);
    }
}
