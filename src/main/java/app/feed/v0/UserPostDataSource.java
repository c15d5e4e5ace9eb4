/*
 * Pages posts from the post service's fetchAllPostMaster call into the Paging library for the
 * signed-in user, 15 posts per request, keyed by page number. loadInitial always asks for page 1
 * and returns 2 as the next key, after which loadAfter requests the page its key names and derives
 * a next key until an empty page ends paging. Both requests share one body shape built from the
 * stored user id and are delivered on the main thread. loadingState posts "loading" on subscribe
 * and "loaded" once the request answers, fails or completes.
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

public class UserPostDataSource extends PageKeyedDataSource<Long, Post> {

    /**
     * Each new source from UserPostDataSourceFactory has its own loadingState, so an observer
     * bound to an old source stops seeing updates once a new source replaces it.
     */
    public MutableLiveData<String> loadingState = new MutableLiveData<>();
    public PostApi apiService;

    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);

    public UserPostDataSource() {
        apiService = NetworkClient.createRetrofit("https://backend.example/prod_mobile_post-v2/").create(PostApi.class);
    }

    @Override
    public void loadAfter(LoadParams<Long> params, LoadCallback<Long, Post> callback) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", session.getUserId());
        body.put("page_size", 15);
        // params.key is the next key handed to the previous onResult, so after loadInitial this is
        // 2.
        body.put("page_number", params.key);

        apiService.fetchAllPostMaster(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                loadingState.postValue("loading");
            }

            @Override
            public void onNext(Object o) {
                PostResponse response = (PostResponse) o;
                // "loaded" is posted before the status check, so it is set even when the response
                // is null or has a false status.
                loadingState.postValue("loaded");

                if (response != null && response.isStatus()) {
                    JsonObject object = CustomClasses.toJsonObject(response.getContent());
                    List<Post> list = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                    // An empty page ends paging
                    final Long nextPageKey = (list.size() == 0) ? null : AppHelpers.addLongs(params.key, 1L);
                    callback.onResult(list, nextPageKey);

                }

            }

            @Override
            public void onError(Throwable e) {
                loadingState.postValue("loaded");
                e.getMessage();
            }

            @Override
            public void onComplete() {
                loadingState.postValue("loaded");
            }
        });

    }

    @Override
    public void loadBefore(LoadParams<Long> params, LoadCallback<Long, Post> callback) {}

    @Override
    public void loadInitial(LoadInitialParams<Long> params, LoadInitialCallback<Long, Post> callback) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", session.getUserId());
        body.put("page_size", 15);
        // params is not read, so the requested initial size does not change the first request: it
        // is always page 1 of 15.
        body.put("page_number", 1);


        apiService.fetchAllPostMaster(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                loadingState.postValue("loading");
            }

            @Override
            public void onNext(Object o) {
                PostResponse response = (PostResponse) o;

                if (response != null && response.isStatus()) {
                    loadingState.postValue("loaded");
                    JsonObject object = CustomClasses.toJsonObject(response.getContent());
                    List<Post> list = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                    callback.onResult(list, null, 2L);

                }

            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                loadingState.postValue("loaded");
                // An empty result with null keys answers the first load on error, so the list
                // shows no posts and loadAfter is never reached.
                callback.onResult(Collections.emptyList(), null, null);
            }

            @Override
            public void onComplete() {
                loadingState.postValue("loaded");
            }
        });

    }

}
