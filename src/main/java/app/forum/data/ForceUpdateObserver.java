/*
 * Publishes a version-check response and, when its status is true, parses the content into a
 * ForceUpdate with Gson and may start the forced-update flow through
 * CustomClasses.launchForceUpdate. No loading flag is touched.
 */
package app.forum.data;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.ForceUpdate;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForceUpdateObserver implements Observer {
    public final QuestionRepository repository;

    public ForceUpdateObserver(QuestionRepository QuestionRepository) {
        this.repository = QuestionRepository;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Object response) {
        PostResponse res = (PostResponse) response;
        // The response is published before any parsing, so observers get it even when a later step
        // throws.
        repository.forceUpdateResponse.setValue(res);
        if (res.isStatus()) {
            // getContent() must not be null here, or toString throws
            // NullPointerException.
            res.getContent().toString();
            // The content is turned into a JsonObject first so Gson can map it field by field onto
            // ForceUpdate.
            JsonObject content = CustomClasses.toJsonObject(res.getContent());
            Gson gson = new GsonBuilder().create();
            ForceUpdate info = gson.fromJson(content, ForceUpdate.class);
            // The condition reduces to !isByPass(). For example, byPass false and force false
            // gives (true) && (false || true), which launches; byPass true and force true gives
            // (true) && (false || false), which does not.
            if ((!info.isByPass() || info.isForce_update())
                    && (!info.isByPass() && info.isForce_update() || !info.isByPass() && !info.isForce_update())) {
                CustomClasses.launchForceUpdate(info);
            }
        } else {
            String.valueOf(res.getContent());
        }

    }

    @Override
    public void onError(Throwable t) {
        t.getLocalizedMessage();

    }

    @Override
    public void onComplete() {

    }
}
