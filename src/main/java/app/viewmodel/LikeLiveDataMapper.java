/*
 * Maps a data source to its loadingState field. The argument is cast to
 * SecondSearchPostDataSource, so a different object type throws ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.repository.local.SecondSearchPostDataSource;

public final class LikeLiveDataMapper implements Function {
    public static final LikeLiveDataMapper INSTANCE = new LikeLiveDataMapper();

    @Override
    public final Object apply(Object dataSource) {
        return ((SecondSearchPostDataSource) dataSource).loadingState;
    }
}
