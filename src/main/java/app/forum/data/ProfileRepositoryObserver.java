/*
 * Publishes a profile call's result into profileResponse and clears the shared loading flag
 * whether the call succeeds, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProfileRepositoryObserver implements Observer {

    public final ProfileRepository repository;

    public ProfileRepositoryObserver(ProfileRepository profileRepository) {
        this.repository = profileRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // Casting before the flag change means an item of another type throws and loading stays
        // set.
        PostResponse res = (PostResponse) response;
        // Cleared before profileResponse is set, so flag observers react first; setValue requires
        // the main thread.
        repository.loading.setValue(false);
        repository.profileResponse.setValue(res);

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
