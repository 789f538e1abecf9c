/*
 * Shows the signed-in user's quarterly VIP status and lets them buy the coin product that lifts
 * them to the next level. refreshVipUi reads the stored QuarterVip into the quarterVip field and
 * builds every card, text, theme and animation from it; the pay handlers later read that same
 * field. A purchase runs as a chain of event-bus results: tapping the next-VIP text asks for the
 * product list, onProductListHandlerResult picks a product with findClosestProduct and calls
 * startPay, onPayCreateOrderHandler hands the order to Google Pay, and the recharge results save
 * the new VIP data and call refreshVipUi again. The loading dialog is created in onCreate and
 * stays up across these async steps until a handler dismisses it.
 */
package com.game.ui.vip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.UserDataStatisticsEnum;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.dialog.GameCoinRechargeSuccessDialog;
import com.game.ui.dialog.VipUpdateDialog;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.util.NinePatchLoader;
import com.game.util.VipUtils;
import com.game.widget.SlideListenerScrollView;
import com.game.widget.StreamerTextView;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.data.model.QuarterVip;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductPayResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.dialog.LoadingDialog;

import com.squareup.otto.Subscribe;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class VipDetailActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, SocketEventCenter.SocketEventListener {
    /**
     * One of two tap-catching backgrounds shown together with the rule panel; tapping either one
     * only closes the panel.
     */
    @BindView(R.id.id_vip_rule_click_1_view)
    View vipRuleBg1View;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_vip_linear)
    View viplinear;
    @BindView(R.id.id_vip1_6_linear)
    LinearLayout vip1_6Linear;
    @BindView(R.id.id_vip7_linear)
    LinearLayout vip7Linear;
    @BindView(R.id.id_vip_bg)
    View vipBg;
    @BindView(R.id.id_next_vip_relative_bg_view)
    View nextVipRelativeBgView;
    @BindView(R.id.id_white_ring)
    View whiteRing;
    @BindView(R.id.id_vip_img)
    ImageView vipImg;
    @BindView(R.id.id_big_vip_card_img)
    ImageView bigVipCardImg;
    @BindView(R.id.id_vip_head_ring)
    ImageView vipHeadRing;
    @BindView(R.id.id_vip_flag)
    ImageView vipFlagImg;
    @BindView(R.id.id_next_vip)
    TextView nextVip;
    @BindView(R.id.id_next_vip_need_money)
    TextView nextVipNeedMoney;
    @BindView(R.id.id_next_vip_tips)
    TextView nextVipTips;
    @BindView(R.id.id_vip_name_text)
    StreamerTextView vipNameTv;
    @BindView(R.id.id_vip0_name_text)
    StreamerTextView vip0NameText;
    @BindView(R.id.id_vip_card_img)
    ImageView vipCardImg;
    @BindView(R.id.id_drop_img)
    ImageView dropImg;
    @BindView(R.id.id_next_vip_level_img)
    ImageView nextVipLevelImg;
    @BindView(R.id.id_header_iv)
    MicoImageView headerIv;
    @BindView(R.id.id_vip0_header_iv)
    MicoImageView vip0HeaderIv;
    @BindView(R.id.id_vip_rule_arrow_view)
    ImageView vipRuleArrowView;
    @BindView(R.id.id_vip_rule_linear)
    LinearLayout vipRuleLinear;
    @BindView(R.id.id_vip_valid_tips)
    TextView vipvalidTipsTv;
    @BindView(R.id.id_scroll_view)
    SlideListenerScrollView scrollView;
    @BindView(R.id.id_next_vip_relative)
    RelativeLayout nextVipRelative;
    @BindView(R.id.id_next_vip_tips_linear)
    LinearLayout nextVipTipsLinear;
    @BindView(R.id.id_vip_red_name_tv)
    TextView vipRedNameTv;
    @BindView(R.id.id_vip_rule_click_2_view)
    View vipRuleBg2View;
    @BindView(R.id.id_vip0_bg_frame)
    FrameLayout vip0Frame;
    @BindView(R.id.id_vip1_7_bg_frame)
    FrameLayout vip1_7Frame;
    @BindView(R.id.id_vip_nameplate_bg_img)
    MicoImageView vipNameplateBgImg;
    @BindView(R.id.id_vip_nameplate_left_img)
    MicoImageView vipNameplateLeftImg;
    @BindView(R.id.id_vip_nameplate_right_img)
    MicoImageView vipNameplateRightImg;
    @BindView(R.id.id_vip_nameplate_top_img)
    MicoImageView vipNameplateTopImg;
    @BindView(R.id.id_vip0_nameplate_bg_img)
    MicoImageView vip0NameplateBgImg;
    @BindView(R.id.id_vip0_nameplate_left_img)
    MicoImageView vip0NameplateLeftImg;
    @BindView(R.id.id_vip0_nameplate_right_img)
    MicoImageView vip0NameplateRightImg;
    @BindView(R.id.id_vip0_nameplate_top_img)
    MicoImageView vip0NameplateTopImg;
    /**
     * Snapshot loaded by refreshVipUi from VipUtils; findClosestProduct and the recharge handlers
     * read it to get the missing score, the current level and the end time.
     */
    private QuarterVip quarterVip;
    /**
     * Created in onCreate. Shown on a product-list tap, in startPay and on a socket PAY_LOADING
     * event, and dismissed by the product-list, order and pay result handlers.
     */
    private LoadingDialog loadingDialog;

    /**
     * Endless bobbing animation on the drop arrow for levels 0 to 6. Each refresh replaces it and
     * onDestroy cancels it.
     */
    private ObjectAnimator dropAnimator;

    /**
     * A null model returns before the loading dialog is shown. Otherwise the dialog stays up until
     * onPayCreateOrderHandler dismisses it. The page name is passed as sender so the later results
     * can be matched to this screen.
     */
    private void startPay(ProductPayModel productPayModel) {
        PayLog.d("开始进行支付流程 productPayModel:" + productPayModel);
        if (CheckUtils.isNull(productPayModel)) {
            return;
        }
        LoadingDialog.showLoading(loadingDialog);
        GooglePayManager.startTopTopPay(getPageName(), MeService.getMeUid(), productPayModel.productId, PurchaseType.UNMANAGERED,
                ProductType.COIN, productPayModel.coin, PaySource.VIP);
    }

    /**
     * Returns the product whose showPrice is the smallest one at or above the amount still needed.
     * tmp stays -1 until the first product that qualifies, and c is -1 for any product priced
     * below the need. Example: need 7.5 and prices 5, 10, 20 in that order. 5 gives c -1 and is
     * skipped, 10 gives c 2.5 and becomes the result, and 20 gives 12.5, which is not below 2.5.
     * On a tie the earlier product stays, because the test is strict. A null or empty list returns
     * null.
     */
    private ProductPayModel findClosestProduct(List<ProductPayModel> productPayModelList) {
        ProductPayModel result = null;
        if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
            float tmp = -1;
            // The same difference that refreshVipUi formats into the need-money text. It relies on
            // quarterVip having been loaded by refreshVipUi.
            float need = quarterVip.getNextLevelScore() - quarterVip.getCurRealScore();
            for (ProductPayModel model : productPayModelList) {
                if (tmp >= 0) {
                    // Float.valueOf throws NumberFormatException if showPrice is not a number.
                    float a = Float.valueOf(model.showPrice);
                    float b = need;
                    float c = a - b < 0 ? -1F : a - b;
                    if (c >= 0 && tmp > c) {
                        result = model;
                        tmp = c;
                    }
                } else {
                    float a = Float.valueOf(model.showPrice);
                    float b = need;
                    float c = a - b < 0 ? -1F : a - b;
                    if (c >= 0) {
                        result = model;
                        tmp = c;
                    }
                }
            }
            if (CheckUtils.isNull(result)) {//默认需要的余额大于总档位
                // When no price reaches the need, the last element is used, so the result depends
                // on the order of the list.
                result = productPayModelList.get(productPayModelList.size() - 1);
            }
        }
        return result;
    }

    /**
     * The arrow's visibility stands for the whole rule panel: back closes the panel first and
     * leaves the page only when the panel is already hidden.
     */
    @Override
    public void onBackKey() {
        if (vipRuleArrowView.getVisibility() == View.VISIBLE) {
            hideVipRule();
        } else {
            super.onBackKey();
        }
    }

    /**
     * Hides all four rule views together. It is also called on every scroll event.
     */
    private void hideVipRule() {
        ViewVisibleUtils.setVisibleGone(false, vipRuleArrowView, vipRuleLinear, vipRuleBg1View, vipRuleBg2View);
    }


    /**
     * The three rule-opening ids toggle the panel, using the arrow being GONE as the current
     * state. The two background views only close it. The next-VIP texts start the purchase chain,
     * and the drop arrow toggles the next-level card.
     */
    @OnClick({R.id.id_drop_img, R.id.id_next_vip, R.id.id_next_vip_need_money, R.id.id_vip_rule_img, R.id.id_vip_rule_click_view,
            R.id.id_vip_rule_click_1_view, R.id.id_vip_rule_click_2_view, R.id.id_vip0_rule_click_view})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.id_vip_rule_img:
            case R.id.id_vip_rule_click_view:
            case R.id.id_vip0_rule_click_view:
                ViewVisibleUtils.setVisibleGone(vipRuleArrowView.getVisibility() == View.GONE, vipRuleArrowView,
                        vipRuleLinear, vipRuleBg1View, vipRuleBg2View);
                break;
            case R.id.id_vip_rule_click_1_view:
            case R.id.id_vip_rule_click_2_view:
                ViewVisibleUtils.setVisibleGone(false, vipRuleArrowView, vipRuleLinear, vipRuleBg1View, vipRuleBg2View);
                break;
            case R.id.id_next_vip:
            case R.id.id_next_vip_need_money:
                loadingDialog.show();
                // The reply comes back in onProductListHandlerResult, which ignores results whose
                // sender is not this page name.
                PayShopRequests.getPayProductList(getPageName(), false, 0);
                break;
            case R.id.id_drop_img:
                if (nextVipRelative.getVisibility() == View.GONE) {
                    ViewVisibleUtils.setVisibleGone(nextVipRelative, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(nextVipRelative, false);
                }
                // Reported on every arrow tap, not only the first one.
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickArrowInVip));
                break;
        }
    }


    /**
     * The toolbar back button goes through the same rule-panel check as the hardware back key.
     */
    @Override
    public void onPageBackClick() {
        onBackKey();
    }

    /**
     * This page handles no extra toolbar options.
     */
    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View secondOptionView) {

    }

    /**
     * GooglePayService gets the first chance at every result. Only results it does not consume
     * reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_detail);
        // The listener lets a socket PAY_LOADING event show the loading dialog. onDestroy removes
        // it again.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.PAY_LOADING);
        commonToolbar.setToolbarClickListener(this);
        ToolbarHelper.setToolbarTitle(commonToolbar, R.string.string_vip);

        // Created before any click or socket event can call show on it.
        loadingDialog = LoadingDialog.create(this);
        refreshVipUi();

        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstInVip));
    }

    /**
     * The drop animator repeats forever, so it is cancelled here so that it stops driving the
     * arrow view after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.PAY_LOADING);
        if (CheckUtils.isNotNull(dropAnimator)) {
            if (dropAnimator.isRunning()) {
                dropAnimator.cancel();
            }
            dropAnimator = null;
        }
    }

    /**
     * Rebuilds the whole screen from the stored quarter VIP. It is called on create, after each
     * upgrade-bearing recharge result and on every profile result. It resets layout params, the
     * animator and the scroll listener each time, so repeated calls are expected. With no stored
     * data it returns and leaves the layout as inflated.
     */
    private void refreshVipUi() {
        quarterVip = VipUtils.getQuarterVip();
        if (CheckUtils.isNull(quarterVip)) {
            return;
        }

        String nameColor = MeExtendPref.getNameColor();
        String nameStreamerColor = MeExtendPref.getNameStreamerColor();

        // Levels above 0 use the card frame, split into three tiers: levels 1 to 3 use bg 1 with
        // the white ring, 4 to 6 use bg 2 with the frame image, and 7 and above use bg 3 with the
        // frame image.
        if (quarterVip.getVipLevel() > 0) {
            ViewVisibleUtils.setVisibleGone(vip1_7Frame, true);
            ViewVisibleUtils.setVisibleGone(vip0Frame, false);
            if (quarterVip.getVipLevel() > 0 && quarterVip.getVipLevel() < 4) {
                vipBg.setBackgroundResource(R.drawable.bg_vip_card_bg_1);
                ViewVisibleUtils.setVisibleGone(whiteRing, true);
                ViewVisibleUtils.setVisibleGone(vipImg, false);
            } else if (quarterVip.getVipLevel() >= 4 && quarterVip.getVipLevel() <= 6) {
                vipBg.setBackgroundResource(R.drawable.bg_vip_card_bg_2);
                ViewVisibleUtils.setVisibleGone(whiteRing, false);
                ViewVisibleUtils.setVisibleGone(vipImg, true);
            } else if (quarterVip.getVipLevel() > 6) {
                vipBg.setBackgroundResource(R.drawable.bg_vip_card_bg_3);
                ViewVisibleUtils.setVisibleGone(whiteRing, false);
                ViewVisibleUtils.setVisibleGone(vipImg, true);
            }
            // A 0 from getVipFrame means there is no frame drawable, and the current image is left
            // in place.
            if (VipUtils.getVipFrame(quarterVip.getVipLevel()) != 0) {
                vipImg.setImageResource(VipUtils.getVipFrame(quarterVip.getVipLevel()));
            }
            bigVipCardImg.setImageResource(VipUtils.getVipCardIcon(quarterVip.getVipLevel()));
            vipCardImg.setImageResource(VipUtils.getVipIcon(quarterVip.getVipLevel()));
            //组装有效期文本
            ViewVisibleUtils.setVisibleInVisible(vipvalidTipsTv, true);
            // The validity text sits 251dp down when a card is shown, against 143dp for level 0.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vipvalidTipsTv.getLayoutParams();
            params.topMargin = ResourceUtils.dpToPxRounded(251);
            vipvalidTipsTv.setLayoutParams(params);
            TextViewUtils.setText(vipvalidTipsTv, ResourceUtils.getStringFormatted(R.string.string_vip_valid_tips, TimeFormatter.formatSlashDateGmt(quarterVip.getEndTime())));

            // The highlight token is the string_vip text followed by the estimated level. Its
            // index in the formatted text gives the span range. The colour is only applied when
            // the token ends strictly before the end of the text.
            if (quarterVip.getEstimateLevel() > 0) {
                String str = ResourceUtils.getStringFormatted(R.string.string_vip_valid, ResourceUtils.getString(R.string.string_vip) + quarterVip.getEstimateLevel());
                int start = str.indexOf(ResourceUtils.getString(R.string.string_vip) + quarterVip.getEstimateLevel());
                int end = start + (ResourceUtils.getString(R.string.string_vip) + quarterVip.getEstimateLevel()).length();
                SpannableString spanText = new SpannableString(str);
                if (end < spanText.toString().length()) {
                    spanText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorF7B500)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                TextViewUtils.setText(nextVipTips, spanText);
            } else {
                TextViewUtils.setText(nextVipTips, R.string.string_no_vip_tips);
            }

            if (CheckUtils.isNotNull(MeService.getThisUser())) {
                TextViewUtils.setText(vipNameTv, MeService.getThisUser().getDisplayName());
            }

            // Nameplate-style padding is set first. applyNameplate resets it to zero when the user
            // has no nameplate or the images are not shown.
            vipNameTv.setPadding(ResourceUtils.dpToPxRounded(11), 0, ResourceUtils.dpToPxRounded(11), 0);
            vipNameTv.setMinWidth(ResourceUtils.dpToPxRounded(72));
            applyNameplate(vipNameplateLeftImg, vipNameplateRightImg, vipNameplateTopImg, vipNameplateBgImg, vipNameTv);
            // Streamer colours apply only when both stored colours are present. Color.parseColor
            // throws IllegalArgumentException for a malformed colour string.
            if (CheckUtils.isValidString(nameStreamerColor) && CheckUtils.isValidString(nameColor)) {
                vipNameTv.setTextColor(Color.parseColor(nameColor));
                vipNameTv.setStreamerTextColor(Color.parseColor(nameStreamerColor), Color.parseColor(nameColor));
            } else {
                vipNameTv.setNoStreamer(true);
            }
            if (CheckUtils.isNotNull(MeService.getThisUser())) {
                ImageLoader.showImage(MeService.getThisUser().getAvatar(), GameImageSource.MID, headerIv);
            }
            // With a card shown, the next-VIP tips are centred with 16dp side margins. Level 0
            // instead aligns them to the parent's end with a 36dp margin.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) nextVipTipsLinear.getLayoutParams();
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params1.rightMargin = ResourceUtils.dpToPxRounded(16);
            params1.leftMargin = ResourceUtils.dpToPxRounded(16);
            nextVipTipsLinear.setLayoutParams(params1);
        } else {
            ViewVisibleUtils.setVisibleGone(vip1_7Frame, false);
            ViewVisibleUtils.setVisibleGone(vip0Frame, true);
            // At level 0 the name, avatar and nameplate are all skipped when there is no current
            // user.
            if (CheckUtils.isNotNull(MeService.getThisUser())) {
                TextViewUtils.setText(vip0NameText, MeService.getThisUser().getDisplayName());
                ImageLoader.showImage(MeService.getThisUser().getAvatar(), GameImageSource.MID, vip0HeaderIv);
                applyNameplate(vip0NameplateLeftImg, vip0NameplateRightImg, vip0NameplateTopImg, vip0NameplateBgImg, vip0NameText);
            }
            if (CheckUtils.isValidString(nameStreamerColor) && CheckUtils.isValidString(nameColor)) {
                vip0NameText.setTextColor(Color.parseColor(nameColor));
                vip0NameText.setStreamerTextColor(Color.parseColor(nameStreamerColor), Color.parseColor(nameColor));
            } else {
                vip0NameText.setNoStreamer(true);
            }
            // INVISIBLE rather than GONE, so the view keeps its space while its top margin moves
            // to 143dp.
            ViewVisibleUtils.setVisibleInVisible(vipvalidTipsTv, false);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vipvalidTipsTv.getLayoutParams();
            params.topMargin = ResourceUtils.dpToPxRounded(143);
            vipvalidTipsTv.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) nextVipTipsLinear.getLayoutParams();
            // ALIGN_PARENT_END and setMarginEnd need API 17. ALIGN_PARENT_RIGHT and rightMargin
            // are always set so older devices get the same placement.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params2.addRule(RelativeLayout.ALIGN_PARENT_END);
            }
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params2.rightMargin = ResourceUtils.dpToPxRounded(36);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params2.setMarginEnd(ResourceUtils.dpToPxRounded(36));
            }
            nextVipTipsLinear.setLayoutParams(params2);

            ViewVisibleUtils.setVisibleInVisible(nextVipTips, false);
        }

        // Level 7 and above switch the background, toolbar and status bar to the dark style and
        // show vip7Linear. All lower levels get the white style and vip1_6Linear.
        if (quarterVip.getVipLevel() >= 7) {
            viplinear.setBackgroundResource(R.drawable.bg_vip);
            commonToolbar.setThemeToDark();
            commonToolbar.setTitleColor(R.color.white);
            ViewVisibleUtils.setVisibleInVisible(vip1_6Linear, false);
            ViewVisibleUtils.setVisibleInVisible(vip7Linear, true);
            StatusBarUtils.setStatusBarColor(VipDetailActivity.this, ResourceUtils.getColor(R.color.color392c29));//设置状态栏色值
        } else {
            StatusBarUtils.setStatusBarColor(VipDetailActivity.this, ResourceUtils.getColor(R.color.white));//设置状态栏色值
            viplinear.setBackgroundResource(R.color.white);
            commonToolbar.setThemeToLight();
            commonToolbar.setTitleColor(R.color.black);
            ViewVisibleUtils.setVisibleInVisible(vip1_6Linear, true);
            ViewVisibleUtils.setVisibleInVisible(vip7Linear, false);
        }
        // The next-level card is filled only while the next score is above the current score. It
        // uses the same tier split as the current card, shifted by one. Example: level 3 previews
        // level 4 on bg 2, and level 6 previews level 7 on bg 3.
        if (quarterVip.getNextLevelScore() > quarterVip.getCurrentScore()) {

            TextViewUtils.setText(nextVip, ResourceUtils.getStringFormatted(R.string.string_upgrade_tips, ResourceUtils.getString(R.string.string_vip) + (quarterVip.getVipLevel() + 1)));
            // The red-name line is shown only to level 0 users.
            ViewVisibleUtils.setVisibleGone(vipRedNameTv, quarterVip.getVipLevel() == 0);
            nextVipLevelImg.setImageResource(VipUtils.getVipCardIcon(quarterVip.getVipLevel() + 1));
            if (quarterVip.getVipLevel() + 1 > 0 && quarterVip.getVipLevel() + 1 < 4) {
                BitmapViewUtils.setBackgroundResourceSafely(nextVipRelativeBgView, R.drawable.bg_vip_card_bg_1);
            } else if (quarterVip.getVipLevel() + 1 >= 4 && quarterVip.getVipLevel() + 1 <= 6) {
                BitmapViewUtils.setBackgroundResourceSafely(nextVipRelativeBgView, R.drawable.bg_vip_card_bg_2);
            } else if (quarterVip.getVipLevel() + 1 > 6) {
                BitmapViewUtils.setBackgroundResourceSafely(nextVipRelativeBgView, R.drawable.bg_vip_card_bg_3);
            }
            // The preview head ring is hidden when the next level has no frame drawable.
            if (VipUtils.getVipFrame(quarterVip.getVipLevel() + 1) != 0) {
                ViewVisibleUtils.setVisibleGone(vipHeadRing, true);
                vipHeadRing.setImageResource(VipUtils.getVipFrame(quarterVip.getVipLevel() + 1));
            } else {
                ViewVisibleUtils.setVisibleGone(vipHeadRing, false);
            }
            vipFlagImg.setImageResource(VipUtils.getVipBigIcon(quarterVip.getVipLevel() + 1));
        }

        // English symbols keep the decimal separator as a dot on every locale, and the pattern
        // always gives two decimals. Example: a need of 7.5 prints as "7.50".
        DecimalFormat df = new DecimalFormat("######0.00",
                DecimalFormatSymbols.getInstance(java.util.Locale.ENGLISH));
        // The highlight starts where the amount placeholder sits in the raw template. This matches
        // the formatted text only while no substituted value comes before that placeholder. The
        // end is the start plus the length of the formatted amount.
        int start = ResourceUtils.getString(R.string.string_upgrade_vip_need_money).indexOf("%1$s");
        int end = start + df.format(quarterVip.getNextLevelScore() - quarterVip.getCurRealScore()).length();
        SpannableString spanText = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_upgrade_vip_need_money,
                df.format(quarterVip.getNextLevelScore() - quarterVip.getCurRealScore()),
                " " + quarterVip.getCurrency(), ResourceUtils.getString(R.string.string_vip) + (quarterVip.getVipLevel() + 1)));
        if (end < spanText.toString().length()) {
            spanText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorF64B5D)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        TextViewUtils.setText(nextVipNeedMoney, spanText);

        // For levels 0 to 6, any earlier animator is cancelled before a new one moves the arrow 30
        // pixels down and back, 500ms each way, forever.
        if (quarterVip.getVipLevel() >= 0 && quarterVip.getVipLevel() < 7) {
            if (CheckUtils.isNotNull(dropAnimator)) {
                dropAnimator.cancel();
            }
            dropAnimator = ObjectAnimator.ofFloat(dropImg, "translationY", 0, 30);
            dropAnimator.setRepeatMode(ValueAnimator.REVERSE);
            dropAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dropAnimator.setDuration(500L);
            dropAnimator.start();
        }
        // Replaces any earlier listener on each refresh. Every scroll closes the rule panel. For
        // levels 0 to 6, any downward scroll reveals the next-level card but never hides it. The
        // level is read from the field at scroll time, so it reflects the latest refresh.
        scrollView.setOnScrollListener(new SlideListenerScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                hideVipRule();
                if (quarterVip.getVipLevel() >= 0 && quarterVip.getVipLevel() < 7) {
                    if (scrollY > 0) {
                        if (nextVipRelative.getVisibility() == View.GONE) {
                            ViewVisibleUtils.setVisibleGone(nextVipRelative, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Works on whichever set of nameplate views is passed in: the card set or the level-0 set. The
     * parameters shadow the fields of the same names. If NinePatchLoader reports the images as
     * shown, the name text gets 14sp bold with 11dp padding and a 72dp minimum width. Otherwise,
     * or when there is no user or nameplate, the text gets 16sp plain with no padding and the four
     * images are hidden.
     */
    private void applyNameplate(final MicoImageView vipNameplateLeftImg, final MicoImageView vipNameplateRightImg, final MicoImageView vipNameplateTopImg, final MicoImageView vipNameplateBgImg, final TextView tv) {
        if (CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isNotNull(MeService.getThisUser().getNameplate())) {
            NameplateInfo info = MeService.getThisUser().getNameplate();
            NinePatchLoader.showNinePatchImages(info.getLeftNameplateStr(), info.getRightNameplateStr(),
                    info.getTopNameplateStr(), info.getBgNameplateStr(), vipNameplateLeftImg, vipNameplateRightImg,
                    vipNameplateTopImg, vipNameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean show) {
                            if (show) {
                                tv.setTextSize(14);
                                tv.setPadding(ResourceUtils.dpToPxRounded(11), 0, ResourceUtils.dpToPxRounded(11), 0);
                                tv.setMinWidth(ResourceUtils.dpToPxRounded(72));
                                tv.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tv.setTextSize(16);
                                tv.setPadding(0, 0, 0, 0);
                                tv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, vipNameplateLeftImg, vipNameplateRightImg, vipNameplateTopImg, vipNameplateBgImg);
                                tv.setTypeface(Typeface.DEFAULT);
                            }
                        }
                    });
        } else {
            tv.setTextSize(16);
            ViewVisibleUtils.setVisibleGone(false, vipNameplateLeftImg, vipNameplateRightImg, vipNameplateTopImg, vipNameplateBgImg);
            tv.setPadding(0, 0, 0, 0);
            tv.setMinWidth(0);
            tv.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Reacts only to orders created by this page and dismisses the loading dialog before anything
     * else. On success the product id result is passed to GooglePayManager, whose listener here
     * only logs. The recharge outcome arrives later through the pay result handlers.
     */
    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            //step 3:下单结果
            if (result.flag) {
                //step 4:拉起google支付流程
                ProductIdResult idResult = result.productIdResult;
                GooglePayManager.onPidResult(idResult, this, new ProductBuyListener(idResult, getPageName(), false) {
                    @Override
                    public void onPayFinished(boolean isSuccess) {
                        PayLog.d("VipDetailActivity onPayCreateOrderHandler onGooglePayGetPid:" + isSuccess);
                    }
                });
            } else {
                PayLog.d("下单失败");
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * On success the loading dialog stays up while startPay continues the chain. It is dismissed
     * here only when no product is chosen or the request failed.
     */
    @Subscribe
    public void onProductListHandlerResult(PayProductListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                //step 2:启动谷歌支付流程
                ProductPayModel p = findClosestProduct(result.productPayModelList);
                if (CheckUtils.isNotNull(p)) {
                    startPay(p);
                } else {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onProductPayResult(final ProductPayResult payResult) {
        // The cast assumes every ProductPayResult carries a PayRechargeHandler result. Results
        // from other senders are ignored.
        PayRechargeHandler.Result result = (PayRechargeHandler.Result) payResult.result;
        if (CheckUtils.isNotNull(result) && result.sender.equals(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // A plain success shows only the recharge dialog, without saving or refreshing the
                // VIP data.
                if (result.isShowSuccess) {
                    //支付成功
                    GameCoinRechargeSuccessDialog.newInstance(getSupportFragmentManager(), result);
                } else {
                    // Any failure while reading the JSON is swallowed, so the save and refresh
                    // below still run.
                    try {
                        if (CheckUtils.isNotNull(quarterVip)) {
                            final int currentLevel = quarterVip.getVipLevel();
                            final int toLevel = result.toVipLevel;
                            JsonNode jsonNode = new JsonNode(result.quarterVipStr);
                            // Integer division by 1000 makes end times that differ only in their
                            // last three digits count as equal. A different end time means a new
                            // period, so the dialog starts from level 0. An equal end time shows a
                            // step from the current level, and only when it rises. Example:
                            // current 2 and new level 4 with the same end time shows 2 to 4, while
                            // a new level of 2 shows nothing.
                            if (jsonNode.getLong("endTime") / 1000l != quarterVip.getEndTime() / 1000l) {
                                //有效期不相同
                                if (toLevel > 0) {
                                    // The dialog is posted to run after this handler returns, by
                                    // which time refreshVipUi has already rebuilt the screen with
                                    // the new data.
                                    vipCardImg.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            VipUpdateDialog.newInstance(getSupportFragmentManager(), 0, toLevel);
                                        }
                                    });
                                }
                            } else {
                                //有效期相同，显示从当前等级升级的效果
                                if (toLevel - currentLevel > 0) {
                                    vipCardImg.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            VipUpdateDialog.newInstance(getSupportFragmentManager(), currentLevel, toLevel);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                    // Saving before refreshVipUi matters because refreshVipUi reloads quarterVip
                    // from VipUtils. The levels for the dialog were captured before this point.
                    VipUtils.saveQuarterVip(result.quarterVipStr);
                    refreshVipUi();
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * PAY_LOADING is the only event registered. It is ignored if the dialog has not been created
     * yet.
     */
    @Override
    public void onReceiveMsgBroadcast(int what, Object... args) {
        if (CheckUtils.isNotNull(loadingDialog)) {
            if (SocketEventCenter.PAY_LOADING == what) {
                LoadingDialog.showLoading(loadingDialog);
            }
        }
    }

    /**
     * The same upgrade logic as onProductPayResult, with no sender check, so a successful recharge
     * result from any page that does not show a success dialog updates this screen too.
     */
    @Subscribe
    public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {
        if (CheckUtils.isNotNull(result) && result.flag && !result.isShowSuccess) {
            try {
                if (CheckUtils.isNotNull(quarterVip)) {
                    final int currentLevel = quarterVip.getVipLevel();
                    final int toLevel = result.toVipLevel;
                    JsonNode jsonNode = new JsonNode(result.quarterVipStr);
                    if (jsonNode.getLong("endTime") / 1000l != quarterVip.getEndTime() / 1000l) {
                        //有效期不相同
                        if (toLevel > 0) {
                            vipCardImg.post(new Runnable() {
                                @Override
                                public void run() {
                                    VipUpdateDialog.newInstance(getSupportFragmentManager(), 0, toLevel);
                                }
                            });
                        }
                    } else {
                        //有效期相同，显示从当前等级升级的效果
                        if (toLevel - currentLevel > 0) {
                            vipCardImg.post(new Runnable() {
                                @Override
                                public void run() {
                                    VipUpdateDialog.newInstance(getSupportFragmentManager(), currentLevel, toLevel);
                                }
                            });
                        }
                    }
                }
            } catch (Throwable e) {
            }
            VipUtils.saveQuarterVip(result.quarterVipStr);
            refreshVipUi();
        }
    }

    /**
     * Profile results from any sender trigger a full rebuild, which picks up a changed name,
     * avatar or nameplate.
     */
    @Subscribe
    public void onUserProfileResult(UserProfileHandler.Result result) {
        refreshVipUi();
    }

}
