package app.listeners.posts;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

public final class MyLikesEmptyQueryConsumer implements j.c.x.c {
    public final MyLikesFragment fragment;

    public MyLikesEmptyQueryConsumer(MyLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        MyLikesFragment fragment = this.fragment;
        CharSequence sequence = (CharSequence) obj;
        sequence.length();
        // Only an empty query invalidates the data source. Any other text does nothing here.
        if (sequence.length() == 0) {
            fragment.invalidateDataSource();
        }
    }
}
