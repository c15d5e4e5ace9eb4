package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

public class ProfileRepository {
    public static ProfileRepository instance;
    public PostApi apiService;
    public static f.p.r<Boolean> loading = new f.p.r<>();
    /**
     * Static flag shared by all instances; ProfileRepositoryObserver clears it in every callback.
     */
    public f.p.r<PostResponse> profileResponse = new f.p.r<>();

    public ProfileRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").b(PostApi.class);
    }


}
