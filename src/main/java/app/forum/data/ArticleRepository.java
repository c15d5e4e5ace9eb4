package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

public class ArticleRepository {
    public static ArticleRepository instance;
    public PostApi apiService;
    /**
     * Static flag shared by all instances; ArticleRepositoryObserver clears it in every callback.
     */
    public static f.p.r<Boolean> loading = new f.p.r<>();
    public f.p.r<PostResponse> articleResponse = new f.p.r<>();

    public ArticleRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").b(PostApi.class);
    }


}
