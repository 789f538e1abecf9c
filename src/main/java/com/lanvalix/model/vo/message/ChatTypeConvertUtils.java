/*
 * Builds the typed extension payload object for a stored message from its ChatType. The caller
 * passes the type separately from the MessagePO. The single static method switches on that type,
 * hands the whole MessagePO to the constructor of the matching entity class, and returns a new
 * object on each call. Several related types share one entity class. Every type without a case
 * gets a MsgCurrentUnSupportEntity, so a non-null type never produces null.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgCurrentUnSupportEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgSysTipEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVipEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

public class ChatTypeConvertUtils {

    /**
     * The switch lists only some ChatType constants; the annotation silences the incomplete-switch
     * warning, and unlisted constants go on to the fallback return below.
     */
    @SuppressWarnings("incomplete-switch")
    public static MsgExtensionData messagePOToMsgExtensionData(ChatType chatType, MessagePO messagePO) {

        // Switching on an enum reads its ordinal, so a null chatType throws NullPointerException
        // here instead of reaching the fallback. The type is taken as given and is not read from
        // messagePO in this method.
        switch (chatType) {
            case TEXT: {
                return new MsgTextEntity(messagePO);
            }
            case PIC_FILE: {
                return new MsgPictureEntity(messagePO);
            }
            case PASTER_IMG: {
                return new MsgStickerEntity(messagePO);
            }
            case VIDEO_FILE: {
                return new MsgVideoEntity(messagePO);
            }
            case VOICE: {
                return new MsgVoiceEntity(messagePO);
            }
            case SEND_VIP: {
                return new MsgVipEntity(messagePO);
            }
            case FOLLOW_ME: {
                return new MsgFollowMeInfoEntity(messagePO);
            }
            case CARD_T1: {
                return new MsgCardT1Entity(messagePO);
            }
            case CARD_T2: {
                return new MsgCardT2Entity(messagePO);
            }
            case CARD_T3: {
                return new MsgCardT3Entity(messagePO);
            }
            case CARD_T4: {
                return new MsgCardT4Entity(messagePO);
            }
            case SHARE_FEED_CARD: {
                return new MsgShareFeedEntity(messagePO);
            }
            case SHARE_USER_CARD: {
                return new MsgShareUserEntity(messagePO);
            }
            case SAY_HI: {
                return new MsgSayHiEntity(messagePO);
            }
            case SYS_TEXT_TIP: {
                return new MsgSysTipEntity(messagePO);
            }
            case DOUBLE_GAME_INVITE: {
                return new MsgDoubleGameInviteEntity(messagePO);
            }
            case BECOME_FRIEND: {
                return new MsgBecomeFriendEntity(messagePO);
            }
            // Both friend-clone kinds, like the reward, activity-reward and wealth groups below,
            // parse into one shared entity class, so that class receives messages of every type in
            // its group.
            case BECOME_FRIEND_CLONE:
            case BECOME_FRIEND_CLONE_TIP: {
                return new MsgBecomeFriendCloneEntity(messagePO);
            }
            case REWARD_GIFT:
            case REWARD_INFO: {
                return new MsgRewardInfo(messagePO);
            }
            case ACTIVITY_REWARD_INFO:
            case ACTIVITY_REWARD_GIFT: {
                return new NewMsgRewardInfo(messagePO);
            }
            case INVITE_CHECKING: {
                return new InviteCheckingEntity(messagePO);
            }
            case GUARD_INFO: {
                return new GameGuardInfo(messagePO);
            }
            case WITHDRAW_TIP: {
                return new WithdrawEntity(messagePO);
            }
            case ACTIVITY_WEALTH_COIN:
            case ACTIVITY_WEALTH_INVITE_FRIEND:
            case ACTIVITY_WEALTH_INVITE_ME:
            case ACTIVITY_WEALTH_JOINED:
            case ACTIVITY_WEALTH_REMIND:{
                return new MsgWealthInfo(messagePO);
            }
        }

        // Reached by every type with no case, for example LOCATION(64), SYS(10), the video call
        // states, the group events, Passthrough and UNKNOWN. A new entity class is used only once
        // a case for its type is added above; until then the type keeps falling back here.
        return new MsgCurrentUnSupportEntity(messagePO);
    }
}
