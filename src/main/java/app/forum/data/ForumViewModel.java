/*
 * Holds a post-service client plus pairs of loading flags and result LiveData that the package's
 * observers write into. For example, ForumProfileObserver sets loading and timelineResult,
 * ForumStateObserver sets loadingPopular and popularResult, and ForumResponseObserver sets
 * allUserResult. The flags are final instance fields, so each ForumViewModel has its own set,
 * unlike the static flags of the repositories.
 */
package app.forum.data;

import android.content.Context;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class ForumViewModel {
    /**
     * Assigned once in the constructor, so it is ready as soon as the object exists.
     */
    public PostApi api;
    /**
     * Each flag is final, so observers can keep a reference to it; only the value inside changes.
     */
    public final MutableLiveData<Boolean> createPostLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteGroupLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editPostLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingFour = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingPost = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingPopular = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> groupLoading = new MutableLiveData<>();
    /**
     * The result fields are not final, so code that replaces one leaves observers of the old
     * object unaware of later values.
     */
    public MutableLiveData<PostResponse> createPostResponse = new MutableLiveData<>();
    public MutableLiveData<PostResponse> likeResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> deleteGroupResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> deleteResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> allUserResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> popularResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> timelineResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> followedResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> bookmarkedResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> updateGroupResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> editPostResponse = new MutableLiveData<>();
    public MutableLiveData<PostResponse> notificationsReadResponse = new MutableLiveData<>();
    public static ForumViewModel instance;

    public ForumViewModel() {
        // instances that are created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Uses the same service base as ArticleRepository and PostRepository.
        this.api = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
        // MyApplication.instance must already be set when this constructor runs, or the call
        // throws NullPointerException.
        MyApplication.instance.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE).edit();
    }

}
