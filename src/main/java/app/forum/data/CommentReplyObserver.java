/*
 * Takes the result of a reply call and publishes it into CommentRepository.updateResult, ending
 * the reply progress flag however the call ends.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles replies; clears the static loadingState in all three callbacks and leaves progressLiveData
 * and deleteLiveData alone.
 */
public class CommentReplyObserver implements Observer {

    public final CommentRepository repository;

    public CommentReplyObserver(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // The cast comes first, so an item that is not a PostResponse throws ClassCastException
        // and loadingState stays set.
        PostResponse res = (PostResponse) response;
        // loadingState is static, so this clears it for every CommentRepository instance; it is
        // cleared before updateResult so flag observers run first.
        repository.loadingState.setValue(false);
        repository.updateResult.setValue(res);
    }

    @Override
    public void onError(Throwable t) {
        CommentRepository.loadingState.setValue(false);
        t.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
        CommentRepository.loadingState.setValue(false);
    }
}
