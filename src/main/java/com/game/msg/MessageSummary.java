/*
 * Builds the one-line preview text for a chat message. buildSummary branches on msgType: it starts
 * from a generic "received message" resource string and replaces it with a resource text or with
 * text taken from the message's extension data. Types it does not handle keep the generic string.
 * getSummary adds a "displayName:" prefix to group-talk messages, except system and share types.
 * getSummaryText returns the unprefixed summary. Both return the generic string when the message
 * itself is null.
 */
package com.game.msg;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppServices;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.ui.user.store.UserInfoCache;

import lib.basement.R;

public class MessageSummary {

    public static String getSummary(MsgEntity msgEntity) {

        // Returned early on a null entity, because the group check below reads talkType and
        // msgType from the entity.
        String result = ResourceUtils.getString2(R.string.string_game_chat_received_message);
        if (CheckUtils.isNull(msgEntity)) {
            return result;
        }
        String sumStr = buildSummary(msgEntity, false);
        // Only group talk (C2GTalk) gets a sender prefix. One-to-one previews are returned exactly
        // as buildSummary made them.
        if (TalkType.C2GTalk == msgEntity.talkType) {
            ChatType msgType = msgEntity.msgType;
            if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == msgType || ChatType.ACTIVE_QUIT_GROUP_EVENT == msgType
                    || ChatType.PASSIVE_QUIT_GROUP_EVENT == msgType || ChatType.SYS_TEXT_TIP == msgType
                    || ChatType.SHARE_USER_CARD == msgType || ChatType.SHARE_FEED_CARD == msgType
                    || ChatType.GROUP_INFO_SHARE == msgType) {
                // 系统类消息不加发送者昵称前缀
            } else {
                // The sender is looked up by fromId in UserInfoCache. When there is no profile or
                // the display name is empty, the summary stays unprefixed. Example: the name "Ali"
                // and the summary "hello" give "Ali:hello", with no space after the colon.
                UserProfileVO vo = UserInfoCache.getUserInfo2(msgEntity.fromId);
                if (CheckUtils.isNotNull(vo)) {
                    String displayName = vo.getDisplayName();
                    if (!CheckUtils.isStringEmpty(displayName)) {
                        sumStr = displayName + ":" + sumStr;
                    }
                }
            }
        }
        return sumStr;
    }

    public static CharSequence getSummaryText(MsgEntity newMsgEntity) {
        return buildSummary(newMsgEntity, true);
    }

    /**
     * 构建消息显示的摘要信息
     */
    private static String buildSummary(MsgEntity newMsgEntity, boolean forPopup) {
        // This generic text is both the null-entity result and the final fallback for every type,
        // or sub-case, that sets nothing below.
        String result = ResourceUtils.getString2(R.string.string_game_chat_received_message);
        if (CheckUtils.isNull(newMsgEntity)) {
            return result;
        }
        ChatType msgType = newMsgEntity.msgType;
        if (ChatType.VOICE == msgType) {
            result = ResourceUtils.getString2( R.string.chatting_abstract_voice);
        } else if (ChatType.TEXT == msgType) {
            MsgTextEntity msgTextEntity = (MsgTextEntity) newMsgEntity.extensionData;
            // Text content is cut to at most 120 characters by truncate.
            result = truncate(msgTextEntity.content);
            // For a stranger-tip text sent by this user, a non-empty strangerTipContent replaces
            // the normal content. Received stranger tips keep the content.
            if (CheckUtils.isNotNull(msgTextEntity.msgTextType) && MsgTextEntity.MsgTextType.STRANGER_TIPS == msgTextEntity.msgTextType) {
                if (ChatDirection.SEND == newMsgEntity.direction
                        && !CheckUtils.isStringEmpty(msgTextEntity.strangerTipContent)) {
                    result = truncate(msgTextEntity.strangerTipContent);
                }
            }
        } else if (ChatType.REWARD_INFO == msgType || ChatType.REWARD_GIFT == msgType) {
            MsgRewardInfo msgRewardInfo = (MsgRewardInfo) newMsgEntity.extensionData;
            // Reward texts are used as stored, without truncation. The two reward families read
            // different extension classes.
            result = msgRewardInfo.text;
        } else if (ChatType.ACTIVITY_REWARD_INFO == msgType || ChatType.ACTIVITY_REWARD_GIFT == msgType) {
            NewMsgRewardInfo msgRewardInfo = (NewMsgRewardInfo) newMsgEntity.extensionData;
            result = msgRewardInfo.text;
        }
        else if (ChatType.GUARD_INFO == msgType) {
            GameGuardInfo guardInfo = (GameGuardInfo)newMsgEntity.extensionData;
            // The guard preview is composed by GuardMsgUtil from the guard info.
            result = GuardMsgUtil.getGuardText(guardInfo);
        }
        else if (ChatType.BECOME_FRIEND == msgType) {
            String userName = newMsgEntity.fromNick;
            // The name defaults to fromNick. If a profile exists for convId, its display name
            // wins.
            UserProfileVO vo = UserInfoFacade.getUserInfo(newMsgEntity.convId);
            if (CheckUtils.isNotNull(vo)) {
                userName = vo.getDisplayName();
            }
            String contactName = null;
            // The contact name is used only when the extension data is a MsgBecomeFriendEntity.
            // Any other extension type is ignored.
            if (CheckUtils.isNotNull(newMsgEntity.extensionData)) {
                MsgExtensionData extensionData = newMsgEntity.extensionData;
                if (extensionData instanceof MsgBecomeFriendEntity) {
                    MsgBecomeFriendEntity msgBecomeFriendEntity = (MsgBecomeFriendEntity) extensionData;
                    contactName = msgBecomeFriendEntity.contactUserName;
                }
            }
            result = ResourceUtils.getStringFormatted( R.string.string_game_chat_become_friend, userName);
            // A non-empty contact name is appended in parentheses. Example: a formatted text
            // ending in "Sam" plus the contact name "Sammy" ends in "Sam(Sammy)".
            if (CheckUtils.isNotEmptyString(contactName)) {
                StringBuilder nameSum = new StringBuilder(result);
                nameSum.append("(");
                nameSum.append(contactName);
                nameSum.append(")");
                result = nameSum.toString();
            }
        }
        else if (ChatType.BECOME_FRIEND_CLONE == msgType) {
            String userName = newMsgEntity.fromNick;
            UserProfileVO vo = UserInfoFacade.getUserInfo(newMsgEntity.convId);
            if (CheckUtils.isNotNull(vo)) {
                userName = vo.getDisplayName();
            }
            // The cloned-friend variant always appends the parenthesised "from cloned" resource
            // text after the become-friend text.
            String substr = "("+ ResourceUtils.getString2( R.string.string_game_from_cloned)+")";
            result = ResourceUtils.getStringFormatted( R.string.string_game_chat_become_friend, userName) + substr;
        }
        else if(ChatType.BECOME_FRIEND_CLONE_TIP == msgType){
            MsgBecomeFriendCloneEntity msgBecomeFriendCloneEntity = (MsgBecomeFriendCloneEntity) newMsgEntity.extensionData;
            // The resource is formatted with the buddy nickname first and the new nickname second.
            result = ResourceUtils.getStringFormatted( R.string.string_game_from_cloned_desc, msgBecomeFriendCloneEntity.buddyNickName, msgBecomeFriendCloneEntity.newNickName);
        }else if(ChatType.DOUBLE_GAME_INVITE == msgType){
            MsgDoubleGameInviteEntity gameInviteEntity = (MsgDoubleGameInviteEntity)newMsgEntity.extensionData;
            if(CheckUtils.isNotNull(gameInviteEntity)) {
                // The game label is fetched by gameId. If the label is empty or missing, or the
                // entity is null, the generic text stays.
                String doubleGameStr = AppServices.getUserName(gameInviteEntity.gameId);
                if(CheckUtils.isNotEmptyString(doubleGameStr)){
                    // A draw gives "[label] " plus the draw text. Victory and failure format the
                    // label into their own resource strings. Any other status is treated as an
                    // invite, worded by direction.
                    if(DoubleGameInviteMsgStatus.Draw==gameInviteEntity.doubleGameInviteMsgStatus){
                        result = "["+doubleGameStr+"] "+ ResourceUtils.getString2( R.string.string_game_room_result_draw);
                    }else{
                        if(DoubleGameInviteMsgStatus.Victory == gameInviteEntity.doubleGameInviteMsgStatus){
                            result = ResourceUtils.getStringFormatted( R.string.string_game_room_double_result_victory, doubleGameStr);
                        }else if(DoubleGameInviteMsgStatus.Failure == gameInviteEntity.doubleGameInviteMsgStatus){
                            result = ResourceUtils.getStringFormatted( R.string.string_game_room_result_failed, doubleGameStr);
                        }else{
                            if(ChatDirection.SEND == newMsgEntity.direction){
                                UserProfileVO profileVO = UserInfoFacade.getUserInfo(newMsgEntity.convId);
                                // For a sent invite, the female wording is chosen only when the
                                // peer's profile (convId) exists and is Female. A missing profile
                                // uses the default wording.
                                if(CheckUtils.isNotNull(profileVO)&&(Gendar.Female == profileVO.getGendar())){
                                    result = ResourceUtils.getStringFormatted( R.string.string_double_game_msg_send_pre_female,doubleGameStr);
                                }else{
                                    result = ResourceUtils.getStringFormatted( R.string.string_double_game_msg_send_pre,doubleGameStr);
                                }
                            }else{
                                result = ResourceUtils.getStringFormatted( R.string.string_double_game_msg_recv_pre,doubleGameStr);
                            }
                        }
                    }
                }
            }
        }else if(ChatType.INVITE_CHECKING == msgType) {
            result = ResourceUtils.getString2( R.string.string_chat_verify_invite);
        }else if (ChatType.WITHDRAW_TIP == msgType){
            if (ChatDirection.SEND == newMsgEntity.direction) {
                result = ResourceUtils.getString2( R.string.string_msg_withdraw_tip_self);
            } else{
                // A missing fromNick becomes an empty string, so the friend variant still formats.
                result = ResourceUtils.getStringFormatted( R.string.string_msg_withdraw_tip_friend, CheckUtils.nullToEmpty(newMsgEntity.fromNick));
            }
        }else if(ChatType.PASTER_IMG==msgType){
            MsgStickerEntity msgStickerEntity = (MsgStickerEntity) newMsgEntity.extensionData;
            // The sticker name is used only when both the sticker entity and its inner
            // stickersEntity are present.
            if(CheckUtils.isNotNull(msgStickerEntity) && CheckUtils.isNotNull(msgStickerEntity.stickersEntity)){
                result = msgStickerEntity.stickersEntity.stickerName;
            }
        } else if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == msgType
                || ChatType.ACTIVITY_WEALTH_JOINED == msgType
                || ChatType.ACTIVITY_WEALTH_INVITE_ME == msgType
                || ChatType.ACTIVITY_WEALTH_COIN == msgType
                || ChatType.ACTIVITY_WEALTH_REMIND == msgType) {
            MsgExtensionData extensionData = newMsgEntity.extensionData;
            // The five wealth-activity types share one branch. Their text is used only when the
            // extension data really is a MsgWealthInfo.
            if (extensionData instanceof MsgWealthInfo) {
                result = ((MsgWealthInfo) extensionData).text;
            }
        }

        return result;
    }

    /**
     * Null or empty input is returned unchanged. The length test uses the trimmed text, but the
     * cut is made on the original. So a 130-character message becomes its first 120 characters,
     * while a 125-character message with 10 leading spaces (115 when trimmed) is returned whole.
     */
    private static String truncate(String msg) {
        String result = msg;
        if (!CheckUtils.isStringEmpty(msg)) {
            if (msg.trim().length() >= 120) {
                result = msg.substring(0, 120);
            }
        }
        return result;
    }
}
