package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Stores into articleResponse; all three callbacks clear ArticleRepository's static loading flag.
 */
public class ArticleRepositoryObserver implements j.c.o_2 {

    public final ArticleRepository repository;

    public ArticleRepositoryObserver(ArticleRepository articleRepository) {
        this.repository = articleRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws here, before loading is cleared.
        PostResponse res = (PostResponse) response;
        repository.loading.k(false);
        repository.articleResponse.k(res);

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
