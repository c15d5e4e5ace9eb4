/*
 * Routes the single PostResponse of a ForumViewModel request into its LiveData; nothing here sets
 * the loading flag true, so a true value has to come from the code that starts the request.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Writes deleteGroupResult; deleteGroupLoading is passed false on every outcome.
 */
public class CompanyPostObserver implements Observer {
    public final ForumViewModel viewModel;
    public CompanyPostObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        // setValue applies only on the main thread, so this observer has to be subscribed with
        // main-thread delivery.
        viewModel.deleteGroupLoading.setValue(false);
        String app = "" + response;
        viewModel.deleteGroupResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        viewModel.deleteGroupLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.deleteGroupLoading.setValue(false);
    }
}
