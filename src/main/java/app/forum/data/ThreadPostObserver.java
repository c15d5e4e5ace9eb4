package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Publishes into firstPostResult; it shares the static loadingState with ThreadResponseObserver,
 * so whichever finishes first clears it.
 */
public class ThreadPostObserver implements j.c.o_2 {

    public final MediaLibraryRepository repository;

    public ThreadPostObserver(MediaLibraryRepository repository) {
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
        repository.firstPostResult.k(res);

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
