/*
 * Sends fetchUser through a QuestionRepository created fresh for each view model. The shared
 * UserRepository is also kept, created on first construction. fetchUser rebuilds the api on the
 * user base path, subscribes on io and observes on main, then clears and returns userUpdateResult.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.PostCacheObserver;
import app.forum.data.QuestionRepository;
import app.forum.data.UserRepository;
import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

import java.util.Map;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel for user requests
 */

public class UserViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingFollow = new MutableLiveData<>();

    public QuestionRepository userRepository;
    public UserRepository categoryRepository;

    /**
     * Static, so every UserViewModel shares this field. The last fetchUser call on any instance
     * decides which holder it refers to, and the field outlives the view model.
     */
    public static LiveData<PostResponse> userResult;
    public static LiveData<PostResponse> logoutResult;

    public LiveData<PostResponse> userDetailsResult;
    public LiveData<PostResponse> userCountResult;

    public UserViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        // Each construction replaces QuestionRepository.instance, as UserFeedViewModel does, while
        // this instance keeps its own reference.
        userRepository = QuestionRepository.instance = new QuestionRepository();

        if (UserRepository.instance == null)
            UserRepository.instance = new UserRepository();
        categoryRepository = UserRepository.instance;

    }

    public LiveData<PostResponse> fetchUser(Map<String, Object> props) {
        Objects.requireNonNull(userRepository);
        (userRepository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_user-v2/").create(PostApi.class))
                .fetchUser(props)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostCacheObserver(userRepository));
        // Clearing happens before the main-thread delivery of the response, and no loading flag is
        // set for this request.
        userRepository.userUpdateResult.setValue(null);
        userResult = userRepository.userUpdateResult;
        return userResult;
    }



}
