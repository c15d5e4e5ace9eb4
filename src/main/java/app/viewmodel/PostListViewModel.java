/*
 * Builds a paged post list from UserPostListSourceFactory with a five-thread fetch pool and a
 * PostBoundaryCallback. It derives feedState from the factory's current data source through
 * ShareLiveDataMapper. It also sends one-shot requests through the shared ForumViewModel. Each
 * request rebuilds repository.api for a base path, usually sets one of the repository's loading
 * flags, subscribes on io and observes on main, then clears and returns a repository result
 * holder. onCleared shuts the pool down, which is the end of this object's paging work.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.feed.v0.UserPostListSourceFactory;
import app.forum.data.ForumProfileObserver;
import app.forum.data.ForumResponseObserver;
import app.forum.data.ForumStateObserver;
import app.forum.data.ForumViewModel;
import app.forum.data.ProfileSaveObserver;
import app.forum.data.ProfileUpdateObserver;
import app.network.NetworkClient;
import app.network.PostApi;
import app.repository.local.PostSearchDataSourceFactory;

import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

/**
 * ViewModel for post lists and the paged post feed
 */

public class PostListViewModel extends AndroidViewModel {

    /**
     * Each fetch method points its field at a LiveData owned by the shared repository, so these
     * holders are the same objects that PostFeedViewModel and other callers of that repository
     * see.
     */
    public LiveData<PostResponse> notificationsReadResponse;
    public LiveData<PostResponse> createPostResponse;
    public LiveData<PostResponse> editPostResponse;
    public LiveData<PostResponse> followedPosts;
    public LiveData<PostResponse> recentPosts;
    public LiveData<PostResponse> popularPosts;
    public LiveData<PostResponse> trendingPosts;
    public LiveData<PostResponse> categoryPosts;


    public MutableLiveData<Boolean> createPostLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> deletedGroups = new MutableLiveData<>();
    public MutableLiveData<Boolean> shimmerLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingFollowed = new MutableLiveData<>();
    /**
     * Set to true by PostBoundaryCallback (and PostRefreshCallback) when the first load returns
     * zero items. postValue lets it arrive from a fetch thread.
     */
    public MutableLiveData<Boolean> noPostsVisible = new MutableLiveData<>();
    /**
     * This field is independent of repository.loadingPopular, which fetchPopularPosts sets
     * instead.
     */
    public MutableLiveData<Boolean> loadingPopular = new MutableLiveData<>();
    public MutableLiveData<Boolean> groupLoading = new MutableLiveData<>();

    public ForumViewModel repository;

    public LiveData<PostResponse> successDeletedGroups;
    public LiveData<PostResponse> updateGroupResult;

    /**
     * Built once in the constructor. A refresh comes from the factory publishing a new data
     * source, not from reassigning this field.
     */
    public LiveData<PagedList<Post>> posts;
    /**
     * switchMap follows the loadingState of whichever UserPostListDataSource the factory last put
     * into dataSourceLiveData. When the source is invalidated and replaced, the observed status
     * moves to the new source.
     */
    public LiveData<String> feedState;
    /**
     * Used as the paging fetch executor and shut down in onCleared.
     */
    public ExecutorService executor;

    public LiveData<PagedList<Post>> postList;
    public LiveData<String> loadingState;

    /**
     * Initialized before the constructor body runs, which is why the null check below cannot fail
     * as the code stands.
     */
    public UserPostListSourceFactory repositoryFactory = new UserPostListSourceFactory();
    public PostSearchDataSourceFactory dataSourceFactory;

    public PostListViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();

        // PostFeedViewModel uses the same lazy check, so both view models share one ForumViewModel
        // instance.
        if (ForumViewModel.instance == null)
            ForumViewModel.instance = new ForumViewModel();

        repository = ForumViewModel.instance;

        // set config
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(false).setInitialLoadSizeHint(45).build();

        //set executor
        executor = Executors.newFixedThreadPool(5);

