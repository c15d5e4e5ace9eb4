/*
 * Fills the contact and about-us screen from a server response. On success it reads the company
 * record from the payload's "data" object and writes the support email and about-us text into the
 * ContactsUsActivity's public views. On failure it shows the server message in a snackbar. The
 * observer writes straight into the activity's fields, so those views must exist before the first
 * value arrives, and the activity's prevActivity value picks which section is visible.
 */
package app.cms.support;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.cms.ContactsUsActivity;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.helpers.AppHelpers;
import app.support.UiHelper;

import androidx.lifecycle.Observer;

public class ContactsDataObserver implements Observer {

    public final ContactsUsActivity activity;

    public ContactsDataObserver(ContactsUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A null value is ignored entirely, and any value that is not a PostResponse fails this
        // cast.
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                Object obj = response.getContent();
                String stringg = obj.toString();
                // The content is serialized back to JSON and reparsed as a JsonObject, so its
                // nested "data" object can be read as a tree whatever runtime type Gson gave the
                // content.
                String json = new Gson().toJson(response.getContent());
                if (!TextUtils.isEmpty(json)) {
                    JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
                    if (jsonObject != null) {
                        JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
                        // The company object is bound with the Gson built by AppHelpers.createGson
                        // rather than a default instance, so that helper's settings apply to
                        // CompanyDetails.
                        Gson gson = AppHelpers.createGson();
                        CompanyDetails details = gson.fromJson(dataObj.get("company"), CompanyDetails.class);
                        if (details != null) {
                            activity.tvEmailVal.setText(details.getSupport_email());
                            activity.tvAboutUs.setText(details.getAbout_us());
                            // Tapping the email opens a chooser of apps that handle mailto URIs,
                            // addressed to the support email; the lambda captures details, so it
                            // uses the address from this response.
                            activity.tvEmailVal.setOnClickListener(view -> {
                                Intent iCall = new Intent(Intent.ACTION_SENDTO,
                                        Uri.fromParts("mailto",details.getSupport_email(), null));
                                activity.startActivity(Intent.createChooser(iCall,"Select Email App"));
                            });
                            // A prevActivity of 20 shows the contact section; any other value
                            // shows the about-us section and sets tvSave's text to the about_us
                            // string.
                            if (activity.prevActivity == 20) {
                                activity.layoutContactUs.setVisibility(View.VISIBLE);
                                activity.layoutAboutUs.setVisibility(View.GONE);
                            } else {
                                activity.tvSave.setText(activity.getText(R.string.about_us));
                                activity.layoutContactUs.setVisibility(View.GONE);
                                activity.layoutAboutUs.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                UiHelper.makeShortSnackbar(activity.parentLayout, response.getMessage()).show();
            }
        }
    }
}
