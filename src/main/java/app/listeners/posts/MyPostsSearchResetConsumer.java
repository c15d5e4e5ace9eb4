/*
 * Reloads the fragment's unfiltered data when the emitted search text becomes empty. Any non-empty
 * text is ignored.
 */
package app.listeners.posts;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

import io.reactivex.functions.Consumer;

public final class MyPostsSearchResetConsumer implements Consumer
{
    public final MyPostsFragment fragment;

    public MyPostsSearchResetConsumer(MyPostsFragment f)
    {
        this.fragment = f;
    }

    @Override
    public final void accept(Object o) {
        // The cast expects the stream to carry CharSequence values; a null value would throw on
        // the length call.
        CharSequence it = (CharSequence)o;
        // search text cleared

        if (it.length() == 0)
        {
            fragment.invalidateData();
        }
    }
}
