/*
 * Binds each view field of OtherUserInfoLudoGameBottomLayout to the child view with its id, and
 * clears those fields again on unbind.
 */
package com.game.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class OtherUserInfoLudoGameBottomLayout_ViewBinding implements Unbinder {
    private OtherUserInfoLudoGameBottomLayout target;

    public OtherUserInfoLudoGameBottomLayout_ViewBinding(OtherUserInfoLudoGameBottomLayout target) {
        // With one argument, the layout itself is searched, since it inflates its children into
        // itself.
        this(target, target);
    }

    public OtherUserInfoLudoGameBottomLayout_ViewBinding(OtherUserInfoLudoGameBottomLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // names the field through the quoted label. A layout edit that drops one of these six ids
        // therefore fails at binding time, not later.
        target.friendFrame = Utils.findRequiredViewAsType(source, R.id.id_ludo_other_friend_frame, "field 'friendFrame'",
                FrameLayout.class);
        target.friendText = Utils.findRequiredViewAsType(source, R.id.id_ludo_other_friend_text, "field 'friendText'",
                TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'",
                ProgressBar.class);
        target.kickLinear = Utils.findRequiredViewAsType(source, R.id.id_ludo_other_kick_people_frame, "field 'kickLinear'",
                LinearLayout.class);
        target.kickConsumeMoneyText = Utils.findRequiredViewAsType(source, R.id.id_ludo_other_kick_people_consume_money, "field 'kickConsumeMoneyText'",
                TextView.class);
        target.shieldedTv = Utils.findRequiredViewAsType(source, R.id.id_block_user, "field 'shieldedTv'",
                TextView.class);
    }

    @Override
    public void unbind() {
        OtherUserInfoLudoGameBottomLayout target = this.target;
        // A second unbind call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the layout's references to its child views; any later use of
        // them throws NullPointerException.
        target.friendFrame = null;
        target.friendText = null;
        target.progressBar = null;
        target.kickLinear = null;
        target.kickConsumeMoneyText = null;
        target.shieldedTv = null;
    }
}
