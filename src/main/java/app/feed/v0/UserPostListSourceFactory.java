/*
 * On every create() call, such as after invalidation, a new UserPostListDataSource is built. It is
 * stored in dataSource and posted to dataSourceLiveData, so observers see the current instance.
 */
package app.feed.v0;

import com.app.vedanta.models.Post;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class UserPostListSourceFactory extends DataSource.Factory<Long, Post> {

    public UserPostListDataSource dataSource;
    public MutableLiveData<UserPostListDataSource> dataSourceLiveData =  new MutableLiveData<>();

    @Override
    public DataSource<Long, Post> create() {

        dataSource = new UserPostListDataSource();

        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }


}
