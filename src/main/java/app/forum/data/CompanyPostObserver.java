package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Writes responseTwo, as TeamPostObserver does, so a reader of responseTwo cannot tell which of
 * the two produced a value.
 */
public class CompanyPostObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;
    public CompanyPostObserver(ForumViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void c(j.c.u.b d) { }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingTwo.k(false);
        String app = "" + response;
        viewModel.responseTwo.k(response);
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        viewModel.loadingTwo.k(false);
    }

    @Override
    public void a() {
        viewModel.loadingTwo.k(false);
    }
}
