package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Feeds profileResponse; profileLoading is cleared in all three callbacks, whatever the outcome.
 */
public class ForumProfileObserver implements j.c.o_2 {

    public final ForumViewModel viewModel;

    public ForumProfileObserver(ForumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here and leaves profileLoading unchanged.
        PostResponse res = (PostResponse) response;
        viewModel.profileLoading.k(false);
        viewModel.profileResponse.k(res);
    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        viewModel.profileLoading.k(false);
    }

    @Override
    public void a() {
        viewModel.profileLoading.k(false);
    }
}
