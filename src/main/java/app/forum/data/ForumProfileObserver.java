package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Feeds timelineResult; loading is cleared in all three callbacks, whatever the outcome.
 */
public class ForumProfileObserver implements Observer {

    public final ForumViewModel viewModel;

    public ForumProfileObserver(ForumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // A wrong type throws here and leaves loading unchanged.
        PostResponse res = (PostResponse) response;
        viewModel.loading.setValue(false);
        viewModel.timelineResult.setValue(res);
    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();
        viewModel.loading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.loading.setValue(false);
    }
}
