/*
 * Shows a received reward amount as a plus-prefixed number and closes when the root layout is
 * tapped. newInstance stores the amount before showing, so initViews can format it.
 */
package com.game.ui.dialog.inviteactivity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BindingDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

/**
 * 领取奖励成功对话框
 */
public class RewardReceiveSuccessDialog extends BindingDialog {
    @BindView(R.id.id_receive_text)
    MicoTextView receiveTv;

    private long rewardAmount;

    public static RewardReceiveSuccessDialog newInstance(FragmentManager fm, long amount) {
        RewardReceiveSuccessDialog dialog = new RewardReceiveSuccessDialog();
        dialog.rewardAmount = amount;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reward_receive_success_dialog;
    }

    @Override
    public void initViews(View view) {
        // English symbols keep the grouping separator a comma on every locale: an amount of 1500
        // shows as +1,500, and 0 shows as +0.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String format = decimalFormat.format(rewardAmount);
        TextViewUtils.setText(receiveTv, "+" + format);
    }

    @OnClick(R.id.id_root_layout)
    public void onClick(View view) {
        int id = view.getId();
        // Only the root layout is bound to this handler.
        if (id == R.id.id_root_layout) {
            dismiss();
        }
    }

}
