package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles likes; clears the static deleteLiveData in all three callbacks and leaves the comment and
 * reply flags alone.
 */
public class CommentLikeObserver implements Observer {

    public final CommentRepository repository;

    public CommentLikeObserver(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {

        // A wrong type throws here, before deleteLiveData is cleared.
        PostResponse res = (PostResponse) response;
        repository.deleteLiveData.setValue(false);
        repository.deleteResult.setValue(res);
    }

    @Override
    public void onError(Throwable t) {
        CommentRepository.deleteLiveData.setValue(false);
        t.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
        CommentRepository.deleteLiveData.setValue(false);
    }
}
