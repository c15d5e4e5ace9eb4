/*
 * Handles the user-list response on the create-group screen. On success it parses the "user" array
 * from the response content into the activity's users list and drops the signed-in user by email.
 * It then builds two adapters: one for the selected-members row and one for the candidate list,
 * each wired to a listener that calls back into the activity. When an existing group is being
 * edited, it prefills the group's name and members, removes those members from the candidates, and
 * starts watching the upload flag. Failures show the server message in a snackbar.
 */
package app.group.ui;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;
import com.app.vedanta.models.PostResponse;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import androidx.lifecycle.Observer;

import app.helpers.AppHelpers;
import app.groups.ui.AddUserAdapter;
import app.groups.ui.SelectedUserAdapter;
import app.support.UiHelper;
import app.viewmodel.PostListViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class GroupCreateResponseObserver implements Observer {

    public final CreateGroupActivity activity;

    public GroupCreateResponseObserver(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse postResponse = (PostResponse) o;
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                JsonObject object = CustomClasses.toJsonObject(postResponse.getContent());
                Gson gson = AppHelpers.createGson();
                // Wrapping the Arrays.asList view in a new ArrayList makes the list resizable,
                // which the remove calls below need; the fixed-size view alone would throw on
                // remove.
                activity.users = new ArrayList<>(Arrays.asList(gson.fromJson(object.get("user"), User[].class)));
                // With no users, no adapters are created, so GroupSearchConsumer finds
                // selectedUserAdapter null and skips filtering.
                if(activity.users.size() > 0) {
                    // The signed-in user is not offered as a member
                    for (int i = 0; i < activity.users.size(); i++) {
                        // Each user's email must be non-null for equals to be called; the session
                        // email is compared exactly, with case kept.
                        if(activity.users.get(i).getEmail().equals(activity.session.getUserEmail())) {
                            activity.users.remove(i);
                        }
                    }
                    activity.selectedUserListener = new CreateGroupSelectedListener(activity);
                    // This adapter shows selectedUsers, and CreateGroupUserSelectListener
                    // refreshes it after each addition, so it must exist before any candidate is
                    // tapped.
                    activity.addUserAdapter = new AddUserAdapter(activity.selectedUsers, activity.selectedUserListener);
                    activity.recyclerviewSelectedUser.setAdapter(activity.addUserAdapter);

                    activity.userSelectListener = new CreateGroupUserSelectListener(activity);
                    activity.selectedUserAdapter = new SelectedUserAdapter(activity.users, activity.userSelectListener);
                    activity.recyclerviewList.setAdapter(activity.selectedUserAdapter);

                    // Editing an existing group: preselect its members
                    if (activity.group != null) {
                        activity.etGroupName.setText(activity.group.getGroup_name());
                        activity.selectedUsers.clear();
                        // Any earlier selection is replaced by the group's current members.
                        activity.selectedUsers.addAll(activity.group.getMembers());
                        activity.addUserAdapter.notifyDataSetChanged();

                        int i = 0;
                        while (i < activity.selectedUsers.size()) {
                            User user = activity.selectedUsers.get(i);
                            // remove(Object) matches by User.equals and takes out the first equal
                            // candidate; a member with no equal candidate leaves users unchanged.
                            activity.users.remove(user);
                            i++;
                        }

                        activity.selectedUserAdapter.notifyDataSetChanged();
                        // groupLoading is pointed at the repository's live data before it is
                        // observed, so CreateGroupUploadObserver drives the progress dialog while
                        // the edited group is uploaded.
                        PostListViewModel viewModel = activity.viewModel;
                        (viewModel.groupLoading = viewModel.repository.groupLoading).observe(activity, new CreateGroupUploadObserver(activity));
                    }
                }
            } else {
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentMyActivity, postResponse.getMessage());
                activity.snackbar.show();
            }
            postResponse.isStatus();
        }
    }
}
