/*
 * Builds the user-service client and holds the static loading flag and the per-instance
 * profileResponse that ProfileRepositoryObserver writes.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class ProfileRepository {
    public static ProfileRepository instance;
    public PostApi apiService;
    /**
     * Static, so one flag serves all ProfileRepository instances.
     */
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> profileResponse = new MutableLiveData<>();

    public ProfileRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").create(PostApi.class);
    }


}
