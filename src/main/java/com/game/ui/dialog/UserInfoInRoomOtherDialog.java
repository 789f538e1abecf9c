/*
 * Shows another user's profile card in a room and drives the add-friend, accept-request, kick-out,
 * flower-guide and shield actions from it. It shows one of two bottom layouts, the Ludo one or the
 * standard one, and keeps the other gone. Data comes by two routes: SocketEventCenter events,
 * which are registered in onAttach, removed in onDetach and dispatched in onReceiveMsgBroadcast,
 * and which are used when fromGameRoom is set; and Otto @Subscribe results or prefs otherwise.
 * User-info and relation results fill relationStatus and the price fields, which
 * refreshRelationButtons and showKickPrice then draw. A kick whose price is still unknown sets the
 * loading flag and requests the price; the later social-status result closes this dialog and opens
 * either the confirm dialog or the pay dialog.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.ipc.service.BundleHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.FlowerAndGiftBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserInfoInRoomBean;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.apihandler.UserSocialStatusHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.gameroom.util.GameRoomViewUtils;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.util.log.GameLog;
import com.game.widget.GameViewStub;
import com.game.widget.OtherUserInfoBottomLayout;
import com.game.widget.OtherUserInfoLudoGameBottomLayout;
import com.lanvalix.dialog.LoadingDialogManager;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.model.GameType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.analytics.EventTracker;
import app.analytics.SessionEvents;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.chat.gameinvite.CocosGameService;
import game.pref.GiftFlowerPref;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Card for a user other than the viewer. It reacts to socket events through SocketEventListener
 * and to flower/gift replies through BundleHandler.handleBundle. It relies on the base class for
 * gameUserInfo, userInfoInRoom, targetUid, roomId, fromGameRoom, showGift, showGuide and
 * showKickOutBtn.
 */
public class UserInfoInRoomOtherDialog extends UserInfoInRoomBaseDialog implements SocketEventCenter.SocketEventListener, BundleHandler {

    /**
     * Stub for the flower-guide overlay. It is inflated through GameRoomViewUtils, and
     * showFlowerGuide positions it over the flower image.
     */
    @BindView(R.id.id_game_user_info_flowers_guide_layout_vs)
    GameViewStub gameUserInfoFlowersGuideLayoutVs;
    /**
     * Stub holding the add-friend and kick-out controls of the standard layout. Ludo mode uses
     * otherLudoUserInfoBottomLayout for these instead.
     */
    @BindView(R.id.id_game_user_info_kick_add_layout_vs)
    GameViewStub gameUserInfoKickAddLayoutVs;
    @BindView(R.id.id_other_user_info_bottom_layout)
    OtherUserInfoBottomLayout otherUserInfoBottomLayout;
    @BindView(R.id.id_other_ludo_user_info_bottom_layout)
    OtherUserInfoLudoGameBottomLayout otherLudoUserInfoBottomLayout;

    /**
     * Null until a user-info result, a relation-get event or a successful modify result sets it.
     * While it is null, the add-friend click does nothing and refreshRelationButtons hides the
     * add-friend layout.
     */
    private PbGameBuddy.GameBuddyRelationStatus relationStatus;
    /**
     * Comes from GiftFlowerPref outside a game room, or from the bundle delivered to handleBundle
     * inside one.
     */
    private FlowerAndGiftBean flowerAndGiftBean;
    /**
     * True while the kick loading dialog is shown. The social-status handlers check it to decide
     * whether to only update the price or to finish the kick by dismissing and opening the confirm
     * or pay dialog.
     */
    public boolean loading = false;
    /**
     * Set by bindUserInfo and by every social-status answer, successful or not. The kick handlers
     * send a new price request only while it is still false.
     */
    public boolean socialStatusLoaded = false;
    /**
     * socialStatus is the kick price when the target is not in a game, and socialStatusInGame is
     * the price when they are. A value of 0 means not known yet, and the kick handlers then fetch
     * it.
     */
    private long socialStatus = 0, socialStatusInGame = 0;
    /**
     * Two alternative price counts. The discount flag of a kick event picks reboundTotalCount when
     * true and reboundNeedCount when false.
     */
    public long reboundNeedCount = 0,reboundTotalCount = 0;
    private boolean userInGame;
    /**
     * Told the target uid after the shield state of the user is toggled.
     */
    protected OnUserUidListener uidListener;

    /**
     * The price chosen from the rebound counts during a kick flow. It is passed to
     * KickPeopleConfirmDialog.
     */
    private long selectedPrice = 0;
    @Override
    public int getLayoutId() {
        return R.layout.other_user_info_dialog_in_room_layout;
    }

