/*
 * Handles a tap on a company row in the role-based panel. It refills the role list with that
 * company's role names behind a leading select-all row, records the chosen index, bolds only the
 * tapped row and asks the activity to restore that company's role checks.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import androidx.core.content.res.ResourcesCompat;

public class CompanyItemClickListener implements AdapterView.OnItemClickListener {
    public final SinglePostActivity activity;

    public CompanyItemClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checks are cleared before refilling so that checked positions left from the previous
        // company don't land on another company's roles.
        activity.companyRoleNames.clear();
        activity.rolesList.clearChoices();

        activity.companyRoleNames.addAll(activity.roleNamesByCompany.get(position));
        // Inserting select-all at index 0 shifts every role down one row, so role positions are
        // offset by one in RoleItemClickListener.
        activity.companyRoleNames.add(0, activity.getString(R.string.select_all));
        activity.companyAdapter.notifyDataSetChanged();

        // The role listeners read selectedCompanyIndex to find this company's role items.
        activity.selectedCompanyIndex = position;
        activity.companyList.getCount();
        // Highlight the selected company in bold, the others in regular weight
        for (int i = 0; i < activity.companyList.getChildCount(); i++) {
            LinearLayout ll = (LinearLayout) activity.companyList.getChildAt(i);
            CheckedTextView textView = (CheckedTextView) ll.getChildAt(0);
            // Child views cover only the rows on screen, so the child index plus the first visible
            // position gives the adapter position. For example, child 2 with first visible
            // position 5 is position 7.
            if (i + activity.companyList.getFirstVisiblePosition() == position) {
                textView.setTypeface(ResourcesCompat.getFont(activity.context, R.font.sf_pro_display_bold));
            } else {
                textView.setTypeface(ResourcesCompat.getFont(activity.context, R.font.sf_pro_display_regular));
            }
        }
        activity.checkRoles(position);
    }
}
