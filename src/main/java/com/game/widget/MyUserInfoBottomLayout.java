/*
 * Builds the head-frame and shield/guard part of a user-info panel from a UserInfoInRoomBean.
 * initInfo only stores the activity, the bean and a source flag. Nothing renders until
 * showHeadframeAndShieldAndGuard runs buildHeadFrame and then buildShieldView, both of which read
 * the stored bean. Clicks are reported as SocketEventCenter events. A shield click also opens a
 * purchase-tips dialog or an equipment dialog, depending on whether the bean has a guard or
 * shields. Placeholder images appear only for users at level 2 or above or who have recharged.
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
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.WeaponType;
import com.game.model.user.GameUserInfo;
import com.game.ui.dialog.BuyShieldTipsDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.util.UserInfoConverter;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MyUserInfoBottomLayout extends FrameLayout {

    private RelativeLayout bottomContainer1;

    // 我的资料头像框部分
    private LinearLayout headframeLinear;
    private MicoImageView headframeImg;

    // 我的资料护盾,守护部分
    private FrameLayout shieldFrame;
    private MicoImageView guardImg, shieldImg, guardHeadImg;

    // 头像框单独拆出来的部分
    private ImageView headFrameRightImg;


    // 参数
    private FragmentActivity activity;
    /**
     * Set by initInfo and read by the build and click methods, which check it for null before
     * using it.
     */
    private UserInfoInRoomBean userInfoInRoomBean;
    /**
     * Passed through to both dialogs that a shield click can open.
     */
    private boolean isFromGameRoom;

    public MyUserInfoBottomLayout(Context context) {
        // The constructors chain to the three-argument one, so initView runs once per instance.
        this(context, null);
    }

    public MyUserInfoBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyUserInfoBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void buildHeadFrame() {
        // The views come from initView; if any lookup returned null, the method returns without
        // changing anything.
        if (CheckUtils.isNull(headframeLinear) || CheckUtils.isNull(headframeImg)) {
            return;
        }
        if (CheckUtils.isNull(headFrameRightImg)) {
            return;
        }
        // The frame starts visible. Later branches may switch it to invisible, which keeps its
        // space, or to gone.
        ViewVisibleUtils.setVisibleInVisible(headframeLinear, true);

        // 显示头像框
        if (CheckUtils.isNotNull(userInfoInRoomBean) && (CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getHeadframe())
                || CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getMask()))) {
            UserInfoInRoomBean.HeadframeEntity headframeEntity = null;
            // The loop condition rechecks the list on each pass, so a null or empty head-frame
            // list skips the loop and falls through to the mask search.
            for (int i = 0; CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getHeadframe()) && i < userInfoInRoomBean.getHeadframe().size(); i++) {
                UserInfoInRoomBean.HeadframeEntity headframe = userInfoInRoomBean.getHeadframe().get(i);
                if (headframe.isEquipment()) {
                    headframeEntity = headframe;
                    // This one icon value is not loaded as a remote image. Eligible users see the
                    // local headframe_none drawable, and for everyone else the frame is made
                    // invisible.
                    if ("729094006699827202".equalsIgnoreCase(headframe.getHeadframeIcon())) {
                        if (isLevelMoreThan2()
                                || (CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && userInfoInRoomBean.getUser().isHasRecharged())) {
                            BitmapViewUtils.loadResourceUri(R.drawable.headframe_none, headframeImg);
                            ViewVisibleUtils.setVisibleGone(headframeLinear, true);
                        } else {
                            ViewVisibleUtils.setVisibleInVisible(headframeLinear, false);
                        }
                    } else {
                        ViewImageLoader.showWithDark(headframe.getHeadframeIcon(), GameImageSource.SMALL, headframeImg);
                    }
                    // Stops at the first equipped entry. headframeEntity is set even for the
                    // special icon, which blocks the mask fallback.
                    break;
                }
            }
            // 当前如果没有头像框
            if (CheckUtils.isNull(headframeEntity) && CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getMask())) {
                for (int i = 0; i < userInfoInRoomBean.getMask().size(); i++) {
                    UserInfoInRoomBean.HeadframeEntity headframe = userInfoInRoomBean.getMask().get(i);
                    if (headframe.isEquipment()) {
                        if ("729094006699827202".equalsIgnoreCase(headframe.getHeadframeIcon())) {
                            if (isLevelMoreThan2()
                                    || (CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && userInfoInRoomBean.getUser().isHasRecharged())) {
                                BitmapViewUtils.loadResourceUri(R.drawable.headframe_none, headframeImg);
                                ViewVisibleUtils.setVisibleGone(headframeLinear, true);
                            } else {
                                ViewVisibleUtils.setVisibleInVisible(headframeLinear, false);
                            }
                        } else {
                            ViewImageLoader.showWithDark(headframe.getHeadframeIcon(), GameImageSource.SMALL, headframeImg);
                        }
                        break;
                    }
                }
            }
        } else {
            // 默认头像框
            if (isLevelMoreThan2()
                    || (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser()) &&
                    userInfoInRoomBean.getUser().isHasRecharged())) {
                BitmapViewUtils.loadResourceUri(R.drawable.headframe_none, headframeImg);
            } else {
                ViewVisibleUtils.setVisibleInVisible(headframeLinear, false);
            }
        }

        // The side button appears whenever the bean has any masks, equipped or not, and it sends
        // its own click event.
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getMask())) {
            ViewVisibleUtils.setVisibleGone(headFrameRightImg, true);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.HEADFRAME_RIGHT_CLICK);
                }
            };
            ViewUtil.setOnClickListener(headFrameRightImg, onClickListener);
        } else {
            ViewVisibleUtils.setVisibleGone(headFrameRightImg, false);
        }

        // 头像框 点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.HEADFRAME_CLICK);
            }
        };
        headframeLinear.setOnClickListener(onClickListener);
        headframeImg.setOnClickListener(onClickListener);
    }

    private void buildShieldView() {
        if (CheckUtils.isNull(guardImg) || CheckUtils.isNull(shieldImg) || CheckUtils.isNull(shieldFrame)) {
            return;
        }
        if (CheckUtils.isNull(guardHeadImg)) {
            return;
        }
        // The click handler is bound before any visibility is decided.
        shieldFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shieldViewOnclick();
            }
        });
        // Cases in order: no guard and no shields; a guard, which takes priority over shields;
        // shields without a guard; otherwise, including a null bean, the frame is made invisible.
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNull(userInfoInRoomBean.getGuard()) &&
                CheckUtils.isCollectionEmpty(userInfoInRoomBean.getShields())) {
            // 没有护盾
            if (isLevelMoreThan2()
                    || (CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && userInfoInRoomBean.getUser().isHasRecharged())) {
                ViewVisibleUtils.setVisibleGone(true, shieldFrame);
                ViewVisibleUtils.setVisibleGone(guardHeadImg, false);
                ViewVisibleUtils.setVisibleGone(guardImg, false);
                ViewVisibleUtils.setVisibleGone(shieldImg, true);
                // Resizes the shield image to the 45x50 dp placeholder size before loading the
                // local shield drawable.
                FrameLayout.LayoutParams params = (LayoutParams) shieldImg.getLayoutParams();
                params.height = ResourceUtils.dpToPxRounded(50f);
                params.width = ResourceUtils.dpToPxRounded(45f);
                shieldImg.setLayoutParams(params);
                BitmapViewUtils.loadResourceUri(R.drawable.ic_data_shield, shieldImg);
            } else {
                ViewVisibleUtils.setVisibleInVisible(shieldFrame, false);
            }
        } else if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getGuard())) {
            ViewVisibleUtils.setVisibleGone(true, shieldFrame);
            ViewVisibleUtils.setVisibleGone(guardHeadImg, true);
            ViewVisibleUtils.setVisibleGone(guardImg, false);
            ViewVisibleUtils.setVisibleGone(shieldImg, true);
            // The guard avatar is sized by the guard's category: 26 dp square for a trap, 31 dp
            // square otherwise.
            FrameLayout.LayoutParams params = (LayoutParams) guardHeadImg.getLayoutParams();
            // 当前受保护的图标宽高
            if (userInfoInRoomBean.getGuard().getCategory() == WeaponType.TRAP.value()) {
                params.width = ResourceUtils.dpToPxRounded(26f);
                params.height = ResourceUtils.dpToPxRounded(26f);
            } else {
                params.width = ResourceUtils.dpToPxRounded(31f);
                params.height = ResourceUtils.dpToPxRounded(31f);
            }
            guardHeadImg.setLayoutParams(params);

            // If GameRoomService reports the guarding user as an onlooker, a fixed image id is
            // shown instead of that user's avatar. The guard frame image is always loaded into
            // shieldImg.
            if (GameRoomService.getInstance().isOnLook(userInfoInRoomBean.getGuard().getFromUid())) {
                ImageLoader.showImage("678655496888360962", GameImageSource.MID, guardHeadImg);
            } else {
                ImageLoader.showImage(userInfoInRoomBean.getGuard().getFromUidAvatar(), GameImageSource.ORIGIN_IMAGE, guardHeadImg);
            }
            ViewImageLoader.showWithRetry(userInfoInRoomBean.getGuard().getGuardFrame(), shieldImg);
            // 有守护
        } else if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getShields())) {
            ViewVisibleUtils.setVisibleGone(guardHeadImg, false);
            ViewVisibleUtils.setVisibleGone(guardImg, false);
            String shieldPic = null;
            // 有护盾
            for (int i = 0; i < userInfoInRoomBean.getShields().size(); i++) {
                if (userInfoInRoomBean.getShields().get(i).isEquipment()) {
                    shieldPic = userInfoInRoomBean.getShields().get(i).getPic();
                }
            }
            ViewVisibleUtils.setVisibleGone(true, shieldFrame);
            if (CheckUtils.isNotEmptyString(shieldPic)) {
                ViewVisibleUtils.setVisibleGone(shieldImg, true);
                ViewImageLoader.showWithRetry(shieldPic, shieldImg);
            } else {
                // With no usable picture, this falls back to the same local placeholder and size
                // as the no-shield case.
                ViewVisibleUtils.setVisibleGone(guardHeadImg, false);
                ViewVisibleUtils.setVisibleGone(guardImg, false);
                ViewVisibleUtils.setVisibleGone(shieldImg, true);
                FrameLayout.LayoutParams params = (LayoutParams) shieldImg.getLayoutParams();
                params.height = ResourceUtils.dpToPxRounded(50f);
                params.width = ResourceUtils.dpToPxRounded(45f);
                shieldImg.setLayoutParams(params);
                BitmapViewUtils.loadResourceUri(R.drawable.ic_data_shield, shieldImg);
            }
        } else {
            ViewVisibleUtils.setVisibleInVisible(shieldFrame, false);
        }
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added as a single child. Any layout_ attributes on
        // the XML root are therefore ignored, and addView gives it FrameLayout's default params.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.shield_and_headframe_layout, null);
        bottomContainer1 = viewGroup.findViewById(R.id.id_bottom_container_1);

        headframeLinear = viewGroup.findViewById(R.id.id_headframe_linear);
        headframeImg = viewGroup.findViewById(R.id.id_headframe_img);

        shieldFrame = viewGroup.findViewById(R.id.id_shield_frame);
        guardImg = viewGroup.findViewById(R.id.id_guard_img);
        guardHeadImg = viewGroup.findViewById(R.id.id_guard_head_iv);
        shieldImg = viewGroup.findViewById(R.id.id_shield_img);

        headFrameRightImg = viewGroup.findViewById(R.id.id_headframe_right_img);
        addView(viewGroup);
    }

    /**
     * True only when there is a user at level 2 or above; together with the recharge flag, it
     * decides who sees placeholder images.
     */
    private boolean isLevelMoreThan2() {
        return CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser()) &&
                userInfoInRoomBean.getUser().getLevel() >= 2;
    }

    /**
     * Only stores state. Call showHeadframeAndShieldAndGuard afterwards to render it.
     */
    public void initInfo(FragmentActivity activity, GameUserInfo userInfo, UserInfoInRoomBean userInfoInRoomBean, boolean isFromGameRoom) {
        this.activity = activity;
        this.userInfoInRoomBean = userInfoInRoomBean;
        this.isFromGameRoom = isFromGameRoom;
        if (CheckUtils.isNull(userInfo) || CheckUtils.isNotNull(userInfoInRoomBean)) {
            return;
        }
    }

    /**
     * Performs the same action as tapping the shield frame: it sends the event first, then chooses
     * a dialog.
     */
    public void shieldViewOnclick() {
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.SHIELD_CLICK);
        // 没有护盾
        if (CheckUtils.isNotNull(userInfoInRoomBean) && (CheckUtils.isNull(userInfoInRoomBean.getGuard())) &&
                CheckUtils.isCollectionEmpty(userInfoInRoomBean.getShields())) {
            // activity must already have been set by initInfo, because its fragment manager is
            // used to show the dialog.
            BuyShieldTipsDialog.newInstance(activity.getSupportFragmentManager(), isFromGameRoom);
            // 有护盾
        } else {
            if (CheckUtils.isNotNull(userInfoInRoomBean)) {
                // The guard can be null here when only shields exist; the converters receive
                // whatever the bean holds.
                EquipmentDialog.newInstance(activity.getSupportFragmentManager(), UserInfoConverter.convertGuardInfo(userInfoInRoomBean.getGuard()),
                        UserInfoConverter.convertShieldList(userInfoInRoomBean.getShields()), isFromGameRoom);
            }
        }

    }

    public void showHeadframeAndShieldAndGuard() {
        // Head frame first, then shield. Both read userInfoInRoomBean, so initInfo must be called
        // first for any content to appear.
        buildHeadFrame();
        buildShieldView();
    }

}
