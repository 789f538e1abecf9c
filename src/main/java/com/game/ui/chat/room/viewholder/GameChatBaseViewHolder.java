/*
 * Binds one chat message row. bind reads the direction, type and id of a MsgEntity and then works
 * in turn: it attaches the card long-click, shows or hides the time header, loads the sender's
 * avatar and name style, sets the status icon or voice state, runs the two subclass hooks, and
 * last sets the sensitive-word and not-friend tips. Every click target comes from the ChatMenuBase
 * passed in, so the holder keeps no listeners of its own. Many views are optional in the layout,
 * and several helpers check them for null first.
 */
package com.game.ui.chat.room.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.util.UserInfoViewUtils;
import com.game.widget.MsgStatusView;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.chat.util.TimeFormatter;
import com.lanvalix.listener.ViewBinder;
import com.lanvalix.voice.VipTextHelper;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 聊天ViewHolder基类
 */

public class GameChatBaseViewHolder extends BindingViewHolder {

    /**
     * The binding class looks up the time header views as required, so bindTime uses them without
     * null checks. The avatar, tip, status, card and name views may be null in layouts that lack
     * them.
     */
    @BindView(R.id.id_chatting_time_rl)
    public View chattingTimeLv;
    @BindView(R.id.id_chatting_time_tv)
    public TextView cahttingTimeTv;
    @BindView(R.id.id_chatting_time_loc_tv)
    public TextView chattingTimeLocTv;

    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView chattingAvatarIv;

    @BindView(R.id.id_chatting_not_friend_tip_tv)
    public TextView chattingNotFriendTipTv;

    @BindView(R.id.id_chat_voice_unread_tip_view)
    public View chatVoiceUnReadTip;

    @BindView(R.id.chatting_state_iv)
    public MsgStatusView msgStatusView;

    //卡片
    @BindView(R.id.chatting_card_content)
    public View chattingCardContent;

    //群聊
    @BindView(R.id.md_item_chat_user_name)
    public TextView groupChatUserNameTv;

    //敏感词提示
    @BindView(R.id.id_chatting_sensitive_not_tip_view)
    public View sensitiveNotTipView;

    /**
     * Passed to MsgStatusView.onMsgStatus on every status update.
     */
    protected ConvType chatConvType;
    /**
     * In group chats, received avatars get no profile click and sent voice messages show no voice
     * state.
     */
    protected boolean groupChat;

    public GameChatBaseViewHolder(View itemView, ConvType chatConvType, boolean groupChat) {
        super(itemView);
        this.chatConvType = chatConvType;
        this.groupChat = groupChat;
    }

    /**
     * Loads the avatar of the sender (fromId) for sent and received rows; other directions leave
     * the view untouched.
     */
    private void bindAvatar(MsgEntity msgEntity, ChatDirection direction, ChatMenuBase chatMenu) {
        if (CheckUtils.isNotNull(chattingAvatarIv)) {
            if (ChatDirection.SEND == direction || ChatDirection.RECV == direction) {
                long chatUid = msgEntity.fromId;
                UserInfo userInfo = UserInfoFacade.getUserInfo(chatUid);
                UserInfoViewUtils.loadAvatar(userInfo, chattingAvatarIv, GameImageSource.ORIGIN_IMAGE);
                // Only received rows in one-to-one chats open the profile, through the listener
                // held by ClickHolder and tagged as a chat-avatar source.
                if (!groupChat && ChatDirection.RECV == direction) {
                    ViewBinder.setUidSourceClickListener(chattingAvatarIv, chatUid, chatMenu.listener, ProfileSourceType.CHAT_AVATAR);
                }
            }
        }
    }

