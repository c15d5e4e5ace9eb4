/*
 * Maps a data source to its loadingState field. The argument is cast to SearchPostDataSource, so a
 * different object type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.repository.local.SearchPostDataSource;

public final class ListLiveDataMapper implements Function {
    public static final ListLiveDataMapper INSTANCE = new ListLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((SearchPostDataSource) dataSource).loadingState;
    }
}
