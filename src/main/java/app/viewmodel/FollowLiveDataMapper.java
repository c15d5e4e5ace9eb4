/*
 * Maps a data source to its loadingState field. The argument is cast to ThirdSearchPostDataSource,
 * so a different object type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.repository.local.ThirdSearchPostDataSource;

public final class FollowLiveDataMapper implements Function {
    public static final FollowLiveDataMapper INSTANCE = new FollowLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((ThirdSearchPostDataSource) dataSource).loadingState;
    }
}
