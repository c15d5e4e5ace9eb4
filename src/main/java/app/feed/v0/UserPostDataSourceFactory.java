/*
 * Makes a new UserPostDataSource on each create call by the Paging library, keeps it in dataSource
 * and posts it so dataSourceLiveData points at the newest one once the post is delivered.
 */
package app.feed.v0;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class UserPostDataSourceFactory extends DataSource.Factory {

    public UserPostDataSource dataSource;
    public MutableLiveData<UserPostDataSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        dataSource = new UserPostDataSource();
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
