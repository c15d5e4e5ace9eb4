/*
 * Connects a GroupDisplayActivity to its layout. Each required view is looked up under the source
 * view and checked against its type. The text views, grid, bottom layout and root are stored on
 * the activity's fields. The back, tv_logout and delete views get click listeners that forward to
 * onViewClicked. unbind reverses this once, clearing the fields and the listeners.
 */
package com.app.vedanta.bottom_navigation_user.group;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GroupDisplayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a repeated unbind throw.
     */
    public GroupDisplayActivity target;

    /**
     * References to the three clickable views, kept only so unbind can remove their listeners.
     */
    public View viewIvBack;

    public View viewTvLogout;

    public View viewTvDeleteGroup;

    public GroupDisplayActivity_ViewBinding(final GroupDisplayActivity target, View source) {
        this.target = target;

        View view;
        // The back image is never stored on the activity; it exists here only as a click source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so back or delete cannot fire twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_logout is stored as a field, because onCreate sets its text, and it is also a click
        // source for the edit or save action.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result is discarded. The call only checks that the toolbar exists and is a Toolbar,
        // so a layout without it fails at bind time.
        Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
        // The card and profile image are checked for presence and type but never stored.
        Utils.castView(Utils.findRequiredView(source, R.id.card_top, "field 'cardTop'"), R.id.card_top, "field 'cardTop'", CardView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
        target.tvTotalUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_user, "field 'tvTotalUser'"), R.id.tv_total_user, "field 'tvTotalUser'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.rv_top, "field 'rvTop'"), R.id.rv_top, "field 'rvTop'", RelativeLayout.class);
        target.parentProfile = Utils.castView(Utils.findRequiredView(source, R.id.parent_profile, "field 'parentProfile'"), R.id.parent_profile, "field 'parentProfile'", CoordinatorLayout.class);
        target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.grid_view, "field 'gridView'"), R.id.grid_view, "field 'gridView'", GridView.class);
        // The delete view is a click source only; the bottom layout that contains it in the screen
        // controls its visibility.
        view = Utils.findRequiredView(source, R.id.tv_delete_group, "field 'tvDeleteGroup' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_delete_group, "field 'tvDeleteGroup'", TextView.class);
        viewTvDeleteGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom layout is stored because onCreate shows or hides it according to is_editable.
        target.linearBottomLayout = Utils.castView(Utils.findRequiredView(source, R.id.linear_bottom_layout, "field 'linearBottomLayout'"), R.id.linear_bottom_layout, "field 'linearBottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupDisplayActivity target = this.target;
        // A second unbind throws rather than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views from a discarded layout.
        target.tvLogout = null;
        target.tvName = null;
        target.tvEmail = null;
        target.tvTotalUser = null;
        target.parentProfile = null;
        target.gridView = null;
        target.linearBottomLayout = null;

        // Removing the listeners breaks the link from the views back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        viewTvDeleteGroup.setOnClickListener(null);
        viewTvDeleteGroup = null;
    }
}
