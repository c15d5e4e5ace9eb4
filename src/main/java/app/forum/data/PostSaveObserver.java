/*
 * Hands the PostResponse of a QuestionRepository request to userResult and clears isLoading when
 * the request ends.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Every outcome passes false to isLoading. c is empty, so isLoading is never set true here.
 */
public class PostSaveObserver implements Observer {
    public final QuestionRepository viewModel;
    public PostSaveObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.isLoading.setValue(false);
        // Written after isLoading is cleared, so observers of userResult see the flag already
        // false; on error userResult is left unchanged.
        viewModel.userResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.isLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.isLoading.setValue(false);
    }
}
