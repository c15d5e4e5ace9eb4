/*
 * Issues profile-update requests and question loading through a QuestionRepository.
 * LoginRepository is kept as a lazily created shared instance. getStats starts fetchQuestions and
 * returns the repository's questionsLoading flag. fetchFeed rebuilds the api on the user base
 * path, sets dataLoading, subscribes on io and observes on main, then clears and returns
 * profileUpdatesResult.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.LoginRepository;
import app.forum.data.QuestionRepository;
import app.forum.data.PostShareObserver;
import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel for question stats and profile updates
 */

public class UserFeedViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> dialogLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingStats = new MutableLiveData<>();
    /**
     * Replaced by questionsLoading on each getStats call.
     */
    public MutableLiveData<Boolean> statsUpdates = new MutableLiveData<>();
    public QuestionRepository userRepository;
    public LoginRepository repository;

    public LiveData<PostResponse> authorizerResponse;
    public LiveData<PostResponse> feedResult;
    public LiveData<PostResponse> feedUpdates;
    public LiveData<PostResponse> loginResponse;
    public LiveData<PostResponse> feedbackResponse;
    public LiveData<PostResponse> verificationResponse;
    public LiveData<PostResponse> photosResult;
    public LiveData<PostResponse> videosResult;

    public UserFeedViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        // A new QuestionRepository replaces the static instance on every construction, and
        // UserViewModel does the same. An earlier view model keeps its own repository while
        // instance points to the newest one.
        userRepository = QuestionRepository.instance = new QuestionRepository();
        if (LoginRepository.instance == null)
            LoginRepository.instance = new LoginRepository();
        repository = LoginRepository.instance;

    }

    /**
     * Each call starts fetchQuestions again. Calling getStats twice sends two requests, and both
     * share the same questionsLoading flag.
     */
    public MutableLiveData<Boolean> getStats() {
        userRepository.fetchQuestions();
        String test = ""+userRepository.questionsLoading;
        statsUpdates = userRepository.questionsLoading;

        return statsUpdates;
    }

    /**
     * Rebuilds api, sends fetchProfileUpdates and sets dataLoading. The shared
     * profileUpdatesResult is kept in feedUpdates, and feedResult is not assigned.
     */
    public LiveData<PostResponse> fetchFeed(Map<String, Object> params) {
        // dataLoading belongs to this view model's own QuestionRepository, which another
        // construction may have replaced as the static instance.
        userRepository.dataLoading.setValue(Boolean.TRUE);
        (userRepository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_user-v2/").create(PostApi.class))
                .fetchProfileUpdates(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostShareObserver(userRepository));
        // Cleared before the main-thread delivery of the response, so a result from an earlier
        // call is not shown as the new answer.
        userRepository.profileUpdatesResult.setValue(null);
        feedUpdates  = userRepository.profileUpdatesResult;
        return feedUpdates;
    }



}
