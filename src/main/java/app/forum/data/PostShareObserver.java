package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Passes false to loadingFour on every outcome. c is empty, so nothing here ever sets it true.
 */
public class PostShareObserver implements j.c.o_2 {
    public final QuestionRepository viewModel;
    public PostShareObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingFour.k(false);
        viewModel.responseSix.k(response);
        String app = "" + response;
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
        viewModel.loadingFour.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingFour.k(false);
    }
}