    @Override
    public void initViews(View view) {
        // The base class runs first, since the code below reads fields it fills, such as
        // gameUserInfo. Without gameUserInfo nothing below runs: no bottom layout, flower data or
        // kick controls are set up.
        super.initViews(view);
        if (CheckUtils.isNull(gameUserInfo)) {
            return;
        }
        if (isLudoMode()) {
            ViewVisibleUtils.setVisibleGone(otherLudoUserInfoBottomLayout, true);
            ViewVisibleUtils.setVisibleGone(otherUserInfoBottomLayout, false);
            otherLudoUserInfoBottomLayout.initInfo(targetUid, gameUserInfo, userInfoInRoom);
        } else {
            ViewVisibleUtils.setVisibleGone(otherLudoUserInfoBottomLayout, false);
            ViewVisibleUtils.setVisibleGone(otherUserInfoBottomLayout, true);
            otherUserInfoBottomLayout.initInfo(getActivity(), targetUid, gameUserInfo, userInfoInRoom, false, roomId, fromGameRoom, showGift);

        }
        // In a room, the flower and gift data is requested with the gameRoomFlowerAndGift1 type,
        // and handleBundle shows it when the reply comes. Outside a room, it is read from prefs
        // and shown at once.
        if (fromGameRoom) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_FLOWER_AND_GIFT, GameMessengerType.gameRoomFlowerAndGift1, this);
        } else {
            flowerAndGiftBean = GiftFlowerPref.getFlowerGiftBean();
            otherUserInfoBottomLayout.setFlowerAndGiftBean(flowerAndGiftBean);
            otherUserInfoBottomLayout.showFlowerAndGift();
        }

        // The same condition as in showKickPrice. The kick frame and its price appear only for a
        // non-official user, and only when the base flag allows kicking.
        boolean isShowKickOut = showKickOutBtn && !gameUserInfo.isOfficial();
        if (isLudoMode()) {
            // Ludo starts with a null status, and refreshRelationButtons updates it once a
            // relation is known.
            otherLudoUserInfoBottomLayout.setFriendTextStatus(null);
        } else {
            // The add-friend view starts invisible. refreshRelationButtons shows it once a
            // relation status is known.
            ViewVisibleUtils.setVisibleInVisible(GameRoomViewUtils.getUserInfoAddView(gameUserInfoKickAddLayoutVs, false), false);
            GameRoomViewUtils.setKickPeopleFrameVisible(gameUserInfoKickAddLayoutVs, true, isShowKickOut);
            // The first listener handles the add/accept button and the second handles kick-out.
            GameRoomViewUtils.setKickPeopleListeners(gameUserInfoKickAddLayoutVs, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before any relation result arrives are ignored, because the
                    // correct action is not yet known.
                    if (CheckUtils.isNull(relationStatus)) {
                        return;
                    }
                    // No relation yet means a friend apply is sent. In a room, a socket event
                    // carries the game id taken from userInfoInRoom; otherwise sendRelationModify
                    // is called with GameType.Children.value as the game id. The request goes out
                    // only when userInfoInRoom and its game are present.
                    if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == relationStatus) {
                        EventTracker.trackEvent("toast_profile_click_addfriend");
                        if (CheckUtils.isNotNull(userInfoInRoom)
                                && CheckUtils.isNotNull(userInfoInRoom.getGame())) {
                            if (fromGameRoom) {
                                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_RELATION_MODIFY, gameUserInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), userInfoInRoom.getGame().getGameId());
                            } else {
                                sendRelationModify(GameRoomBundles.createOptionsBundle(gameUserInfo.uid,
                                        PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), GameType.Children.value), GameMessengerType.sendUserRelationModifyRequest);
                            }
                        }
                        // The label is cleared and a progress view is shown while the request is
                        // pending. refreshRelationButtons, called from onRelationModified, hides
                        // the progress again.
                        TextViewUtils.setText(GameRoomViewUtils.getUserInfoAddText(gameUserInfoKickAddLayoutVs, false), "");
                        ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getRelationModifyProgress(gameUserInfoKickAddLayoutVs, false), true);
                        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInChat, gameUserInfo.uid));
                    } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                        TextViewUtils.setText(GameRoomViewUtils.getUserInfoAddText(gameUserInfoKickAddLayoutVs, false), "");
                        ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getRelationModifyProgress(gameUserInfoKickAddLayoutVs, false), true);
                        // The tracking source is "userInfoDialogMsg" when userInfoDialogSource is
                        // 1, and "userInfoDialogOther" for any other value.
                        SessionEvents.trackSourceOnly("accept_friend_apply", gameUserInfo.userInfoDialogSource ==
                                1 ? "userInfoDialogMsg" : "userInfoDialogOther");
                        if (fromGameRoom) {
                            // An accept carries no game id. The bundle path passes 0, so
                            // sendRelationModify leaves gameid out of the extend JSON.
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_RELATION_MODIFY, gameUserInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
                        } else {
                            sendRelationModify(GameRoomBundles.createOptionsBundle(gameUserInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber(), 0), GameMessengerType.sendUserRelationModifyRequest);
                        }
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only broadcasts the target uid, with a separate event for game rooms. The
                    // kick decision comes back as events handled in onReceiveMsgBroadcast.
                    if (fromGameRoom) {
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.KICK_USER_CLICK_IN_GAME, gameUserInfo.uid);
                    } else {
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.KICK_USER_CLICK, gameUserInfo.uid);
                    }
                }
            });
        }
    }

    @Override
    public void onUserInfoResult(UserInfoInRoomHandler.Result result) {
        super.onUserInfoResult(result);
        if (result.flag) {
            if (CheckUtils.isNotNull(result.userInfoInRoomBean)) {
                // A null bean keeps the previous relationStatus.
                this.relationStatus = result.userInfoInRoomBean.getGameBuddyRelationStatus();
            }
            // In a room, binding waits for the flower/gift reply. That reply has the
            // gameRoomFlowerAndGift2 type, and handleBundle then binds the userInfoInRoom field.
            // Outside a room, the bean from this result is bound at once.
            if (fromGameRoom) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_FLOWER_AND_GIFT, GameMessengerType.gameRoomFlowerAndGift2, this);
            } else {
                flowerAndGiftBean = GiftFlowerPref.getFlowerGiftBean();
                if (!isLudoMode()) {
                    otherUserInfoBottomLayout.setFlowerAndGiftBean(flowerAndGiftBean);
                }
                bindUserInfo(result.userInfoInRoomBean);
            }
        }
    }

    private void showFlowerGuide() {
        // The guide points at the flower image, which only the standard layout has.
        if (isLudoMode()) {
            return;
        }
        ImageView flowerImg = otherUserInfoBottomLayout.getFlowerImg();
        if (CheckUtils.isNull(flowerImg)) {
            return;
        }
        // post defers the work until the image has been laid out. Before layout,
        // getLocationInWindow would report no real position.
        flowerImg.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                flowerImg.getLocationInWindow(location);
                int markX = location[0];
                int markY = location[1];
                // The overlay is made visible and placed at the image's window coordinates.
                GameRoomViewUtils.setLayoutVisibility(gameUserInfoFlowersGuideLayoutVs, true, true);
                GameRoomViewUtils.showFlowerGuide(gameUserInfoFlowersGuideLayoutVs, markX, markY, showGuide, true,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap on the guide target acts like a tap on the flower image
                                // itself.
                                if (!isLudoMode()) {
                                    otherUserInfoBottomLayout.flowerImgClick();
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing the guide hides it and reports the finish: by socket
                                // event in a room, or by refetching game settings outside one.
                                // FLOWER_GUIDE_STATE_CHANGED is sent in both cases.
                                GameRoomViewUtils.setLayoutVisibility(gameUserInfoFlowersGuideLayoutVs, false, false);
                                if (fromGameRoom) {
                                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FLOWER_GUIDE_FINISHED);
                                } else {
                                    GameNetRequests2.fetchGameSettings(resolveDialogTag());
                                }
                                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FLOWER_GUIDE_STATE_CHANGED);
                            }
                        });
            }
        });

    }

    private void bindUserInfo(UserInfoInRoomBean userInfoInRoomBean) {
        // A null bean binds nothing and leaves socialStatusLoaded as it was.
        if (CheckUtils.isNull(userInfoInRoomBean)) {
            return;
        }
        if (CheckUtils.isNotNull(userInfoInRoomBean.getSocialPrice())) {
            UserInfoInRoomBean.SocialPriceEntity socialPriceEntity = userInfoInRoomBean.getSocialPrice();
            // The socket social-status result fills the same fields, so whichever of the two
            // arrives last wins.
            socialStatus = socialPriceEntity.getNeedCount();
            userInGame = socialPriceEntity.isUserInGame();
            socialStatusInGame = socialPriceEntity.getTotalCount();
            reboundNeedCount = socialPriceEntity.getReboundNeedCount();
            reboundTotalCount = socialPriceEntity.getReboundTotalCount();
        }
        // Set even when the bean has no social price. The prices then keep their previous values,
        // which start at 0, and later kick clicks will not request them again.
        socialStatusLoaded = true;
        // The bottom layout is initialised again with the fresh bean and with showGuide, where
        // initViews passed false.
        if (isLudoMode()) {
            otherLudoUserInfoBottomLayout.initInfo(targetUid, gameUserInfo, userInfoInRoomBean);
        } else {
            otherUserInfoBottomLayout.initInfo(getActivity(), targetUid, gameUserInfo, userInfoInRoomBean,
                    showGuide, roomId, fromGameRoom, showGift);
        }
        refreshRelationButtons();
        if (CheckUtils.isNotNull(userInfoInRoomBean.getSocialPrice())) {
            // The shown price follows the in-game flag. For example, with isUserInGame true,
            // needCount 100 and totalCount 300, the kick frame shows 300.
            if(userInfoInRoomBean.getSocialPrice().isUserInGame()){
                showKickPrice(userInfoInRoomBean.getSocialPrice().getTotalCount());
            }else{
                showKickPrice(userInfoInRoomBean.getSocialPrice().getNeedCount());
            }

        }
    }

    protected void refreshRelationButtons() {
        // Ludo has its own friend control, so only the status is handed over.
        if (isLudoMode()) {
            otherLudoUserInfoBottomLayout.setFriendTextStatus(relationStatus);
            return;
        }
        TextView user_info_add_friends_txt = GameRoomViewUtils.getUserInfoAddText(gameUserInfoKickAddLayoutVs, true);
        View user_info_add_friends_layout = GameRoomViewUtils.getUserInfoAddView(gameUserInfoKickAddLayoutVs, false);
        // The progress shown by a pending add or accept is hidden on every refresh, so a finished
        // request, whether it succeeded or failed, always restores the label.
        ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getRelationModifyProgress(gameUserInfoKickAddLayoutVs, false), false);
        if (CheckUtils.isNotNull(userInfoInRoom)) {
            // Mapping from relation status to button: none shows an enabled white add label; apply
            // sent shows a dimmed white50 waiting label; apply received shows the accept label;
            // already friends shows a disabled friends label. Any other status, including null,
            // hides the layout.
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == relationStatus) {
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_layout, true);
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_txt, true);
                ViewUtil.setEnabled(user_info_add_friends_txt, true);
                TextViewUtils.setTextColor(user_info_add_friends_txt, ResourceUtils.getColor2(R.color.white));
                TextViewUtils.setText(user_info_add_friends_txt, R.string.string_game_friends_relation_add);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == relationStatus) {
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_layout, true);
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_txt, true);
                ViewUtil.setEnabled(user_info_add_friends_txt, true);
                TextViewUtils.setTextColor(user_info_add_friends_txt, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setText(user_info_add_friends_txt, R.string.string_game_friends_relation_waiting_to_add);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_layout, true);
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_txt, true);
                ViewUtil.setEnabled(user_info_add_friends_txt, true);
                TextViewUtils.setTextColor(user_info_add_friends_txt, ResourceUtils.getColor2(R.color.white));
                TextViewUtils.setText(user_info_add_friends_txt, R.string.string_game_friends_relation_agreed_in_card);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == relationStatus) {
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_layout, true);
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_txt, true);
                ViewUtil.setEnabled(user_info_add_friends_txt, false);
                TextViewUtils.setTextColor(user_info_add_friends_txt, ResourceUtils.getColor2(R.color.white));
                TextViewUtils.setText(user_info_add_friends_txt, R.string.string_game_friends_relation_friends);
            } else {
                ViewVisibleUtils.setVisibleGone(user_info_add_friends_layout, false);
            }
        } else {
            // Without userInfoInRoom, the layout is shown and its label is left as it is.
            ViewVisibleUtils.setVisibleGone(user_info_add_friends_layout, true);
        }
    }

    public void onRelationModified(RelationModifyHandler.Result result) {
        // Results about other users are ignored, because several cards can listen to the same
        // event.
        if (gameUserInfo.uid == result.toUid) {
            if (result.flag) {
                // Success stores the new status and rebuilds the shield view to match it.
                relationStatus = result.gameBuddyRelationStatus;
                if (!isLudoMode()) {
                    otherUserInfoBottomLayout.buildShieldView();
                }
            } else {
                // Error 2100 closes the dialog. Other failures give feedback only for an apply.
                // Error 4 with a nonzero friendsLimitCount opens the friends-limit dialog; any
                // other code shows the generic network error.
                if (2100 == result.errorCode) {
                    dismiss();
                } else {
                    if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                        if (4 == result.errorCode && result.friendsLimitCount != 0) {
                            GameFriendsCountLimitDialog.newInstance(getFragmentManager(), result.friendsLimitCount);
                        } else {
                            NetErrorHandler.showErrorCode(result.errorCode);
                        }
                    }
                }
            }
            // Runs on success and on failure alike, so the pending progress is cleared whenever
            // the uid matches.
            refreshRelationButtons();
        }
    }

    /**
     * Reads the "uid", "options" and "gameid" keys of a bundle built by
     * GameRoomBundles.createOptionsBundle and sends the HTTP relation request. A zero uid, or any
     * messenger type other than sendUserRelationModifyRequest, sends nothing.
     */
    public void sendRelationModify(Bundle bundle, GameMessengerType gameMessengerType) {
        long uid = bundle.getLong("uid");
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }
        if (GameMessengerType.sendUserRelationModifyRequest == gameMessengerType) {
            int gameId = bundle.getInt("gameid");
            PbGameBuddy.GameBuddyRelationOpt opt = PbGameBuddy.GameBuddyRelationOpt.valueOf(bundle.getInt("options"));
            JsonBuilder extendJson = new JsonBuilder();
            // A nonzero game id is added as a string. For example, gameid 5 gives a JSON with
            // gameid "5", and 0 gives a JSON without gameid.
            if (!CheckUtils.isZeroLong(gameId)) {
                extendJson.putString("gameid", String.valueOf(gameId));
            }
            // The dialog's tag goes out as the sender. onRelationModifyHandler uses it to accept
            // only replies to this dialog's own requests.
            String senderTag = resolveDialogTag();
            // The builder is closed before toString, so the string passed on is the finished JSON.
            extendJson.close();
            GameBuddyRelationRequests.modifyRelationWithSource(senderTag, uid, opt, PbGameBuddy.GameBuddySource.kFromGame, extendJson.toString());
        }
    }

    public void setUidListener(OnUserUidListener uidListener) {
        this.uidListener = uidListener;
    }


    public void showKickPrice(long coin) {
        // Draws the price only when the kick frame itself is allowed to show. The coin value is
        // passed as text to the stub, or as a number to the Ludo layout.
        if (showKickOutBtn && !gameUserInfo.isOfficial()) {
            GameLog.debug("kickOutPeople", "用户信息dialog显示的身价: " + coin);
            if (isLudoMode()) {
                otherLudoUserInfoBottomLayout.setKickFrame(coin);
            } else {
                GameRoomViewUtils.setKickPeopleConsumeText(gameUserInfoKickAddLayoutVs, true, coin + "");

            }
        }
    }

    @OnClick({R.id.id_game_result_dialog_close, R.id.id_root_layout, R.id.id_ludo_close_img})
    public void onViewClick(View view) {
        // The close button, the Ludo close icon and a tap on the root background all dismiss the
        // dialog.
        switch (view.getId()) {
            case R.id.id_game_result_dialog_close:
            case R.id.id_ludo_close_img:
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }

    protected void showLoading(boolean show) {
        // The flag follows the dialog's visibility, so a social-status result knows a kick is
        // waiting for it. The loading string doubles as the key, so dismissByKey closes the same
        // dialog.
        loading = show;
        if (show) {
            LoadingDialogManager.showLoadingDialog(getString(R.string.string_loading), getActivity(), false);
        } else {
            LoadingDialogManager.dismissByKey(getString(R.string.string_loading));
        }
    }

    @Override
    public void handleBundle(Bundle bundle) {
        // Only replies to the two flower/gift requests are handled, and the bean comes under the
        // "flag" key. Type 1, from initViews, shows the flower and gift area. Type 2, from
        // onUserInfoResult, completes the deferred bindUserInfo.
        if (bundle.getInt("type") == GameMessengerType.gameRoomFlowerAndGift2.value() || bundle.getInt("type") == GameMessengerType.gameRoomFlowerAndGift1.value()) {
            flowerAndGiftBean = (FlowerAndGiftBean) bundle.getSerializable("flag");
            if (!isLudoMode()) {
                otherUserInfoBottomLayout.setFlowerAndGiftBean(flowerAndGiftBean);
            }
            if (bundle.getInt("type") == GameMessengerType.gameRoomFlowerAndGift1.value()) {
                if (!isLudoMode()) {
                    otherUserInfoBottomLayout.showFlowerAndGift();
                }
            } else if (bundle.getInt("type") == GameMessengerType.gameRoomFlowerAndGift2.value()) {
                bindUserInfo(userInfoInRoom);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for the fourteen events handled in onReceiveMsgBroadcast. onDetach removes the
        // same set, so an event added here must be removed there too.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.USER_SOCIAL_STATUS_RESULT).addListener(this, SocketEventCenter.USER_INFO_IN_ROOM_RESULT)
                .addListener(this, SocketEventCenter.RELATION_MODIFY_RESULT).addListener(this, SocketEventCenter.RELATION_GET_RESULT).addListener(this, SocketEventCenter.KICK_USER_CHECK_RESULT)
                .addListener(this, SocketEventCenter.KICK_USER_ALLOWED_RESULT).addListener(this, SocketEventCenter.SHOW_FLOWER_GUIDE).addListener(this, SocketEventCenter.CLOSE_USER_INFO_DIALOG)
                .addListener(this, SocketEventCenter.QUERY_FLOWER_GUIDE_STATE).addListener(this, SocketEventCenter.CAN_GIVE_GIFT_CHANGED).addListener(this, SocketEventCenter.DISMISS_ROOM_DIALOGS)
                .addListener(this, SocketEventCenter.NAMEPLATE_CHANGED).addListener(this, SocketEventCenter.NAME_STREAMER_CHANGED).addListener(this, SocketEventCenter.USER_SHIELD_CHANGED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the same fourteen events added in onAttach. After detach, no socket event
        // reaches this dialog.
        SocketEventCenter.getInstance()
                .removeListener(this, SocketEventCenter.USER_SOCIAL_STATUS_RESULT)
                .removeListener(this, SocketEventCenter.USER_INFO_IN_ROOM_RESULT)
                .removeListener(this, SocketEventCenter.RELATION_MODIFY_RESULT)
                .removeListener(this, SocketEventCenter.RELATION_GET_RESULT)
                .removeListener(this, SocketEventCenter.KICK_USER_CHECK_RESULT)
                .removeListener(this, SocketEventCenter.KICK_USER_ALLOWED_RESULT)
                .removeListener(this, SocketEventCenter.SHOW_FLOWER_GUIDE)
                .removeListener(this, SocketEventCenter.CLOSE_USER_INFO_DIALOG)
                .removeListener(this, SocketEventCenter.QUERY_FLOWER_GUIDE_STATE)
                .removeListener(this, SocketEventCenter.CAN_GIVE_GIFT_CHANGED)
                .removeListener(this, SocketEventCenter.DISMISS_ROOM_DIALOGS)
                .removeListener(this, SocketEventCenter.NAMEPLATE_CHANGED)
                .removeListener(this, SocketEventCenter.NAME_STREAMER_CHANGED)
                .removeListener(this, SocketEventCenter.USER_SHIELD_CHANGED);
    }

    @Override
    public void onReceiveMsgBroadcast(int eventId, Object... args) {
        // Events that arrive while the fragment is not added are dropped, because most handlers
        // touch views, getActivity or the fragment manager.
        if (!isAdded()) {
            return;
        }
        if (eventId == SocketEventCenter.USER_INFO_IN_ROOM_RESULT) {
            onUserInfoResult((UserInfoInRoomHandler.Result) args[0]);
        } else if (eventId == SocketEventCenter.USER_SOCIAL_STATUS_RESULT) {
            if (!isAdded()) {
                return;
            }
            // args[0] holds the result and args[1] the discount flag. The flag picks
            // selectedPrice: reboundTotalCount when true, reboundNeedCount when false.
            UserSocialStatusHandler.Result result = (UserSocialStatusHandler.Result) args[0];
            boolean bool = (boolean) args[1];
            socialStatusLoaded = true;
            if (result.flag) {
                socialStatus = result.socialStatus;
                userInGame = result.userInGame;
                socialStatusInGame = result.socialStatusInGame;
                reboundNeedCount = result.reboundNeedCount;
                reboundTotalCount = result.reboundTotalCount;
                if (bool) {
                    selectedPrice = reboundTotalCount;
                } else {
                    selectedPrice = reboundNeedCount;
                }
                // The value read from SensitiveWordCache.lastRevealTime is compared with the kick
                // price to choose between the confirm dialog and the pay dialog.
                long coinBalance = SensitiveWordCache.lastRevealTime;
                // The target's in-game state picks the price: socialStatusInGame when in a game,
                // socialStatus otherwise. Only when a kick is waiting (loading) is the flow
                // finished. For example, with price 300 and a compared value of 500, the confirm
                // dialog opens; with 200, the pay dialog opens.
                if (userInGame) {
                    showKickPrice(result.socialStatusInGame);
                    if (loading) {
                        dismiss();
                        showLoading(false);
                        if (CheckUtils.isNull(getActivity())) {
                            return;
                        }


                        if (coinBalance >= result.socialStatusInGame) {
                            KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), true,
                                    socialStatusInGame, userInGame, gameUserInfo, roomId, selectedPrice, reboundTotalCount);
                        } else {
                            MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), true, socialStatus, socialStatusInGame, userInGame, gameUserInfo, roomId, reboundNeedCount, reboundTotalCount, false);
                        }
                    }
                } else {
                    showKickPrice(result.socialStatus);
                    if (loading) {
                        dismiss();
                        showLoading(false);
                        if (CheckUtils.isNull(getActivity())) {
                            return;
                        }

                        if (coinBalance >= result.socialStatus) {
                            KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), true,
                                    socialStatus, userInGame, gameUserInfo, roomId, selectedPrice, reboundTotalCount);
                        } else {
                            MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), true, socialStatus, socialStatusInGame, userInGame, gameUserInfo, roomId, reboundNeedCount, reboundTotalCount, false);
                        }
                    }
                }
            } else {
                // On failure the error is shown, and a waiting kick is abandoned by closing both
                // this dialog and the loading dialog.
                NetErrorHandler.showErrorCode(result.errorCode);

                if (loading) {
                    dismiss();
                    showLoading(false);
                }
            }

        } else if (eventId == SocketEventCenter.RELATION_MODIFY_RESULT) {     //关系变更
            // Socket counterpart of onRelationModifyHandler, with no sender check.
            RelationModifyHandler.Result res = (RelationModifyHandler.Result) args[0];
            onRelationModified(res);
        } else if (eventId == SocketEventCenter.RELATION_GET_RESULT) { //socket get relation status
            final RelationGetHandler.Result res = (RelationGetHandler.Result) args[0];
            // A fetched status replaces the current one and redraws the buttons and the shield
            // view.
            relationStatus = res.gameBuddyRelationStatus;
            refreshRelationButtons();
            if (!isLudoMode()) {
                otherUserInfoBottomLayout.buildShieldView();
            }

        } else if (eventId == SocketEventCenter.KICK_USER_CHECK_RESULT) {  //踢人socket回调
            // Argument order: 0 is online in a game, 1 is the discount flag, 2 is whether kicking
            // may be shown, and 3 is whether the kick is permitted at all. A refusal gives a toast
            // and closes the dialog. When kicking may not be shown, a toast names the user and the
            // dialog stays open.
            boolean flag = (boolean) args[3];
            boolean isDiscount = (boolean) args[1];
            boolean isAllowShowKick = (boolean) args[2];
            boolean isOnlineInGame = (boolean) args[0];

            if (!flag) {
                ToastUtil.showResToast(R.string.string_not_kick);
                dismiss();
            } else {
                if (!isAdded()) {
                    return;
                }
                if (!isAllowShowKick) {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_user_being_out, gameUserInfo.userName));
                    return;
                }
                //首先计算出踢人应该显示的打折后的价格
                if (isDiscount) {
                    selectedPrice = reboundTotalCount;
                } else {
                    selectedPrice = reboundNeedCount;
                }
                long coinBalance = SensitiveWordCache.lastRevealTime;
                // When the matching price is already known (above 0), the dialog closes and the
                // confirm or pay dialog opens at once. Otherwise loading starts, and the
                // USER_SOCIAL_STATUS_RESULT branch above finishes the flow; the price is requested
                // only if it has not been loaded before.
                if (isOnlineInGame) {
                    if (socialStatusInGame > 0) {
                        dismiss();
                        if (CheckUtils.isNull(getActivity())) {
                            return;
                        }

                        if (coinBalance >= socialStatusInGame) {
                            KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), true,
                                    socialStatusInGame, isOnlineInGame, gameUserInfo, roomId, selectedPrice, reboundTotalCount);
                        } else {
                            MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), true,
                                    socialStatus, socialStatusInGame, isOnlineInGame, gameUserInfo, roomId, reboundNeedCount, reboundTotalCount, false);
                        }
                    } else {
                        showLoading(true);
                        if (!socialStatusLoaded) {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_USER_SOCIAL_STATUS, gameUserInfo.uid, roomId);
                        }
                    }
                } else {
                    if (socialStatus > 0) {
                        dismiss();
                        if (CheckUtils.isNull(getActivity())) {
                            return;
                        }

                        if (coinBalance >= socialStatus) {
                            KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), true,
                                    socialStatus, isOnlineInGame, gameUserInfo, roomId, selectedPrice, reboundTotalCount);
                        } else {
                            MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), true,
                                    socialStatus, socialStatusInGame, isOnlineInGame, gameUserInfo, roomId, reboundNeedCount, reboundTotalCount, false);

                        }
                    } else {
                        showLoading(true);
                        if (!socialStatusLoaded) {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_USER_SOCIAL_STATUS, gameUserInfo.uid, roomId);
                        }
                    }
                }
            }
        } else if (eventId == SocketEventCenter.KICK_USER_ALLOWED_RESULT) {
            // Path outside the game room. The balance comes from MeExtendPref, the in-game flag
            // passed on is false, and a missing price is fetched over HTTP. The answer reaches
            // onUserSocialStatusHandler.
            boolean isAllowShowKick = (boolean) args[0];
            if (!isAdded()) {
                return;
            }
            if (isAllowShowKick) {
                long myCoin = MeExtendPref.getMicoCoin();
                if (socialStatus > 0) {
                    dismiss();
                    if (myCoin >= socialStatus) {
                        KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), false,
                                socialStatus, false, gameUserInfo, roomId, reboundNeedCount, reboundTotalCount);
                    } else {
                        // The pay dialog is given socialStatus for both price arguments and
                        // reboundNeedCount for both rebound arguments.
                        MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), false,
                                socialStatus, socialStatus, false, gameUserInfo, roomId, reboundNeedCount, reboundNeedCount, false);
                    }
                } else {
                    showLoading(true);
                    if (!socialStatusLoaded) {
                        GameNetRequests2.fetchUserSocialStatus(resolveDialogTag(), roomId, gameUserInfo.uid);
                    }
                }
            } else {
                // When kicking may not be shown, a toast names the user and the dialog stays open.
                ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_user_being_out, gameUserInfo.userName));
            }
        } else if (eventId == SocketEventCenter.CLOSE_USER_INFO_DIALOG) {
            dismiss();
        } else if (eventId == SocketEventCenter.SHOW_FLOWER_GUIDE) {
            showFlowerGuide();
        } else if (eventId == SocketEventCenter.QUERY_FLOWER_GUIDE_STATE) {
            // Replies with this card's uid and whether its flower guide is currently visible.
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FLOWER_GUIDE_STATE_REPLY, gameUserInfo.uid, GameRoomViewUtils.isLayoutVisible(gameUserInfoFlowersGuideLayoutVs, false));
        } else if (eventId == SocketEventCenter.CAN_GIVE_GIFT_CHANGED) {
            // Stores the new gift permission in the base field and passes it to the standard
            // layout.
            showGift = (boolean) args[0];
            if (!isLudoMode()) {
                otherUserInfoBottomLayout.setCanGiveGiftWithKillGame(showGift);
            }
        } else if (eventId == SocketEventCenter.DISMISS_ROOM_DIALOGS) {
            dismiss();
        } else if (eventId == SocketEventCenter.NAMEPLATE_CHANGED) {
            onNameplateChanged((NameplateChangeNty) args[0]);
        } else if (eventId == SocketEventCenter.NAME_STREAMER_CHANGED) {
            onNameStreamerChanged((NameStreamerChangeNty) args[0]);
        } else if (eventId == SocketEventCenter.USER_SHIELD_CHANGED) {
            // toggle whether this user is shielded
            if (GameRoomService.getInstance().isOnLookUser(gameUserInfo)) {
                GameRoomService.getInstance().removeOnLookUser(gameUserInfo);
            } else {
                GameRoomService.getInstance().addOnLookUser(gameUserInfo);
            }
            if(fromGameRoom)CocosGameService.sendBlockUser();
            // In jp mode, the shielded label is rebuilt. The real avatar is shown unless the uid
            // is in the look-on list, in which case a fixed image id is loaded instead.
            if (jpMode) {
                jpAndBrGameBasicUserInfoLayout.buildShieldedTv();
                if (!GameRoomService.getInstance().isOnLook(gameUserInfo.uid))
                    ImageLoader.showImage(gameUserInfo.userAvatar, GameImageSource.LARGE, userAvatarImgForJp);
                else {
                    ImageLoader.showImage("678655496888360962", GameImageSource.LARGE, userAvatarImgForJp);
                }
            } else if (!isLudoMode()) {
                gameBasicUserInfoLayout.buildShieldedTv();
            }
            // The listener hears about the change only after the views are updated.
            if (CheckUtils.isNotNull(uidListener)) {
                uidListener.onUserUid(gameUserInfo.uid);
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        // Drops replies to requests sent by other dialogs, using the tag that sendRelationModify
        // sent.
        if (!result.isSenderEqualTo(resolveDialogTag())) {
            return;
        }
        onRelationModified(result);
    }

    @Subscribe
    public void onUserInfoInRoomHandlerResult(UserInfoInRoomHandler.Result result) {
        // No sender filter applies here, so every user-info result posted on the bus goes to
        // onUserInfoResult.
        onUserInfoResult(result);
    }

    @Subscribe
    public void onUserSocialStatusHandler(UserSocialStatusHandler.Result result) {
        if (!result.isSenderEqualTo(resolveDialogTag())) {
            return;
        }
        socialStatusLoaded = true;
        if (result.flag) {
            socialStatus = result.socialStatus;
            reboundNeedCount = result.reboundNeedCount;
            reboundTotalCount = result.reboundTotalCount;
            showKickPrice(socialStatus);
            // A waiting kick is finished with the balance from MeExtendPref. For example, with a
            // price of 300 and a balance of 300, the confirm dialog opens because the comparison
            // is >=.
            if (loading) {
                dismiss();
                showLoading(false);
                long myCoin = MeExtendPref.getMicoCoin();
                if (myCoin >= socialStatus) {
                    KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), false,
                            socialStatus, false, gameUserInfo, roomId, reboundNeedCount, reboundTotalCount);
                } else {
                    MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), false,
                            socialStatus, socialStatus, false, gameUserInfo, roomId, reboundNeedCount, reboundNeedCount, false);
                }

            }
        } else {
            // On failure the error is shown, and a waiting kick is abandoned by closing this
            // dialog and the loading dialog.
            NetErrorHandler.showErrorCode(result.errorCode);
            if (loading) {
                dismiss();
                showLoading(false);
            }
        }
    }

    /**
     * Callback set through setUidListener. It is called with the target's uid after their shield
     * state is toggled.
     */
    public interface OnUserUidListener {
        void onUserUid(long uid);
    }

}
