/*
 * Handles the authorizer request's emissions on behalf of LoginRepository.
 */
package app.forum.data;

import com.app.vedanta.models.PostResponse;

/**
 * Stores the authorizer call's answer into authorizerResponse, apart from the login's answer; like
 * the login's observer, every callback clears LoginRepository's static loading flag.
 */
public class AuthorizerObserver extends LoginRepositoryObserver {

    public AuthorizerObserver(LoginRepository repository) {
        super(repository);
    }

    @Override
    public void onNext(Object response) {
        // The cast expects a PostResponse; anything else throws ClassCastException before the
        // loading flag is cleared.
        PostResponse res = (PostResponse) response;
        // The flag is cleared before the response is published, so observers of authorizerResponse
        // already see loading as false.
        repository.loading.setValue(false);
        repository.authorizerResponse.setValue(res);
    }
}
