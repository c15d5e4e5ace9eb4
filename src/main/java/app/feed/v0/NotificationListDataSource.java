/*
 * Feeds a paged list of Notification items from the posts service, 15 per request, keyed by page
 * number. loadInitial asks for page 1 and gives the list 2 as its next key. Each loadAfter asks
 * for the page it is handed and passes on that number plus one, until a page comes back empty.
 * Every request carries the session's user_id, runs on an IO thread and reports on the main
 * thread, while loadingState switches between "loading" and "loaded".
 */
package app.feed.v0;

import app.helpers.AppHelpers;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.WelcomePreferences;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.models.Notification;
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

public class NotificationListDataSource extends PageKeyedDataSource<Long, Notification> {
    /**
     * Service instance used for every fetchUserNotification request below.
     */
    public PostApi apiService = NetworkClient.getClient("https://posts-api.example/prod_mobile_post-v2/").create(PostApi.class);
    /**
     * Set to "loading" on subscribe and to "loaded" on result, error or completion. postValue is
     * used because onSubscribe runs on the thread that called subscribe, not on the main thread.
     */
    public MutableLiveData<String> loadingState = new MutableLiveData<>();
    /**
     * Supplies the user_id sent with every page request.
     */
    public WelcomePreferences session = new WelcomePreferences(MyApplication.instance);

    /**
     * Appends the page named by params.key; it is not called for the first page.
     */
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Long> params, PageKeyedDataSource.LoadCallback<Long, Notification> callback) {
         HashMap<String, Object> map = new HashMap<>();
           map.put("user_id", session.getUserId());
           map.put("page_size", 15);
           // The key is whatever the previous result handed on: 2 after loadInitial, then 3, 4 and
           // so on.
           map.put("page_number", params.key);
           apiService.fetchUserNotification(map)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<PostResponse>() {
                       @Override
                       public void onSubscribe(Disposable disposable) {
                           loadingState.postValue("loading");
                       }

                       @Override
                       public void onNext(PostResponse postResponse) {

                           // Reset before the status check, so a response with a false status also
                           // ends the loading state.
                           loadingState.postValue("loaded");
                           if(postResponse != null && postResponse.isStatus()){
                               JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                               // The content is parsed to a JSON object, and its "post" array
                               // becomes a fixed-size list.
                               List<Notification> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Notification[].class));
                               // An empty page ends the list: no next key
                               Long key = posts.size() == 0 ? null : AppHelpers.addLongs(params.key, 1L);
                               callback.onResult(posts,  key);
                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           // On failure only the flag is reset; no result reaches the callback.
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
     * Left empty: loadInitial always passes null as the previous key, so the paging library never
     * asks for an earlier page.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Long> params, PageKeyedDataSource.LoadCallback<Long, Notification> callback) {

    }

    /**
     * Always starts at page 1 with 15 items, whatever key or size params carries.
     */
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Long> params, PageKeyedDataSource.LoadInitialCallback<Long, Notification> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", session.getUserId());
        map.put("page_size", 15);
        map.put("page_number", 1);
        apiService.fetchUserNotification(map)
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
                        // flag waits for onComplete or onError.
                        if(postResponse != null && postResponse.isStatus()){
                            loadingState.postValue("loaded");
                            JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                              List<Notification> posts = Arrays.asList(AppHelpers.createGson().fromJson(object.get("post"), Notification[].class));
                              String s = "" + posts;
                             // First page loaded; the next one is page 2
                             callback.onResult(posts,  null, 2L);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        loadingState.postValue("loaded");
                        // An empty result with no key on either side leaves the list empty and
                        // stops further loading.
                        callback.onResult(Collections.emptyList(), null, null);

                    }

                    @Override
                    public void onComplete() {
                        loadingState.postValue("loaded");

                    }
                });

    }

}
