/*
 * On click, opens the company's professional-network profile link, read from the held
 * CompanyDetails, through the owning callback's fragment.
 */
package app.ui.profile;

import android.view.View;

import com.app.vedanta.models.CompanyDetails;

public class LinkedInLinkClickListener implements View.OnClickListener {
    public final CompanyDetailsCallback owner;
    public final CompanyDetails details;

    public LinkedInLinkClickListener(CompanyDetailsCallback owner, CompanyDetails details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.openUrl(details.getLinkedIn_profile());
    }
}
