/*
 * Publishes each PostResponse into ForumViewModel.allUserResult; the result is the only state it
 * changes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Publishes only into allUserResult; no callback changes any loading flag.
 */
public class ForumResponseObserver implements Observer {

    public final ForumViewModel viewModel;

    public ForumResponseObserver(ForumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {

        // A non-PostResponse item throws ClassCastException here, before allUserResult is touched.
        PostResponse res = (PostResponse) response;
        // setValue needs the main thread, so the source stream must be observed there.
        viewModel.allUserResult.setValue(res);

        String output = res.isStatus() + " " + res.getContent();

    }

    @Override
    public void onError(Throwable t) {
        t.getMessage();
    }

    @Override
    public void onComplete() {

    }
}
