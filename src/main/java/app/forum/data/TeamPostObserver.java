/*
 * Closes out one ForumViewModel request: the loading flag is cleared on every ending and a
 * successful response is published; onSubscribe is empty, so the flag is never raised here.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Results land in likeResult; the flag passed false here is loadingFour.
 */
public class TeamPostObserver implements Observer {
    public final ForumViewModel viewModel;
    public TeamPostObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingFour.setValue(false);
        String app = "" + response;
        // Published after loadingFour is cleared; an error skips it, so likeResult keeps its
        // previous response.
        viewModel.likeResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        viewModel.loadingFour.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.loadingFour.setValue(false);
    }
}
