/*
 * Shows the tailor shop screen: it draws fixed artwork, offers two tap areas that open the card
 * screen and the synthesis screen, and drives two red-dot views from NoticePref counts. In
 * onCreate it loads the images, requests card lottery info and user coins under this page's name,
 * and sets both dots. The Otto @Subscribe handler then refreshes a dot whenever a TipUpdateEvent
 * names one of its tip types. On every resume and pause, updateTips posts resets for related tips
 * elsewhere in the app. Back navigation can also open the home land, depending on the "flag"
 * intent extra.
 */
package com.game.ui.toptopshow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.PayShopRequests;
import com.game.net.TopShowRequests;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.vo.user.Gendar;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 裁缝店
 */
public class TailorShopActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_bg_iv)
    ImageView bgIv;
    @BindView(R.id.id_tailor_shop_cloud_iv)
    ImageView cloudIv;
    @BindView(R.id.id_tailor_shop_color_iv)
    ImageView colorIv;
    @BindView(R.id.id_tailor_shop_seal_iv)
    ImageView sealIv;
    @BindView(R.id.id_tailor_shop_tailor_iv)
    ImageView tailorIv;
    @BindView(R.id.id_tailor_shop_card_iv)
    ImageView cardIv;

    @BindView(R.id.id_tailor_shop_tailor_red_view)
    View tailorRedView;
    @BindView(R.id.id_tailor_shop_card_red_view)
    View tailorCardRedView;

    /**
     * Read from the "flag" extra in onCreate, with false as the default, so a launch without that
     * extra makes every back press also navigate to the home land.
     */
    boolean flagEnabled; // 为 false 时返回会同时跳转到家园

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_show_tailor_shop_layout);
        commonToolbar.setToolbarClickListener(this);
        flagEnabled = getIntent().getBooleanExtra("flag", false);
        loadImages();
        TopShowRequests.getTopshowCardLotteryInfo(getPageName());
        PayShopRequests.getUserCoins(getPageName());
        // Only the tip key for the current topshow sex is used; if the sex matches neither Male
        // nor Female, the tailor dot keeps whatever visibility the layout gave it.
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            refreshTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            refreshTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
        }

        // Both card tip types drive the same view, so the second call decides the result: with a
        // CARD_FREE_TAILOR count of 3 and a TICKET_TAILOR count of 0, the card dot ends up hidden.
        refreshTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
        refreshTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
    }

    @Override
    protected void onDestroy() {
        // Images are cleared before super.onDestroy, while the view fields still point at the
        // image views.
        BitmapViewUtils.clearImages(bgIv, cloudIv, sealIv, colorIv, tailorIv, cardIv);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets are posted on pause as well as on resume, so tips that change while the screen is
        // showing are reset again when it is left.
        updateTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTips();
    }

    /**
     * The else-if chain handles only the first matching type, so an event that carries both the
     * male tailor type and CARD_FREE_TAILOR refreshes only the tailor dot. A male-tailor event for
     * a female user does nothing and does not fall through to the card checks.
     */
    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE)) {
            if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                refreshTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
            }
        } else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE)) {
            if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                refreshTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
            }
        } else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR)) {
            refreshTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
        } else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR)) {
            refreshTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
        }
    }

    private void loadImages() {
        BitmapViewUtils.setResource(bgIv, R.drawable.bg_tailor_shop);
        BitmapViewUtils.setResource(cloudIv, R.drawable.bg_yunwu);
        BitmapViewUtils.setResource(sealIv, R.drawable.ic_yinzhang);
        BitmapViewUtils.setResource(colorIv, R.drawable.ic_ranliao);
        BitmapViewUtils.setResource(tailorIv, R.drawable.ic_fengrenji);
        BitmapViewUtils.setResource(cardIv, R.drawable.top_show_shopping_box_light);
    }

    /**
     * The shop entry tip is reset only when both the sex-specific tailor count and the
     * CARD_FREE_TAILOR count are zero; TICKET_TAILOR is not checked. For example, a male user with
     * a tailor count of 0 and a free-card count of 2 keeps that tip.
     */
    private void updateTips() {
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
            if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE) == 0
                    && NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR) == 0) {
                TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
            }
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
            if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE) == 0
                    && NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR) == 0) {
                TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
            }
        }
        // These card and ticket resets run for every sex value, including one that is neither Male
        // nor Female.
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);

        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME);
    }

    /**
     * A null type gives false before NoticePref is read, and any positive count shows the tailor
     * dot.
     */
    private void refreshTailorRedDot(MDUpdateTipType breachNoticeType) {
        boolean isShow = CheckUtils.isNotNull(breachNoticeType)
                && NoticePref.getNoticeCount(breachNoticeType) > 0;
        ViewVisibleUtils.setVisibleGone(tailorRedView, isShow);
    }

    /**
     * Same rule as refreshTailorRedDot, but applied to the card dot view.
     */
    private void refreshTailorCardRedDot(MDUpdateTipType breachNoticeType) {
        boolean isShow = CheckUtils.isNotNull(breachNoticeType)
                && NoticePref.getNoticeCount(breachNoticeType) > 0;
        ViewVisibleUtils.setVisibleGone(tailorCardRedView, isShow);
    }


    /**
     * One handler serves both tap areas and picks the destination by the clicked view's id.
     */
    @OnClick({R.id.id_tailor_shop_card_click_iv, R.id.id_tailor_shop_tailor_click_iv})
    public void onViewsClickListener(View view) {
        int id = view.getId();
        if (id == R.id.id_tailor_shop_card_click_iv) {
            GameNavigator.toTopShowCard(this);
        } else if (id == R.id.id_tailor_shop_tailor_click_iv) {
            GameNavigator.toTopShowSynthesis(this, true);
        }
    }

    /**
     * The base back handling runs first; after that, when flagEnabled is false, the home land is
     * opened as well.
     */
    @Override
    public void onBackKey() {
        super.onBackKey();
        if (!flagEnabled) {
            GameNavigator.toMyHomeLand(this);
        }
    }

    @Override
    public void onPageBackClick() {
        // The toolbar back button takes the same path as the hardware back key, including the home
        // land jump.
        onBackKey();
    }

    /**
     * The toolbar's extra options have no action on this screen.
     */
    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}
