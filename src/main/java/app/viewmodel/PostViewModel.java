/*
 * Sends three requests through the shared MediaLibraryRepository's mediaService. Each request sets
 * a static repository flag, subscribes on io and observes on main with its own observer type, then
 * clears and returns a result holder owned by the repository. fetchPostEntities and fetchPostsV2
 * both set the static loadingState, so one flag covers both, while fetchPosts sets the static
 * refreshState instead.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel for post and post entity requests
 */

public class PostViewModel extends AndroidViewModel {

    /**
     * These instance flags are independent of MediaLibraryRepository.loadingState and
     * refreshState, which the fetch methods set. Nothing in this class writes to them.
     */
    public MutableLiveData<Boolean> loadingPosts = new MutableLiveData<Boolean>() {};
    public MutableLiveData<Boolean> refreshState = new MutableLiveData<Boolean>() {};

    public MediaLibraryRepository repository;

    public LiveData<PostResponse> postsResult;
    public LiveData<PostResponse> entitiesResult;
    public LiveData<PostResponse> postsV2Result;

    public PostViewModel(Application application) {
        super(application);
        // Nothing has assigned postsResult when the constructor checks it, so the singleton is
        // fetched on every construction and created only the first time.
        if (postsResult == null) {
            if (MediaLibraryRepository.instance == null)
                MediaLibraryRepository.instance = new MediaLibraryRepository();

            repository = MediaLibraryRepository.instance;
        }
    }


    public LiveData<PostResponse> fetchPostEntities(Map<String, Object> props) {
        Objects.requireNonNull(repository);
        // Static flag, so every PostViewModel and any other holder of MediaLibraryRepository sees
        // it turn true.
        MediaLibraryRepository.loadingState.setValue(Boolean.TRUE);
        repository.mediaService.fetchPostEntities(props).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThreadPostObserver(repository));
        repository.entitiesResult.setValue(null);
        entitiesResult = repository.entitiesResult;
        return entitiesResult;
    }

    public LiveData<PostResponse> fetchPosts(Map<String, Object> props) {
        Objects.requireNonNull(repository);
        // fetchPosts is the only method here that uses refreshState.
        MediaLibraryRepository.refreshState.setValue(Boolean.TRUE);
        repository.mediaService.fetchPosts(props).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThreadLikeObserver(repository));
        repository.postsResult.setValue(null);
        postsResult = repository.postsResult;
        return postsResult;
    }

    /**
     * The observer type differs from fetchPostEntities, but both methods set the same loadingState
     * flag.
     */
    public LiveData<PostResponse> fetchPostsV2(Map<String, Object> props) {
        Objects.requireNonNull(repository);
        MediaLibraryRepository.loadingState.setValue(Boolean.TRUE);
        repository.mediaService.fetchPostsV2(props).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThreadResponseObserver(repository));
        repository.postsV2Result.setValue(null);
        postsV2Result = repository.postsV2Result;
        return postsV2Result;

    }

}
