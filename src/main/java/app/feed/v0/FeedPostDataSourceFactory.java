/*
 * Builds a fresh FeedPostDataSource each time the Paging library calls create, keeps it in
 * dataSource and posts it to dataSourceLiveData so observers can reach the current source's
 * loadingState.
 */
package app.feed.v0;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class FeedPostDataSourceFactory extends DataSource.Factory {

    public FeedPostDataSource dataSource;
    public MutableLiveData<FeedPostDataSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        dataSource = new FeedPostDataSource();
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
