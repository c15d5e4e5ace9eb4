package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Handles replies; clears the static replyLoading in all three callbacks and leaves commentLoading
 * and likeLoading alone.
 */
public class CommentReplyObserver implements j.c.o_2 {

    public final CommentRepository repository;

    public CommentReplyObserver(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here, before replyLoading is cleared.
        PostResponse res = (PostResponse) response;
        repository.replyLoading.k(false);
        repository.replyResponse.k(res);
    }

    @Override
    public void b(Throwable t) {
        CommentRepository.replyLoading.k(false);
        t.getLocalizedMessage();
    }

    @Override
    public void a() {
        CommentRepository.replyLoading.k(false);
    }
}
