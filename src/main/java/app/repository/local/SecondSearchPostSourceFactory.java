/*
 * Whenever the paging library calls create(), such as after invalidation, this builds a
 * SecondSearchPostDataSource from the current searchText. The new source is stored in dataSource
 * and posted to dataSourceLiveData. Changing searchText before invalidating gives the next source
 * the new query.
 */
package app.repository.local;

import com.app.vedanta.models.Post;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class SecondSearchPostSourceFactory extends DataSource.Factory<Long, Post> {
    public SecondSearchPostDataSource dataSource;
    public MutableLiveData<SecondSearchPostDataSource> dataSourceLiveData =  new MutableLiveData<>();
    public String searchText;

    public SecondSearchPostSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public DataSource<Long, Post> create() {

        dataSource = new SecondSearchPostDataSource(searchText);

        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }


}
