/*
 * Builds a new NotificationListDataSource each time the paging library calls create(), such as
 * after invalidation. It keeps the newest one in dataSource and posts it to dataSourceLiveData for
 * observers.
 */
package app.feed.v0;

import com.app.vedanta.models.Notification;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class NotificationListSourceFactory extends DataSource.Factory<Long, Notification> {

    public NotificationListDataSource dataSource;
    public MutableLiveData<NotificationListDataSource> dataSourceLiveData =  new MutableLiveData<>();

    @Override
    public DataSource<Long, Notification> create() {

        dataSource = new NotificationListDataSource();

        dataSourceLiveData.postValue(dataSource);

        return dataSource;
    }


}
