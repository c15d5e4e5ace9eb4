/*
 * Holds the process-wide AccountRepository, creating it on first construction. Later instances
 * reuse the same one. Nothing has assigned followResult when the constructor checks it, so the
 * branch runs on every construction.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.forum.data.AccountRepository;

import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.MutableLiveData;

public class FollowViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>() {};

    public AccountRepository followRepository;

    public LiveData<PostResponse> followResult;

    public FollowViewModel(Application application) {
        super(application);
        if (followResult == null) {
            if (AccountRepository.instance == null )
                AccountRepository.instance = new AccountRepository();

            followRepository = AccountRepository.instance;
        }
    }



}
