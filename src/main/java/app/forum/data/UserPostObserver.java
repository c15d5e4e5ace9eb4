package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * loadingOne is passed false on every outcome. On success it gets false before responseOne
 * receives the response.
 */
public class UserPostObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public UserPostObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingOne.k(false);
        String app = "" + response;
        viewModel.responseOne.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        viewModel.loadingOne.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingOne.k(false);
    }
}