    /**
     * Shows a tip under a sent message that failed while the peer is not a buddy; tapping it sends
     * the conversation id to friendApplyListener.
     */
    private void bindNotFriendTip(MsgEntity msgEntity, ChatMenuBase chatMenu) {
        try {
            // Any one of these hides the tip: the message was not sent, the send did not fail,
            // there is no extension data, or the relation is already buddy. For example, a failed
            // send whose relationType is kRelationBuddy hides it.
            if (ChatDirection.SEND != msgEntity.direction || ChatStatus.SEND_FAIL != msgEntity.status
                    || !CheckUtils.isNotNull(msgEntity.extensionData) || PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == msgEntity.extensionData.relationType) {
                ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
                return;
            }
            // The peer's gender picks the text, and missing profile info falls back to the male
            // wording.
            Gendar gendar = Gendar.Male;
            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(msgEntity.convId);
            if (CheckUtils.isNotNull(userProfileVO)) {
                gendar = userProfileVO.getGendar();
            }
            String highKeyText;
            if (Gendar.Female == gendar) {
                highKeyText = ResourceUtils.getString2(R.string.string_game_chat_not_friends_send_female);
            } else {
                highKeyText = ResourceUtils.getString2(R.string.string_game_chat_not_friends_send_male);
            }
            String showText;
            if (Gendar.Female == gendar) {
                showText = ResourceUtils.getString2(R.string.string_game_chat_not_friends_female);
            } else {
                showText = ResourceUtils.getString2(R.string.string_game_chat_not_friends);
            }
            // The highlight is searched for inside the full text. For example, a start of 12 and a
            // highlight length of 6 give end 18 and colour characters 12 to 17. When the highlight
            // is absent, indexOf gives -1 and the plain text is set.
            int start = showText.indexOf(highKeyText);
            int end = start + highKeyText.length();
            if (start >= 0) {
                SpannableString stringBuilder = new SpannableString(showText);
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(chattingNotFriendTipTv, stringBuilder);
            } else {
                TextViewUtils.setText(chattingNotFriendTipTv, showText);
            }
            // FriendApplyAction reads this uid tag back on a tap; the message id is set alongside
            // it.
            ViewUtil.setTag(chattingNotFriendTipTv, msgEntity.convId, R.id.id_tag_uid);
            ViewUtil.setTag(chattingNotFriendTipTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
            ViewUtil.setOnClickListener(chattingNotFriendTipTv, chatMenu.friendApplyListener);
            ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, true);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
        }
    }

    /**
     * Game rooms check the id against SensitiveWordCache; other activities ask
     * ForbidWordFilter. Both branches set the visibility, so a recycled row does not keep an
     * old state.
     */
    private void bindSensitiveTip(String msgIdStr, ChatMenuBase chatMenu) {
        if (chatMenu.activity instanceof GameRoomActivity) {
            ViewVisibleUtils.setVisibleGone(sensitiveNotTipView, SensitiveWordCache.isBlockedText(msgIdStr));
        } else {
            if (ForbidWordFilter.containsIgnoredWord(msgIdStr)) {
                ViewVisibleUtils.setVisibleGone(sensitiveNotTipView, true);
            } else {
                ViewVisibleUtils.setVisibleGone(sensitiveNotTipView, false);
            }
        }
    }

