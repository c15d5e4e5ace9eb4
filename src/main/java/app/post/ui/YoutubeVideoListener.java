package app.post.ui;

import android.os.RemoteException;

import com.app.vedanta.bottom_navigation_user.custom_activity.YoutubeFullScreenActivity;

import java.util.Objects;

/**
 * Loads videoId once the player has initialised; the activity passed to the constructor is not
 * kept.
 */
public class YoutubeVideoListener implements i.g.a.d.a.d.a {
    public final String videoId;

    public YoutubeVideoListener(YoutubeFullScreenActivity ytActivity, String id) {
        this.videoId = id;
    }

    @Override
    public void a(i.g.a.d.a.d.b db, i.g.a.d.a.c cr) {

    }

    @Override
    public void b(i.g.a.d.a.d.b db, i.g.a.d.a.d d, boolean completed) {
        i.g.a.d.a.g.l_2 pl = (i.g.a.d.a.g.l_2) d;
        Objects.requireNonNull(pl);
        try {
            // Playback starts at offset 0. A RemoteException is rethrown wrapped instead of being
            // swallowed.
            pl.b.C(this.videoId, 0);
        } catch (RemoteException e) {
            throw new i.g.a.d.a.g.j_2(e);
        }
    }
}
