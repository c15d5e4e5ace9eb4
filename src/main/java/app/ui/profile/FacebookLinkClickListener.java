/*
 * On click, opens the company's first social profile link, read from the given CompanyDetails at
 * that moment, through the owning callback's fragment.
 */
package app.ui.profile;

import android.view.View;

import com.app.vedanta.models.CompanyDetails;

public class FacebookLinkClickListener implements View.OnClickListener {
    public final CompanyDetailsCallback owner;
    public final CompanyDetails details;

    public FacebookLinkClickListener(CompanyDetailsCallback owner, CompanyDetails details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.openUrl(details.getFacebook_profile());
    }
}
