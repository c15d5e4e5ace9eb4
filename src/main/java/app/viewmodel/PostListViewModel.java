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
import java.util.concurrent.Executors;

/**
 * ViewModel for post lists and the paged post feed
 */

public class PostListViewModel extends AndroidViewModel {

    public LiveData<PostResponse> postResult;
    public LiveData<PostResponse> bookmarkedPosts;
    public LiveData<PostResponse> likedPosts;
    public LiveData<PostResponse> followedPosts;
    public LiveData<PostResponse> recentPosts;
    public LiveData<PostResponse> popularPosts;
    public LiveData<PostResponse> trendingPosts;
    public LiveData<PostResponse> categoryPosts;


    public f.p.r<Boolean> loadingPost = new f.p.r<>();
    public f.p.r<Boolean> loadingBookmarked = new f.p.r<>();
    public f.p.r<Boolean> loadingLiked = new f.p.r<>();
    public f.p.r<Boolean> loadingFollowed = new f.p.r<>();
    public f.p.r<Boolean> loadingRecent = new f.p.r<>();
    public f.p.r<Boolean> loadingPopular = new f.p.r<>();
    public f.p.r<Boolean> loadingTrending = new f.p.r<>();

    public ForumViewModel repository;

    public LiveData<PostResponse> followPosts;
    public LiveData<PostResponse> userPosts;

    public LiveData<f.r.i_2<Post>> postsPagedList;
    public LiveData<String> statusMessage;
    public Executor executor;

    public LiveData<f.r.i_2<Post>> searchPagedList;
    public LiveData<String> searchStatus;

    public UserPostListSourceFactory repositoryFactory = new UserPostListSourceFactory();
    public PostSearchDataSourceFactory postSearchFactory;

    /**
     * Shares ForumViewModel.instance with PostFeedViewModel. The instance is created on first use,
     * so repository flags and results are common to both.
     */
    public PostListViewModel(Application application) {
        super(application);
        new f.p.r<>();
        new f.p.r<>();

        if (ForumViewModel.instance == null)
            ForumViewModel.instance = new ForumViewModel();

        repository = ForumViewModel.instance;

        // set config
        f.r.i_2.e_2 config = new f.r.i_2.e_2(15, 4, false, 45, null);

        //set executor
        executor = Executors.newFixedThreadPool(5);

        // repositoryFactory has a field initializer, so this check never throws as written.
        UserPostListSourceFactory factory = repositoryFactory;
        if (factory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }

        // build the paged list live data
        PostBoundaryCallback boundaryCallback = new PostBoundaryCallback(this);
        Executor mainExecutor = f.c.a.a.a.d;
        // The same pool is passed twice. loadingRecent, which PostBoundaryCallback sets, is
        // initialized before this constructor body runs, so the callback never sees it null.
        postsPagedList = new f.r.f_2(executor, null, factory, config, mainExecutor, executor, boundaryCallback).b;


        // status of the current data source
        statusMessage = e.a.b.b.a.W(repositoryFactory.dataSourceLiveData, ShareLiveDataMapper.INSTANCE);
    }

    /**
     * Each fetch here rebuilds repository.api for its own base path before calling it. Because the
     * repository is shared, api keeps whichever client was built last. This fetch calls
     * fetchAllUserForSearch and sets no loading flag.
     */
    public LiveData<PostResponse> fetchRecentPosts(Map<String, Object> params) {
        Objects.requireNonNull(repository);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").b(PostApi.class))
                .fetchAllUserForSearch(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ForumResponseObserver(repository));
        repository.allUserResult.k(null);
        recentPosts = repository.allUserResult;
        return recentPosts;
    }

    /**
     * Sets repository.loadingPopular and returns the shared popularResult.
     */
    public LiveData<PostResponse> fetchPopularPosts(Map<String, Object> params) {
        repository.loadingPopular.k(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post_entities-v2/").b(PostApi.class))
                .fetchPopularPosts(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ForumStateObserver(repository));
        repository.popularResult.k(null);
        popularPosts = repository.popularResult;
        return popularPosts;
    }

    /**
     * Calls fetchUserTimeline and sets repository.loading. fetchBookmarkedPosts sets the same
     * flag, so the two requests share one loading state.
     */
    public LiveData<PostResponse> fetchTrendingPosts(Map<String, Object> params) {
        repository.loading.k(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post_entities-v2/").b(PostApi.class))
                .fetchUserTimeline(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ForumProfileObserver(repository));
        repository.timelineResult.k(null);
        trendingPosts = repository.timelineResult;
        return trendingPosts;
    }

    /**
     * Replaces loadingFollowed with repository.loading, the flag that fetchTrendingPosts and
     * fetchBookmarkedPosts set.
     */
    public f.p.r<Boolean> getLoadingPopular() {
        loadingFollowed = repository.loading;
        return loadingFollowed;
    }

    /**
     * Sets repository.loadingFollowed and returns the shared followedResult.
     */
    public LiveData<PostResponse> fetchFollowedPosts(Map<String, Object> params) {
        repository.loadingFollowed.k(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").b(PostApi.class))
                .fetchFollowedPosts(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ProfileSaveObserver(repository));
        repository.followedResult.k(null);
        followedPosts = repository.followedResult;
        return followedPosts;
    }

    /**
     * Uses the user base path. The returned holder is kept in categoryPosts, and bookmarkedPosts
     * is not assigned here.
     */
    public LiveData<PostResponse> fetchBookmarkedPosts(Map<String, Object> params) {
        repository.loading.k(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_user-v2/").b(PostApi.class))
                .fetchBookmarkedPosts(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ProfileUpdateObserver(repository));
        repository.bookmarkedResult.k(null);
        categoryPosts = repository.bookmarkedResult;
        return categoryPosts;
    }


}
