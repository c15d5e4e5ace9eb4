package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

public class SettingsRepository {
    public static SettingsRepository instance;
    public PostApi apiService;
    /**
     * Static flag shared by all instances; SettingsRepositoryObserver clears it in every callback.
     */
    public static f.p.r<Boolean> loading = new f.p.r<>();
    public f.p.r<PostResponse> settingsResponse = new f.p.r<>();

    public SettingsRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").b(PostApi.class);
    }


}
