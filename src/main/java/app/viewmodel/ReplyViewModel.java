package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.PostResponse;

import app.forum.data.ArticleRepository;
import app.feed.ReplyObserver;

import java.util.Map;
import java.util.Objects;

public class ReplyViewModel extends f.p.a {

  public ArticleRepository replyRepository;
  public f.p.r<Boolean> replyLoading = new f.p.r<Boolean>() {
  };
  public LiveData<PostResponse> replyResult;

  public ReplyViewModel(Application application) {
    super(application);
    if (this.replyResult != null) {
      return;
    }
    // One ArticleRepository is shared by all instances and created on first use.
    if (ArticleRepository.instance == null) {
      ArticleRepository.instance = new ArticleRepository();
    }
    this.replyRepository = ArticleRepository.instance;
  }

  public LiveData<PostResponse> sendReply(Map<String, Object> obj) {
    ArticleRepository replyRepository = this.replyRepository;
    Objects.requireNonNull(replyRepository);
    // This loading flag is static on ArticleRepository, so every caller shares it.
    ArticleRepository.replyLoading.k(Boolean.TRUE);
    replyRepository.api.sendReply(obj).m(j.c.b0.a.b).i(j.c.t.b.a.a())
        .f(new ReplyObserver(replyRepository));
    // Resetting to null keeps an earlier reply out of the returned LiveData; observers should skip
    // null.
    replyRepository.replyResult.k(null);
    this.replyResult = replyRepository.replyResult;
    return this.replyResult;
  }
}
