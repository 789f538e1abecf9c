/*
 * Shows the user's coin balance and a three-column grid of coin products, and runs purchases down
 * one of two paths. The store path is startPurchase → GooglePayManager; the web path is
 * createWPayOrder → an opened payment URL, then wRecharge when a WEB_PAY WebViewEvent arrives.
 * Server replies come back as @Subscribe events, and each handler acts only on results whose
 * sender matches getPageName(). A successful recharge either opens a success dialog, or updates
 * VIP state, flies coin icons to the balance and animates the counter. The loading dialog,
 * pendingItemView, rechargeAmount and the back-key flags are shared across these callbacks.
 * initViews runs after setContentView because it dereferences the bound views.
 */
package com.game.pay.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.MicoLogger;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;
import base.sys.web.WebViewEvent;
import base.sys.web.WebViewEventType;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.ProductPayViewEvent;
import com.game.net.PayBaseResult;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.PayWRechargeHandler;
import com.game.net.apihandler.UserCoinsHandler;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.adapter.RechargeDialogCoinAdapter;
import com.game.ui.dialog.GameCoinRechargeSuccessDialog;
import com.game.ui.dialog.GameCoinRuleDialog;
import com.game.ui.dialog.PayExitDialog;
import com.game.ui.dialog.VipUpdateDialog;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.util.VipUtils;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameRechargeClassifiedLayout;
import com.lanvalix.BaseApplication;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.model.QuarterVip;
import com.lanvalix.api.FileUploader;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.PayWCreateOrderHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.squareup.otto.Subscribe;

import app.bridge.AppServices;
import app.link.LinkOpener;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import game.pref.GooglePayPref;

import java.util.ArrayList;
import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.NumberRunningTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Acts as the refresh listener of its own product list, with onRefresh requesting products, and as
 * a socket listener for PAY_LOADING_EVENT, registered in onCreate and removed in onDestroy.
 */
public class GameCoinActivity extends MDBaseActivity implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketEventCenter.SocketEventListener {

	@BindView(R.id.id_game_coin_num_tv)
	NumberRunningTextView coinNumTv;
	@BindView(R.id.id_coin_bg_iv)
	ImageView coinBgIv;
	@BindView(R.id.id_vip_frame)
	FrameLayout vipFrame;
	@BindView(R.id.id_vip_img)
	ImageView vipImg;
	@BindView(R.id.id_vip_text)
	TextView vipText;
	@BindView(R.id.id_recycler_view)
	PullRefreshLayout pullRefreshLayout;
	@BindView(R.id.id_animation_view)
	FrameLayout animationView;
	@BindView(R.id.id_game_coin_iv)
	View gameCoinIv;
	@BindView(R.id.id_need_help_text)
	TextView coinHelperTv;
	@BindView(R.id.id_game_charge_classified_layout)
	GameRechargeClassifiedLayout gameRechargeClassifiedLayout;

	/**
	 * Created once in initViews; each order or recharge request shows it, and the matching result
	 * handler dismisses it.
	 */
	private LoadingDialog payLoadingHelper;
	private TextView footerDescTv;
	private RechargeDialogCoinAdapter productAdapter;
	/**
	 * Inflated once in initViews and attached to the recycler only when a non-empty list loads and
	 * no footer is present yet, so repeated refreshes never stack copies.
	 */
	private View footerView;
	/**
	 * Item view from the last ProductPayViewEvent; playCoinAnimation flies coins from it and then
	 * clears it, and onDestroy clears it so the finished activity drops the view reference.
	 */
	private View pendingItemView;
	/**
	 * Pay title read from GooglePayPref; a non-empty value selects the tabbed classified layout
	 * instead of the plain product list.
	 */
	private String messageLayoutKey;

