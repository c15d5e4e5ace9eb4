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

/**
 * ViewModel for user requests
 */

public class UserViewModel extends AndroidViewModel {

    public f.p.r<Boolean> loadingUser = new f.p.r<>();
    public f.p.r<Boolean> loadingFollow = new f.p.r<>();

    public QuestionRepository userRepository;
    public UserRepository categoryRepository;

    /**
     * This field is static, so every UserViewModel sees the same userResult, set by the latest
     * fetchUser call.
     */
    public static LiveData<PostResponse> userResult;
    public static LiveData<PostResponse> userFollowResult;

    public LiveData<PostResponse> userDetailsResult;
    public LiveData<PostResponse> userCountResult;

    /**
     * Always installs a new QuestionRepository.instance and replaces any earlier one, as
     * UserFeedViewModel also does. UserRepository.instance is created only if absent.
     */
    public UserViewModel(Application application) {
        super(application);
        new f.p.r<>();
        userRepository = QuestionRepository.instance = new QuestionRepository();

        if (UserRepository.instance == null)
            UserRepository.instance = new UserRepository();
        categoryRepository = UserRepository.instance;

    }

    /**
     * Rebuilds userRepository.api with the user base path before each request and returns the
     * shared userResult.
     */
    public LiveData<PostResponse> fetchUser(Map<String, Object> props) {
        Objects.requireNonNull(userRepository);
        (userRepository.api = NetworkClient.getClient("https://mobile-api.example/prod_mobile_user-v2/").b(PostApi.class))
                .fetchUser(props)
                .m(j.c.b0.a.b).i(j.c.t.b.a.a()).f(new PostCacheObserver(userRepository));
        userRepository.userResult.k(null);
        userResult = userRepository.userResult;
        return userResult;
    }



}
