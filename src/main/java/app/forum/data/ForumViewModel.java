package app.forum.data;

import android.content.Context;

import app.network.NetworkClient;
import app.network.PostApi;

import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.models.PostResponse;

/**
 * Holds independent flag and result pairs; the flags are final, while the result holders can be
 * replaced.
 */
public class ForumViewModel {
    public PostApi apiService;
    public final f.p.r<Boolean> loadingOne = new f.p.r<>();
    public final f.p.r<Boolean> loadingTwo = new f.p.r<>();
    public final f.p.r<Boolean> loadingThree = new f.p.r<>();
    public final f.p.r<Boolean> loadingFour = new f.p.r<>();
    public final f.p.r<Boolean> loadingFive = new f.p.r<>();
    public final f.p.r<Boolean> userLoading = new f.p.r<>();
    public final f.p.r<Boolean> profileLoading = new f.p.r<>();
    public final f.p.r<Boolean> syncLoading = new f.p.r<>();
    public f.p.r<PostResponse> responseOne = new f.p.r<>();
    public f.p.r<PostResponse> responseTwo = new f.p.r<>();
    public f.p.r<PostResponse> responseThree = new f.p.r<>();
    public f.p.r<PostResponse> responseFour = new f.p.r<>();
    public f.p.r<PostResponse> responseFive = new f.p.r<>();
    public f.p.r<PostResponse> userResponse = new f.p.r<>();
    public f.p.r<PostResponse> profileResponse = new f.p.r<>();
    public f.p.r<PostResponse> responseSeven = new f.p.r<>();
    public f.p.r<PostResponse> responseEight = new f.p.r<>();
    public f.p.r<PostResponse> responseNine = new f.p.r<>();
    public f.p.r<PostResponse> responseTen = new f.p.r<>();
    public f.p.r<PostResponse> responseEleven = new f.p.r<>();
    public static ForumViewModel instance;

    public ForumViewModel() {
        // instances that are created but never kept
        new f.p.r<>();
        new f.p.r<>();
        new f.p.r<>();
        // Post service client, with the same base URL as PostRepository and ArticleRepository.
        this.apiService = NetworkClient.createRetrofit("https://api.example/prod_mobile_post-v2/").b(PostApi.class);
        // MyApplication.instance must be set before construction, or this line throws
        // NullPointerException.
        MyApplication.instance.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE).edit();
    }

}
