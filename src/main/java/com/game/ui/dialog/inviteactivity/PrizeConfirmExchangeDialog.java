/*
 * Asks the user to confirm exchanging a prize, shows the wheel cost with an inline wheel icon, and
 * sends the exchange request when confirm is tapped. newInstance fills the prize fields and shows
 * the dialog, and initViews builds the cost text. onClick either sends the request or dismisses.
 * The Otto subscriber handles only the result matching this dialog's tag: it opens the success
 * dialog and posts an InviteRewardEvent, or it shows an error.
 */
package com.game.ui.dialog.inviteactivity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.InviteRewardExchangeHandler;
import com.game.ui.util.event.InviteRewardEvent;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.squareup.otto.Subscribe;

import app.util.ResourceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;

public class PrizeConfirmExchangeDialog extends BindingDialog {

    @BindView(R.id.id_prize_tv)
    MicoTextView prizeTv;

    /**
     * Created in initViews. It is shown while the exchange request is pending and hidden when this
     * dialog's result arrives.
     */
    private LoadingDialog loadingDialog;
    /**
     * Wheel cost shown in the confirmation text. PrizeExchangeDialog passes its required wheel
     * count here.
     */
    private int wheelCount;
    private long prizeId;
    private String prizeUrl;

    /**
     * Fields are assigned before showDialog, so initViews reads them already set.
     */
    public static PrizeConfirmExchangeDialog newInstance(FragmentManager fm, long prizeId, int wheelCount, String prizeUrl) {
        PrizeConfirmExchangeDialog dialog = new PrizeConfirmExchangeDialog();
        dialog.wheelCount = wheelCount;
        dialog.prizeId = prizeId;
        dialog.prizeUrl = prizeUrl;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        // Groups thousands with English symbols whatever the device locale, and keeps at least one
        // digit: 12345 becomes 12,345 and 0 becomes 0.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String format = decimalFormat.format(wheelCount);
        SpannableString stringBuilder = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_confirm_exchange, format));
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
        // Fixed 16 dp square bounds give the image span a set size to draw the drawable at.
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16.0F), ResourceUtils.dpToPxRounded(16.0F));
        CenterImageSpan depositImageSpan = new CenterImageSpan(drawable);
        String stringTotalLayout = stringBuilder.toString();
        // The formatted string resource must contain the four-character marker *#*#. The span
        // covers exactly those four characters, so the wheel icon is drawn in their place.
        int index = stringTotalLayout.indexOf("*#*#");
        stringBuilder.setSpan(depositImageSpan, index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(prizeTv, stringBuilder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_confirm_exchange_dialog;
    }

    @OnClick({R.id.id_think_again_tv, R.id.id_confirm_tv, R.id.id_root_view})
    public void onClick(View view) {
        final int id = view.getId();
        // Confirm sends the request tagged with this dialog's tag, so the reply can be told apart
        // from other senders of the same request type.
        if (id == R.id.id_confirm_tv) {
            LoadingDialog.showLoading(loadingDialog);
            GameNetRequests.requestInviteRewardExchange(resolveDialogTag(), prizeId);
        } else if (id == R.id.id_root_view || id == R.id.id_think_again_tv){
            dismiss();
        }
    }

    @Subscribe
    public void onInviteRewardExchangeHandlerResult(InviteRewardExchangeHandler.Result result) {
        // This dialog and PrizeExchangeDialog both receive this result type, so only results whose
        // sender matches this dialog's tag are handled.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) { //兑换成功
                // Opens the success dialog with the prize id and URL kept here, plus the returned
                // link, goods list, wheel count and pending flag.
                PrizeExchangeSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), prizeId, prizeUrl, result.tryLink
                , result.inviteRewardGoods, result.wheelCount, result.prizePending);
                //兑换成功 返回金额和待兑换列表
                InviteRewardEvent.postInviteRewardEvent(result.wheelCount, result.inviteRewardGoods, result.prizePending);
                // Dismissed only on success. On failure the dialog stays open after the error is
                // shown, so the user can retry or back out.
                dismiss();
            } else {
                ApiErrorHandler.showCommonError(result.errorCode);
            }
        }
    }
}
