/*
 * Issues post requests through the shared ForumViewModel singleton: deletePostById through
 * fetchPost and fetchLikeForPost through fetchLikes. Each request rebuilds repository.api against
 * the post base path, subscribes on the io scheduler and observes on the main thread. It then
 * clears the repository's result holder and returns it. The loading flags declared first are the
 * ones the package's boundary callbacks post to when a paged list's first load is empty.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.feed.v0.FeedPostDataSourceFactory;
import app.feed.v0.PostListSourceFactory;
import app.feed.v0.UserPostDataSourceFactory;
import app.forum.data.ForumViewModel;
import app.forum.data.StatusPostObserver;
import app.forum.data.TeamPostObserver;
import app.network.NetworkClient;
import app.network.PostApi;
import app.repository.local.SearchPostSourceFactory;
import app.repository.local.SecondSearchPostSourceFactory;
import app.repository.local.ThirdSearchPostSourceFactory;

import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/**
 * ViewModel for feed operations
 */

public class PostFeedViewModel extends AndroidViewModel {

    /**
     * Only getStatus replaces this with repository.loadingPost. Until then it is this instance's
     * own flag, and fetchPost never sets it.
     */
    public MutableLiveData<Boolean> loadingPost = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingPostEntities = new MutableLiveData<>();
    /**
     * These receive true via postValue from the boundary callbacks, which is allowed off the main
     * thread. FeedBoundaryCallback sets loadingPopular, PopularBoundaryCallback sets
     * loadingTrending, TrendingBoundaryCallback sets loadingArchive, ArchiveBoundaryCallback sets
     * loadingLikes, CommentBoundaryCallback sets loadingComments and ReplyBoundaryCallback sets
     * loadingAllPosts.
     */
    public MutableLiveData<Boolean> loadingPopular = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingTrending = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingArchive = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLikes = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingComments = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingAllPosts = new MutableLiveData<>();
    public ForumViewModel repository;

    public UserPostDataSourceFactory postFactory;
    public SearchPostSourceFactory searchPostRepository;
    public SecondSearchPostSourceFactory postRepository;
    public ThirdSearchPostSourceFactory postEntityRepository;
    public PostListSourceFactory postRepositoryImpl;

    public LiveData<PostResponse> postResult;
    public LiveData<PostResponse> postsResult;
    public LiveData<PagedList<Post>> feedPopular;
    public LiveData<PagedList<Post>> feedTrending;
    public LiveData<PagedList<Post>> feedAllPosts;
    public LiveData<String> feedStatus;

    public FeedPostDataSourceFactory dataSourceFactory;
    public LiveData<PagedList<Post>> popularPosts;
    public LiveData<PagedList<Post>> trendingPosts;
    public LiveData<PagedList<Post>> archivePosts;
    public LiveData<String> statusPopular;
    public LiveData<String> status;
    public LiveData<String> allPostsStatus;
    public Executor executor;

    public PostFeedViewModel(Application application) {
        super(application);


        // PostListViewModel uses the same lazy check, so both view models share one ForumViewModel
        // along with its api, result holders and loading flags.
        if (ForumViewModel.instance == null)
            ForumViewModel.instance = new ForumViewModel();

        repository = ForumViewModel.instance;
    }

    public LiveData<PostResponse> fetchPost(Map<String, Object> params) {
        // The flag is set on the shared repository, not on this instance's loadingPost. Callers
        // must use getStatus to watch it. setValue requires the main thread.
        repository.loadingPost.setValue(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").create(PostApi.class))
                .deletePostById(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusPostObserver(repository));
        // Clearing runs before the main-thread delivery of the response, so a deleteResult left by
        // an earlier call is not shown as the new answer.
        repository.deleteResult.setValue(null);
        postResult = repository.deleteResult;
        return postResult;
    }

    /**
     * Replaces loadingPost with repository.loadingPost, the flag that fetchPost sets.
     */
    public MutableLiveData<Boolean> getStatus() {
        loadingPost = repository.loadingPost;
        return loadingPost;
    }

    /**
     * No loading flag is set for this request. repository.api is overwritten again, so whichever
     * view model built it last decides the base path the field holds.
     */
    public LiveData<PostResponse> fetchLikes(Map<String, Object> params) {
        Objects.requireNonNull(repository);
        Observable observable = (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").create(PostApi.class))
                .fetchLikeForPost(params).subscribeOn(Schedulers.io());
        // take(1) passes on at most the first emission and then completes, so TeamPostObserver
        // sees one result at most.
        observable.take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(new TeamPostObserver(repository));
        // likeResult belongs to the shared repository, so every holder returned by earlier
        // fetchLikes calls is the same LiveData and sees this reset.
        repository.likeResult.setValue(null);
        postsResult = repository.likeResult;
        return postsResult;
    }

}
