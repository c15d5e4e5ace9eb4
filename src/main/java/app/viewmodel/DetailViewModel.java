package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.PostResponse;

import app.forum.data.LoginRepository;

public class DetailViewModel extends f.p.a {

  public LoginRepository detailRepository;
  public f.p.r<Boolean> detailLoading = new f.p.r<Boolean>() {
  };
  public LiveData<PostResponse> detailResult;

  public DetailViewModel(Application application) {
    super(application);
    if (this.detailResult != null) {
      return;
    }
    // One LoginRepository is shared by all instances and created on first use; this view model
    // only keeps a reference.
    if (LoginRepository.instance == null) {
      LoginRepository.instance = new LoginRepository();
    }
    this.detailRepository = LoginRepository.instance;
  }
}
