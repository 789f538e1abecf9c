/*
 * Shows a full-screen dialog with a game user's profile: name, age, gender icon, official badge,
 * an optional ID line, a top-show image and up to four game grade badges. The static factories put
 * the user and two flags into the fragment arguments, and onCreate reads them back and dismisses
 * the dialog when no user arrived. initViews picks one of two view sets through isJpLayout and
 * binds the passed GameUserInfo with the ID hidden. onUserInfoResult later rebinds from the
 * fetched profile, shows the ID, loads the top-show image and fills the grade rows. The factories
 * always build a GameUserInfoDialog, and fields such as isChat, isScanQrCode, profileUser and
 * buddyExtendInfo are left for subclasses to read.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import base.common.device.TelephonyInfo;
import base.sys.utils.RegionUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameRoomViewUtils;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.log.GameLog;
import com.game.widget.GameViewStub;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.UserProfileHandler;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.game.info.GameInfoFetcher;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏基类弹框
 */
public abstract class GameUserInfoBaseDialog extends FullScreenDialog {

    /**
     * Comes from the "user" argument in onCreate; its uid decides whether a later profile result
     * belongs to this dialog.
     */
    protected GameUserInfo gameUserInfo;
    /**
     * In the default layout this stays invisible, keeping its space, until loadTopShow runs; in
     * the region layout it is gone.
     */
    @BindView(R.id.id_toptop_show)
    MicoImageView toptopShowImg;

    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;

    @BindView(R.id.id_user_info_id_tv)
    TextView userInfoIdTv;
    /**
     * Nullable bindings are looked up as optional, so they are null when the inflated layout lacks
     * that id.
     */
    @Nullable
    @BindView(R.id.id_user_info_chat_view)
    FrameLayout userInfoChatView;
    @Nullable
    @BindView(R.id.id_user_info_chat_tv)
    MicoTextView userInfoChatTv;
    @Nullable
    @BindView(R.id.id_user_chat_pb)
    ProgressBar userInfoChatPb;

    @BindView(R.id.id_official_img)
    ImageView officialImg;
    @Nullable
    @BindView(R.id.id_user_info_go_user_room_view)
    View userInfoGoUserGameRoomView;
    @Nullable
    @BindView(R.id.id_user_info_go_user_room_tv)
    TextView userInfoGoUserGameRoomTv;
    @BindView(R.id.id_game_user_info_grade_layout_vs)
    GameViewStub gameUserInfoGradeLayoutVs;

    @BindView(R.id.id_user_name_container_layout)
    ViewGroup usernameContainerLayout;
    @BindView(R.id.id_user_id_layout)
    ViewGroup userIdLayout;

    /**
     * The fields with the ForJp suffix form the second view set and are written only while
     * isJpLayout is true; the default set is written only while it is false.
     */
    @Nullable
    @BindView(R.id.id_user_name_id_jp_layout)
    ViewGroup usernameAndIdLayoutForJp;
    @Nullable
    @BindView(R.id.id_user_sex_iv_jp)
    ImageView userSexIvForJp;
    @Nullable
    @BindView(R.id.id_user_name_tv_jp)
    TextView userNameTvForJp;
    @Nullable
    @BindView(R.id.id_user_age_tv_jp)
    TextView userAgeTvForJp;
    @Nullable
    @BindView(R.id.id_official_img_jp)
    ImageView officialImgForJp;
    @Nullable
    @BindView(R.id.id_user_info_id_tv_jp)
    TextView userInfoIdTvForJp;
    @Nullable
    @BindView(R.id.id_jp_head_frame)
    RCFrameLayout headFrameForJp;
    @Nullable
    @BindView(R.id.id_jp_head_img)
    MicoImageView userAvatarImgForJp;

    /**
     * Set once in initViews before the first bind; every later binding method branches on it, so
     * it must be assigned before bindUserInfo runs.
     */
    protected boolean isJpLayout;
    protected PbGameBuddy.GameBuddyRelationStatus buddyRelationStatus;
    /**
     * Both flags are read from the arguments in onCreate and default to false when no arguments
     * are present.
     */
    protected boolean isChat = false;
    protected boolean isScanQrCode = false;

    /**
     * Assigned only in onUserInfoResult; bindUserInfo reads the ID from it when isShowId is true,
     * so the ID line can only be shown after a result has arrived.
     */
    private UserInfo userInfo;
    public MDProfileUser profileUser;
    protected GameBuddyExtendInfo buddyExtendInfo;

