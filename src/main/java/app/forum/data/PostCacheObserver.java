package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only e writes anything, to userUpdateResult. A failure leaves userUpdateResult as it was and touches no
 * loading flag.
 */
public class PostCacheObserver implements Observer {
    public final QuestionRepository viewModel;
    public PostCacheObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.userUpdateResult.setValue(response);
        String app = "" + response;
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() { }
}
