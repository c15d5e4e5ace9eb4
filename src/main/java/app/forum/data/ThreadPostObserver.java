/*
 * Passes a result into MediaLibraryRepository.entitiesResult and clears the shared static
 * loadingState on success, error or completion.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Publishes into entitiesResult; it shares the static loadingState with ThreadResponseObserver,
 * so whichever finishes first clears it.
 */
public class ThreadPostObserver implements Observer {

    public final MediaLibraryRepository repository;

    public ThreadPostObserver(MediaLibraryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // An item that is not a PostResponse throws ClassCastException here and leaves
        // loadingState set.
        PostResponse res = (PostResponse) response;
        // setValue notifies active observers at once, so the loading flag's observers run before
        // entitiesResult's observers see the response; both calls need the main thread.
        MediaLibraryRepository.loadingState.setValue(false);
        repository.entitiesResult.setValue(res);

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        MediaLibraryRepository.loadingState.setValue(false);
    }

    @Override
    public void onComplete() {
        MediaLibraryRepository.loadingState.setValue(false);
    }
}
