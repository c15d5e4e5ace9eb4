package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Unlike its siblings, c passes true to loadingFive and every later outcome passes false, so this
 * class drives that flag at both ends.
 */
public class PostUploadObserver implements j.c.o_2 {
    public final QuestionRepository viewModel;
    public PostUploadObserver(QuestionRepository viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) {
        viewModel.loadingFive.k(true);
    }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.responseEight.k(response);
        viewModel.loadingFive.k(false);
        String app = "" + response;
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
        viewModel.loadingFive.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingFive.k(false);
    }
}
