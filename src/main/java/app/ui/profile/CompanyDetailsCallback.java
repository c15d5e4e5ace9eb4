/*
 * Handles the company-details reply for ProfileFragment by showing an icon for each social profile
 * link the company has. On success it turns the reply content into a JsonObject, takes the
 * "company" member of its "data" object and maps it to CompanyDetails with the helper Gson. Each
 * non-empty link makes its icon visible and wires a click listener that opens that link through
 * the fragment. On failure the server message is shown in a short snackbar.
 */
package app.ui.profile;

import android.text.TextUtils;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class CompanyDetailsCallback implements Observer {
    public final ProfileFragment fragment;

    public CompanyDetailsCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;

        if (response != null) {
            if (response.isStatus()) {
                response.getContent().toString();
                // Converting the content to a JSON string and back turns whatever object the
                // content holds into a JsonObject that can be read by key.
                final String s = new Gson().toJson(response.getContent());

                if (!TextUtils.isEmpty(s)) {
                    final JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);

                    if (jsonObject != null) {
                        // The reply must contain a "data" object; without that member, get returns
                        // null and the chained call fails.
                        final JsonObject company = jsonObject.get("data").getAsJsonObject();
                        Gson GSON_DATE_FORMAT = AppHelpers.createGson();

                        final CompanyDetails details = GSON_DATE_FORMAT.fromJson(company.get("company"), CompanyDetails.class);
                        if (details != null) {
                            // Icons with an empty or null link are not touched here, so their
                            // visibility stays whatever the layout or an earlier reply set.
                            if (!TextUtils.isEmpty(details.getFacebook_profile())) {
                                fragment.ivFacebook.setVisibility(View.VISIBLE);
                                // Each listener holds this details object, so a click opens the
                                // link from the reply that wired it.
                                fragment.ivFacebook.setOnClickListener(new FacebookLinkClickListener(this, details));
                            }
                            if (!TextUtils.isEmpty(details.getTwitter_profile())) {
                                fragment.ivTwitter.setVisibility(View.VISIBLE);
                                fragment.ivTwitter.setOnClickListener(new TwitterLinkClickListener(this, details));
                            }
                            if (!TextUtils.isEmpty(details.getYoutube_profile())) {
                                fragment.ivYoutube.setVisibility(View.VISIBLE);
                                fragment.ivYoutube.setOnClickListener(new YoutubeLinkClickListener(this, details));
                            }
                            if (!TextUtils.isEmpty(details.getLinkedIn_profile())) {
                                fragment.ivLinkedIn.setVisibility(View.VISIBLE);
                                fragment.ivLinkedIn.setOnClickListener(new LinkedInLinkClickListener(this, details));
                            }
                            if (!TextUtils.isEmpty(details.getInstagram_profile())) {
                                fragment.ivInstagram.setVisibility(View.VISIBLE);
                                fragment.ivInstagram.setOnClickListener(new InstagramLinkClickListener(this, details));
                            }
                        }
                    }
                }
            } else {
                UiHelper.makeShortSnackbar(fragment.parentProfile, response.getMessage()).show();
            }
        }
    }
}
