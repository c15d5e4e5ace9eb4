/*
 * Opens FAQActivity for a tapped category row and serializes the faqsList entry at the same
 * position into the "FAQ" extra as JSON. This matches because FaqDataObserver builds exactly one
 * questions row per faqsList entry, in the same order.
 */
package app.cms.support;

import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.cms.FAQActivity;
import com.app.vedanta.bottom_navigation_user.cms.FAQSectionActivity;
import com.google.gson.Gson;

import app.cms.support.faq.listener.FaqItemListener;

public class FaqSectionItemClickListener implements FaqItemListener {

    public final FAQSectionActivity activity;

    public FaqSectionItemClickListener(FAQSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity.context, FAQActivity.class);
        intent.putExtra("FAQ", new Gson().toJson(activity.faqsList.get(position)));
        activity.startActivity(intent);
    }

}
