/*
 * Feeds a paged list of Post items fetched through fetchAllPost, 15 per request, keyed by page
 * number. The constructor parses the stored user from the session. loadInitial fetches page 1 and
 * names 2 as the next key. loadAfter fetches the key it gets and hands on key plus one, until a
 * page comes back empty. Requests run on an IO thread, deliver on the main thread and update
 * loadingState with "loading" and "loaded".
 */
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

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.paging.PageKeyedDataSource;

public class UserPostListDataSource extends PageKeyedDataSource<Long, Post> {
    /**
     * Service instance used for every fetchAllPost request here.
     */
    public PostApi apiService = NetworkClient.getClient("https://posts-api.example/prod_mobile_post-v2/").create(PostApi.class);
    /**
     * "loading" once a request is subscribed, "loaded" after it answers, fails or completes.
     * postValue allows the update from the subscribing thread.
     */
    public MutableLiveData<String> loadingState = new MutableLiveData<>();
    /**
     * Holds the stored user and the user_id sent with each request.
     */
    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);

    /**
     * Parses the session's stored user JSON with the shared Gson into a User. Malformed JSON there
     * makes Gson throw, and construction fails.
     */
    public UserPostListDataSource() {

        User user = AppHelpers.createGson().fromJson(session.getUser(), User.class);

    }

    /**
     * Appends the page whose number the previous result supplied as params.key.
     */
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Long> params, PageKeyedDataSource.LoadCallback<Long, Post> callback) {



           HashMap<String, Object> map = new HashMap<>();
           map.put("user_id", session.getUserId());
           map.put("page_size", 15);
           // For example, 2 after loadInitial; a non-empty page 2 then passes 3 on.
           map.put("page_number", params.key);
           apiService.fetchAllPost(map)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<PostResponse>() {
                       @Override
                       public void onSubscribe(Disposable disposable) {
                           loadingState.postValue("loading");
                       }

                       @Override
                       public void onNext(PostResponse postResponse) {

                           // Cleared ahead of the status check, so even a false-status response
                           // ends the loading state.
                           loadingState.postValue("loaded");
                           if(postResponse != null && postResponse.isStatus()){
                               JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                               // The parsed content's "post" array becomes a fixed-size list of
                               // Post.
                               List<Post> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                               String s = posts.isEmpty() ? "" : "" + posts.size() + posts.get(posts.size() - 1);

                               // An empty page ends the list: no next key
                               Long key = posts.size() == 0 ? null : AppHelpers.addLongs(params.key, 1L);
                               callback.onResult(posts,  key);

                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           // Failure only resets the flag; no result is passed to the callback.
                           loadingState.postValue("loaded");
                           e.getMessage();
                       }

                       @Override
                       public void onComplete() {
                           loadingState.postValue("loaded");
                       }
                   });
    }

    /**
     * Left empty: loadInitial always gives null as the previous key, so the paging library never
     * loads backwards.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Long> params, PageKeyedDataSource.LoadCallback<Long, Post> callback) {

    }

    /**
     * Always asks for page 1 of 15 items, whatever params holds.
     */
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Long> params, PageKeyedDataSource.LoadInitialCallback<Long, Post> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", session.getUserId());
        map.put("page_size", 15);
        map.put("page_number", 1);
        apiService.fetchAllPost(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                        loadingState.postValue("loading");

                    }

                    @Override
                    public void onNext(PostResponse postResponse) {

                        // Only a non-null response with a true status produces a page; otherwise
                        // the flag changes in onComplete or onError.
                        if(postResponse != null && postResponse.isStatus()){
                            loadingState.postValue("loaded");
                            JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                            object.toString();
                            // The first page is read with a default Gson rather than
                            // AppHelpers.createGson, so any settings that helper adds do not apply
                            // here, while later pages use it.
                            Gson gson = new GsonBuilder().create();
                              List<Post> posts = Arrays.asList(gson.fromJson(object.get("post"), Post[].class));
                             // First page loaded; the next one is page 2
                             callback.onResult(posts,  null, 2L);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        loadingState.postValue("loaded");
                        // On error the list gets an empty first page and null keys both ways, so
                        // loading stops.
                        callback.onResult(Collections.emptyList(), null, null);

                    }

                    @Override
                    public void onComplete() {
                        loadingState.postValue("loaded");

                    }
                });

    }

}
