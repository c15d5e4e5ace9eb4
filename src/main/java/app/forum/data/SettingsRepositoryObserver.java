package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Stores into settingsResponse; all three callbacks clear SettingsRepository's static loading
 * flag.
 */
public class SettingsRepositoryObserver implements j.c.o_2 {

    public final SettingsRepository repository;

    public SettingsRepositoryObserver(SettingsRepository SettingsRepository) {
        this.repository = SettingsRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws here, before loading is cleared.
        PostResponse res = (PostResponse) response;
        repository.loading.k(false);
        repository.settingsResponse.k(res);

    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        repository.loading.k(false);
    }

    @Override
    public void a() {
        repository.loading.k(false);
    }
}
