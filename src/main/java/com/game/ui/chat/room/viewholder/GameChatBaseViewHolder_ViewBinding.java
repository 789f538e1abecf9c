/*
 * Connects GameChatBaseViewHolder's view fields to a row view: the constructor looks up each id in
 * the source view and assigns it, and unbind clears the fields. The three time-header views are
 * looked up as required, which ButterKnife treats as an error when one is absent. The rest are
 * optional or plain findViewById lookups, which leave the field null when the layout lacks the id.
 */
package com.game.ui.chat.room.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;
import com.lanvalix.image.widget.MicoImageView;

public class GameChatBaseViewHolder_ViewBinding implements Unbinder {
    private GameChatBaseViewHolder target;

    public GameChatBaseViewHolder_ViewBinding(GameChatBaseViewHolder target, View source) {
        this.target = target;

        target.chattingTimeLv = Utils.findRequiredView(source, R.id.id_chatting_time_rl, "field 'chattingTimeLv'");
        target.cahttingTimeTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_tv, "field 'cahttingTimeTv'", TextView.class);
        target.chattingTimeLocTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_loc_tv, "field 'chattingTimeLocTv'", TextView.class);
        // Optional lookups return null when the view is absent but still check the given type.
        target.chattingAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'chattingAvatarIv'", MicoImageView.class);
        target.chattingNotFriendTipTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_not_friend_tip_tv, "field 'chattingNotFriendTipTv'", TextView.class);
        target.chatVoiceUnReadTip = source.findViewById(R.id.id_chat_voice_unread_tip_view);
        target.msgStatusView = Utils.findOptionalViewAsType(source, R.id.chatting_state_iv, "field 'msgStatusView'", MsgStatusView.class);
        target.chattingCardContent = source.findViewById(R.id.chatting_card_content);
        target.groupChatUserNameTv = Utils.findOptionalViewAsType(source, R.id.md_item_chat_user_name, "field 'groupChatUserNameTv'", TextView.class);
        target.sensitiveNotTipView = source.findViewById(R.id.id_chatting_sensitive_not_tip_view);
    }

    @Override
    public void unbind() {
        GameChatBaseViewHolder target = this.target;
        // unbind works only once: the target reference is cleared first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the holder from keeping views after it is unbound.
        target.chattingTimeLv = null;
        target.cahttingTimeTv = null;
        target.chattingTimeLocTv = null;
        target.chattingAvatarIv = null;
        target.chattingNotFriendTipTv = null;
        target.chatVoiceUnReadTip = null;
        target.msgStatusView = null;
        target.chattingCardContent = null;
        target.groupChatUserNameTv = null;
        target.sensitiveNotTipView = null;
    }
}
