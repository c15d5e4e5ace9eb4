/*
 * Consumes a PostResponse without storing it anywhere: the constructor keeps no reference to the
 * view model passed in, and no callback changes a flag or result.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PostLogObserver implements Observer {
    public PostLogObserver(ForumViewModel viewModel) {

    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        // An item that is not a PostResponse throws ClassCastException.
        PostResponse res = (PostResponse) response;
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
