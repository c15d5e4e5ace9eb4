/*
 * Builds a Retrofit PostApi client for the media library service and holds LiveData slots for its
 * results; this class sends no request itself.
 */
package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;
import com.app.vedanta.models.PostResponse;

import androidx.lifecycle.MutableLiveData;

public class MediaLibraryRepository {

    public PostApi mediaService;
    public MutableLiveData<PostResponse> entitiesResult = new MutableLiveData<>();
    public MutableLiveData<PostResponse> postsV2Result = new MutableLiveData<>();
    public MutableLiveData<PostResponse> postsResult = new MutableLiveData<>();
    /**
     * Static, so loadingState and refreshState are shared by every instance, while the three
     * result LiveData belong to one instance each.
     */
    public static MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public static MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public static MediaLibraryRepository instance;

    public MediaLibraryRepository() {
        mediaService = NetworkClient.createRetrofit("https://backend.example/prod_media_library-v2/").create(PostApi.class);
    }

}
