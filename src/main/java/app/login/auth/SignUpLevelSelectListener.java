/*
 * Fills the levels list to match the chosen company in the sign-up form, and always keeps a
 * "Levels" placeholder at the top.
 */
package app.login.auth;

import android.view.View;
import android.widget.AdapterView;

import app.login.spinner.SpinnerAdapter;

import com.app.vedanta.login.SignUpActivity;

public class SignUpLevelSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignUpActivity activity;

    public final SpinnerAdapter adapter;

    @Override
    public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
        // Position 0 is the company placeholder, so no levels are loaded for it.
        if (position == 0) {
            activity.levelNames.clear();
        } else {
            activity.levelNames.clear();
            // roleNamesByCompany starts with the first real company, so the index is shifted by
            // one. For example, company position 3 reads roleNamesByCompany.get(2).
            activity.levelNames.addAll(activity.roleNamesByCompany.get(position - 1));
        }
        // The placeholder is inserted after the list is refilled, so it stays at index 0 in both
        // cases.
        activity.levelNames.add(0, "Levels");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    public SignUpLevelSelectListener(SignUpActivity activity, SpinnerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
