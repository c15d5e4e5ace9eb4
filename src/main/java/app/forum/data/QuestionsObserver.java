package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes into responseNine and clears dataLoading in all three callbacks.
 */
public class QuestionsObserver implements j.c.o_2 {
    public final QuestionRepository repository;

    public QuestionsObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here, before dataLoading is cleared.
        PostResponse res = (PostResponse) response;
        repository.dataLoading.k(false);
        repository.responseNine.k(res);
        String output = "" + response;
    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        repository.dataLoading.k(false);
    }

    @Override
    public void a() {
        repository.dataLoading.k(false);
    }
}
