/*
 * A clickable span that UiHelper.linkifyText creates for hashtags, user tags and URLs. Every type
 * is drawn in the same color without an underline. A click on a hashtag opens HashtagActivity with
 * the matched text, a click on a URL opens OpenLinkActivity with it, and a click on a user tag
 * does nothing.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.MyApplication;
import com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity;
import com.app.vedanta.bottom_navigation_user.custom_activity.OpenLinkActivity;

public class LinkSpan extends ClickableSpan {
    public String label;
    /**
     * Holds the matched text as passed in, for example "#news" with its '#'. onClick sends it as
     * the extra.
     */
    public String value;
    public int type;    // 0 - hashtag, 1 - user tag, 2 - url

    public Context context;

    public LinkSpan(String label, int type, Context context) {
        this.value = label;
        this.type = type;
        this.label = this.label;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (type == 1) {
        }
        ds.setColor(context.getColor(R.color.ic_view_icon_color));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (type == 0) {
            // Started from the span's own context without FLAG_ACTIVITY_NEW_TASK, so that context
            // needs to be an Activity.
            Intent openHashTagActivity = new Intent(context, HashtagActivity.class);
            openHashTagActivity.putExtra("hashtag_name", value);
            context.startActivity(openHashTagActivity);

        } else if (type != 1) {
            Context appContext = MyApplication.instance;
            Intent intent = new Intent(appContext,
                    OpenLinkActivity.class);
            // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required
            // for startActivity to succeed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("URL", value);
            appContext.startActivity(intent);

        }

    }
}
