package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Only success writes, to responseSeven. Errors leave it unchanged, and no loading flag is touched
 * here.
 */
public class PostRefreshObserver implements j.c.o_2 {
    public final QuestionRepository viewModel;
    public PostRefreshObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.responseSeven.k(response);
        String app = "" + response;
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void a() { }
}
