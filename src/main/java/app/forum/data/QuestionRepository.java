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

/**
 * Unlike the other repositories, its loading flags are per instance rather than static.
 */
public class QuestionRepository {
    public f.p.r<PostResponse> forceUpdateResponse;
    public f.p.r<PostResponse> responseOne;
    /**
     * Null until fetchQuestions runs, because the constructor never sets it.
     */
    public PostApi apiService;
    public static QuestionRepository instance;
    public f.p.r<Boolean> loadingOne = new f.p.r<>();
    public f.p.r<Boolean> loadingTwo = new f.p.r<>();
    public f.p.r<Boolean> loadingThree = new f.p.r<>();
    public f.p.r<Boolean> dataLoading = new f.p.r<>();
    public f.p.r<Boolean> loadingFive = new f.p.r<>();
    public f.p.r<Boolean> questionsLoading = new f.p.r<>();
    public f.p.r<PostResponse> responseTwo;
    public f.p.r<PostResponse> responseThree;
    public f.p.r<PostResponse> questionsResponse;
    public f.p.r<PostResponse> responseFour;
    public f.p.r<PostResponse> responseFive;
    public f.p.r<PostResponse> responseSix;
    public f.p.r<PostResponse> responseSeven;
    public f.p.r<PostResponse> responseEight;
    public f.p.r<PostResponse> responseNine;
    public f.p.r<PostResponse> responseTen;
    public WelcomePreferences localStorage;

    public QuestionRepository() {
        // instance that is created but never kept
        new f.p.r<>();
        this.responseOne = new f.p.r<>();
        this.responseTwo = new f.p.r<>();
        this.responseThree = new f.p.r<>();
        this.questionsResponse = new f.p.r<>();
        this.responseFour = new f.p.r<>();
        this.responseFive = new f.p.r<>();
        this.responseSix = new f.p.r<>();
        this.responseSeven = new f.p.r<>();
        this.responseEight = new f.p.r<>();
        this.responseNine = new f.p.r<>();
        this.responseTen = new f.p.r<>();
        this.forceUpdateResponse = new f.p.r<>();
        this.localStorage = new WelcomePreferences(MyApplication.instance);
    }

    /**
     * Starts the fetch and returns questionsResponse at once; on success, the questions and
     * companies from the content are stored encrypted.
     */
    public f.p.r<PostResponse> fetchQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", "user@mail.example");
        // Rebuilt on every call, so each fetch gets a new post service client.
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").b(PostApi.class);
        apiService.fetchMasterData(params)
                .m(j.c.b0.a.b)
                .i(j.c.t.b.a.a())
                .f(new j.c.o_2() {
                    @Override
                    public void c(j.c.u.b subscription) {
                        // The flag goes true in this callback, which receives the subscription,
                        // not when fetchQuestions is called.
                        questionsLoading.k(true);
                        // current value, or null while none has been set
                        Object value = questionsLoading.e_4;
                        String state = (value == LiveData.k ? null : value) + "";
                    }

                    @Override
                    public void e(Object response) {
                        PostResponse res = (PostResponse) response;
                        // Published before the status check, so failed responses reach observers
                        // too.
                        questionsResponse.k(res);
                        if (res.isStatus()) {
                            JsonObject content = CustomClasses.toJsonObject(res.getContent());
                            // Both keys must exist: JsonObject.get returns null for a missing key
                            // and toString then throws. "company" is read here but stored as
                            // "companies".
                            String questions = content.get("questions").toString();
                            String companies = content.get("company").toString();
                            // Each value is stored as the JSON text of its element, under the keys
                            // "questions" and "companies".
                            AppHelpers.putEncryptedString(questions, localStorage.editor, "questions");
                            AppHelpers.putEncryptedString(companies, localStorage.editor, "companies");
                            localStorage.getCompanies();
                            localStorage.getQuestions();
                        } else {
                            res.getMessage();
                        }
                        // Cleared only after storage, so an exception above leaves
                        // questionsLoading true.
                        questionsLoading.k(false);
                    }

                    @Override
                    public void b(Throwable t) {
                        questionsLoading.k(false);
                    }

                    @Override
                    public void a() {
                        questionsLoading.k(false);
                    }

                });
        // Set to null after the request starts; callers must handle a null value in the returned
        // holder.
        questionsResponse.k(null);
        return questionsResponse;

    }


}
