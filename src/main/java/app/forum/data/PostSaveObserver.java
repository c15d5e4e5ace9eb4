package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Every outcome passes false to loadingTwo. c is empty, so loadingTwo is never set true here.
 */
public class PostSaveObserver implements j.c.o_2 {
    public final QuestionRepository viewModel;
    public PostSaveObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingTwo.k(false);
        viewModel.responseTwo.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
        viewModel.loadingTwo.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingTwo.k(false);
    }
}
