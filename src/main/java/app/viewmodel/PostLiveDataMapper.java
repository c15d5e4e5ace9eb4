/*
 * Maps a data source to its loadingState field. NotificationViewModel uses it to derive
 * notificationStatus, and an argument that is not a NotificationListDataSource throws
 * ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.feed.v0.NotificationListDataSource;

public final class PostLiveDataMapper implements Function {
    public static final PostLiveDataMapper INSTANCE = new PostLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((NotificationListDataSource) dataSource).loadingState;
    }
}
