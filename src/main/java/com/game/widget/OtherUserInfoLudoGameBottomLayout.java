/*
 * Bottom action bar for another player's profile card in a game room, with a friend button, a kick
 * button and a block toggle. The host calls initInfo first. It stores the queried uid and both
 * info objects, then wires the block and kick clicks. setFriendTextStatus then redraws the friend
 * button for each relation status it is given and attaches that status's click handler. Every
 * click becomes an event sent through the SocketEventCenter singleton, and the handlers read the
 * three fields that initInfo sets.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.UserInfoInRoomBean;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.analytics.EventTracker;
import app.analytics.SessionEvents;
import app.util.CheckUtils;
import game.pref.GameActivityPref;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class OtherUserInfoLudoGameBottomLayout extends FrameLayout {

    /**
     * Uid passed to initInfo. Only the chat click uses it; every other click sends
     * gameUserInfo.uid instead.
     */
    private long queryUid;
    /**
     * The friend button's click handlers read this field, so initInfo must run with a non-null
     * value before setFriendTextStatus shows a clickable state.
     */
    private GameUserInfo gameUserInfo;
    /**
     * Only the add-friend click reads it, to attach the room's game id to the apply request.
     */
    private UserInfoInRoomBean userInfoInRoomBean;

    @BindView(R.id.id_ludo_other_friend_frame)
    FrameLayout friendFrame;
    @BindView(R.id.id_ludo_other_friend_text)
    TextView friendText;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    @BindView(R.id.id_ludo_other_kick_people_frame)
    LinearLayout kickLinear;
    @BindView(R.id.id_ludo_other_kick_people_consume_money)
    TextView kickConsumeMoneyText;
    @BindView(R.id.id_block_user)
    TextView shieldedTv;

    public OtherUserInfoLudoGameBottomLayout(Context context) {
        this(context, null);
    }

    public OtherUserInfoLudoGameBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherUserInfoLudoGameBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the parent attaches the layout as a child, so root is this view
        // and the ids are looked up inside it.
        ViewGroup root  = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ludo_game_user_info_other_bottom_in_room, this);
        ButterKnife.bind(this, root);
    }

    /**
     * The fields are assigned before the null check, so a null argument still overwrites an
     * earlier value. When either object is null, the method returns without setting the block or
     * kick listeners.
     */
    public void initInfo(long uid, GameUserInfo gameUserInfo, UserInfoInRoomBean userInfoInRoomBean){
        this.queryUid = uid;
        this.gameUserInfo = gameUserInfo;
        this.userInfoInRoomBean = userInfoInRoomBean;

        if (CheckUtils.isNull(gameUserInfo) || CheckUtils.isNull(userInfoInRoomBean)) {
            return;
        }

        // When the card opens, the block label reflects the current on-look state for this uid.
        TextViewUtils.setText(shieldedTv,
                GameRoomService.getInstance().isOnLook(gameUserInfo.uid) ?
                        R.string.string_game_room_user_remove_blocked :
                        R.string.string_game_room_user_blocked);
        shieldedTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler changes no state itself, so the check is negated to show the label
                // for the state the toggle moves to, before TOGGLE_BLOCK_USER is sent.
                TextViewUtils.setText(shieldedTv,
                        !GameRoomService.getInstance().isOnLook(gameUserInfo.uid) ?
                                R.string.string_game_room_user_remove_blocked :
                                R.string.string_game_room_user_blocked);
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.TOGGLE_BLOCK_USER);
            }
        });

        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The kick event carries only the target uid; the cost shown by setKickFrame is
                // not part of it.
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.KICK_USER, gameUserInfo.uid);
            }
        }, kickLinear);

    }

    /**
     * Maps a buddy relation status to the friend button's look and action. Null means the status
     * is still loading: the spinner shows, the text hides, and the grey button is disabled. A
     * value that matches none of the four branches leaves the button as it was.
     */
    public void setFriendTextStatus(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus){
        if (CheckUtils.isNull(gameBuddyRelationStatus)) {
            ViewVisibleUtils.setVisibleGone(false, friendText);
            ViewVisibleUtils.setVisibleGone(true, progressBar);
            friendFrame.setBackgroundResource(R.drawable.bg_d8d8d8_r8);
            // Disabling the button stops any listener left from an earlier status from firing
            // while the status loads.
            friendFrame.setEnabled(false);
        }else {
            if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply){
                //等待通过请求，进入按钮没有蓝色背景
                ViewVisibleUtils.setVisibleGone(false, progressBar);
                ViewVisibleUtils.setVisibleGone(true, friendText);
                friendFrame.setBackgroundResource(R.drawable.bg_d8d8d8_r8);
                friendFrame.setEnabled(false);
                TextViewUtils.setText(friendText, R.string.string_game_friends_relation_waiting_to_add);
            }else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply){
                //同意添加好友
                ViewVisibleUtils.setVisibleGone(false, progressBar);
                ViewVisibleUtils.setVisibleGone(true, friendText);
                friendFrame.setBackgroundResource(R.drawable.bg_00caff_007fff_r8);
                friendFrame.setEnabled(true);
                TextViewUtils.setText(friendText, R.string.string_game_friends_relation_agreed_in_card);

                // Tapping accept clears the label and shows the spinner. The button keeps this
                // loading look until setFriendTextStatus is called again.
                ViewUtil.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextViewUtils.setText(friendText, "");
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                        // The analytics source is userInfoDialogMsg when userInfoDialogSource is
                        // 1, and userInfoDialogOther for any other value.
                        SessionEvents.trackSourceOnly("accept_friend_apply", gameUserInfo.userInfoDialogSource == 1 ? "userInfoDialogMsg" : "userInfoDialogOther");
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_BUDDY_RELATION_OPT, gameUserInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
                    }
                }, friendFrame);
            }else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                //好友
                friendFrame.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(false, progressBar);
                ViewVisibleUtils.setVisibleGone(true, friendText);
                // For a friend, the button is a chat shortcut only when the room-chat preference
                // is on; otherwise it is a grey label.
                if (GameActivityPref.isChatInRoom()){
                    friendFrame.setBackgroundResource(R.drawable.bg_00caff_007fff_r8);
                    TextViewUtils.setText(friendText, R.string.string_chat);
                    ViewUtil.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Chat opens for queryUid, the uid given to initInfo, not for
                            // gameUserInfo.uid.
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.OPEN_CHAT, queryUid);
                        }
                    }, friendFrame);
                }else {
                    friendFrame.setBackgroundResource(R.drawable.bg_d8d8d8_r8);
                    TextViewUtils.setText(friendText, R.string.string_game_friends_relation_friends);
                    // The button stays enabled here, so the listener is removed explicitly to stop
                    // a chat or accept handler from an earlier status from running.
                    friendFrame.setOnClickListener(null);
                }
            }else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone){
                //添加好友
                ViewVisibleUtils.setVisibleGone(false, progressBar);
                ViewVisibleUtils.setVisibleGone(true, friendText);
                friendFrame.setBackgroundResource(R.drawable.game_btn_blue);
                friendFrame.setEnabled(true);
                TextViewUtils.setText(friendText, R.string.string_game_friends_relation_add);
                ViewUtil.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.trackEvent("toast_profile_click_addfriend");
                        // The apply request is sent only when the room bean and its game are both
                        // present, because it carries the game id. The tracking event, the cleared
                        // text and the spinner happen in either case.
                        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getGame())){
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_BUDDY_RELATION_OPT, gameUserInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), userInfoInRoomBean.getGame().getGameId());
                        }
                        TextViewUtils.setText(friendText, "");
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                    }
                }, friendFrame);
            }

        }
    }

    /**
     * Writes the kick cost as plain decimal text; for example, 500 becomes "500".
     */
    public void setKickFrame(long consumeMoney) {
        TextViewUtils.setText(kickConsumeMoneyText,String.valueOf(consumeMoney));
    }
}
