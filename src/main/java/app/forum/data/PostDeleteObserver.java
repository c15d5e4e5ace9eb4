/*
 * Passes one PostResponse from a QuestionRepository request into its verification LiveData;
 * onSubscribe does nothing, so any true value of verificationLoading comes from outside this
 * class.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Writes QuestionRepository's verificationLoading and verificationResponse. False is passed on
 * every outcome.
 */
public class PostDeleteObserver implements Observer {
    public final QuestionRepository viewModel;
    public PostDeleteObserver(QuestionRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.verificationLoading.setValue(false);
        // The flag is cleared first, so observers of verificationResponse already read
        // verificationLoading as false when the response arrives.
        viewModel.verificationResponse.setValue(response);
        String app = "" + response;
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.verificationLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.verificationLoading.setValue(false);
    }
}
