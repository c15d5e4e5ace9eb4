package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.feed.v0.NotificationListSourceFactory;

import com.app.vedanta.models.Notification;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * ViewModel for the paged notification list
 */

public class NotificationViewModel extends AndroidViewModel {

    public LiveData<f.r.i_2<Notification>> notificationList;
    public LiveData<String> notificationStatus;
    public Executor executor;
    public f.p.r<Boolean> loadingNotifications = new f.p.r<>();
    public NotificationListSourceFactory dataSourceFactory = new NotificationListSourceFactory();

    public NotificationViewModel(Application application) {
        super(application);

        // set config
        f.r.i_2.e_2 config = new f.r.i_2.e_2(15, 4, true, 10, null);

        //set executor
        executor = Executors.newFixedThreadPool(5);

        // dataSourceFactory is assigned by its field initializer before this body runs, so with
        // that initializer this check never throws.
        NotificationListSourceFactory factory = dataSourceFactory;
        if (factory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }

        // build the paged list live data
        NotificationBoundaryCallback boundaryCallback = new NotificationBoundaryCallback(this);
        Executor mainExecutor = f.c.a.a.a.d;
        // The same five-thread pool is passed twice. The callback gets this before construction
        // ends, but loadingNotifications is already set by its field initializer.
        notificationList = new f.r.f_2(executor, null, factory, config, mainExecutor, executor, boundaryCallback).b;


        // status of the current data source
        notificationStatus = e.a.b.b.a.W(dataSourceFactory.dataSourceLiveData, PostLiveDataMapper.INSTANCE);
    }

}
