package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes into responseOne and clears loadingOne, which QuestionCompanyObserver also clears.
 */
public class QuestionResponseObserver implements j.c.o_2 {
    public final QuestionRepository repository;

    public QuestionResponseObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here, before loadingOne is cleared.
        PostResponse res = (PostResponse) response;
        repository.loadingOne.k(false);
        repository.responseOne.k(res);

    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        repository.loadingOne.k(false);

    }

    @Override
    public void a() {
        repository.loadingOne.k(false);
    }
}
