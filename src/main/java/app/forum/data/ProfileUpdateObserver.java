package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Shares syncLoading with ProfileCoverObserver, so whichever finishes first passes false even
 * while the other is still running.
 */
public class ProfileUpdateObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public ProfileUpdateObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.syncLoading.k(false);
        viewModel.responseEight.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
        viewModel.syncLoading.k(false);
    }

    @Override
    public void a() {
        viewModel.syncLoading.k(false);
    }
}
