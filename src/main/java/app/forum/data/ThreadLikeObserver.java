/*
 * Passes a result into MediaLibraryRepository.postsResult and ends the refresh indicator however
 * the call finishes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Publishes into postsResult and clears refreshState, not loadingState, in all three
 * callbacks.
 */
public class ThreadLikeObserver implements Observer {

    public final MediaLibraryRepository repository;

    public ThreadLikeObserver(MediaLibraryRepository posts) {
        this.repository = posts;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // Casting first means an item of another type throws before refreshState or postsResult
        // changes.
        PostResponse res = (PostResponse) response;
        // refreshState is static, so this clears it for every MediaLibraryRepository instance;
        // setValue requires the main thread.
        MediaLibraryRepository.refreshState.setValue(false);
        repository.postsResult.setValue(res);

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        MediaLibraryRepository.refreshState.setValue(false);
    }

    @Override
    public void onComplete() {
        MediaLibraryRepository.refreshState.setValue(false);
    }
}
