package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes into thirdPostResult and clears refreshState, not loadingState, in all three
 * callbacks.
 */
public class ThreadLikeObserver implements j.c.o_2 {

    public final MediaLibraryRepository repository;

    public ThreadLikeObserver(MediaLibraryRepository posts) {
        this.repository = posts;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here, before refreshState is cleared.
        PostResponse res = (PostResponse) response;
        MediaLibraryRepository.refreshState.k(false);
        repository.thirdPostResult.k(res);

    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        MediaLibraryRepository.refreshState.k(false);
    }

    @Override
    public void a() {
        MediaLibraryRepository.refreshState.k(false);
    }
}
