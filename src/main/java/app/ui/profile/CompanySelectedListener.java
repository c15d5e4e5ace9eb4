/*
 * Refills the level spinner whenever a company is chosen in EditProfileActivity, keeping the
 * levels hint at position 0.
 */
package app.ui.profile;

import android.view.View;
import android.widget.AdapterView;

import com.app.aapkaanil.R;

public class CompanySelectedListener implements AdapterView.OnItemSelectedListener {

    public final CompanyDataCallback owner;

    public CompanySelectedListener(CompanyDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the company hint, so only the levels hint is left; otherwise group
        // position - 1 holds the chosen company's roles, so position 2 loads group 1.
        if (position == 0) {
            owner.activity.companyLabels.clear();
            owner.activity.companyLabels.add(0, owner.activity.getString(R.string.levels));
        } else {
            owner.activity.companyLabels.clear();
            owner.activity.companyLabels.addAll(owner.activity.levelLabelsByCompany.get(position - 1));
            owner.activity.companyLabels.add(0, owner.activity.getString(R.string.levels));
        }

        owner.activity.pendingProfile.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
