/*
 * Publishes a bookmark call's result into bookmarkResult and clears PostRepository's loading flag
 * when the call succeeds, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PostRepositoryObserver implements Observer {

    public final PostRepository repository;

    public PostRepositoryObserver(PostRepository PostRepository) {
        this.repository = PostRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // The cast comes first, so a wrong item type throws before loading is cleared.
        PostResponse res = (PostResponse) response;
        repository.loading.setValue(false);
        repository.bookmarkResult.setValue(res);

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        repository.loading.setValue(false);
    }

    @Override
    public void onComplete() {
        // The flag is read through the class name here but through the instance elsewhere; both
        // reach the same static field.
        PostRepository.loading.setValue(false);
    }
}
