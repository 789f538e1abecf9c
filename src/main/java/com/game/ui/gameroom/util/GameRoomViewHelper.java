/*
 * Static helpers that a game room screen calls to get views held behind GameViewStub placeholders
 * and then set them up: showing or hiding panels, attaching click listeners, starting gift, kick,
 * car, fade and image animations, and applying activity banners. Nearly every method first asks
 * GameViewUtils.inflateStub for the stub's view, using either a caller-chosen or a fixed inflate
 * flag. It then null-checks the result before touching it, so a call can end without doing
 * anything. Click listeners are attached only when the view has none yet, so repeated getter calls
 * do not stack handlers. Clicks on the viewer list and on the seat guide tip are not handled here;
 * they are turned into SocketEventCenter events.
 */
package com.game.ui.gameroom.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.GameRamadanActivityInfo;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.util.GameViewUtils;
import com.game.widget.CarFrameLayout;
import com.game.widget.FallingFlowerView;
import com.game.widget.FlowerGuideLayout;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameRoomSeatGuideTipView;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.GiftTipsView;
import com.game.widget.PrivateChatRoomUserLayout;
import com.game.widget.room.GameRoomActivityEnterView;
import com.game.widget.room.GameUserSimpleView;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiErrorTips;

import game.pref.GameActivityPref;

