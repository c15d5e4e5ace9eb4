package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Handles likes; clears the static likeLoading in all three callbacks and leaves the comment and
 * reply flags alone.
 */
public class CommentLikeObserver implements j.c.o_2 {

    public final CommentRepository repository;

    public CommentLikeObserver(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {

        // A wrong type throws here, before likeLoading is cleared.
        PostResponse res = (PostResponse) response;
        repository.likeLoading.k(false);
        repository.likeResponse.k(res);
    }

    @Override
    public void b(Throwable t) {
        CommentRepository.likeLoading.k(false);
        t.getLocalizedMessage();
    }

    @Override
    public void a() {
        CommentRepository.likeLoading.k(false);
    }
}
