package app.feed.v0;

import app.helpers.AppHelpers;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.WelcomePreferences;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import f.p.r;

import j.c.o_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Pages Post items from fetchAllPost for the session user, keyed by Long page numbers. Every
 * request asks for 15 items.
 */
public class UserPostListDataSource extends f.r.g_2<Long, Post> {
    public PostApi apiService = NetworkClient.getClient("https://posts-api.example/prod_mobile_post-v2/").b(PostApi.class);
    /**
     * Only "loading" and "loaded" are written to this in the class.
     */
    public r<String> loadingState = new r<>();
    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);

    public UserPostListDataSource() {

        User user = AppHelpers.createGson().fromJson(session.getUser(), User.class);

    }

    /**
     * Fetches page params.a and passes params.a plus one as the next key. For example, page 4
     * gives key 5, and an empty page gives null and ends the list.
     */
    @Override
    public void j(f.r.g_2.f_2<Long> params, f.r.g_2.a<Long, Post> callback) {



           HashMap<String, Object> map = new HashMap<>();
           // The user id is read from the session on each request.
           map.put("user_id", session.getUserId());
           map.put("page_size", 15);
           // params.a is sent unchanged, so keys must follow the server's page numbering, which
           // begins at 1.
           map.put("page_number", params.a);
           apiService.fetchAllPost(map)
                   .m(j.c.b0.a.b)
                   .i(j.c.t.b.a.a())
                   .f(new o_2<PostResponse>() {
                       @Override
                       public void c(j.c.u.b disposable) {
                           loadingState.i("loading");
                       }

                       @Override
                       public void e(PostResponse postResponse) {

                           loadingState.i("loaded");
                           // A null response or a false status passes no posts and no key on.
                           if(postResponse != null && postResponse.isStatus()){
                               JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                               List<Post> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                               String s = posts.isEmpty() ? "" : "" + posts.size() + posts.get(posts.size() - 1);

                               // An empty page ends the list: no next key
                               Long key = posts.size() == 0 ? null : AppHelpers.addLongs(params.a, 1L);
                               callback.a(posts,  key);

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

    @Override
    public void k(f.r.g_2.f_2<Long> params, f.r.g_2.a<Long, Post> callback) {

    }

    /**
     * Always asks for page 1 whatever params holds, then gives no previous key and 2 as the next.
     */
    @Override
    public void l(f.r.g_2.e_2<Long> params, f.r.g_2.c<Long, Post> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", session.getUserId());
        map.put("page_size", 15);
        map.put("page_number", 1);
        apiService.fetchAllPost(map)
                .m(j.c.b0.a.b)
                .i(j.c.t.b.a.a())
                .f(new o_2<PostResponse>() {
                    @Override
                    public void c(j.c.u.b disposable) {

                        loadingState.i("loading");

                    }

                    @Override
                    public void e(PostResponse postResponse) {

                        // Only here, after the status check, is "loaded" set in this path.
                        if(postResponse != null && postResponse.isStatus()){
                            loadingState.i("loaded");
                            JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                            object.toString();
                            // Page 1 is parsed with a plain GsonBuilder instance, while later
                            // pages use AppHelpers.createGson(), so Post must parse correctly
                            // under both.
                            Gson gson = new GsonBuilder().create();
                              List<Post> posts = Arrays.asList(gson.fromJson(object.get("post"), Post[].class));
                             // First page loaded; the next one is page 2
                             callback.a(posts,  null, 2L);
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
