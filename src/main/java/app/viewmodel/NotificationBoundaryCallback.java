package app.viewmodel;

import com.app.vedanta.models.Notification;
import androidx.paging.PagedList;

/**
 * Handed to the paged list built in NotificationViewModel. onZeroItemsLoaded() sets that view
 * model's loadingNotifications to true.
 */
public class NotificationBoundaryCallback extends PagedList.BoundaryCallback<Notification> {

    public final NotificationViewModel viewModel;

    public NotificationBoundaryCallback(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.loadingNotifications.postValue(true);
    }
}
