/*
 * Starts comment submit, edit and delete requests through the shared CommentRepository and returns
 * that repository's LiveData for each result. Each method sets a static flag on CommentRepository
 * to true and runs the API call on the RxJava io scheduler. The response is delivered on the main
 * thread to an observer built around the repository. Before returning, the method resets the
 * matching result LiveData to null.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.PostResponse;

import app.forum.data.CommentLikeObserver;
import app.forum.data.CommentRepository;
import app.forum.data.CommentRepositoryObserver;
import app.forum.data.CommentReplyObserver;

import java.util.Map;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class PostViewModel2 extends AndroidViewModel {

  public CommentRepository repository;
  public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<Boolean>() {
  };
  public MutableLiveData<Boolean> loadingState = new MutableLiveData<Boolean>() {
  };
  public MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<Boolean>() {
  };
  public LiveData<PostResponse> submitResult;
  public LiveData<PostResponse> updateResult;
  public LiveData<PostResponse> deleteResult;

  public PostViewModel2(Application application) {
    super(application);

    // submitResult has no initializer, so this check passes during construction.
    if (this.submitResult != null) {
      return;
    }
    // Creates the shared repository on first use, so every instance of this view model uses the
    // same one.
    if (CommentRepository.instance == null) {
      CommentRepository.instance = new CommentRepository();
    }
    this.repository = CommentRepository.instance;
  }

  public LiveData<PostResponse> postComment(Map<String, Object> obj) {
    CommentRepository repository = this.repository;
    // Throws NullPointerException if the repository field has been cleared.
    Objects.requireNonNull(repository);
    // LiveData.setValue must run on the main thread, so postComment, editComment and deleteComment
    // must all be called from it.
    CommentRepository.progressLiveData.setValue(Boolean.TRUE);
    repository.apiService.submit(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CommentRepositoryObserver(repository));
    // The response is posted to the main thread and cannot arrive before this method returns, so
    // this reset never overwrites it; observers first see null and should ignore it.
    repository.submitResult.setValue(null);
    this.submitResult = repository.submitResult;
    return this.submitResult;
  }

  /**
   * Follows the same steps as postComment, but raises loadingState and hands the response to a
   * CommentReplyObserver.
   */
  public LiveData<PostResponse> editComment(Map<String, Object> obj) {
    CommentRepository repository = this.repository;
    Objects.requireNonNull(repository);
    CommentRepository.loadingState.setValue(Boolean.TRUE);
    repository.apiService.update(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CommentReplyObserver(repository));
    repository.updateResult.setValue(null);
    this.updateResult = repository.updateResult;
    return this.updateResult;
  }

  /**
   * Follows the same steps as postComment, but raises deleteLiveData and hands the response to a
   * CommentLikeObserver.
   */
  public LiveData<PostResponse> deleteComment(Map<String, Object> obj) {
    CommentRepository repository = this.repository;
    Objects.requireNonNull(repository);
    CommentRepository.deleteLiveData.setValue(Boolean.TRUE);
    repository.apiService.delete(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CommentLikeObserver(repository));
    repository.deleteResult.setValue(null);
    this.deleteResult = repository.deleteResult;
    return this.deleteResult;
  }
}
