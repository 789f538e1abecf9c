/*
 * Binds the refuse and accept texts and the accepted icon of MDChatInviteCheckingHolder by id,
 * failing at construction if any is missing or of the wrong type. unbind clears them only once,
 * throwing on a repeated call, and then releases the base-class bindings.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

public class MDChatInviteCheckingHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatInviteCheckingHolder target;

    public MDChatInviteCheckingHolder_ViewBinding(MDChatInviteCheckingHolder target, View source) {
        super(target, source);
        this.target = target;
        target.refuseText = Utils.findRequiredViewAsType(source, R.id.id_refuse_text, "field 'refuseText'", TextView.class);
        target.acceptText = Utils.findRequiredViewAsType(source, R.id.id_accept_text, "field 'acceptText'", TextView.class);
        target.acceptedIv = Utils.findRequiredViewAsType(source, R.id.id_accepted_iv, "field 'acceptedIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MDChatInviteCheckingHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refuseText = null;
        target.acceptText = null;
        target.acceptedIv = null;
        super.unbind();
    }
}
