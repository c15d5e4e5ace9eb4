/*
 * Holder shared with HomeViewModel: apiService has no initializer, so it is null until assigned,
 * and both LiveData fields start with no value.
 */
package app.module.main.repository;

import androidx.lifecycle.MutableLiveData;

import app.network.PostApi;

import com.app.vedanta.models.PostResponse;

/**
 * The home screen's client and the holders its two requests post into.
 */
public class MainRepository {
    public PostApi apiService;
    public MutableLiveData<PostResponse> notificationTokenData = new MutableLiveData<>();
    public MutableLiveData<PostResponse> teamPostsData = new MutableLiveData<>();
}
