/*
 * RxJava observer for the notification-token request that forwards each emitted response to the
 * repository's LiveData and ignores subscription and completion.
 */
package app.module.main.repository;

import com.app.vedanta.models.PostResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts the answer to addnotificationtoken into repository.notificationTokenData.
 */
public class AddTokenObserver implements Observer<PostResponse> {
    public final MainRepository repository;

    public AddTokenObserver(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PostResponse response) {
        // setValue must run on the main thread, so the request has to be observed on the main
        // scheduler.
        repository.notificationTokenData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        // The error message is read and discarded, so notificationTokenData keeps whatever value
        // it last had.
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
    }
}
