/*
 * Base full-screen dialog that shows a user's profile inside a game room. newInstance picks the
 * self or other-user subclass by uid, packs its parameters into fragment arguments and shows the
 * dialog. onCreate reads the arguments back, onCreateView records analytics, and initViews picks
 * one of three profile layouts (Japan/Brazil, Ludo or default), fills in basic info from the
 * passed GameUserInfo and requests the full in-room info. onUserInfoResult stores the reply in
 * userInfoInRoom. The name-streamer and nameplate handlers then change that stored bean and
 * refresh whichever layout jpMode and isLudoMode selected.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.UserInfoInRoomBean;
import com.game.model.user.GameUserInfo;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.util.log.GameLog;
import com.game.widget.GameBasicUserInfoLayout;
import com.game.widget.GameViewStub;
import com.game.widget.JpAndBrGameBasicUserInfoLayout;
import com.game.widget.LudoGameBasicUserInfoLayout;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;

import app.analytics.EventTracker;
import app.analytics.SessionEvents;
import app.util.CheckUtils;

import base.sys.utils.RegionUtils;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.ui.view.RCFrameLayout;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class UserInfoInRoomBaseDialog extends FullScreenDialog {
    @BindView(R.id.id_user_info_basic_layout)
    GameBasicUserInfoLayout gameBasicUserInfoLayout;

    @BindView(R.id.id_jp_user_info_basic_layout)
    JpAndBrGameBasicUserInfoLayout jpAndBrGameBasicUserInfoLayout;

    @BindView(R.id.id_ludo_user_info_basic_layout)
    LudoGameBasicUserInfoLayout ludoGameBasicUserInfoLayout;

    /**
     * This comes from the arguments; a user-info reply is accepted only when its user uid equals
     * this object's uid.
     */
    protected GameUserInfo gameUserInfo;
    /**
     * This stays null until a matching reply arrives, and getQuarterVipLevel and both change
     * handlers check for that null.
     */
    protected UserInfoInRoomBean userInfoInRoom;

    protected boolean fromGameRoom;
    protected boolean showGuide;
    protected int gameId;
    protected long roomId;
    protected long targetUid;
    /**
     * The default is true, but onCreate overwrites it whenever arguments exist, and
     * Bundle.getBoolean gives false for a missing key.
     */
    protected boolean showKickOutBtn = true;
    protected boolean showGift;
    /**
     * initViews sets this from the user's region, and every later method reads it to pick the
     * Japan/Brazil layout over the Ludo or default one.
     */
    protected boolean jpMode;

    @BindView(R.id.id_dialog_bottom)
    View dialogBottomView;

    @BindView(R.id.id_ludo_close_img)
    View ludoCloseImg;

    @BindView(R.id.id_game_result_dialog_close)
    View otherCloseView;

    @BindView(R.id.id_jp_head_frame)
    RCFrameLayout headFrameForJp;

    @BindView(R.id.id_jp_head_img)
    MicoImageView userAvatarImgForJp;

    @BindView(R.id.id_game_user_info_nameplate_list_layout_vs)
    GameViewStub nameplateListVs;


    /**
     * The uid decides the subclass: the signed-in user gets MyUserInfoInRoomDialog and anyone else
     * gets UserInfoInRoomOtherDialog. The dialog is already shown when it is returned.
     */
    public static UserInfoInRoomBaseDialog newInstance(long uid,
                                                       GameUserInfo gameUserInfo,
                                                       FragmentManager fragmentManager,
                                                       int gameId,
                                                       long roomId,
                                                       boolean isShowGuide,
                                                       boolean fromToGameRoom,
                                                       boolean isShowKickOutBtn,
                                                       boolean showGift) {
        UserInfoInRoomBaseDialog dialog;
        if (MeService.isMe(uid)) {
            dialog = new MyUserInfoInRoomDialog();
        } else {
            dialog = new UserInfoInRoomOtherDialog();
        }
        Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads. fromToGameRoom is stored under
        // "fromGameRoom", and "uid" is read back into targetUid.
        bundle.putSerializable("user", gameUserInfo);
        bundle.putLong("roomid", roomId);
        bundle.putInt("gameId", gameId);
        bundle.putBoolean("fromGameRoom", fromToGameRoom);
        bundle.putLong("uid", uid);
        bundle.putBoolean("isShowKickOutBtn", isShowKickOutBtn);
        bundle.putBoolean("guide", isShowGuide);
        bundle.putBoolean("gift", showGift);
        dialog.setArguments(bundle);
        dialog.showDialog(fragmentManager);

        return dialog;
    }

    /**
     * Subclasses override this to choose the Ludo layout; it is consulted only when jpMode is
     * false.
     */
    protected boolean isLudoMode() {
        return false;
    }

    @Override
    public void initViews(View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed only when CheckUtils.isQuickClick reports false; otherwise the
                // method returns false and default key handling applies. The close event is sent
                // only in guide mode for a user other than the signed-in one.
                if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {
                    if (showGuide && !MeService.isMe(targetUid)) {
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_DIALOG_CLOSE);
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        jpMode = RegionUtils.isJapanOrBrazilUser();

        ViewVisibleUtils.setVisibleGone(headFrameForJp, jpMode);

        // Exactly one basic-info layout stays visible. Japan/Brazil shows its own layout plus the
        // bottom bar and the default close view. Ludo hides the bottom bar and uses its own close
        // image. The default case shows the standard layout with the bottom bar and the default
        // close view.
        if (jpMode) {
            ViewVisibleUtils.setVisibleGone(true, jpAndBrGameBasicUserInfoLayout, dialogBottomView, otherCloseView);
            ViewVisibleUtils.setVisibleGone(false, ludoGameBasicUserInfoLayout, gameBasicUserInfoLayout, ludoCloseImg);
        } else {
            ViewVisibleUtils.setVisibleGone(false, jpAndBrGameBasicUserInfoLayout);

            if (isLudoMode()) {
                ViewVisibleUtils.setVisibleGone(false, gameBasicUserInfoLayout, dialogBottomView, otherCloseView);
                ViewVisibleUtils.setVisibleGone(true, ludoGameBasicUserInfoLayout, ludoCloseImg);
            } else {
                ViewVisibleUtils.setVisibleGone(true, gameBasicUserInfoLayout, dialogBottomView, otherCloseView);
                ViewVisibleUtils.setVisibleGone(false, ludoGameBasicUserInfoLayout, ludoCloseImg);
            }
        }
        // With no user info, nothing is displayed, no request is sent and no show event goes out;
        // onCreate has already called dismiss in this case.
        if (CheckUtils.isNull(gameUserInfo)) {
            return;
        }
        showBasicUserInfo();

        //请求用户信息
        requestUserInfo(false);
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_DIALOG_SHOW);
    }

    /**
     * Only the Ludo layout gets roomId; the other two layouts get the fetched bean together with
     * the original GameUserInfo.
     */
    private void initUserInfoLayout(UserInfoInRoomBean bean) {
        if (CheckUtils.isNull(bean)) {
            return;
        }

        if (jpMode) {
            jpAndBrGameBasicUserInfoLayout.initInfo(getActivity(), bean, gameUserInfo);
        } else {
            if (isLudoMode()) {
                ludoGameBasicUserInfoLayout.initInfo(getActivity(), bean, roomId);
            } else {
                gameBasicUserInfoLayout.initInfo(getActivity(), bean, gameUserInfo);
            }
        }

    }

    private void showBasicUserInfo() {
        if (jpMode) {
            // In jp mode the avatar first loads from a fixed image key; onUserInfoResult may
            // replace it with the fetched avatar.
            ImageLoader.showImage("678655496888360962", GameImageSource.LARGE, userAvatarImgForJp);
            jpAndBrGameBasicUserInfoLayout.showUserBasicInfo(gameUserInfo.uid,
                    gameUserInfo.userName,
                    gameUserInfo.vipLevel,
                    gameUserInfo.getAge(),
                    gameUserInfo.gendar,
                    false);
        } else {
            if (isLudoMode()) {
                ludoGameBasicUserInfoLayout.showUserBasicInfo(gameUserInfo.uid,
                        gameUserInfo.userName,
                        gameUserInfo.vipLevel,
                        gameUserInfo.getAge(),
                        gameUserInfo.gendar,
                        false);
            } else {
                gameBasicUserInfoLayout.showUserBasicInfo(gameUserInfo.uid,
                        gameUserInfo.userName,
                        gameUserInfo.vipLevel,
                        gameUserInfo.getAge(),
                        gameUserInfo.gendar,
                        false);
            }
        }

    }

    /**
     * A reply is accepted only if its user uid equals gameUserInfo.uid. A reply for another user,
     * or one with no bean or no user, is treated as an error and its errorCode is shown.
     */
    public void onUserInfoResult(UserInfoInRoomHandler.Result result) {

        //修改布局
        if (CheckUtils.isNotNull(gameUserInfo)
                && CheckUtils.isNotNull(result.userInfoInRoomBean)
                && CheckUtils.isNotNull(result.userInfoInRoomBean.getUser())
                && gameUserInfo.uid == result.userInfoInRoomBean.getUser().getUid()) {
            this.userInfoInRoom = result.userInfoInRoomBean;
            initUserInfoLayout(this.userInfoInRoom);
            // result.flag gates the avatar refresh in jp mode: an onlooking user keeps the fixed
            // image, and anyone else gets the fetched avatar.
            if (result.flag && jpMode) {
                if (CheckUtils.isNotNull(gameUserInfo) && GameRoomService.getInstance().isOnLook(gameUserInfo.uid)) {
                    ImageLoader.showImage("678655496888360962", GameImageSource.LARGE, userAvatarImgForJp);
                } else {
                    ImageLoader.showImage(result.userInfoInRoomBean.getUser().getAvatar(), GameImageSource.LARGE, userAvatarImgForJp);
                }
            }
        } else {
            NetErrorHandler.showErrorCode(result.errorCode);
        }
    }

    /**
     * This walks from the user to the VIP info to the quarter VIP and returns 0 if any link is
     * null or nothing has been fetched yet.
     */
    protected int getQuarterVipLevel() {
        if (CheckUtils.isNotNull(userInfoInRoom) && CheckUtils.isNotNull(userInfoInRoom.getUser())
                && CheckUtils.isNotNull(userInfoInRoom.getUser().getUserVip())
                && CheckUtils.isNotNull(userInfoInRoom.getUser().getUserVip().getQuarterVip())) {
            return userInfoInRoom.getUser().getUserVip().getQuarterVip().getVipLevel();
        }

        return 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be null when the dialog was not built by newInstance; the fields then keep
        // their defaults, so showKickOutBtn stays true.
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            gameUserInfo = (GameUserInfo) bundle.getSerializable("user");
            fromGameRoom = bundle.getBoolean("fromGameRoom");
            roomId = bundle.getLong("roomid");
            gameId = bundle.getInt("gameId");
            targetUid = bundle.getLong("uid");
            showGuide = bundle.getBoolean("guide");
            showKickOutBtn = bundle.getBoolean("isShowKickOutBtn");
            showGift = bundle.getBoolean("gift");
        }
        // Without user info the dialog dismisses itself immediately, and initViews checks again
        // and returns early.
        if (CheckUtils.isNull(gameUserInfo)) {
            GameLog.logError("MyUserInfoInRoomDialog gameUserInfo is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        if (fromGameRoom) {
            // A userInfoDialogSource of 1 also tracks the friends-request event; any other value,
            // or null user info, is logged under the other source. Nothing is tracked outside a
            // game room.
            if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.userInfoDialogSource == 1) {
                EventTracker.trackEvent("friends_request_check_gameroom");
                SessionEvents.trackSourceOnly("toast_profile_show", "userInfoDialogMsg");
            } else {
                SessionEvents.trackSourceOnly("toast_profile_show", "userInfoDialogOther");
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Inside a game room the request goes through the socket event center with targetUid, gameId,
     * roomId and updateFrame. Otherwise a network fetch is made with the same values plus false.
     */
    public void requestUserInfo(boolean updateFrame) {
        if (fromGameRoom) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_USER_INFO_REQUEST, targetUid, gameId, roomId, updateFrame);
        } else {
            GameNetRequests2.fetchUserInfoInRoom("UserInfoInRoomBaseDialog", gameId, roomId, targetUid, false, updateFrame);
        }
    }

    protected void onNameStreamerChanged(NameStreamerChangeNty nty) {
        // The notice is ignored unless it is for the user already loaded. Taking the streamer off
        // sets both colours to empty strings. The Ludo layout is never updated: it returns after
        // the bean has been changed.
        if (CheckUtils.isNotNull(nty) && CheckUtils.isNotNull(userInfoInRoom)
                && CheckUtils.isNotNull(userInfoInRoom.getUser()) && nty.uid == userInfoInRoom.getUser().getUid()) {
            if (nty.takeOn) {
                userInfoInRoom.setNameColor(nty.nameColor);
                userInfoInRoom.setNameStreamerColor(nty.nameStreamerColor);
            } else {
                userInfoInRoom.setNameColor("");
                userInfoInRoom.setNameStreamerColor("");
            }
            if (jpMode) {
                jpAndBrGameBasicUserInfoLayout.updateNameStreamer(nty.takeOn);
            } else {
                if (isLudoMode()) {
                    return;
                }
                gameBasicUserInfoLayout.updateNameStreamer(nty.takeOn);
            }
        }
    }

    protected void onNameplateChanged(NameplateChangeNty nty) {
        if (CheckUtils.isNotNull(userInfoInRoom) && CheckUtils.isNotNull(userInfoInRoom.getUser()) && CheckUtils.isNotNull(nty) && nty.uid == userInfoInRoom.getUser().getUid()) {
            // The stored nameplate list is updated only for the signed-in user. The entry whose
            // code matches the notice takes isTakeOn and every other entry is set unworn. For
            // example, with codes A, B, C and a notice for B with isTakeOn true, the result is
            // false, true, false; with isTakeOn false, all three become false.
            if (MeService.isMe(nty.uid) && CheckUtils.isNotEmptyCollection(userInfoInRoom.getNameplateInfoBeanList())) {
                for (int i = 0; i < userInfoInRoom.getNameplateInfoBeanList().size(); i++) {
                    if (CheckUtils.isEqual(nty.code, userInfoInRoom.getNameplateInfoBeanList().get(i).code)) {
                        userInfoInRoom.getNameplateInfoBeanList().get(i).isWear = nty.isTakeOn;
                    } else {
                        userInfoInRoom.getNameplateInfoBeanList().get(i).isWear = false;
                    }
                }
            }
            // The nameplate is marked to show only when a background icon string is valid and the
            // plate is being put on. In every other case the layout is passed false.
            boolean isShow = CheckUtils.isValidString(nty.newBgNameplateIcon) && nty.isTakeOn;
            if (jpMode) {
                jpAndBrGameBasicUserInfoLayout.showNameplate(isShow, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
            } else {
                if (isLudoMode()) {
                    return;
                }
                gameBasicUserInfoLayout.showNameplate(isShow, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon);
            }
        }
    }
}
