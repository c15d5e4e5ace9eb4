package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Stores results into a PostRepository; all three callbacks clear its static loading flag, which
 * every instance shares.
 */
public class PostRepositoryObserver implements j.c.o_2 {

    public final PostRepository repository;

    public PostRepositoryObserver(PostRepository PostRepository) {
        this.repository = PostRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws here, before loading is cleared.
        PostResponse res = (PostResponse) response;
        repository.loading.k(false);
        repository.postResponse.k(res);

    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        repository.loading.k(false);
    }

    @Override
    public void a() {
        PostRepository.loading.k(false);
    }
}
