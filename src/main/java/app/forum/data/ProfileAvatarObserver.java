/*
 * Passes the PostResponse of a ForumViewModel request into editPostResponse and clears
 * editPostLoading; onSubscribe is empty, so any true value of editPostLoading is set outside this
 * class.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Uses ForumViewModel.editPostLoading for its flag and editPostResponse for results. False is passed on
 * success, error and completion.
 */
public class ProfileAvatarObserver implements Observer {
    public final ForumViewModel viewModel;
    public ProfileAvatarObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.editPostLoading.setValue(false);
        // Set after the flag is cleared, so observers see editPostLoading false first; an error
        // leaves editPostResponse at its previous value.
        viewModel.editPostResponse.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.editPostLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.editPostLoading.setValue(false);
    }
}
