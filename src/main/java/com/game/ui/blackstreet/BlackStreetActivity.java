/*
 * Shows a shop screen of five item tiles and opens a dedicated page when a tile is tapped. Four
 * tiles take their look from the goods record that GoodsPref returns for their type. A tile is
 * drawn highlighted while that record's endTime is later than its sysCurTime, and dimmed
 * otherwise. The screen is painted once in onCreate. Each onResume asks PayShopRequests for the
 * store data, and the tiles are repainted when a matching store result or a successful purchase
 * result comes in on the Otto bus. Leaving the screen always opens the shopping page first.
 */
package com.game.ui.blackstreet;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.BlackStoreGoods;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.util.navigation.GameNavigator;
import com.game.widget.BlackMarketCommodityView;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GoodsPref;
import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;

public class BlackStreetActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    public CommonToolbar commonToolbar;
    /**
     * The tile fields are package-visible, and the toolbar is public, so the binding class in this
     * package can assign them. cloningView is bound for clicks only and is never repainted here.
     */
    @BindView(R.id.id_time_thief_view)
    BlackMarketCommodityView timeThiefView;
    @BindView(R.id.id_online_view)
    BlackMarketCommodityView onlineView;
    @BindView(R.id.id_strong_view)
    BlackMarketCommodityView strongView;
    @BindView(R.id.id_cloning_view)
    BlackMarketCommodityView cloningView;
    @BindView(R.id.id_back_time_view)
    BlackMarketCommodityView backTimeView;

    /**
     * Routes the toolbar back button through onBackKey, so both back paths open the shopping page.
     */
    @Override
    public void onBackClick() {
        onBackKey();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * The active test compares two times carried by the same goods record, not the device clock.
     * With endTime 1000 and sysCurTime 900 the tile gets a glow and no overlay. With equal times,
     * or with no record, it gets the shared pic_zhao1 overlay. The other three refreshers follow
     * the same pattern with their own type, text and glow.
     */
    private void refreshBackTimeView() {
        BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsByType(GoodsType.TimeBack);
        backTimeView.setCommodity(ResourceUtils.getString(R.string.string_time_rewind), R.drawable.pic_tim_rew);
        if (CheckUtils.isNotNull(blackStoreGoods)
                && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            backTimeView.setImgBg(true, R.drawable.pic_guang1, 0);
        } else {
            backTimeView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    private void refreshOnlineView() {
        BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsByType(GoodsType.VISIBLE_ONLINE);
        onlineView.setCommodity(ResourceUtils.getString(R.string.string_stealth), R.drawable.pic_yinshen);
        if (CheckUtils.isNotNull(blackStoreGoods)
                && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            onlineView.setImgBg(true, R.drawable.pic_guang4, 0);
        } else {
            onlineView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    private void refreshStrongView() {
        BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsByType(GoodsType.STRONG);
        strongView.setCommodity(ResourceUtils.getString(R.string.string_strengthen), R.drawable.pic_qianghua);
        if (CheckUtils.isNotNull(blackStoreGoods)
                && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            strongView.setImgBg(true, R.drawable.pic_guang5, 0);
        } else {
            strongView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    private void refreshTimeThiefView() {
        BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsByType(GoodsType.TIME_THIEF);
        timeThiefView.setCommodity(ResourceUtils.getString(R.string.string_time_thief), R.drawable.pic_tim_thi);
        if (CheckUtils.isNotNull(blackStoreGoods)
                && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            timeThiefView.setImgBg(true, R.drawable.pic_guang3, 0);
        } else {
            timeThiefView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    /**
     * Repaints only the four tiles that have a goods type. The cloning tile keeps whatever its
     * layout gives it.
     */
    private void refreshAllViews() {
        refreshTimeThiefView();
        refreshStrongView();
        refreshOnlineView();
        refreshBackTimeView();
    }

    @Override
    public void onBackKey() {
        // Opens the shopping page before the base back handling runs.
        GameNavigator.toGoShopping(this, false);
        super.onBackKey();
    }

    /**
     * No sender check is made here, so a successful purchase made from any page repaints these
     * tiles. The null check on timeThiefView skips the repaint when views are not bound.
     */
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        if (!result.flag || !CheckUtils.isNotNull(timeThiefView)) {
            return;
        }

        refreshAllViews();
    }

    /**
     * Handles only replies to requests sent with this page's name, which is the name onResume
     * passes, and only successful ones.
     */
    @Subscribe
    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName()) || !result.flag) {
            return;
        }

        refreshAllViews();
    }

    /**
     * Each tile except cloning reports a first-click statistic. Every tile except time thief
     * reports before it navigates; time thief navigates first. Strengthen and time thief share one
     * destination, told apart by the goods type passed in.
     */
    @OnClick({R.id.id_time_thief_view, R.id.id_online_view, R.id.id_strong_view, R.id.id_cloning_view, R.id.id_back_time_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_online_view:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickStealth));
                GameNavigator.toBlackStreetVisibleOnLine(this, false);
                break;
            case R.id.id_strong_view:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickStrengthen));
                GameNavigator.toTimeThiefAndStrengthen(this, GoodsType.STRONG, false);
                break;
            case R.id.id_cloning_view:
                GameNavigator.toClone(this, false);
                break;
            case R.id.id_time_thief_view:
                GameNavigator.toTimeThiefAndStrengthen(this, GoodsType.TIME_THIEF, false);
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickTimeThief));
                break;
            case R.id.id_back_time_view:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickBackInTime));
                GameNavigator.toBackTime(this, false);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar is touched, because the bound views come from
        // it. The tiles are then painted from the stored goods without waiting for the network.
        setContentView(R.layout.activity_black_street);
        commonToolbar.setToolbarClickListener(this);
        refreshAllViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for fresh store data on every return to the screen, tagged with the page name that
        // the store result handler checks.
        PayShopRequests.getBlackStreet(getPageName(), true);
    }
}
