package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

/**
 * Comment service client with three separate flag and result pairs: comment, reply and like.
 */
public class CommentRepository {
    public static CommentRepository instance;
    public PostApi apiService;
    /**
     * Flags are static and shared across instances; the result holders are per instance.
     */
    public static f.p.r<Boolean> commentLoading = new f.p.r<>();
    public static f.p.r<Boolean> replyLoading = new f.p.r<>();
    public static f.p.r<Boolean> likeLoading = new f.p.r<>();
    public f.p.r<PostResponse> commentResponse = new f.p.r<>();
    public f.p.r<PostResponse> replyResponse = new f.p.r<>();
    public f.p.r<PostResponse> likeResponse = new f.p.r<>();

    public CommentRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_comment-v2/").b(PostApi.class);
    }


}
