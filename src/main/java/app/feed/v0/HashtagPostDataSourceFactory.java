/*
 * Creates a new HashtagPostDataSource for the stored hashtag on every create call, remembers it in
 * dataSource and posts it to dataSourceLiveData so observers can follow the current source's
 * loadingState.
 */
package app.feed.v0;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class HashtagPostDataSourceFactory extends DataSource.Factory {

    public HashtagPostDataSource dataSource;
    public MutableLiveData<HashtagPostDataSource> dataSourceLiveData = new MutableLiveData<>();

    public String hashtag;

    public HashtagPostDataSourceFactory(String hashtag) {
        this.hashtag = hashtag;
    }

    @Override
    public DataSource create() {
        dataSource = new HashtagPostDataSource(hashtag);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