    /**
     * Resets the status icon and the voice unread tip, tags the icon with the conversation id as
     * text, then fills both by direction. Nothing happens at all when the layout has no status
     * view.
     */
    private void bindMsgStatus(MsgEntity msgEntity, ChatDirection direction, ChatType chatType, ChatMenuBase chatMenu) {
        if (CheckUtils.isNotNull(msgStatusView)) {
            ViewVisibleUtils.setVisibleGone(msgStatusView, false);
            ViewVisibleUtils.setVisibleGone(chatVoiceUnReadTip, false);
            msgStatusView.setTag(String.valueOf(msgEntity.convId));

            // For sent rows the icon reflects the message status, and a failed send gets
            // msgEventListener. A settled status (neither SENDING nor Unknown) on a one-to-one
            // voice message defers to the voice state.
            if (ChatDirection.SEND == direction) {
                ChatStatus msgStatus = msgEntity.status;
                msgStatusView.onMsgStatus(msgStatus, chatConvType);
                if (ChatStatus.SEND_FAIL == msgStatus) {
                    ViewBinder.setUidClickListener(msgStatusView, msgEntity.getMsgIdStr(), msgEntity.convId, chatMenu.msgEventListener);
                } else if (!((ChatStatus.SENDING == msgStatus) || (ChatStatus.Unknown == msgStatus))) {
                    if (ChatType.VOICE == chatType && !groupChat) {
                        if (msgEntity.extensionData instanceof MsgVoiceEntity) {
                            MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
                            bindVoiceStatus(msgStatusView, voiceEntity.voice_status, msgEntity, chatMenu);
                        }
                    }
                }
            } else {
                // Every direction other than SEND lands here, and only voice rows show anything.
                // The unread dot is set for RECV_UNREADED or RECV_VOICE_UNREADED, in group chats
                // too.
                ChatStatus msgStatus = msgEntity.status;
                if (ChatType.VOICE == chatType) {
                    if (msgEntity.extensionData instanceof MsgVoiceEntity) {
                        MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
                        boolean isUnread = (ChatStatus.RECV_UNREADED == msgStatus) || (ChatStatus.RECV_VOICE_UNREADED == msgStatus);
                        ViewVisibleUtils.setVisibleGone(chatVoiceUnReadTip, isUnread);
                        bindVoiceStatus(msgStatusView, voiceEntity.voice_status, msgEntity, chatMenu);
                    }
                }
            }
        }
    }

