package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.feed.v0.NotificationListSourceFactory;

import com.app.vedanta.models.Notification;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

/**
 * ViewModel for the paged notification list
 */

public class NotificationViewModel extends AndroidViewModel {

    public LiveData<PagedList<Notification>> notificationList;
    public LiveData<String> notificationStatus;
    public Executor executor;
    public MutableLiveData<Boolean> loadingNotifications = new MutableLiveData<>();
    public NotificationListSourceFactory dataSourceFactory = new NotificationListSourceFactory();

    public NotificationViewModel(Application application) {
        super(application);

        // set config
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();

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
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // The five-thread pool is the fetch executor. The callback gets this before construction
        // ends, but loadingNotifications is already set by its field initializer.
        notificationList = new LivePagedListBuilder(factory, config).setBoundaryCallback(boundaryCallback).setFetchExecutor(executor).build();


        // status of the current data source
        notificationStatus = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, PostLiveDataMapper.INSTANCE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

}
