package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.PostResponse;

import app.feed.CommentDeleteObserver;
import app.forum.data.CommentRepository;
import app.feed.CommentSubmitObserver;
import app.feed.CommentUpdateObserver;

import java.util.Map;
import java.util.Objects;

public class PostViewModel2 extends f.p.a {

  public CommentRepository repository;
  public f.p.r<Boolean> submitLoading = new f.p.r<Boolean>() {
  };
  public f.p.r<Boolean> updateLoading = new f.p.r<Boolean>() {
  };
  public f.p.r<Boolean> deleteLoading = new f.p.r<Boolean>() {
  };
  public LiveData<PostResponse> submitResult;
  public LiveData<PostResponse> updateResult;
  public LiveData<PostResponse> deleteResult;

  public PostViewModel2(Application application) {
    super(application);

    if (this.submitResult != null) {
      return;
    }
    // All PostViewModel2 instances share one CommentRepository, created on first use and kept in
    // its static instance field.
    if (CommentRepository.instance == null) {
      CommentRepository.instance = new CommentRepository();
    }
    this.repository = CommentRepository.instance;
  }

  public LiveData<PostResponse> submit(Map<String, Object> obj) {
    CommentRepository repository = this.repository;
    Objects.requireNonNull(repository);
    // This loading flag is the static one on CommentRepository, so every caller sees and shares
    // it.
    CommentRepository.submitLoading.k(Boolean.TRUE);
    // The observer is given the repository so the response lands in the repository's shared
    // result.
    repository.api.submit(obj).m(j.c.b0.a.b).i(j.c.t.b.a.a())
        .f(new CommentSubmitObserver(repository));
    // Clearing the shared result means the returned LiveData starts at null rather than an earlier
    // reply; observers should skip null.
    repository.submitResult.k(null);
    this.submitResult = repository.submitResult;
    return this.submitResult;
  }

  public LiveData<PostResponse> update(Map<String, Object> obj) {
    CommentRepository repository = this.repository;
    Objects.requireNonNull(repository);
    CommentRepository.updateLoading.k(Boolean.TRUE);
    // Same flow as submit, using the update flag, observer and result.
    repository.api.update(obj).m(j.c.b0.a.b).i(j.c.t.b.a.a())
        .f(new CommentUpdateObserver(repository));
    repository.updateResult.k(null);
    this.updateResult = repository.updateResult;
    return this.updateResult;
  }

  public LiveData<PostResponse> delete(Map<String, Object> obj) {
    CommentRepository repository = this.repository;
    Objects.requireNonNull(repository);
    CommentRepository.deleteLoading.k(Boolean.TRUE);
    repository.api.delete(obj).m(j.c.b0.a.b).i(j.c.t.b.a.a())
        .f(new CommentDeleteObserver(repository));
    repository.deleteResult.k(null);
    this.deleteResult = repository.deleteResult;
    return this.deleteResult;
  }
}
