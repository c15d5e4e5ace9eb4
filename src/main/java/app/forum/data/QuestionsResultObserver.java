package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes only into responseTen; no callback touches any loading flag.
 */
public class QuestionsResultObserver implements j.c.o_2 {
    public final QuestionRepository repository;

    public QuestionsResultObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws ClassCastException here.
        PostResponse res = (PostResponse) response;
        repository.responseTen.k(res);

    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();

    }

    @Override
    public void a() {

    }
}