    /**
     * Fills the two grade rows from the list, with three slots in row 1 and two in row 2, showing
     * at most four badges; sizes 0 or above 4 hide both rows. The rows are requested from the stub
     * with true, while initViews passes false, and if row 1 is unavailable nothing changes.
     */
    private void bindGradeList(List<GameGrade> gameGrades) {
        List<GameGrade> gradeList = new ArrayList<>(gameGrades);
        ViewGroup row1FirstLl, row1SecondLl, row1ThirdLl, row2FirstLl, row2SecondLl;
        //第一行
        ViewGroup row1Ll = GameRoomViewUtils.getGameGradeRow1(gameUserInfoGradeLayoutVs, true);
        if (CheckUtils.isNull(row1Ll)) {
            return;
        }

        // The cast assumes the row sits in a FrameLayout; the 12dp top margin is applied again on
        // every result.
        FrameLayout.LayoutParams row1Params = (FrameLayout.LayoutParams) row1Ll.getLayoutParams();
        row1Params.topMargin = ResourceUtils.dpToPxRounded(12.0F);
        row1Ll.setLayoutParams(row1Params);

        // The third child of row 1 is never bound; it is only hidden in the one-, two- and
        // four-grade cases.
        row1FirstLl = (ViewGroup) row1Ll.getChildAt(0);
        row1SecondLl = (ViewGroup) row1Ll.getChildAt(1);
        row1ThirdLl = (ViewGroup) row1Ll.getChildAt(2);
        //第二行
        ViewGroup row2Ll = GameRoomViewUtils.getGameGradeRow2(gameUserInfoGradeLayoutVs, true);
        // Row 2 may be missing, and its slot variables then stay null; bindGrade returns early for
        // a null slot.
        if (CheckUtils.isNotNull(row2Ll)) {
            row2FirstLl = (ViewGroup) row2Ll.getChildAt(0);
            row2SecondLl = (ViewGroup) row2Ll.getChildAt(1);
        } else {
            row2FirstLl = null;
            row2SecondLl = null;
        }
        final int size = gradeList.size();
        GameLog.logError("GameUserInfoBaseDialog onUserInfoResult size:" + size);
        // Example: two grades show row 1 with slots one and two, hide slot three, and remove row 2
        // entirely.
        switch (size) {
            case 1:
                ViewVisibleUtils.setVisibleInVisible(row1Ll, true);
                ViewVisibleUtils.setVisibleGone(row2Ll, false);

                ViewVisibleUtils.setVisibleGone(row1FirstLl, true);
                ViewVisibleUtils.setVisibleGone(row1SecondLl, false);
                ViewVisibleUtils.setVisibleGone(row1ThirdLl, false);
                bindGrade(gradeList.get(0), row1FirstLl);
                break;

            case 2:
                ViewVisibleUtils.setVisibleInVisible(row1Ll, true);
                ViewVisibleUtils.setVisibleGone(row2Ll, false);

                ViewVisibleUtils.setVisibleGone(row1FirstLl, true);
                ViewVisibleUtils.setVisibleGone(row1SecondLl, true);
                ViewVisibleUtils.setVisibleGone(row1ThirdLl, false);
                bindGrade(gradeList.get(0), row1FirstLl);
                bindGrade(gradeList.get(1), row1SecondLl);
                break;

            case 3:
                ViewVisibleUtils.setVisibleInVisible(row1Ll, true);
                ViewVisibleUtils.setVisibleGone(row1FirstLl, true);
                ViewVisibleUtils.setVisibleGone(row1SecondLl, true);
                ViewVisibleUtils.setVisibleGone(row2Ll, true);
                ViewVisibleUtils.setVisibleGone(row2FirstLl, true);
                // Three grades put the third badge at the start of row 2, and the unused slot is
                // made invisible rather than gone, so it still takes up its space.
                ViewVisibleUtils.setVisibleInVisible(row2SecondLl, false);
                bindGrade(gradeList.get(0), row1FirstLl);
                bindGrade(gradeList.get(1), row1SecondLl);
                bindGrade(gradeList.get(2), row2FirstLl);
                break;
            case 4:
                ViewVisibleUtils.setVisibleInVisible(row1Ll, true);
                ViewVisibleUtils.setVisibleInVisible(row2Ll, true);
                ViewVisibleUtils.setVisibleGone(row1FirstLl, true);
                ViewVisibleUtils.setVisibleGone(row1SecondLl, true);
                ViewVisibleUtils.setVisibleGone(row1ThirdLl, false);
                ViewVisibleUtils.setVisibleGone(row2FirstLl, true);
                ViewVisibleUtils.setVisibleGone(row2SecondLl, true);
                bindGrade(gradeList.get(0), row1FirstLl);
                bindGrade(gradeList.get(1), row1SecondLl);
                bindGrade(gradeList.get(2), row2FirstLl);
                bindGrade(gradeList.get(3), row2SecondLl);
                break;
            // Covers an empty list and any list longer than four: both rows are removed, so no
            // partial set of badges is shown.
            default:
                ViewVisibleUtils.setVisibleGone(row1Ll, false);
                ViewVisibleUtils.setVisibleGone(row2Ll, false);
                break;
        }
    }

