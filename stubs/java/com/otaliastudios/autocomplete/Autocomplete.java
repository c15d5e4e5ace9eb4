// Stand-in for otaliastudios Autocomplete's Autocomplete (not served by Maven Central): only the members
// the app calls. It watches the source text and asks its policy whether a query is being typed; it is
// the click provider of its presenter. It opens no popup window: "showing" is only the state, and the
// presenter's view (built when it first shows) is kept in popupView; while it shows, each change of the
// text hands the query to the presenter.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

public final class Autocomplete<T> implements AutocompletePresenter.ClickProvider<T>, TextWatcher {

    public static <T> Builder<T> on(EditText anchor) {
        return new Builder<>(anchor);
    }

    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePresenter<T> presenter;
        private AutocompletePolicy policy;
        private AutocompleteCallback<T> callback;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        /** No popup window is opened, so its background is not kept. */
        public Builder<T> with(Drawable backgroundDrawable) {
            return this;
        }

        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }

    public AutocompleteCallback<T> callback;
    public EditText source;
    public boolean block;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    public ViewGroup popupView;
    private boolean showing;

    private Autocomplete(Builder<T> builder) {
        this.source = builder.source;
        this.callback = builder.callback;
        this.policy = builder.policy;
        this.presenter = builder.presenter;
        builder.presenter.registerClickProvider(this);
        source.addTextChangedListener(this);
    }

    public boolean isPopupShowing() {
        return showing;
    }

    /** Hides the suggestions and drops the query mark from the text. */
    public void dismissPopup() {
        showing = false;
        boolean saved = block;
        block = true;
        policy.onDismiss(source.getText());
        block = saved;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (block) {
            return;
        }
        int cursor = Selection.getSelectionEnd(s);
        // Asks shouldShowPopup on every change, even while showing, and a false answer hides
        // without calling onDismiss; the real Autocomplete asks shouldDismissPopup once the popup
        // shows and then hides through dismissPopup.
        showing = policy.shouldShowPopup(s, cursor < 0 ? s.length() : cursor);
        if (showing) {
            if (popupView == null) {
                popupView = presenter.getView();
            }
            presenter.onQuery(policy.getQuery(s));
        }
    }
}
