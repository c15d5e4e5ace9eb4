/*
 * Delivers the PostResponse of a ForumViewModel request into bookmarkedResult and passes false to
 * groupLoading when it answers, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shares groupLoading with ProfileCoverObserver, so whichever finishes first passes false even
 * while the other is still running.
 */
public class ProfileUpdateObserver implements Observer {
    public final ForumViewModel viewModel;
    public ProfileUpdateObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.groupLoading.setValue(false);
        // Written after groupLoading is cleared, and only on success; setValue requires the main
        // thread, so delivery there is needed.
        viewModel.bookmarkedResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
        viewModel.groupLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.groupLoading.setValue(false);
    }
}
