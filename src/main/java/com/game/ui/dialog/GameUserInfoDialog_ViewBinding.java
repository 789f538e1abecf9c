/*
 * Connects the dialog's close button, root layout and room row to onAddViewClick once the base
 * binding has bound the inherited fields, and unbind detaches them again. Each listener is a
 * DebouncingOnClickListener, which drops repeated taps that arrive in quick succession.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameUserInfoDialog_ViewBinding extends GameUserInfoBaseDialog_ViewBinding {
    private GameUserInfoDialog target;

    private View closeView;
    private View rootLayoutView;
    private View goUserRoomView;

    public GameUserInfoDialog_ViewBinding(final GameUserInfoDialog target, View source) {
        // The base class binds first, so its fields are set before this class adds its listeners.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the string names this
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onAddViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onAddViewClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_go_user_room_tv, "method 'onAddViewClick'");
        goUserRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind call trips this check and throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        goUserRoomView.setOnClickListener(null);
        goUserRoomView = null;

        // The base unbind runs last, after this class's listeners are removed.
        super.unbind();
    }
}
