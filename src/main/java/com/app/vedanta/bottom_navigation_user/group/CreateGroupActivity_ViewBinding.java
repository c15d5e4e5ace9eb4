/*
 * Connects a CreateGroupActivity to its inflated layout. Each required view is looked up under the
 * source view, checked against its expected type, and, where the activity has a matching field,
 * stored there. The post button and the add-user view get click listeners that forward to the
 * activity's onViewClicked. unbind reverses this exactly once, nulling the fields and removing
 * both listeners.
 */
package com.app.vedanta.bottom_navigation_user.group;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CreateGroupActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; this is how a second unbind is detected.
     */
    public CreateGroupActivity target;

    /**
     * The click-bound views are kept here so unbind can remove their listeners without looking
     * them up again.
     */
    public View viewBtnPost;

    public View viewTvAddUser;

    public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
        this.target = target;

        View view;
        // The result is discarded. The call only checks that the title view exists and is a
        // TextView, so a layout missing it fails here at bind time.
        Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // This one view serves both as the btnPost field and as a click source for onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", CircularProgressButton.class);
        viewBtnPost = view;
        // The debouncing listener drops a repeated tap that arrives before the first has been
        // handled, so one tap cannot start the post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result is discarded again; the call only checks that this view is present and of the
        // expected type.
        Utils.castView(Utils.findRequiredView(source, R.id.rv_top, "field 'rvTop'"), R.id.rv_top, "field 'rvTop'", RelativeLayout.class);
        target.searchview = Utils.castView(Utils.findRequiredView(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.cardview, "field 'cardview'"), R.id.cardview, "field 'cardview'", CardView.class);
        // The add-user view is never stored on the activity; only its click is wired up.
        view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
        viewTvAddUser = view;
        // Taps here also go to onViewClicked, which tells the two sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerviewSelectedUser = Utils.castView(Utils.findRequiredView(source, R.id.recyclerviewSelectedUser, "field 'recyclerviewSelectedUser'"), R.id.recyclerviewSelectedUser, "field 'recyclerviewSelectedUser'", RecyclerView.class);
        target.recyclerviewList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerviewList, "field 'recyclerviewList'"), R.id.recyclerviewList, "field 'recyclerviewList'", RecyclerView.class);
        target.parentMyActivity = Utils.castView(Utils.findRequiredView(source, R.id.parent_my_activity, "field 'parentMyActivity'"), R.id.parent_my_activity, "field 'parentMyActivity'", CoordinatorLayout.class);
        // The line view is stored as a plain View, so no type check is made.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
        target.etGroupName = Utils.castView(Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupName'"), R.id.et_group_name, "field 'etGroupName'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateGroupActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding views from a layout that has been
        // torn down.
        target.btnPost = null;
        target.searchview = null;
        target.recyclerviewSelectedUser = null;
        target.recyclerviewList = null;
        target.parentMyActivity = null;
        target.line = null;
        target.etGroupName = null;

        // Removing the listeners breaks the link from the views back to the activity.
        viewBtnPost.setOnClickListener(null);
        viewBtnPost = null;
        viewTvAddUser.setOnClickListener(null);
        viewTvAddUser = null;
    }
}
