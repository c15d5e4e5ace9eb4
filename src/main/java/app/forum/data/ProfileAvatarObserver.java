package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Uses ForumViewModel.loadingThree for its flag and responseTen for results. False is passed on
 * success, error and completion.
 */
public class ProfileAvatarObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public ProfileAvatarObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingThree.k(false);
        viewModel.responseTen.k(response);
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
