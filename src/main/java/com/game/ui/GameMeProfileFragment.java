/*
 * Shows the signed-in user's profile panel: avatar, name, gender icon, level icons with a pop-up
 * level card, user ID, a home entry with tip badges, a garage entry and an audit entry.
 * onCreateContentView hides the level card, fills the sections from MeService and local prefs
 * through refreshAll, then asks UserProfileApi to reload the profile. Later results and updates
 * arrive through Otto @Subscribe methods, and each one re-runs only the refresh methods its
 * section needs. The level card's visibility is the shared state: clicks open or close it, while
 * refreshLevelInfoPop(true) from network results only updates a card that is already open.
 */
package com.game.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TestLogger;
import base.sys.utils.MeExtendUtils;
import base.sys.utils.RegionUtils;
import base.sys.web.WebNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.PauseEvent;
import com.game.model.event.ToggleEvent;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GetCivilizedPoliceHandler;
import com.game.net.apihandler.GetSpecialNumHandler;
import com.game.sys.GameWebLinks;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameGradeViewUtils;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameCoinNavigator;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.navigation.QrCodeNavigator;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameMeProfileFragment extends com.lanvalix.md.main.ui.LazyFragment {
    /**
     * Key into GameTipPointPref: while shouldShowTipPoint returns true, refreshLevel shows the
     * help view, and tapping the level card disables the key for good.
     */
    private static final String LEVEL_HELP_TIP_POINTS_KEY = "GAME_LEVEL_HELP_TIP";

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;

    @BindView(R.id.id_user_level_icon_view)
    ViewGroup userLevelIconView;

    /**
     * Visibility of this root is the only record of whether the level card is open;
     * refreshLevelInfoPop(true) reads it to decide whether to redraw.
     */
    @BindView(R.id.id_level_info_root_view)
    View userLevelInfoPopRootView;
    @BindView(R.id.id_level_info_level_tv)
    TextView userLevelInfoLevelTv;
    @BindView(R.id.id_level_info_full_day_tv)
    TextView userLevelInfoFullDayTv;
    @BindView(R.id.id_level_info_time_tv)
    TextView userLevelInfoTimeTv;
    @BindView(R.id.id_user_level_view)
    View userLevelView;
    /**
     * Its margins are rewritten on every card refresh so the arrow lines up under the level icons.
     */
    @BindView(R.id.id_level_info_arrow_view)
    View userLevelInfoPopArrowView;

    @BindView(R.id.id_profile_level_help_view)
    View profileLevelHelpView;

    @BindView(R.id.id_profile_instructions_icon_view)
    View profileInstructionIconView;

    /**
     * The red dot and the gift icon below are set in refreshHomeTips so that at most one of them
     * shows.
     */
    @BindView(R.id.id_user_push_red_my_home_view)
    View myHomePushRedView;
    @BindView(R.id.id_user_push_red_my_gift_iv)
    MicoImageView myHomePushGiftIv;

    @BindView(R.id.id_my_home_view)
    View myHomeView;
    @BindView(R.id.id_my_home_line_view)
    View myHomeLineView;

    @BindView(R.id.id_audit_num_text)
    TextView auditNumView;
    @BindView(R.id.id_profile_audit_view)
    View auditView;
    @BindView(R.id.id_audit_line_view)
    View auditLineView;

    @BindView(R.id.id_my_garage_layout)
    ViewGroup myGarageLayout;
    @BindView(R.id.id_garage_line_view)
    View garageLineView;

    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;

    /**
     * For Japan or Brazil users the home entry and its divider are hidden and no tips are read.
     * Otherwise a pending activity tip shows the animated gift in place of the red dot. Without
     * one, the red dot reflects the summed tip counts.
     */
    private void refreshHomeTips() {

        if (RegionUtils.isJapanOrBrazilUser()) {
            ViewVisibleUtils.setVisibleGone(false, myHomeView, myHomeLineView);
            return;
        }
        ViewVisibleUtils.setVisibleGone(true, myHomeView, myHomeLineView);

        if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0) {
            ViewVisibleUtils.setVisibleGone(myHomePushRedView, false);
            // The animation is loaded only when the icon is not yet visible, so repeated refreshes
            // from onUpdateTipEvent do not restart it.
            if (myHomePushGiftIv.getVisibility() != View.VISIBLE) {
                ViewImageLoader.showTransparentResourceId(R.drawable.two_gift_free_enter_animation, myHomePushGiftIv);
            }
            ViewVisibleUtils.setVisibleGone(myHomePushGiftIv, true);
        } else {
            // Only the synthesis tip that matches the top-show sex is counted; any sex value other
            // than male or female leaves this at 0.
            int topshow = 0;
            if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                topshow = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
            } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                topshow = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
            }
            // Example: one medal tip and zero for every other type gives count 1, so the red dot
            // shows and the gift icon hides.
            int count = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_MEDAL_ME) +
                    topshow +
                    NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_ME) +
                    NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME) +
                    NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);
            ViewVisibleUtils.setVisibleGone(myHomePushRedView, count > 0);
            ViewVisibleUtils.setVisibleGone(myHomePushGiftIv, false);
        }
    }

    /**
     * With updateArrowLocation false, as on icon clicks, the card is filled and opened. With true,
     * as after a profile reload, it returns early unless the card is already open, so background
     * reloads never pop it up. A null level hides the card.
     */
    private void refreshLevelInfoPop(boolean updateArrowLocation) {
        if (updateArrowLocation && View.VISIBLE != userLevelInfoPopRootView.getVisibility()) {
            return;
        }

        UserLevel userLevel = MeService.getMeUserLevel();
        if (CheckUtils.isNotNull(userLevel)) {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, true);

            // The level label is built separately so its first occurrence inside the formatted
            // message can be found with indexOf, then bolded and tinted green.
            String level = ResourceUtils.getString(R.string.string_game_grade_lv) + userLevel.level;
            String msg = ResourceUtils.getStringFormatted(R.string.string_game_level_current_rating, level);

            String highlightColor = "#2BCA7E";
            int levelStart = msg.indexOf(level);
            int levelEnd = levelStart + level.length();
            SpannableString levelSpannableString = new SpannableString(msg);
            levelSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    levelStart, levelEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            levelSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)),
                    levelStart, levelEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(userLevelInfoLevelTv, levelSpannableString);

            // The time and daily-exp rows only apply below the maximum level; at max level both
            // are hidden.
            if (userLevel.level < userLevel.maxLevel) {
                ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, true);
                String time;
                try {
                    double leftTime;
                    // Remaining score divided by upperLimit; multiplying by 1.0f makes the
                    // division floating-point. Example: next 1000, current 750, limit 100 gives
                    // 2.5, which rounds up to "3".
                    leftTime = (userLevel.nextLevelScore - userLevel.currentScore) * 1.0f / userLevel.upperLimit;
                    GameLog.logError("leftTime:" + leftTime);
                    if (leftTime >= 1) {
                        leftTime = Math.ceil(leftTime);
                        time = String.valueOf((int) leftTime);
                    } else {
                        // round up to one decimal place
                        leftTime = Math.ceil(leftTime * 100.0 / 10.0);
                        // Example: 0.23 becomes 2.3, then ceil gives 3, then 3 / 10 gives "0.3". A
                        // remaining value of exactly 0 yields "0.0", because the float division is
                        // printed with a decimal.
                        time = String.valueOf((int) leftTime * 1.0f / 10.0f);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                    // Any error in the calculation falls back to showing "1".
                    time = "1";
                }
                String timeStr = ResourceUtils.getStringFormatted(R.string.string_game_level_next_level_need_time, time);
                // As with the level line, the span covers the first place the time text appears in
                // the formatted sentence.
                int timeStart = timeStr.indexOf(time);
                int textEnd = timeStart + time.length();

                SpannableString spannableString = new SpannableString(timeStr);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        timeStart, textEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)),
                        timeStart, textEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(userLevelInfoTimeTv, spannableString);

                // upperLimit minus today's exp. Example: 100 - 40 = 60 is shown. A zero or
                // negative result hides the row.
                int day = userLevel.upperLimit - userLevel.curDayExp;
                if (day > 0) {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, true);
                    time = String.valueOf(day);
                    timeStr = ResourceUtils.getStringFormatted(R.string.string_game_level_full_day, time);
                    timeStart = timeStr.indexOf(time);
                    textEnd = timeStart + time.length();

                    spannableString = new SpannableString(timeStr);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            timeStart, textEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)),
                            timeStart, textEnd,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(userLevelInfoFullDayTv, spannableString);
                } else {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, false);
                ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false);
            }

            // Casting to LinearLayout.LayoutParams requires the arrow's parent to be a
            // LinearLayout. The top margin is the icon row's on-screen Y.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userLevelInfoPopArrowView.getLayoutParams();
            int offx = 0;

            int[] location = new int[2];
            userLevelIconView.getLocationOnScreen(location);
            int offy = location[1];
            if (profileLevelHelpView.getVisibility() == View.VISIBLE) {
                // Example: icons 120px wide and help view 40px wide give 120 + 20 + 98dp in px.
                // Without the help view the offset is 60 + 98dp, so the arrow sits near the middle
                // of the icons.
                offx = userLevelIconView.getMeasuredWidth() + profileLevelHelpView.getMeasuredWidth() / 2 + ResourceUtils.dpToPxRounded(98.0f);
            } else {
                offx = userLevelIconView.getMeasuredWidth() / 2 + ResourceUtils.dpToPxRounded(98.0f);
            }

            // In RTL the same offset goes into the right margin, so the arrow mirrors along with
            // the layout.
            if (ActivityUiUtils.isRtl(getActivity())) {
                params.rightMargin = offx;
            } else {
                params.leftMargin = offx;
            }
            params.topMargin = offy;
            userLevelInfoPopArrowView.setLayoutParams(params);
        } else {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
        }
    }

    /**
     * Redraws every section from locally held data; it does not open the level card or touch the
     * audit entry.
     */
    private void refreshAll() {
        refreshAvatar();
        refreshSex();
        refreshUserName();
        refreshLevel();
        refreshHomeTips();
        refreshUserId();
    }

    private void refreshAvatar() {
        String avatar = MeService.getMeAvatar();
        ImageLoader.showImage(avatar, GameImageSource.SUPER_LARGE, userAvatarIv);
    }

    private void refreshSex() {
        Gendar gendar = MeService.getMeGendar();
        // A null or UNKNOWN gender hides the icon. Female shows the girl drawable, and any other
        // value shows the boy drawable.
        if (Gendar.UNKNOWN == gendar || CheckUtils.isNull(gendar)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            int gendarDrawable = Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy;
            BitmapViewUtils.setResource(userSexIv, gendarDrawable);
        }
    }

    private void refreshUserId() {
        long userId = MeExtendUtils.getUserId();

        // A zero ID hides the text. Otherwise it is shown as, for example, "ID:12345".
        if (CheckUtils.isZeroLong(userId)) {
            ViewVisibleUtils.setVisibleGone(userIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userIdTv, true);
            TextViewUtils.setText(userIdTv, "ID:" + userId);
        }
    }

    /**
     * Rebuilds the level icons. The help view's visibility set here is also measured by
     * refreshLevelInfoPop when it places the arrow, so it must run first, as onUserProfileHandler
     * does.
     */
    private void refreshLevel() {
        UserLevel userLevel = MeService.getMeUserLevel();
        if (CheckUtils.isNotNull(userLevel)) {
            ViewVisibleUtils.setVisibleGone(userLevelView, true);
            GameGradeViewUtils.addLevelIcons(userLevelIconView, userLevel.level, false);
            ViewVisibleUtils.setVisibleGone(profileLevelHelpView, GameTipPointPref.shouldShowTipPoint(LEVEL_HELP_TIP_POINTS_KEY));
        } else {
            ViewVisibleUtils.setVisibleGone(userLevelView, false);
        }
    }

    private void refreshUserName() {
        String name = MeService.getMeUserName();
        TextViewUtils.setText(userNameTv, name);
    }

    @Override
    protected void onCreateContentView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        // Both icons are flipped in RTL layouts so they point the right way.
        ActivityUiUtils.mirrorIfRtl(getActivity(), profileLevelHelpView);
        ActivityUiUtils.mirrorIfRtl(getActivity(), profileInstructionIconView);

        // The card starts hidden, so the refreshLevelInfoPop(true) call caused by the profile load
        // below returns early instead of opening it.
        ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);

        refreshAll();
        // The profile request is tagged with this fragment's name; its result reaches
        // onUserProfileHandler.
        UserProfileApi.loadProfile(getTagName(), MeService.getMeUid());

        // The audit entry first follows the cached pref; onGetCivilizedPoliceHandlerResult can
        // later show or hide it.
        ViewVisibleUtils.setVisibleGone(GameUserPref.isCivilizedPolice(), auditView, auditLineView);

        if (GameUserPref.isCivilizedPolice()) {
            // Pending avatar and name reviews are summed, e.g. 2 + 3 shows "5"; a zero total hides
            // the counter.
            int auditNum = GameUserPref.getCivilizedAvatarRemainder() + GameUserPref.getCivilizedNameRemainder();
            if (auditNum > 0) {
                ViewVisibleUtils.setVisibleGone(auditNumView, true);
                TextViewUtils.setText(auditNumView, "" + auditNum);
            } else {
                ViewVisibleUtils.setVisibleGone(auditNumView, false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_me_profile_fragment_layout;
    }

    @Override
    protected void onLazyLoad() {

    }

    @OnClick({R.id.id_user_avatar_view,
            R.id.id_user_edit_iv,
            R.id.id_level_info_root_view,
            R.id.id_profile_level_help_view,
            R.id.id_my_home,
            R.id.id_garage,
            R.id.id_profile_share_view,
            R.id.id_profile_coins_view,
            R.id.id_profile_instructions,
            R.id.id_profile_setting_view,
            R.id.id_shopping_center,
            R.id.id_setting_rule_view,
            R.id.id_level_info_view,
            R.id.id_profile_audit_view,
            R.id.id_user_level_icon_view,
            R.id.iv_qr_code
    })
    public void onViewClick(View view) {
        // Most ids open another screen. The level ids only toggle the card, and the audit id only
        // starts a request whose answer decides what happens.
        switch (view.getId()) {
            case R.id.id_user_edit_iv:
                GameNavigator.toProfileEdit(getActivity());
                break;

            case R.id.iv_qr_code:
                QrCodeNavigator.openQrCodeScan(getActivity(), true);
                break;

            case R.id.id_my_home:
                GameNavigator.toMyHomeLand(getActivity());
                break;
            case R.id.id_garage:
                GameNavigator.toGarage(getActivity());
                break;
            case R.id.id_user_avatar_view:
                GameNavigator.toProfileAvatarEdit(getActivity());
                break;
            // The icons and the help view open the card with false, so it is shown whether or not
            // it was already open.
            case R.id.id_user_level_icon_view:
                refreshLevelInfoPop(false);
                break;
            // Tapping the card closes it and switches off the help tip for good. The help view is
            // hidden even if the tip was already off.
            case R.id.id_level_info_root_view:
            case R.id.id_level_info_view:
                if (GameTipPointPref.shouldShowTipPoint(LEVEL_HELP_TIP_POINTS_KEY)) {
                    GameTipPointPref.disableTipPoint(LEVEL_HELP_TIP_POINTS_KEY);
                }
                ViewVisibleUtils.setVisibleGone(profileLevelHelpView, false);
                ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
                break;
            case R.id.id_profile_level_help_view:
                refreshLevelInfoPop(false);
                break;
            case R.id.id_profile_audit_view:
                // The answer arrives in onGetCivilizedPoliceHandlerResult, whose isClick branch
                // either opens the audit screen or removes the entry.
                GameNetRequests2.fetchCivilizedPolice(getTagName(), true, true);
                break;
            case R.id.id_profile_instructions:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstOpenHelp));
                WebNavigator.openWebViewLink(getActivity(), GameWebLinks.getIntroductionUrl(), true);
                break;
            case R.id.id_profile_setting_view:
                GameNavigator.toUserSetting(getActivity());
                break;

            case R.id.id_setting_rule_view:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstOpenCommunityGuidelines));
                WebNavigator.openLink(getActivity(), GameWebLinks.getCommunityGuidelinesUrl());
                break;
            case R.id.id_shopping_center:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickGoShopping));
                GameNavigator.toGoShopping(getActivity(), true);
                break;

            case R.id.id_profile_share_view:
                // The share screen is not opened here; the event is posted for whichever component
                // handles it.
                GameEvent.postGameEvent(GameEventType.GAME_MAIN_SHOW_APP_SHARE);
                break;

            case R.id.id_profile_coins_view:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickCoinLeft));
                GameCoinNavigator.toCoinRecharge(getActivity());
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        // Closing the drawer also closes the level card, so it is not left open behind it.
        if (GameEventType.GAME_DRAWER_EVENT_CLOSE == event.gameEventType) {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
        }
    }

    @Subscribe
    public void onUserUpdateUserEvent(UserUpdateEvent userUpdateEvent) {
        // Each update type is checked on its own, so one event can refresh several sections.
        if (UserUpdateEvent.isUserUpdated(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            refreshAvatar();
        }
        if (UserUpdateEvent.isUserUpdated(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_NAME_UPDATE)) {
            refreshUserName();
        }
        if (UserUpdateEvent.isUserUpdated(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_GENDER)) {
            refreshSex();
        }
    }

    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        // The result is ignored on failure, or while userLevelView is null, meaning no views are
        // bound. The card is redrawn only if it is already open, and the garage entry follows the
        // refreshed car flag.
        if (result.flag && CheckUtils.isNotNull(userLevelView)) {
            refreshLevel();
            refreshLevelInfoPop(true);
            ViewVisibleUtils.setVisibleGone(GameUserPref.isUserHasCar(), myGarageLayout, garageLineView);
        }
    }

    @Subscribe
    public void onGetSpecialNumHandlerResult(GetSpecialNumHandler.Result result) {
        // Redraws the ID only after a successful lookup and while views are bound.
        if (result.flag && CheckUtils.isNotNull(userLevelView)) {
            refreshUserId();
        }
    }

    @Subscribe
    public void onGetCivilizedPoliceHandlerResult(GetCivilizedPoliceHandler.Result result) {
        // Both tag and message are passed exactly as written.
        TestLogger.d("xq_dnaksdnasda", "1111111");
        // For a click the toggle event is posted first. Police users are then sent to the audit
        // screen, and everyone else loses the entry. Without a click, the result only syncs the
        // entry and its counter. Failures show an error only for clicks.
        if (result.flag) {
            if (result.isClick) {
                ToggleEvent.postDefault();
                if (result.isCivilizedPolice) {
                    com.lanvalix.navigation.GameNavigator.openAuditMain(getActivity(), false);
                } else {
                    ViewVisibleUtils.setVisibleGone(false, auditView, auditLineView);
                }
            } else {
                if (result.isCivilizedPolice) {
                    ViewVisibleUtils.setVisibleGone(true, auditView, auditLineView);
                    int auditNum = result.residueAvatarNum + result.residueNameNum;
                    if (auditNum > 0) {
                        ViewVisibleUtils.setVisibleGone(auditNumView, true);
                        TextViewUtils.setText(auditNumView, "" + auditNum);
                    } else {
                        ViewVisibleUtils.setVisibleGone(auditNumView, false);
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(false, auditView, auditLineView);
                }
            }
        } else {
            if (result.isClick) {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent tipUpdateEvent) {
        // Only the tip types read by refreshHomeTips trigger a redraw; other tip updates are
        // ignored.
        if (tipUpdateEvent.containsAny(MDUpdateTipType.TIP_NEW_MEDAL_ME,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_ME,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME,
                MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME
        )) {
            refreshHomeTips();
        }
    }

    @Subscribe
    public void onUpdateProfileEvent(PauseEvent event) {
        // The garage entry and its divider are re-synced with the cached car flag on each
        // PauseEvent.
        ViewVisibleUtils.setVisibleGone(GameUserPref.isUserHasCar(), myGarageLayout, garageLineView);
    }
}
