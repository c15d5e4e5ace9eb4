package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Only e writes anything, to responseFour. A failure leaves responseFour as it was and touches no
 * loading flag.
 */
public class PostCacheObserver implements j.c.o_2 {
    public final QuestionRepository viewModel;
    public PostCacheObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.responseFour.k(response);
        String app = "" + response;
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void a() { }
}
