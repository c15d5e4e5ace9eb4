/*
 * Turns a FAQ response into the category list on FAQSectionActivity. On success it binds the "faq"
 * array in the payload's "data" object to FAQs and stores it in faqsList. It then rebuilds
 * questions from each entry's category name and refreshes the adapter. On failure the server
 * message goes to a snackbar. Row i of questions comes from entry i of faqsList, and
 * FaqSectionItemClickListener relies on that when it maps a tapped row back to its entry.
 */
package app.cms.support;

import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.cms.FAQSectionActivity;
import com.app.vedanta.models.FAQs;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.helpers.AppHelpers;
import app.support.UiHelper;

import androidx.lifecycle.Observer;

import java.util.Arrays;

public class FaqDataObserver implements Observer {

    public final FAQSectionActivity activity;

    public FaqDataObserver(FAQSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                Object obj = response.getContent();
                String stringg = obj.toString();
                // Serializing and reparsing the content gives a JsonObject tree whatever the
                // content's runtime type is.
                String json = new Gson().toJson(response.getContent());
                if (!TextUtils.isEmpty(json)) {
                    JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
                    if (jsonObject != null) {
                        JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
                        Gson gson = AppHelpers.createGson();
                        // Arrays.asList wraps the parsed array in a fixed-size list, so faqsList
                        // cannot be added to or removed from afterwards.
                        activity.faqsList = Arrays.asList(gson.fromJson(dataObj.get("faq"), FAQs[].class));
                        if (activity.faqsList != null && activity.faqsList.size() > 0) {
                            // questions is cleared first, so a repeated response replaces the rows
                            // instead of appending duplicates; an empty faq array skips this block
                            // and leaves the previous rows in place.
                            activity.questions.clear();
                            for (int i = 0; i < activity.faqsList.size(); i++) {
                                activity.questions.add(activity.faqsList.get(i).getFaq_category_name());
                            }
                            if (activity.questions.size() > 0)
                                activity.adapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                UiHelper.makeShortSnackbar(activity.parentLayout, response.getMessage()).show();
            }
        }
    }
}
