/*
 * Creates a new PostListDataSource on every create() call, such as after invalidation. It stores
 * the newest in dataSource and posts it to dataSourceLiveData so observers reach the current one.
 */
package app.feed.v0;

import com.app.vedanta.models.Post;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class PostListSourceFactory extends DataSource.Factory<Long, Post> {

    public PostListDataSource dataSource;
    public MutableLiveData<PostListDataSource> dataSourceLiveData =  new MutableLiveData<>();

    @Override
    public DataSource<Long, Post> create() {

        dataSource = new PostListDataSource();

        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }


}
