/*
 * Shows a room user's profile summary for a Ludo game: a shield or guard badge, a game-grade
 * medal, a top-show image, the user ID and a report link. initInfo stores the activity, the user
 * bean and the room ID, then fills each part in turn. buildShieldView and showLudoGameGrade read
 * only the stored bean, so they depend on initInfo having run first. The badge has separate states
 * for the current user and for a game buddy. Tapping it goes through shieldViewOnclick, which
 * opens a buy, equipment or fight dialog and posts events through SocketEventCenter.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.WeaponType;
import com.game.ui.dialog.BuyGuardianDialog;
import com.game.ui.dialog.BuyShieldDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.FightGuardDialog;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.util.UserInfoConverter;
import com.lanvalix.MimiApplication;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.game.info.GameInfoFetcher;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class LudoGameBasicUserInfoLayout extends FrameLayout {

    /**
     * Supplies the fragment manager for every dialog opened from the badge; it is set only in
     * initInfo.
     */
    private FragmentActivity activity;

    /**
     * Clickable container of the badge; its visibility is chosen per state in buildShieldView.
     */
    @BindView(R.id.id_ludo_my_shield_frame)
    FrameLayout ludoShieldFrame;
    @BindView(R.id.id_ludo_guard_img)
    MicoImageView ludoGuardImg;
    @BindView(R.id.id_ludo_my_guard_head_iv)
    MicoImageView ludoGuardHeadImg;
    @BindView(R.id.id_ludo_my_shield_img)
    MicoImageView ludoShieldImg;
    @BindView(R.id.id_user_ludo_game_medal_empty_view)
    TextView ludoGameMedalEmptyText;
    @BindView(R.id.frame_ludo_game_medal_layout)
    FrameLayout ludoGameMedalFrameLayout;
    @BindView(R.id.id_ludo_toptop_show)
    MicoImageView ludoTopshowImg;
    @BindView(R.id.id_ludo_useid_text)
    MicoTextView ludoUserIdText;
    @BindView(R.id.id_report_text)
    MicoTextView reportText;

    /**
     * Source of all displayed data; it may be null, and each builder checks it before reading.
     */
    private UserInfoInRoomBean userInfoInRoomBean;
    /**
     * Passed unchanged to the buy-guardian and fight-guard dialogs.
     */
    private long roomId;

    public LudoGameBasicUserInfoLayout(Context context) {
        this(context, null);
    }

    public LudoGameBasicUserInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every construction path inflates and binds the
     * child views before initInfo can use them.
     */
    public LudoGameBasicUserInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Picks one badge state from ownership, guard, shields and buddy status, and sets the
     * visibility and size of the three badge images for that state.
     */
    private void buildShieldView() {
        // Registered on each call, so it replaces any earlier listener instead of adding one.
        ludoShieldFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                shieldViewOnclick();
            }
        });
        // With no bean or no user, nothing is changed and the frame keeps whatever visibility it
        // had.
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
            if (MeService.isMe(userInfoInRoomBean.getUser().getUid())) {
                // Own profile with no guard and no shields shows the default shield as a purchase
                // prompt, but only at level 2 or above or after a recharge; for example, a level-1
                // user who never recharged falls through to the final else and the frame turns
                // invisible.
                if (CheckUtils.isNull(userInfoInRoomBean.getGuard()) && CheckUtils.isCollectionEmpty(userInfoInRoomBean.getShields())
                        && (isLevelMoreThan2() || (CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && userInfoInRoomBean.getUser().isHasRecharged()))) {
                    ViewVisibleUtils.setVisibleGone(true, ludoShieldFrame);
                    ViewVisibleUtils.setVisibleGone(ludoGuardHeadImg, false);
                    ViewVisibleUtils.setVisibleGone(ludoGuardImg, false);
                    ViewVisibleUtils.setVisibleGone(ludoShieldImg, true);
                    // The default icon is forced to 45x50 dp; the other branches leave this size
                    // unchanged.
                    LayoutParams params = (LayoutParams) ludoShieldImg.getLayoutParams();
                    params.height = ResourceUtils.dpToPxRounded(50f);
                    params.width = ResourceUtils.dpToPxRounded(45f);
                    ludoShieldImg.setLayoutParams(params);
                    BitmapViewUtils.loadResourceUri(R.drawable.ic_data_shield, ludoShieldImg);
                } else if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getGuard())) {
                    ViewVisibleUtils.setVisibleGone(true, ludoShieldFrame);
                    ViewVisibleUtils.setVisibleGone(ludoGuardHeadImg, true);
                    ViewVisibleUtils.setVisibleGone(ludoGuardImg, false);
                    ViewVisibleUtils.setVisibleGone(ludoShieldImg, true);

                    LayoutParams ludoGuardHeadImgLayoutParams = (LayoutParams) ludoGuardHeadImg.getLayoutParams();
                    // Guards of the TRAP category get a 26 dp head, and every other category gets
                    // 31 dp.
                    if (userInfoInRoomBean.getGuard().getCategory() == WeaponType.TRAP.value()) {
                        ludoGuardHeadImgLayoutParams.width = ResourceUtils.dpToPxRounded(26f);
                        ludoGuardHeadImgLayoutParams.height = ResourceUtils.dpToPxRounded(26f);
                    } else {
                        ludoGuardHeadImgLayoutParams.width = ResourceUtils.dpToPxRounded(31f);
                        ludoGuardHeadImgLayoutParams.height = ResourceUtils.dpToPxRounded(31f);
                    }
                    ludoGuardHeadImg.setLayoutParams(ludoGuardHeadImgLayoutParams);
                    // When the guarding user is on-looking according to GameRoomService, a fixed
                    // image key at MID size replaces that user's own avatar.
                    if (GameRoomService.getInstance().isOnLook(userInfoInRoomBean.getGuard().getFromUid())) {
                        ImageLoader.showImage("678655496888360962", GameImageSource.MID, ludoGuardHeadImg);
                    } else {
                        ImageLoader.showImage(userInfoInRoomBean.getGuard().getFromUidAvatar(), GameImageSource.ORIGIN_IMAGE, ludoGuardHeadImg);
                    }
                    ViewImageLoader.showWithRetry(userInfoInRoomBean.getGuard().getGuardFrame(), ludoShieldImg);
                } else if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getShields())) {
                    ViewVisibleUtils.setVisibleGone(ludoGuardHeadImg, false);
                    ViewVisibleUtils.setVisibleGone(ludoGuardImg, false);
                    String shieldPic = null;
                    // If several shields are marked equipped, the last one wins; if none is,
                    // shieldPic stays null and the default icon is used.
                    for (int i = 0; i < userInfoInRoomBean.getShields().size(); i++) {
                        if (userInfoInRoomBean.getShields().get(i).isEquipment()) {
                            shieldPic = userInfoInRoomBean.getShields().get(i).getPic();
                        }
                    }
                    ViewVisibleUtils.setVisibleGone(true, ludoShieldFrame);
                    if (CheckUtils.isNotEmptyString(shieldPic)) {
                        ViewVisibleUtils.setVisibleGone(ludoShieldImg, true);
                        ViewImageLoader.showWithRetry(shieldPic, ludoShieldImg);
                    } else {
                        ViewVisibleUtils.setVisibleGone(ludoGuardHeadImg, false);
                        ViewVisibleUtils.setVisibleGone(ludoGuardImg, false);
                        ViewVisibleUtils.setVisibleGone(ludoShieldImg, true);
                        LayoutParams params = (LayoutParams) ludoShieldImg.getLayoutParams();
                        params.height = ResourceUtils.dpToPxRounded(50f);
                        params.width = ResourceUtils.dpToPxRounded(45f);
                        ludoShieldImg.setLayoutParams(params);
                        BitmapViewUtils.loadResourceUri(R.drawable.ic_data_shield, ludoShieldImg);
                    }
                } else {
                    // Invisible rather than gone, so the frame still holds its space in the
                    // layout.
                    ViewVisibleUtils.setVisibleInVisible(ludoShieldFrame, false);
                }
            } else if (userInfoInRoomBean.getGameBuddyRelationStatus() == PbGameBuddy
                    .GameBuddyRelationStatus
                    .kRelationBuddy) {
                ViewVisibleUtils.setVisibleGone(this, true);
                // An unguarded buddy gets the plain guard icon in ludoGuardImg, which has no size
                // override.
                if (CheckUtils.isNull(userInfoInRoomBean.getGuard())) {
                    ViewVisibleUtils.setVisibleGone(true, ludoShieldFrame);
                    ViewVisibleUtils.setVisibleGone(ludoGuardHeadImg, false);
                    ViewVisibleUtils.setVisibleGone(ludoGuardImg, true);
                    ViewVisibleUtils.setVisibleGone(ludoShieldImg, false);
                    BitmapViewUtils.loadResourceUri(R.drawable.ic_data_guard, ludoGuardImg);
                } else {
                    LayoutParams ludoGuardHeadImgLayoutParams = (LayoutParams) ludoGuardHeadImg.getLayoutParams();

                    if (userInfoInRoomBean.getGuard().getCategory() == WeaponType.TRAP.value()) {
                        ludoGuardHeadImgLayoutParams.width = ResourceUtils.dpToPxRounded(26f);
                        ludoGuardHeadImgLayoutParams.height = ResourceUtils.dpToPxRounded(26f);
                    } else {
                        ludoGuardHeadImgLayoutParams.width = ResourceUtils.dpToPxRounded(31f);
                        ludoGuardHeadImgLayoutParams.height = ResourceUtils.dpToPxRounded(31f);
                    }
                    ludoGuardHeadImg.setLayoutParams(ludoGuardHeadImgLayoutParams);
                    ViewVisibleUtils.setVisibleGone(true, ludoShieldFrame);
                    ViewVisibleUtils.setVisibleGone(ludoGuardHeadImg, true);
                    ViewVisibleUtils.setVisibleGone(ludoGuardImg, false);
                    ViewVisibleUtils.setVisibleGone(ludoShieldImg, true);
                    if (GameRoomService.getInstance().isOnLook(userInfoInRoomBean.getGuard().getFromUid())) {
                        ImageLoader.showImage("678655496888360962", GameImageSource.MID, ludoGuardHeadImg);
                    } else {
                        ImageLoader.showImage(userInfoInRoomBean.getGuard().getFromUidAvatar(), GameImageSource.ORIGIN_IMAGE,
                                ludoGuardHeadImg);
                    }
                    ViewImageLoader.showWithRetry(userInfoInRoomBean.getGuard().getGuardFrame(), ludoShieldImg);
                }
            } else {
                // Neither the current user nor a buddy, so the frame is removed from the layout
                // entirely.
                ViewVisibleUtils.setVisibleGone(ludoShieldFrame, false);
            }
        }
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout as a child and returns this layout,
        // so the cast holds and the bound views are looked up under it.
        ButterKnife.bind(this, (ViewGroup) LayoutInflater.from(context).inflate(R.layout
                .layout_basic_user_info_ludo, this));
    }

    /**
     * Level 2 itself counts. It returns false when the bean or the user is missing.
     */
    private boolean isLevelMoreThan2() {
        return CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && userInfoInRoomBean.getUser().getLevel() >= 2;
    }

    /**
     * Fills a medal container by looking up its child IDs: grade text, logo from the game ID, and
     * title image. A null container is left untouched, and bean must be non-null.
     */
    private void setGameGradeView(UserInfoInRoomBean.GameEntity bean, ViewGroup viewGroup) {
        if (CheckUtils.isNull(viewGroup))
            return;

        TextView textView = viewGroup.findViewById(R.id.id_game_grade_tv);
        MicoImageView iconIv = viewGroup.findViewById(R.id.id_game_icon_iv);
        MicoImageView iconTextIv = viewGroup.findViewById(R.id.id_game_icon_grade_iv);

        TextViewUtils.setText(textView, String.valueOf(bean.getGrade()));
        ViewImageLoader.showWithRetryDefault(GameInfoFetcher.fetchGameLogo(bean.getGameId()), iconIv);
        ViewImageLoader.showWithRetryDefault(bean.getGameTitle(), iconTextIv);
    }

    private void showLudoGameGrade() {
        if (CheckUtils.isNotNull(userInfoInRoomBean)) {
            UserInfoInRoomBean.GameEntity bean = userInfoInRoomBean.getGame();
            // A grade of 0 or below counts the same as a missing game, so the empty-medal text
            // shows instead.
            if (CheckUtils.isNotNull(bean) && bean.getGrade() > 0) {
                ViewVisibleUtils.setVisibleGone(ludoGameMedalEmptyText, false);
                ViewVisibleUtils.setVisibleGone(ludoGameMedalFrameLayout, true);
                setGameGradeView(bean, ludoGameMedalFrameLayout);
            } else {
                ViewVisibleUtils.setVisibleGone(ludoGameMedalEmptyText, true);
                ViewVisibleUtils.setVisibleGone(ludoGameMedalFrameLayout, false);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(ludoGameMedalEmptyText, true);
            ViewVisibleUtils.setVisibleGone(ludoGameMedalFrameLayout, false);
        }
    }

    /**
     * Public so the top-show image can be refreshed on its own. An invalid string falls back to
     * the default drawable, mirrored for right-to-left layouts; otherwise the remote image loads
     * over a transparent placeholder.
     */
    public void buildTopShowView(String topshow) {

        ViewVisibleUtils.setVisibleInVisible(ludoTopshowImg, true);
        if (!CheckUtils.isValidString(topshow)) {
            ActivityUiUtils.mirrorIfRtl(MimiApplication.getAppContext(), ludoTopshowImg);
            ViewImageLoader.showTransparentResourceId(R.drawable.ic_default_toptop_show, ludoTopshowImg);
        } else {
            ViewImageLoader.showWithTransparent(topshow, GameImageSource.ORIGIN_IMAGE, ludoTopshowImg);
        }
    }

    /**
     * Entry point that stores all three values before the null check, so a null bean replaces the
     * previous one and the views keep their last contents.
     */
    public void initInfo(FragmentActivity activity, UserInfoInRoomBean userInfoInRoomBean, long roomId) {
        this.activity = activity;
        this.userInfoInRoomBean = userInfoInRoomBean;
        this.roomId = roomId;
        if (CheckUtils.isNull(userInfoInRoomBean))
            return;
        buildShieldView();
        showLudoGameGrade();
        buildTopShowView(userInfoInRoomBean.getTopshow());
        // The report link appears only for someone other than the current user.
        ViewVisibleUtils.setVisibleGone(reportText, CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && !MeService.isMe(userInfoInRoomBean.getUser().getUid()));
        if (CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
            // Shows the user's userId, which the code reads separately from the uid used for
            // ownership checks.
            TextViewUtils.setText(ludoUserIdText, "ID:" + userInfoInRoomBean.getUser().getUserId());
            reportText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so the report goes out for the bean from the
                    // latest initInfo call.
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.REPORT_USER, LudoGameBasicUserInfoLayout.this.userInfoInRoomBean.getUser().getUid());
                }
            });
        }
    }

    public void showUserBasicInfo(long uid, String name, int level, String avatar, Gendar
            gender, boolean isOnline) {

    }

    /**
     * Dispatch for badge taps. Own profile with no guard and no shields posts SHOW_BUY_SHIELD and
     * opens the buy-shield dialog; any other own-profile state opens the equipment dialog. For
     * another user, an unguarded user opens buy-guardian and a guarded one opens fight-guard.
     */
    public void shieldViewOnclick() {
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
            if (MeService.isMe(userInfoInRoomBean.getUser().getUid())) {
                if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNull
                        (userInfoInRoomBean.getGuard()) && CheckUtils.isCollectionEmpty
                        (userInfoInRoomBean
                                .getShields())) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHOW_BUY_SHIELD);
                    BuyShieldDialog.newInstance(activity.getSupportFragmentManager());
                } else if (CheckUtils.isNotNull(userInfoInRoomBean)) {
                    EquipmentDialog.newInstance(activity.getSupportFragmentManager(),
                            UserInfoConverter.convertGuardInfo(userInfoInRoomBean.getGuard()),
                            UserInfoConverter.convertShieldList(userInfoInRoomBean.getShields()), true);
                }
            } else {
                // Buddy status is not checked here, although buildShieldView removes the frame for
                // non-buddies.
                if (CheckUtils.isNull(userInfoInRoomBean.getGuard())) {
                    BuyGuardianDialog.newInstance(activity.getSupportFragmentManager(), UserInfoConverter.convertGuardInfo(userInfoInRoomBean.getGuard
                            ()), userInfoInRoomBean.getUser().getName(), userInfoInRoomBean.getUser().getUid(), roomId, true);
                } else {
                    FightGuardDialog.newInstance(activity.getSupportFragmentManager(), UserInfoConverter.convertGuardInfo(userInfoInRoomBean.getGuard()),
                            userInfoInRoomBean.getUser().getName(), userInfoInRoomBean.getUser().getUid(), roomId, true);
                }
            }
            // Posted after whichever dialog opened, and only when a user is present.
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHIELD_VIEW_CLICK);
        }
    }
}
