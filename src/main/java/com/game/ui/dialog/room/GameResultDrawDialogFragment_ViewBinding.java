/*
 * Connects GameResultDrawDialogFragment to its layout. The constructor fills the five view fields
 * and attaches a debounced click listener that sends the close button to onViewClick. unbind nulls
 * them all again.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameResultDrawDialogFragment_ViewBinding implements Unbinder {
    private GameResultDrawDialogFragment target;

    private View dialogCloseView;

    /**
     * Every lookup throws if its id is missing, or if the view is not the expected class. The
     * field name appears in the message.
     */
    public GameResultDrawDialogFragment_ViewBinding(final GameResultDrawDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
        target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
        target.userName1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_1_tv, "field 'userName1Tv'", TextView.class);
        target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
        target.userName2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_2_tv, "field 'userName2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
        dialogCloseView = view;
        // Rapid repeat taps on the close button are dropped, so onViewClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        GameResultDrawDialogFragment target = this.target;
        // Throws on a second unbind, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogLightIv = null;
        target.userAvatar1Iv = null;
        target.userName1Tv = null;
        target.userAvatar2Iv = null;
        target.userName2Tv = null;

        // The close listener is removed so the view no longer points back at the fragment.
        dialogCloseView.setOnClickListener(null);
        dialogCloseView = null;
    }
}
