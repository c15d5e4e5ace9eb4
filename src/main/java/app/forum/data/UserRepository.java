package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

import java.util.Map;

/**
 * User service client; the loading flag is static and shared by every instance.
 */
public class UserRepository {
    public static UserRepository instance;
    public PostApi apiService;
    public static f.p.r<Boolean> loading = new f.p.r<>();
    public f.p.r<PostResponse> userResponse = new f.p.r<>();

    public UserRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").b(PostApi.class);
    }

    /**
     * Starts the request and returns userResponse at once; the result arrives later in that same
     * holder.
     */
    public f.p.r<PostResponse> updateUser(Map<String, Object> params) {
        // Cleared again in all three callbacks below, whatever the outcome.
        loading.k(true);
        apiService.fetchCmsData(params)
                .m(j.c.b0.a.b)
                .i(j.c.t.b.a.a())
                .f(new j.c.o_2() {
                    @Override
                    public void c(j.c.u.b subscription) {

                    }

                    @Override
                    public void e(Object response) {
                        PostResponse res = (PostResponse) response;
                        loading.k(false);
                        userResponse.k(res);
                    }

                    @Override
                    public void b(Throwable t) {
                        t.getLocalizedMessage();
                        loading.k(false);
                    }

                    @Override
                    public void a() {
                        loading.k(false);
                    }

                });
        // Set to null after the request starts; callers must handle a null value in the returned
        // holder.
        userResponse.k(null);
        return userResponse;
    }


}
