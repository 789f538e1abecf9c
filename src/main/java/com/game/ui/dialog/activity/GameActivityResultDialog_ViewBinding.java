/*
 * Binds GameActivityResultDialog's seven view fields to an inflated layout and routes clicks on
 * the OK view to onViewClick through a debouncing listener. The constructor assigns every field
 * before returning, so the dialog can read them afterwards. unbind reverses this by nulling the
 * fields and removing the OK listener.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameActivityResultDialog_ViewBinding implements Unbinder {
    private GameActivityResultDialog target;

    private View okView;

    public GameActivityResultDialog_ViewBinding(final GameActivityResultDialog target, View source) {
        this.target = target;

        View view;
        target.activityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'activityMedalIconIv'", MicoImageView.class);
        // The two experience icons are declared as plain View, so they are found without a type
        // cast; the other fields are checked against their declared class.
        target.gameExpIv = Utils.findRequiredView(source, R.id.id_game_exp_iv, "field 'gameExpIv'");
        target.gameExpTv = Utils.findRequiredViewAsType(source, R.id.id_game_exp_tv, "field 'gameExpTv'", TextView.class);
        target.userExpIv = Utils.findRequiredView(source, R.id.id_user_exp_iv, "field 'userExpIv'");
        target.userExpTv = Utils.findRequiredViewAsType(source, R.id.id_user_exp_tv, "field 'userExpTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.activityResultContentTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_content_tv, "field 'activityResultContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_game_activity_result_ok_tv, "method 'onViewClick'");
        // Kept only so unbind can clear its listener, since OK has no field on the dialog.
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GameActivityResultDialog target = this.target;
        // Clearing target first makes a repeated unbind throw instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMedalIconIv = null;
        target.gameExpIv = null;
        target.gameExpTv = null;
        target.userExpIv = null;
        target.userExpTv = null;
        target.userNameTv = null;
        target.activityResultContentTv = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
