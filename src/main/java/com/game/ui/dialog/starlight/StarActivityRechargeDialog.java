/*
 * Lets the user choose a count, see its total price, and buy it with coins, opening a top-up flow
 * when the balance is too low. The count lives in coinCount, which the text field, the preset
 * buttons and the press-and-hold plus and minus views all write. refreshNum and updateBuyText show
 * the count and the total, unitPrice × coinCount. Buying shows a loading dialog and sends a
 * purchase request tagged with this dialog. The bus result either shows an error or closes this
 * dialog and opens StarActivityGotStarDialog. A finished recharge with the StarLight source
 * retries the purchase on its own.
 */
package com.game.ui.dialog.starlight;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.StarPurchaseHandler;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import app.util.CheckUtils;
import app.util.IdConverter;
import app.util.ResourceUtils;

public class StarActivityRechargeDialog extends FullScreenDialog {

    @BindView(R.id.id_add_view)
    View     addImg;
    @BindView(R.id.id_input_edit)
    EditText numText;
    @BindView(R.id.id_reduce_view)
    View     minImg;
    @BindView(R.id.id_buy_text)
    TextView buyText;
    @BindView(R.id.id_coins_text)
    TextView coinsText;
    /**
     * Starts at 1 and is replaced by newInstance. The text watcher raises any parsed value below 1
     * back to 1.
     */
    int  coinCount = 1;
    private long unitPrice;
    boolean     pressing;
    private LoadingDialog loadingDialog;

    /**
     * Fills the balance text with the current coin balance. The recharge phrase is found inside
     * that string, then underlined and coloured white.
     */
    private void showCoinsBalance() {
        SpannableString ss = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_coins_balance, "" + MeExtendPref.getMicoCoin()));
        int start = ss.toString().indexOf(ResourceUtils.getString2(R.string.string_recharge_2));
        int end = start + ResourceUtils.getString2(R.string.string_recharge_2).length();
        ss.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.white)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(coinsText, ss);
    }


    public static StarActivityRechargeDialog newInstance(FragmentManager fragmentManager, int price, int count) {
        StarActivityRechargeDialog fragment = new StarActivityRechargeDialog();
        fragment.unitPrice = price;
        fragment.coinCount = count;
        fragment.showDialog(fragmentManager);
        return fragment;
    }


    /**
     * The loading dialog is created once and reused. The request carries this dialog's tag so
     * onStarPurchaseHandlerResult can skip other senders' results.
     */
    private void purchase() {
        if (CheckUtils.isNull(loadingDialog)) {
            loadingDialog = LoadingDialog.create(getContext());
        }
        LoadingDialog.showLoading(loadingDialog);
        GameNetRequests.requestStarPurchase(resolveDialogTag(), coinCount);
    }


    /**
     * The total is unitPrice * coinCount, worked out as a long because unitPrice is a long. For
     * example, a unit price of 10 and a count of 300 give 3000, and the coin icon is drawn over
     * the four-character marker.
     */
    private void updateBuyText() {
        SpannableString sbBuy = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_coins_buy, "" + unitPrice * coinCount));
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16.0f), ResourceUtils.dpToPxRounded(16.0f));
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        // "*#*#" in the formatted text marks where the coin icon goes
        int start = sbBuy.toString().indexOf("*#*#");
        sbBuy.setSpan(centerImageSpan, start, start + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(buyText, sbBuy);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the dialog, so messages
     * with what == 1 redraw the count and total there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TextViewUtils.setText(numText, "" + coinCount);
                refreshNum();
            }
        }
    };

    private void refreshNum() {
        TextViewUtils.setText(numText, String.valueOf(coinCount));
        updateBuyText();
    }

    @Override
    public void initViews(View view) {
        // The starting count, total and balance are drawn before the watcher is added, so these
        // first writes don't go through it.
        refreshNum();
        showCoinsBalance();
        TextViewUtils.setText(numText, "" + coinCount);
        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A parsed value below 1 is replaced by 1 and written back. That write fires this
                // watcher again, which then parses 1 and stops.
                coinCount = IdConverter.parseInt(numText.getText().toString());
                if (coinCount < 1) {
                    coinCount = 1;
                    TextViewUtils.setText(numText, "" + coinCount);
                }
                updateBuyText();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Holding + starts a CountUpTask thread while pressing is true, and ACTION_UP or
        // ACTION_CANCEL clears the flag. Returning true consumes the touch, so no click fires.
        addImg.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressing = true;
                Thread t = new Thread(new CountUpTask(this));
                t.start();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                pressing = false;
            }
            return true;
        });
        minImg.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressing = true;
                Thread t = new Thread(new CountDownTask(this));
                t.start();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                pressing = false;
            }
            return true;
        });
    }

    /**
     * Preset buttons set the count directly and redraw. The buy button compares the total with the
     * balance, and the balance text opens the top-up flow.
     */
    @OnClick({R.id.id_recharge_100_text, R.id.id_recharge_1000_text, R.id.id_recharge_10000_text, R.id.id_recharge_100000_text, R.id.id_cancel_view, R.id.id_buy_text, R.id.id_coins_text, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view:
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
            case R.id.id_recharge_100_text: {
                coinCount = 100;
                refreshNum();
                break;
            }
            case R.id.id_recharge_1000_text: {
                coinCount = 300;
                refreshNum();
                break;
            }
            case R.id.id_recharge_10000_text: {
                coinCount = 600;
                refreshNum();
                break;
            }
            case R.id.id_recharge_100000_text: {
                coinCount = 1000;
                refreshNum();
                break;
            }
            case R.id.id_buy_text: {
                // For example, a unit price of 5 and a count of 600 give 3000. A balance of 3000
                // or more buys at once. Otherwise the pay dialog opens with the StarLight source
                // and the full 3000.
                long count = coinCount * unitPrice;
                if (MeExtendPref.getMicoCoin() >= count) {
                    purchase();
                } else {
                    MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(), false, PaySource.StarLight, coinCount * unitPrice, null);
                }
                break;
            }
            case R.id.id_coins_text: {
                // Opens the pay dialog with the SmallCoin source and an amount of 0. That source
                // does not trigger the automatic purchase in onRechargeSuccessEvent.
                MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(), false, PaySource.SmallCoin, 0L, null);
                break;
            }
        }
    }


    /**
     * Every recharge redraws the balance. Only a StarLight recharge, started from the buy button
     * when coins run short, continues into a purchase with the current count.
     */
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent e) {
        showCoinsBalance();
        if (e.paySource == PaySource.StarLight) {
            purchase();
        }
    }


    @Subscribe
    public void onStarPurchaseHandlerResult(StarPurchaseHandler.Result result) {
        // Only results tagged with this dialog are handled, so other senders' purchase results
        // don't close it or clear its loading dialog.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                dismiss();
                StarActivityGotStarDialog.newInstance(getActivity().getSupportFragmentManager(), result.count);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_recharge;
    }

}
