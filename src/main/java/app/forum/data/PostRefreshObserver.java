/*
 * Copies a successful PostResponse into QuestionRepository.responseSeven; error and completion
 * write nothing, so after a failure responseSeven keeps its previous value and no loading flag is
 * touched.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PostRefreshObserver implements Observer {
    public final QuestionRepository viewModel;
    public PostRefreshObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        PostResponse response = (PostResponse) o;
        // setValue runs only on the main thread, so this observer needs main-thread delivery.
        viewModel.responseSeven.setValue(response);
        String app = "" + response;
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() { }
}
