package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.feed.v0.HashtagPostDataSourceFactory;

import com.app.vedanta.models.Post;

import java.util.concurrent.Executor;

public class PostListViewModel2 extends f.p.a {

  public LiveData<f.r.i_2<Post>> postList;
  public LiveData<String> networkStatus;
  public HashtagPostDataSourceFactory repository;
  public Executor executor;
  /**
   * This is the only field set up here, and PostBoundaryCallback2 sets it to true. The other
   * fields stay null until assigned.
   */
  public f.p.r<Boolean> zeroItemsLoaded = new f.p.r<>();

  public PostListViewModel2(Application application) {
    super(application);
  }
}
