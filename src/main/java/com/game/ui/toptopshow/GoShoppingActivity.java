/*
 * Shows a shop selection screen whose entries are sized and placed from the screen dimensions at
 * startup, then routes taps on three of them to their shops and reports a statistic for each.
 * onCreate inflates the layout, runs layoutViews, sets the tailor-shop red point from NoticePref,
 * reads the "flag" intent extra and issues a PayShopRequests.getBlackStreet call. The tailor-shop
 * red point is refreshed again whenever a TipUpdateEvent naming its tip type reaches the
 * @Subscribe handler. Back from the hardware key and from the toolbar share one path, which may
 * first open GameNavigator.toMyHomeLand.
 */
package com.game.ui.toptopshow;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.net.PayShopRequests;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.data.NoticePref;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import base.sys.utils.RegionUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class GoShoppingActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener{
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_senior_clubs_linear)
    LinearLayout seniorClubsLinear;
    @BindView(R.id.id_senior_clubs_img)
    ImageView seniorClubsImg;
    @BindView(R.id.id_auction_img)
    ImageView auctionImg;
    @BindView(R.id.id_auction_linear)
    LinearLayout auctionLinear;
    @BindView(R.id.id_car_img)
    ImageView carImg;
    @BindView(R.id.id_weapon_shop_img)
    ImageView weaponShopImg;
    @BindView(R.id.id_black_market_img)
    ImageView blackMarketImg;
    @BindView(R.id.id_senior_clubs_red_point)
    ImageView seniorClubsRedPoint;
    @BindView(R.id.id_car_red_point)
    ImageView carRedPoint;
    @BindView(R.id.id_auction_red_point)
    ImageView auctionRedPonit;
    @BindView(R.id.id_weapon_red_point)
    ImageView weaponRedPoint;
    @BindView(R.id.id_black_street_red_point)
    ImageView blackStreetRedPoint;
    @BindView(R.id.id_tailor_shop_img)
    ImageView tailorShopImg;
    @BindView(R.id.id_tailor_shop_red_point)
    ImageView tailorShopRedPoint;

    @BindView(R.id.id_tailor_shop_frame)
    FrameLayout tailorShopFrame;
    @BindView(R.id.id_tailor_shop_linear)
    LinearLayout tailorShopLinear;

    @BindView(R.id.id_car_cloud_img)
    ImageView carCloudImg;
    @BindView(R.id.id_auction_cloud_img)
    ImageView auctionCloudImg;
    @BindView(R.id.id_tailor_shop_cloud_img)
    ImageView tailorShopCloudImg;
    @BindView(R.id.id_car_linear)
    LinearLayout carLinear;
    @BindView(R.id.id_black_market_linear)
    LinearLayout blackMarketLinear;
    @BindView(R.id.id_weapon_frame)
    FrameLayout weaponFrame;
    @BindView(R.id.id_senior_clubs_cloud_img)
    ImageView seniorClubsCloudImg;

    /**
     * Holds the boolean "flag" intent extra, false when the intent is null or the extra is absent;
     * false makes back navigation open GameNavigator.toMyHomeLand first.
     */
    private boolean intentFlag;

    /**
     * When intentFlag is false the home-land navigation is started before the normal back
     * handling, which runs in both cases.
     */
    @Override
    public void onBackKey() {
        if (!intentFlag) {
            GameNavigator.toMyHomeLand(this);
        }
        super.onBackKey();
    }

    /**
     * Toolbar back taps reuse onBackKey so both back paths behave the same.
     */
    @Override
    public void onBackClick() {
        onBackKey();
    }

    /**
     * Extra toolbar options, here and in onExtraSecondOptionClick, have no action on this screen.
     */
    @Override
    public void onExtraOptionClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_show_go_shopping_layout);
        // layoutViews reads the bound views' layout params, so it runs after setContentView.
        layoutViews();
        // Sets the tailor-shop red point from the stored notice count before any update event
        // arrives.
        refreshTailorRedPoint(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
        if (CheckUtils.isNotNull(getIntent())) {
            intentFlag = getIntent().getBooleanExtra("flag", false);
        }
        PayShopRequests.getBlackStreet(getPageName(),true);
    }

    /**
     * Every image's width and height are both fractions of screen width, so the artwork keeps its
     * proportions on any aspect ratio. Vertical margins scale with screen height against a 640
     * baseline, and horizontal ones either with a plain fraction of width or against a 360
     * baseline.
     */
    private void layoutViews() {
        commonToolbar.setToolbarClickListener(this);
        RelativeLayout.LayoutParams seniorClubsLinearParams = (RelativeLayout.LayoutParams) seniorClubsLinear.getLayoutParams();
        // On a 1080-pixel-wide screen, 1080 × 0.0583 = 62.96, which the int cast truncates to a
        // 62-pixel margin.
        seniorClubsLinearParams.leftMargin = (int) (ResourceUtils.getScreenWidth() * 0.0583);
        // leftMargin alone covers devices below API 17, where setMarginStart does not exist; from
        // API 17 the start margin is set to the same value for direction-aware layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            seniorClubsLinearParams.setMarginStart((int) (ResourceUtils.getScreenWidth() * 0.0583));
        }
        // On a 1280-pixel-high screen, 1280 × 30 / 640 = 60, giving a bottom margin of −60.
        seniorClubsLinearParams.bottomMargin = -(int) (ResourceUtils.getScreenHeight() * 30 / 640f);
        seniorClubsLinear.setLayoutParams(seniorClubsLinearParams);
        LinearLayout.LayoutParams seniorClubsImgParams = (LinearLayout.LayoutParams) seniorClubsImg.getLayoutParams();
        seniorClubsImgParams.width = (int)(ResourceUtils.getScreenWidth() * 0.44166666f);
        seniorClubsImgParams.height = (int)(ResourceUtils.getScreenWidth() * 0.3361111f);
        seniorClubsImg.setLayoutParams(seniorClubsImgParams);
        RelativeLayout.LayoutParams seniorClubsCloudParams = (RelativeLayout.LayoutParams) seniorClubsCloudImg.getLayoutParams();
        // The cloud's negative bottom margin is twice the entry's, for example −120 against −60 on
        // a 1280-pixel-high screen.
        seniorClubsCloudParams.bottomMargin = -(int) (ResourceUtils.getScreenHeight() * 60 / 640f);
        seniorClubsCloudParams.width = (int) (ResourceUtils.getScreenWidth() * 0.57222223f);
        seniorClubsCloudParams.height = (int) (ResourceUtils.getScreenWidth() * 0.5416667f);
        seniorClubsCloudImg.setLayoutParams(seniorClubsCloudParams);

        RelativeLayout.LayoutParams auctionLinearParams = (RelativeLayout.LayoutParams) auctionLinear.getLayoutParams();
        // Against the 360 baseline, a 1080-pixel-wide screen gives 1080 × 22 / 360 = 66 pixels.
        auctionLinearParams.rightMargin = (int) (ResourceUtils.getScreenWidth() * 22 / 360f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            auctionLinearParams.setMarginEnd((int) (ResourceUtils.getScreenWidth() * 22/ 360f));
        }
        auctionLinearParams.bottomMargin = -(int)(ResourceUtils.getScreenHeight() * 20 / 640f);
        auctionLinear.setLayoutParams(auctionLinearParams);
        LinearLayout.LayoutParams auctionImgParams = (LinearLayout.LayoutParams) auctionImg.getLayoutParams();
        auctionImgParams.width = (int)(ResourceUtils.getScreenWidth() * 0.29722223f);
        auctionImgParams.height = (int)(ResourceUtils.getScreenWidth() * 0.31111112f);
        auctionImg.setLayoutParams(auctionImgParams);
        RelativeLayout.LayoutParams auctionCloudParams = (RelativeLayout.LayoutParams) auctionCloudImg.getLayoutParams();
        auctionCloudParams.bottomMargin = -(int) (ResourceUtils.getScreenHeight() * 40 / 640f);
        auctionCloudParams.width = (int) (ResourceUtils.getScreenWidth() * 0.6805556f);
        auctionCloudParams.height = (int) (ResourceUtils.getScreenWidth() * 0.41666666f);
        auctionCloudImg.setLayoutParams(auctionCloudParams);

        RelativeLayout.LayoutParams tailorShopLinearParams = (RelativeLayout.LayoutParams) tailorShopLinear.getLayoutParams();
        tailorShopLinearParams.leftMargin = (int) (ResourceUtils.getScreenWidth() * 12 / 360f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            tailorShopLinearParams.setMarginStart((int) (ResourceUtils.getScreenWidth() * 12/ 360f));
        }
        tailorShopLinearParams.topMargin = (int) (ResourceUtils.getScreenHeight() * 3 / 640f);
        tailorShopLinear.setLayoutParams(tailorShopLinearParams);
        LinearLayout.LayoutParams tailorShopImgParams = (LinearLayout.LayoutParams) tailorShopImg.getLayoutParams();
        tailorShopImgParams.width = (int)(ResourceUtils.getScreenWidth() * 0.37777779f);
        tailorShopImgParams.height = (int)(ResourceUtils.getScreenWidth() * 0.23055555f);
        tailorShopImg.setLayoutParams(tailorShopImgParams);
        // The cloud image and the tailor frame are toggled by opposite values of the same region
        // check, and onViewClick repeats that check before opening the tailor shop.
        ViewVisibleUtils.setVisibleGone(RegionUtils.isJapanOrBrazilUser(), tailorShopCloudImg);
        ViewVisibleUtils.setVisibleInVisible(!RegionUtils.isJapanOrBrazilUser(), tailorShopFrame);

        RelativeLayout.LayoutParams carLinearParams = (RelativeLayout.LayoutParams) carLinear.getLayoutParams();
        carLinearParams.rightMargin = (int) (ResourceUtils.getScreenWidth() * 51 / 360f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            carLinearParams.setMarginEnd((int) (ResourceUtils.getScreenWidth() * 51/ 360f));
        }
        // Here the minus sits inside the product: 1280 × −20 / 640 = −40 on a 1280-pixel-high
        // screen, and the cast truncates toward zero just as the −(int) form does elsewhere.
        carLinearParams.topMargin = (int) (ResourceUtils.getScreenHeight() * -20 / 640f);
        carLinear.setLayoutParams(carLinearParams);
        LinearLayout.LayoutParams carImgParams = (LinearLayout.LayoutParams) carImg.getLayoutParams();
        carImgParams.width = (int)(ResourceUtils.getScreenWidth() * 0.33055556f);
        // On a 1080-pixel-wide screen the car image is 1080 × 0.425 = 459 pixels high.
        carImgParams.height = (int)(ResourceUtils.getScreenWidth() * 0.425f);
        carImg.setLayoutParams(carImgParams);
        RelativeLayout.LayoutParams carCloudParams = (RelativeLayout.LayoutParams) carCloudImg.getLayoutParams();
        carCloudParams.topMargin = -(int) (ResourceUtils.getScreenHeight() * 30 / 640f);
        carCloudParams.width = (int) (ResourceUtils.getScreenWidth() * 0.55f);
        carCloudParams.height = (int) (ResourceUtils.getScreenWidth() * 0.5611111f);
        carCloudImg.setLayoutParams(carCloudParams);

        LinearLayout.LayoutParams weaponShopImgParams = (LinearLayout.LayoutParams) weaponShopImg.getLayoutParams();
        weaponShopImgParams.leftMargin = (int) (ResourceUtils.getScreenWidth() * 20 / 360f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            weaponShopImgParams.setMarginStart((int) (ResourceUtils.getScreenWidth() * 20/ 360f));
        }
        weaponShopImgParams.width = (int)(ResourceUtils.getScreenWidth() * 0.5277778f);
        weaponShopImgParams.height = (int)(ResourceUtils.getScreenWidth() * 0.30555555f);
        weaponShopImg.setLayoutParams(weaponShopImgParams);
        RelativeLayout.LayoutParams weaponFrameParams = (RelativeLayout.LayoutParams) weaponFrame.getLayoutParams();
        // Only a start offset is set for the weapon frame; its size is left as the layout defines
        // it.
        weaponFrameParams.leftMargin = (int) (ResourceUtils.getScreenWidth() * 69/ 360f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            weaponFrameParams.setMarginStart((int) (ResourceUtils.getScreenWidth() * 69/ 360f));
        }
        weaponFrame.setLayoutParams(weaponFrameParams);

        LinearLayout.LayoutParams blackMarketImgParams = (LinearLayout.LayoutParams) blackMarketImg.getLayoutParams();
        // On a 1080-pixel-wide screen the black market image is 1080 × 0.2 = 216 pixels wide.
        blackMarketImgParams.width = (int)(ResourceUtils.getScreenWidth() * 0.2f);
        blackMarketImgParams.height = (int)(ResourceUtils.getScreenWidth() * 0.23055555f);
        blackMarketImg.setLayoutParams(blackMarketImgParams);
    }

    /**
     * The integer ids choose which views send taps here; the switch acts on three of them, and any
     * other id falls to default and does nothing.
     */
    @OnClick({2131298254, 2131296730, 2131298379, 2131296836, 2131298758, 2131296782})
    public void onViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.id_black_market_img:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstInBlackStreet));
                GameNavigator.toBlackStreet(this);
                break;
            case R.id.id_tailor_shop_img:
                // Tapping the tailor image does nothing when the region check is true, matching
                // the region-dependent visibility set in layoutViews.
                if (!RegionUtils.isJapanOrBrazilUser()) {
                    // Resetting this tip type pairs with refreshTailorRedPoint, which reads the
                    // notice count of the same type.
                    TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
                    GameNavigator.toTailorShop(this, true);
                    StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickTailorShop));
                }
                break;
            case R.id.id_weapon_shop_img:
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickWeaponShop));
                GameNavigator.toWeaponShop(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * The red point shows only when tipType is non-null and NoticePref holds a count above zero; a
     * null type short-circuits past the count lookup and leaves it hidden.
     */
    private void refreshTailorRedPoint(MDUpdateTipType tipType) {
        boolean redPoint = CheckUtils.isNotNull(tipType) && NoticePref.getNoticeCount(tipType) > 0;
        ViewVisibleUtils.setVisibleInVisible(tailorShopRedPoint, redPoint);
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        if (event.contains(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP)) {
            refreshTailorRedPoint(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
        }
    }
}
