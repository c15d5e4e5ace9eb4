/*
 * Maps a data source to its loadingState field. The argument is cast to HashtagPostDataSource, so
 * a different object type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.feed.v0.HashtagPostDataSource;

public final class UserLiveDataMapper implements Function {
    public static final UserLiveDataMapper INSTANCE = new UserLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((HashtagPostDataSource) dataSource).loadingState;
    }
}
