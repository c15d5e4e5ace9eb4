/*
 * Builds the comment-service client and holds three static flags with three per-instance results,
 * paired by observer: CommentRepositoryObserver uses progressLiveData with submitResult,
 * CommentReplyObserver uses loadingState with updateResult, and CommentLikeObserver uses
 * deleteLiveData with deleteResult.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class CommentRepository {
    public static CommentRepository instance;
    public PostApi apiService;
    /**
     * Static flags are shared by all instances, while the result fields belong to each instance.
     */
    public static MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public static MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public static MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();
    public MutableLiveData<PostResponse> submitResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> updateResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> deleteResult = new MutableLiveData<>();

    public CommentRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_comment-v2/").create(PostApi.class);
    }


}
