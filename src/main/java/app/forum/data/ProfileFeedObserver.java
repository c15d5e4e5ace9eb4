package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Only success writes, to responseEleven. No loading flag is touched, so a failure changes nothing
 * on viewModel.
 */
public class ProfileFeedObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public ProfileFeedObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.responseEleven.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void a() { }
}
