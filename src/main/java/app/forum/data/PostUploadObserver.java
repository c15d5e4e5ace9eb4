/*
 * Tracks one QuestionRepository request through loadingFive: true on subscribe, false once it
 * answers, fails or completes, with a successful response written to logoutResult.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PostUploadObserver implements Observer {
    public final QuestionRepository viewModel;
    public PostUploadObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.loadingFive.setValue(true);
    }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        // The result is set before the flag is cleared, so at that moment observers of
        // logoutResult still read loadingFive as true.
        viewModel.logoutResult.setValue(response);
        viewModel.loadingFive.setValue(false);
        String app = "" + response;
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.loadingFive.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.loadingFive.setValue(false);
    }
}
