/*
 * Each create() call, such as after invalidation, builds a ThirdSearchPostDataSource with the
 * current searchText. The source is stored in dataSource and posted to dataSourceLiveData. Setting
 * searchText before an invalidation gives the next source the new query.
 */
package app.repository.local;

import com.app.vedanta.models.Post;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class ThirdSearchPostSourceFactory extends DataSource.Factory<Long, Post> {
    public ThirdSearchPostDataSource dataSource;
    public MutableLiveData<ThirdSearchPostDataSource> dataSourceLiveData =  new MutableLiveData<>();
    public String searchText;

    public ThirdSearchPostSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public DataSource<Long, Post> create() {

        dataSource = new ThirdSearchPostDataSource(searchText);

        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }


}
