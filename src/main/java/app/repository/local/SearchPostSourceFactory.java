/*
 * Each create() call, such as after invalidation, builds a SearchPostDataSource from the current
 * searchText. The new source is stored in dataSource and posted to dataSourceLiveData. Setting
 * searchText before an invalidation changes the query of the next source.
 */
package app.repository.local;

import com.app.vedanta.models.Post;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class SearchPostSourceFactory extends DataSource.Factory<Long, Post> {
    public SearchPostDataSource dataSource;
    public MutableLiveData<SearchPostDataSource> dataSourceLiveData =  new MutableLiveData<>();
    public String searchText;

    public SearchPostSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public DataSource<Long, Post> create() {

        dataSource = new SearchPostDataSource(searchText);

        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }


}
