package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.QuestionRepository;
import app.forum.data.ShareObserver;
import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

import java.util.Map;

/**
 * ViewModel for question stats and profile updates
 */

public class UserFeedViewModel extends AndroidViewModel {

    public f.p.r<Boolean> loadingFeed = new f.p.r<>();
    public f.p.r<Boolean> loadingFollowers = new f.p.r<>();
    public f.p.r<Boolean> loadingStats = new f.p.r<>();
    public f.p.r<Boolean> statsUpdates = new f.p.r<>();
    public QuestionRepository userRepository;

    public LiveData<PostResponse> statsResult;
    public LiveData<PostResponse> feedResult;
    public LiveData<PostResponse> feedUpdates;
    public LiveData<PostResponse> profileUpdates;
    public LiveData<PostResponse> followersResult;
    public LiveData<PostResponse> followingResult;
    public LiveData<PostResponse> photosResult;
    public LiveData<PostResponse> videosResult;

    /**
     * Replaces QuestionRepository.instance with a new one, so a UserViewModel built earlier keeps
     * the previous repository.
     */
    public UserFeedViewModel(Application application) {
        super(application);
        new f.p.r<>();
        userRepository = QuestionRepository.instance = new QuestionRepository();

    }

    /**
     * Starts fetchQuestions, then returns the repository's questionsLoading and stores it in
     * statsUpdates.
     */
    public f.p.r<Boolean> getStats() {
        userRepository.fetchQuestions();
        String test = ""+userRepository.questionsLoading;
        statsUpdates = userRepository.questionsLoading;

        return statsUpdates;
    }

    /**
     * Rebuilds api, sends fetchProfileUpdates and sets loadingProfile. The shared
     * profileUpdatesResult is kept in feedUpdates, and feedResult is not assigned.
     */
    public LiveData<PostResponse> fetchFeed(Map<String, Object> params) {
        userRepository.loadingProfile.k(Boolean.TRUE);
        (userRepository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_user-v2/").b(PostApi.class))
                .fetchProfileUpdates(params)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new ShareObserver(userRepository));
        userRepository.profileUpdatesResult.k(null);
        feedUpdates  = userRepository.profileUpdatesResult;
        return feedUpdates;
    }



}
