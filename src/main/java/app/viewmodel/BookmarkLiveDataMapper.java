/*
 * Maps a data source to its loadingState field. The argument is cast to PostSearchDataSource, so a
 * different object type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.repository.local.PostSearchDataSource;

public final class BookmarkLiveDataMapper implements Function {
    public static final BookmarkLiveDataMapper INSTANCE = new BookmarkLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((PostSearchDataSource) dataSource).loadingState;
    }
}
