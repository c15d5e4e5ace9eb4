/*
 * Builds the post-service client and holds the static loading flag and the per-instance
 * replyResult that ArticleRepositoryObserver fills; nothing here sends a request.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class ArticleRepository {
    public static ArticleRepository instance;
    public PostApi apiService;
    /**
     * Static, so one flag serves every ArticleRepository instance.
     */
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> replyResult = new MutableLiveData<>();

    public ArticleRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
    }


}
