package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Stores into profileResponse; all three callbacks clear ProfileRepository's static loading flag.
 */
public class ProfileRepositoryObserver implements j.c.o_2 {

    public final ProfileRepository repository;

    public ProfileRepositoryObserver(ProfileRepository profileRepository) {
        this.repository = profileRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws here, before loading is cleared.
        PostResponse res = (PostResponse) response;
        repository.loading.k(false);
        repository.profileResponse.k(res);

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
