package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only success writes, to notificationsReadResponse. No loading flag is touched, so a failure changes nothing
 * on viewModel.
 */
public class ProfileFeedObserver implements Observer {
    public final ForumViewModel viewModel;
    public ProfileFeedObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.notificationsReadResponse.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() { }
}
