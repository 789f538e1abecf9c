/*
 * Builds the display text and styled spans for chat messages, sends stickers and text through
 * MessageSender, and decides which warning rows a received text message shows. getChatContent maps
 * each ChatType to one string, taken either from the message's extensionData or from string
 * resources. bindTextWarnings is the entry point for warnings: it runs the word filters and calls
 * setRiskyPasswordTips, setLiarTips and setSensitiveTipSpans, whose clickable spans run actions
 * held by the ChatMenuBase. Every view that gets clickable spans also gets LinkMovementMethod and
 * a zero highlight colour, so links respond to taps without a tap highlight.
 */
package com.lanvalix.md.chat.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.event.DismissEvent;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.chat.room.GameRoomBaseAdapter;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.data.model.GameType;
import game.pref.GameUserPref;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.MessageResender;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.protocol.link.ClickableLinkSpan;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.lanvalix.text.ExpressionTextUtils;
import com.lanvalix.ui.user.store.UserInfoCache;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 聊天相关的消息文字显示逻辑工具类
 */
public class ChatMessageTextUtils extends ConvTypeUtils{

    /**
     * Chat types not handled below return null, so callers must cope with null. Each branch casts
     * extensionData to the class its type implies, so a mismatched payload throws
     * ClassCastException.
     */
    public static String getChatContent(MsgEntity msg, ChatDirection direction, ChatType chatType) {
        if (ChatType.TEXT == chatType) {
            String resultStr;
            MsgTextEntity textEntity = (MsgTextEntity) msg.extensionData;

            resultStr = textEntity.content;

            //陌生人提示消息,显示提示文本
            if(ChatDirection.SEND == direction ){
                // Only a sent message of stranger-tip type swaps in strangerTipContent, and only
                // when that text is non-empty; a received message always shows content.
                if(CheckUtils.isNotNull(textEntity.msgTextType)
                        && MsgTextEntity.MsgTextType.STRANGER_TIPS == textEntity.msgTextType) {
                    if(!CheckUtils.isStringEmpty(textEntity.strangerTipContent)){
                        resultStr=textEntity.strangerTipContent;
                    }
                }
            }

            return resultStr;

        } else if (ChatType.DOUBLE_GAME_INVITE == chatType) {
            MsgDoubleGameInviteEntity msgDoubleGameInviteEntity = (MsgDoubleGameInviteEntity) msg.extensionData;
            // An unsupported game id takes priority over any result status.
            if (CheckUtils.isNotNull(msgDoubleGameInviteEntity)
                    && GameType.NotSupport == GameType.valueOf((int) msgDoubleGameInviteEntity.gameId)) {
                return ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
            }
            // A null entity gives a null status, which falls through to the generic invite string.
            DoubleGameInviteMsgStatus doubleGameInviteMsgStatus = CheckUtils.isNotNull(msgDoubleGameInviteEntity)
                    ? msgDoubleGameInviteEntity.doubleGameInviteMsgStatus : null;
            if (DoubleGameInviteMsgStatus.Victory == doubleGameInviteMsgStatus) {
                return ResourceUtils.getString2(R.string.string_game_room_result_victory_room);
            } else if (DoubleGameInviteMsgStatus.Failure == doubleGameInviteMsgStatus) {
                return ResourceUtils.getString2(R.string.string_game_room_result_failed_room);
            } else if (DoubleGameInviteMsgStatus.Draw == doubleGameInviteMsgStatus) {
                return ResourceUtils.getString2(R.string.string_game_room_result_draw);
            } else {
                return ResourceUtils.getString2(R.string.string_game_room_double_game_invite);
            }
        } else if (ChatType.REWARD_INFO == chatType) {
            MsgRewardInfo msgRewardInfo = (MsgRewardInfo) msg.extensionData;
            // There is no null check here, so a missing payload throws NullPointerException; the
            // activity variant below behaves the same but reads NewMsgRewardInfo.
            return msgRewardInfo.text;
        } else if(ChatType.REWARD_GIFT == chatType){
            if(ChatDirection.SEND == direction){
                return ResourceUtils.getString2(R.string.string_reward_gift_send);
            }else {
                // A received gift shows the reward string wrapped in square brackets, while a sent
                // gift shows the plain send string.
                return "[" + ResourceUtils.getString2(R.string.string_game_reward_room) + "]";
            }
        } else if(ChatType.ACTIVITY_REWARD_INFO == chatType){
            NewMsgRewardInfo rewardInfo = (NewMsgRewardInfo) msg.extensionData;
            return rewardInfo.text;
        } else if(ChatType.ACTIVITY_REWARD_GIFT == chatType){
            if(ChatDirection.SEND == direction){
                return ResourceUtils.getString2(R.string.string_reward_gift_send);
            }else {
                return "[" + ResourceUtils.getString2(R.string.string_game_reward_room) + "]";
            }
        } else if(ChatType.INVITE_CHECKING == chatType){
            return  ResourceUtils.getString2(R.string.string_chat_verify_invite);
        }
        return null;
    }

