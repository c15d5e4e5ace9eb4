package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Uses the same syncLoading flag as ProfileUpdateObserver, but results go to responseNine instead
 * of responseEight.
 */
public class ProfileCoverObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public ProfileCoverObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        // Any argument that is not a PostResponse throws ClassCastException before either field is
        // touched.
        PostResponse response = (PostResponse) o;
        viewModel.syncLoading.k(false);
        viewModel.responseNine.k(response);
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
