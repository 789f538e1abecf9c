/*
 * Shows a full-width, dimmed dialog with the recharged coin count taken from a PayBaseResult, and
 * hands that result on through result.post() once the fragment detaches. newInstance must set
 * result before showDialog, because initViews and onDetach both read it.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.net.PayBaseResult;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.md.base.ui.WindowReadyDialog;

import widget.ui.view.utils.TextViewUtils;

public class GameCoinRechargeSuccessDialog extends BindingDialog {
    @BindView(R.id.id_game_coin_num_tv)
    public TextView gameCoinTv;

    /**
     * Must be non-null: initViews reads count from it and onDetach writes isShowSuccess on it.
     */
    protected PayBaseResult result;

    public static GameCoinRechargeSuccessDialog newInstance(FragmentManager fragmentManager, PayBaseResult result) {
        GameCoinRechargeSuccessDialog dialog = new GameCoinRechargeSuccessDialog();
        dialog.result = result;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        TextViewUtils.setText(gameCoinTv, String.valueOf(result.count));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window attributes are applied from the onContentViewSet hook, and only when getWindow()
        // is non-null; a null window keeps its default size and dim.
        return new WindowReadyDialog(getContext()) {
            @Override
            protected void onContentViewSet() {
                Window window = getWindow();
                if (CheckUtils.isNotNull(window)) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.dimAmount = 0.8F;
                    window.setAttributes(lp);
                }
            }
        };
    }

    @Override
    public void onDetach() {
        // Runs however the dialog goes away, not only after onViewClick, so each detach clears
        // isShowSuccess and posts the result.
        super.onDetach();
        result.isShowSuccess = false;
        result.post();
    }

    /**
     * The recharge button and the whole root view both just dismiss; the posting is left to
     * onDetach.
     */
    @OnClick({R.id.id_game_coin_recharge_tv, R.id.id_root_view})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_recharge_success_dialog;
    }
}
