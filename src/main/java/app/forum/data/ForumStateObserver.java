package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Feeds the view model's user pair; loadingPopular is cleared in all three callbacks.
 */
public class ForumStateObserver implements Observer {
    public final ForumViewModel viewModel;

    public ForumStateObserver(ForumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // Casting first means a wrong type throws and leaves loadingPopular untouched.
        PostResponse res = (PostResponse) response;
        viewModel.loadingPopular.setValue(false);
        viewModel.popularResult.setValue(res);
    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        viewModel.loadingPopular.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.loadingPopular.setValue(false);
    }
}
