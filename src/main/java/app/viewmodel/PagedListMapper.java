/*
 * Maps a data source to its loadingState field. The argument is cast to UserPostDataSource, so
 * another type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.feed.v0.UserPostDataSource;

public final class PagedListMapper implements Function {
    public static final PagedListMapper INSTANCE = new PagedListMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((UserPostDataSource) dataSource).loadingState;
    }
}