    /**
     * The title starts as the generic chat string. It becomes the cached user's display name for
     * single and stranger-single conversations, and also when no conversation exists, in which
     * case the id is used as a user id. Other conversation types keep the generic title.
     */
    public static String getConversationTitle(long conversationId) {

        ConvVO convVO = NewMessageService.getInstance().getConversation(conversationId);
        String title = ResourceUtils.getString2(R.string.string_chat);

        if (!CheckUtils.isNull(convVO)) {
            ConvType type = convVO.getConvType();

            // 单聊，直接取好友昵称
            if (ConvType.SINGLE == type
                    || ConvType.STRANGER_SINGLE == type) {
                UserProfileVO userProfile;
                // A null profile leaves the generic title in place.
                if (CheckUtils.isNotNull(userProfile = UserInfoCache.getUserInfoAndSync(conversationId)))
                    title = userProfile.getDisplayName();
            }
        }else {
            final UserProfileVO userProfile= UserInfoCache.getUserInfoAndSync(conversationId);
            if(CheckUtils.isNotNull(userProfile)){
                title=userProfile.getDisplayName();
            }
        }

        // An empty display name also falls back to the generic string.
        if (CheckUtils.isStringEmpty(title)) {
            title = ResourceUtils.getString2(R.string.string_chat);
        }

        return title;
    }

    /**
     * Nothing is sent when the sticker or the adapter is null. The adapter only gates the send and
     * is not otherwise used.
     */
    public static void sendSticker(GameRoomBaseAdapter roomBaseAdapter, long targetId, TalkType talkType, StickersEntity stickersEntity) {
        if (!CheckUtils.isNotNull(stickersEntity)) return;

        if(!CheckUtils.isNull(roomBaseAdapter)) {
            MessageSender.getInstance().sendSticker(talkType, targetId, stickersEntity.stickerUrl, stickersEntity.stickerName);
        }
    }

