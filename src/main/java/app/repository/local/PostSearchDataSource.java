/*
 * Serves the news feed's search results to the Paging library one page at a time. Each load builds
 * a request map from the signed-in user's id, a fixed page size, the page number and the search
 * text, and sends it through fetchAllPostForSearch. Replies arrive on the main thread. posts()
 * turns each reply's content into a list of Post. Every request goes through a PageObserver, which
 * reports progress in loadingState: "loading" on subscribe and "loaded" when a reply, error or
 * completion arrives. Paging starts at page 1, and each later page's key comes from the key that
 * was just loaded.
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
import androidx.paging.PageKeyedDataSource;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Pages the news feed's search results from fetchAllPostForSearch, keyed by page numbers, with 15
 * items per request.
 */
public class PostSearchDataSource extends PageKeyedDataSource<Long, Post> {
    /**
     * Each data source builds its own client for the post service when it is constructed.
     */
    public PostApi apiService = NetworkClient.getClient("https://posts-api.example/prod_mobile_post-v2/").create(PostApi.class);
    public MutableLiveData<String> loadingState = new MutableLiveData<>();
    /**
     * Supplies the user id for every request, read again each time request() runs.
     */
    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);
    /**
     * Fixed for the life of this source, so a new query needs a new data source.
     */
    public String searchText;

    public PostSearchDataSource(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void loadInitial(LoadInitialParams<Long> params, LoadInitialCallback<Long, Post> callback) {
        // Page 1 always comes first; on success the next key is 2 and there is no previous key, so
        // loadBefore is never asked for anything.
        apiService.fetchAllPostForSearch(request(1L)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageObserver() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        loadingState.postValue("loaded");
                        if (postResponse != null && postResponse.isStatus()) {
                            // A reply whose status is false never calls the callback.
                            callback.onResult(posts(postResponse), null, 2L);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error hands the list an empty first page with no keys in either
                        // direction, so paging stops there.
                        callback.onResult(Collections.emptyList(), null, null);
                    }
                });
    }

    /**
     * Left empty, because the initial load passes null as the previous key.
     */
    @Override
    public void loadBefore(LoadParams<Long> params, LoadCallback<Long, Post> callback) {
    }

    @Override
    public void loadAfter(LoadParams<Long> params, LoadCallback<Long, Post> callback) {
        // The key Paging passes in is the page number that loadInitial or the previous loadAfter
        // returned, for example 2 after the first page.
        apiService.fetchAllPostForSearch(request(params.key)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageObserver() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        loadingState.postValue("loaded");
                        if (postResponse != null && postResponse.isStatus()) {
                            List<Post> posts = posts(postResponse);
                            // An empty page ends the list: no next key
                            callback.onResult(posts, posts.size() == 0 ? null : AppHelpers.addLongs(params.key, 1L));
                        }
                    }
                });
    }

    /**
     * Builds the body shared by both loads. For example, page 2 asks for items 16 to 30 of the
     * matches, since 15 results come per page.
     */
    public HashMap<String, Object> request(Long page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", session.getUserId());
        map.put("page_size", 15);
        map.put("page_number", page);
        map.put("search_text", searchText);
        return map;
    }

    /**
     * Converts the reply's content to a JsonObject and reads its "post" member as an array of Post
     * with the app's Gson. Arrays.asList returns a fixed-size list backed by that array.
     */
    public static List<Post> posts(PostResponse postResponse) {
        JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
        return Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Post[].class));
    }

    /**
     * Sets loadingState to "loading" when a page is asked for and to "loaded" when it ends.
     */
    public abstract class PageObserver implements Observer<PostResponse> {
        @Override
        public void onSubscribe(Disposable disposable) {
            loadingState.postValue("loading");
        }

        @Override
        public void onError(Throwable e) {
            loadingState.postValue("loaded");
        }

        @Override
        public void onComplete() {
            loadingState.postValue("loaded");
        }
    }
}
