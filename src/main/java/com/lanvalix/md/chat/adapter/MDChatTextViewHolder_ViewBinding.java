/*
 * Looks up the text holder's six views by id and clears them on unbind. The content view is
 * required, while the tip and warning views are optional.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

import widget.ui.textview.MicoTextView;

public class MDChatTextViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatTextViewHolder target;

    public MDChatTextViewHolder_ViewBinding(MDChatTextViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup: binding fails at once if the content view is missing, so onBindExtra
        // uses it without a null check.
        target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content_tv, "field 'chattingContent'", MicoTextView.class);
        // Direct findViewById returns null when the id is missing and applies no named type check.
        target.sensitiveTipView = source.findViewById(R.id.id_chatting_has_sensitive_text_tip_view);
        // The warning text views are null in layouts without them, and the warnings helper
        // receives them as found.
        target.sensitiveTipTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_has_sensitive_text_tip_tv, "field 'sensitiveTipTv'", MicoTextView.class);
        target.chattingAccountRiskTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_account_risk_tv, "field 'chattingAccountRiskTv'", MicoTextView.class);
        target.chattingPasswordRiskTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_password_risk_tv, "field 'chattingPasswordRiskTv'", MicoTextView.class);
        target.liarTipsTv = Utils.findOptionalViewAsType(source, R.id.id_liar_tip_tv, "field 'liarTipsTv'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        MDChatTextViewHolder target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chattingContent = null;
        target.sensitiveTipView = null;
        target.sensitiveTipTv = null;
        target.chattingAccountRiskTv = null;
        target.chattingPasswordRiskTv = null;
        target.liarTipsTv = null;

        // Parent bindings are released after this class's fields are nulled.
        super.unbind();
    }
}
