/*
 * On click, opens the company's photo-sharing profile link, taken from the held CompanyDetails,
 * through the fragment of the owning callback.
 */
package app.ui.profile;

import android.view.View;

import com.app.vedanta.models.CompanyDetails;

public class InstagramLinkClickListener implements View.OnClickListener {
    public final CompanyDetailsCallback owner;
    public final CompanyDetails details;

    public InstagramLinkClickListener(CompanyDetailsCallback owner, CompanyDetails details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.openUrl(details.getInstagram_profile());
    }
}
