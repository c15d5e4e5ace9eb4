package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * profileLoading is passed false on success, error and completion. responseSeven receives the
 * response only on success.
 */
public class ProfileSaveObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public ProfileSaveObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.profileLoading.k(false);
        viewModel.responseSeven.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
        viewModel.profileLoading.k(false);
    }

    @Override
    public void a() {
        viewModel.profileLoading.k(false);
    }
}
