/*
 * Holds the process-wide SettingsRepository, creating it on first construction. Later instances
 * reuse the same one. Nothing has assigned likeResult when the constructor checks it, so the
 * branch runs on every construction.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.SettingsRepository;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class LikeViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>() {};

    public SettingsRepository likeRepository;

    public LiveData<PostResponse> likeResult;

    public LikeViewModel(Application application) {
        super(application);
        if (likeResult == null) {
            if (SettingsRepository.instance == null)
                SettingsRepository.instance = new SettingsRepository();

            likeRepository = SettingsRepository.instance;
        }
    }
}
