package app.feed.posts;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * Replaces the first mention span in the field with the chosen suggestion, minus its first two
 * characters. The suggestion must have at least two characters.
 */
public class MentionClickListener implements View.OnClickListener {
    private final MentionSuggestions.SuggestionAdapter mentionHolder;
    private final int position;


    public MentionClickListener(MentionSuggestions.SuggestionAdapter mentionHolder, int position) {
        this.mentionHolder = mentionHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        i.k.a.i_2 mentionTextAdapter = mentionHolder.this$0;
        String mention = mentionHolder.suggestions.get(position);

        i.k.a.g_2.a clickListener = mentionTextAdapter.c;
        // With no click listener or mentions edit there is nothing to complete, so the click is
        // dropped.
        if (clickListener == null)
            return;

        i.k.a.b mentionCallback = (i.k.a.b) clickListener;
        i.k.a.c mentionController = mentionCallback.a;
        i.k.a.d mentionsEdit = mentionController.m;
        EditText editText = mentionController.n;
        if (mentionsEdit == null)
            return;

        boolean isPerformSuggestion = mentionController.o;
        // The flag is forced to true for the replacement and restored to its earlier value
        // afterwards.
        mentionController.o = true;

        boolean complete;
        Editable editable = editText.getText();
        i.k.a.h_2.b[] spans = editable.getSpans(0, editable.length(), i.k.a.h_2.b.class);
        int[] bounds;
        if (spans == null || spans.length == 0) {
            bounds = null;
        } else {
            i.k.a.h_2.b span = spans[0];
            bounds = new int[]{editable.getSpanStart(span), editable.getSpanEnd(span)};
        }
        if (bounds == null) {
            complete = false;
        } else {
            editable.replace(bounds[0], bounds[1], mention.substring(2));
            editable.toString();
            complete = true;
        }

        if (complete)
            mentionCallback.a.a();

        mentionCallback.a.o = isPerformSuggestion;

    }
}
