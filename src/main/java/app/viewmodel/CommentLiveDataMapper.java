/*
 * Maps a data source to its loadingState field. The argument is cast to FeedPostDataSource, so a
 * different object type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.feed.v0.FeedPostDataSource;

public final class CommentLiveDataMapper implements Function {
    public static final CommentLiveDataMapper INSTANCE = new CommentLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((FeedPostDataSource) dataSource).loadingState;
    }
}
