package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * This loadingThree belongs to QuestionRepository, not to the ForumViewModel.loadingThree used by
 * ProfileAvatarObserver. False is passed on every outcome.
 */
public class PostDeleteObserver implements j.c.o_2 {
    public final QuestionRepository viewModel;
    public PostDeleteObserver(QuestionRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingThree.k(false);
        viewModel.responseFive.k(response);
        String app = "" + response;
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
        viewModel.loadingThree.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingThree.k(false);
    }
}
