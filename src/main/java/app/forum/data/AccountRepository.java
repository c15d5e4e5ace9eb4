package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

public class AccountRepository {
    public static AccountRepository instance;
    public PostApi apiService;
    /**
     * Static flag shared by all instances; AccountRepositoryObserver clears it in every callback.
     */
    public static f.p.r<Boolean> loading = new f.p.r<>();
    public f.p.r<PostResponse> accountResponse = new f.p.r<>();

    public AccountRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").b(PostApi.class);
    }


}
