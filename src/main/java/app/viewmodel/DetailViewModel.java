/*
 * Gives a detail screen the shared LoginRepository, along with a loading flag and a slot for a
 * post result.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.PostResponse;

import app.forum.data.LoginRepository;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class DetailViewModel extends AndroidViewModel {

  public LoginRepository detailRepository;
  public MutableLiveData<Boolean> detailLoading = new MutableLiveData<Boolean>() {
  };
  public LiveData<PostResponse> detailResult;

  public DetailViewModel(Application application) {
    super(application);
    // detailResult has no initializer, so it is null here and construction goes on.
    if (this.detailResult != null) {
      return;
    }
    // Creates the process-wide repository on first use, so every instance shares one.
    if (LoginRepository.instance == null) {
      LoginRepository.instance = new LoginRepository();
    }
    this.detailRepository = LoginRepository.instance;
  }
}
