/*
 * Shows a user's info card whose one action button either opens a chat or, in scan-code mode,
 * sends a friend application. initViews first sets the button and the game-room row from the
 * locally cached relation, then sends a relation query and a profile load tagged with
 * resolveDialogTag(). Three @Subscribe handlers then correct the view when the replies arrive,
 * each filtering by the dialog tag, the target uid, or both. buddyRelationStatus is written by the
 * relation reply and the modify reply, and the click listener reads it to decide whether to apply;
 * while it is null a tap in scan-code mode does nothing.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.sys.GameWebLinks;
import com.lanvalix.data.model.GameType;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.navigation.ChatNavigator;
import com.lanvalix.net.handler.UserProfileHandler;

import app.link.LinkOpener;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt.kApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationNone;

/**
 * <p> 游戏用户信息弹框
 * <p>
 */
public class GameUserInfoDialog extends GameUserInfoBaseDialog {

    // Label shown on the chat button before it was cleared for a pending apply request.
    private String chatLabelBeforeApply;

    /**
     * Binds ButterKnife before initViews so the inherited view fields are already set when
     * initViews reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        // The progress spinner starts hidden and is shown only while an application is waiting on
        // the button.
        ViewVisibleUtils.setVisibleGone(userInfoChatPb, false);
        if (CheckUtils.isNotNull(gameUserInfo)) {
            if (isChat) {
                // In chat context the button becomes INVISIBLE rather than GONE, so it still takes
                // up its space in the layout.
                ViewVisibleUtils.setVisibleInVisible(userInfoChatView, false);
            } else {
                // 通过关系获取聊天状态
                GameBuddyRelationStatus relationStatus = RelationService.getGameBuddyRelationStatus(gameUserInfo.uid);
                // The cached relation gives an immediate first state; the getRelation reply below
                // may change it in onUserRelationResult.
                if (kRelationBuddy == relationStatus) {
                    ViewVisibleUtils.setVisibleGone(userInfoChatView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(userInfoChatView, false);
                }
                // 查询关系
                GameBuddyRelationRequests.getRelation(resolveDialogTag(), gameUserInfo.uid);
            }

            // 点击操作,聊天 or 添加好友
            if (!MeService.isMe(gameUserInfo.uid) && CheckUtils.isNotNull(userInfoChatTv)) {
                // No listener is attached on one's own card, so the button does nothing there.
                userInfoChatTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scan-code mode turns the button into an add-friend action; otherwise a
                        // tap always opens the chat and closes the card.
                        if (isScanQrCode) {
                            if (CheckUtils.isNotNull(buddyRelationStatus)) {
                                // 点击可以添加好友
                                if (kRelationNone == buddyRelationStatus) {
                                    // The current label is saved so onRelationModifyHandlerResult
                                    // can put it back if the apply fails.
                                    chatLabelBeforeApply = String.valueOf(userInfoChatTv.getText());
                                    TextViewUtils.setText(userInfoChatTv, "");
                                    ViewVisibleUtils.setVisibleGone(userInfoChatPb, true);
                                    if (CheckUtils.isNotNull(gameUserInfo)) {
                                        // The request carries the dialog tag, so only this
                                        // dialog's modify handler reacts to its reply.
                                        GameBuddyRelationRequests.modifyRelation(resolveDialogTag(), gameUserInfo.uid, kApply);
                                    }
                                } else if (kRelationBeApply == buddyRelationStatus) {
                                    // 等待确认
                                    TextViewUtils.setText(userInfoChatTv, "");
                                    // For kRelationBeApply only the waiting look (empty label,
                                    // spinner) is shown; no request is sent.
                                    ViewVisibleUtils.setVisibleGone(userInfoChatPb, true);
                                }
                            }
                        } else {
                            ChatNavigator.openChat(getActivity(), gameUserInfo.uid);
                            dismiss();
                        }
                    }
                });
            }

            // 游戏房间
            ViewVisibleUtils.setVisibleGone(userInfoGoUserGameRoomView,
                    CheckUtils.isNotNull(buddyExtendInfo) &&
                            GameType.valueOf((int) buddyExtendInfo.gameId) != GameType.NotSupport &&
                            buddyExtendInfo.roomId != 0 &&
                            RelationService.isFriend(gameUserInfo.uid)
            );

            // Female users get their own room-link label; every other gender value gets the
            // default one.
            if (CheckUtils.isNotNull(buddyExtendInfo)) {
                if (Gendar.Female == buddyExtendInfo.getGendar()) {
                    TextViewUtils.setText(userInfoGoUserGameRoomTv, R.string.string_game_friend_go_game_room_female);
                } else {
                    TextViewUtils.setText(userInfoGoUserGameRoomTv, R.string.string_game_friend_go_game_room);
                }
            }
            // 请求用户个人信息
            UserProfileApi.loadProfile(resolveDialogTag(), gameUserInfo.uid);
        }
    }

    /**
     * The close button and a tap on the root layout both just dismiss; the room row opens the
     * user's game room.
     */
    @OnClick({R.id.id_game_result_dialog_close,
            R.id.id_root_layout,
            R.id.id_user_info_go_user_room_tv})
    public void onAddViewClick(View view) {
        int id = view.getId();
        if (id == R.id.id_game_result_dialog_close) {
            dismiss();
        } else if (id == R.id.id_root_layout) {
            dismiss();
        } else if (id == R.id.id_user_info_go_user_room_tv) {
            // 跳转游戏房间
            long uid = CheckUtils.isNotNull(gameUserInfo) ? gameUserInfo.uid : 0;
            // uid falls back to 0 without gameUserInfo; buddyExtendInfo is read unchecked, and
            // initViews shows the room row only when it is non-null.
            String url = GameWebLinks.buildGameRoomLink(String.valueOf(buddyExtendInfo.roomId), uid);
            LinkOpener.openLink(getActivity(), url);
            dismiss();
        }
    }

