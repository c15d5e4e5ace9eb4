/*
 * Each view model owns a fresh MainRepository; the two LiveData fields have no initializer, so
 * they must be assigned before anything observes them.
 */
package app.module.main.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.module.main.repository.MainRepository;

import com.app.vedanta.models.PostResponse;

/**
 * The home screen's view model: its repository and the two results the screen observes.
 */
public class HomeViewModel extends ViewModel {
    public MainRepository repository = new MainRepository();
    public LiveData<PostResponse> notificationTokenResult;
    public LiveData<PostResponse> videosResult;
}
