/*
 * Clears ForumViewModel.loading and publishes the response of one request; onSubscribe is empty,
 * so a true loading value only comes from elsewhere.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * loading is passed false on success, error and completion. followedResult receives the
 * response only on success.
 */
public class ProfileSaveObserver implements Observer {
    public final ForumViewModel viewModel;
    public ProfileSaveObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loading.setValue(false);
        viewModel.followedResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.loading.setValue(false);
    }

    @Override
    public void onComplete() {
        // If the stream completes after onNext, loading is passed false a second time; LiveData
        // notifies observers on every setValue, even with an unchanged value.
        viewModel.loading.setValue(false);
    }
}