import java.io.File;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomViewHelper {
    /**
     * 更新观众信息列表， 用于通过用户数据更新VIP等级
     */
    public static GameViewerLayout updateViewerVipLevel(GameViewStub viewStub, AppCompatActivity activity, boolean isInflate, long uid, int vipLevel) {
        // Going through getViewerLayout attaches the viewer list click listener, if missing,
        // before the VIP level for the matching uid is updated; the layout, or null, is returned
        // for further use.
        GameViewerLayout viewerLayout = getViewerLayout(viewStub, activity, isInflate);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.updateVipLevel(uid, vipLevel);
        }
        return viewerLayout;
    }


    //游戏房的活动入口
    public static void handleGorgeousBoxResult(GameViewStub entryStub, boolean forbidPopWindow, TwoYearsGorgeousBoxInfoHandler.Result result) {
        // flag marks a successful request; on failure the only effect is that the error code is
        // shown through ApiErrorTips.
        if (result.flag) {
            //是否显示活动入口
            boolean isShowActivityEnter = result.twoYearsGorgeousBox.isShowGorgeousBox;

            // The show flag is also the inflate flag, so when the entry should be hidden the stub
            // is not forced into a view and may yield null.
            GameRoomActivityEnterView enterView = GameViewUtils.inflateStub(entryStub, isShowActivityEnter);
            if (CheckUtils.isNotNull(enterView)) {
                enterView.buildEnterView(isShowActivityEnter, forbidPopWindow, result.twoYearsGorgeousBox);

                //进行动画显示
                if (result.isShowAnimation) {
                    enterView.hideLoading();
                    if (result.twoYearsGorgeousBox.isShowGorgeousBox) {
                        enterView.showDialog();
                    } else {
                        ToastUtil.showResToast(R.string.string_game_wealth_msg_tip_end);
                    }
                }
            }
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    //显示userinfo
    public static void showSimpleUserInfo(GameViewStub stub, long uid, String memo, GameInfo gameInfo) {
        if (CheckUtils.isNull(stub)) {
            return;
        }
        // Non-positive uids and the current user's own uid get no info card.
        if (uid <= 0 || MeService.isMe(uid)) {
            return;
        }

        ((GameUserSimpleView) GameViewUtils.inflateStub(stub, true)).showUserInfo(uid, memo, gameInfo.getId());
    }

    public static void checkWaitingGiftAnimation(GameGiftLayout giftLayout, GiftAnimationEntity entity) {
        // Both the entity and the layout must be non-null before the waiting-animation cache is
        // checked.
        if (CheckUtils.allNotNull(entity, giftLayout)) {
            giftLayout.checkWaitingGiftAnimationCache(entity);
        }
    }

    public static FallingFlowerView getFallingFlowerView(GameViewStub stub, FallingFlowerView.OnFallObjectEndListener listener) {
        // Inflation is forced; the flower view is found inside the inflated root and given the
        // caller's end listener.
        View rootLayout = GameViewUtils.inflateStub(stub, true);

        FallingFlowerView flowerView = null;
        if (CheckUtils.isNotNull(rootLayout)) {
            flowerView = rootLayout.findViewById(R.id.id_fall_flower_view);
            flowerView.setOnLanternEndListener(listener);
        }

        return flowerView;
    }

    public static TextView getSmallPhoneInviteText(GameViewStub viewStub) {
        // Passes false as the inflate flag, so null comes back whenever the stub yields no view.
        View layout = GameViewUtils.inflateStub(viewStub, false);
        TextView inviteTxt = null;
        if (CheckUtils.isNotNull(layout)) {
            inviteTxt = layout.findViewById(R.id.id_small_phone_invite_text);
        }
        return inviteTxt;
    }

    /**
     * 隐藏座位指引提示框
     */
    public static void hideSeatGuideTip(GameViewStub tipStub, AppCompatActivity context, boolean hasClick, boolean isTv) {
        // hasClick is passed through as the inflate flag of getSeatGuideTipView, which also
        // attaches the seat guide click listener if the view has none.
        GameRoomSeatGuideTipView tipView = getSeatGuideTipView(tipStub, context, hasClick);
        if (CheckUtils.isNotNull(tipView)) {
            tipView.hideGuideSeatTipView();
        }
    }

    /**
     * 隐藏座位指引提示引导
     */
    public static void hideSeatGuide(GameViewStub tipStub, AppCompatActivity context, boolean hasClick) {
        GameRoomSeatGuideTipView tipView = getSeatGuideTipView(tipStub, context, hasClick);
        if (CheckUtils.isNotNull(tipView)) {
            tipView.hideGuideView();
        }
    }

    /*
    隐藏信息View
     */
    public static void hideUserSimpleView(GameViewStub stub) {
        if (CheckUtils.isNull(stub)) {
            return;
        }
        // Hiding passes false as the inflate flag, so it never forces inflation.
        GameUserSimpleView simpleView = (GameUserSimpleView) GameViewUtils.inflateStub(stub, false);
        ViewVisibleUtils.setVisibleGone(simpleView, false);
    }

    /**
     * 隐藏升级动画view
     */
    public static void hideVipUpgradeFrame(GameViewStub stub) {
        View v = GameViewUtils.inflateStub(stub, false);
        if (CheckUtils.isNotNull(v)) {
            FrameLayout frameLayout = v.findViewById(R.id.id_vip_upgrade_frame);
            ViewVisibleUtils.setVisibleGone(frameLayout, false);
        }
    }

    public static View getViewWithHideOnClick(GameViewStub stub, AppCompatActivity activity, boolean isInflate) {
        View v = GameViewUtils.inflateStub(stub, isInflate);
        if (CheckUtils.isNotNull(v)) {
            // The hide-on-click listener is added only when the view has no listener, so one set
            // elsewhere is kept.
            if (!v.hasOnClickListeners()) {
                v.setOnClickListener(new RecyclerItemClickListener(activity) {
                    @Override
                    protected void onViewClick(View v, AppCompatActivity activity) {
                        // v is the clicked view itself, so a tap hides whatever view the stub
                        // produced.
                        ViewVisibleUtils.setVisibleGone(v, false);
                    }
                });
            }
        }
        return v;
    }

    public static boolean loadImageFile(SimpleDraweeView view, File file) {
        // Only files whose name FileUtils treats as WebP get a custom Fresco controller; the
        // return value tells the caller which path ran (true for WebP, false otherwise).
        if (FileUtils.isWebpFile(file.getName())) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.fromFile(file))
                    .build();
            // Starts the image as soon as Fresco delivers it, so an animated WebP plays without
            // the caller handling the Animatable; a still image has no Animatable and is left as
            // is.
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (animatable != null) {
                        animatable.start();
                    }
                }
            };
            // Passing the view's current controller as the old controller lets Fresco reuse it for
            // this view.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(view.getController())
                    .setControllerListener(controllerListener)
                    .setImageRequest(request)
                    .build();
            view.setController(controller);
            return true;
        } else {
            // Other formats load through the view's plain URI setter, with no autoplay listener.
            view.setImageURI(Uri.fromFile(file));
            return false;
        }
    }

    public static ViewGroup getViewGroup(GameViewStub stub, boolean isInflate) {
        return GameViewUtils.inflateStub(stub, isInflate);
    }

    public static GiftTipsView getGiftTipsView(GameViewStub stub, boolean isInflate) {
        return GameViewUtils.inflateStub(stub, isInflate);
    }

    public static GameViewerLayout getViewerLayout(GameViewStub stub, AppCompatActivity activity, boolean isInflate) {
        GameViewerLayout viewerLayout = GameViewUtils.inflateStub(stub, isInflate);
        if (CheckUtils.isNotNull(viewerLayout)) {
            // isHasClickListener keeps a second listener from being attached on repeat calls; a
            // layout that already has one is returned as is.
            if (viewerLayout.isHasClickListener()) {
                return viewerLayout;
            }
            viewerLayout.setViewerListClickListener(new RecyclerItemClickListener(activity) {
                @Override
                protected void onItemClick(RecyclerView parent, View view, int pos, AppCompatActivity activity) {
                    // The user behind a row is read from the row view's info_tag tag and broadcast
                    // as GAME_VIEWER_USER_CLICK; the reaction to the click is left to event
                    // subscribers.
                    GameUserInfo userInfo = (GameUserInfo) ViewUtil.getTag(view, R.id.info_tag);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_VIEWER_USER_CLICK, userInfo, false);
                }
            });
        }

        return viewerLayout;
    }


    public static GameRoomSeatGuideTipView getSeatGuideTipView(GameViewStub tipStub, AppCompatActivity activity, boolean isInflate) {
        GameRoomSeatGuideTipView tipView = GameViewUtils.inflateStub(tipStub, isInflate);
        if (CheckUtils.isNotNull(tipView)) {
            // Attached only if the view has no click listener yet. hideSeatGuideTip,
            // hideSeatGuide, releaseSeatGuideTip and saveSeatGuideFlag all get the view through
            // this method, so any of them can attach it first.
            if (!tipView.hasOnClickListeners()) {
                tipView.setCommonOnClickListener(new RecyclerItemClickListener(activity) {
                    @Override
                    protected void onViewClick(View v, AppCompatActivity activity) {
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_SEAT_GUIDE_TIP_CLICK);
                    }
                });
            }
        }
        return tipView;
    }

    public static View getViewWithClickListener(GameViewStub stub, RecyclerItemClickListener clickListener, boolean isInflate) {
        View v = GameViewUtils.inflateStub(stub, isInflate);
        if (CheckUtils.isNotNull(v)) {
            // The caller's listener is set only on a view without one, so a later call with a
            // different listener keeps the first.
            if (!v.hasOnClickListeners()) {
                ViewUtil.setOnClickListener(v, clickListener);
            }
        }
        return v;
    }

    public static void showKickPeopleAnimation(FragmentActivity activity, GameViewStub kickPeopleStub, KickPeopleWithShieldGuardBean mKickPeopleWithShieldGuardBean) {
        // Inflation is forced. The game area, lottie container and shield frame are found in the
        // inflated view and handed, with the bean, to the KickEffectManager singleton, which plays
        // the effect.
        View kickOutView = GameViewUtils.inflateStub(kickPeopleStub, true);

        if (CheckUtils.isNotNull(kickOutView)) {
            RelativeLayout kickPeopleView = kickOutView.findViewById(R.id.id_game_area_layout);
            RelativeLayout RlKickOutLottie = kickOutView.findViewById(R.id.id_kick_out_lottie_rl);
            FrameLayout shieldView = kickOutView.findViewById(R.id.id_shield_frame);
            KickEffectManager.getInstance().playKick(activity, shieldView, kickPeopleView, RlKickOutLottie,
                    mKickPeopleWithShieldGuardBean);

        }
    }


    public static void receiveUserCar(GameViewStub carStub, GameCarInfo carInfo) {
        // A null carInfo leaves the stub untouched; otherwise inflation is forced and the car
        // entry is played for that info.
        if (CheckUtils.isNotNull(carInfo)) {
            CarFrameLayout carFrameLayout = GameViewUtils.inflateStub(carStub, true);
            if (CheckUtils.isNotNull(carFrameLayout)) {
                carFrameLayout.receiveUserInRoomWithCar(carInfo);
            }
        }
    }

    public static void releaseSeatGuideTip(GameViewStub tipStub, AppCompatActivity activity, boolean isInflate) {
        GameRoomSeatGuideTipView tipView = getSeatGuideTipView(tipStub, activity, isInflate);
        if (CheckUtils.isNotNull(tipView)) {
            tipView.releaseView();
        }
    }

    /**
     * 保存座位引导图浮标的标识
     */
    public static void saveSeatGuideFlag(GameViewStub tipStub, AppCompatActivity activity, boolean isInflate) {
        GameRoomSeatGuideTipView tipView = getSeatGuideTipView(tipStub, activity, isInflate);
        if (CheckUtils.isNotNull(tipView)) {
            tipView.saveRoomSeatGuideFlag();
        }
    }


    //更新开斋节信息
    public static void updateRamadanViews(GameViewStub ramadanImgViewStub, GameViewStub ramadanTextViewStub) {
        // The Ramadan info is read from GameActivityPref; if none is stored, both stubs are hidden
        // without forcing inflation.
        GameRamadanActivityInfo ramadanInfo = GameActivityPref.getRamadanActivityInfo();

        if (CheckUtils.isNotNull(ramadanInfo)) {
            // Each banner is driven by its own file id. A non-empty id forces inflation, shows the
            // view and loads the image with transparency as ORIGIN_IMAGE; an empty id hides the
            // banner without forcing inflation.
            if (CheckUtils.isNotEmptyString(ramadanInfo.gameRoomTopFid)) {
                View parent = GameViewUtils.inflateStub(ramadanImgViewStub, true);
                if (CheckUtils.isNull(parent)) {
                    // Returning here when the image stub yields no view also skips the text banner
                    // update below.
                    return;
                }
                ViewVisibleUtils.setVisibleGone(parent, true);
                MicoImageView ramadanImage = parent.findViewById(R.id.id_ramadan_iv);
                ViewImageLoader.showWithTransparent(ramadanInfo.gameRoomTopFid, GameImageSource.ORIGIN_IMAGE, ramadanImage);
            } else {
                View parent = GameViewUtils.inflateStub(ramadanImgViewStub, false);
                ViewVisibleUtils.setVisibleGone(parent, false);
            }

            if (CheckUtils.isNotEmptyString(ramadanInfo.roomTopImageTextFid)) {
                View parent = GameViewUtils.inflateStub(ramadanTextViewStub, true);
                if (CheckUtils.isNull(parent)) {
                    return;
                }
                MicoImageView ramadanTextImg = parent.findViewById(R.id.id_ramadan_text_iv);
                ViewVisibleUtils.setVisibleGone(parent, true);
                ViewImageLoader.showWithTransparent(ramadanInfo.roomTopImageTextFid, GameImageSource.ORIGIN_IMAGE, ramadanTextImg);
            } else {
                View parent = GameViewUtils.inflateStub(ramadanTextViewStub, false);
                ViewVisibleUtils.setVisibleGone(parent, false);
            }
        } else {
            View parent = GameViewUtils.inflateStub(ramadanImgViewStub, false);
            ViewVisibleUtils.setVisibleGone(parent, false);

            parent = GameViewUtils.inflateStub(ramadanTextViewStub, false);
            ViewVisibleUtils.setVisibleGone(parent, false);
        }
    }

    public static void setViewGroupVisible(GameViewStub stub, boolean isInflate, boolean isVisible) {
        // The visibility change is applied only when a view comes back for the given inflate flag.
        ViewGroup viewGroup = GameViewUtils.inflateStub(stub, isInflate);
        if (CheckUtils.isNotNull(viewGroup)) {
            ViewVisibleUtils.setVisibleGone(viewGroup, isVisible);
        }
    }


    /**
     * 房间座位引导
     */
    public static void showFlowerGuideForSeat(GameViewStub gameFlowerGuideStub, GameRoomUserBaseLayout seatLayout, long uid, RecyclerItemClickListener listener) {
        // A zero uid does nothing. Otherwise the seat for that uid is looked up first, and a
        // missing seat ends the call before the guide stub is inflated.
        if (!CheckUtils.isZeroLong(uid)) {

            GameSeatPositionInfo gameSeat = seatLayout.getSeatInfo(uid);
            if (CheckUtils.isNull(gameSeat)) {
                return;
            }

            FlowerGuideLayout flowerGuideLayout = (FlowerGuideLayout) GameViewUtils.inflateStub(gameFlowerGuideStub, true);
            if (CheckUtils.isNotNull(flowerGuideLayout)) {
                flowerGuideLayout.showFlowerGuide(gameSeat, listener);
            }

        }
    }


    /**
     * 房间座位引导
     */
    public static void showFlowerGuideInChatRoom(GameViewStub gameFlowerGuideStub, PrivateChatRoomUserLayout seatLayout, long uid, RecyclerItemClickListener listener) {
        // Same flow as showFlowerGuideForSeat, but with the private chat room seat layout and the
        // chat room variant of the guide.
        if (!CheckUtils.isZeroLong(uid)) {

            GameSeatPositionInfo gameSeat = seatLayout.getSeatInfo(uid);
            if (CheckUtils.isNull(gameSeat)) {
                return;
            }

            FlowerGuideLayout flowerGuideLayout = (FlowerGuideLayout) GameViewUtils.inflateStub(gameFlowerGuideStub, true);
            if (CheckUtils.isNotNull(flowerGuideLayout)) {
                flowerGuideLayout.showFlowerGuideWithChatRoom(gameSeat, listener);
            }

        }
    }

    public static void animateTextFade(GameViewStub gameViewStub, boolean isInflate) {
        MicoTextView intoRoomTx = GameViewUtils.inflateStub(gameViewStub, isInflate);
        if (CheckUtils.isNotNull(intoRoomTx)) {

            // The view is made visible first; fadeIn starts at alpha 0, so the text does not flash
            // at full opacity.
            ViewVisibleUtils.setVisibleGone(intoRoomTx, true);

            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(intoRoomTx, "alpha", 0f, 1f);
            fadeIn.setDuration(500);
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(intoRoomTx, "alpha", 1f, 0f);
            fadeOut.setDuration(500);

            final AnimatorSet mAnimationSet = new AnimatorSet();
            // fadeOut waits on both a 2500 ms delay and the end of fadeIn, and both start with the
            // set. The text fades in over 0–500 ms, holds, then fades out over 2500–3000 ms.
            mAnimationSet.play(fadeOut).after(2500).after(fadeIn);
            mAnimationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Hidden when the set ends, so after the fade-out the view is gone rather than
                    // just transparent.
                    ViewVisibleUtils.setVisibleGone(intoRoomTx, false);
                }
            });
            mAnimationSet.start();
        }
    }

    public static void stopGiftAnimation(GameGiftLayout giftLayout){
        // A null layout is ignored.
        if(CheckUtils.isNotNull(giftLayout)){
            giftLayout.stopAnimation();
        }
    }
}
