/*
 * Publishes a result into QuestionRepository.responseThree and clears loadingOne when the call
 * succeeds, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QuestionCompanyObserver implements Observer {
    public final QuestionRepository repository;

    public QuestionCompanyObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        PostResponse res = (PostResponse) response;
        // loadingOne is also cleared by QuestionResponseObserver, so on a shared repository
        // whichever call ends first turns it off for both. It is an instance field, so separate
        // repositories do not affect each other.
        repository.loadingOne.setValue(false);
        repository.responseThree.setValue(res);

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
