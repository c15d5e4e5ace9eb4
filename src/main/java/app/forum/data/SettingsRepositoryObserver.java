/*
 * Publishes a settings call's result into settingsResponse and clears the shared loading flag when
 * the call succeeds, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingsRepositoryObserver implements Observer {

    public final SettingsRepository repository;

    public SettingsRepositoryObserver(SettingsRepository SettingsRepository) {
        this.repository = SettingsRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // The cast comes before the flag change, so an item of another type throws and loading is
        // left set.
        PostResponse res = (PostResponse) response;
        // Cleared before settingsResponse is set, so flag observers are notified first; both
        // setValue calls require the main thread.
        repository.loading.setValue(false);
        repository.settingsResponse.setValue(res);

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
