package app.comments;

import com.daimajia.swipe.SwipeLayout;

/**
 * Only the a callback does anything: it hands the swipe layout to the adapter's m. Every other
 * swipe callback is ignored.
 */
public class CommentSwipeListener implements SwipeLayout.l_2 {

    public final CommentAdapter adapter;

    public CommentSwipeListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(SwipeLayout swipeLayout, float v, float v1) {

    }

    @Override
    public void c(SwipeLayout swipeLayout) {

    }

    @Override
    public void d(SwipeLayout swipeLayout) {

    }

    @Override
    public void a(SwipeLayout swipeLayout) {
        adapter.m.a(swipeLayout);
    }

    @Override
    public void e(SwipeLayout swipeLayout) {

    }

    @Override
    public void f(SwipeLayout swipeLayout, int i, int i1) {

    }
}
