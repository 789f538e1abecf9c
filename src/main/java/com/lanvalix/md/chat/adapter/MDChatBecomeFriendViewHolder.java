/*
 * Shows three kinds of become-friend system tips, chosen by chat type in onBindFooter: a plain
 * notice, a notice marked as coming from a cloned account, and a clone tip with a tappable line.
 * The first two use the display name from the cached profile for the conversation id when one
 * exists, and fall back to the message's sender nickname. Any other chat type leaves the TextView
 * as it was.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TopLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class MDChatBecomeFriendViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public MDChatBecomeFriendViewHolder(View view, ConvType convType, boolean isGroupChat) {
        super(view, convType, isGroupChat);
    }

    /**
     * Only this path checks for a null entity and catches every Throwable; on failure the error is
     * logged and the text is not changed.
     */
    private void bindBecomeFriend(MsgEntity msgEntity) {
        try {
            if (CheckUtils.isNotNull(msgEntity)) {
                String nickName = msgEntity.fromNick;
                // Looks up the profile by convId; if one is found, its display name replaces
                // fromNick.
                UserProfileVO vo = UserInfoFacade.getUserInfo(msgEntity.convId);
                if (CheckUtils.isNotNull(vo)) {
                    nickName = vo.getDisplayName();
                }

                String msg = ResourceUtils.getStringFormatted(R.string.string_game_chat_become_friend, nickName);
                String contactUserName = null;
                // Only a MsgBecomeFriendEntity supplies a contact name. Example: with a contact
                // name of c1, the formatted notice gets (c1) appended.
                if (CheckUtils.isNotNull(msgEntity.extensionData) && msgEntity.extensionData instanceof MsgBecomeFriendEntity) {
                    MsgBecomeFriendEntity entity = (MsgBecomeFriendEntity) msgEntity.extensionData;
                    contactUserName = entity.contactUserName;
                }

                if (CheckUtils.isNotEmptyString(contactUserName)) {
                    msg = msg + "(" + contactUserName + ")";
                }
                TextViewUtils.setText(chattingSysTv, msg);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Unlike bindBecomeFriend, nothing here is caught, so a null entity throws to the caller.
     */
    private void bindBecomeFriendClone(MsgEntity msgEntity) {
        String nickName = msgEntity.fromNick;
        UserProfileVO vo = UserInfoFacade.getUserInfo(msgEntity.convId);
        if (CheckUtils.isNotNull(vo)) {
            nickName = vo.getDisplayName();
        }

        String msg = ResourceUtils.getStringFormatted(R.string.string_game_chat_become_friend, nickName);
        // The cloned marker goes on its own line, in parentheses.
        msg = msg + "\n(" + ResourceUtils.getString2(R.string.string_game_from_cloned) + ")";
        TextViewUtils.setText(chattingSysTv, msg);
    }

    private void bindCloneTip(MsgEntity msgEntity, ChatMenuBase chatMenuBase) {
        CharSequence msg;
        // This cast has no type check, so extensionData must be a MsgBecomeFriendCloneEntity here.
        MsgBecomeFriendCloneEntity entity = (MsgBecomeFriendCloneEntity) msgEntity.extensionData;

        String click = ResourceUtils.getString2(R.string.string_game_from_cloned_desc_click);
        String desc = ResourceUtils.getStringFormatted(R.string.string_game_from_cloned_desc, entity.buddyNickName, entity.newNickName);
        desc = desc + "\n" + click;

        // In group chats the text stays plain and has no tappable line.
        if (groupChat) {
            msg = desc;
        } else {
            SpannableString msgSpannableString = new SpannableString(desc);
            // lastIndexOf targets the appended click line even when the description already
            // contains the same words.
            int startIndex = desc.lastIndexOf(click);
            int endIndex = startIndex + click.length();
            msgSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Tapping the span runs the menu's translateAction.
            msgSpannableString.setSpan(chatMenuBase.translateAction, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            msg = msgSpannableString;
        }
        TextViewUtils.setText(chattingSysTv, msg);

        // The movement method is set only for non-group chats, matching the spans, so that the
        // clickable span receives taps.
        if (!groupChat) {
            chattingSysTv.setHighlightColor(Color.TRANSPARENT);
            chattingSysTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onBindFooter(Activity context, MsgEntity msgEntity, String msgId, ChatDirection chatDirection, ChatType chatType, ChatMenuBase chatMenuBase) {
        if (ChatType.BECOME_FRIEND == chatType) {
            bindBecomeFriend(msgEntity);
        } else if (ChatType.BECOME_FRIEND_CLONE == chatType) {
            bindBecomeFriendClone(msgEntity);
        } else if (ChatType.BECOME_FRIEND_CLONE_TIP == chatType) {
            bindCloneTip(msgEntity, chatMenuBase);
        }
    }
}
