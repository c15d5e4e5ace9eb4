/*
 * Sends a user update to the user service and publishes the result into userResponse, raising the
 * static loading flag for the duration of the call. The flag is shared by every UserRepository
 * instance.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

import java.util.Map;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class UserRepository {
    public static UserRepository instance;
    public PostApi apiService;
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> userResponse = new MutableLiveData<>();

    public UserRepository() {
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_user-v2/").create(PostApi.class);
    }

    /**
     * Must be called on the main thread because it calls loading.setValue directly. Each call
     * returns the same userResponse object, so results from repeated calls arrive on one shared
     * LiveData.
     */
    public MutableLiveData<PostResponse> updateUser(Map<String, Object> params) {
        loading.setValue(true);
        // The request runs on the IO scheduler and its callbacks are posted to the main thread,
        // where setValue is allowed.
        apiService.fetchCmsData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(Object response) {
                        PostResponse res = (PostResponse) response;
                        // Cleared before userResponse is set, so loading observers react before
                        // result observers.
                        loading.setValue(false);
                        userResponse.setValue(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.getLocalizedMessage();
                        loading.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loading.setValue(false);
                    }

                });
        // This runs before the posted onNext can run on the main thread, so observers first see
        // null and then the response.
        userResponse.setValue(null);
        return userResponse;
    }


}
