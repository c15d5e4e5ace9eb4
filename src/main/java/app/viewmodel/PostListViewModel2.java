/*
 * Holds a paged post list, a network status stream, a data source factory and an executor, none of
 * which the constructor assigns; zeroItemsLoaded is set by PostBoundaryCallback2.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.feed.v0.HashtagPostDataSourceFactory;

import com.app.vedanta.models.Post;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public class PostListViewModel2 extends AndroidViewModel {

  public LiveData<PagedList<Post>> postList;
  public LiveData<String> networkStatus;
  public HashtagPostDataSourceFactory filterList;
  public Executor executor;
  public MutableLiveData<Boolean> zeroItemsLoaded = new MutableLiveData<>();

  public PostListViewModel2(Application application) {
    super(application);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Only an ExecutorService can be shut down, and a plain Executor is left running; shutting
    // down when the view model is cleared stops it from taking new tasks.
    if (executor instanceof ExecutorService) {
      ((ExecutorService) executor).shutdown();
    }
  }
}
