package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.MediaLibraryRepository;
import app.forum.data.ThreadLikeObserver;
import app.forum.data.ThreadPostObserver;
import app.forum.data.ThreadResponseObserver;

import com.app.vedanta.models.PostResponse;

import java.util.Map;
import java.util.Objects;

/**
 * ViewModel for post and post entity requests
 */

public class PostViewModel extends AndroidViewModel {

    public f.p.r<Boolean> loadingPosts = new f.p.r<Boolean>() {};
    public f.p.r<Boolean> loadingEntities = new f.p.r<Boolean>() {};

    public MediaLibraryRepository repository;

    public LiveData<PostResponse> postsResult;
    public LiveData<PostResponse> entitiesResult;
    public LiveData<PostResponse> postsV2Result;

    /**
     * postsResult has no initializer, so it is null here and this branch always runs. Every
     * PostViewModel shares MediaLibraryRepository.instance, which is created on first use.
     */
    public PostViewModel(Application application) {
        super(application);
        if (postsResult == null) {
            if (MediaLibraryRepository.instance == null)
                MediaLibraryRepository.instance = new MediaLibraryRepository();

            repository = MediaLibraryRepository.instance;
        }
    }


    /**
     * Starts the entities request, then returns the repository's entitiesResult. That holder is
     * shared by every caller and is not made per call. repository.api must already be set, because
     * it is not assigned here.
     */
    public LiveData<PostResponse> fetchPostEntities(Map<String, Object> props) {
        Objects.requireNonNull(repository);
        MediaLibraryRepository.loading.k(Boolean.TRUE);
        repository.api.fetchPostEntities(props).m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ThreadPostObserver(repository));
        repository.entitiesResult.k(null);
        entitiesResult = repository.entitiesResult;
        return entitiesResult;
    }

    public LiveData<PostResponse> fetchPosts(Map<String, Object> props) {
        Objects.requireNonNull(repository);
        MediaLibraryRepository.loading.k(Boolean.TRUE);
        repository.api.fetchPosts(props).m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ThreadLikeObserver(repository));
        repository.postsResult.k(null);
        postsResult = repository.postsResult;
        return postsResult;
    }

    public LiveData<PostResponse> fetchPostsV2(Map<String, Object> props) {
        Objects.requireNonNull(repository);
        // Sets loadingV2 rather than the loading flag that the other two fetches set.
        MediaLibraryRepository.loadingV2.k(Boolean.TRUE);
        repository.api.fetchPostsV2(props).m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ThreadResponseObserver(repository));
        repository.postsV2Result.k(null);
        postsV2Result = repository.postsV2Result;
        return postsV2Result;

    }

}