	@OnClick({R.id.id_coin_rule_iv, R.id.id_vip_frame, R.id.id_back_iv, R.id.id_need_help_text})
	public void onBackIvListener(View view) {
		switch (view.getId()) {
			case R.id.id_coin_rule_iv:
				GameCoinRuleDialog.newInstance(getSupportFragmentManager());
				break;
			case R.id.id_vip_frame:
				GameNavigator.toVipDetail(GameCoinActivity.this);
				break;
			case R.id.id_need_help_text:
				uploadLogs();
				AppServices.dismissLogin(this);
				break;
			case R.id.id_back_iv:
				onBackKey();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before any view setup so loading broadcasts that arrive during startup are
		// delivered; onReceiveMsgBroadcast still ignores them until the views and dialog exist.
		SocketEventCenter.getInstance().addListener(this, SocketEventCenter.PAY_LOADING_EVENT);
		if (CheckUtils.isNotNull(getIntent())) {
			// Defaults to 0 when the extra is absent, and 0 means no product gets preselected when
			// the list arrives.
			rechargeAmount = getIntent().getFloatExtra("recharge", 0);
		}
		StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.transparent));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		setContentView(R.layout.activity_game_pay_layout);
		// initViews must come first: it creates payLoadingHelper and the adapter that later
		// handlers use.
		initViews();
		// Shows the cached balance immediately; the getUserCoins reply lands in onUserCoinHandler,
		// which refreshes it again.
		refreshCoinBalance();
		PayShopRequests.getUserCoins(getPageName());
		refreshVipFrame();

