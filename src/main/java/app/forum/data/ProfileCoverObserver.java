/*
 * Delivers the PostResponse of a ForumViewModel request into updateGroupResult and clears
 * groupLoading when the request answers, fails or completes.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Uses the same groupLoading flag as ProfileUpdateObserver, but results go to updateGroupResult instead
 * of bookmarkedResult.
 */
public class ProfileCoverObserver implements Observer {
    public final ForumViewModel viewModel;
    public ProfileCoverObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.groupLoading.setValue(false);
        // setValue must run on the main thread; an error skips this write, so updateGroupResult
        // keeps its earlier value.
        viewModel.updateGroupResult.setValue(response);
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
