/*
 * Opens FAQAnswerActivity for a tapped question and passes the question at that position, taken
 * from the FAQActivity's faqs, as a JSON string in the "FAQ" extra. The position must index into
 * getFaq_questions(), so the rows must be in that list's order.
 */
package app.cms.support;

import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.cms.FAQActivity;
import com.app.vedanta.bottom_navigation_user.cms.FAQAnswerActivity;
import com.google.gson.Gson;

import app.cms.support.faq.listener.FaqItemListener;

public class FaqItemClickListener implements FaqItemListener {

    public final FAQActivity activity;

    public FaqItemClickListener(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity.context, FAQAnswerActivity.class);
        intent.putExtra("FAQ", new Gson().toJson(activity.faqs.getFaq_questions().get(position)));
        activity.startActivity(intent);
    }
}
