/*
 * Sends a reply through the shared ArticleRepository. sendReply raises the static loading flag and
 * runs the API call on the io scheduler, with the result delivered on the main thread to an
 * ArticleRepositoryObserver. It then resets the repository's replyResult to null and returns that
 * LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.PostResponse;

import app.forum.data.ArticleRepository;
import app.forum.data.ArticleRepositoryObserver;

import java.util.Map;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ReplyViewModel extends AndroidViewModel {

  public ArticleRepository replyRepository;
  public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>() {
  };
  public LiveData<PostResponse> replyResult;

  public ReplyViewModel(Application application) {
    super(application);
    // replyResult has no initializer, so the check passes during construction.
    if (this.replyResult != null) {
      return;
    }
    if (ArticleRepository.instance == null) {
      ArticleRepository.instance = new ArticleRepository();
    }
    this.replyRepository = ArticleRepository.instance;
  }

  public LiveData<PostResponse> sendReply(Map<String, Object> obj) {
    ArticleRepository replyRepository = this.replyRepository;
    Objects.requireNonNull(replyRepository);
    // setValue requires the main thread, so sendReply must be called from it.
    ArticleRepository.loading.setValue(Boolean.TRUE);
    replyRepository.apiService.sendReply(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ArticleRepositoryObserver(replyRepository));
    // The response is posted to the main thread after this method returns, so the null reset comes
    // first and is then replaced by the response.
    replyRepository.replyResult.setValue(null);
    this.replyResult = replyRepository.replyResult;
    return this.replyResult;
  }
}
