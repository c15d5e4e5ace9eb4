package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * c passes true to loadingPost, and every other outcome passes false.
 */
public class StatusPostObserver implements Observer {
    public final ForumViewModel viewModel;

    public StatusPostObserver(ForumViewModel viewModel){
        this.viewModel = viewModel;

    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.loadingPost.postValue(true);
    }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingPost.postValue(false);
        viewModel.deleteResult.setValue(response);
        // Assumes a non-null response. A null one throws here, after deleteResult has already been
        // written.
        String app = response.isStatus() + " " + response.getContent();
    }

    @Override
    public void onError(Throwable e) {
        viewModel.loadingPost.postValue(false);
        e.getMessage();
    }

    @Override
    public void onComplete() {
        viewModel.loadingPost.postValue(false);
    }
}
