/*
 * Sends bookmark requests through a PostRepository that each view model creates for itself, and
 * returns that repository's bookmarkResult holder. The loading flag is the static
 * PostRepository.loading, so it is common to every instance. fetchBookmarks sets the flag,
 * subscribes on the io scheduler, observes on the main thread and clears the holder.
 * getLoadingBookmark then exposes the same static flag.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.PostRepository;
import app.forum.data.PostRepositoryObserver;

import com.app.vedanta.models.PostResponse;

import java.util.Map;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class BookmarkViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> loadingBookmark = new MutableLiveData<Boolean>() {};

    public PostRepository bookmarkRepository;

    public LiveData<PostResponse> bookmarkResult;

    /**
     * bookmarkResult is always null here, so every instance gets a PostRepository (and result) of
     * its own: the yearly chart and the date-range analytics receive answers of other shapes.
     */
    public BookmarkViewModel(Application application) {
        super(application);
        if (bookmarkResult == null) {
            // The process-wide PostRepository.instance is created here if it is missing, but this
            // view model uses the separate repository built below.
            if (PostRepository.instance == null)
                PostRepository.instance = new PostRepository();

            bookmarkRepository = new PostRepository();
        }
    }

    public LiveData<PostResponse> fetchBookmarks(Map<String, Object> params) {
        Objects.requireNonNull(bookmarkRepository);
        // The flag is static, so a second BookmarkViewModel watching PostRepository.loading also
        // sees this request start.
        PostRepository.loading.setValue(Boolean.TRUE);
        bookmarkRepository.api.fetchBookmarks(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostRepositoryObserver(bookmarkRepository));
        // The response is delivered through the main-thread scheduler after this call returns, so
        // clearing here drops an earlier response first and observers do not see it.
        bookmarkRepository.bookmarkResult.setValue(null);
        bookmarkResult = bookmarkRepository.bookmarkResult;
        return bookmarkResult;
    }

    /**
     * Drops the instance's own initial MutableLiveData and returns the static flag that
     * fetchBookmarks sets to true.
     */
    public MutableLiveData<Boolean> getLoadingBookmark() {
        Objects.requireNonNull(bookmarkRepository);
        loadingBookmark = PostRepository.loading;
        return loadingBookmark;
    }

}
