package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Results land in responseTwo, shared with CompanyPostObserver, but the flag passed false here is
 * loadingFour, not loadingTwo.
 */
public class TeamPostObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public TeamPostObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingFour.k(false);
        String app = "" + response;
        viewModel.responseTwo.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        viewModel.loadingFour.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingFour.k(false);
    }
}
