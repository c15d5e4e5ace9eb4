/*
 * Called by the paging library each time it needs a fresh source, for example after an invalidate;
 * every source gets the same search text and is published on dataSourceLiveData.
 */
package app.repository.local;

import com.app.vedanta.models.Post;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

/**
 * Makes the news feed's search source for one search text and publishes each new source.
 */
public class PostSearchDataSourceFactory extends DataSource.Factory<Long, Post> {
    public PostSearchDataSource dataSource;
    public MutableLiveData<PostSearchDataSource> dataSourceLiveData = new MutableLiveData<>();
    public String searchText;

    public PostSearchDataSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public DataSource<Long, Post> create() {
        dataSource = new PostSearchDataSource(searchText);
        // postValue works from any thread; dataSource changes at once, but observers of the
        // LiveData see the new source only later.
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
