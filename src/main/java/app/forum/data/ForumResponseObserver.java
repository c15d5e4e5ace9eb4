package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes only into responseFive; no callback changes any loading flag.
 */
public class ForumResponseObserver implements j.c.o_2 {

    public final ForumViewModel viewModel;

    public ForumResponseObserver(ForumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {

        // The cast runs first, so a wrong type publishes nothing.
        PostResponse res = (PostResponse) response;
        viewModel.responseFive.k(res);

        String output = res.isStatus() + " " + res.getContent();

    }

    @Override
    public void b(Throwable t) {
        t.getMessage();
    }

    @Override
    public void a() {

    }
}
