/*
 * Builds the bottom action strip of another user's info card: a guard (shield) button, a flower
 * button and a gift button, laid out in one of two alternative rows. The host calls initInfo with
 * the activity, user and room data, and when both user objects are present it sets the flower
 * state and then runs buildShieldView. buildShieldView settles the shield frame first and then
 * calls showGiftImg, which reads that frame's visibility and flowerAndGiftBean to pick row 1
 * (beside the shield) or row 2 (showFlowerAndGift). setFlowerAndGiftBean only stores the bean, so
 * it must be called before initInfo for gift state to be drawn. The stored fields are read again
 * later by click handlers, which post SocketEventCenter events or open dialogs on the activity's
 * fragment manager.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.FlowerAndGiftBean;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.WeaponType;
import com.game.model.user.GameUserInfo;
import com.game.ui.dialog.BuyGuardianDialog;
import com.game.ui.dialog.FightGuardDialog;
import com.game.ui.dialog.GetFreeGiftDialog;
import com.game.ui.dialog.NewGiveGiftDialog;
import com.game.ui.dialog.UnlockGIveGiftDialog;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.util.UserInfoConverter;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Views ending in 1 belong to the row shown next to the shield frame, and views ending in 2 belong
 * to the row shown without it.
 */
public class OtherUserInfoBottomLayout extends FrameLayout {

    private ViewGroup         bottomContainer1;
    private MicoImageView     newGiftImg1;
    private ImageView         giftImg1;
    private ImageView         newGiftBg1;
    private LinearLayout      unLockGiftNumLayout1;
    private TextView          unlockGiftNumText1;
    private ImageView         lockGiftImg1;
    private FrameLayout       shieldFrame;
    private MicoImageView     guardImg;
    private MicoImageView     guardHeadImg;
    private MicoImageView     shieldImg;
    private ImageView         flowerImg1;
    /**
     * Row shown by showFlowerAndGift, which always hides bottomContainer1 at the same time.
     */
    private ViewGroup         bottomContainer2;
    private ImageView         giftImg2;
    private LinearLayout      unLockGiftNumLayout2;
    private TextView          unlockGiftNumText2;
    private ImageView         lockGiftImg2;
    private MicoImageView     newGiftImg2;
    private ImageView         newGiftBg2;
    private ImageView         flowerImg2;
    private FragmentActivity  activity;
    /**
     * Only passed to UnlockGIveGiftDialog; the flower request and the free and regular gift
     * dialogs use gameUserInfo.uid instead.
     */
    private long              queryUid;
    private GameUserInfo      gameUserInfo;
    private UserInfoInRoomBean userInfoInRoomBean;
    /**
     * Forwarded with the flower request and also gates EVENT_SHOW_FLOWER_GUIDE in buildShieldView.
     */
    private boolean           isShowFlowerGuide;
    private long              roomId;
    /**
     * When null or not allowing flowers, showGiftImg only makes sure row 1 is shown beside a
     * visible shield.
     */
    private FlowerAndGiftBean flowerAndGiftBean;
    private boolean           isFromGameRoom;
    /**
     * true 可以赠送礼物 false 不可赠送礼物
     */
    private boolean           isCanGiveGiftWithKillGame;

    /**
     * Checks row 1 before row 2, so row 1 wins if both are VISIBLE; returns null when neither is
     * VISIBLE, so callers must handle null.
     */
    public ImageView getFlowerImg() {
        if (bottomContainer1.getVisibility() == VISIBLE) {
            return flowerImg1;
        } else if (bottomContainer2.getVisibility() == VISIBLE) {
            return flowerImg2;
        } else {
            return null;
        }
    }

    public OtherUserInfoBottomLayout(Context context) {
        this(context, null);
    }

    public OtherUserInfoBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the child views exist as soon as any
     * constructor returns.
     */
    public OtherUserInfoBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null root, so the layout file's own layout_ attributes are ignored and
        // addView below gives it default FrameLayout params, which match the parent in both
        // directions.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.shield_and_flower_gift_layout, null);

