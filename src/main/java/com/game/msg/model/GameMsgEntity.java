/*
 * Holds one room or chat message and turns it into styled display text for the message list. The
 * message carries sender details, a GameMsgType, and a type-specific payload in content.
 * getShowContent is the main path: it branches on msgType, checks content against the payload
 * class that type expects, and either builds a SpannableString itself or hands off to a
 * GameMsgSpans builder. After that chain it rebuilds the text from the room notice type the chain
 * recorded. getOperateContent supplies a separate trailing text for three types, and getViewType
 * tells the list which of two layouts to use, while any exception while building text is logged
 * rather than propagated.
 */
package com.game.msg.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameUpgradeInfo;
import com.game.model.user.GameCarInfo;
import com.game.msg.GameMsgSpans;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.util.log.GameLog;
import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameType;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.sys.utils.RegionUtils;

import java.io.Serializable;

import widget.ui.view.CenterImageSpan;

/**
 * Serializable lets the whole message travel as one object; under Java serialization the runtime
 * object held in content must itself be serializable for that to succeed.
 */
public class GameMsgEntity implements Serializable {
    public long fromId;
    /**
     * Sender display name; setUserName never stores an empty value here, and the shield add/remove
     * notices in getShowContent insert this field, not the payload, into their template.
     */
    public String fromName;
    public String avatar;
    public boolean isVip;
    public long convId;
    public int seq;
    /**
     * Selects the branch in getShowContent, getOperateContent and getViewType; a null type matches
     * none of them, giving empty show text, null operate text and view type 0.
     */
    public GameMsgType msgType;
    public TalkType talkType;
    public long timestamp;
    /**
     * Type-specific payload; most getShowContent branches test it with instanceof against the
     * class their msgType expects and build no text when it does not match, while several notify
     * types keep their real bean inside GameNotifyMsg.extendInfo.
     */
    public Object content;

    public MsgSenderInfo senderInfo;
    public boolean isOnLook;

    /**
     * Game id read to decide whether the room is a voice-room game type; getShowContent overwrites
     * it from a seat on/off payload before those checks read it.
     */
    public int gameId;
    public int vipLevel;

    public String nameColor;
    public String nameStreamerColor;

    public String newLeftNameplateIcon;
    public String newRightNameplateIcon;
    public String newTopNameplateIcon;
    public String newBgNameplateIcon;