    /**
     * Starts with the header and the location line hidden. The first row always shows its own
     * time. A later row shows the header only when formatMessageTime returns text for this
     * timestamp against the entity that bind passes as prev, and a later row with a null prev
     * keeps the header hidden.
     */
    private void bindTime(MsgEntity msgEntity, MsgEntity after, int position) {
        ViewVisibleUtils.setVisibleGone(chattingTimeLv, false);
        ViewVisibleUtils.setVisibleGone(chattingTimeLocTv, false);
        if (position == 0) {
            TextViewUtils.setText(cahttingTimeTv, TimeFormatter.formatChatTime(msgEntity.timestamp));
            chattingTimeLv.setVisibility(View.VISIBLE);
        } else if (CheckUtils.isNotNull(after)) {
            long changeTime = after.timestamp;
            String result = TimeFormatter.formatMessageTime(msgEntity.timestamp,
                    changeTime);
            if (!CheckUtils.isStringEmpty(result)) {
                TextViewUtils.setText(cahttingTimeTv, result);
                chattingTimeLv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Styles the sender's name for sent and received rows through VipTextHelper; nothing happens
     * when the user info lookup returns null.
     */
    private void bindUserName(MsgEntity msgEntity, ChatDirection direction) {
        if (CheckUtils.isNotNull(groupChatUserNameTv)) {
            if (ChatDirection.SEND == direction || ChatDirection.RECV == direction) {
                long chatUid = msgEntity.fromId;
                UserInfo userInfo = UserInfoFacade.getUserInfo(chatUid);
                if (CheckUtils.isNotNull(userInfo)) {
                    VipTextHelper.applyVipStyle(userInfo, groupChatUserNameTv);
                }
            }
        }
    }

    /**
     * Maps a voice status to the icon. It casts extensionData to MsgVoiceEntity, so callers check
     * that type before calling.
     */
    private void bindVoiceStatus(MsgStatusView msgStatusView,
                                 int voiceStatus,
                                 MsgEntity msgEntity,
                                 ChatMenuBase chatMenu) {
        MsgVoiceEntity msgVoiceEntity = ((MsgVoiceEntity) msgEntity.extensionData);

        // 不在下载中的语音不再显示为下载中,改为失败
        String localAudioPath = AudioStore.getAudioPath(msgEntity.convId, msgVoiceEntity.name);
        // The path is built from the conversation id and the voice file name. For example,
        // voice_status 1 with no download running for that path is treated as 2.
        if (!AudioDownloader.isDownloading(localAudioPath)) {
            if (voiceStatus == 1) {
                voiceStatus = 2;
            }
        }

        // Status 1 shows the SENDING icon, 2 shows the SEND_FAIL icon plus resendListener, and 0
        // or any unknown value hides the icon.
        switch (voiceStatus) {
            case 0:
            default:
                ViewVisibleUtils.setVisibleGone(msgStatusView, false);
                break;

            case 1:
                ViewVisibleUtils.setVisibleGone(msgStatusView, true);
                msgStatusView.onMsgStatus(ChatStatus.SENDING, chatConvType);
                break;

            case 2:
                ViewVisibleUtils.setVisibleGone(msgStatusView, true);
                msgStatusView.onMsgStatus(ChatStatus.SEND_FAIL, chatConvType);
                ViewBinder.setUidClickListener(msgStatusView, msgEntity.getMsgIdStr(), msgEntity.convId, chatMenu.resendListener);
                break;
        }
    }

    /**
     * -----------------------------聊天气泡的背景设置-----------------------------------------
     */
    protected void bindBubble(View view, ChatDirection direction, long chatUid, ChatType chatType) {
        // Picks the send or receive bubble background, using the _ar drawable when the app layout
        // is right-to-left; any direction other than SEND gets the receive bubble.
        if (CheckUtils.isNotNull(view)) {
            if (ChatDirection.SEND == direction) {
                BitmapViewUtils.setBackgroundResourceSafely(view, ActivityUiUtils.isRtl(AppInfoUtils.getAppContext()) ? R.drawable.bg_chat_bubble_send_ar : R.drawable.bg_chat_bubble_send);
            } else {
                BitmapViewUtils.setBackgroundResourceSafely(view, ActivityUiUtils.isRtl(AppInfoUtils.getAppContext()) ? R.drawable.bg_chat_bubble_recv_ar : R.drawable.bg_chat_bubble_recv);
            }
        }
    }

    /**
     * Attaches longClickListener to the card view through ViewBinder, along with the bubble view,
     * message id and entity; this is skipped when the card view or the menu is null.
     */
    protected void bindCardContent(View chattingCardContent, View bubbleView, String msgId, MsgEntity msgEntity, ChatMenuBase chatMenu) {
        if (CheckUtils.allNotNull(chattingCardContent, chatMenu)) {
            ViewBinder.setLongClickListener(chattingCardContent, bubbleView, msgId, msgEntity, chatMenu.longClickListener);
        }
    }

    public void bind(Activity activity, MsgEntity msgEntity, ChatMenuBase chatMenu, MsgEntity prev, MsgEntity next, int position) {
        // Nothing is bound when the entity or the menu is null.
        if (CheckUtils.allNotNull(msgEntity, chatMenu)) {

            String msgIdStr = msgEntity.getMsgIdStr();
            ChatDirection direction = msgEntity.direction;
            ChatType chatType = msgEntity.msgType;
            View cardContainer = chattingCardContent;
            // The card container serves as both the card view and the bubble view, and the next
            // entity is handed on with this message's id.
            bindCardContent(cardContainer, chattingCardContent, msgIdStr, next, chatMenu);
            bindTime(msgEntity, prev, position);
            bindAvatar(msgEntity, direction, chatMenu);
            bindUserName(msgEntity, direction);
            bindMsgStatus(msgEntity, direction, chatType, chatMenu);
            onBindExtra(activity, msgEntity, next, msgIdStr, direction, chatType, chatMenu);
            onBindFooter(activity, msgEntity, msgIdStr, direction, chatType, chatMenu);
            // The two tips are set after the subclass hooks run, so their visibility settings
            // override anything a hook sets on those views.
            bindSensitiveTip(msgIdStr, chatMenu);
            bindNotFriendTip(msgEntity, chatMenu);
        }
    }

    //绑定附加组件
    public void onBindExtra(Activity activity, MsgEntity source, MsgEntity next, String msgStr, ChatDirection direction, ChatType chatType, ChatMenuBase chatMenu) {
    }

    /**
     * Empty hook for subclasses, called after onBindExtra and before the tips; unlike onBindExtra
     * it receives no next entity.
     */
    public void onBindFooter(Activity activity, MsgEntity msgEntity, String msgStr, ChatDirection direction, ChatType chatType, ChatMenuBase chatMenu) {
    }
}
