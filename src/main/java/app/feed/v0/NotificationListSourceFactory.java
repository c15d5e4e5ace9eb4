package app.feed.v0;

import com.app.vedanta.models.Notification;

import f.p.r;

public class NotificationListSourceFactory extends f.r.e_2.a<Long, Notification> {

    public NotificationListDataSource dataSource;
    public r<NotificationListDataSource> dataSourceLiveData =  new r<>();

    /**
     * Each call makes a new source, stores it in dataSource and publishes it.
     */
    @Override
    public f.r.e_2<Long, Notification> a() {

        dataSource = new NotificationListDataSource();

        dataSourceLiveData.i(dataSource);

        return dataSource;
    }


}
