package app.viewmodel;

import com.app.vedanta.models.Notification;

/**
 * Handed to the paged list built in NotificationViewModel. a() sets that view model's
 * loadingNotifications to true.
 */
public class NotificationBoundaryCallback extends f.r.i_2.c<Notification> {

    public final NotificationViewModel viewModel;

    public NotificationBoundaryCallback(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingNotifications.i(true);
    }
}
