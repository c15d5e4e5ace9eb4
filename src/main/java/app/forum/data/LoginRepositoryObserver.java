package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Stores into loginResponse; all three callbacks clear LoginRepository's static loading flag.
 */
public class LoginRepositoryObserver implements j.c.o_2 {

    public final LoginRepository repository;

    public LoginRepositoryObserver(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws here, before loading is cleared.
        PostResponse res = (PostResponse) response;
        repository.loading.k(false);
        repository.loginResponse.k(res);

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
