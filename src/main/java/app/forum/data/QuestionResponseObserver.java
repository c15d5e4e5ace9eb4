/*
 * Publishes a result into QuestionRepository.responseOne and clears loadingOne when the call
 * succeeds, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QuestionResponseObserver implements Observer {
    public final QuestionRepository repository;

    public QuestionResponseObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        PostResponse res = (PostResponse) response;
        // loadingOne is shared with QuestionCompanyObserver on the same repository, so the first
        // of the two calls to finish clears it; setValue needs the main thread.
        repository.loadingOne.setValue(false);
        repository.responseOne.setValue(res);

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        repository.loadingOne.setValue(false);

    }

    @Override
    public void onComplete() {
        repository.loadingOne.setValue(false);
    }
}
