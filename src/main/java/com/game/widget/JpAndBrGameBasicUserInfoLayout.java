/*
 * Renders the in-room profile header for one user: name, ID, sex and age badge, VIP badge,
 * official tag, nameplate images, block toggle and game grade medal. The layout inflates its
 * children into itself and binds them through the generated view binding. initInfo stores the room
 * bean and game user, then calls showUserBasicInfo, which reads those stored fields for the
 * nameplate, ID, streamer colours, official tag, block label and medal. showNameplate,
 * showNameplateListLayout and updateNameStreamer can be called again later to restyle the name row
 * without a full refresh.
 */
package com.game.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserInfoInRoomBean;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.util.GameViewUtils;
import com.game.util.NinePatchLoader;
import com.game.util.VipUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.NameplateInfo;

import app.game.info.GameInfoFetcher;

import widget.ui.view.RCFrameLayout;

import static app.util.CheckUtils.isNotEmptyString;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isNull;
import static app.util.CheckUtils.isValidString;
import static app.util.ResourceUtils.dpToPxRounded;
import static app.util.ResourceUtils.getColor2;
import static app.util.ResourceUtils.getScreenWidth;
import static widget.ui.view.utils.TextViewUtils.setText;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleInVisible;

/**
 * <p>
 * 游戏房间用户基本数据展示界面
 */
public class JpAndBrGameBasicUserInfoLayout extends FrameLayout {

