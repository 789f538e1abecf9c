/*
 * Shows a bottom-sheet top-up dialog that lists coin products and starts a purchase when the user
 * picks one; it also shows the user's balance and how many coins are still missing. A static
 * factory picks PayBalanceDialog when isGameCoin is set and PayRechargeResultDialog otherwise,
 * fills the public fields, then shows the dialog. initViews sets up the grid and starts a refresh,
 * and onRefresh asks for the product list over a socket event or a REST request.
 * onProductListResult fills the grid and preselects a product, and a tap runs startPayment, whose
 * order result comes back through onPayCreateOrderHandler1 or onSprinkleGiftResult. The first
 * cancel only shows PayExitDialog, tracked by exitPrompted; a second one closes the dialog and
 * posts a "not enough coins" event.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.ExceptionLogger;
import base.common.logger.MicoLogger;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.event.GameEventSender;
import com.game.model.user.GameUserInfo;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.sockethandler.SprinkleGiftHandler;
import com.game.ui.adapter.RechargeDialogCoinAdapter;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.util.event.RechargeNotEnoughEvent;
import com.game.util.VipUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.model.QuarterVip;
import com.lanvalix.api.FileUploader;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.base.ui.event.TimedEvent;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.protocol.link.ClickableLinkSpan;
import com.lanvalix.protocol.link.WebLinkClickAction;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppServices;
import analytics.DiagnosticTracker;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDBasePayDialogFragment extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_recycler_view)
    public ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_coin_linear)
    LinearLayout coinLinear;
    @BindView(R.id.id_need_help_tv)
    TextView coinHelperTv;
    /**
     * Tells which feature opened the dialog; onRefresh, autoSelectProduct and updateCoinVisibility
     * branch on it to choose the product list and the balance layout.
     */
    public PaySource paySource;
    /**
     * Price the user is trying to pay. Most shortfall figures are this minus the current balance,
     * for example 500 - 350 = 150.
     */
    public long amount;
    public Object extraData;
    public long kickTargetUid;
    public long kickAmount;
    public GameUserInfo kickUser;
    /**
     * When still false, a StarLight dialog closed by cancel shows a "coins not enough" toast. Only
     * read in this class.
     */
    public boolean starLightPaid = false;
    @BindView(R.id.id_big_money_frame)
    LinearLayout bigMoneyLinear;
    @BindView(R.id.id_coin_text)
    TextView coinValueText;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    public boolean kickWithTotal;
    @BindView(R.id.id_load_failed_view)
    View failedView;
    @BindView(R.id.id_possess_coin_tv)
    TextView possessCoinTv;
    public long kickTotal;
    @BindView(R.id.id_need_coin_tv)
    TextView needCoinTv;
    public long baseCoinAmount;

    /**
     * Kept with footerView so the footer made in initViews can be added to the grid once the first
     * product list arrives.
     */
    private TextView footerDescText;
    private View footerView;

    public boolean kickFlag;
    /**
     * Makes cancel and back confirm once: the first press shows PayExitDialog and sets this, and
     * only a later press really closes the dialog.
     */
    private boolean exitPrompted = false;

    //region Fragment创建
    public static MDBasePayDialogFragment newFlowerFragment(FragmentManager fragmentManager,
                                                            boolean isGameCoin,
                                                            int amount,
                                                            Object object) {
        // Every factory sets all fields before calling showDialog, so the view setup and the first
        // refresh already see the source and the amounts.
        MDBasePayDialogFragment fragment;
        if (isGameCoin)
            fragment = new PayBalanceDialog();
        else {
            fragment = new PayRechargeResultDialog();
        }
        fragment.isGameCoin = isGameCoin;
        fragment.amount = amount;
        fragment.paySource = PaySource.Flower;
        fragment.extraData = object;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    public static MDBasePayDialogFragment newKickFragment(FragmentManager fragmentManager,
                                                          boolean isGameCoin,
                                                          long kickBaseCoin,
                                                          long kickTotal,
                                                          boolean withTotal,
                                                          GameUserInfo kickUser,
                                                          long kickTargetUid,
                                                          long baseCoinAmount,
                                                          long totalCoinAmount,
                                                          boolean kickFlag) {
        MDBasePayDialogFragment fragment;
        if (isGameCoin)
            fragment = new PayBalanceDialog();
        else {
            fragment = new PayRechargeResultDialog();
        }
        fragment.isGameCoin = isGameCoin;
        fragment.kickTargetUid = kickTargetUid;
        fragment.kickUser = kickUser;
        fragment.kickWithTotal = withTotal;
        fragment.paySource = PaySource.KickPeople;
        fragment.kickBaseCoin = kickBaseCoin;
        // amount is the kick's price, which the balance after a top-up must cover: kickTotal with
        // withTotal, else kickBaseCoin. The shortfall told is the price less the new balance.
        if (withTotal) {
            // With withTotal the price is kickTotal, otherwise kickBaseCoin. For example,
            // withTotal=false and kickBaseCoin=300 gives amount 300.
            fragment.baseCoinAmount = kickTotal;
            fragment.amount = fragment.baseCoinAmount;
        } else {
            fragment.baseCoinAmount = kickBaseCoin;
            fragment.amount = fragment.baseCoinAmount;
        }
        fragment.kickTotal = kickTotal;
        // kickAmount and kickOtherAmount take the caller's baseCoinAmount and totalCoinAmount as
        // given; baseCoinAmount on the fragment was already set to the price above.
        fragment.kickAmount = baseCoinAmount;
        fragment.kickOtherAmount = totalCoinAmount;
        fragment.kickFlag = kickFlag;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    public static MDBasePayDialogFragment newFragment(FragmentManager fragmentManager,
                                                      boolean isGameCoin,
                                                      PaySource paySource,
                                                      long amount, Object object) {
        MDBasePayDialogFragment fragment;
        if (isGameCoin)
            fragment = new PayBalanceDialog();
        else {
            fragment = new PayRechargeResultDialog();
        }
        fragment.isGameCoin = isGameCoin;
        fragment.paySource = paySource;
        fragment.amount = amount;
        fragment.extraData = object;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    public static MDBasePayDialogFragment newFragmentWithFlag(FragmentManager fragmentManager,
                                                              boolean isGameCoin,
                                                              PaySource paySource,
                                                              long amount,
                                                              Object object,
                                                              boolean isSkipAutoSelect) {
        MDBasePayDialogFragment fragment;
        if (isGameCoin)
            fragment = new PayBalanceDialog();
        else {
            fragment = new PayRechargeResultDialog();
        }

        // KillGameOnlyCharge starts with the exit prompt already counted as shown, so the first
        // cancel or back press closes the dialog without PayExitDialog.
        if (PaySource.KillGameOnlyCharge == paySource) {
            fragment.exitPrompted = true;
        }

        fragment.isGameCoin = isGameCoin;
        fragment.paySource = paySource;
        fragment.amount = amount;
        fragment.extraData = object;
        // When true, autoSelectProduct returns at once and no product is highlighted.
        fragment.skipAutoSelect = isSkipAutoSelect;
        fragment.showDialog(fragmentManager);
        return fragment;
    }
    //endregion

    public LoadingDialog loadingDialog;
    /**
     * Set by newKickFragment from totalCoinAmount.
     */
    public long kickOtherAmount;
    /**
     * Cache of the adapter's products, taken after each successful load; autoSelectProduct scans
     * it.
     */
    public List<ProductPayModel> productList;
    private RechargeDialogCoinAdapter adapter;
    private boolean isGameCoin;
    /**
     * Grid position of the last tapped product.
     */
    protected int selectedIndex;
    /**
     * Passed with TimedEvent after a successful sprinkle-gift result.
     */
    public int positionIndex;

    /**
     * Closed together with this dialog when a sprinkle gift succeeds. Cleared in onDestroy.
     */
    protected FullScreenDialog parentDialog;

    protected boolean skipAutoSelect;

    public long kickBaseCoin;

    @Override
    public int getLayoutId() {
        return R.layout.recharge_dialog_fragment;
    }

    @Override
    public void onRefresh() {
        // Game-coin lists are asked for over the socket with a kind of 0, 1 or 2. Other lists go
        // through PayShopRequests with productType 0 or 2, tagged with resolveDialogTag so replies
        // can be matched to this dialog.
        int productType = 0;
        if (isGameCoin) {
            // The game-coin kind is 1 for rechargeCoins and 2 for Weapon, Guard, or a Gift missing
            // at least 100 coins (amount 500 with balance 350 misses 150 and gets 2). Anything
            // else gets 0.
            if (PaySource.rechargeCoins == paySource || PaySource.Weapon == paySource ||
                    PaySource.Guard == paySource || (paySource == PaySource.Gift &&
                    (amount - SensitiveWordCache.lastRevealTime) >= 100L)) {
                if (PaySource.rechargeCoins == paySource) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_COIN_PRODUCT_LIST, 1);
                } else {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_COIN_PRODUCT_LIST, 2);
                }
            } else {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_COIN_PRODUCT_LIST, 0);
            }
        } else {
            // WebActivity asks for type 2 only when the quarter VIP level is above 3. Weapon,
            // Guard, StarLight and a Gift short by 100 or more coins also get 2.
            if (PaySource.WebActivity == paySource) {
                QuarterVip vip = VipUtils.getQuarterVip();
                if (CheckUtils.isNotNull(vip) && vip.getVipLevel() > 3) {
                    productType = 2;
                }
            } else if (PaySource.Weapon == paySource || PaySource.Guard == paySource
                    || PaySource.StarLight == paySource || (paySource == PaySource.Gift
                    && amount - MeExtendPref.getMicoCoin() >= 100L)) {
                productType = 2;
            }
            // Black-street sources replace the earlier choice. BlackStreet always gets 0.
            // BlackStreetSubscribe gets 0 up to 20000 coins and 2 above, so 30000 gives 2.
            if (PaySource.BlackStreetSubscribe == paySource || PaySource.BlackStreet == paySource) {
                if ((PaySource.BlackStreet == paySource || amount <= 20000L)) {
                    productType = 0;
                } else {
                    productType = 2;
                }
            }
            PayShopRequests.getPayProductList(resolveDialogTag(), false, productType);
        }
    }

    @Override
    public void dismiss() {
        // The close event is sent only after super.dismiss(), and only for WebActivity, together
        // with the caller's extraData.
        super.dismiss();
        if (PaySource.WebActivity == paySource) {
            GameEventSender.sendPayDialogClosed(paySource, extraData);
        }
    }

    @Override
    public void initViews(View view) {
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Presses that CheckUtils.isQuickClick flags are ignored. The first accepted back
                // press opens PayExitDialog and returns true to keep the dialog open. Later
                // presses post the not-enough event and return false, so the dialog's own back
                // handling goes on.
                if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {
                    if (!exitPrompted) {
                        exitPrompted = true;
                        PayExitDialog.showDialog(getActivity().getSupportFragmentManager(), false, true, MDBasePayDialogFragment.this, isGameCoin);
                        return true;
                    }
                    RechargeNotEnoughEvent.postRechargeNotEnoughEvent(true);
                }
                return false;
            }
        });
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Posted to run after layout, when the bottom-sheet container can be found. Setting
        // hideable to false stops a downward swipe from hiding the sheet. Any failure is only
        // logged.
        failedView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Dialog dialog = getDialog();
                    if (CheckUtils.isNotNull(dialog)) {
                        View view = dialog.findViewById(R.id.design_bottom_sheet);
                        if (CheckUtils.isNotNull(view)) {
                            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                            if (CheckUtils.isNotNull(behavior)) {
                                behavior.setHideable(false);
                            }
                        }
                    }
                } catch (Throwable e) {
                    ExceptionLogger.logThrowable(e);
                }
            }
        });
        ViewVisibleUtils.setVisibleGone(failedView, false);
        // Must be set before updateCoinVisibility below, which compares it with 100. For sources
        // other than Gift and NewGift it stays 0.
        if (paySource == PaySource.Gift || paySource == PaySource.NewGift) {
            if (isGameCoin) {
                remainingGiftCoins = amount - SensitiveWordCache.lastRevealTime;
            } else {
                remainingGiftCoins = amount - MeExtendPref.getMicoCoin();
            }
        }
        adapter = new RechargeDialogCoinAdapter(getContext(), false);
        // A tap highlights the product, starts payment at once and remembers the tapped position.
        // Views without a ProductPayModel tag, such as the footer, do nothing.
        adapter.setItemListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView view, View item, int position, AppCompatActivity activity) {

                ProductPayModel productPayModel = (ProductPayModel) ViewUtil.getTag(item, R.id.info_tag);
                if (CheckUtils.isNotNull(productPayModel)) {
                    adapter.selectProduct(productPayModel);
                    startPayment(productPayModel);
                    selectedIndex = position;
                }
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);

        final NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();

        // The pull layout's own list has loading and input turned off; the products are shown in
        // extendRecycleView as a three-column grid.
        recyclerView.setLoadEnable(false);
        recyclerView.setEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(gridLayoutManager);
        extendRecycleView.setAdapter(adapter);

        coinHelperTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        coinHelperTv.getPaint().setAntiAlias(true);
        // The footer is only inflated here. onProductListResult adds it after the first successful
        // load.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.include_coin_footer_layout, extendRecycleView, false);
        this.footerView = view1;
        TextView footertv = (TextView) view1.findViewById(R.id.id_coin_desc_tv);
        this.footerDescText = footertv;
        setupFooterText(footertv);
        // Created before the first refresh so that startPayment can show it right away.
        this.loadingDialog = LoadingDialog.create(getContext());
        updateCoinVisibility();
        // Starts the first load; this class is the refresh listener, so the load goes through
        // onRefresh.
        pullRefreshLayout.startRefresh();
    }

    private void recreateLogZip() {
        // Any old zip is removed first, so the upload in the handler picks up the new one. The
        // handler passed to createZipFile receives the messages that decide between upload and
        // deletion.
        MicoLogger.deleteLogZipFile();//先删除原有ZIP
        MicoLogger.createZipFile(handler, MeExtendUtils.getUserId());//生成ZIP log文件
    }

    // what == 1: upload the zipped log; what == 0: delete it
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // An empty or null zip path skips the upload.
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    String logZipPath = MicoLogger.getZipLogFile();
                    if (!CheckUtils.isStringEmpty(logZipPath)) {
                        FileUploader.uploadLog(resolveDialogTag(), logZipPath, "", false);
                    }
                    break;
                }
                case 0: {
                    MicoLogger.deleteLogZipFile();
                    break;
                }
            }
        }
    };

    @OnClick({R.id.id_cancel, R.id.id_need_help_tv, R.id.id_load_failed_view})
    public void onClick(View v) {
        int id = v.getId();
        // Cancel follows the same two-step exit as the back key. On the real close, game-coin mode
        // sends GAME_COIN_NOT_ENOUGH before dismissing, while coin mode dismisses first and then
        // posts RechargeNotEnoughEvent.
        if (id == R.id.id_cancel) {
            if (!exitPrompted) {
                exitPrompted = true;
                PayExitDialog.showDialog(getActivity().getSupportFragmentManager(), false, true, MDBasePayDialogFragment.this, isGameCoin);
            } else {
                if (PaySource.StarLight == paySource && !starLightPaid) {
                    ToastUtil.showResToast(R.string.string_coins_not_enough);
                }
                if (isGameCoin) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_COIN_NOT_ENOUGH, true);
                    dismiss();
                } else {
                    dismiss();
                    RechargeNotEnoughEvent.postRechargeNotEnoughEvent(true);
                }
            }
        } else if (id == R.id.id_need_help_tv) {
            // Help either sends a socket event (game coins) or zips and uploads the log (coins),
            // and then calls AppServices.dismissLogin in both cases.
            if (isGameCoin) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_COIN_NEED_HELP);
            } else {
                recreateLogZip();
            }
            AppServices.dismissLogin(getActivity());
        } else if (id == R.id.id_load_failed_view) {
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, true);
            pullRefreshLayout.startRefresh();
        }
    }

    //支付
    private void startPayment(ProductPayModel productPayModel) {
        // The loading dialog shown here is hidden in onPayCreateOrderHandler1 or
        // onSprinkleGiftResult. Game-coin payments go out as a socket event with the product and
        // source. Coin payments go to GooglePayManager with the user id, product id and coin
        // count.
        PayLog.d("开始进行支付流程 productPayModel:" + productPayModel);
        if (CheckUtils.isNull(productPayModel)) return;
        LoadingDialog.showLoading(this.loadingDialog);
        if (isGameCoin) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_COIN_PAY, productPayModel, paySource);
        } else {
            GooglePayManager.startTopTopPay(resolveDialogTag(), MeService.getMeUid(), productPayModel.productId,
                    PurchaseType.UNMANAGERED, ProductType.COIN, productPayModel.coin, paySource);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so the parent dialog is not held after this fragment is gone.
        parentDialog = null;
    }

    public void onPayCreateOrderHandler1(final PayCreateOrderHandler.Result result) {

        // A null result is ignored and leaves the loading dialog showing.
        if (CheckUtils.isNotNull(result)) {
            LoadingDialog.dismissLoading(this.loadingDialog);
            if (result.flag) {
                // On success the product id is handed to GooglePayManager. The listener here only
                // logs the outcome.
                GooglePayManager.onPidResult(result.productIdResult, getActivity(), new ProductBuyListener(result.productIdResult,
                        resolveDialogTag(), isGameCoin) {
                    @Override
                    public void onPayFinished(boolean isSuccessful) {
                        PayLog.d("MDBasePayDialogFragment onPayCreateOrderHandler onGooglePayGetPid:" + isSuccessful);
                    }
                });
            } else {
                PayLog.d("下单失败");
                // A RECHARGE_COMMON error also reloads the product list, as long as the views are
                // bound. In every case the error tip is shown.
                if (result.errorCode == RestApiError.RECHARGE_COMMON.getErrorCode() && CheckUtils.isNotNull(pullRefreshLayout)) {
                    onRefresh();
                }
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    public void setupFooterText(TextView footerDescText) {
        try {
            String footerStr = ResourceUtils.getString(R.string.string_coin_footer_desc);
            String userProtocolStr = ResourceUtils.getString(R.string.app_protocol);
            String privacyProtocolStr = ResourceUtils.getString(R.string.app_privacy);
            SpannableString footer = new SpannableString(footerStr);

            // Each link is found with indexOf. For a footer such as "Read Terms and Privacy", the
            // spans cover "Terms" at 5..10 and "Privacy" at 15..22. If a link string is missing,
            // indexOf gives -1 and setSpan throws, which the outer catch logs, and the footer is
            // left without text.
            int user_protocol_from = footerStr.indexOf(userProtocolStr);
            int user_protocol_to = user_protocol_from + userProtocolStr.length();
            int privacy_protocol_from = footerStr.indexOf(privacyProtocolStr);
            int privacy_protocol_to = privacy_protocol_from + privacyProtocolStr.length();

            footer.setSpan(new StyleSpan(Typeface.BOLD), user_protocol_from, user_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSpan(new UnderlineSpan(), user_protocol_from, user_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Action 1 opens the user agreement and action 2 the privacy policy, each through
            // WebLinkClickAction.
            footer.setSpan(new ClickableLinkSpan(new WebLinkClickAction(getActivity(), 1)), user_protocol_from, user_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), user_protocol_from, user_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            footer.setSpan(new StyleSpan(Typeface.BOLD), privacy_protocol_from, privacy_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSpan(new ClickableLinkSpan(new WebLinkClickAction(getActivity(), 2)), privacy_protocol_from, privacy_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), privacy_protocol_from, privacy_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            footer.setSpan(new UnderlineSpan(), privacy_protocol_from, privacy_protocol_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            try {
                footerDescText.setText(footer);
            } catch (Throwable e) {
                DiagnosticTracker.trackException(e);
            }
            // LinkMovementMethod is needed for the ClickableLinkSpans to get taps. The transparent
            // highlight hides the tap highlight.
            footerDescText.setHighlightColor(Color.TRANSPARENT);
            footerDescText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable e) {
            ExceptionLogger.logThrowable(e);
        }
    }

    public void autoSelectProduct() {
        if (skipAutoSelect) {
            return;
        }
        ProductPayModel validProduct = null;
        if (CheckUtils.isNotEmptyCollection(productList)) {
            long amount = -1L;
            long checkAmount = 0L;
            // Lantern and Flower compare products with the full amount. The long list of sources
            // compares them with amount minus the balance of the active currency. All other
            // sources, KickPeople among them, use kickTotal or kickBaseCoin minus the game-coin
            // balance.
            if (PaySource.Lantern == paySource || PaySource.Flower == paySource) {
                checkAmount = this.amount;
            } else if (PaySource.TopShowCard == paySource || PaySource.Weapon == this.paySource || PaySource.BlackStreet == this.paySource ||
                    PaySource.BlackStreetSubscribe == paySource || PaySource.Guard == this.paySource || PaySource.WebActivity == this.paySource ||
                    PaySource.CandyAddHpProp == paySource || PaySource.CandyEliminateColProp == paySource || PaySource.CandyEliminateCubeProp == paySource ||
                    PaySource.PropTicket == paySource || PaySource.StarLight == paySource || PaySource.Gift == paySource || PaySource.NewGift == paySource || paySource == PaySource.KillGameChargeForProduct) {
                if (isGameCoin) {
                    checkAmount = this.amount - SensitiveWordCache.lastRevealTime;
                } else {
                    checkAmount = this.amount - MeExtendPref.getMicoCoin();
                }
            } else if (kickWithTotal) {
                checkAmount = this.kickTotal - SensitiveWordCache.lastRevealTime;
            } else {
                checkAmount = this.kickBaseCoin - SensitiveWordCache.lastRevealTime;
            }
            // pick the cheapest product that still covers the missing coins
            for (int i = 0; i < productList.size(); i++) {
                // Example: with coins 60, 300 and 980 and checkAmount 250, the margins are -190,
                // 50 and 730, so the product at index 1 is chosen. The local amount starts at -1
                // to mean no match yet.
                ProductPayModel productPayModel = productList.get(i);
                long currentAmount = productPayModel.coin - checkAmount;
                if (currentAmount >= 0) {
                    if (amount < 0 || amount > currentAmount) {
                        amount = currentAmount;
                        validProduct = productPayModel;
                        defaultSelectedIndex = i;
                    }
                }
            }

            // When no product covers the shortfall (checkAmount 1200 in the example above), the
            // last product in the list is chosen.
            if (CheckUtils.isNull(validProduct)) {
                validProduct = productList.get(productList.size() - 1);
                defaultSelectedIndex = productList.size() - 1;
            }
        }

        // Only the adapter highlight changes; payment still needs a tap.
        if (CheckUtils.isNotNull(validProduct)) {
            adapter.selectProduct(validProduct);
        }
    }

    //region 接口数据返回
    public void onProductListResult(PayProductListHandler.Result result) {
        // A null result is ignored and the refresh keeps running.
        if (CheckUtils.isNotNull(result)) {
            pullRefreshLayout.stopRefresh();
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
            if (result.flag) {
                ViewVisibleUtils.setVisibleGone(failedView, false);
                adapter.updateDatas(result.productPayModelList);
                // The footer-count check keeps reloads from adding the footer twice.
                if (extendRecycleView.getFooterCount() == 0) {
                    extendRecycleView.addFooterView(footerView);
                }

                productList = adapter.getCacheDatas();
                // SmallCoin and rechargeCoins show the list with nothing preselected.
                if (paySource != PaySource.SmallCoin && paySource != PaySource.rechargeCoins)
                    autoSelectProduct();
            } else {
                // On failure the grid is emptied, so the failure view, which reloads when tapped,
                // replaces it.
                adapter.updateDatas(new ArrayList<ProductPayModel>());
                if (adapter.isEmptyData()) {
                    ViewVisibleUtils.setVisibleGone(failedView, true);
                }
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    public void onSprinkleGiftResult(SprinkleGiftHandler.Result result) {
        // Results sent for another dialog are dropped by comparing the sender with this dialog's
        // tag.
        if (!result.isSenderEqualTo(resolveDialogTag())) {
            return;
        }
        LoadingDialog.dismissLoading(this.loadingDialog);
        if (result.flag) {
            PayLog.d("扔灯笼成功");
            // On success TimedEvent is posted with the gift id and positionIndex, and the parent
            // dialog, if any, closes along with this one. A failure is only logged and both
            // dialogs stay open.
            TimedEvent.post(result.giftId, positionIndex);
            if (CheckUtils.isNotNull(parentDialog)) {
                parentDialog.dismiss();
            }
            dismiss();
        } else {
            PayLog.d("扔灯笼失败： " + result.errorCode);
        }
    }
    //endregion

    @Override
    public void onLoadMore() {
    }

    /**
     * Gift shortfall, computed in initViews as amount minus the balance of the active currency.
     * updateCoinVisibility checks it against 100.
     */
    public long remainingGiftCoins;

    //region 更新余额显示

    public void updateCoinVisibility() {
        // Sources that need a larger top-up get the "big money" frame, with the shortfall and the
        // balance shown by refreshPossessText. All others get the plain balance line from
        // refreshCoinValue. In game-coin mode KillGameChargeForProduct also uses the big frame; in
        // coin mode StarLight and BlackStreetSubscribe do.
        if (isGameCoin) {
            if (paySource == PaySource.Guard || PaySource.Weapon == paySource ||
                    PaySource.KillGameChargeForProduct == paySource ||
                    (paySource == PaySource.Gift && remainingGiftCoins >= 100L)) {
                ViewVisibleUtils.setVisibleGone(coinLinear, false);
                ViewVisibleUtils.setVisibleGone(bigMoneyLinear, true);
                refreshPossessText();
            } else {
                ViewVisibleUtils.setVisibleGone(coinLinear, true);
                ViewVisibleUtils.setVisibleGone(bigMoneyLinear, false);
                refreshCoinValue();
            }
        } else {
            if (paySource == PaySource.Guard || PaySource.Weapon == paySource || PaySource.StarLight == paySource ||
                    PaySource.BlackStreetSubscribe == paySource || (paySource == PaySource.Gift && remainingGiftCoins >= 100L)) {
                ViewVisibleUtils.setVisibleGone(coinLinear, false);
                ViewVisibleUtils.setVisibleGone(bigMoneyLinear, true);
                refreshPossessText();
            } else {
                ViewVisibleUtils.setVisibleGone(coinLinear, true);
                ViewVisibleUtils.setVisibleGone(bigMoneyLinear, false);
                refreshCoinValue();
            }
        }
    }

    private void refreshPossessText() {
        // The shortfall never goes below zero: amount 500 with balance 350 shows "+150", and
        // amount 200 with balance 350 shows "+0".
        long needCoin = 0;
        if (isGameCoin) {
            needCoin = amount - SensitiveWordCache.lastRevealTime > 0 ? amount - SensitiveWordCache.lastRevealTime : 0;
        } else {
            needCoin = (amount - MeExtendPref.getMicoCoin()) > 0 ? (amount - MeExtendPref.getMicoCoin()) : 0;
        }
        needCoinTv.setText("+" + String.valueOf(needCoin));
        String formatString = ResourceUtils.getString(R.string.string_possess);

        // The balance is put into the string_possess text. The unformatted template is read above
        // only to locate the "***" placeholder.
        String value = isGameCoin ? ResourceUtils.getFormattedString(R.string.string_possess, "" + SensitiveWordCache.lastRevealTime) :
                ResourceUtils.getFormattedString(R.string.string_possess, "" + MeExtendPref.getMicoCoin());

        SpannableString coinString = new SpannableString(value);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_coin_game_room);
        // The coin icon is sized to 18 by 19 dp before it is wrapped in the centred image span.
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(19f));
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        // the coin icon replaces the three characters of the "***" placeholder, shifted by the inserted balance
        if (isGameCoin) {
            coinString.setSpan(centerImageSpan, formatString.indexOf("***") - 4 + String.valueOf(SensitiveWordCache.lastRevealTime).length(),
                    formatString.indexOf("***") - 1 + String.valueOf(SensitiveWordCache.lastRevealTime).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            coinString.setSpan(centerImageSpan, formatString.indexOf("***") - 4 + String.valueOf(MeExtendPref.getMicoCoin()).length(),
                    formatString.indexOf("***") - 1 + String.valueOf(MeExtendPref.getMicoCoin()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        possessCoinTv.setText(coinString);
    }

    private void refreshCoinValue() {
        if (isGameCoin) {
            // Shows the raw balance number of the active currency.
            TextViewUtils.setText(coinValueText, String.valueOf(SensitiveWordCache.lastRevealTime));
        } else {
            TextViewUtils.setText(coinValueText, String.valueOf(MeExtendPref.getMicoCoin()));
        }
    }
    //endregion

    protected int defaultSelectedIndex = -1;
}