        bottomContainer1 = (ViewGroup) viewGroup.findViewById(R.id.id_bottom_container_1);
        newGiftImg1 = (MicoImageView) viewGroup.findViewById(R.id.id_new_gift_img_1);
        giftImg1 = (ImageView) viewGroup.findViewById(R.id.id_gift_img_1);
        newGiftBg1 = (ImageView) viewGroup.findViewById(R.id.id_new_gift_bg_layout);
        unLockGiftNumLayout1 = viewGroup.findViewById(R.id.id_unlock_gift_num_layout_1);
        unlockGiftNumText1 = viewGroup.findViewById(R.id.id_unlock_gift_num_text_1);
        lockGiftImg1 = viewGroup.findViewById(R.id.id_lock_gift_img_1);
        shieldFrame = (FrameLayout) viewGroup.findViewById(R.id.id_shield_frame);
        guardImg = (MicoImageView) viewGroup.findViewById(R.id.id_guard_img);
        guardHeadImg = (MicoImageView) viewGroup.findViewById(R.id.id_guard_head_iv);
        shieldImg = (MicoImageView) viewGroup.findViewById(R.id.id_shield_img);
        flowerImg1 = (ImageView) viewGroup.findViewById(R.id.id_flower_img_1);
        bottomContainer2 = viewGroup.findViewById(R.id.id_bottom_container_2);
        giftImg2 = viewGroup.findViewById(R.id.id_gift_img_2);
        unLockGiftNumLayout2 = viewGroup.findViewById(R.id.id_unlock_gift_num_layout_2);
        unlockGiftNumText2 = viewGroup.findViewById(R.id.id_unlock_gift_num_text_2);
        lockGiftImg2 = viewGroup.findViewById(R.id.id_lock_gift_img_2);
        newGiftImg2 = viewGroup.findViewById(R.id.id_new_gift_img_2);
        newGiftBg2 = viewGroup.findViewById(R.id.id_new_gift_bg_layout_2);
        flowerImg2 = viewGroup.findViewById(R.id.id_flower_img_2);
        addView(viewGroup);
    }


    /**
     * Every argument is stored before the null check, so click handlers and later calls see the
     * new values even when nothing is redrawn.
     */
    public void initInfo(FragmentActivity activity, long queryUid, GameUserInfo gameUserInfo, UserInfoInRoomBean userInfoInRoomBean ,
                         boolean isShowFlowerGuide,long roomId, boolean isFromGameRoom,boolean isCanGiveGiftWithKillGame) {
        this.activity = activity;
        this.queryUid = queryUid;
        this.gameUserInfo = gameUserInfo;
        this.userInfoInRoomBean = userInfoInRoomBean;
        this.isShowFlowerGuide = isShowFlowerGuide;
        this.roomId=roomId;
        this.isFromGameRoom = isFromGameRoom;
        this.isCanGiveGiftWithKillGame = isCanGiveGiftWithKillGame;
        // With either user object missing, no visibility is touched: the flower, shield and gift
        // views keep their previous state.
        if (CheckUtils.isNull(gameUserInfo) || CheckUtils.isNull(userInfoInRoomBean)) {
            return;
        }
        // The flower state is set before buildShieldView, which may then make this layout visible
        // again for a buddy.
        isShowFlower();
        buildShieldView();
    }

    /**
     * Does not redraw; the bean takes effect on the next initInfo, buildShieldView or
     * showFlowerAndGift call.
     */
    public void setFlowerAndGiftBean(FlowerAndGiftBean flowerAndGiftBean) {
        this.flowerAndGiftBean = flowerAndGiftBean;
    }

    /**
     * 是否显示鲜花
     */
    private void isShowFlower() {
        // With no flower data, flower 1 keeps its current state and gets no click listener here.
        if (CheckUtils.isNull(userInfoInRoomBean) || CheckUtils.isNull(userInfoInRoomBean.getFlower())) {
            return;
        }
        ViewVisibleUtils.setVisibleInVisible(flowerImg1, userInfoInRoomBean.getFlower().isCanPresentFlower());
        if (userInfoInRoomBean.getFlower().isCanPresentFlower()) {
            // Only ever makes the whole layout visible; when flowers can't be given it leaves the
            // layout's visibility as it is.
            ViewVisibleUtils.setVisibleGone(this, true);
        }
        BitmapViewUtils.setResource(flowerImg1, R.drawable.ic_flower);
        flowerImg1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                flowerImgClick();
            }
        });
    }

    /**
     * 鲜花点击
     */
    public void flowerImgClick() {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.EVENT_BOTTOM_ACTION_CLICK);
        // The bottom action event is always posted. The flower request (the card's user, and whether
        // the flower dialog shows its guide) goes to the room only once initInfo has stored a user.
        if (CheckUtils.isNotNull(gameUserInfo)) {
            // The event key depends on isFromGameRoom: requestFlowerRequest inside a game room,
            // FLOWER_INFO_REQUEST elsewhere.
            SocketEventCenter.getInstance().postEvent(isFromGameRoom ? SocketEventCenter.requestFlowerRequest
                    : SocketEventCenter.FLOWER_INFO_REQUEST, gameUserInfo.uid, isShowFlowerGuide);
        }
    }

    /**
     * 守护我
     */
    public void buildShieldView() {
        // Without a relation status the shield frame is left untouched, but showGiftImg and the
        // guide event still run below.
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getGameBuddyRelationStatus())) {
            // A missing shield view returns before showGiftImg, so the gift row and flower guide
            // are also skipped.
            if (CheckUtils.isNull(guardImg) || CheckUtils.isNull(shieldImg) || CheckUtils.isNull(shieldFrame) || CheckUtils.isNull(
                    guardHeadImg)) {
                return;
            }
            // The click listener is attached for every relation status, including the one that
            // hides the frame.
            shieldFrame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    shieldViewOnclick();
                }
            });
            // Only a buddy relation shows the shield; any other status hides the frame, which
            // sends showGiftImg into row 2.
            if (userInfoInRoomBean.getGameBuddyRelationStatus() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                ViewVisibleUtils.setVisibleGone(this, true);
                //判断是否已有守护
                if (CheckUtils.isNull(userInfoInRoomBean.getGuard())) {//暂无守护
                    // No guard yet: only the placeholder guard icon shows, with no avatar and no
                    // guard frame.
                    ViewVisibleUtils.setVisibleGone(true, shieldFrame);
                    ViewVisibleUtils.setVisibleGone(guardHeadImg, false);
                    ViewVisibleUtils.setVisibleGone(guardImg, true);
                    ViewVisibleUtils.setVisibleGone(shieldImg, false);
                    BitmapViewUtils.loadResourceUri(R.drawable.ic_data_guard, guardImg);
                } else {//已有守护
                    //陷阱类守护的头像尺寸较小
                    FrameLayout.LayoutParams linkedShieldHeadLayoutParams = (FrameLayout.LayoutParams) guardHeadImg.getLayoutParams();
                    // Trap guards use a 26dp avatar and every other category uses 31dp, both
                    // converted to whole pixels before the params are reapplied.
                    if (userInfoInRoomBean.getGuard().getCategory() == WeaponType.TRAP.value()) {
                        linkedShieldHeadLayoutParams.width = ResourceUtils.dpToPxRounded(26.0F);
                        linkedShieldHeadLayoutParams.height = ResourceUtils.dpToPxRounded(26.0F);
                    } else {
                        linkedShieldHeadLayoutParams.width = ResourceUtils.dpToPxRounded(31.0F);
                        linkedShieldHeadLayoutParams.height = ResourceUtils.dpToPxRounded(31.0F);
                    }
                    guardHeadImg.setLayoutParams(linkedShieldHeadLayoutParams);
                    ViewVisibleUtils.setVisibleGone(true, shieldFrame);
                    ViewVisibleUtils.setVisibleGone(guardHeadImg, true);
                    ViewVisibleUtils.setVisibleGone(guardImg, false);
                    ViewVisibleUtils.setVisibleGone(shieldImg, true);
                    //判断是否是隐身用户
                    if (GameRoomService.getInstance().isOnLook(userInfoInRoomBean.getGuard().getFromUid())) {
                        ImageLoader.showImage(
                                "678655496888360962",
                                GameImageSource.MID,
                                guardHeadImg);
                    } else {
                        ImageLoader.showImage(
                                userInfoInRoomBean.getGuard().getFromUidAvatar(),
                                GameImageSource.ORIGIN_IMAGE,
                                guardHeadImg);
                    }
                    // The guard frame image is drawn on shieldImg over the avatar and is loaded
                    // with retry.
                    ViewImageLoader.showWithRetry(userInfoInRoomBean.getGuard().getGuardFrame(), shieldImg);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(shieldFrame, false);
            }
        }
        // Must follow the shield logic, because showGiftImg picks the row from the shield frame's
        // final visibility.
        showGiftImg();
        // The guide event fires only when a flower can be given and the caller asked for the
        // guide.
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getFlower())
                && userInfoInRoomBean.getFlower().isCanPresentFlower() && isShowFlowerGuide) {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.EVENT_SHOW_FLOWER_GUIDE);
        }
    }

    /**
     * 显示礼物Img
     */
    private void showGiftImg() {
        // Row 1 is drawn only while the shield frame is visible; otherwise the work goes to
        // showFlowerAndGift and this method stops.
        if (CheckUtils.isNotNull(flowerAndGiftBean) && flowerAndGiftBean.canPresentFlower) {
            if (shieldFrame.getVisibility() == VISIBLE) {
                ViewVisibleUtils.setVisibleGone(bottomContainer2, false);
                ViewVisibleUtils.setVisibleGone(bottomContainer1, true);
            } else {
                showFlowerAndGift();
                return;
            }
            // Each branch sets the visibility of all five gift views in row 1, so a redraw fully
            // replaces the earlier state.
            if (isCanGiveGiftWithKillGame) {
                // Locked free gift: it exists but not enough flowers have been sent to unlock it.
                if (CheckUtils.isNotNull(flowerAndGiftBean) &&
                        flowerAndGiftBean.haveFreeGift &&
                        flowerAndGiftBean.sentFlowerCount < flowerAndGiftBean.unlockGiftNeedSentCount) {
                    ViewVisibleUtils.setVisibleGone(false, newGiftImg1, giftImg1, newGiftBg1);
                    ViewVisibleUtils.setVisibleGone(true, lockGiftImg1, unLockGiftNumLayout1);
                    // Shows the flowers still needed, e.g. unlockGiftNeedSentCount 5 and
                    // sentFlowerCount 2 show "3".
                    TextViewUtils.setText(unlockGiftNumText1, flowerAndGiftBean.unlockGiftNeedSentCount - flowerAndGiftBean.sentFlowerCount + "");
                    lockGiftImg1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The remaining count is worked out at click time from the current
                            // field, so a bean set later is the one used.
                            UnlockGIveGiftDialog.show(activity.getSupportFragmentManager(), queryUid, roomId, flowerAndGiftBean.unlockGiftNeedSentCount - flowerAndGiftBean.sentFlowerCount);
                        }
                    });
                } else if (CheckUtils.isNotNull(flowerAndGiftBean) &&
                        flowerAndGiftBean.haveFreeGift &&
                        !flowerAndGiftBean.presented &&
                        flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount) {
                    // Unlocked free gift not yet claimed: the gift image over its circle
                    // background replaces the lock and count.
                    ViewVisibleUtils.setVisibleGone(true, newGiftImg1, newGiftBg1);
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg1, unLockGiftNumLayout1, giftImg1);
                    BitmapViewUtils.loadResourceUri(R.drawable.ic_gift_s, newGiftImg1);
                    BitmapViewUtils.loadBitmapInto(newGiftBg1, R.drawable.ic_circle_bg_1);
                    newGiftImg1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads gameUserInfo when clicked, so it uses the user from the latest
                            // initInfo.
                            GetFreeGiftDialog.newInstance(activity.getSupportFragmentManager(), isFromGameRoom, gameUserInfo.uid, gameUserInfo.userName, gameUserInfo.userAvatar);
                        }
                    });
                } else {
                    // Any other case, such as no free gift or one already claimed, shows the
                    // regular gift button.
                    ViewVisibleUtils.setVisibleGone(true, giftImg1);
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg1, unLockGiftNumLayout1, newGiftImg1, newGiftBg1);
                }
                // Attached after all three branches, so giftImg1 has this listener whichever
                // branch ran.
                giftImg1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        giftImgClick();
                    }
                });
            } else {
                //不可以赠送礼物
                if (CheckUtils.isNotNull(flowerAndGiftBean) && flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount) {
                    // Enough flowers sent but gifts not allowed in this game: a disabled gift icon
                    // whose tap only shows a toast.
                    ViewVisibleUtils.setVisibleGone(true, giftImg1);
                    BitmapViewUtils.loadBitmapInto(giftImg1, R.drawable.ic_gift_lock_disable_s);
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg1, unLockGiftNumLayout1, newGiftImg1, newGiftBg1);
                    ViewUtil.setOnClickListener(giftImg1, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showResToast(R.string.string_no_give_gift);
                        }
                    });
                } else {
                    // Fewer flowers than needed with gifts not allowed: no gift view is shown at
                    // all.
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg1, unLockGiftNumLayout1, newGiftImg1, newGiftBg1, giftImg1);
                }
            }
            // Set without a condition because this branch already requires canPresentFlower,
            // replacing what isShowFlower chose.
            ViewVisibleUtils.setVisibleGone(flowerImg1, true);
            BitmapViewUtils.setResource(flowerImg1, R.drawable.ic_flower);
            flowerImg1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    flowerImgClick();
                }
            });
        } else {
            // Without bean data, row 1 is forced on only beside a visible shield; otherwise both
            // rows stay as they were.
            if (shieldFrame.getVisibility() == VISIBLE) {
                ViewVisibleUtils.setVisibleGone(bottomContainer2, false);
                ViewVisibleUtils.setVisibleGone(bottomContainer1, true);
            }
        }
    }

    /**
     * 守护点击
     */
    public void shieldViewOnclick() {
        // A missing user returns before the bottom action event, unlike flowerImgClick, which
        // always posts it.
        if (CheckUtils.isNull(userInfoInRoomBean)) {
            return;
        }
        if (CheckUtils.isNull(userInfoInRoomBean.getUser())) {
            return;
        }
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.EVENT_BOTTOM_ACTION_CLICK);
        // No guard opens the buy dialog and an existing guard opens the fight dialog; both get the
        // converted guard, the user's name and uid, the room and the game-room flag.
        if (CheckUtils.isNull(userInfoInRoomBean.getGuard())) {
            BuyGuardianDialog.newInstance(activity.getSupportFragmentManager(),
                    UserInfoConverter.convertGuardInfo(userInfoInRoomBean.getGuard()),
                    userInfoInRoomBean.getUser().getName(),
                    userInfoInRoomBean.getUser().getUid(),
                    roomId, isFromGameRoom);
        } else {
            FightGuardDialog.newInstance(activity.getSupportFragmentManager(),
                    UserInfoConverter.convertGuardInfo(userInfoInRoomBean.getGuard()),
                    userInfoInRoomBean.getUser().getName(),
                    userInfoInRoomBean.getUser().getUid(), roomId, isFromGameRoom);
        }
    }

    /**
     * 礼物点击
     */
    private void giftImgClick() {
        // Reads activity and gameUserInfo only when clicked, so initInfo must have run before the
        // gift button is tapped.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.EVENT_BOTTOM_ACTION_CLICK);
        FragmentManager fm = activity.getSupportFragmentManager();
        NewGiveGiftDialog.newInstance(fm, isFromGameRoom, gameUserInfo.uid, gameUserInfo.userName, gameUserInfo.userAvatar);
    }

    /**
     * Public, so every branch rechecks canPresentFlower itself; from showGiftImg it is always
     * true, but a direct caller may pass a bean that does not allow flowers.
     */
    public void showFlowerAndGift() {
        ViewVisibleUtils.setVisibleGone(bottomContainer2, true);
        ViewVisibleUtils.setVisibleGone(bottomContainer1, false);
        if (isCanGiveGiftWithKillGame) {
            // Same locked-gift rule as row 1, e.g. need 4 and sent 1 shows "3"; here flower 2 is
            // shown explicitly in the same call.
            if (CheckUtils.isNotNull(flowerAndGiftBean) &&
                    flowerAndGiftBean.canPresentFlower &&
                    flowerAndGiftBean.haveFreeGift &&
                    flowerAndGiftBean.sentFlowerCount < flowerAndGiftBean.unlockGiftNeedSentCount) {
                ViewVisibleUtils.setVisibleGone(false, newGiftImg2, giftImg2, newGiftBg2);
                ViewVisibleUtils.setVisibleGone(true, lockGiftImg2, unLockGiftNumLayout2, flowerImg2);
                TextViewUtils.setText(unlockGiftNumText2, flowerAndGiftBean.unlockGiftNeedSentCount - flowerAndGiftBean.sentFlowerCount + "");
                lockGiftImg2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UnlockGIveGiftDialog.show(activity.getSupportFragmentManager(), queryUid, roomId, flowerAndGiftBean.unlockGiftNeedSentCount - flowerAndGiftBean.sentFlowerCount);
                    }
                });
            } else if (CheckUtils.isNotNull(flowerAndGiftBean) &&
                    flowerAndGiftBean.haveFreeGift &&
                    !flowerAndGiftBean.presented &&
                    flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount &&
                    flowerAndGiftBean.canPresentFlower) {
                // Unlocked and unclaimed free gift: the new-gift image and flower show together
                // and the lock views hide.
                ViewVisibleUtils.setVisibleGone(true, newGiftImg2, flowerImg2, newGiftBg2);
                ViewVisibleUtils.setVisibleGone(false, lockGiftImg2, unLockGiftNumLayout2, giftImg2);
                BitmapViewUtils.loadResourceUri(R.drawable.ic_gift_s, newGiftImg2);
                BitmapViewUtils.loadBitmapInto(newGiftBg2, R.drawable.ic_circle_bg_1);
                newGiftImg2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetFreeGiftDialog.newInstance(activity.getSupportFragmentManager(), isFromGameRoom, gameUserInfo.uid, gameUserInfo.userName, gameUserInfo.userAvatar);
                    }
                });
            } else {
                // A null bean changes nothing in this branch, so row 2's gift views keep their
                // earlier visibility.
                if (CheckUtils.isNotNull(flowerAndGiftBean)) {
                    // Flower 2 follows canPresentFlower, and the regular gift shows only once
                    // sentFlowerCount reaches unlockGiftNeedSentCount.
                    ViewVisibleUtils.setVisibleGone(flowerAndGiftBean.canPresentFlower, flowerImg2);
                    ViewVisibleUtils.setVisibleGone(flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount, giftImg2);
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg2, unLockGiftNumLayout2, newGiftImg2, newGiftBg2);
                }
            }
            // Attached in every branch where gifts are allowed, whatever visibility the branch
            // gave giftImg2.
            giftImg2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    giftImgClick();
                }
            });
        } else {
            // Gifts not allowed: flower 2 still follows canPresentFlower, and the gift is either
            // the disabled icon or hidden.
            if (CheckUtils.isNotNull(flowerAndGiftBean)) {
                ViewVisibleUtils.setVisibleGone(flowerAndGiftBean.canPresentFlower, flowerImg2);
                // Enough flowers sent shows the disabled gift icon, whose tap only shows a toast.
                if (flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount) {
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg2, unLockGiftNumLayout2, newGiftImg2, newGiftBg2);
                    ViewVisibleUtils.setVisibleGone(giftImg2, true);
                    BitmapViewUtils.loadBitmapInto(giftImg2, R.drawable.ic_gift_lock_disable_s);
                    ViewUtil.setOnClickListener(giftImg2, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showResToast(R.string.string_no_give_gift);
                        }
                    });
                } else if (CheckUtils.isNotNull(flowerAndGiftBean)) {
                    ViewVisibleUtils.setVisibleGone(false, lockGiftImg2, unLockGiftNumLayout2, newGiftImg2, newGiftBg2, giftImg2);
                }
            } else {
                // No bean data: every gift view in row 2 is hidden and flower 2 keeps its current
                // state.
                ViewVisibleUtils.setVisibleGone(false, lockGiftImg2, unLockGiftNumLayout2, newGiftImg2, newGiftBg2, giftImg2);
            }
        }
        // Flower 2 gets the shared flower handler on every path, including those that leave it
        // hidden.
        flowerImg2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                flowerImgClick();
            }
        });
    }

    /**
     * Stores the flag only; the gift views change on the next showGiftImg or showFlowerAndGift
     * call.
     */
    public void setCanGiveGiftWithKillGame(boolean canGiveGiftWithKillGame) {
        isCanGiveGiftWithKillGame = canGiveGiftWithKillGame;
    }
}
