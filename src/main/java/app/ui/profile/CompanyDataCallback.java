/*
 * Fills the company and level spinners of EditProfileActivity from the company list cached in the
 * session, driven by an observed boolean. False only dismisses a showing progress dialog. True
 * shows the shared dialog, groups the cached CompanyDetails entries by company name and attaches
 * the adapters and the selection and touch listeners. It then preselects the company and level
 * that match the current user's company role id. The listeners read the grouped lists built here.
 */
package app.ui.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.profile.EditProfileActivity;
import com.app.vedanta.models.CompanyDetails;
import com.google.gson.Gson;

import app.helpers.AppHelpers;
import app.login.spinner.SpinnerAdapter;
import app.support.WelcomePreferences;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.lifecycle.Observer;

public class CompanyDataCallback implements Observer {
    public final EditProfileActivity activity;

    public CompanyDataCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object flag) {
        if (!(boolean) flag) {
            Context context = activity.context;
            ProgressDialog progressDialog = CustomClasses.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                CustomClasses.progressDialog.dismiss();
            }
            return;
        }

        Context context = activity.context;
        WelcomePreferences preferences = CustomClasses.prefs;
        (CustomClasses.progressDialog = new ProgressDialog(context)).setMessage(context.getString(R.string.fetching_data));
        CustomClasses.progressDialog.show();

        // In spite of their names, levelLabels holds the company names for the first spinner and
        // companyLabels holds the role names of the chosen company for the second.
        activity.levelLabels = new ArrayList<>();
        activity.companyLabels = new ArrayList<>();

        if (!TextUtils.isEmpty(activity.sessionManager.getCompanies())) {
            Gson gson = AppHelpers.createGson();

            activity.companies.clear();
            // Arrays.asList gives a fixed-size list: its entries can be read or replaced but not
            // added or removed.
            activity.companies = Arrays.asList(gson.fromJson(activity.sessionManager.getCompanies(), CompanyDetails[].class));

            activity.rolesByCompany.clear();
            activity.levelLabelsByCompany.clear();

            // Each company name is kept once, in first-seen order; entries A/r1, B/r2, A/r3 give
            // [A, B].
            for (int i = 0; i < activity.companies.size(); i++) {
                final CompanyDetails company = activity.companies.get(i);
                if (!activity.levelLabels.contains(company.getCompany_name()))
                    activity.levelLabels.add(company.getCompany_name());
            }

            // Group the roles and their names by company name
            for (int j = 0; j < activity.levelLabels.size(); j++) {
                // For each name, the matching entries and their role names go into two
                // index-aligned lists; in the example, group 0 becomes [A/r1, A/r3] and [r1, r3].
                ArrayList<CompanyDetails> rolesByCompany = new ArrayList<>();
                ArrayList<String> levelLabels = new ArrayList<>();

                for (int i = 0; i < activity.companies.size(); i++) {
                    final CompanyDetails company = activity.companies.get(i);

                    if (activity.levelLabels.get(j).equals(company.getCompany_name())) {
                        rolesByCompany.add(company);
                        levelLabels.add(company.getRole_name());
                    }

                    // Adding only after the last entry is scanned keeps rolesByCompany and
                    // levelLabelsByCompany at the same index as the company names.
                    if (i + 1 == activity.companies.size()) {
                        activity.rolesByCompany.add(rolesByCompany);
                        activity.levelLabelsByCompany.add(levelLabels);
                    }
                }
            }

            // Inserting the hint after grouping shifts every company one place, so spinner
            // position p maps to group p - 1, as CompanySelectedListener also assumes.
            activity.levelLabels.add(0, activity.getString(R.string.company));

            activity.loadedProfile = new SpinnerAdapter(activity.context, android.R.layout.simple_spinner_dropdown_item, activity.levelLabels);
            activity.signUpCompany.setAdapter(activity.loadedProfile);

            activity.pendingProfile = new SpinnerAdapter(activity.context, android.R.layout.simple_spinner_dropdown_item, activity.companyLabels);
            activity.signUpLevels.setAdapter(activity.pendingProfile);

            activity.signUpCompany.setOnItemSelectedListener(new CompanySelectedListener(this));

            activity.signUpCompany.setOnTouchListener(new CompanyTouchListener(this));

            activity.signUpLevels.setOnTouchListener(new LevelTouchListener(this));

            // Preselect the company and level of the current user's role
            for (int i = 0; i < activity.rolesByCompany.size(); i++) {
                for (int j = 0; j < activity.rolesByCompany.get(i).size(); j++) {
                    if (activity.rolesByCompany.get(i).get(j).getId().equals(EditProfileActivity.currentUser.getCompany_role_id())) {
                        // The level list is rebuilt here so the selection at j + 1 has rows to
                        // point at; for example, the second role of group 0 gives company position
                        // 1 and level position 2.
                        activity.signUpCompany.setSelection(i + 1);

                        activity.companyLabels.clear();
                        activity.companyLabels.addAll(activity.levelLabelsByCompany.get(i));
                        activity.companyLabels.add(0, activity.getString(R.string.levels));

                        activity.pendingProfile.notifyDataSetChanged();
                        activity.signUpLevels.setSelection(j + 1);
                    }
                }
            }

        }
    }
}
