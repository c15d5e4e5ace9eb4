/*
 * Builds the post-service client and holds the static loading flag and the per-instance
 * bookmarkResult that PostRepositoryObserver fills.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class PostRepository {
    public static PostRepository instance;
    public PostApi api;
    /**
     * Static, so shared by every PostRepository instance.
     */
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> bookmarkResult = new MutableLiveData<>();

    public PostRepository() {
        this.api = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
    }


}
