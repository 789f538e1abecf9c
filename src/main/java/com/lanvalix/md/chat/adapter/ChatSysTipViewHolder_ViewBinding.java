/*
 * Connects ChatSysTipViewHolder to its layout. The constructor looks up the required
 * id_chatting_sys_tv TextView in the source view and stores it in the holder. unbind clears that
 * reference and then lets the base binding release its own views.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

public class ChatSysTipViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private ChatSysTipViewHolder target;

    public ChatSysTipViewHolder_ViewBinding(ChatSysTipViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.chattingSysTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_sys_tv, "field 'chattingSysTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatSysTipViewHolder target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chattingSysTv = null;

        super.unbind();
    }
}
