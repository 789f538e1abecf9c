/*
 * Connects GameActivityDialog's annotated fields and click handler to the views of an inflated
 * layout, and disconnects them again in unbind. The constructor looks up each id in source,
 * assigns the typed fields and routes clicks on the cover, go button and close icon through
 * debouncing listeners to onViewClick. The three clickable views are kept here only so unbind can
 * remove their listeners.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameActivityDialog_ViewBinding implements Unbinder {
    private GameActivityDialog target;

    private View coverView;
    private View goView;
    private View closeView;

    public GameActivityDialog_ViewBinding(final GameActivityDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.id_game_activity_cover_iv, "field 'gradeIconCurrIv' and method 'onViewClick'");
        target.gradeIconCurrIv = Utils.castView(view, R.id.id_game_activity_cover_iv, "field 'gradeIconCurrIv'", MicoImageView.class);
        coverView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one's
        // re-enable has been posted back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.gameActivityCheckBox = Utils.findRequiredViewAsType(source, R.id.id_game_activity_checkbox, "field 'gameActivityCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.id_game_activity_go_tv, "field 'gameActivityGoTv' and method 'onViewClick'");
        target.gameActivityGoTv = Utils.castView(view, R.id.id_game_activity_go_tv, "field 'gameActivityGoTv'", TextView.class);
        goView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_game_activity_close_iv, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GameActivityDialog target = this.target;
        // target is cleared first, so a second unbind call fails here instead of touching views
        // that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gradeIconCurrIv = null;
        target.gameActivityCheckBox = null;
        target.gameActivityGoTv = null;

        coverView.setOnClickListener(null);
        coverView = null;
        goView.setOnClickListener(null);
        goView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
