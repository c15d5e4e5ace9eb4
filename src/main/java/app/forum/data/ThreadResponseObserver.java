package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes into secondPostResult; loadingState is static and also cleared by ThreadPostObserver.
 */
public class ThreadResponseObserver implements j.c.o_2 {
    public final MediaLibraryRepository repository;

    public ThreadResponseObserver(MediaLibraryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here, before loadingState is cleared.
        PostResponse res = (PostResponse) response;
        MediaLibraryRepository.loadingState.k(false);
        repository.secondPostResult.k(res);

    }

    @Override
    public void b(Throwable t) {
        t.getLocalizedMessage();
        MediaLibraryRepository.loadingState.k(false);
    }

    @Override
    public void a() {
        MediaLibraryRepository.loadingState.k(false);
    }
}
