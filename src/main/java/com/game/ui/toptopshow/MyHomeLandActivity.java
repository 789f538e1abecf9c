/*
 * Shows the player's home land screen: a medal and level entry, a go-shopping entry with a red
 * badge, and one of two top-show stubs, chosen by whether the user has a top-show id. onCreate
 * fills everything from locally cached user data and starts network loads. Otto @Subscribe
 * handlers then react to the load results and to tip updates by rerunning the matching refresh
 * method. Saving a top show and changing its sex both trigger a profile reload, and a successful
 * reload refreshes the medal views and the top-show card. Tips tied to this screen are marked read
 * on both resume and pause.
 */
package com.game.ui.toptopshow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.net.GameNetRequests2;
import com.game.net.TopShowRequests;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.toptopshow.animation.TopShowAnimationUtils;
import com.game.ui.util.GameViewUtils;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameViewStub;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.event.PingEvent;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.api.UserProfileApi;

import app.util.CheckUtils;

import base.sys.utils.MeExtendUtils;

import game.pref.GameTipPointPref;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class MyHomeLandActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    // 勋章和等级入口
    @BindView(R.id.id_home_medal_level_view)
    View medalLevelEnterView;
    @BindView(R.id.id_home_medal_level_red_view)
    View medalLevelRedView;
    @BindView(R.id.id_home_bg_iv)
    ImageView homeBgIv;

    @BindView(R.id.id_my_home_mirror_layout_vs)
    GameViewStub myHomeMirrorLayoutVs;
    @BindView(R.id.id_my_home_topshow_layout_vs)
    GameViewStub myHomeTopshowLayoutVs;

    @BindView(R.id.id_home_top_show_go_shopping_red_view)
    View topShowGoShoppingRedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The refresh calls below read the bound views, including the badges and both stubs, so
        // they must come after the layout is set.
        setContentView(R.layout.activity_my_home);

        commonToolbar.setToolbarClickListener(this);

        BitmapViewUtils.setResource(homeBgIv, R.drawable.bg_myhome);

        // These four refreshes use only cached data, so the screen fills at once. The profile and
        // config loads below can update it later through the event handlers.
        refreshMedalLevelViews();
        refreshTopShowCard();
        refreshHomeLandLayout();
        refreshGoShoppingRedPoint();

        // The result of this load arrives as a UserProfileHandler.Result in onUserProfileHandler.
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
        // -1: top show sex not known yet
        if (MeExtendUtils.getTopshowSex() == -1) {
            TopShowRequests.getTopshowSex(getPageName());
        }

        GameNetRequests2.fetchGameConfigByFlag(false);

        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstInMyHome));
    }

    @Override
    public void onBackKey() {
        // Opens the main screen first, then lets the base class handle back as usual.
        com.lanvalix.navigation.GameNavigator.openMainDefault(this);
        super.onBackKey();
    }

    @Override
    public void onBackClick() {
        // The toolbar's back button behaves exactly like the hardware back key.
        this.onBackKey();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View clickView) {

    }

    /**
     * One handler serves both clickable entries and splits them by view id. Only the shopping
     * entry reports a statistics event before it navigates.
     */
    @OnClick({R.id.id_home_medal_level_view, R.id.id_home_land_shopping_view})
    public void onHomeClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_home_medal_level_view:
                GameNavigator.toActivityMedal(this);
                break;
            case R.id.id_home_land_shopping_view:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickGoShopping));
                GameNavigator.toGoShopping(this, false);
                break;
        }
    }

    /**
     * Posts a reset for each tip type tied to this screen's entry points. The synthesis tips are
     * reset only for the current top-show sex. When the sex is neither male nor female, for
     * example -1, neither pair is reset.
     */
    private void markUpdateTipsRead() {
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_ME);
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
        }
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);
    }

    /**
     * Runs on both pause and resume, so tips that arrive while the screen is visible are also
     * cleared when it is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        markUpdateTipsRead();
    }

    @Override
    protected void onResume() {
        super.onResume();
        markUpdateTipsRead();
    }

    /**
     * Any PingEvent rebuilds the top-show card. The event's content is not read.
     */
    @Subscribe
    public void onGetTopshowGiftEvent(PingEvent e) {
        refreshTopShowCard();
    }

    @Subscribe
    public void onSaveTopshowHandler(SaveTopShowStreamHandler.Result result) {
        // Only a successful save reloads the profile. A failed save changes nothing on screen.
        if (result.flag) {
            UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
        }
    }

    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        if (result.flag) {
            // The view binding's unbind nulls medalLevelEnterView, so a result that arrives after
            // unbind is ignored instead of refreshing views that are no longer bound.
            if (CheckUtils.isNotNull(medalLevelEnterView)) {
                refreshMedalLevelViews();
                refreshTopShowCard();
            }
        }
    }

    @Subscribe
    public void onModifyTopshowSexHandlerResult(ModifyTopshowSexHandler.Result result) {
        if (result.flag) {
            UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
        }
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Each check is independent, so an event carrying several of these types triggers every
        // matching refresh.
        if (event.contains(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND)) {
            refreshMedalLevelViews();
        }
        if (event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND,
                MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND)) {
            refreshGoShoppingRedPoint();
        }
        if (event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_MY_HOMELAND, MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW)) {
            refreshHomeLandLayout();
        }
    }

    /**
     * Shows the red dot when the homeland medal notice count is above zero. Shows the entry when
     * the user has at least one medal or a grade list that GameViewUtils judges to hold a valid
     * score; otherwise the entry is gone.
     */
    private void refreshMedalLevelViews() {
        List<GameActivityMedal> medalList = MeService.getMeGameActivityMedals();
        List<GameGrade> gradeList = MeService.getMeGameGrades();

        int redType = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
        ViewVisibleUtils.setVisibleGone(medalLevelRedView, redType > 0);

        if (CheckUtils.isNotEmptyCollection(medalList) || GameViewUtils.hasValidScore(gradeList)) {
            ViewVisibleUtils.setVisibleGone(medalLevelEnterView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(medalLevelEnterView, false);
        }
    }

    /**
     * Sums three notice counts and shows the badge when the total is positive. The synthesis count
     * follows top-show sex: male reads the male tip, female the female tip, and any other value
     * leaves it at 0. Example: a female user with synthesis 0, free card 2 and ticket 0 gives 2,
     * so the badge shows.
     */
    private void refreshGoShoppingRedPoint() {
        int red1 = 0;
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            red1 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            red1 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
        }
        int red2 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
        int red3= NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND);
        ViewVisibleUtils.setVisibleGone(topShowGoShoppingRedView, (red1+red2+red3) > 0);
    }

    /**
     * The boolean tells bindHomeEntry whether the user has a top show: a current user exists and
     * its top-show fid is a non-empty string. A tap clears the first-time tip point before it
     * opens the top-show screen.
     */
    private void refreshTopShowCard() {
        TopShowAnimationUtils.bindHomeEntry(myHomeMirrorLayoutVs, myHomeTopshowLayoutVs,
                CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isNotEmptyString(MeService.getThisUser().getTopShowFid()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameTipPointPref.disableTipPoint("TOP_SHOW_CARD_NO_TOP_SHOW_FIRST");
                        GameNavigator.toTopShow(MyHomeLandActivity.this);
                    }
                });
    }

    /**
     * Uses the same has-top-show test as refreshTopShowCard. With a top show, the top-show stub is
     * updated; without one, the mirror stub is updated.
     */
    private void refreshHomeLandLayout() {
        if (CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isNotEmptyString(MeService.getThisUser().getTopShowFid())) {
            TopShowAnimationUtils.updateHomeEntry(myHomeTopshowLayoutVs, true);
        } else {
            TopShowAnimationUtils.updateMirrorEntry(myHomeMirrorLayoutVs, true);
        }
    }
}
