/*
 * Holds the process-wide UserRepository, creating it on first construction. Later instances reuse
 * the same one. Nothing has assigned categoryResult when the constructor checks it, so the branch
 * runs on every construction.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.UserRepository;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class CategoryViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> loadingCategory = new MutableLiveData<Boolean>() {};

    public UserRepository categoryRepository;

    public LiveData<PostResponse> categoryResult;

    public CategoryViewModel(Application application) {
        super(application);

        if (categoryResult == null) {
            if (UserRepository.instance == null)
                UserRepository.instance = new UserRepository();

            categoryRepository = UserRepository.instance;
        }
    }



}
