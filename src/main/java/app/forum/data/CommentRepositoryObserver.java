package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * commentLoading is static and shared by every CommentRepository instance; replies and likes keep
 * their own flags.
 */
public class CommentRepositoryObserver implements j.c.o_2 {

    public final CommentRepository repository;

    public CommentRepositoryObserver(CommentRepository commentRepository) {
        this.repository = commentRepository;
    }

    @Override
    public void c(j.c.u.b subscription) {

    }

    @Override
    public void e(Object response) {
        // A wrong type throws here and leaves commentLoading as it was.
        PostResponse res = (PostResponse) response;
        repository.commentLoading.k(false);
        repository.commentResponse.k(res);
    }

    @Override
    public void b(Throwable t) {
        CommentRepository.commentLoading.k(false);
        t.getLocalizedMessage();
    }

    @Override
    public void a() {
        CommentRepository.commentLoading.k(false);
    }
}