    /**
     * Fills one badge slot by id lookup: the grade number as text, the game logo fetched by
     * gameId, and gameTitle passed to the image loader as the source for the grade icon.
     */
    private void bindGrade(GameGrade gameGrade, ViewGroup view) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        TextView gradeTv = (TextView) view.findViewById(R.id.id_game_grade_tv);
        MicoImageView gameLogoIv = (MicoImageView) view.findViewById(R.id.id_game_icon_iv);
        MicoImageView gameGradeIcon = (MicoImageView) view.findViewById(R.id.id_game_icon_grade_iv);

        TextViewUtils.setText(gradeTv, String.valueOf(gameGrade.grade));
        ViewImageLoader.showWithRetryDefault(GameInfoFetcher.fetchGameLogo(gameGrade.gameId), gameLogoIv);
        ViewImageLoader.showWithRetryDefault(gameGrade.gameTitle, gameGradeIcon);
    }

    /**
     * Limits the region-layout name width so the name cannot push the gender icon and age off
     * screen. Example at density 3 on a 1080px screen with gender and age both shown: 1080 - 54 -
     * 108 - 288 = 630px.
     */
    private void setNameMaxWidth(Gendar gendar,String age) {
        int showGendarSize = Gendar.UNKNOWN != gendar ? ResourceUtils.dpToPxRounded(18.0F) : 0;
        int showAgeSize = CheckUtils.isNotEmptyString(age) ? ResourceUtils.dpToPxRounded(36.0F) : 0;
        // screen width minus gender icon, age text and fixed margins
        userNameTvForJp.setMaxWidth(ResourceUtils.getScreenWidth() - showGendarSize - showAgeSize - ResourceUtils.dpToPxRounded(96.0F));
    }

    /**
     * Writes name, ID line, age, gender and official badge into whichever view set isJpLayout
     * selects; both branches follow the same steps. The ID text is built from userInfo, not from
     * the uid argument.
     */
    private void bindUserInfo(long uid, String name, int level, String age, Gendar gendar, boolean isShowId) {
        if(!isJpLayout) {
            // user info name && id
            TextViewUtils.setText(userNameTv, name);
            if (isShowId) {
                TextViewUtils.setText(userInfoIdTv, "ID:" + String.valueOf(userInfo.getUserId()));
                ViewVisibleUtils.setVisibleGone(userInfoIdTv, true);
            } else {
                // Invisible rather than gone, so the ID row keeps its height while the ID is
                // hidden.
                ViewVisibleUtils.setVisibleInVisible(userInfoIdTv, false);
            }

            StringBuilder sb = new StringBuilder();
            if (CheckUtils.isNotEmptyString(age)) {
                // Example with age "25": the text is normally ",25"; when the device-vendor check
                // and the RTL layout check both pass, the comma moves after the age to give "25,".
                if (TelephonyInfo.isHuawei() && ActivityUiUtils.isRtl(getActivity())) {
                    sb.append(age);
                    sb.append(",");
                } else {
                    sb.append(",");
                    sb.append(age);
                }
                TextViewUtils.setText(userAgeTv, sb.toString());
                ViewVisibleUtils.setVisibleGone(userAgeTv, true);
            } else {
                ViewVisibleUtils.setVisibleGone(userAgeTv, false);
            }
            setGenderAgeVisible(gendar, age);

            // Official accounts show the badge and hide the whole grade layout; other accounts
            // show the badge hidden and the grade layout visible.
            if (gameUserInfo.isOfficial()) {
                ViewVisibleUtils.setVisibleGone(officialImg, true);
                GameRoomViewUtils.setLinearLayoutVisibility(gameUserInfoGradeLayoutVs, false, false);
            } else {
                ViewVisibleUtils.setVisibleGone(officialImg, false);
                GameRoomViewUtils.setLinearLayoutVisibility(gameUserInfoGradeLayoutVs, true, true);
            }
        }else {
            TextViewUtils.setText(userNameTvForJp, name);
            // Called after the name is set, using the same gender and age that decide whether
            // those views take space.
            setNameMaxWidth(gendar,age);
            if (isShowId) {
                TextViewUtils.setText(userInfoIdTvForJp, "ID:" + String.valueOf(userInfo.getUserId()));
                ViewVisibleUtils.setVisibleGone(userInfoIdTvForJp, true);
            } else {
                ViewVisibleUtils.setVisibleInVisible(userInfoIdTvForJp, false);
            }

            StringBuilder sb = new StringBuilder();
            if (CheckUtils.isNotEmptyString(age)) {
                if (TelephonyInfo.isHuawei() && ActivityUiUtils.isRtl(getActivity())) {
                    sb.append(age);
                    sb.append(",");
                } else {
                    sb.append(",");
                    sb.append(age);
                }
                TextViewUtils.setText(userAgeTvForJp, sb.toString());
                ViewVisibleUtils.setVisibleGone(userAgeTvForJp, true);
            } else {
                ViewVisibleUtils.setVisibleGone(userAgeTvForJp, false);
            }
            setGenderAgeVisible(gendar,age);

            if (gameUserInfo.isOfficial()) {
                ViewVisibleUtils.setVisibleGone(officialImgForJp, true);
                GameRoomViewUtils.setLinearLayoutVisibility(gameUserInfoGradeLayoutVs, false, false);
            } else {
                ViewVisibleUtils.setVisibleGone(officialImgForJp, false);
                GameRoomViewUtils.setLinearLayoutVisibility(gameUserInfoGradeLayoutVs, true, true);
            }
        }
    }

    /**
     * Shows the gender icon in the active view set: Female uses ic_girl and any other known value
     * uses ic_boy; UNKNOWN or null removes the icon.
     */
    private void setGenderAgeVisible(Gendar gendar, String age) {
        if(isJpLayout){
            if (Gendar.UNKNOWN != gendar && !CheckUtils.isNull(gendar)) {
                ViewVisibleUtils.setVisibleGone(userSexIvForJp, true);
                BitmapViewUtils.setResource(userSexIvForJp, Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
            } else {
                ViewVisibleUtils.setVisibleGone(userSexIvForJp, false);
            }
        }else {
            if (Gendar.UNKNOWN != gendar && !CheckUtils.isNull(gendar)) {
                ViewVisibleUtils.setVisibleGone(userSexIv, true);
                BitmapViewUtils.setResource(userSexIv, Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
            } else {
                ViewVisibleUtils.setVisibleGone(userSexIv, false);
            }
        }
    }

    /**
     * Shows a dialog with the chat and scan flags both off and returns it already shown.
     */
    public static GameUserInfoBaseDialog newInstance(GameUserInfo gameUserInfo, boolean profile, FragmentManager fragmentManager) {
        return newChatInstance(gameUserInfo, profile, false, fragmentManager);
    }

    /**
     * Only the chat flag is passed on; scanning stays off and no extend info is attached.
     */
    public static GameUserInfoBaseDialog newChatInstance(GameUserInfo gameUserInfo, boolean profile, boolean chat, FragmentManager fragmentManager) {
        return newInstanceWithExtend(gameUserInfo, chat, false, null, fragmentManager);
    }


    /**
     * Stores the user as a Serializable and both flags in the arguments, which onCreate reads. The
     * extend info is set directly on the instance rather than through the arguments. showDialog
     * runs before the dialog is returned.
     */
    public static GameUserInfoBaseDialog newInstanceWithExtend(GameUserInfo gameUserInfo, boolean chat, boolean scanQrCode, GameBuddyExtendInfo extendInfo, FragmentManager fragmentManager) {
        GameUserInfoDialog dialog = new GameUserInfoDialog();
        Bundle args = new Bundle();
        args.putSerializable("user", gameUserInfo);
        args.putBoolean("chat", chat);
        args.putBoolean("scan_qr_code", scanQrCode);
        dialog.setBuddyExtendInfo(extendInfo);
        dialog.setArguments(args);
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    /**
     * Opens the dialog with scanning on and chat off.
     */
    public static GameUserInfoBaseDialog newScanQrInstance(GameUserInfo gameUserInfo, FragmentManager fragmentManager) {
        return newInstanceWithExtend(gameUserInfo, false, true, null, fragmentManager);
    }

    /**
     * Installs the back-key handler, selects the layout, binds the user passed in without the ID,
     * and hides both grade rows until a profile result fills them.
     */
    @Override
    public void initViews(View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back press dismisses the dialog and consumes the key unless the quick-click
                // guard reports a repeat; in that case false passes the key on.
                if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // Must run before bindUserInfo, which reads it to choose the view set.
        isJpLayout = RegionUtils.isJapanOrBrazilUser();
        // user info name && id
        bindUserInfo(gameUserInfo.uid, gameUserInfo.userName, gameUserInfo.vipLevel, gameUserInfo.getAge(), gameUserInfo.gendar, false);

        //等级视图
        ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getGameGradeRow1(gameUserInfoGradeLayoutVs, false), false);
        // Rows are requested with false here and hidden so that no empty grade badges show before
        // data arrives.
        ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getGameGradeRow2(gameUserInfoGradeLayoutVs, false), false);
        // The region layout shows the avatar frame and the combined name and ID block, and hides
        // the default name, ID and top-show views; the constant image source loaded here is
        // replaced by the user's avatar in onUserInfoResult.
        if(isJpLayout){
            ViewVisibleUtils.setVisibleGone(true, usernameAndIdLayoutForJp, headFrameForJp);
            ViewVisibleUtils.setVisibleGone(false, usernameContainerLayout, userIdLayout,toptopShowImg);
            ViewVisibleUtils.setVisibleGone(false, officialImgForJp);
            ImageLoader.showImage("678655496888360962", GameImageSource.LARGE, userAvatarImgForJp);
        }else {
            // Invisible rather than gone, so the top-show area keeps its space until loadTopShow
            // fills it.
            ViewVisibleUtils.setVisibleInVisible(toptopShowImg,false);
            ViewVisibleUtils.setVisibleGone(false, usernameAndIdLayoutForJp, headFrameForJp);
            ViewVisibleUtils.setVisibleGone(true, usernameContainerLayout, userIdLayout);
        }
    }


    /**
     * Only the default layout has a top-show image. An empty fid loads the bundled default,
     * mirrored under RTL; otherwise the original-size image for the fid is loaded.
     */
    public void loadTopShow(String toptopShowFid) {
        if(!isJpLayout) {
            ViewVisibleUtils.setVisibleInVisible(toptopShowImg, true);
            if (CheckUtils.isStringEmpty(toptopShowFid)) {
                ActivityUiUtils.mirrorIfRtl(MimiApplication.getAppContext(), toptopShowImg);
                ViewImageLoader.showTransparentResourceId(R.drawable.ic_default_toptop_show, toptopShowImg);
            } else {
                ViewImageLoader.showWithTransparent(toptopShowFid, GameImageSource.ORIGIN_IMAGE, toptopShowImg);
            }
        }
    }

    /**
     * Reads back what the factories stored; with no arguments, or no user in them, it logs and
     * dismisses the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            gameUserInfo = (GameUserInfo) bundle.getSerializable("user");
            isChat = bundle.getBoolean("chat");
            isScanQrCode = bundle.getBoolean("scan_qr_code");
        }
        if (CheckUtils.isNull(gameUserInfo)) {
            GameLog.logError("GameUserInfoInRoomDialog gameUserInfo is null");
            dismiss();
        }
    }

    /**
     * Ignores results for other uids, and any result that arrives before a user is known. It then
     * loads the top show, the region avatar, and rebinds with the ID shown. Grades are computed
     * from the profile even when its basic user info is null.
     */
    public void onUserInfoResult(UserProfileHandler.Result result) {
        if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.uid == result.uid) {
            profileUser = result.profileUser;
            userInfo = profileUser.getUserInfoBasic();
            //用户信息更新
            if (CheckUtils.isNotNull(userInfo)) {
                loadTopShow(userInfo.getTopShowFid());
                if(isJpLayout) {
                    ImageLoader.showImage(userInfo.getAvatar(), GameImageSource.LARGE, userAvatarImgForJp);
                }
                bindUserInfo(userInfo.getUid(), userInfo.getDisplayName(), userInfo.getVipLevel(), userInfo.getAge(), userInfo.getGendar(), true);
            }
            List<GameGrade> gameGradeList = GameGradeViewUtils.getGameGrades(profileUser, true, false, false, null);
            bindGradeList(gameGradeList);
        }
    }

    /**
     * Called by newInstanceWithExtend before the dialog is shown; it may be null.
     */
    public void setBuddyExtendInfo(GameBuddyExtendInfo buddyExtendInfo) {
        this.buddyExtendInfo = buddyExtendInfo;
    }
}