    /**
     * Profile replies sent for other dialogs are ignored; a successful reply carrying a profile
     * goes to the base class, anything else shows its error code.
     */
    @Override
    @Subscribe
    public void onUserInfoResult(UserProfileHandler.Result result) {
        if (!result.isSenderEqualTo(resolveDialogTag())) {
            return;
        }
        if (result.flag && CheckUtils.isNotNull(result.profileUser)) {
            super.onUserInfoResult(result);
        } else {
            NetErrorHandler.showErrorCode(result.errorCode);
        }
    }


    /**
     * Handles the reply to the apply sent from the click listener, matched by dialog tag and
     * target uid. On success only buddyRelationStatus changes, so the spinner and empty label
     * stay. On a failed apply the spinner is hidden, the saved label restored, and either the
     * friends-count-limit dialog (error code 4 with a nonzero limit count) or the generic error is
     * shown.
     */
    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())
                && CheckUtils.isNotNull(gameUserInfo)
                && gameUserInfo.uid == result.toUid) {

            if (result.flag) {
                buddyRelationStatus = result.gameBuddyRelationStatus;
            } else {
                if (kApply == result.gameBuddyRelationOpt) {
                    ViewVisibleUtils.setVisibleGone(userInfoChatPb, false);
                    if (CheckUtils.isNotNull(chatLabelBeforeApply)) {
                        TextViewUtils.setText(userInfoChatTv, chatLabelBeforeApply);
                    }
                    if (4 == result.errorCode &&
                            0 != result.friendsLimitCount) {
                        GameFriendsCountLimitDialog.newInstance(getFragmentManager(), result.friendsLimitCount);
                    } else {
                        NetErrorHandler.showErrorCode(result.errorCode);
                    }
                }
            }
        }
    }

    /**
     * Unlike the other handlers this checks only the target uid, not the sender tag, so any
     * successful relation reply for the same user updates this dialog.
     */
    @Subscribe
    public void onUserRelationResult(RelationGetHandler.Result result) {
        if (result.flag && CheckUtils.isNotNull(userInfoChatTv)) {
            if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.uid == result.toUid) {
                // In scan-code mode the status is stored for the click listener; otherwise it only
                // sets the chat button's visibility, shown for buddies and gone for all other
                // statuses.
                if (isScanQrCode) {
                    buddyRelationStatus = result.gameBuddyRelationStatus;
                } else {
                    if (kRelationBuddy == result.gameBuddyRelationStatus) {
                        ViewVisibleUtils.setVisibleGone(userInfoChatView, true);
                    } else {
                        ViewVisibleUtils.setVisibleGone(userInfoChatView, false);
                    }
                }
            }
        }
    }

    /**
     * The layout inflated by onCreateView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.game_user_info_dialog;
    }

}
