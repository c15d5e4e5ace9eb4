/*
 * Holds the process-wide ProfileRepository, creating it on first construction. Later instances
 * reuse the same one. Nothing has assigned commentsResult when the constructor checks it, so the
 * branch runs on every construction.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.ProfileRepository;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class CommentViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>() {};

    public ProfileRepository commentRepository;

    public LiveData<PostResponse> commentsResult;

    public CommentViewModel(Application application) {
        super(application);
        if (commentsResult == null) {
            if (ProfileRepository.instance == null)
                ProfileRepository.instance = new ProfileRepository();

            commentRepository = ProfileRepository.instance;
        }
    }


}