    /**
     * Builds a short extra text for three types: a sensitive plain-text message becomes an
     * image-only span, and the shield-guard kick and add-oil notices get a fixed-color prompt
     * ending in " >". Returns null for every other type, for a payload of the wrong class, for
     * non-sensitive text, or when anything throws.
     */
    public CharSequence getOperateContent() {
        try {
            if (GameMsgType.LIVE_PLAIN_TEXT == msgType) {
                if (!(content instanceof GameMsgTextEntity)) {
                    return null;
                }
                GameMsgTextEntity entity = (GameMsgTextEntity) content;
                if (CheckUtils.isNotNull(entity) && entity.isSensitive) {
                    // The literal text is only a carrier: the CenterImageSpan set below covers all
                    // seven of its characters, so the drawable is drawn in their place.
                    SpannableString spanContent = new SpannableString("x*x*x#x");
                    Drawable drawable;
                    // Right-to-left layouts use btn_block_a at 134×18 dp, others btn_block_en at
                    // 123×18 dp; the bounds fix the drawn size before the drawable is handed to
                    // the span.
                    if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                        drawable = ResourceUtils.getDrawable2(R.drawable.btn_block_a);
                        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(134f), ResourceUtils.dpToPxRounded(18f));

                    } else {
                        drawable = ResourceUtils.getDrawable2(R.drawable.btn_block_en);
                        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(123f), ResourceUtils.dpToPxRounded(18f));
                    }
                    CenterImageSpan span = new CenterImageSpan(drawable);
                    // The string is exactly the literal, so start is 0 and the span runs from 0 to
                    // 7.
                    int start = spanContent.toString().indexOf("x*x*x#x");
                    spanContent.setSpan(span, start, start + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    return spanContent;
                }
            } else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == msgType) {
                if (content instanceof KickPeopleWithShieldGuardBean) {
                    KickPeopleWithShieldGuardBean bean = (KickPeopleWithShieldGuardBean) content;
                    if (CheckUtils.isNotNull(bean)) {
                        // The whole prompt, including the appended " >", gets one color span from
                        // index 0 to its length.
                        SpannableString spanContent = new SpannableString(ResourceUtils.getString2(R.string.string_room_buy_shield_tips) + " >");
                        spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), 0, spanContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        return spanContent;
                    }
                }
            } else if (GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgType) {
                if (content instanceof GameNotifyMsg) {
                    GameNotifyMsg msg = (GameNotifyMsg) content;
                    // The add-oil data travels in the notify message's extendInfo; if it holds
                    // another class the cast throws, the catch below logs it and the method
                    // returns null.
                    AddOilInRoomBean bean = (AddOilInRoomBean) msg.extendInfo;
                    if (CheckUtils.isNotNull(bean)) {
                        SpannableString spanContent = new SpannableString(ResourceUtils.getString2(R.string.string_click_to_add_oil) + " >");
                        // Clickable state shows only in styling: color plus underline when oil can
                        // be added, the colorA6B0BD resource color otherwise.
                        boolean canAdd = bean.isCanAddOil();
                        if (canAdd) {//可点击
                            spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), 0, spanContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spanContent.setSpan(new UnderlineSpan(), 0, spanContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {//不可点击
                            spanContent.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), 0, spanContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        return spanContent;
                    }
                }
            }

        } catch (Throwable e) {
            // A failed cast, missing resource or any other throwable is logged and falls through
            // to the null return.
            GameLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Builds the main message text. A chain of branches on msgType either produces text directly
     * or only records the name, topic, gender and room notice type; checks after the chain then
     * use those values to rebuild the text for matching notice types, replacing what the chain
     * built. menu and the two TextViews are passed through to GameMsgSpans builders and remote
     * drawables. At the end null text becomes an empty string, but the early returns in the notice
     * checks hand back info as it stands.
     */
    public CharSequence getShowContent(GoodsActionMenu menu, TextView content, TextView contributionText) {
        // Values collected by the msgType branches for the notice checks after the chain; they
        // keep these defaults when no branch sets them.
        GameRoomMsgNtyType roomMsgType = GameRoomMsgNtyType.UNKNOWN;
        String userName = null;
        String topic = null;
        Gendar gendar = Gendar.UNKNOWN;
        SpannableString sp = null;
        CharSequence info = null;

        try {
            // Only records notice type and name; the visible text for a new arrival comes from the
            // notice checks after the chain.
            if (GameMsgType.GAME_USER_NEW_COMING == msgType) {
                if (CheckUtils.isNotNull(this.content) && this.content instanceof GameMsgUserNewComingNty) {
                    GameMsgUserNewComingNty nty = (GameMsgUserNewComingNty) this.content;
                    roomMsgType = nty.gameRoomMsgNtyType;
                    if (CheckUtils.isNotNull(nty.gameUserInfo)) {
                        userName = nty.gameUserInfo.userName;
                    }
                }
            } else if (GameMsgType.GAME_BEGIN == msgType) {
                if (CheckUtils.isNotNull(this.content) && this.content instanceof GameMsgBeginNty) {
                    roomMsgType = ((GameMsgBeginNty) this.content).gameRoomMsgNtyType;
                }

            } else if (GameMsgType.GAME_SEAT_ON_OFF == msgType) {
                if (this.content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty nty = (GameMsgSeatOnOffNty) this.content;
                    roomMsgType = nty.gameRoomMsgNtyType;
                    // Overwrites the entity's gameId, which the voice-room checks below and after
                    // the chain read.
                    gameId = nty.gameId;

                    if (CheckUtils.isNotNull(nty.gameSeatInfo) && CheckUtils.isNotNull(nty.gameSeatInfo.gameUserInfo)) {
                        userName = nty.gameSeatInfo.gameUserInfo.userName;
                    }

                    topic = nty.chatTopicStr;

                    if (GameRoomMsgNtyType.One2Two == roomMsgType) {
                        String strContent = ResourceUtils.getString2(R.string.string_game_room_nty_in_room_two);
                        // Name placement used throughout: the offset of the placeholder in the raw
                        // template equals the offset of the inserted name in the formatted text,
                        // provided nothing before it changes length. For a template "Hi %1$s …",
                        // indexStart is 3 and name "Ann" gives a bold span from 3 to 6.
                        int indexStart = strContent.indexOf("%1$s");
                        int indexEnd = indexStart + userName.length();
                        // countDown fills the second placeholder; only the name is bolded.
                        sp = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_game_room_nty_in_room_two, userName, nty.countDown));
                        sp.setSpan(new StyleSpan(Typeface.BOLD),
                                indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // info holds the One2Two text, or null for any other notice type, unless the
                    // voice-room seat case below replaces it.
                    info = sp;

                    if (GameType.isVoiceRoomType(GameType.valueOf(gameId)) && nty.isSeat) //进入座位消息需要修改文字提示
                    {
                        // Voice rooms use their own join template; the bold offset comes from the
                        // plain %s placeholder here rather than %1$s.
                        String strContent = ResourceUtils.getString2(R.string.notice_private_chat_room_join_conversation);
                        int indexStart = strContent.indexOf("%s");
                        int indexEnd = indexStart + userName.length();
                        SpannableString joinSp = new SpannableString(ResourceUtils.getStringFormatted(R.string.notice_private_chat_room_join_conversation, userName));
                        joinSp.setSpan(new StyleSpan(Typeface.BOLD),
                                indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        info = joinSp;
                    }
                }
            } else if (GameMsgType.GAME_END == msgType) {
                // Set before the payload check, so the winner notice after the chain is the one
                // tried for this type; its text needs the name taken from the first rank entry.
                roomMsgType = GameRoomMsgNtyType.GAME_END_WINDER;
                if (this.content instanceof GameMsgEndNty) {
                    GameMsgEndNty nty = (GameMsgEndNty) this.content;
                    if (CheckUtils.isNotNull(nty) && CheckUtils.isNotEmptyCollection(nty.gameRankList)) {
                        // The first entry of gameRankList supplies both the name and the gender
                        // used for the winner text.
                        if (CheckUtils.isNotNull(nty.gameRankList.get(0).gameUserInfo)) {
                            userName = nty.gameRankList.get(0).gameUserInfo.userName;
                            gendar = nty.gameRankList.get(0).gendar;
                        }
                    }
                }
            } else if (GameMsgType.GAME_FRIENDS_APPLY == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    GameNotifyMsg msg = (GameNotifyMsg) this.content;
                    if (CheckUtils.isNotNull(msg)) {
                        // Friend requests are formatted entirely by GameMsgSpans; this branch only
                        // checks the payload class and passes the views along.
                        info = GameMsgSpans.buildFriendRequestText(menu, msg, content, contributionText);
                    }
                }

            } else if (GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    GameNotifyMsg msg = (GameNotifyMsg) this.content;
                    if (CheckUtils.isNotNull(msg)) {
                        info = GameMsgSpans.buildFriendCountZeroText(menu, msg, content, contributionText);
                    }
                }
            } else if (GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE == msgType) {
                if (this.content instanceof SensitiveWordNtyBean) {
                    SensitiveWordNtyBean bean = (SensitiveWordNtyBean) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        info = GameMsgSpans.buildPasswordRiskyText(menu, bean, content, contributionText);
                    }
                }
            } else if (GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE == msgType) {
                // This branch casts without an instanceof check; a payload of another class
                // throws, and the catch at the end logs it so the method returns empty text.
                SensitiveWordNtyBean bean = (SensitiveWordNtyBean) this.content;
                if (CheckUtils.isNotNull(bean)) {
                    info = GameMsgSpans.buildPhoneRiskyTip(menu, bean, content, contributionText);
                }
            } else if (GameMsgType.ROOM_FUNNY_GIFT == msgType) {
                if (this.content instanceof FunnyGiftAnimEntity) {
                    FunnyGiftAnimEntity funnyGiftAnimEntity = (FunnyGiftAnimEntity) this.content;
                    if (CheckUtils.isNotNull(funnyGiftAnimEntity)) {
                        info = GameMsgSpans.buildGiveGiftText(menu, funnyGiftAnimEntity, content, contributionText);
                    }
                }
            } else if (GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END == msgType) {
                if (this.content instanceof ContinueGiveFunnyGiftEndEntity) {
                    ContinueGiveFunnyGiftEndEntity funnyGiftEndEntity = (ContinueGiveFunnyGiftEndEntity) this.content;
                    if (CheckUtils.isNotNull(funnyGiftEndEntity)) {
                        info = GameMsgSpans.buildContinueGiftEndText(menu, funnyGiftEndEntity, content, contributionText);
                    }
                }
            } else if (GameMsgType.VIP_LEVEL_CHANGE == msgType) {
                if (this.content instanceof VipLevelChangeRsp) {
                    VipLevelChangeRsp bean = (VipLevelChangeRsp) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        // The name span starts at the %1$s offset in the raw template; the second
                        // argument is the VIP label resource followed by quarterVipLevel.
                        String contentStr = ResourceUtils.getString2(R.string.string_vip_upgrade_tips);
                        int indexStart = contentStr.indexOf("%1$s");
                        String vipStr = "***s";
                        String result = ResourceUtils.getStringFormatted(R.string.string_vip_upgrade_tips, bean.name, ResourceUtils.getString2(R.string.string_vip) + bean.quarterVipLevel);
                        // vipIndex locates the four-character "***s" marker in the formatted text,
                        // which the icon span below covers.
                        int vipIndex = result.toString().indexOf(vipStr);
                        sp = new SpannableString(result);
                        sp.setSpan(new StyleSpan(Typeface.BOLD),
                                indexStart, indexStart + bean.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The name is bold and colored; the second color runs from one past the
                        // name to the end, so with indexStart 0 and a four-letter name it covers
                        // index 5 onward.
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#F64B5D")),
                                indexStart, indexStart + bean.name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#F7B500")),
                                indexStart + bean.name.length() + 1, result.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The icon is drawn 16×11 dp in place of the marker.
                        Drawable mDrawable = MimiApplication.getAppContext().getResources().getDrawable(R.drawable.ic_toppy_vip_con);
                        mDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16), ResourceUtils.dpToPxRounded(11));
                        CenterImageSpan span = new CenterImageSpan(mDrawable);
                        sp.setSpan(span, vipIndex, vipIndex + vipStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        info = sp;
                    }
                }
            } else if (GameMsgType.ROOM_EID_AL_ADHA == msgType) {
                if (this.content instanceof RoomEidAlAdhaBean) {
                    RoomEidAlAdhaBean bean = (RoomEidAlAdhaBean) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        info = GameMsgSpans.buildEidAlAdhaText(menu, bean, content, contributionText);
                    }
                }
            } else if (GameMsgType.ROOM_GIVE_GIFT == msgType) {
                if (this.content instanceof RoomGiveGoodsBean) {
                    RoomGiveGoodsBean bean = (RoomGiveGoodsBean) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        info = GameMsgSpans.buildGiveFlowerText(bean, content, contributionText);
                    }
                }
            } else if (GameMsgType.ROOM_USER_COMING_BY_CAR == msgType) {
                if (this.content instanceof GameCarInfo) {
                    GameCarInfo carInfo = (GameCarInfo) this.content;
                    if (CheckUtils.isNotNull(carInfo)) {
                        info = GameMsgSpans.buildCarInfoText(carInfo, content, contributionText);
                    }
                }
            } else if (GameMsgType.ROOM_BUY_TIME_THIEF_OR_STRENGTHEN == msgType) {
                if (this.content instanceof RoomBuyGoodsBean) {
                    RoomBuyGoodsBean bean = (RoomBuyGoodsBean) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        info = GameMsgSpans.buildBuyGoodsText(bean, content, contributionText);
                    }
                }
            } else if (GameMsgType.ROOM_GUARD_SUCCESS == msgType) {
                if (this.content instanceof GuardSuccessBean) {
                    GuardSuccessBean bean = (GuardSuccessBean) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        String toName;
                        String fromName;
                        // Either party for whom GameRoomService.isOnLook returns true is shown
                        // with the string_game_blocked_user_name resource instead of the real
                        // name.
                        if (GameRoomService.getInstance().isOnLook(bean.toUid)) {
                            toName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
                        } else {
                            toName = bean.toName;
                        }
                        if (GameRoomService.getInstance().isOnLook(bean.fromUid)) {
                            fromName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
                        } else {
                            fromName = bean.fromName;
                        }
                        String indexFromStr = "%1$s";
                        String indexToStr = "%2$s";
                        // Each name's offset is found by formatting the template with the other
                        // real name and a literal placeholder, so offsets stay right whichever
                        // order the template uses. For a template "%2$s thanks %1$s" with toName
                        // "Bo", the probe "Bo thanks %1$s" gives fromIndexStart 10, and the result
                        // "Bo thanks Al" bolds 10 to 12.
                        int fromIndexStart = ResourceUtils.getStringFormatted(R.string.string_guard_success_tips, indexFromStr, toName).indexOf(indexFromStr);
                        int fromIndexEnd = fromIndexStart + fromName.length();
                        int toIndexStart = ResourceUtils.getStringFormatted(R.string.string_guard_success_tips, fromName, indexToStr).indexOf(indexToStr);
                        int toIndexEnd = toIndexStart + toName.length();
                        String result = ResourceUtils.getStringFormatted(R.string.string_guard_success_tips, fromName, toName);
                        sp = new SpannableString(result);
                        // The color span covers every character except the last.
                        sp.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF7B500)),
                                0, result.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new StyleSpan(Typeface.BOLD),
                                fromIndexStart, fromIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new StyleSpan(Typeface.BOLD),
                                toIndexStart, toIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // "@@@" in the formatted text marks where the guard icon goes; the 16 dp
                        // remote drawable is built from bean.guardIcon and given both TextViews.
                        String mindStr = "@@@";
                        RemoteImageDrawable drawable = new RemoteImageDrawable(bean.guardIcon, content, contributionText, ResourceUtils.dpToPxRounded(16));
                        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16), ResourceUtils.dpToPxRounded(16));
                        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                        int iconIndex = sp.toString().indexOf(mindStr);
                        sp.setSpan(imageSpan, iconIndex, iconIndex + mindStr.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                        info = sp;
                    }
                }
            } else if (GameMsgType.ROOM_GOODS_CONSUME == msgType) {
                if (this.content instanceof RoomGoodsConsumeBean) {
                    // Goods consumption and expiry notices are built by GameMsgSpans from the bean
                    // itself.
                    info = GameMsgSpans.buildGoodsConsumeText(menu, (RoomGoodsConsumeBean) this.content, content, contributionText);
                }
            }  else if (GameMsgType.ROOM_GOODS_LESS_THAN_72_HOURS == msgType) {
                if (this.content instanceof RoomGoodsIsDueBean) {
                    info = GameMsgSpans.buildGoodsDueText(menu, (RoomGoodsIsDueBean) this.content, content, contributionText);
                }
            } else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == msgType) {
                if (this.content instanceof KickPeopleWithShieldGuardBean) {
                    // The kick notice's main text comes from GameMsgSpans; getOperateContent adds
                    // the separate " >" prompt for the same type.
                    info = GameMsgSpans.buildKickBlockedText((KickPeopleWithShieldGuardBean) this.content, content, contributionText);
                }
            } else if (GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG == msgType) {
                if (this.content instanceof TopTopMsgBean) {
                    info = GameMsgSpans.buildTopTopText(menu, (TopTopMsgBean) this.content, content, contributionText);
                }
            } else if (GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    // Shield and add-oil notices keep their bean in the notify message's
                    // extendInfo, cast here to the type each builder takes.
                    info = GameMsgSpans.buildShieldKickText((ShieldProtectInRoomBean) ((GameNotifyMsg) this.content).extendInfo, content, contributionText);
                }
            } else if (GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    info = GameMsgSpans.buildAddOilText((AddOilInRoomBean) ((GameNotifyMsg) this.content).extendInfo, content, contributionText);
                }
            } else if (GameMsgType.PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC == msgType) {
                if (this.content instanceof PrivateChatRoomModifyTypeEntity) {
                    PrivateChatRoomModifyTypeEntity bean = (PrivateChatRoomModifyTypeEntity) this.content;
                    if (CheckUtils.isNotNull(bean)) {
                        if (CheckUtils.isNotEmptyString(bean.topic)) {
                            // The probe keeps the real topic and a literal %1$s, so the nickname
                            // offset matches the final text even if the topic comes before it in
                            // the template.
                            String contentStr = ResourceUtils.getStringFormatted(R.string.notice_modify_private_chat_room_topic, "%1$s", bean.topic);
                            int indexStart = contentStr.indexOf("%1$s");
                            String result = ResourceUtils.getStringFormatted(R.string.notice_modify_private_chat_room_topic, bean.nickName, bean.topic);
                            sp = new SpannableString(result);
                            sp.setSpan(new StyleSpan(Typeface.BOLD),
                                    indexStart, indexStart + bean.nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            info = sp;
                        }
                        // a changed room type replaces the topic notice
                        if (bean.roomTypeValue != 0) {
                            // The type label is the string resource of the ChatTopicType for
                            // roomTypeValue; the nickname offset is found with the same probe
                            // technique.
                            String typeStr = ResourceUtils.getStringFormatted(R.string.notice_modify_private_chat_room_type, "%1$s",
                                    ResourceUtils.getString2(ChatTopicType.valueOf(bean.roomTypeValue).topic));
                            int typeIndexStart = typeStr.indexOf("%1$s");
                            String typeResult = ResourceUtils.getStringFormatted(R.string.notice_modify_private_chat_room_type, bean.nickName,
                                    ResourceUtils.getString2(ChatTopicType.valueOf(bean.roomTypeValue).topic));
                            sp = new SpannableString(typeResult);
                            sp.setSpan(new StyleSpan(Typeface.BOLD),
                                    typeIndexStart, typeIndexStart + bean.nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            info = sp;
                        }
                    }
                }

            } else if (GameMsgType.GAME_FRIENDS_AGREE == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    GameNotifyMsg msg = (GameNotifyMsg) this.content;
                    if (CheckUtils.isNotNull(msg)) {
                        // The private-message prefix is concatenated before the template in both
                        // probe and result, so indexOf("%s") already includes the prefix length; a
                        // 5-character prefix followed by a template starting with %s puts the bold
                        // name at 5.
                        String contentStr = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getString2(R.string.string_friends_apply_agree_content);
                        int indexStart = contentStr.indexOf("%s");
                        String agreeStr = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getStringFormatted(R.string.string_friends_apply_agree_content, msg.name);
                        sp = new SpannableString(agreeStr);
                        sp.setSpan(new StyleSpan(Typeface.BOLD),
                                indexStart, indexStart + msg.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        info = sp;
                    }
                }
            } else if (GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType) {
                // Add and remove differ only in the template chosen; the name inserted is this
                // entity's fromName.
                String first = ResourceUtils.getString2(R.string.string_game_room_private_msg) +
                        (GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType ? ResourceUtils.getString2(R.string.string_game_room_shielded_user_add) : ResourceUtils.getString2(R.string.string_game_room_shielded_user_remove));
                int toNameIndexStart = first.indexOf("%s");
                int toNameIndexEnd = toNameIndexStart + fromName.length();
                String result = ResourceUtils.getString2(R.string.string_game_room_private_msg) +
                        ResourceUtils.getStringFormatted(GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType ? R.string.string_game_room_shielded_user_add : R.string.string_game_room_shielded_user_remove,
                                fromName);
                sp = new SpannableString(result);
                sp.setSpan(new StyleSpan(Typeface.BOLD),
                        toNameIndexStart, toNameIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                info = sp;

            } else if (GameMsgType.GAME_ROOM_GRADE_UP == msgType) {
                if (this.content instanceof GameUpgradeInfo) {
                    GameUpgradeInfo info1 = (GameUpgradeInfo) this.content;
                    if (CheckUtils.isNotNull(info1)) {
                        String nickname = info1.getUserName();
                        // A positive titleRank adds a remote title icon after the text; otherwise
                        // the medal template is used with no icon.
                        if (info1.titleRank > 0) {
                            // A single character with code 17 is appended after the formatted text
                            // as the anchor for the icon span; indexOf(17) returns its first
                            // occurrence, which is the appended one unless the name or grade
                            // already contains that character.
                            String specialString = String.format("%c", 17);
                            String grade = String.valueOf(info1.grade);
                            String name = ResourceUtils.getString2(R.string.string_game_room_user_game_grade_up);
                            int indexStart = name.indexOf("%1$s");
                            // An empty nickname gives a zero-length bold span at the placeholder
                            // offset.
                            int indexEnd = indexStart + (CheckUtils.isNotEmptyString(nickname) ? nickname.length() : 0);
                            RemoteImageDrawable drawable = new RemoteImageDrawable(info1.titleIcon, content, contributionText);
                            CenterImageSpan span = new CenterImageSpan(drawable);
                            String finalStr = ResourceUtils.getStringFormatted(R.string.string_game_room_user_game_grade_up, nickname, grade) + specialString;
                            int specialIndex = finalStr.indexOf(17);
                            sp = new SpannableString(finalStr);
                            sp.setSpan(new StyleSpan(Typeface.BOLD),
                                    indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            sp.setSpan(span, specialIndex, specialIndex + 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                            info = sp;
                        } else {
                            String grade = String.valueOf(info1.grade);
                            String name = ResourceUtils.getString2(R.string.string_game_room_user_game_grade_up_medal);
                            int indexStart = name.indexOf("%1$s");
                            int indexEnd = indexStart + (CheckUtils.isNotEmptyString(nickname) ? nickname.length() : 0);

                            String finalStr = ResourceUtils.getStringFormatted(R.string.string_game_room_user_game_grade_up_medal, nickname, grade);
                            sp = new SpannableString(finalStr);
                            sp.setSpan(new StyleSpan(Typeface.BOLD),
                                    indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            info = sp;
                        }
                    }
                }
            } else if (GameMsgType.GAME_END_TAKE_A_BREAK == msgType) {
                // The payload here is the Gendar itself; Female picks the female text and any
                // other value the male text.
                if (this.content instanceof Gendar) {
                    Gendar gendar1 = (Gendar) this.content;
                    info = (Gendar.Female == gendar1 ?
                            ResourceUtils.getString2(R.string.string_take_a_break_female) :
                            ResourceUtils.getString2(R.string.string_take_a_break_male));
                }
            } else if (GameMsgType.PASS_THROUGH_TEXT_MSG == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) this.content;
                    // Only a String extendInfo produces text: the prefix is followed by the raw
                    // data, which is colored from where indexOf finds it.
                    if (notifyMsg.extendInfo instanceof String) {
                        String data = (String) notifyMsg.extendInfo;
                        String info1 = ResourceUtils.getString2(R.string.string_game_room_private_msg) + data;
                        sp = new SpannableString(info1);
                        int pos = info1.indexOf(data);
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#F64B5D")),
                                pos, pos + data.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        info = sp;
                    }
                }
            } else if (GameMsgType.POLICE_OPT_USERINFO_UPDATE == msgType) {
                // Police updates are built by GameMsgSpans from this whole entity rather than from
                // content alone.
                info = GameMsgSpans.buildPoliceOptText(this, menu, content, contributionText);
            }

            // Notice values 13 and 14 each rebuild the text from their own template and userName,
            // replacing whatever the chain built; they are checked for every msgType and every
            // room type.
            if (roomMsgType.value == 13) {
                String strContent = ResourceUtils.getString2(R.string.notice_private_chat_room_first_prople_enter);
                int indexStart = strContent.indexOf("%s");
                int indexEnd = indexStart + userName.length();
                sp = new SpannableString(ResourceUtils.getStringFormatted(R.string.notice_private_chat_room_first_prople_enter, userName));
                sp.setSpan(new StyleSpan(Typeface.BOLD),
                        indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                info = sp;

            } else if (roomMsgType.value == 14) {
                String strContent = ResourceUtils.getString2(R.string.notice_private_chat_room_other_prople_enter);
                int indexStart = strContent.indexOf("%s");
                int indexEnd = indexStart + userName.length();
                sp = new SpannableString(ResourceUtils.getStringFormatted(R.string.notice_private_chat_room_other_prople_enter, userName));
                sp.setSpan(new StyleSpan(Typeface.BOLD),
                        indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                info = sp;
            }

            // The remaining notice types apply only outside voice-room game types; gameId may have
            // just been set by the seat branch. Each case returns info unchanged when the name, or
            // for the topic cases the topic, is empty.
            if (!GameType.isVoiceRoomType(GameType.valueOf(gameId))) {
                if (GameRoomMsgNtyType.OnePlayer == roomMsgType) {
                    if (CheckUtils.isStringEmpty(userName)) {
                        return info;
                    }
                    int resid;
                    // Where RegionUtils.isJapanOrBrazilUser() is true one template serves every
                    // gender; otherwise gender picks it, read from the new-coming or seat payload,
                    // with the male template for any other payload.
                    if (RegionUtils.isJapanOrBrazilUser()) {
                        resid = R.string.string_game_room_nty_in_room_one;
                    } else {
                        resid = this.content instanceof GameMsgUserNewComingNty ?
                                (((GameMsgUserNewComingNty) this.content).gameUserInfo.gendar == Gendar.Female ? R.string.string_game_room_nty_in_room_one_female
                                        : R.string.string_game_room_nty_in_room_one_male) :
                                (this.content instanceof GameMsgSeatOnOffNty
                                        && ((GameMsgSeatOnOffNty) this.content).gameSeatInfo.gameUserInfo.gendar == Gendar.Female ? R.string.string_game_room_nty_in_room_one_female
                                        : R.string.string_game_room_nty_in_room_one_male);
                    }
                    String strContent = ResourceUtils.getString2(resid);
                    int indexStart = strContent.indexOf("%s");
                    int indexEnd = indexStart + userName.length();
                    sp = new SpannableString(ResourceUtils.getStringFormatted(resid, userName));
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    info = sp;
                } else if (GameRoomMsgNtyType.ViewerEnterInPlaying == roomMsgType
                        || GameRoomMsgNtyType.MaxPlayerEnter == roomMsgType// 围观  房间满了
                        || GameRoomMsgNtyType.ViewerEnterInLastCD == roomMsgType) {
                    if (CheckUtils.isStringEmpty(userName)) {
                        return info;
                    }
                    int resid;
                    // Only a new-coming payload carries the gender for this choice; every other
                    // payload gets the male template.
                    if (this.content instanceof GameMsgUserNewComingNty) {
                        resid = (((GameMsgUserNewComingNty) this.content).gameUserInfo.gendar == Gendar.Female ? R.string.string_game_room_nty_room_in_looker_female
                                : R.string.string_game_room_nty_room_in_looker_male);
                    } else {
                        resid = R.string.string_game_room_nty_room_in_looker_male;
                    }
                    String strContent = ResourceUtils.getString2(resid);
                    int indexStart = strContent.indexOf("%s");
                    int indexEnd = indexStart + userName.length();
                    sp = new SpannableString(ResourceUtils.getStringFormatted(resid, userName));
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    info = sp;
                } else if (GameRoomMsgNtyType.PlayerLeaveInPlaying == roomMsgType) {
                    if (CheckUtils.isStringEmpty(userName)) {
                        return info;
                    }
                    int resid;
                    // The female template is chosen only when the seat payload has user info
                    // marked Female; missing seat or user info falls back to male.
                    if (this.content instanceof GameMsgSeatOnOffNty) {
                        GameMsgSeatOnOffNty seatOnOffNty = (GameMsgSeatOnOffNty) this.content;
                        if (CheckUtils.isNotNull(seatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(seatOnOffNty.gameSeatInfo.gameUserInfo) && Gendar.Female == seatOnOffNty.gameSeatInfo.gameUserInfo.gendar) {
                            resid = R.string.string_game_room_nty_room_game_going_user_out_female;
                        } else {
                            resid = R.string.string_game_room_nty_room_game_going_user_out_male;
                        }
                    } else {
                        resid = R.string.string_game_room_nty_room_game_going_user_out_male;
                    }
                    String strContent = ResourceUtils.getString2(resid);
                    int indexStart = strContent.indexOf("%s");
                    int indexEnd = indexStart + userName.length();
                    sp = new SpannableString(ResourceUtils.getStringFormatted(resid, userName));
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    info = sp;
                } else if (GameRoomMsgNtyType.ThreePlayerEnter == roomMsgType) {
                    if (CheckUtils.isStringEmpty(userName) || CheckUtils.isStringEmpty(topic)) {
                        return info;
                    }
                    String strContent = ResourceUtils.getString2(R.string.string_game_room_nty_in_room_three);
                    // The name offset comes from %1$s in the raw template, but the topic offset is
                    // searched in the formatted text, so it lands on the first place the topic
                    // string appears.
                    int indexStart = strContent.indexOf("%1$s");
                    int indexEnd = indexStart + userName.length();
                    String str = ResourceUtils.getStringFormatted(R.string.string_game_room_nty_in_room_three, userName, topic);
                    int privateIndexStart = str.indexOf(topic);
                    int privateIndexEnd = privateIndexStart + topic.length();

                    sp = new SpannableString(str);
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The topic is both bold and colored.
                    sp.setSpan(new ForegroundColorSpan(Color.parseColor("#636B82")),
                            privateIndexStart, privateIndexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            privateIndexStart, privateIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    info = sp;
                } else if (GameRoomMsgNtyType.FourOrMorePlayerEnter == roomMsgType) {
                    if (CheckUtils.isStringEmpty(userName) || CheckUtils.isStringEmpty(topic)) {
                        return info;
                    }
                    String strContent = ResourceUtils.getString2(R.string.string_game_room_nty_in_room_four_or_more);
                    int indexStart = strContent.indexOf("%1$s");
                    int indexEnd = indexStart + userName.length();
                    String str = ResourceUtils.getStringFormatted(R.string.string_game_room_nty_in_room_four_or_more, userName, topic);
                    int privateIndexStart = str.indexOf(topic);
                    int privateIndexEnd = privateIndexStart + topic.length();

                    sp = new SpannableString(str);
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            privateIndexStart, privateIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(Color.parseColor("#636B82")),
                            privateIndexStart, privateIndexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    info = sp;
                } else if (GameRoomMsgNtyType.GAME_END_WINDER == roomMsgType) {
                    if (CheckUtils.isStringEmpty(userName)) {
                        return info;
                    }
                    int resid = 0;
                    // gendar is the value taken from the first rank entry in the GAME_END branch;
                    // any value other than Female picks the male template.
                    if (Gendar.Female == gendar) {
                        resid = R.string.string_game_room_nty_start_game_end_female;
                    } else {
                        resid = R.string.string_game_room_nty_start_game_end_male;
                    }
                    String strContent = ResourceUtils.getString2(resid);
                    int indexStart = strContent.indexOf("%s");
                    int indexEnd = indexStart + userName.length();
                    sp = new SpannableString(ResourceUtils.getStringFormatted(resid, userName));
                    sp.setSpan(new StyleSpan(Typeface.BOLD),
                            indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    info = sp;
                }
            }
        } catch (Throwable e) {
            // An exception in any branch, such as a failed cast, is logged here; info keeps
            // whatever was assigned before the throw.
            GameLog.logThrowable(e);
        }

        // Only paths that reach this point turn null into an empty string; the early returns above
        // bypass it and return info as it was.
        if (CheckUtils.isNull(info)) {
            return "";
        }
        return info;
    }

    /**
     * Splits messages into two view types: 1 for each type listed here and 0 for all others, such
     * as plain text. A new type given its own getShowContent branch also needs listing here to get
     * view type 1.
     */
    public int getViewType() {
        if (GameMsgType.GAME_USER_NEW_COMING == msgType
                || GameMsgType.GAME_BEGIN == msgType
                || GameMsgType.GAME_SEAT_ON_OFF == msgType
                || GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE == msgType
                || GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE == msgType
                || GameMsgType.GAME_FRIENDS_APPLY == msgType
                || GameMsgType.GAME_FRIENDS_AGREE == msgType
                || GameMsgType.GAME_ROOM_GRADE_UP == msgType
                || GameMsgType.GAME_END == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType
                || GameMsgType.PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC == msgType
                || GameMsgType.VIP_LEVEL_CHANGE == msgType
                || GameMsgType.ROOM_GUARD_SUCCESS == msgType
                || GameMsgType.ROOM_GOODS_CONSUME == msgType
                || GameMsgType.ROOM_EID_AL_ADHA == msgType
                || GameMsgType.ROOM_BUY_TIME_THIEF_OR_STRENGTHEN == msgType
                || GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == msgType
                || GameMsgType.ROOM_GIVE_GIFT == msgType
                || GameMsgType.ROOM_USER_COMING_BY_CAR == msgType
                || GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT == msgType
                || GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgType
                || GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG == msgType
                || GameMsgType.GAME_END_TAKE_A_BREAK == msgType
                || GameMsgType.PASS_THROUGH_TEXT_MSG == msgType
                || GameMsgType.ROOM_GOODS_LESS_THAN_72_HOURS == msgType
                || GameMsgType.ROOM_FUNNY_GIFT == msgType
                || GameMsgType.POLICE_OPT_USERINFO_UPDATE == msgType
                || GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END == msgType
        ) {
            return 1;
        }
        return 0;
    }

    public void setUserName(String nickname) {
        // Falls back to the literal "User" when CheckUtils reports the nickname empty, so fromName
        // always has text for the shield notices that insert it.
        fromName = CheckUtils.isStringEmpty(nickname) ? "User" : nickname;
    }

    @Override
    public String toString() {
        // Lists identity, type and payload fields; nameColor, nameStreamerColor and the four
        // nameplate icon fields are left out.
        return "GameMsgEntity{" +
                "fromId=" + fromId +
                ", fromName='" + fromName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isVip=" + isVip +
                ", convId=" + convId +
                ", seq=" + seq +
                ", msgType=" + msgType +
                ", talkType=" + talkType +
                ", timestamp=" + timestamp +
                ", content=" + content +
                ", senderInfo=" + senderInfo +
                ", isOnLook=" + isOnLook +
                ", gameId=" + gameId +
                ", vipLevel=" + vipLevel +
                '}';
    }
}