		messageLayoutKey = GooglePayPref.getPayTitle();
		if (CheckUtils.isNotEmptyString(messageLayoutKey)) {
			ViewVisibleUtils.setVisibleGone(gameRechargeClassifiedLayout, true);
			ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
			gameRechargeClassifiedLayout.initMessageLayout(getSupportFragmentManager(), messageLayoutKey);
			// On the first ever display the stored pay type is forced to 1, so the first visit
			// opens tab 0; later visits open tab 0 for type 1 and tab 1 for any other type.
			if (!GooglePayPref.isPayShowed()) {
				GooglePayPref.setPayType(1);
			}
			if (GooglePayPref.getPayType() == 1) {
				gameRechargeClassifiedLayout.setSelectTab(0);
			} else {
				gameRechargeClassifiedLayout.setSelectTab(1);
			}
			GooglePayPref.setPayShowed(true);
		} else {
			ViewVisibleUtils.setVisibleGone(gameRechargeClassifiedLayout, false);
			ViewVisibleUtils.setVisibleGone(pullRefreshLayout, true);
			// Plain-list mode: show the list and start a refresh so the products get loaded.
			pullRefreshLayout.startRefresh();
		}
		StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstInMyCoins));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		pendingItemView = null;
		SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.PAY_LOADING_EVENT);
	}

	public void onMessageDone() {

	}

	@Subscribe
	public void onUserCoinHandler(UserCoinsHandler.Result result) {
		refreshCoinBalance();
	}

	@Subscribe
	public void onUserProfileResult(UserProfileHandler.Result result) {
		refreshVipFrame();
	}

	@Subscribe
	public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {
		if (CheckUtils.isNotNull(result)) {
			if (CheckUtils.isNotNull(coinNumTv)) {
				if (result.sender.equals(getPageName())) {
					LoadingDialog.dismissLoading(payLoadingHelper);
					if (result.flag) {
						rechargeSucceeded = true;
						showRechargeResult(result, 0);
					} else {
						ApiErrorTips.showError(result.errorCode);
					}
				} else {
					if (result.flag) {
						TextViewUtils.setText(coinNumTv, "" + result.balance);
					}
				}
				if (result.flag) {
					showVipLevel(result.toVipLevel);
				}
			}
		}
	}

	@Subscribe
	public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
		if (result.isSenderEqualTo(getPageName())) {
			LoadingDialog.dismissLoading(payLoadingHelper);
			if (result.flag) {
				ProductIdResult productIdResult = result.productIdResult;
				GooglePayManager.onPidResult(productIdResult, this, new ProductBuyListener(productIdResult, getPageName(), false) {

					@Override
					public void onPayFinished(boolean isUserLogined) {
						PayLog.d("GameCoinActivity onPayCreateOrderHandler onGooglePayGetPid:" + isUserLogined);
					}
				});
			} else {
				PayLog.d("下单失败");
				if (result.errorCode == RestApiError.RECHARGE_COMMON.getErrorCode()) {
					if (CheckUtils.isNotNull(pullRefreshLayout)) {
						pullRefreshLayout.startRefresh();
					}
				}
				ApiErrorTips.showError(result.errorCode);
			}
		}
	}

	@Subscribe
	public void onWebViewEvent(WebViewEvent webViewEvent) {
		if (CheckUtils.isNotNull(coinNumTv)) {
			WebViewEventType eventType = webViewEvent.eventType;
			if (WebViewEventType.WEB_PAY == eventType) {
				String pid = webViewEvent.extendsStr;
				if (CheckUtils.isNotEmptyString(pid) && webViewEvent.extendsIntValue == 1) {
					LoadingDialog.showLoading(payLoadingHelper);
					PayShopRequests.wRecharge(getPageName(), pid, webViewEvent.extendsIntValue);
				}
			}
		}
	}

	@Subscribe
	public void onPayWCreateOrderHandler(PayWCreateOrderHandler.Result result) {
		if (result.isSenderEqualTo(getPageName())) {
			LoadingDialog.dismissLoading(payLoadingHelper);
			if (result.flag) {
				LinkOpener.openLink(this, result.payUrl);
			} else {
				ApiErrorTips.showError(result.errorCode);
			}
		}
	}

	@Subscribe
	public void onPayWRechargeHandler(PayWRechargeHandler.Result result) {
		if (result.isSenderEqualTo(getPageName())) {
			LoadingDialog.dismissLoading(payLoadingHelper);
			if (result.flag) {
				rechargeSucceeded = true;
				showRechargeResult(result, 1);
				showVipLevel(result.toVipLevel);
			} else {
				ApiErrorTips.showError(result.errorCode);
			}
		}
	}

	@Override
	public void onReceiveMsgBroadcast(int eventCode, Object... msg) {
		// Shows the loading dialog only while this activity instance is resumed, matched by its
		// hashCode, and only after initViews has created the dialog and the views are bound.
		boolean isVisible = BaseApplication.isActivityResumed(hashCode());
		if (isVisible && CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(payLoadingHelper)) {
			if (SocketEventCenter.PAY_LOADING_EVENT == eventCode) {
				LoadingDialog.showLoading(payLoadingHelper);
			}
		}
	}

	@Subscribe
	public void onProductListHandlerResult(PayProductListHandler.Result result) {
		if (result.isSenderEqualTo(getPageName())) {
			pullRefreshLayout.finishRefresh();
			if (result.flag) {
				if (rechargeAmount > 0) {
					if (CheckUtils.isNotEmptyCollection(result.productPayModelList)) {
						int index = findClosestPriceIndex(result.productPayModelList);
						ProductPayModel productPayModel = result.productPayModelList.get(index);
						productPayModel.setSelect(true);
						result.productPayModelList.set(index, productPayModel);
					}
				}
				productAdapter.updateDatas(result.productPayModelList);
				if (productAdapter.isEmptyData()) {
					pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
				} else {
					// The footer count check keeps a single footer across repeated successful
					// loads.
					if (pullRefreshLayout.getRecyclerView().getFooterCount() == 0) {
						pullRefreshLayout.getRecyclerView().addFooterView(footerView);
					}
					pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
				}
			} else {
				// On failure the list is replaced with an empty one; an empty adapter shows the
				// Failed status view with its retry button, otherwise only the error tip is shown.
				productAdapter.updateDatas(new ArrayList<>());
				if (productAdapter.isEmptyData()) {
					pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
				} else {
					ApiErrorTips.showError(result.errorCode);
				}
			}
		}
	}

	@Subscribe
	public void onProductPayModelEvent(ProductPayViewEvent event) {
		if (CheckUtils.isNotNull(event)) {
			LoadingDialog.showLoading(payLoadingHelper);
			pendingItemView = event.view;
			ProductPayModel productPayModel = event.productPayModel;
			if (event.position == 1) {
				PayShopRequests.createWPayOrder(getPageName(), productPayModel.productId, productPayModel.coin, PaySource.Coin, event.position);
			} else {
				startPurchase(productPayModel);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// GooglePayService gets first chance at every activity result; only results it does not
		// handle reach the superclass.
		boolean result = GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data);
		if (!result) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Set by either successful recharge handler; once true, back exits without the retention
	 * dialog.
	 */
	private boolean rechargeSucceeded = false;
	/**
	 * Makes the exit dialog appear at most once per activity instance: the first back press shows
	 * it, and the next one leaves.
	 */
	private boolean exitDialogShown = false;

	@Override
	public void onBackKey() {
		if (!rechargeSucceeded && !exitDialogShown) {
			exitDialogShown = true;
			PayExitDialog.showDialog(getSupportFragmentManager(), true, false, null, false);
		} else {
			super.onBackKey();
		}
	}

	@Override
	public void onRefresh() {
		// Requests the product list for this page; the reply is handled in
		// onProductListHandlerResult.
		PayShopRequests.getPayProductList(getPageName(), false, 1);
	}

	/**
	 * Price from the "recharge" intent extra, compared against each product's showPrice in
	 * findClosestPriceIndex.
	 */
	private float rechargeAmount;

	private void showRechargeResult(PayBaseResult result, int source) {
		// When the server asks for the success dialog, only the toast and dialog are shown: no VIP
		// check, VIP save, coin animation or counter update happens on this branch.
		if (result.isShowSuccess) {
			//冲币成功
			ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
			GameCoinRechargeSuccessDialog.newInstance(getSupportFragmentManager(), result);
		} else {
			try {
				// The stored quarter VIP has to be read before saveQuarterVip below overwrites it,
				// because the comparison needs the old level and end time.
				QuarterVip vip = VipUtils.getQuarterVip();
				if (CheckUtils.isNotNull(vip)) {
					int oldLevel = vip.getVipLevel();
					int toLevel = result.toVipLevel;
					JsonNode quarterJsonNode = new JsonNode(result.quarterVipStr);
					long bgQuarterEndTime = quarterJsonNode.getLong("endTime");
					// End times are compared at whole-second precision: stored 5000123 and new
					// 5000999 both give 5000, so this counts as the same VIP period and the dialog
					// shows only a level rise from oldLevel. A different end time is treated as a
					// new period and starts from 0.
					if (bgQuarterEndTime / 1000 == vip.getEndTime() / 1000) {
						if ((toLevel - oldLevel) > 0) {
							// Posting to vipFrame defers the dialog until the current UI work
							// finishes.
							vipFrame.post(new Runnable() {
								@Override
								public void run() {
									VipUpdateDialog.newInstance(getSupportFragmentManager(), oldLevel, toLevel);
								}
							});
						}
					} else {
						if (toLevel > 0) {
							vipFrame.post(new Runnable() {
								@Override
								public void run() {
									VipUpdateDialog.newInstance(getSupportFragmentManager(), 0, toLevel);
								}
							});
						}
					}
				} else {
					// With no stored VIP, any positive new level is shown as an upgrade from 0.
					int toLevel = result.toVipLevel;
					if (toLevel > 0) {
						vipFrame.post(new Runnable() {
							@Override
							public void run() {
								VipUpdateDialog.newInstance(getSupportFragmentManager(), 0, toLevel);
							}
						});
					}
				}
			} catch (Throwable e) {
			}

			VipUtils.saveQuarterVip(result.quarterVipStr);
			if (source == 1) {
				playCoinAnimation();
			} else {
				playCoinAnimationForProduct(result.productId);
			}
			// Example: balance 150 with count 50 gives oldCoin 100, so setContent receives 150,
			// 100 and 50; if count exceeded balance, oldCoin would be negative and the cached
			// balance is shown instead.
			int coin = result.balance;
			int addCoin = result.count;
			int oldCoin = coin - addCoin;
			if (oldCoin >= 0) {
				coinNumTv.setContent(coin, oldCoin, addCoin);
			} else {
				this.refreshCoinBalance();
			}
		}
	}

	/**
	 * Same badge logic as refreshVipFrame, but driven by the level in a recharge result instead of
	 * the cached QuarterVip; the frame is always shown here.
	 */
	private void showVipLevel(int toLevel) {
		ViewVisibleUtils.setVisibleGone(vipFrame, true);
		setListTopMargin(true);
		if (toLevel > 0) {
			TextViewUtils.setText(vipText, R.string.string_vip);
			ViewVisibleUtils.setVisibleGone(vipImg, true);
			BitmapViewUtils.setResource(vipImg, VipUtils.getVipIcon(toLevel));
		} else {
			ViewVisibleUtils.setVisibleGone(vipImg, false);
			TextViewUtils.setText(vipText, R.string.string_get_vip);
		}
	}

	/**
	 * Uses the cached QuarterVip: no record hides the frame, level 0 shows the "get VIP" text, and
	 * a positive level shows its icon. Returns early while the views are unbound.
	 */
	private void refreshVipFrame() {
		if (CheckUtils.isNull(pullRefreshLayout)) {
			return;
		}
		QuarterVip vip = VipUtils.getQuarterVip();
		if (CheckUtils.isNotNull(vip)) {
			ViewVisibleUtils.setVisibleGone(vipFrame, true);
			setListTopMargin(true);
			if (vip.getVipLevel() > 0) {
				TextViewUtils.setText(vipText, R.string.string_vip);
				ViewVisibleUtils.setVisibleGone(vipImg, true);
				BitmapViewUtils.setResource(vipImg, VipUtils.getVipIcon(vip.getVipLevel()));
			} else {
				ViewVisibleUtils.setVisibleGone(vipImg, false);
				TextViewUtils.setText(vipText, R.string.string_get_vip);
			}
		} else {
			ViewVisibleUtils.setVisibleGone(vipFrame, false);
			setListTopMargin(false);
		}
	}

	/**
	 * A null model returns right after the log line, before the loading dialog is shown; otherwise
	 * it starts an unmanaged coin purchase for the current user, whose order result arrives in
	 * onPayCreateOrderHandler.
	 */
	private void startPurchase(ProductPayModel productPayModel) {
		PayLog.d("开始进行支付流程 productPayModel:" + productPayModel);
		if (CheckUtils.isNull(productPayModel)) {
			return;
		}
		LoadingDialog.showLoading(payLoadingHelper);
		GooglePayManager.startPurchase(getPageName(), MeService.getMeUid(), productPayModel.productId, PurchaseType.UNMANAGERED, ProductType.COIN, productPayModel.coin, PaySource.Coin);
	}

	/**
	 * Picks the cheapest product priced at or above rechargeAmount, or the last product when none
	 * is. Example: prices 0.99, 4.99 and 9.99 with amount 3 give differences -2.01, 1.99 and 6.99,
	 * so index 1 is chosen; amount 20 leaves no candidate and returns index 2. The strict
	 * comparison keeps the first product among equal differences, and an empty list returns 0.
	 */
	private int findClosestPriceIndex(List<ProductPayModel> productPayModels) {
		int index = 0;
		if (CheckUtils.isNotEmptyCollection(productPayModels)) {
			ProductPayModel target = null;
			float priceDiff = -1;
			for (ProductPayModel productPayModel : productPayModels) {
				float tmp = Float.valueOf(productPayModel.showPrice) - rechargeAmount;
				if (tmp >= 0 && (priceDiff < 0 || priceDiff > tmp)) {
					priceDiff = tmp;
					target = productPayModel;
				}
			}
			if (CheckUtils.isNull(target)) {
				target = productPayModels.get(productPayModels.size() - 1);
			}
			index = productPayModels.indexOf(target);
		}
		return index;
	}

	private void initViews() {
		// Underlines the help link text so it reads as a link.
		coinHelperTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		coinHelperTv.getPaint().setAntiAlias(true);
		BitmapViewUtils.setResource(coinBgIv, R.drawable.bg_coins);
		payLoadingHelper = LoadingDialog.create(this);

		// The Failed status view's retry button restarts the product list load.
		View errorView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
		ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pullRefreshLayout.startRefresh();
			}
		});


		productAdapter = new RechargeDialogCoinAdapter(this, true);
		// A grid tap reports the click statistic and goes straight to the store purchase, without
		// setting pendingItemView.
		productAdapter.setItemListener(new RecyclerItemClickListener(this) {
			@Override
			protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
				ProductPayModel mProductPayModel = (ProductPayModel) ViewUtil.getTag(view, R.id.info_tag);
				if (CheckUtils.isNotNull(mProductPayModel)) {
					StatisticsReporter.reportEvent(StatisticsReporter.firstClickProductInMyCoinsBundle(mProductPayModel.coin));
					startPurchase(mProductPayModel);
				}
			}
		});
		pullRefreshLayout.setNiceRefreshListener(this);
		NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
		// Load-more is disabled because the whole product list comes back from a single request.
		recyclerView.setLoadEnable(false);
		recyclerView.setLayoutManager(recyclerView.setGridLayoutManager(3));
		recyclerView.setAdapter(productAdapter);
		// Inflated against the recycler with attachToRoot false, so it gets matching layout params
		// but is attached later in onProductListHandlerResult.
		footerView = LayoutInflater.from(GameCoinActivity.this).inflate(R.layout.include_coin_activity_footer_layout, recyclerView, false);
		footerDescTv = footerView.findViewById(R.id.id_coin_desc_tv);
		GameViewUtils.setCoinFooterLinks(GameCoinActivity.this, footerDescTv);
	}

	private void refreshCoinBalance() {
		// Reads the locally cached coin count, not the server value.
		TextViewUtils.setText(coinNumTv, String.valueOf(MeExtendPref.getMicoCoin()));
	}

	private void setListTopMargin(boolean hasVip) {
		// The list sits 136dp below the top when the VIP frame is visible and 56dp when it is
		// hidden.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pullRefreshLayout.getLayoutParams();
		if (CheckUtils.isNotNull(layoutParams)) {
			if (hasVip) {
				layoutParams.topMargin = ResourceUtils.dpToPxRounded(136);
			} else {
				layoutParams.topMargin = ResourceUtils.dpToPxRounded(56);
			}
			pullRefreshLayout.setLayoutParams(layoutParams);
		}
	}

	private void uploadLogs() {
		// Deletes any earlier zip before creating a new one; logZipHandler receives the outcome.
		MicoLogger.deleteLogZipFile();
		MicoLogger.createZipFile(logZipHandler, MeExtendUtils.getUserId());
	}

	/**
	 * Receives the zip outcome: what 1 uploads the zip when its path is non-empty, and what 0
	 * deletes the zip file.
	 */
	private Handler logZipHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					MicoLogger.deleteLogZipFile();
					break;
				case 1:
					String path = MicoLogger.getZipLogFile();
					if (!CheckUtils.isStringEmpty(path)) {
						FileUploader.uploadLog(getPageName(), path, "", false);
					}
					break;
				default:
					break;
			}
		}
	};

	//金币数动画
	private void playCoinAnimation() {
		// Flies four coin icons from pendingItemView's coin image to the balance icon. Any
		// exception is logged and the overlay hidden, and pendingItemView is cleared in every
		// case.
		try {
			if (CheckUtils.isNotNull(pendingItemView)) {
				//获取item的位置
				View itemView = pendingItemView;
				int[] tmp = new int[2];
				itemView.getLocationInWindow(tmp);
				//ICoin的位置
				View itemIconIv = itemView.findViewById(R.id.id_coin_img);
				int itemIconWith = itemIconIv.getMeasuredWidth();
				int itemIconHeight = itemIconIv.getMeasuredHeight();
				final int itemX = tmp[0];
				final int itemY = tmp[1];
				//获取金币所在位置
				gameCoinIv.getLocationInWindow(tmp);
				final int coinX = tmp[0];
				final int coinY = tmp[1];
				// Left-to-right example at 2px per dp: itemX 40 and icon width 48 give left 24 +
				// 40 - 16 = 48, and coinX 300 gives endX 252. endY is the balance icon's y minus
				// 16dp minus the item's y.
				final int coinSize = (int) ResourceUtils.dpToPx(16);
				final int endY;
				final int endX;
				final int left;
				ViewVisibleUtils.setVisibleGone(animationView, true);
				endY = (int) (coinY - ResourceUtils.dpToPx(16) - itemY);
				// In right-to-left layouts left is measured from the right edge and applied as
				// rightMargin, so endX comes out negative and the coins move leftward.
				if (ActivityUiUtils.isRtl(this)) {
					left = (int) (ResourceUtils.getScreenWidth() - itemX - itemIconWith / 2 - ResourceUtils.dpToPx(8));
					endX = -(int) (ResourceUtils.getScreenWidth() - left - ResourceUtils.dpToPx(32));
				} else {
					left = (int) (itemIconWith / 2 + itemX - ResourceUtils.dpToPx(8));
					endX = coinX - left;
				}
				GameLog.logDebug("startAddAnimation itemIconWith:" + itemIconWith + ",itemIconHeight:" + itemIconHeight + ",itemX:" + itemX + ",itemY:" + itemY + ",coinX:" + coinX + ",coinY:" + coinY + ",coinSize:" + coinSize + ",left:" + left + ",endY:" + endY + ",endX:" + endX);
				// Each coin stays hidden until its set starts; starts are staggered by 100ms and
				// each flight lasts 500ms.
				for (int index = 0; index < 4; index++) {
					final ImageView iv = new ImageView(this);
					BitmapViewUtils.setResource(iv, R.drawable.ic_game_coin_16);
					animationView.addView(iv);
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
					if (CheckUtils.isNull(layoutParams)) {
						layoutParams = new FrameLayout.LayoutParams(coinSize, coinSize);
					}
					layoutParams.width = coinSize;
					layoutParams.height = coinSize;
					layoutParams.gravity = Gravity.START;
					if (ActivityUiUtils.isRtl(this)) {
						layoutParams.rightMargin = left;
					} else {
						layoutParams.leftMargin = left;
					}
					layoutParams.topMargin = itemY;
					iv.setLayoutParams(layoutParams);
					ViewVisibleUtils.setVisibleGone(iv, false);
					ValueAnimator a1 = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX);
					a1.setInterpolator(new AccelerateInterpolator());
					ValueAnimator a2 = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY);
					a2.setInterpolator(new AccelerateInterpolator());
					AnimatorSet set = new AnimatorSet();
					set.play(a2).with(a1);
					set.setDuration(500);
					final int finalIndex = index;
					set.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationStart(Animator animation) {
							ViewVisibleUtils.setVisibleGone(iv, true);
						}

						@Override
						public void onAnimationEnd(Animator animation) {
							ViewVisibleUtils.setVisibleGone(iv, false);
							if (CheckUtils.isNotNull(animationView)) {
								animationView.removeView(iv);
							}
							// Coin index 3 has the longest start delay, so its end hides the
							// overlay container.
							if (finalIndex == 3) {
								ViewVisibleUtils.setVisibleGone(animationView, false);
							}
						}
					});
					set.setStartDelay(index * 100);
					set.start();
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
			ViewVisibleUtils.setVisibleGone(animationView, false);
		}
		// Cleared even after a failure so a later web recharge never starts from an old item.
		pendingItemView = null;
	}

	private void playCoinAnimationForProduct(final String productId) {
		// Finds the first cached product whose id matches case-insensitively, then flies coins
		// from the laid-out view at that position with the same geometry as playCoinAnimation. No
		// match means no animation, and any exception from the view lookup is logged and the
		// overlay hidden.
		try {
			if (CheckUtils.isNotNull(productAdapter)) {
				// Iterates over a copy of the adapter's cached list rather than over the adapter's
				// own list.
				List<ProductPayModel> cacheDatas = new ArrayList<>(productAdapter.getCacheDatas());
				final int size = cacheDatas.size();
				int pendingPosition = -1;
				for (int index = 0; index < size; index++) {
					ProductPayModel productPayModel = cacheDatas.get(index);
					if (productPayModel.productId.equalsIgnoreCase(productId)) {
						pendingPosition = index;
						break;
					}
				}
				if (pendingPosition != -1) {
					//获取item的位置
					View itemView = pullRefreshLayout.getRecyclerView().getLayoutManager().findViewByPosition(pendingPosition);
					int[] tmp = new int[2];
					itemView.getLocationInWindow(tmp);
					//ICoin的位置
					View itemIconIv = itemView.findViewById(R.id.id_coin_img);
					int itemIconWith = itemIconIv.getMeasuredWidth();
					int itemIconHeight = itemIconIv.getMeasuredHeight();
					final int itemX = tmp[0];
					final int itemY = tmp[1];
					//获取金币所在位置
					gameCoinIv.getLocationInWindow(tmp);
					final int coinX = tmp[0];
					final int coinY = tmp[1];
					final int coinSize = (int) ResourceUtils.dpToPx(16);
					final int endY;
					final int endX;
					final int left;
					ViewVisibleUtils.setVisibleGone(animationView, true);
					endY = (int) (coinY - ResourceUtils.dpToPx(16) - itemY);
					if (ActivityUiUtils.isRtl(this)) {
						left = (int) (ResourceUtils.getScreenWidth() - itemX - itemIconWith / 2 - ResourceUtils.dpToPx(8));
						endX = -(int) (ResourceUtils.getScreenWidth() - left - ResourceUtils.dpToPx(32));
					} else {
						left = (int) (itemIconWith / 2 + itemX - ResourceUtils.dpToPx(8));
						endX = coinX - left;
					}
					GameLog.logDebug("startAddAnimation itemIconWith:" + itemIconWith + ",itemIconHeight:" + itemIconHeight + ",itemX:" + itemX + ",itemY:" + itemY + ",coinX:" + coinX + ",coinY:" + coinY + ",coinSize:" + coinSize + ",left:" + left + ",endY:" + endY + ",endX:" + endX);
					for (int index = 0; index < 4; index++) {
						final ImageView iv = new ImageView(this);
						BitmapViewUtils.setResource(iv, R.drawable.ic_game_coin_16);
						animationView.addView(iv);
						FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
						if (CheckUtils.isNull(layoutParams)) {
							layoutParams = new FrameLayout.LayoutParams(coinSize, coinSize);
						}
						layoutParams.width = coinSize;
						layoutParams.height = coinSize;
						layoutParams.gravity = Gravity.START;
						if (ActivityUiUtils.isRtl(this)) {
							layoutParams.rightMargin = left;
						} else {
							layoutParams.leftMargin = left;
						}
						layoutParams.topMargin = itemY;
						iv.setLayoutParams(layoutParams);
						ViewVisibleUtils.setVisibleGone(iv, false);
						ValueAnimator a1 = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX);
						a1.setInterpolator(new AccelerateInterpolator());
						ValueAnimator a2 = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY);
						a2.setInterpolator(new AccelerateInterpolator());
						AnimatorSet set = new AnimatorSet();
						set.play(a2).with(a1);
						set.setDuration(500);
						final int finalIndex = index;
						set.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationStart(Animator animation) {
								ViewVisibleUtils.setVisibleGone(iv, true);
							}

							@Override
							public void onAnimationEnd(Animator animation) {
								ViewVisibleUtils.setVisibleGone(iv, false);
								if (CheckUtils.isNotNull(animationView)) {
									animationView.removeView(iv);
								}
								if (finalIndex == 3) {
									ViewVisibleUtils.setVisibleGone(animationView, false);
								}
							}
						});
						set.setStartDelay(index * 100);
						set.start();
					}
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
			ViewVisibleUtils.setVisibleGone(animationView, false);
		}
	}
}
