package app.feed.v0;

import app.helpers.AppHelpers;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.WelcomePreferences;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;
import com.google.gson.JsonObject;

import f.p.r;

import j.c.o_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Pages posts by a Long page number, 15 per request, from fetchAllPostForAdmin with the session
 * user id.
 */
public class FeedPostDataSource extends f.r.g_2<Long, Post> {

    public r<String> loadingState = new r<>();
    public PostApi apiService;

    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);

    public FeedPostDataSource() {
        apiService = NetworkClient.createRetrofit("https://backend.example/prod_mobile_post-v2/").b(PostApi.class);
    }

    @Override
    public void j(f_2<Long> params, a<Long, Post> callback) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", session.getUserId());
        body.put("page_size", 15);
        // The same params.a that is sent as page_number is also the base of the next key below.
        body.put("page_number", params.a);

        apiService.fetchAllPostForAdmin(body).m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new o_2() {
            @Override
            public void c(j.c.u.b d) {
                loadingState.i("loading");
            }

            @Override
            public void e(Object o) {
                PostResponse response = (PostResponse) o;
                loadingState.i("loaded");

                // A null or false-status response never calls callback.
                if (response != null && response.isStatus()) {
                    JsonObject object = CustomClasses.toJsonObject(response.getContent());
                    // content must hold a "post" array. The resulting list is fixed-size.
                    List<Post> list = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                    // An empty page ends paging
                    final Long nextPageKey = (list.size() == 0) ? null : AppHelpers.addLongs(params.a, 1L);
                    callback.a(list, nextPageKey);

                }

            }

            @Override
            public void b(Throwable e) {
                loadingState.i("loaded");
                e.getMessage();
            }

            @Override
            public void a() {
                loadingState.i("loaded");
            }
        });

    }

    /**
     * k leaves its callback unused.
     */
    @Override
    public void k(f_2<Long> params, a<Long, Post> callback) {}

    @Override
    public void l(e_2<Long> params, c<Long, Post> callback) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", session.getUserId());
        body.put("page_size", 15);
        // The first request is fixed at page 1, so the 2L passed below must stay one past it.
        body.put("page_number", 1);


        apiService.fetchAllPostForAdmin(body).m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new o_2() {
            @Override
            public void c(j.c.u.b d) {
                loadingState.i("loading");
            }

            @Override
            public void e(Object o) {
                PostResponse response = (PostResponse) o;

                // "loaded" is set only inside this check, so a null or false-status response
                // leaves "loading" in place until b or a runs.
                if (response != null && response.isStatus()) {
                    loadingState.i("loaded");
                    JsonObject object = CustomClasses.toJsonObject(response.getContent());
                    List<Post> list = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                    callback.a(list, null, 2L);

                }

            }

            @Override
            public void b(Throwable e) {
                e.getMessage();
                loadingState.i("loaded");
            }

            @Override
            public void a() {
                loadingState.i("loaded");
            }
        });

    }

}
