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

/**
 * ViewModel for feed operations
 */

public class PostFeedViewModel extends AndroidViewModel {

    public f.p.r<Boolean> loadingPost = new f.p.r<>();
    public f.p.r<Boolean> loadingPostEntities = new f.p.r<>();
    public f.p.r<Boolean> loadingPopular = new f.p.r<>();
    public f.p.r<Boolean> loadingTrending = new f.p.r<>();
    public f.p.r<Boolean> loadingArchive = new f.p.r<>();
    public f.p.r<Boolean> loadingLikes = new f.p.r<>();
    public f.p.r<Boolean> loadingComments = new f.p.r<>();
    public f.p.r<Boolean> loadingReplies = new f.p.r<>();
    public ForumViewModel repository;

    public UserPostDataSourceFactory postFactory;
    public SearchPostSourceFactory postDataSource;
    public SecondSearchPostSourceFactory postRepository;
    public ThirdSearchPostSourceFactory postEntityRepository;
    public PostListSourceFactory postRepositoryImpl;

    public LiveData<PostResponse> postResult;
    public LiveData<PostResponse> postsResult;
    public LiveData<f.r.i_2<Post>> feedPopular;
    public LiveData<f.r.i_2<Post>> feedTrending;
    public LiveData<f.r.i_2<Post>> feedArchive;
    public LiveData<String> feedStatus;

    public FeedPostDataSourceFactory postRepositoryFactory;
    public LiveData<f.r.i_2<Post>> popularPosts;
    public LiveData<f.r.i_2<Post>> trendingPosts;
    public LiveData<f.r.i_2<Post>> archivePosts;
    public LiveData<String> statusPopular;
    public LiveData<String> statusTrending;
    public LiveData<String> statusArchive;
    public Executor executor;

    /**
     * Shares ForumViewModel.instance with PostListViewModel. The instance is created on first use.
     */
    public PostFeedViewModel(Application application) {
        super(application);


        if (ForumViewModel.instance == null)
            ForumViewModel.instance = new ForumViewModel();

        repository = ForumViewModel.instance;
    }

    /**
     * Despite the name, this sends deletePostById with params. It sets repository.loadingPost and
     * returns the shared deleteResult.
     */
    public LiveData<PostResponse> fetchPost(Map<String, Object> params) {
        repository.loadingPost.k(Boolean.TRUE);
        (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").b(PostApi.class))
                .deletePostById(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new StatusPostObserver(repository));
        repository.deleteResult.k(null);
        postResult = repository.deleteResult;
        return postResult;
    }

    /**
     * Replaces loadingPost with repository.loadingFive, not the repository.loadingPost flag that
     * fetchPost sets.
     */
    public f.p.r<Boolean> getLoadingPost() {
        loadingPost = repository.loadingFive;
        return loadingPost;
    }

    /**
     * Calls fetchLikeForPost and sets no loading flag. The returned holder is the repository's
     * shared likeResult.
     */
    public LiveData<PostResponse> fetchPostEntities(Map<String, Object> params) {
        Objects.requireNonNull(repository);
        j.c.m_2 observable = (repository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_post-v2/").b(PostApi.class))
                .fetchLikeForPost(params).m(j.c.b0.a.b);
        new j.c.y.e.e.s<>(observable, 1L).i(j.c.t.b.a.a()).f(new TeamPostObserver(repository));
        repository.likeResult.k(null);
        postsResult = repository.likeResult;
        return postsResult;
    }

}