        // With the config above, the first load asks for 45 items, three pages of 15. Each later
        // page is 15 items and is requested once the reader comes within 4 items of the loaded
        // end. Placeholders are off, so the list size grows as pages arrive.
        UserPostListSourceFactory factory = repositoryFactory;
        if (factory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }

        // build the paged list live data
        PostBoundaryCallback boundaryCallback = new PostBoundaryCallback(this);
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // The pool is the fetch executor. noPostsVisible, which PostBoundaryCallback sets, is
        // initialized before this constructor body runs, so the callback never sees it null.
        posts = new LivePagedListBuilder(factory, config).setBoundaryCallback(boundaryCallback).setFetchExecutor(executor).build();


        // status of the current data source
        feedState = Transformations.switchMap(repositoryFactory.dataSourceLiveData, ShareLiveDataMapper.INSTANCE);
    }

    /**
     * Sends fetchAllUserForSearch and sets no loading flag. The repository's allUserResult is
     * cleared after subscribing and returned.
     */
    public LiveData<PostResponse> fetchRecentPosts(Map<String, Object> params) {
        Objects.requireNonNull(repository);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").create(PostApi.class))
                .fetchAllUserForSearch(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForumResponseObserver(repository));
        repository.allUserResult.setValue(null);
        recentPosts = repository.allUserResult;
        return recentPosts;
    }

    /**
     * Uses the post-entities base path. It sets repository.loadingPopular, not this instance's
     * loadingPopular, and ForumStateObserver is given the repository to fill popularResult.
     */
    public LiveData<PostResponse> fetchPopularPosts(Map<String, Object> params) {
        repository.loadingPopular.setValue(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post_entities-v2/").create(PostApi.class))
                .fetchPopularPosts(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForumStateObserver(repository));
        repository.popularResult.setValue(null);
        popularPosts = repository.popularResult;
        return popularPosts;
    }

    /**
     * Calls fetchUserTimeline and sets repository.loading.
     */
    public LiveData<PostResponse> fetchTrendingPosts(Map<String, Object> params) {
        // repository.loading is shared with fetchLikedPosts, so while either request is running
        // the same flag is true. An observer cannot tell which request is running.
        repository.loading.setValue(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post_entities-v2/").create(PostApi.class))
                .fetchUserTimeline(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForumProfileObserver(repository));
        repository.timelineResult.setValue(null);
        trendingPosts = repository.timelineResult;
        return trendingPosts;
    }

    /**
     * Replaces loadingFollowed with repository.loading, the flag that fetchTrendingPosts and
     * fetchLikedPosts set.
     */
    public MutableLiveData<Boolean> getLoadingPopular() {
        // After this call, loadingFollowed no longer refers to the instance's own initial
        // MutableLiveData.
        loadingFollowed = repository.loading;
        return loadingFollowed;
    }

    /**
     * Sets repository.loading and returns the shared followedResult.
     */
    public LiveData<PostResponse> fetchLikedPosts(Map<String, Object> params) {
        // Sends fetchFollowedPosts on the post base path, and ProfileSaveObserver receives the
        // repository.
        repository.loading.setValue(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").create(PostApi.class))
                .fetchFollowedPosts(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileSaveObserver(repository));
        repository.followedResult.setValue(null);
        followedPosts = repository.followedResult;
        return followedPosts;
    }

    /**
     * Uses the user base path. The returned holder is kept in categoryPosts.
     */
    public LiveData<PostResponse> fetchBookmarkedPosts(Map<String, Object> params) {
        // Sets repository.groupLoading, which is separate from this view model's groupLoading
        // field.
        repository.groupLoading.setValue(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_user-v2/").create(PostApi.class))
                .fetchBookmarkedPosts(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileUpdateObserver(repository));
        repository.bookmarkedResult.setValue(null);
        categoryPosts = repository.bookmarkedResult;
        return categoryPosts;
    }

    /**
     * shutdown lets page loads already queued finish but rejects new tasks. A fetch submitted
     * after clearing throws RejectedExecutionException.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }


}
