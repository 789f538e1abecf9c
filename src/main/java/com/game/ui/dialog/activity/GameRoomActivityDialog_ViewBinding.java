/*
 * Assigns GameRoomActivityDialog's description text and title image fields from an inflated
 * layout, and sends clicks on the close icon and the root layout to its no-argument onViewClick.
 * Both clickable views are kept so unbind can remove their listeners after nulling the two fields.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameRoomActivityDialog_ViewBinding implements Unbinder {
    private GameRoomActivityDialog target;

    private View closeView;
    private View rootLayoutView;

    public GameRoomActivityDialog_ViewBinding(final GameRoomActivityDialog target, View source) {
        this.target = target;

        View view;
        target.activityDescTv = Utils.findRequiredViewAsType(source, R.id.id_activity_desc_tv, "field 'activityDescTv'", TextView.class);
        target.activityTitleIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_activity_title_iv, "field 'activityTitleIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_game_close_iv, "method 'onViewClick'");
        closeView = view;
        // The clicked view is not passed on, so onViewClick cannot tell the close icon from the
        // root layout.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick();
            }
        });
        // The root layout is clickable too, so a tap anywhere on it reaches the same handler.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        GameRoomActivityDialog target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityDescTv = null;
        target.activityTitleIv = null;

        closeView.setOnClickListener(null);
        closeView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