    /**
     * ButterKnife fills the fields below in initView through
     * JpAndBrGameBasicUserInfoLayout_ViewBinding. They stay null until then and become null again
     * after unbind.
     */
    @BindView(R.id.id_vip_img_jp)
    ImageView vipImgForJp;
    @BindView(R.id.id_vip_frame_jp)
    FrameLayout vipFrameForJp;
    @BindView(R.id.id_user_info_report_iv)
    TextView shieldedTv;
    @BindView(R.id.id_user_info_id_tv_jp)
    TextView userInfoIdTvForJp;
    @BindView(R.id.id_user_name_id_jp_layout)
    ViewGroup usernameAndIdLayoutForJp;
    @BindView(R.id.id_user_sex_iv_jp)
    ImageView userSexIvForJp;
    @BindView(R.id.id_user_name_text_jp)
    StreamerTextView userNameTv;
    @BindView(R.id.id_nameplate_left_img_jp)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img_jp)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img_jp)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img_jp)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_user_age_tv_jp)
    TextView userAgeTvForJp;
    @BindView(R.id.id_sex_age_layout_jp)
    LinearLayout sexAgeLayoutJp;
    @BindView(R.id.id_sex_age_empty_view_jp)
    View sexAgeEmptyViewJp;
    @BindView(R.id.id_official_img_jp)
    ImageView officialImgForJp;
    @BindView(R.id.id_nameplate_arrow_iv_jp)
    ImageView nameplateArrowIvJp;
    /**
     * This view is looked up as optional, so it stays null when the inflated layout has no view
     * with this id.
     */
    @Nullable
    @BindView(R.id.id_jp_head_frame)
    RCFrameLayout headFrameForJp;
    @BindView(R.id.id_user_jp_game_grade_container)
    ViewGroup gameGradeContainerLayout;
    @BindView(R.id.id_user_jp_game_medal_empty_view)
    TextView gameMedalEmptyText;
    @BindView(R.id.frame_jp_game_medal_layout)
    FrameLayout gameMedalFrameLayout;
    /**
     * Set together by initInfo before its null check, so later calls to buildShieldedTv,
     * getVipLevel and updateNameStreamer read whatever was last passed in, including null.
     */
    private FragmentActivity activity;
    private UserInfoInRoomBean userInfoInRoomBean;
    private GameUserInfo gameUserInfo;

    public JpAndBrGameBasicUserInfoLayout(Context context) {
        this(context, null);
    }

    public JpAndBrGameBasicUserInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so every construction path inflates and binds the
     * children at once.
     */
    public JpAndBrGameBasicUserInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A level above zero shows the matching VIP icon and gives the name a fixed VIP colour. Zero
     * or less hides the badge and restores the default name colour.
     */
    private void buildVipRedDisplay(int vipLevel) {
        if (vipLevel > 0) {
            BitmapViewUtils.setResource(vipImgForJp, VipUtils.getVipIcon(vipLevel));
            setVisibleGone(vipFrameForJp, true);
            userNameTv.setTextColor(getColor2(R.color.colorF64B5D));
        } else {
            setVisibleGone(vipFrameForJp, false);
            userNameTv.setTextColor(getColor2(R.color.color1D212C));
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children to this layout and returns it, so
        // the binding below searches this view's own children.
        View view = inflater.inflate(R.layout.layout_basic_user_info_jp_and_br, this);
        ButterKnife.bind(this, (ViewGroup) view);
    }

    /**
     * Fills the medal frame's grade text, game logo (fetched by game id) and grade icon (loaded
     * from the string getGameTitle returns). It returns quietly on a null frame.
     */
    private void setGameGradeView(UserInfoInRoomBean.GameEntity gameEntity, ViewGroup medalFrame) {
        if (isNull(medalFrame)) {
            return;
        }

        TextView gradeTv = medalFrame.findViewById(R.id.id_game_grade_tv);
        MicoImageView gameIconIv = medalFrame.findViewById(R.id.id_game_icon_iv);
        MicoImageView gradeIconIv = medalFrame.findViewById(R.id.id_game_icon_grade_iv);
        setText(gradeTv, String.valueOf(gameEntity.getGrade()));
        ViewImageLoader.showWithRetryDefault(GameInfoFetcher.fetchGameLogo(gameEntity.getGameId()), gameIconIv);
        ViewImageLoader.showWithRetryDefault(gameEntity.getGameTitle(), gradeIconIv);
    }

    /**
     * Reserves room for the badges that will be shown beside the name: 18 dp for gender (even when
     * gendar is null, since only UNKNOWN gives 0), 18 dp for VIP, 36 dp for age, 28 dp with a
     * nameplate background or else 2 dp, plus a fixed 96 dp.
     */
    private void setNameTextMaxWidthForJp(Gendar gendar, int vipLevel, String age) {
        int genderW = Gendar.UNKNOWN == gendar ? 0 : dpToPxRounded(18F);
        int vipW = vipLevel > 0 ? dpToPxRounded(18F) : 0;
        int ageW = isNotEmptyString(age) ? dpToPxRounded(36F) : 0;
        int nameplateW =
                isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser())
                        && isNotNull(userInfoInRoomBean.getUser().getNameplateEntity())
                        && isValidString(userInfoInRoomBean.getUser().getNameplateEntity().getBgNameplateStr()) ?
                        dpToPxRounded(28F) : dpToPxRounded(2F);
        // For example, male, VIP, age "25" and a nameplate reserve 18+18+36+28+96 = 196 dp. On a
        // 360 dp wide screen that caps the name at 164 dp. The result is not clamped, so it can go
        // negative on narrow screens.
        userNameTv.setMaxWidth(getScreenWidth() - genderW - vipW - nameplateW - ageW - dpToPxRounded(96F));
    }

    /**
     * 更新飞行棋游戏等级，无等级需要隐藏，有等级需要展示
     */
    private void showLudoGameGrade() {
        // A missing bean, a missing game entity and a grade of zero or less all end the same way:
        // the empty text is shown and the medal frame is hidden.
        if (isNotNull(userInfoInRoomBean)) {
            UserInfoInRoomBean.GameEntity gameEntity = userInfoInRoomBean.getGame();
            if (isNotNull(gameEntity) && gameEntity.getGrade() > 0) {
                setVisibleGone(gameMedalEmptyText, false);
                setVisibleGone(gameMedalFrameLayout, true);
                setGameGradeView(gameEntity, gameMedalFrameLayout);
            } else {
                setVisibleGone(gameMedalEmptyText, true);
                setVisibleGone(gameMedalFrameLayout, false);
            }
        } else {
            setVisibleGone(gameMedalEmptyText, true);
            setVisibleGone(gameMedalFrameLayout, false);
        }
    }

    /**
     * Decides whether the block toggle appears and what it says, then may rewrite the user name.
     */
    public void buildShieldedTv() {
        // The toggle is shown only for another, non-official user. Its label reads remove-blocked
        // when GameRoomService reports the uid as on-look, otherwise blocked.
        boolean isShow = isNotNull(gameUserInfo) && !MeService.isMe(gameUserInfo.uid) && !gameUserInfo.isOfficial();
        setVisibleInVisible(shieldedTv, isShow);
        if (isShow) {
            setText(shieldedTv,
                    GameRoomService.getInstance().isOnLook(gameUserInfo.uid) ?
                            R.string.string_game_room_user_remove_blocked : R.string.string_game_room_user_blocked);
        }
        /*判断下，对方是被屏蔽的对象，重置用户名*/
        if (isNotNull(gameUserInfo)) {
            boolean isBlockedUser = GameViewUtils.checkBlockedUser(gameUserInfo.uid, userNameTv);
            // Inside this block gameUserInfo is non-null, so the right side of the && is always
            // true and only isBlockedUser decides. The room bean's user name is preferred, and
            // gameUserInfo.userName is the fallback.
            if (isBlockedUser && (isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser()) || isNotNull(gameUserInfo))) {
                String userName = isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser()) ?
                        userInfoInRoomBean.getUser().getName() : gameUserInfo.userName;
                setText(userNameTv, userName);
            }
        }
    }

    /**
     * Reads the quarter VIP level through user, userVip and quarterVip, returning 0 when any link
     * in that chain is null.
     */
    protected int getVipLevel() {
        int vipLevel = 0;
        if (isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser())) {
            if (isNotNull(userInfoInRoomBean.getUser().getUserVip()) && isNotNull(userInfoInRoomBean.getUser().getUserVip().getQuarterVip())) {
                vipLevel = userInfoInRoomBean.getUser().getUserVip().getQuarterVip().getVipLevel();
            }
        }
        return vipLevel;
    }

    /**
     * Stores the activity, bean and game user first, so they are kept even when the bean is null.
     * Rendering then happens only when the bean and its user entity both exist, always with the ID
     * shown.
     */
    public void initInfo(FragmentActivity activity, UserInfoInRoomBean userInfoInRoomBean, GameUserInfo gameUserInfo) {
        this.activity = activity;
        this.userInfoInRoomBean = userInfoInRoomBean;
        this.gameUserInfo = gameUserInfo;
        if (isNull(userInfoInRoomBean)) {
            return;
        }

        UserInfoInRoomBean.UserEntity userEntity = userInfoInRoomBean.getUser();
        if (isNotNull(userEntity)) {
            showUserBasicInfo(userEntity.getUid(), userEntity.getName(), getVipLevel(), userEntity.getAge(), userEntity.getGendar(), true);
        }
    }

    /**
     * With showNameplate false, or when the loader reports failure, the name falls back to 18 sp
     * text with no padding or minimum width, and all four nameplate images are hidden.
     */
    public void showNameplate(boolean showNameplate, String leftNameplate, String rightNameplate, String topNameplate, String bgNameplate) {
        if (showNameplate) {
            NinePatchLoader.showNinePatchImages(leftNameplate, rightNameplate, topNameplate, bgNameplate,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean showNameplate) {
                            if (showNameplate) {
                                userNameTv.setTextSize(14F);
                                userNameTv.setPadding(dpToPxRounded(11F), 0, dpToPxRounded(11F), 0);
                                userNameTv.setMinWidth(dpToPxRounded(72F));
                            } else {
                                userNameTv.setTextSize(18F);
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);
                                setVisibleGone(false,
                                        nameplateLeftImg,
                                        nameplateRightImg,
                                        nameplateTopImg,
                                        nameplateBgImg);
                            }
                        }
                    });
        } else {
            userNameTv.setTextSize(18F);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
            setVisibleGone(false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg);
        }
    }

    /**
     * Rotates the arrow half a turn in 100 ms. Opening goes from 0° to 180° and closing from 180°
     * to 360°, which looks the same as 0°, so the arrow always turns the same way. Each animation
     * starts from its fixed angle, not from the arrow's current rotation.
     */
    public void showNameplateListLayout(boolean show) {
        ObjectAnimator objectAnimator;
        if (show) {
            objectAnimator = ObjectAnimator.ofFloat(nameplateArrowIvJp, "rotation", 0F, 180F);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(nameplateArrowIvJp, "rotation", 180F, 360F);
        }
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    /**
     * Renders every part of the header from the arguments and the stored bean and game user. The
     * calls after the badge section depend on order, because later steps override visibility and
     * colour set by earlier ones.
     */
    public void showUserBasicInfo(long uid, String name, int vipLevel, String age, Gendar gendar, boolean showId) {
        // 性别
        boolean showSex = Gendar.UNKNOWN != gendar && isNotNull(gendar);
        // 年龄
        boolean showAge = isNotEmptyString(age);
        // 铭牌
        boolean showNameplate = isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser())
                && isNotNull(userInfoInRoomBean.getUser().getNameplateEntity())
                && isValidString(userInfoInRoomBean.getUser().getNameplateEntity().getBgNameplateStr());

        // 铭牌
        NameplateInfo nameplateInfo = isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser()) ?
                userInfoInRoomBean.getUser().getNameplateEntity() : null;

        // The width is set before any badge visibility changes, using the same gender, VIP and age
        // inputs that decide those badges.
        setNameTextMaxWidthForJp(gendar, vipLevel, age);
        // 显示基本信息
        boolean isBlockedUser = GameViewUtils.checkBlockedUser(uid, userNameTv);
        // The name text is written only when checkBlockedUser returns true for this uid.
        if (isBlockedUser) {
            setText(userNameTv, name);
        }

        if (isNotNull(nameplateInfo)) {
            showNameplate(showNameplate, nameplateInfo.getLeftNameplateStr(), nameplateInfo.getRightNameplateStr(), nameplateInfo.getTopNameplateStr(), nameplateInfo.getBgNameplateStr());
        } else {
            // Without nameplate info, empty strings with false take the plain-name path in
            // showNameplate.
            showNameplate(false, "", "", "", "");
        }

        // 显示或者隐藏id
        if (showId) {
            // The ID view is made visible even without a user entity, in which case it keeps its
            // previous text.
            if (isNotNull(userInfoInRoomBean) && isNotNull(userInfoInRoomBean.getUser())) {
                setText(userInfoIdTvForJp, "ID:" + userInfoInRoomBean.getUser().getUserId());
            }
            setVisibleGone(userInfoIdTvForJp, true);
        } else {
            setVisibleInVisible(userInfoIdTvForJp, false);
        }

        // 性别比较
        boolean isMale = Gendar.Female != gendar;
        // 显示性别
        int bgResId = R.drawable.bg_ff68bf_r12;
        int resId = R.drawable.icon_female;
        // Both shown: icon, age, spacer and a gender-coloured background. Any gender other than
        // Female uses the male icon and background.
        if (showAge && showSex) {
            setVisibleGone(true, userSexIvForJp, userAgeTvForJp, sexAgeEmptyViewJp, sexAgeLayoutJp);
            setText(userAgeTvForJp, age);
            BitmapViewUtils.setResource(userSexIvForJp, isMale ? R.drawable.icon_male : resId);
            sexAgeLayoutJp.setBackgroundResource(isMale ? R.drawable.bg_37c3ff_r12 : bgResId);
        } else if (showAge) {
            // Age only: the sex icon and spacer are hidden and the background is removed, leaving
            // the bare age text.
            setVisibleGone(true, userAgeTvForJp, sexAgeLayoutJp);
            setVisibleGone(false, userSexIvForJp, sexAgeEmptyViewJp);
            setText(userAgeTvForJp, age);
            sexAgeLayoutJp.setBackground(null);
        } else if (showSex) {
            // Sex only: the age text and spacer are hidden, and the icon and coloured background
            // are kept.
            setVisibleGone(false, userAgeTvForJp, sexAgeEmptyViewJp);
            setVisibleGone(true, userSexIvForJp, sexAgeLayoutJp);
            BitmapViewUtils.setResource(userSexIvForJp, isMale ? R.drawable.icon_male : resId);
            sexAgeLayoutJp.setBackgroundResource(isMale ? R.drawable.bg_37c3ff_r12 : bgResId);
        } else {
            // Neither shown: the whole sex and age container is hidden.
            setVisibleGone(false, sexAgeLayoutJp);
        }

        // 如果是官方用户，则显示【官方】标签，同时隐藏飞行棋用户等级
        if (isNotNull(gameUserInfo) && gameUserInfo.isOfficial()) {
            // Official users get the tag and lose the medal. Everyone else has the medal frame
            // made visible here, but showLudoGameGrade decides its final state below.
            setVisibleGone(officialImgForJp, true);
            setVisibleGone(gameMedalFrameLayout, false);
        } else {
            setVisibleGone(officialImgForJp, false);
            setVisibleGone(gameMedalFrameLayout, true);
        }

        // 是否显示可切换铭牌标签
        if (isNotNull(userInfoInRoomBean) && userInfoInRoomBean.getNameplateInfoBeanList().size() > 1 &&
                isNotNull(userInfoInRoomBean.getUser()) &&
                MeService.isMe(userInfoInRoomBean.getUser().getUid())) {
            // The switch arrow appears only for the current user when there is more than one
            // nameplate to choose from.
            setVisibleGone(nameplateArrowIvJp, true);
            BitmapViewUtils.setResource(nameplateArrowIvJp, R.drawable.circle_arrow);
        } else {
            setVisibleGone(nameplateArrowIvJp, false);
        }

        // The streamer effect needs both colour strings. If either is invalid, the streamer is
        // turned off and the text colour is left to buildVipRedDisplay.
        if (isNotNull(userInfoInRoomBean) && isValidString(userInfoInRoomBean.getNameStreamerColor())
                && isValidString(userInfoInRoomBean.getNameColor())) {
            userNameTv.setTextColor(Color.parseColor(userInfoInRoomBean.getNameColor()));
            userNameTv.setStreamerTextColor(Color.parseColor(userInfoInRoomBean.getNameStreamerColor()),
                    Color.parseColor(userInfoInRoomBean.getNameColor()));
        } else {
            userNameTv.setNoStreamer(true);
        }

        // This runs after the streamer block, so its setTextColor call is the last one applied to
        // the name's text colour.
        buildVipRedDisplay(vipLevel);
        //处理举报按钮
        buildShieldedTv();
        //游戏段位信息
        showLudoGameGrade();
        // showLudoGameGrade can make the medal frame visible again, so official users have it
        // hidden a second time here.
        if (isNotNull(gameUserInfo) && gameUserInfo.isOfficial()) {
            setVisibleGone(gameMedalFrameLayout, false);
        }

        // Each call replaces the previous listener. A click only posts SHIELD_USER_CLICK to
        // SocketEventCenter and leaves the handling to whoever listens for that event.
        shieldedTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHIELD_USER_CLICK);
            }
        });
    }

    /**
     * Turning the streamer on parses the colours of the bean stored by initInfo, so it needs that
     * bean and parseable colour strings. Turning it off also reapplies the VIP name colour.
     */
    public void updateNameStreamer(boolean show) {
        if (show) {
            userNameTv.setTextColor(Color.parseColor(userInfoInRoomBean.getNameColor()));
            userNameTv.setStreamerTextColor(Color.parseColor(userInfoInRoomBean.getNameStreamerColor()),
                    Color.parseColor(userInfoInRoomBean.getNameColor()));
        } else {
            userNameTv.setNoStreamer(true);
            int vipLevel = getVipLevel();
            buildVipRedDisplay(vipLevel);
        }
    }
}
