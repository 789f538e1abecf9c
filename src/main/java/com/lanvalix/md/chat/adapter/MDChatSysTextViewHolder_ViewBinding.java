/*
 * Looks up the system text holder's eight views by id and clears them on unbind. Only the content
 * view is required; the rest may be absent from the layout.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

import widget.ui.textview.MicoTextView;

public class MDChatSysTextViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatSysTextViewHolder target;

    public MDChatSysTextViewHolder_ViewBinding(MDChatSysTextViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup: binding throws when chatting_content_tv is missing or of the wrong
        // type, and the holder sets text on it without a check.
        target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content_tv, "field 'chattingContent'", MicoTextView.class);
        // Plain findViewById returns null for a missing id and does no type check by name, unlike
        // the helper used below.
        target.sensitiveTipView = source.findViewById(R.id.id_chatting_has_sensitive_text_tip_view);
        // Optional lookups give null for a missing id instead of throwing, but a present view of
        // the wrong type still throws.
        target.sensitiveTipTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_has_sensitive_text_tip_tv, "field 'sensitiveTipTv'", MicoTextView.class);
        target.chattingAccountRiskTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_account_risk_tv, "field 'chattingAccountRiskTv'", MicoTextView.class);
        target.chattingPasswordRiskTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_password_risk_tv, "field 'chattingPasswordRiskTv'", MicoTextView.class);
        target.liarTipsTv = Utils.findOptionalViewAsType(source, R.id.id_liar_tip_tv, "field 'liarTipsTv'", MicoTextView.class);
        target.titleTv = Utils.findOptionalViewAsType(source, R.id.chatting_title_tv, "field 'titleTv'", MicoTextView.class);
        target.sysClickTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_sys_click_tv, "field 'sysClickTv'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        MDChatSysTextViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chattingContent = null;
        target.sensitiveTipView = null;
        target.sensitiveTipTv = null;
        target.chattingAccountRiskTv = null;
        target.chattingPasswordRiskTv = null;
        target.liarTipsTv = null;
        target.titleTv = null;
        target.sysClickTv = null;

        // Base bindings are released after the subclass fields are nulled.
        super.unbind();
    }
}
