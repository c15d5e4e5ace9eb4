/*
 * Publishes the PostResponse of one ForumViewModel request to createPostResponse and ends its
 * loading state; the flag is only ever passed false here, since onSubscribe does nothing.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * createPostLoading is passed false on every outcome. On success it gets false before createPostResponse
 * receives the response.
 */
public class UserPostObserver implements Observer {
    public final ForumViewModel viewModel;
    public UserPostObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.createPostLoading.setValue(false);
        String app = "" + response;
        viewModel.createPostResponse.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        // An error leaves createPostResponse unchanged, so only the flag tells observers the
        // request has ended.
        e.getMessage();
        viewModel.createPostLoading.setValue(false);
    }

    @Override
    public void onComplete() {
        viewModel.createPostLoading.setValue(false);
    }
}
