package app.viewmodel;

import androidx.arch.core.util.Function;

import app.feed.v0.UserPostListDataSource;

/**
 * PostListViewModel applies this to the sources of UserPostListSourceFactory. Each must be a
 * UserPostListDataSource or the cast throws.
 */
public final class ShareLiveDataMapper implements Function {
    public static final ShareLiveDataMapper INSTANCE = new ShareLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((UserPostListDataSource) dataSource).loadingState;
    }
}
