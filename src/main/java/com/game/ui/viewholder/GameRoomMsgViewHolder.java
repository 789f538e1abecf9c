/*
 * Fills one row of a game room message list from a GameMsgEntity, taking a different path for each
 * message type. The constructor binds the views, sets the click listeners once and keeps the room
 * type. bindMessage then runs on every reuse of the row and redraws the sender decoration, name,
 * avatar and text. For user chat and system notices it also queues a one-shot pre-draw listener
 * that moves any text past the first laid-out line of the first content view into the second. That
 * listener is kept in a field so the next bind can drop it before it fires on new content, and
 * resetSenderDecor strips sender-only decoration from the local text and system rows.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.GoodsType;
import com.game.model.room.GameRoomType;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.NinePatchLoader;
import com.game.util.VipUtils;
import com.game.util.log.GameLog;
import com.game.widget.StreamerEditView;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房间消息ViewHolder
 */
public class GameRoomMsgViewHolder {

    /**
     * Shows the sender name. The name is written as the hint, so its colours come from hint colour
     * calls, and the text colour is set only together with the streamer colours.
     */
    @BindView(R.id.id_msg_username_tv)
    public StreamerEditView userNameTv;
    /**
     * Tag shown on user chat rows only when the room type allows it and the sender is marked as
     * on-looking; the text and system branches hide it.
     */
    @BindView(R.id.id_msg_on_looker_view)
    public View onLookerView;

    /**
     * First content line; once laid out, the pre-draw listener may cut its text down to what fits
     * on the first line.
     */
    @BindView(R.id.id_msg_content_tv1)
    public TextView msgContentTv1;
    /**
     * Receives the overflow text from the first content view; every handled branch starts with it
     * hidden, and it is shown only when a split leaves a non-empty remainder.
     */
    @BindView(R.id.id_msg_content_tv2)
    public TextView msgContentTv2;
    /**
     * Operate action view; it gets the entity as its info_tag and is shown only when the message
     * has non-empty operate content.
     */
    @BindView(R.id.id_msg_content_opretate_tv)
    public TextView msgOperateTv;

    /**
     * Shares the constructor's listener with the name when the operate layout type is not 1; on
     * user chat rows it also carries the entity as info_tag.
     */
    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView userAvatar;
    /**
     * Separator whose colour marks the row kind: dark for user chat and grey for system notices.
     */
    @BindView(R.id.id_game_msg_split_view)
    public TextView gameMsgSplitTv;

    /**
     * The grade icons are bound optionally (see the binding class), so they may be null in layouts
     * without them; each bind either fills them from the sender's title icons or hides all four.
     */
    @BindView(R.id.id_user_game_grade_icon_iv1)
    public MicoImageView gameGradeIconIv1;
    @BindView(R.id.id_user_game_grade_icon_iv2)
    public MicoImageView gameGradeIconIv2;
    @BindView(R.id.id_user_game_grade_icon_iv3)
    public MicoImageView gameGradeIconIv3;
    @BindView(R.id.id_user_game_grade_icon_iv4)
    public MicoImageView gameGradeIconIv4;

    /**
     * Nine-patch nameplate pieces, also optional; the nameplate is drawn only when all four exist.
     */
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    /**
     * Optional VIP badge, shown with the level icon only when vipLevel is above zero.
     */
    @BindView(R.id.id_vip_img)
    ImageView vipImg;

    /**
     * Room type from the constructor, used only to decide whether the on-looker tag may appear.
     */
    private GameRoomType roomType;

    /**
     * The split listener added by the latest bind, removed again when the holder is rebound.
     */
    private ViewTreeObserver.OnPreDrawListener pendingPreDrawListener;

    /**
     * With opretateLayoutType 1, listener goes to the operate view; any other value gives it to
     * the name and avatar instead. A non-null listenerTwo is applied to the operate view
     * afterwards, so in type 1 it is set last on that same view.
     */
    public GameRoomMsgViewHolder(View view, int opretateLayoutType, View.OnClickListener listener, View.OnClickListener listenerTwo, GameRoomType roomType) {
        ButterKnife.bind(this, view);
        if (1 == opretateLayoutType) {
            ViewUtil.setOnClickListener(msgOperateTv, listener);
        } else {
            ViewUtil.setOnClickListener(listener, userNameTv, userAvatar);
        }

        if (CheckUtils.isNotNull(listenerTwo)) {
            ViewUtil.setOnClickListener(msgOperateTv, listenerTwo);
        }

        this.roomType = roomType;
    }