    /**
     * Empty text sends nothing. Only text is trimmed; text_normal, the mention list and the at-all
     * flag are passed through unchanged.
     */
    public static void sendText(GameRoomBaseAdapter roomBaseAdapter, long targetId, TalkType talkType,
                                String text, String text_normal, List<PbMessage.AtUserInfo> atUserInfo, boolean isAtAllUser) {
        if (!CheckUtils.isStringEmpty(text)) {
            // trimIncompleteTag acts only when the text length equals this limit exactly.
            int maxLength = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT);

            //去掉末尾被截断的不完整标签
            String processed = trimIncompleteTag(text, maxLength);
            if (!CheckUtils.isNull(roomBaseAdapter))
                MessageSender.getInstance().sendTextWithAt(talkType, targetId, processed, text_normal,atUserInfo,isAtAllUser);
        }
    }

    /**
     * The local id goes to MessageResender.resend. Only when that call returns true is the message
     * removed from the conversation and a SENDING chatting event broadcast; on false the message
     * stays.
     */
    public static void deleteFailedMessage(long conversationId, String localId, ConvType convType) {
        boolean enabled = MessageResender.resend(localId, convType);
        if (enabled) {
            NewMessageService.getInstance().removeChatMessage(conversationId, localId, true);
            ChattingEventUtils.send(ChattingEventType.SENDING);
        }
    }

    //设置窗口背景为白色
    public static void setWindowBackground(final Activity activity, long convId) {
        Window window = activity.getWindow();
        // getWindow can return null before the activity is attached, and in that case nothing
        // changes.
        if (!CheckUtils.isNull(window))
            window.setBackgroundDrawableResource(R.color.white);
    }

    //设置敏感词提示
    public static void setSensitiveTipSpans(TextView textView, ChatMenuBase menuBase) {
        // The formatted tip embeds the delete and continue phrases, which are found again with
        // indexOf. The delete phrase is shown gray and underlined and runs quoteAction; the
        // continue phrase is shown blue and underlined and runs collectAction.
        if (CheckUtils.isNull(textView))
            return;

        String deleteMsg = ResourceUtils.getString2(R.string.string_chat_sensitive_msg_opt_tip_delete);
        String continueMsg = ResourceUtils.getString2(R.string.string_chat_sensitive_msg_opt_tip_continue);
        String spanMsg = ResourceUtils.getStringFormatted(R.string.string_chat_sensitive_msg_opt_tip, deleteMsg, continueMsg);
        int blueColor = Color.parseColor("#3E93FD");
        int grayColor = Color.parseColor("#A6B0BD");

        final SpannableString spanString = new SpannableString(spanMsg);
        // indexOf finds the first occurrence. For example, if deleteMsg has 6 characters and
        // starts at index 10, its spans cover 10 to 16.
        int deleteIndex = spanMsg.indexOf(deleteMsg);
        int deleteEndIndex = deleteIndex + deleteMsg.length();
        int continueIndex = spanMsg.indexOf(continueMsg);
        int continueEndIndex = continueIndex + continueMsg.length();

        spanString.setSpan(new UnderlineSpan(), deleteIndex, deleteEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), continueIndex, continueEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(blueColor), continueIndex, continueEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(grayColor), deleteIndex, deleteEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new ClickableLinkSpan(menuBase.quoteAction), deleteIndex, deleteEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableLinkSpan(menuBase.collectAction), continueIndex, continueEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextViewUtils.setText(textView, spanString);
        // A highlight colour of 0 hides the tap highlight. LinkMovementMethod is what routes
        // touches to the ClickableLinkSpans.
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Emoji and expression spans come from ExpressionTextUtils in the link colour, and the first
     * match of findReg gets a background colour. Any exception, including PatternSyntaxException
     * from a bad findReg, is logged and not rethrown, and a null span result leaves the view
     * unchanged.
     */
    public static void setUrlText(final Activity activity, final TextView textView, final String imageId, final CharSequence content, final String findReg) {
        try {
            SpannableString spanString = ExpressionTextUtils.buildExpressionSpan(activity
                    , content
                    , imageId
                    , R.color.chatting_card_t4_url
            );

            if (CheckUtils.isNull(spanString)) return;

            if (CheckUtils.isNotEmptyString(findReg)) {
                Pattern pattern = Pattern.compile(findReg);
                Matcher matcher = pattern.matcher(spanString);
                // Only the first match is highlighted; later matches stay plain.
                if (matcher.find()) {
                    BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(ResourceUtils.getColor2(R.color.colorFEC541_16));
                    spanString.setSpan(backgroundColorSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            textView.setHighlightColor(0);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spanString);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    /**
     * The row shows when the sender is flagged as a liar and either the account is not yet
     * recorded in GameUserPref or the stored message index is at least this message's id. For
     * example, with a stored index of 8, messages 7 and 8 show the plain tip and message 9 hides
     * it. A shown row whose index is below the stored one gets the plain tip; otherwise it gets
     * the tip plus a clickable no-remind link.
     */
    private static void setLiarTips(MicoTextView liarTipView, boolean isLiar, final long fromId
            , final long msgLocalId, final boolean sendToSocket) {
        boolean shouldLiarTip = false;
        if (isLiar) {
            if (!GameUserPref.isLiarAccount(fromId)) {
                shouldLiarTip = true;
            } else {
                long liarMsgIndex = GameUserPref.getLiarMsgValue(fromId);
                if (liarMsgIndex >= msgLocalId) {
                    shouldLiarTip = true;
                }
            }
        }
        ViewVisibleUtils.setVisibleGone(liarTipView, shouldLiarTip);

        // The gray tip is built even when the row is hidden, because it is reused both directly
        // and inside the click handler.
        final SpannableString tips = new SpannableString(ResourceUtils.getString2(R.string.string_liar_tips));
        tips.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color636B82)), 0, tips.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (shouldLiarTip) {
            long liarMsgIndex = GameUserPref.getLiarMsgValue(fromId);
            if (liarMsgIndex >= msgLocalId) {
                TextViewUtils.setText(liarTipView, tips);
            } else {
                SpannableString spanString = new SpannableString(ResourceUtils.getString2(R.string.string_no_remind));
                spanString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), 0, spanString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new UnderlineSpan(), 0, spanString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap swaps in the plain tip at once and then records the account and
                        // this message id. Later messages with higher ids then stay hidden.
                        TextViewUtils.setText(liarTipView, tips);

                        GameUserPref.addLiarAccount(fromId);
                        GameUserPref.addLiarMsg(fromId, msgLocalId);
                        // sendToSocket is the inRoom flag from bindTextWarnings: room screens
                        // receive a socket event, and other screens post a DismissEvent.
                        if (sendToSocket) {
                            SocketEventCenter.getInstance().send(SocketEventCenter.LIAR_TIP_EVENT);
                        } else {
                            DismissEvent.post();
                        }
                    }
                }), 0, spanString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
                spanStringBuilder.append(tips);
                spanStringBuilder.append(spanString);
                liarTipView.setText(spanStringBuilder);
                liarTipView.setHighlightColor(0);
                liarTipView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Builds a gray tip followed by a blue, underlined see-detail link that runs
     * menuBase.shareAction.
     */
    private static void setRiskyPasswordTips(MicoTextView riskyPasswordView, ChatMenuBase menuBase) {
        SpannableString tips = new SpannableString(ResourceUtils.getString2(R.string.string_password_is_risky_tips));
        tips.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color636B82)), 0, tips.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanString = new SpannableString(ResourceUtils.getString2(R.string.string_see_detail));
        spanString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), 0, spanString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableLinkSpan(menuBase.shareAction), 0, spanString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
        spanStringBuilder.append(tips);
        spanStringBuilder.append(spanString);
        riskyPasswordView.setText(spanStringBuilder);
        riskyPasswordView.setHighlightColor(0);
        riskyPasswordView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void bindTextWarnings(View sensitiveContainer, MicoTextView sensitiveTipView, MicoTextView sensitiveWordView
            , MicoTextView riskyPasswordView, MicoTextView liarTipView, MsgEntity msg, String text, ChatDirection direction
            , ChatType chatType, ChatMenuBase menuBase) {

        // Anything other than a received TEXT message with a MsgTextEntity payload returns early
        // and leaves every view as it was.
        if (ChatType.TEXT == chatType && ChatDirection.RECV == direction) {
            MsgExtensionData data = msg.extensionData;
            if (!(data instanceof MsgTextEntity)) return;

            MsgTextEntity textContent = (MsgTextEntity) data;
            Activity activity = menuBase.activity;
            boolean inRoom = false;
            // inChat is true only in GameRoomActivity, while inRoom also covers
            // PrivateChatRoomActivity. The game room checks words with SensitiveWordCache, and
            // every other screen uses ForbidWordFilter and HashSetPref.
            boolean inChat = activity instanceof GameRoomActivity;
            if (activity instanceof GameRoomActivity || activity instanceof PrivateChatRoomActivity) {
                inRoom = true;
            }

            // The sensitive and blocked flags here test the entity's content, while the container
            // checks below test the text parameter.
            boolean containSensitive = SensitiveWordFilter.containsSensitiveWord(textContent.content);
            ViewVisibleUtils.setVisibleGone(containSensitive, sensitiveWordView);

            boolean containBlocked = SensitiveWordFilter.containsBlockedWord(textContent.content);
            ViewVisibleUtils.setVisibleGone(containBlocked, riskyPasswordView);//显示风险密码
            if (containBlocked) {
                setRiskyPasswordTips(riskyPasswordView, menuBase);
            }

            // msg.msgId is the id compared against the stored liar message index.
            setLiarTips(liarTipView, msg.fromIsLiar, msg.fromId, msg.msgId, inRoom);

            if (inChat) {
                //检测是否包含敏感词
                boolean isBlocked = SensitiveWordCache.isBlockedWord(text);
                // Blocked text hides the container as invisible, which keeps its layout space, yet
                // still fills the tip spans. The other branches use gone.
                if (isBlocked) {
                    ViewVisibleUtils.setVisibleInVisible(sensitiveContainer, false);
                    setSensitiveTipSpans(sensitiveTipView, menuBase);
                } else {
                    // The message's own sensitive flag shows the tip unless the conversation is in
                    // the ignored set.
                    boolean needReportSensitive = textContent.isSensitiveText && !SensitiveWordCache.isIgnoredConv(msg.convId);
                    if (needReportSensitive) {
                        ViewVisibleUtils.setVisibleGone(sensitiveContainer, true);
                        setSensitiveTipSpans(sensitiveTipView, menuBase);
                    } else {
                        ViewVisibleUtils.setVisibleGone(sensitiveContainer, false);
                    }
                }
            } else  {
                //检测是否包含敏感词
                boolean isBlocked = ForbidWordFilter.containsHitWord(text);
                if (isBlocked) {
                    ViewVisibleUtils.setVisibleInVisible(sensitiveContainer, false);
                    setSensitiveTipSpans(sensitiveTipView, menuBase);
                } else {
                    boolean needReportSensitive = textContent.isSensitiveText && !HashSetPref.isCloseReceiveSensitiveCheck(msg.convId);
                    if (needReportSensitive) {
                        ViewVisibleUtils.setVisibleGone(sensitiveContainer, true);
                        setSensitiveTipSpans(sensitiveTipView, menuBase);
                    } else {
                        ViewVisibleUtils.setVisibleGone(sensitiveContainer, false);
                    }
                }
            }
        }
    }

    /**
     * Behaves like setUrlText and also applies a 14 dip text size. Because
     * content.indexOf(content) is 0 for non-empty content, the size span covers 0 to
     * content.length().
     */
    public static void setLinkText(final Activity activity, final TextView textView, final String imageId, final String content, final String findReg){
        try {
            SpannableString spanString= ExpressionTextUtils.buildExpressionSpan(activity
                    , content
                    ,imageId
                    , R.color.chatting_card_t4_url
            );

            if(CheckUtils.isNull(spanString)) return;

            if(CheckUtils.isNotEmptyString(findReg)){
                Pattern pattern = Pattern.compile(findReg);
                Matcher matcher = pattern.matcher(spanString);
                if (matcher.find()) {
                    BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(ResourceUtils.getColor2(R.color.colorFEC541_16));
                    spanString.setSpan(backgroundColorSpan,matcher.start(),matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            if (CheckUtils.isNotEmptyString(content)) {
                int charIndex = content.indexOf(content);
                int charEndIndex = charIndex + content.length();
                // The true argument makes the 14 mean dip rather than pixels.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
                spanString.setSpan(absoluteSizeSpan, charIndex, charEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setHighlightColor(0);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spanString);
        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }
    }

    //文本达到最大长度时，去掉末尾被截断的不完整标签
    public static String trimIncompleteTag(String content, int maxLength) {
        // Text shorter or longer than maxLength is returned unchanged. At exactly maxLength,
        // everything from the last "[" onward is cut if that bracket lies within 15 characters of
        // the end. For example, with maxLength 100 and the last "[" at 90, 100-90=10 and the first
        // 90 characters are kept; with the bracket at 80 the gap is 20 and the text is kept whole.
        int contentLength = content.length();
        if (contentLength == maxLength) {

            int startTagIndex = content.lastIndexOf("[");
            //标签截取，以标签长度不超过15为标准
            if ((contentLength - startTagIndex) <= 15) {
                content = content.substring(0, startTagIndex);
            }

        }
        return content;
    }
}
