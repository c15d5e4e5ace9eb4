package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * progressLiveData is static and shared by every CommentRepository instance; replies and likes keep
 * their own flags.
 */
public class CommentRepositoryObserver implements Observer {

    public final CommentRepository repository;

    public CommentRepositoryObserver(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // A wrong type throws here and leaves progressLiveData as it was.
        PostResponse res = (PostResponse) response;
        repository.progressLiveData.setValue(false);
        repository.submitResult.setValue(res);
    }

    @Override
    public void onError(Throwable t) {
        CommentRepository.progressLiveData.setValue(false);
        t.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
        CommentRepository.progressLiveData.setValue(false);
    }
}
