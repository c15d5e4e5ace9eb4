package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

public class LoginRepository {
    public static LoginRepository instance;
    public PostApi apiService;
    /**
     * Static flag shared by all instances; LoginRepositoryObserver clears it in every callback.
     */
    public static f.p.r<Boolean> loading = new f.p.r<>();
    public f.p.r<PostResponse> loginResponse = new f.p.r<>();

    public LoginRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").b(PostApi.class);
    }


}
