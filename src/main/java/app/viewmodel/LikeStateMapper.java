/*
 * Maps a data source to its loadingState field. The argument is cast to PostListDataSource, so
 * another type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.feed.v0.PostListDataSource;

public final class LikeStateMapper implements Function {
    public static final LikeStateMapper INSTANCE = new LikeStateMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((PostListDataSource) dataSource).loadingState;
    }
}
