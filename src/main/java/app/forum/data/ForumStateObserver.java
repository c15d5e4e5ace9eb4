package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Feeds the view model's user pair; userLoading is cleared in all three callbacks.
 */
public class ForumStateObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;

    public ForumStateObserver(ForumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // Casting first means a wrong type throws and leaves userLoading untouched.
        PostResponse res = (PostResponse) response;
        viewModel.userLoading.k(false);
        viewModel.userResponse.k(res);
    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        viewModel.userLoading.k(false);
    }

    @Override
    public void a() {
        viewModel.userLoading.k(false);
    }
}
