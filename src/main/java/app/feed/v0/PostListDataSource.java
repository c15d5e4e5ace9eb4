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
 * Pages Post items, keyed by Long page numbers, from fetchMyActivity for the user in session.
 * Every request asks for 15 items.
 */
public class PostListDataSource extends f.r.g_2<Long, Post> {
    public PostApi apiService = NetworkClient.getClient("https://posts-api.example/prod_mobile_post-v2/").b(PostApi.class);
    /**
     * Only "loading" and "loaded" are written to this in the class.
     */
    public r<String> loadingState = new r<>();
    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);

    /**
     * Fetches the page numbered params.a and hands on params.a plus one as the next key. For
     * example, page 3 gives key 4, and an empty page gives null.
     */
    @Override
    public void j(f.r.g_2.f_2<Long> params, f.r.g_2.a<Long, Post> callback) {
         HashMap<String, Object> map = new HashMap<>();
           // The user id is read from the session on each request, not once per source.
           map.put("user_id", session.getUserId());
           map.put("page_size", 15);
           // params.a goes to the server unchanged, so keys must follow the server's numbering,
           // which starts at page 1 below.
           map.put("page_number", params.a);
           apiService.fetchMyActivity(map)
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
                               // The array is read from the "post" field of the content.
                               // Arrays.asList wraps it in a fixed-size list.
                               List<Post> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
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
     * Always asks for page 1 whatever params holds, then gives no previous key and 2 as the next
     * one.
     */
    @Override
    public void l(f.r.g_2.e_2<Long> params, f.r.g_2.c<Long, Post> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", session.getUserId());
        map.put("page_size", 15);
        map.put("page_number", 1);
        apiService.fetchMyActivity(map)
                .m(j.c.b0.a.b)
                .i(j.c.t.b.a.a())
                .f(new o_2<PostResponse>() {
                    @Override
                    public void c(j.c.u.b disposable) {

                        loadingState.i("loading");

                    }

                    @Override
                    public void e(PostResponse postResponse) {

                        // In this path "loaded" is set only after the status check passes.
                        if(postResponse != null && postResponse.isStatus()){
                            loadingState.i("loaded");
                            JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                              List<Post> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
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
