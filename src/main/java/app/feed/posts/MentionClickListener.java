/*
 * Inserts the tapped hashtag suggestion into the EditText that the autocomplete popup serves. It
 * reaches the Autocomplete instance through the presenter's click provider, finds the first query
 * span in the text and replaces that range with the suggestion. The popup then closes. The block
 * flag is raised for the duration of the edit and restored afterwards.
 */
package app.feed.posts;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;
import com.otaliastudios.autocomplete.AutocompletePresenter;
import com.otaliastudios.autocomplete.CharPolicy;
import com.otaliastudios.autocomplete.RecyclerViewPresenter;

public class MentionClickListener implements View.OnClickListener {
    private final HashtagSuggestionAdapter.HashtagRecyclerAdapter mentionHolder;
    private final int position;


    public MentionClickListener(HashtagSuggestionAdapter.HashtagRecyclerAdapter mentionHolder, int position) {
        this.mentionHolder = mentionHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecyclerViewPresenter mentionTextAdapter = mentionHolder.getPresenter();
        String mention = mentionHolder.hashtags.get(position);

        AutocompletePresenter.ClickProvider clickListener = mentionTextAdapter.clicks;
        // Without a click provider, or later without a callback, the tap does nothing and block is
        // left untouched.
        if (clickListener == null)
            return;

        Autocomplete mentionCallback = (Autocomplete) clickListener;
        Autocomplete mentionController = mentionCallback;
        AutocompleteCallback mentionsEdit = mentionController.callback;
        EditText editText = mentionController.source;
        if (mentionsEdit == null)
            return;

        // The old value is saved so the flag returns to it after the edit, whether or not a span
        // was found.
        boolean isPerformSuggestion = mentionController.block;
        mentionController.block = true;

        boolean complete;
        Editable editable = editText.getText();
        // Only the first QuerySpan is used; its start and end bound the text that gets replaced.
        CharPolicy.QuerySpan[] spans = editable.getSpans(0, editable.length(), CharPolicy.QuerySpan.class);
        int[] bounds;
        if (spans == null || spans.length == 0) {
            bounds = null;
        } else {
            CharPolicy.QuerySpan span = spans[0];
            bounds = new int[]{editable.getSpanStart(span), editable.getSpanEnd(span)};
        }
        if (bounds == null) {
            complete = false;
        } else {
            // The first two characters of the suggestion are dropped before insertion. With no
            // span nothing is replaced and the popup stays open.
            editable.replace(bounds[0], bounds[1], mention.substring(2));
            editable.toString();
            complete = true;
        }

        if (complete)
            mentionCallback.dismissPopup();

        mentionCallback.block = isPerformSuggestion;

    }
}
