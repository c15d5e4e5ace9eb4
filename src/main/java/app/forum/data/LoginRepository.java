/*
 * Builds the user-service client and holds the static loading flag and two per-instance results;
 * LoginRepositoryObserver writes loginResponse.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class LoginRepository {
    public static LoginRepository instance;
    public PostApi apiService;
    /**
     * Static, so every LoginRepository shares one flag.
     */
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> loginResponse = new MutableLiveData<>();
    public MutableLiveData<PostResponse> authorizerResponse = new MutableLiveData<>();

    public LoginRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").create(PostApi.class);
    }


}
