package app.forum.data;

import app.network.NetworkClient;
import app.network.PostApi;
import com.app.vedanta.models.PostResponse;

import f.p.r;

public class MediaLibraryRepository {

    public PostApi mediaService;
    public r<PostResponse> firstPostResult = new r<>();
    public r<PostResponse> secondPostResult = new r<>();
    public r<PostResponse> thirdPostResult = new r<>();
    /**
     * These two flags are static, so every instance shares them. The three result holders above
     * belong to each instance.
     */
    public static r<Boolean> loadingState = new r<>();
    public static r<Boolean> refreshState = new r<>();
    public static MediaLibraryRepository instance;

    public MediaLibraryRepository() {
        // Each new instance builds its own mediaService against the media library path.
        mediaService = NetworkClient.createRetrofit("https://backend.example/prod_media_library-v2/").b(PostApi.class);
    }

}
