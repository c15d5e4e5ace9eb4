/*
 * Builds the user-service client and holds the static loading flag and the per-instance
 * settingsResponse that SettingsRepositoryObserver writes.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class SettingsRepository {
    public static SettingsRepository instance;
    public PostApi apiService;
    /**
     * Static, so one flag serves all SettingsRepository instances.
     */
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> settingsResponse = new MutableLiveData<>();

    public SettingsRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").create(PostApi.class);
    }


}
