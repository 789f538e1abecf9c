/*
 * Shows a pull-to-refresh list of shields grouped by class and runs the buy and equip flows. Every
 * request is tagged with getPageName, and each Otto handler ignores results sent for another
 * sender. A buy event either buys the shield at once or, when coins are short, opens a recharge
 * dialog with the weapon attached. A later RechargeSuccessEvent carrying that weapon checks the
 * coins again and retries the purchase. The loading dialog is shown before each purchase or equip
 * request and dismissed in that request's result handler.
 */
package com.game.ui.weaponshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import app.util.CheckUtils;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponClassificationBean;
import com.game.model.goods.WeaponType;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.ui.adapter.WeaponShopAdapter;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.ShieldInformationDialog;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.game.util.VipUtils;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import game.pref.GoodsPref;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

/**
 * The refresh listener sends pull-to-refresh to onRefresh, and the toolbar listener handles the
 * back arrow.
 */
public class WeaponShopActivity extends MDBaseFullScreenActivity implements NiceSwipeRefreshLayout.NiceRefreshListener,
        CommonToolbar.ToolbarClickListener{

    @BindView(R.id.id_weapon_list_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    /**
     * Not cancelable, so the user can't dismiss it while a purchase or equip request is pending.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the list of weapon classifications; updateDatas replaces its contents as a whole.
     */
    private WeaponShopAdapter adapter;

    private void initViews() {
        commonToolbar.setToolbarClickListener(this);

        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setCancelable(false);

        adapter = new WeaponShopAdapter(this);

        adapter.setListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                // Each row carries its WeaponBean as a tag under R.id.info_tag; a tap on a row
                // with no tag does nothing.
                WeaponBean weaponBean = (WeaponBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(weaponBean)) {
                    ShieldInformationDialog.newInstance(getSupportFragmentManager(), weaponBean, false);
                    // Categories are compared by value(); TRAP is reported as a trap-shield click,
                    // and every other category counts as a rebound-shield click.
                    if (weaponBean.category.value() == WeaponType.TRAP.value()) {
                        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickTrapShield));
                    } else {
                        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickReboundShield));
                    }
                }
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more is turned off because the whole list comes back in one request.
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);

        // Show the cached list first, then refresh it from the server
        List<WeaponClassificationBean> list = GoodsPref.getWeaponClassifications();
        adapter.updateDatas(list);
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        // The page name marks the response, so only onShieldListHandlerResult on this screen acts
        // on it.
        PayShopRequests.getShieldList(getPageName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Google Pay gets the result first; only unhandled results go to the base class
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews uses the bound view fields, so it has to run after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_shop);
        initViews();
        // Coin checks in the buy flow read MeExtendPref.getMicoCoin rather than the result of this
        // request.
        PayShopRequests.getUserCoins(getPageName());
    }

    @Subscribe
    public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {
        // Results for other senders return early.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // The quarter VIP string is saved only when the recharge result succeeded.
        if (result.flag) {
            VipUtils.saveQuarterVip(result.quarterVipStr);
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Acts only when the event carries a WeaponBean, such as the one handed to the recharge
        // dialog in onWeaponEvent.
        if (CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(event.extendInfo)) {
            Object extendInfo = event.extendInfo;
            if (extendInfo instanceof WeaponBean) {
                WeaponBean weaponBean = (WeaponBean) extendInfo;
                // Coins are checked again after the recharge; if the balance is still below the
                // price, for example 300 against 500, no purchase is made and no message is shown.
                if (MeExtendPref.getMicoCoin() >= weaponBean.price) {
                    LoadingDialog.showLoading(loadingDialog);
                    PayShopRequests.purchaseShield(getPageName(),weaponBean.shieldId);
                }
            }
        }
    }

    @Subscribe
    public void onShieldEquipHandlerResult(ShieldEquipHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Dismissed before the branch, so the dialog closes on both success and failure.
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                ToastUtil.showResToast(R.string.string_in_equipment);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onShieldListHandlerResult(ShieldListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh indicator stops whether or not the request succeeded.
            pullRefreshLayout.stopRefresh();
            if (result.flag) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstLoadWeaponListSuccess));
                List<WeaponClassificationBean> updatedList = result.weaponClassificationBeanList;
                // The server list replaces the cached list shown by initViews.
                adapter.updateDatas(updatedList);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onShieldPurchaseHandlerResult(ShieldPurchaseHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // The success dialog shows the shieldInfoBean returned by the purchase.
                BuyShieldSuccessDialog.newInstance(getSupportFragmentManager(),
                        result.shieldInfoBean, false);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onWeaponEvent(WeaponEvent event) {
        if (event.isMatchEvent(GameEventType.WEAPON_BUY)) {
            if (CheckUtils.isNotNull(event.extendInfo)) {
                Object extendInfo = event.extendInfo;
                if (extendInfo instanceof WeaponBean) {
                    WeaponBean weaponBean = (WeaponBean) extendInfo;
                    // With 1000 coins and a price of 800 the purchase is sent; with 500 coins the
                    // pay dialog opens with the amount of 800 and the weapon.
                    long coin = MeExtendPref.getMicoCoin();
                    long weaponPrice = weaponBean.price;
                    if (coin >= weaponPrice) {
                        LoadingDialog.showLoading(loadingDialog);
                        PayShopRequests.purchaseShield(getPageName(),weaponBean.shieldId);
                    } else {
                        // Not enough coins: open the recharge dialog with the weapon attached
                        MDBasePayDialogFragment.newFragment(getSupportFragmentManager(),
                                false, PaySource.Weapon,weaponPrice, weaponBean);
                    }
                }
            }
        } else if (event.isMatchEvent(GameEventType.WEAPON_EQUIP)) {
            // Equipping needs a ShieldInfoBean; its bid identifies the shield sent in the equip
            // request.
            if (CheckUtils.isNotNull(event.extendInfo) && event.extendInfo instanceof ShieldInfoBean) {
                LoadingDialog.showLoading(loadingDialog);
                ShieldInfoBean shieldInfoBean = (ShieldInfoBean) event.extendInfo;
                PayShopRequests.equipShield(getPageName(),shieldInfoBean.bid, false);
            }
        }
    }

    @Override
    public void onToolbarLeftClick() {
        // Only the left toolbar action does anything; the title, right and extra callbacks are
        // empty.
        onBackKey();
    }

    @Override
    public void onToolbarRightClick() {

    }

    @Override
    public void onToolbarTitleClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}
