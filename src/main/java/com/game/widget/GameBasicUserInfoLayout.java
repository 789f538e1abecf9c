/*
 * Inflates a user-info card into this FrameLayout and fills it from two models: a
 * UserInfoInRoomBean for the room's view of a user and a GameUserInfo. initInfo stores the
 * activity and both models in fields, then passes the bean's user entity to showUserBasicInfo.
 * showUserBasicInfo sets, in order, the name, the name colours, the nameplate, the ID, the sex/age
 * badge, the official badge, the VIP colour, the top-show image, the game medal, and the shield
 * and report buttons. getVipLevel, buildShieldedTv and updateNameStreamer read the stored models
 * rather than parameters, so initInfo has to run before them.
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
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserInfoInRoomBean;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.util.GameViewUtils;
import com.game.util.NinePatchLoader;
import com.game.util.VipUtils;
import com.lanvalix.MimiApplication;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.NameplateInfo;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import app.game.info.GameInfoFetcher;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameBasicUserInfoLayout extends FrameLayout {
    private FragmentActivity activity;

    @BindView(R.id.id_toptop_show)
    MicoImageView toptopShowImg;

    @BindView(R.id.id_user_game_grade_container)
    ViewGroup gameGradeContainerLayout;
    @BindView(R.id.id_user_game_medal_empty_view)
    TextView gameMedalEmptyText;
    @BindView(R.id.frame_game_medal_layout)
    FrameLayout gameMedalFrameLayout;

    @BindView(R.id.id_user_info_report_iv)
    TextView shieldedTv;
    @BindView(R.id.id_report_text)
    TextView reportText;
    @BindView(R.id.id_name_and_id_layout)
    ViewGroup usernameLayout;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_user_name_text)
    StreamerTextView userNameTv;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    /**
     * May be null: the binding looks this view up with findOptionalViewAsType, so the layout is
     * not required to contain it.
     */
    @Nullable
    @BindView(R.id.id_nameplate_arrow_iv)
    ImageView nameplateArrowIv;

    @BindView(R.id.id_vip_frame)
    FrameLayout vipFrame;
    @BindView(R.id.id_vip_img)
    ImageView vipImg;

    @BindView(R.id.id_sex_age_layout)
    LinearLayout sexAgeLayout;
    @BindView(R.id.id_sex_age_empty_view)
    View sexAgeEmptyView;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;

    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;

    @BindView(R.id.id_user_id_layout)
    ViewGroup userIdLayout;
    @BindView(R.id.id_user_info_id_tv)
    TextView userInfoIdTv;

    @BindView(R.id.id_official_img)
    ImageView officialImg;

    /**
     * Both models are replaced together by initInfo. They are read later by getVipLevel,
     * buildShieldedTv, updateNameStreamer and the report click listener, and either may be null.
     */
    private UserInfoInRoomBean userInfoInRoomBean;
    private GameUserInfo gameUserInfo;

    public GameBasicUserInfoLayout(Context context) {
        this(context, null);
    }

    public GameBasicUserInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameBasicUserInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * For a vipLevel above 0, shows the level's icon from VipUtils and colours the name with
     * colorF64B5D. For 0 or less, hides the VIP frame and uses color1D212C. In showUserBasicInfo
     * this runs after the name colour is parsed from getNameColor, so its setTextColor replaces
     * that colour.
     */
    private void buildVipRedDisplay(int vipLevel) {
        if (vipLevel > 0) {
            BitmapViewUtils.setResource(vipImg, VipUtils.getVipIcon(vipLevel));
            ViewVisibleUtils.setVisibleGone(vipFrame, true);
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            ViewVisibleUtils.setVisibleGone(vipFrame, false);

            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.color1D212C));
        }
    }

    /**
     * With a non-null root and no attach flag, inflate attaches the layout to this view and
     * returns this view, so ButterKnife binds against this view itself. Because this runs in every
     * constructor, all the bound fields are set before any other method can run.
     */
    private void initView(Context ctx) {
        ButterKnife.bind(this, LayoutInflater.from(ctx).inflate(R.layout.layout_basic_user_info, this));
    }

    /**
     * Looks up three child views by id inside the given group and returns quietly when the group
     * is null. The grade is shown as a decimal string, so grade 7 shows "7". The game logo comes
     * from GameInfoFetcher by game id, and getGameTitle is passed to the loader as an image
     * source.
     */
    private void setGameGradeView(UserInfoInRoomBean.GameEntity gameEntity, ViewGroup viewGroup) {
        if (CheckUtils.isNull(viewGroup)) {
            return;
        }

        TextView gradeTv = viewGroup.findViewById(R.id.id_game_grade_tv);
        MicoImageView gameIconIv = viewGroup.findViewById(R.id.id_game_icon_iv);
        MicoImageView gameGradeIv = viewGroup.findViewById(R.id.id_game_icon_grade_iv);

        TextViewUtils.setText(gradeTv, String.valueOf(gameEntity.getGrade()));
        ViewImageLoader.showWithRetryDefault(GameInfoFetcher.fetchGameLogo(gameEntity.getGameId()), gameIconIv);
        ViewImageLoader.showWithRetryDefault(gameEntity.getGameTitle(), gameGradeIv);
    }

    /**
     * Public, and it reads only the stored fields, so it can be called again on its own to refresh
     * the shield label and the name. The shield button is set to visible or invisible, so it keeps
     * its space either way. It shows only for a non-null game user who is neither the current user
     * nor official.
     */
    public void buildShieldedTv() {
        boolean isShowShielded = CheckUtils.isNotNull(gameUserInfo) && !MeService.isMe(gameUserInfo.uid)
                && !gameUserInfo.isOfficial();
        ViewVisibleUtils.setVisibleInVisible(shieldedTv, isShowShielded);

        if (isShowShielded) {
            // The label depends on whether GameRoomService marks this uid as on look: if it does,
            // the remove-block string is used; otherwise the block string is used.
            boolean onLook = GameRoomService.getInstance().isOnLook(gameUserInfo.uid);
            TextViewUtils.setText(shieldedTv, onLook ? R.string.string_game_room_user_remove_blocked : R.string.string_game_room_user_blocked);
        }

        // The name is rewritten only when checkBlockedUser returns true for this uid and view. The
        // room bean's user name is preferred, and gameUserInfo.userName is the fallback.
        if (CheckUtils.isNotNull(gameUserInfo) && GameViewUtils.checkBlockedUser(gameUserInfo.uid, userNameTv) &&
                (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser()) || CheckUtils.isNotNull(gameUserInfo))) {

            String showName = (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser())) ? userInfoInRoomBean.getUser().getName() : gameUserInfo.userName;
            TextViewUtils.setText(userNameTv, showName);
        }
    }

    /**
     * The image is always made visible. A valid URL is loaded at original size with transparency.
     * Otherwise the view is mirrored for right-to-left layouts and shows the bundled default
     * drawable.
     */
    public void buildTopShowView(String topShowUrl) {
        ViewVisibleUtils.setVisibleInVisible(toptopShowImg, true);

        if (CheckUtils.isValidString(topShowUrl)) {
            ViewImageLoader.showWithTransparent(topShowUrl, GameImageSource.ORIGIN_IMAGE, toptopShowImg);
        } else {
            ActivityUiUtils.mirrorIfRtl(MimiApplication.getAppContext(), toptopShowImg);
            ViewImageLoader.showTransparentResourceId(R.drawable.ic_default_toptop_show, toptopShowImg);
        }
    }

    /**
     * Walks user, then userVip, then quarterVip, checking each for null. If any of them is missing
     * it returns 0, which buildVipRedDisplay treats as "no VIP".
     */
    protected int getVipLevel() {
        if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser()) &&
                CheckUtils.isNotNull(userInfoInRoomBean.getUser().getUserVip()) &&
                CheckUtils.isNotNull(userInfoInRoomBean.getUser().getUserVip().getQuarterVip())) {
            return userInfoInRoomBean.getUser().getUserVip().getQuarterVip().getVipLevel();
        }

        return 0;
    }

    /**
     * The fields are assigned before the null check, so a call with both arguments null still
     * clears the earlier models before returning early. The ID is always requested here, since
     * showUserId is passed as true.
     */
    public void initInfo(FragmentActivity activity, UserInfoInRoomBean userInfoInRoomBean,
                         GameUserInfo gameUserInfo) {
        this.activity = activity;
        this.userInfoInRoomBean = userInfoInRoomBean;
        this.gameUserInfo = gameUserInfo;
        if (CheckUtils.isNull(userInfoInRoomBean) && CheckUtils.isNull(gameUserInfo)) {
            return;
        }

        UserInfoInRoomBean.UserEntity userEntity = userInfoInRoomBean.getUser();
        if (CheckUtils.isNotNull(userEntity)) {
            showUserBasicInfo(userEntity.getUid(), userEntity.getName(),
                    getVipLevel(), userEntity.getAge(),
                    userEntity.getGendar(), true);
        }
    }

    /**
     * When showNameplate is true, NinePatchLoader loads the four images and reports through the
     * callback. On success the name gets 14sp text, 11dp horizontal padding and a 72dp minimum
     * width. On failure, or when showNameplate is false, the name goes back to 18sp with no
     * padding and no minimum width, and all four pieces are hidden.
     */
    public void showNameplate(boolean showNameplate,
                              String leftNameplateStr,
                              String rightNameplateStr,
                              String topNameplateStr,
                              String bgNameplateStr) {
        if (showNameplate) {
            NinePatchLoader.showNinePatchImages(leftNameplateStr, rightNameplateStr, topNameplateStr, bgNameplateStr,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean loaded) {
                            if (loaded) {
                                userNameTv.setTextSize(14);
                                userNameTv.setPadding(ResourceUtils.dpToPxRounded(11), 0,
                                        ResourceUtils.dpToPxRounded(11), 0);
                                userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(72));
                            } else {
                                userNameTv.setTextSize(18);
                                userNameTv.setPadding(0, 0,
                                        0, 0);
                                userNameTv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg,
                                        nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });

        } else {
            userNameTv.setTextSize(18);
            userNameTv.setPadding(0, 0,
                    0, 0);
            userNameTv.setMinWidth(0);

            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg,
                    nameplateTopImg, nameplateBgImg);
        }
    }

    /**
     * Runs a 100 ms turn of the arrow: 0° to 180° when showing, and 180° to 360° when hiding. 360°
     * looks the same as 0°, so the arrow ends where it started.
     */
    public void showNameplateListLayout(boolean isShow) {
        ObjectAnimator animator = null;
        if (isShow){
            animator = ObjectAnimator.ofFloat(nameplateArrowIv, "rotation", 0f, 180f);
        }else{
            animator = ObjectAnimator.ofFloat(nameplateArrowIv, "rotation", 180f, 360f);
        }
        animator.setDuration(100);
        animator.start();
    }


    /**
     * The gender counts only when it is non-null and not UNKNOWN, and the age counts only when it
     * is a non-empty string. A nameplate is drawn only when the bean's user has a nameplate entity
     * with a valid background string.
     */
    public void showUserBasicInfo(long uid, String userName,
                                  int vipLevel, String age,
                                  Gendar gender, boolean showUserId) {
        boolean genderShow = Gendar.UNKNOWN != gender && CheckUtils.isNotNull(gender);
        boolean isShowAgeShow = CheckUtils.isNotEmptyString(age);

        boolean isShowNameplate = false;
        NameplateInfo nameplateInfo = null;
        if (CheckUtils.isNotNull(userInfoInRoomBean)
                && CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
            nameplateInfo = userInfoInRoomBean.getUser().getNameplateEntity();
            isShowNameplate = CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser())
                    && CheckUtils.isNotNull(userInfoInRoomBean.getUser().getNameplateEntity())
                    && CheckUtils.isValidString(userInfoInRoomBean.getUser().getNameplateEntity().getBgNameplateStr());
        }

        if (GameViewUtils.checkBlockedUser(uid, userNameTv)) {
            TextViewUtils.setText(userNameTv, userName);
        }

        // Streamer colours are applied only when both colour strings are valid. Color.parseColor
        // accepts forms such as #RRGGBB and throws IllegalArgumentException for anything it cannot
        // parse.
        if (CheckUtils.isNotNull(userInfoInRoomBean) &&
                CheckUtils.isValidString(userInfoInRoomBean.getNameStreamerColor()) &&
                CheckUtils.isValidString(userInfoInRoomBean.getNameColor())) {
            userNameTv.setTextColor(Color.parseColor(userInfoInRoomBean.getNameColor()));
            userNameTv.setStreamerTextColor(Color.parseColor(userInfoInRoomBean.getNameStreamerColor()),
                    Color.parseColor(userInfoInRoomBean.getNameColor()));
        } else {
            userNameTv.setNoStreamer(true);
        }

        // A missing nameplate, or one whose background string is not valid (isShowNameplate
        // false), goes through the reset path of showNameplate.
        if (CheckUtils.isNotNull(nameplateInfo)) {
            showNameplate(isShowNameplate, nameplateInfo.getLeftNameplateStr(),
                    nameplateInfo.getRightNameplateStr(), nameplateInfo.getTopNameplateStr(),
                    nameplateInfo.getBgNameplateStr());
        } else {
            showNameplate(false, "",
                    "", "", "");
        }
        // The arrow shows only when the bean lists more than one nameplate and the user is the
        // current user. For example, two nameplates on one's own card show it; one nameplate hides
        // it. The empty-collection check also guards against a null list.
        if (CheckUtils.isNotNull(userInfoInRoomBean) &&
        CheckUtils.isNotEmptyCollection(userInfoInRoomBean.getNameplateInfoBeanList())
                && userInfoInRoomBean.getNameplateInfoBeanList().size() > 1 &&
        CheckUtils.isNotNull(userInfoInRoomBean.getUser()) && MeService.isMe(userInfoInRoomBean.getUser().getUid())){
            ViewVisibleUtils.setVisibleGone(nameplateArrowIv, true);
            BitmapViewUtils.setResource(nameplateArrowIv, R.drawable.circle_arrow);
        }else{
            ViewVisibleUtils.setVisibleGone(nameplateArrowIv, false);
        }

        // When the bean has no user, the ID text keeps whatever it held before but is still made
        // visible. When showUserId is false, the view becomes invisible and keeps its space.
        if (showUserId) {
            if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
                TextViewUtils.setText(userInfoIdTv, ("ID:" + userInfoInRoomBean.getUser().getUserId()));
            }

            ViewVisibleUtils.setVisibleGone(userInfoIdTv, true);
        } else {
            ViewVisibleUtils.setVisibleInVisible(userInfoIdTv, false);
        }
        // Picks one of four badge states from the two flags. Any gender other than Female gets the
        // male icon and the non-female background.
        if (isShowAgeShow && genderShow) {
            ViewVisibleUtils.setVisibleGone(true, userSexIv, userAgeTv, sexAgeEmptyView, sexAgeLayout);
            TextViewUtils.setText(userAgeTv, age);
            BitmapViewUtils.setResource(userSexIv, Gendar.Female == gender ? R.drawable.icon_female : R.drawable.icon_male);
            sexAgeLayout.setBackgroundResource(Gendar.Female == gender ? R.drawable.bg_ff68bf_r12 : R.drawable.bg_37c3ff_r12);
        } else if (isShowAgeShow) {
            ViewVisibleUtils.setVisibleGone(true, userAgeTv, sexAgeLayout);//sex隐藏,age占位
            ViewVisibleUtils.setVisibleGone(false, userSexIv, sexAgeEmptyView);
            TextViewUtils.setText(userAgeTv, age);
            sexAgeLayout.setBackground(null);
        } else if (genderShow) {
            ViewVisibleUtils.setVisibleGone(false, userAgeTv, sexAgeEmptyView);//sex占位,age隐藏
            ViewVisibleUtils.setVisibleGone(true, userSexIv, sexAgeLayout);
            BitmapViewUtils.setResource(userSexIv, Gendar.Female == gender ? R.drawable.icon_female : R.drawable.icon_male);
            sexAgeLayout.setBackgroundResource(Gendar.Female == gender ? R.drawable.bg_ff68bf_r12 : R.drawable.bg_37c3ff_r12);
        } else {
            ViewVisibleUtils.setVisibleGone(false, sexAgeLayout);//sex/age布局 隐藏
        }

        // The medal block below runs after this one and sets gameMedalFrameLayout again whenever
        // userInfoInRoomBean is non-null. So this frame choice for official users stands only when
        // the bean is null.
        if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.isOfficial()){
            ViewVisibleUtils.setVisibleGone(officialImg, true);
            ViewVisibleUtils.setVisibleGone(gameMedalFrameLayout, false);
        }else{
            ViewVisibleUtils.setVisibleGone(officialImg, false);
            ViewVisibleUtils.setVisibleGone(gameMedalFrameLayout, true);
        }

        buildVipRedDisplay(vipLevel);
        if (CheckUtils.isNotNull(userInfoInRoomBean)) {
            buildTopShowView(userInfoInRoomBean.getTopshow());
            UserInfoInRoomBean.GameEntity entity = userInfoInRoomBean.getGame();
            // A grade of 0 or below, or a missing game entity, shows the empty-medal text instead
            // of the medal frame.
            if (CheckUtils.isNotNull(entity) && entity.getGrade() > 0) {
                ViewVisibleUtils.setVisibleGone(gameMedalEmptyText, false);
                ViewVisibleUtils.setVisibleGone(gameMedalFrameLayout, true);
                setGameGradeView(entity, gameMedalFrameLayout);
            } else {
                ViewVisibleUtils.setVisibleGone(gameMedalEmptyText, true);
                ViewVisibleUtils.setVisibleGone(gameMedalFrameLayout, false);
            }
        }

        buildShieldedTv();
        // The listener is replaced on every call. It posts the shield event without a uid.
        shieldedTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketEventCenter.getInstance().post(SocketEventCenter.EVENT_SHIELD_USER);
            }
        });

        // The report button is visible or gone, so unlike the shield button it takes no space when
        // hidden. The click reads the gameUserInfo field when the button is pressed, so it reports
        // whichever user initInfo stored most recently.
        ViewVisibleUtils.setVisibleGone(reportText, CheckUtils.isNotNull(gameUserInfo) && !MeService.isMe(gameUserInfo.uid));
        if (CheckUtils.isNotNull(gameUserInfo)) {
            reportText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.EVENT_REPORT_USER, gameUserInfo.uid);
                }
            });
        }
    }

    /**
     * Passing true requires a non-null userInfoInRoomBean with parseable colour strings; otherwise
     * this throws. Passing false clears the streamer and restores the VIP or default colour from
     * the stored bean.
     */
    public void updateNameStreamer(boolean showStreamer) {
        if (showStreamer) {
            userNameTv.setTextColor(Color.parseColor(userInfoInRoomBean.getNameColor()));
            userNameTv.setStreamerTextColor(Color.parseColor(userInfoInRoomBean.getNameStreamerColor()),
                    Color.parseColor(userInfoInRoomBean.getNameColor()));
        } else {
            userNameTv.setNoStreamer(true);
            buildVipRedDisplay(getVipLevel());
        }
    }
}
