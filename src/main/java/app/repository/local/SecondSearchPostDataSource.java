/*
 * Feeds a paged list of Post items for a search text, fetched through fetchAllPostForSecondSearch
 * in pages of 15, keyed by page number. The text comes from the constructor and goes with every
 * page, alongside the session's user_id. loadInitial fetches page 1 and sets 2 as the next key.
 * loadAfter fetches its key and hands on key plus one, until an empty page ends paging. Calls run
 * on an IO thread and deliver on the main thread, while loadingState flips between "loading" and
 * "loaded".
 */
package app.repository.local;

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

public class SecondSearchPostDataSource extends PageKeyedDataSource<Long, Post> {
    /**
     * Service instance used for every fetchAllPostForSecondSearch request.
     */
    public PostApi apiService = NetworkClient.getClient("https://posts-api.example/prod_mobile_post-v2/").create(PostApi.class);
    /**
     * "loading" once a request is subscribed, "loaded" once it answers, fails or completes.
     * postValue allows setting it from the thread that subscribes.
     */
    public MutableLiveData<String> loadingState = new MutableLiveData<>();
    /**
     * Source of the user_id included with each page request.
     */
    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);
    /**
     * Search text sent as search_text on every page. It is read at request time, so later pages
     * continue the same query while it stays unchanged.
     */
    public String searchText;

    public SecondSearchPostDataSource(String searchText) {

        this.searchText = searchText;
    }

    /**
     * Appends the page for params.key, the number passed on by the previous result.
     */
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Long> params, PageKeyedDataSource.LoadCallback<Long, Post> callback) {
         HashMap<String, Object> map = new HashMap<>();
           map.put("user_id", session.getUserId());
           map.put("page_size", 15);
           // For example, 2 right after loadInitial, then 3 after a non-empty page 2.
           map.put("page_number", params.key);
           map.put("search_text",searchText);
           apiService.fetchAllPostForSecondSearch(map)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<PostResponse>() {
                       @Override
                       public void onSubscribe(Disposable disposable) {
                           loadingState.postValue("loading");
                       }

                       @Override
                       public void onNext(PostResponse postResponse) {

                           // Set before checking the status, so any delivered response clears the
                           // loading state.
                           loadingState.postValue("loaded");
                           if(postResponse != null && postResponse.isStatus()){
                               JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                               // The content is parsed, and its "post" array is read into a
                               // fixed-size list of Post.
                               List<Post> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));

                               // An empty page ends the list: no next key
                               Long key = posts.size() == 0 ? null : AppHelpers.addLongs(params.key, 1L);
                               callback.onResult(posts,  key);

                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           // On failure the flag is reset and the callback receives nothing.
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
     * Intentionally empty: loadInitial always sets the previous key to null, so the paging library
     * never loads backwards.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Long> params, PageKeyedDataSource.LoadCallback<Long, Post> callback) {

    }

    /**
     * Always asks for page 1 with 15 results, ignoring the key and size in params.
     */
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Long> params, PageKeyedDataSource.LoadInitialCallback<Long, Post> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", session.getUserId());
        map.put("page_size", 15);
        map.put("page_number", 1);
        map.put("search_text",searchText);
        apiService.fetchAllPostForSecondSearch(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                        loadingState.postValue("loading");

                    }

                    @Override
                    public void onNext(PostResponse postResponse) {

                        // Only a non-null response with a true status yields a page; otherwise the
                        // flag is updated in onComplete or onError.
                        if(postResponse != null && postResponse.isStatus()){
                            loadingState.postValue("loaded");
                            JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                              List<Post> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
                             // First page loaded; the next one is page 2
                             callback.onResult(posts,  null, 2L);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        loadingState.postValue("loaded");
                        // On error an empty first page with null keys is returned, so the list
                        // stays empty and no more pages load.
                        callback.onResult(Collections.emptyList(), null, null);

                    }

                    @Override
                    public void onComplete() {
                        loadingState.postValue("loaded");

                    }
                });

    }

}
