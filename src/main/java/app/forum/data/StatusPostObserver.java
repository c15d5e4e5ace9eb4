package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * c passes true to loadingFive, and every other outcome passes false.
 */
public class StatusPostObserver implements j.c.o_2 {
    public final ForumViewModel viewModel;

    public StatusPostObserver(ForumViewModel viewModel){
        this.viewModel = viewModel;

    }

    @Override
    public void c(j.c.u.b d) {
        viewModel.loadingFive.i(true);
    }

    @Override
    public void e(Object o) {
        PostResponse response = (PostResponse) o;
        viewModel.loadingFive.i(false);
        viewModel.responseFour.k(response);
        // Assumes a non-null response. A null one throws here, after responseFour has already been
        // written.
        String app = response.isStatus() + " " + response.getContent();
    }

    @Override
    public void b(Throwable e) {
        viewModel.loadingFive.i(false);
        e.getMessage();
    }

    @Override
    public void a() {
        viewModel.loadingFive.i(false);
    }
}
