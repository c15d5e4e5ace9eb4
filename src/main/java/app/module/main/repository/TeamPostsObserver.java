/*
 * RxJava observer for the team-posts request that forwards each emitted response into the
 * repository's LiveData and ignores subscription and completion.
 */
package app.module.main.repository;

import com.app.vedanta.models.PostResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts the answer to getusernotificationcount into repository.teamPostsData.
 */
public class TeamPostsObserver implements Observer<PostResponse> {
    public final MainRepository repository;

    public TeamPostsObserver(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PostResponse response) {
        // setValue is allowed only on the main thread, so the request has to be observed on the
        // main scheduler.
        repository.teamPostsData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        // The message is read and thrown away, so teamPostsData keeps its last value after a
        // failure.
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
    }
}
