/*
 * Static UI helpers: Snackbars with fixed durations or extra margins, initials, a 200x200 bitmap
 * with centered text, keyboard hiding, and linkifyText. linkifyText wraps hashtags, @mentions and
 * web URLs in LinkSpan objects, highlights one substring and enables link clicks. No method keeps
 * state between calls.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.MyApplication;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiHelper {

    static {
        // Runs once when the class loads. MyApplication.instance must be set by then, or class
        // initialization fails with ExceptionInInitializerError.
        MyApplication.instance.getSharedPreferences("androidhive-welcome", 0).edit();
    }

    /**
     * This function creates a Snackbar with a message and adjusts its margins
     *
     * @param view  The view to attach the Snackbar to
     * @param message     The message to display in the Snackbar
     * @return The Snackbar object
     */
    static public Snackbar makeSnackbarWithMargins(View view, String message) {
        final Snackbar snackbar = Snackbar.make(
                view,
                message,
                Snackbar.LENGTH_LONG
        );

        // The cast assumes the Snackbar view uses margin layout params; any other params type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) snackbar.getView().getLayoutParams();
        // Adds 30 px to the left and right margins. The bottom margin becomes the params height
        // plus 250, not the old bottom margin, so a WRAP_CONTENT height of -2 gives 248.
        params.setMargins(params.leftMargin + 30,
                params.topMargin,
                params.rightMargin + 30,
                params.height + 250);
        // Setting the params again makes the view lay out anew with the new margins.
        snackbar.getView().setLayoutParams(params);

        return snackbar;
    }

    /**
     * The first letter of each non-empty name, e.g. "Ada" and "Lovelace" give "AL" and "Ada" with
     * an empty last name gives "A".
     */
    static public String initials(String firstName, String lastName) {
        return (TextUtils.isEmpty(firstName) ? "" : firstName.substring(0, 1))
                + (TextUtils.isEmpty(lastName) ? "" : lastName.substring(0, 1));
    }

    /**
     * This function creates a BitmapDrawable with a text and specified colors for text and background
     *
     * @param context The context in which the function is called
     * @param text    The text to display in the BitmapDrawable
     * @return The BitmapDrawable object
     */
    static public BitmapDrawable createTextBitmap(Context context, String text) {
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(100);
        // Both colors come from string resources read by Color.parseColor, which throws
        // IllegalArgumentException unless they hold a form like "#RRGGBB".
        textPaint.setColor(Color.parseColor(context.getString(R.string.bitmap_text_color)));
        textPaint.setTextAlign(Paint.Align.LEFT);

        Rect textBounds = new Rect();
        // Measures the glyphs relative to the baseline origin, so left can be nonzero and bottom
        // is the descent below the baseline.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        Bitmap bitmap = Bitmap.createBitmap(
                200, // Width
                200, // Height
                Bitmap.Config.ARGB_8888 // Config
        );

        // Fill the background color
        bitmap.eraseColor(Color.parseColor(context.getString(R.string.bitmap_bg_color)));

        // The x position centers the glyph box using integer division. For example, a width of 60
        // and left of 4 give 100 - 30 - 4 = 66. Text wider than 200 px at size 100 is clipped.
        Canvas canvas = new Canvas(bitmap);

        // Calculate the positions
        float xPos = (canvas.getWidth() / 2) - (textBounds.width() / 2) - textBounds.left;
        // drawText treats y as the baseline, so half the glyph height is added and bottom
        // subtracted. For example, a height of 72 and bottom of 0 give 100 + 36 = 136.
        float yPos = ((canvas.getHeight() / 2) +
                (textBounds.height() / 2) - textBounds.bottom);

        canvas.drawText(text, xPos, yPos, textPaint);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * This function creates a Snackbar with an indefinite length and the given message
     *
     * @param view  The view to attach the Snackbar to
     * @param message     The message to display in the Snackbar
     * @return The Snackbar object
     */
    static public Snackbar makeIndefiniteSnackbar(View view, String message) {
        // Like the other makers, this only creates the Snackbar; the caller must call show().
        // LENGTH_INDEFINITE keeps it on screen until it is dismissed.
        return Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
    }

    /**
     * This function creates a Snackbar with a long length and the given message
     *
     * @param view  The view to attach the Snackbar to
     * @param message     The message to display in the Snackbar
     * @return The Snackbar object
     */
    static public Snackbar makeLongSnackbar(View view, String message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG);
    }

    /**
     * This function creates a Snackbar with a short length and the given message
     *
     * @param view  The view to attach the Snackbar to
     * @param message     The message to display in the Snackbar
     * @return The Snackbar object
     */
    static public Snackbar makeShortSnackbar(View view, String message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * This function hides the keyboard in the given activity
     *
     * @param activity The activity in which the keyboard is to be hidden
     */
    static public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null, requireNonNull throws, and the
            // empty catch turns the call into a no-op.
            inputMethodManager.hideSoftInputFromWindow(
                    Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * This function creates links for hashtags,
     * user mentions and web URLs in the given text and sets them to the given TextView
     *
     * @param text           The text to linkify
     * @param tapTextString  The string to highlight in the TextView
     * @param textView       The TextView to set the linkified text to
     * @param context        The context in which the function is called
     */
    static public void linkifyText(String text, String tapTextString, TextView textView, Context context) {

        Pattern patternWebURL = Patterns.WEB_URL;
        // A mention is "@" followed by letters, digits, underscore or hyphen; for example,
        // "@team_1." yields "@team_1".
        Pattern pattern = Pattern.compile("(@[A-Za-z0-9_-]+)");
        // Matches "#" followed by a run of word characters or a run of non-word characters; for
        // example, "#news," yields "#news" and "# b" yields "# ".
        Matcher matchTag = Pattern.compile("#(\\w+|\\W+)").matcher(text);
        Matcher matchUser = pattern.matcher(text);
        Matcher matchLink = patternWebURL.matcher(text);

        SpannableString ss = new SpannableString(text);
        // setSpan never removes earlier spans, so text that matches more than one pattern keeps a
        // span from each pass.
        while (matchTag.find()) {
            ss.setSpan(new LinkSpan(matchTag.group(), 0, context),
                    matchTag.start(), matchTag.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matchUser.find()) {
            ss.setSpan(new LinkSpan(matchUser.group(), 1, context),
                    matchUser.start(), matchUser.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matchLink.find()) {
            ss.setSpan(new LinkSpan(matchLink.group(), 2, context),
                    matchLink.start(), matchLink.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (tapTextString != null) {
            // indexOf marks only the first occurrence. An absent string gives -1, and setSpan then
            // throws IndexOutOfBoundsException.
            int tapPiece = text.indexOf(tapTextString);
            ss.setSpan(new ForegroundColorSpan(Color.BLACK),
                    tapPiece,
                    tapPiece + tapTextString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
        // Without LinkMovementMethod the spans are only drawn, and clicks never reach
        // LinkSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
