/*
 * Routes one result into QuestionRepository.feedbackResponse and turns off dataLoading.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Publishes into feedbackResponse and clears dataLoading in all three callbacks.
 */
public class QuestionsObserver implements Observer {
    public final QuestionRepository repository;

    public QuestionsObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // Casting first means an item of another type throws ClassCastException and dataLoading
        // stays true.
        PostResponse res = (PostResponse) response;
        // dataLoading is cleared before feedbackResponse is set, and setValue notifies active
        // observers at once, so flag observers run before result observers.
        repository.dataLoading.setValue(false);
        repository.feedbackResponse.setValue(res);
        String output = "" + response;
    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        repository.dataLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        repository.dataLoading.setValue(false);
    }
}
