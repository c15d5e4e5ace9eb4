/*
 * Takes the result of one account call, publishes it into the repository's accountResponse and
 * turns the shared loading flag off after a success, an error or a completion.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountRepositoryObserver implements Observer {

    public final AccountRepository repository;

    public AccountRepositoryObserver(AccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // The cast runs before any flag change, so an item that is not a PostResponse throws
        // ClassCastException and leaves loading as it was.
        PostResponse res = (PostResponse) response;
        // MutableLiveData.setValue must run on the main thread, so the stream feeding this
        // observer has to deliver there.
        repository.loading.setValue(false);
        repository.accountResponse.setValue(res);

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        repository.loading.setValue(false);
    }

    @Override
    public void onComplete() {
        repository.loading.setValue(false);
    }
}
