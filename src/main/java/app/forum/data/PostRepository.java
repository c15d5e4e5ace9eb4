package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

public class PostRepository {
    public static PostRepository instance;
    public PostApi apiService;
    /**
     * Static, so one flag is shared by every instance and every observer.
     */
    public static f.p.r<Boolean> loading = new f.p.r<>();
    public f.p.r<PostResponse> postResponse = new f.p.r<>();

    public PostRepository() {
        // Same post service base URL as ArticleRepository and ForumViewModel.
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").b(PostApi.class);
    }


}
