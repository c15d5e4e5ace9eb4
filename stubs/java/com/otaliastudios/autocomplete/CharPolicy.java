// Stand-in for otaliastudios Autocomplete's CharPolicy (not served by Maven Central): only the members
// used. A word that starts with the char, at the start of the text or after a space, and ends at the
// cursor holds the query: the word after the char, marked with a QuerySpan.
package com.otaliastudios.autocomplete;

import android.text.Spannable;
import android.text.Spanned;

public class CharPolicy implements AutocompletePolicy {

    public static class QuerySpan {
    }

    private final char ch;

    public CharPolicy(char trigger) {
        this.ch = trigger;
    }

    @Override
    public boolean shouldShowPopup(Spannable text, int cursorPos) {
        onDismiss(text);
        int start = cursorPos - 1;
        while (start >= 0 && text.charAt(start) != ch) {
            char c = text.charAt(start);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return false;
            }
            start--;
        }
        if (start < 0 || (start > 0 && !Character.isWhitespace(text.charAt(start - 1)))) {
            return false;
        }
        // The query is the word after the char, without it.
        text.setSpan(new QuerySpan(), start + 1, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return true;
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        QuerySpan[] spans = text.getSpans(0, text.length(), QuerySpan.class);
        if (spans.length == 0) {
            return "";
        }
        return text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0]));
    }

    @Override
    public void onDismiss(Spannable text) {
        for (QuerySpan span : text.getSpans(0, text.length(), QuerySpan.class)) {
            text.removeSpan(span);
        }
    }
}