    /**
     * Rebinds the whole row; a null entity returns at once and leaves the views as they were.
     * LIVE_PLAIN_TEXT is user chat with full sender decoration, and TEXT is plain local text with
     * no sender. The listed game and room events are system notices, mostly shown under the game
     * account. For any other type only the old split listener is dropped and the long-click
     * consumer set, and the rest of the previous row stays on screen.
     */
    public void bindMessage(GameMsgEntity gameMsgEntity, GoodsActionMenu actionMenuData) {
        if (CheckUtils.isNull(gameMsgEntity)) {
            return;
        }
        // Drop the split listener from the previous bind first. Otherwise, on a recycled row, it
        // could still fire and split the first view using the old message's text.
        if (pendingPreDrawListener != null) {
            msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(pendingPreDrawListener);
            pendingPreDrawListener = null;
        }
        //消费长按事件
        userNameTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true reports the press as handled, so the name view's own long-press
                // handling does not start.
                return true;
            }
        });
        GameMsgType msgType = gameMsgEntity.msgType;
        // User chat: the content must be a GameMsgTextEntity (cast below), and its text is shown
        // beside the sender's avatar, name, grade icons, VIP badge and optional nameplate.
        if (GameMsgType.LIVE_PLAIN_TEXT == msgType) {
            //详细资料
            ViewUtil.setTag(userNameTv, gameMsgEntity, R.id.info_tag);
            ViewUtil.setTag(userAvatar, gameMsgEntity, R.id.info_tag);

            //显示九宫格昵称
            if (CheckUtils.isNotNull(nameplateLeftImg)
                    && CheckUtils.isNotNull(nameplateRightImg)
                    && CheckUtils.isNotNull(nameplateTopImg)
                    && CheckUtils.isNotNull(nameplateBgImg)
                    && CheckUtils.isValidString(gameMsgEntity.newBgNameplateIcon)) {
                // Tried only when all four optional pieces were bound and a background icon is
                // set. If the images show, the callback gives the name the compact nameplate
                // style: 12sp bold, 8dp side padding and a 50dp minimum width. If they do not, it
                // hides the pieces and restores the plain 15sp style.
                NinePatchLoader.showNinePatchImages(
                        gameMsgEntity.newLeftNameplateIcon, gameMsgEntity.newRightNameplateIcon,
                        gameMsgEntity.newTopNameplateIcon, gameMsgEntity.newBgNameplateIcon,
                        nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                            @Override
                            public void showed(boolean show) {
                                if (show) {
                                    userNameTv.setTextSize(12);
                                    userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                    userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                                    userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                } else {
                                    userNameTv.setTextSize(15);
                                    ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                    userNameTv.setPadding(0, 0, 0, 0);
                                    userNameTv.setMinWidth(0);
                                    userNameTv.setTypeface(Typeface.DEFAULT);
                                }
                            }
                        });
            } else {
                // Same plain style as the failed callback and resetSenderDecor, so a recycled row
                // never keeps the previous sender's nameplate style.
                userNameTv.setTextSize(15);
                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                userNameTv.setPadding(0, 0, 0, 0);
                userNameTv.setMinWidth(0);
                userNameTv.setTypeface(Typeface.DEFAULT);
            }


            // 显示游戏用户当前等级icons,没有图标显示时，不占用空间
            if (CheckUtils.isNotNull(gameMsgEntity.senderInfo)
                    && CheckUtils.isNotEmptyCollection(gameMsgEntity.senderInfo.userTitleIcons)) {
                // Without sender info, or with an empty icon list, all four slots are hidden
                // explicitly rather than left over from the previous row.
                GameGradeViewUtils.bindGameImages(gameMsgEntity.senderInfo.userTitleIcons, gameGradeIconIv1, gameGradeIconIv2, gameGradeIconIv3, gameGradeIconIv4);
            } else {
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv1, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv2, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv3, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv4, false);
            }

            //头像
            ImageLoader.showImage(gameMsgEntity.avatar, GameImageSource.SMALL, userAvatar);

            //内容
            String name = gameMsgEntity.fromName;
            // A LIVE_PLAIN_TEXT entity that carries another content type fails here with
            // ClassCastException. chatMessage is also captured by the pre-draw listener below.
            String chatMessage = ((GameMsgTextEntity) gameMsgEntity.content).content;

            // The name is set as a hint, matching the hint colours applied below.
            TextViewUtils.setHint(userNameTv, name);
            TextViewUtils.setTextColor(gameMsgSplitTv, ResourceUtils.getColor2(R.color.color1D212C));

            // A vipLevel above zero shows the level icon and the pink name colour; zero or a
            // negative value hides the badge and uses blue.
            int vipLevel = gameMsgEntity.vipLevel;
            if (vipLevel > 0) {
                vipImg.setImageResource(VipUtils.getVipIcon(vipLevel));
                ViewVisibleUtils.setVisibleGone(vipImg, true);

                //VIP用户：粉色
                TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorF64B5D));
            } else {
                ViewVisibleUtils.setVisibleGone(vipImg, false);
                //普通用户：蓝色
                TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.color3E93FD));
            }
            // Custom colours apply only when both strings are non-empty, and Color.parseColor
            // throws IllegalArgumentException for a value it cannot parse. Otherwise the streamer
            // effect is turned off and the VIP-based hint colour is applied again.
            if (CheckUtils.isValidString(gameMsgEntity.nameColor) && CheckUtils.isValidString(gameMsgEntity.nameStreamerColor)) {
                userNameTv.setTextColor(Color.parseColor(gameMsgEntity.nameColor));
                userNameTv.setStreamerTextColor(Color.parseColor(gameMsgEntity.nameStreamerColor), Color.parseColor(gameMsgEntity.nameColor));
            } else {
                userNameTv.setNoStreamer(true);
                if (gameMsgEntity.vipLevel > 0) {
                    TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.color3E93FD));
                }
            }
            TextViewUtils.setText(msgContentTv1, chatMessage);

            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor2(R.color.color1D212C));
            TextViewUtils.setTextColor(msgContentTv2, ResourceUtils.getColor2(R.color.color1D212C));

            //是否显示围观态
            ViewVisibleUtils.setVisibleGone(onLookerView, GameRoomType.isShowLookerTag(roomType) && gameMsgEntity.isOnLook);
            // The second line and the operate view start hidden; the split listener and the
            // operate check below turn them on only when needed.
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);

            // Operate content is shown only when it is non-empty text and the sender is not the
            // current user, so a user's own messages never show it.
            CharSequence operateContent = gameMsgEntity.getOperateContent();
            if (CheckUtils.isNotNull(operateContent)
                    && !MeService.isMe(gameMsgEntity.fromId)
                    && CheckUtils.isNotEmptyString(operateContent.toString())) {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, true);
                TextViewUtils.setText(msgOperateTv, operateContent);
                ViewUtil.setTag(msgOperateTv, gameMsgEntity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            }

            // One-shot listener that runs just before the next draw, when the text view has its
            // layout. Its reference is stored so that a rebind can remove it before it runs.
            msgContentTv1.getViewTreeObserver().addOnPreDrawListener(pendingPreDrawListener =
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (CheckUtils.isNotNull(msgContentTv1)) {
                                try {
                                    Layout layout = msgContentTv1.getLayout();
                                    if (CheckUtils.isNotNull(layout)) {
                                        // getLineEnd(0) is the character index just past the first
                                        // laid-out line; the split runs only when the text wraps
                                        // onto more than one line.
                                        int lineLastNumber = layout.getLineEnd(0);
                                        int lineNumber = layout.getLineCount();

                                        if (CheckUtils.isNotNull(chatMessage) && lineNumber > 1) {
                                            //首先是第一行显示不下来的文本
                                            //兼顾英文
                                            int lastIndex = chatMessage.substring(0, lineLastNumber).lastIndexOf(" ");
                                            // The split falls at the last space inside the first
                                            // line so English words are not cut. Example: for
                                            // "hello big world" with a first line ending at index
                                            // 10, the last space is at 9, so part one is "hello
                                            // big " and part two is "world". With no space at all,
                                            // part one is empty and the whole message moves to the
                                            // second view.
                                            String chatMessageOne;
                                            String chatMessageTwo;
                                            try {
                                                if (lastIndex >= 0) {
                                                    chatMessageOne = chatMessage.substring(0, lastIndex + 1);
                                                    chatMessageTwo = chatMessage.substring(lastIndex + 1, chatMessage.length());
                                                } else {
                                                    chatMessageOne = "";
                                                    chatMessageTwo = chatMessage;
                                                }
                                            } catch (Throwable e) {
                                                GameLog.logThrowable(e);
                                                // Fallback split one character before the first
                                                // line's end, used after logging the failure.
                                                chatMessageOne = chatMessage.substring(0, lineLastNumber - 1);
                                                chatMessageTwo = chatMessage.substring(lineLastNumber - 1, chatMessage.length());
                                            }

                                            // An empty remainder hides and clears the second view
                                            // and leaves the first view's text alone. Otherwise
                                            // the first view gets part one and the second view
                                            // shows part two.
                                            if (TextUtils.isEmpty(chatMessageTwo)) {
                                                ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                                TextViewUtils.setText(msgContentTv2, null);
                                            } else {
                                                TextViewUtils.setText(msgContentTv1, chatMessageOne);
                                                ViewVisibleUtils.setVisibleGone(msgContentTv2, true);
                                                TextViewUtils.setText(msgContentTv2, chatMessageTwo);
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // Any failure while measuring or splitting is logged, and the
                                    // second view is hidden and cleared.
                                    GameLog.logThrowable(e);
                                    ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                    TextViewUtils.setText(msgContentTv2, null);
                                }
                                // Removed after its first run whenever the text view exists, even
                                // when no layout was available yet, so each bind tries the split
                                // only once.
                                msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                            // Returning false cancels this draw pass, so the row is not drawn with
                            // the unsplit text before the new texts take effect.
                            return false;
                        }
                    });

        } else if (GameMsgType.TEXT == msgType) {
            // Plain local text: the sender name is cleared and the decoration reset, while the
            // avatar is left as it was. No split listener is added, so the whole text stays in the
            // first view.
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorF64B5D));
            resetSenderDecor();
            ViewVisibleUtils.setVisibleGone(onLookerView, false);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);

            TextViewUtils.setHint(userNameTv, null);

            // A TEXT entity whose content is not a String fails here with ClassCastException.
            String errorMessage = (String) gameMsgEntity.content;
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor2(R.color.color1D212C));
            TextViewUtils.setText(msgContentTv1, errorMessage);
        } else if (GameMsgType.GAME_BEGIN == msgType
                || GameMsgType.GAME_SEAT_ON_OFF == msgType
                || GameMsgType.GAME_END == msgType
                || GameMsgType.GAME_END_TAKE_A_BREAK == msgType
                || GameMsgType.GAME_FRIENDS_APPLY == msgType
                || GameMsgType.GAME_FRIENDS_AGREE == msgType
                || GameMsgType.GAME_ROOM_GRADE_UP == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType
                || GameMsgType.PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC == msgType
                || GameMsgType.VIP_LEVEL_CHANGE == msgType
                || GameMsgType.GAME_USER_NEW_COMING == msgType
                || GameMsgType.ROOM_GUARD_SUCCESS == msgType
                || GameMsgType.ROOM_GOODS_CONSUME == msgType
                || GameMsgType.ROOM_EID_AL_ADHA == msgType
                || GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == msgType
                || GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG == msgType
                || GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT == msgType
                || GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgType
                || GameMsgType.ROOM_BUY_TIME_THIEF_OR_STRENGTHEN == msgType
                || GameMsgType.ROOM_GIVE_GIFT == msgType
                || GameMsgType.ROOM_USER_COMING_BY_CAR == msgType
                || GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == msgType
                || GameMsgType.ROOM_GOODS_LESS_THAN_72_HOURS == msgType
                || GameMsgType.ROOM_FUNNY_GIFT == msgType
                || GameMsgType.PASS_THROUGH_TEXT_MSG == msgType
                || GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE == msgType
                || GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE == msgType
                || GameMsgType.POLICE_OPT_USERINFO_UPDATE == msgType
                || GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END == msgType

        ) {

            //头像
            if (GameMsgType.GAME_FRIENDS_APPLY == gameMsgEntity.msgType) {
                // Friend-apply notices must carry a GameNotifyMsg whose extendInfo is an
                // AddFriendOtherMsgBean. The real sender is shown only when the bean has a goods
                // image and the goods id is sweet food or a firecracker; every other case falls
                // back to the game account's avatar and name.
                GameNotifyMsg notifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                AddFriendOtherMsgBean otherMsgBean = (AddFriendOtherMsgBean) notifyMsg.extendInfo;
                if (CheckUtils.isNotEmptyString(otherMsgBean.goodsImg)
                        && (GoodsType.isSweetFood(otherMsgBean.goodsId) || GoodsType.isFireCracker(otherMsgBean.goodsId))) {
                    //甜食或鞭炮：发送者头像
                    ImageLoader.showImage(gameMsgEntity.avatar, GameImageSource.SMALL, userAvatar);
                    //名字
                    String name = gameMsgEntity.fromName;
                    TextViewUtils.setHint(userNameTv, name);
                } else {
                    ViewImageLoader.showResourceId(R.drawable.ic_toptop_head_game, userAvatar);
                    TextViewUtils.setHint(userNameTv, ResourceUtils.getString2(R.string.string_game_toppy));
                }
            } else {
                ViewImageLoader.showResourceId(R.drawable.ic_toptop_head_game, userAvatar);
                TextViewUtils.setHint(userNameTv, ResourceUtils.getString2(R.string.string_game_toppy));
            }

            // All system notices use the same grey for the name, both content views and the
            // separator. They also lose sender decoration, even when the real sender is shown.
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor2(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(msgContentTv2, ResourceUtils.getColor2(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(gameMsgSplitTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
            resetSenderDecor();

            ViewVisibleUtils.setVisibleGone(onLookerView, false);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);

            // Both content views are passed in, and the result is kept final so the split listener
            // below can use it.
            final CharSequence showContent = gameMsgEntity.getShowContent(actionMenuData, msgContentTv1, msgContentTv2);
            TextViewUtils.setText(msgContentTv1, showContent);

            // Unlike user chat, the operate view shows for any non-empty operate content, whoever
            // sent the message.
            CharSequence operateContent = gameMsgEntity.getOperateContent();
            if (CheckUtils.isNotNull(operateContent)
                    && CheckUtils.isNotEmptyString(operateContent.toString())) {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, true);
                TextViewUtils.setText(msgOperateTv, operateContent);
                ViewUtil.setTag(msgOperateTv, gameMsgEntity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            }

            // Same one-shot split as for user chat, but it works on the styled show content
            // instead of a plain string.
            msgContentTv1.getViewTreeObserver().addOnPreDrawListener(pendingPreDrawListener =
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (CheckUtils.isNotNull(msgContentTv1) && CheckUtils.isNotNull(showContent)) {
                                try {
                                    Layout layout = msgContentTv1.getLayout();
                                    if (CheckUtils.isNotNull(layout)) {
                                        // Splits exactly at the first line's end, with no word
                                        // search. Example: a 30-character text whose first line
                                        // ends at 18 puts 0 to 18 in the first view and 18 to 30
                                        // in the second. A single-line text ends at 30, which
                                        // leaves an empty remainder and keeps the second view
                                        // hidden.
                                        int lineLastNumber = layout.getLineEnd(0);
                                        CharSequence chatMessageOne = showContent.subSequence(0, lineLastNumber);
                                        CharSequence chatMessageTwo = showContent.subSequence(lineLastNumber, showContent.length());

                                        if (TextUtils.isEmpty(chatMessageTwo)) {
                                            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                            TextViewUtils.setText(msgContentTv2, null);
                                        } else {
                                            TextViewUtils.setText(msgContentTv1, chatMessageOne);
                                            ViewVisibleUtils.setVisibleGone(msgContentTv2, true);
                                            TextViewUtils.setText(msgContentTv2, chatMessageTwo);
                                        }
                                    }
                                } catch (Throwable e) {
                                    // On failure the second view is hidden and given a placeholder
                                    // text.
                                    GameLog.logThrowable(e);
                                    ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                    TextViewUtils.setText(msgContentTv2, "error");
                                }
                                // Removed after its first run whenever both the view and the
                                // content exist.
                                msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                            return false;
                        }
                    });
        }
    }

    /**
     * Strips everything that belongs to a real sender: the VIP badge, grade icons and nameplate
     * pieces. It also restores the plain name style: 15sp, no padding, zero minimum width and the
     * default typeface.
     */
    private void resetSenderDecor() {
        ViewVisibleUtils.setVisibleGone(false, vipImg, gameGradeIconIv1, gameGradeIconIv2, gameGradeIconIv3, gameGradeIconIv4,
                nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
        userNameTv.setTextSize(15);
        userNameTv.setPadding(0, 0, 0, 0);
        userNameTv.setMinWidth(0);
        userNameTv.setTypeface(Typeface.DEFAULT);
    }


}
