package app.comments;

import com.daimajia.swipe.SwipeLayout;

/**
 * Only onStartOpen does anything: it hands the swipe layout to the adapter's mItemManger. Every other
 * swipe callback is ignored.
 */
public class CommentSwipeListener implements SwipeLayout.SwipeListener {

    public final CommentAdapter adapter;

    public CommentSwipeListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {

    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {

    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        adapter.mItemManger.closeAllExcept(swipeLayout);
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {

    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

    }
}
