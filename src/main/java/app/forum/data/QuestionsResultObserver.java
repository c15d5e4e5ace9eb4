/*
 * Publishes a result into QuestionRepository.responseTen; no callback here sets or clears a
 * loading flag.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QuestionsResultObserver implements Observer {
    public final QuestionRepository repository;

    public QuestionsResultObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // An item that is not a PostResponse throws ClassCastException before responseTen changes.
        PostResponse res = (PostResponse) response;
        // setValue must run on the main thread.
        repository.responseTen.setValue(res);

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();

    }

    @Override
    public void onComplete() {

    }
}
