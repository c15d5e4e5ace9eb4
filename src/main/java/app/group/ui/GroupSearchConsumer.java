/*
 * Forwards each search text emission on the create-group screen to the candidate-users adapter's
 * filter. That adapter is built only after GroupCreateResponseObserver receives a non-empty user
 * list, so earlier text is ignored.
 */
package app.group.ui;

import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;

import app.groups.ui.SelectedUserAdapter;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class GroupSearchConsumer implements Consumer {
    public final CreateGroupActivity activity;

    @Override
    public final void accept(Object obj) {
        CreateGroupActivity createGroupActivity = this.activity;
        // Emitted values must be CharSequence, or the cast throws ClassCastException.
        CharSequence charSequence = (CharSequence) obj;
        Objects.requireNonNull(createGroupActivity);
        charSequence.length();
        SelectedUserAdapter selectedUserAdapter = createGroupActivity.selectedUserAdapter;
        if (selectedUserAdapter != null) {
            // Filtering runs asynchronously through Android's Filter, and the adapter updates when
            // its results are published.
            selectedUserAdapter.getFilter().filter(charSequence);
        }
    }

    public GroupSearchConsumer(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }
}
