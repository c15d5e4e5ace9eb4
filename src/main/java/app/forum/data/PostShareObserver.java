/*
 * Publishes the PostResponse of a QuestionRepository request to profileUpdatesResult and clears
 * dataLoading when the request answers, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes false to dataLoading on every outcome. c is empty, so nothing here ever sets it true.
 */
public class PostShareObserver implements Observer {
    public final QuestionRepository viewModel;
    public PostShareObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.dataLoading.setValue(false);
        // Only success writes profileUpdatesResult, after dataLoading is cleared; an error leaves
        // the previous result in place for its observers.
        viewModel.profileUpdatesResult.setValue(response);
        String app = "" + response;
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.dataLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.dataLoading.setValue(false);
    }
}
