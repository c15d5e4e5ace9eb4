package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Keeps no state; the view model passed in is not stored.
 */
public class PostLogObserver implements j.c.o_2 {
    public PostLogObserver(ForumViewModel viewModel) {

    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A value that is not a PostResponse throws ClassCastException here.
        PostResponse res = (PostResponse) response;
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
