/*
 * Holds a client, per-instance loading flags, result LiveData filled by the Question observers and
 * ForceUpdateObserver, and a preferences wrapper used as a cache. fetchQuestions is the one
 * request made here: it sends a fixed email parameter, raises questionsLoading while the call
 * runs, publishes the response and, on a true status, writes the content's questions and company
 * JSON to preferences. Unlike the other repositories, its flags are instance fields.
 */
package app.forum.data;

import androidx.lifecycle.LiveData;

import app.helpers.AppHelpers;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.WelcomePreferences;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.models.PostResponse;
import com.google.gson.JsonObject;

import java.util.HashMap;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class QuestionRepository {
    public MutableLiveData<PostResponse> forceUpdateResponse;
    public MutableLiveData<PostResponse> responseOne;
    /**
     * Stays null until fetchQuestions runs; each call to it replaces this with a newly built
     * client.
     */
    public PostApi api;
    public static QuestionRepository instance;
    /**
     * loadingOne is shared by QuestionResponseObserver and QuestionCompanyObserver, so either call
     * ending clears it for both.
     */
    public MutableLiveData<Boolean> loadingOne = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> verificationLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingFive = new MutableLiveData<>();
    /**
     * questionsLoading and questionsResponse are driven only by fetchQuestions.
     */
    public MutableLiveData<Boolean> questionsLoading = new MutableLiveData<>();
    public MutableLiveData<PostResponse> userResult;
    public MutableLiveData<PostResponse> responseThree;
    public MutableLiveData<PostResponse> questionsResponse;
    public MutableLiveData<PostResponse> userUpdateResult;
    public MutableLiveData<PostResponse> verificationResponse;
    public MutableLiveData<PostResponse> profileUpdatesResult;
    public MutableLiveData<PostResponse> responseSeven;
    public MutableLiveData<PostResponse> logoutResult;
    public MutableLiveData<PostResponse> feedbackResponse;
    public MutableLiveData<PostResponse> responseTen;
    /**
     * Its editor receives the cached questions and companies strings written in fetchQuestions.
     */
    public WelcomePreferences localStorage;

    public QuestionRepository() {
        // instance that is created but never kept
        new MutableLiveData<>();
        this.responseOne = new MutableLiveData<>();
        this.userResult = new MutableLiveData<>();
        this.responseThree = new MutableLiveData<>();
        this.questionsResponse = new MutableLiveData<>();
        this.userUpdateResult = new MutableLiveData<>();
        this.verificationResponse = new MutableLiveData<>();
        this.profileUpdatesResult = new MutableLiveData<>();
        this.responseSeven = new MutableLiveData<>();
        this.logoutResult = new MutableLiveData<>();
        this.feedbackResponse = new MutableLiveData<>();
        this.responseTen = new MutableLiveData<>();
        this.forceUpdateResponse = new MutableLiveData<>();
        // MyApplication.instance must already be set when the repository is constructed, or this
        // throws NullPointerException.
        this.localStorage = new WelcomePreferences(MyApplication.instance);
    }

    /**
     * Must be called on the main thread: RxJava calls onSubscribe on the subscribing thread, where
     * questionsLoading.setValue runs. Every call returns the same questionsResponse object, so
     * callers from repeated calls observe one shared stream of values.
     */
    public MutableLiveData<PostResponse> fetchQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", "user@mail.example");
        this.api = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // which is what makes the setValue calls in them legal.
        api.fetchMasterData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        // Set as soon as the subscription starts, before any network work.
                        questionsLoading.setValue(true);
                        // current value, or null while none has been set
                        Object value = questionsLoading.getValue();
                        String state = (value == null ? null : value) + "";
                    }

                    @Override
                    public void onNext(Object response) {
                        PostResponse res = (PostResponse) response;
                        questionsResponse.setValue(res);
                        // Only a true status is cached; on false the response is still published
                        // but preferences are left unchanged.
                        if (res.isStatus()) {
                            JsonObject content = CustomClasses.toJsonObject(res.getContent());
                            // The content must carry both "questions" and "company" members; if
                            // either is absent, get returns null and toString throws
                            // NullPointerException, so the caching and the flag reset after it are
                            // skipped.
                            String questions = content.get("questions").toString();
                            String companies = content.get("company").toString();
                            // Gson's JsonElement.toString gives JSON text, so an array such as
                            // [1,2] is stored as the string "[1,2]" under the key "questions".
                            AppHelpers.putEncryptedString(questions, localStorage.editor, "questions");
                            AppHelpers.putEncryptedString(companies, localStorage.editor, "companies");
                            localStorage.getCompanies();
                            localStorage.getQuestions();
                        } else {
                            res.getMessage();
                        }
                        // Cleared only after the cache write, so loading ends once the data is
                        // stored.
                        questionsLoading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        questionsLoading.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        questionsLoading.setValue(false);
                    }

                });
        // Runs before the queued onNext can reach the main thread, so observers first see null and
        // then the response.
        questionsResponse.setValue(null);
        return questionsResponse;

    }


}
