/*
 * Shows the received oil count and, in OilTotalCountTv, either oilLimit or the max string, in a
 * full-width window dimmed to 0.8. A tap posts an OilChangeEvent and then dismisses. The three
 * values come only from newInstance, which stores them before showDialog so initViews can read
 * them.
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
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.goods.OilTypeEnum;
import com.lanvalix.md.base.event.OilChangeEvent;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.md.base.ui.WindowReadyDialog;

import widget.ui.view.utils.TextViewUtils;

public class GameOilReceiveSuccessDialog extends BindingDialog {
    @BindView(R.id.id_game_oil_num_tv)
    public TextView OilTotalCountTv;
    @BindView(R.id.id_oil_count_num)
    TextView oilCountTv;

    private int oilCount;
    private int oilLimit;
    private long totalOil;

    public static GameOilReceiveSuccessDialog newInstance(FragmentManager fragmentManager, int oilCount, int oilLimit, long totalOil) {
        GameOilReceiveSuccessDialog dialog = new GameOilReceiveSuccessDialog();
        dialog.oilCount = oilCount;
        dialog.oilLimit = oilLimit;
        dialog.totalOil = totalOil;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        // For oilCount 3 the label reads "x3".
        TextViewUtils.setText(oilCountTv, "x" + oilCount);
        // oilLimit is widened to long for the comparison with totalOil.
        if (totalOil > oilLimit) {
            TextViewUtils.setText(OilTotalCountTv, String.valueOf(oilLimit));
        } else {
            TextViewUtils.setText(OilTotalCountTv, ResourceUtils.getString(R.string.string_max));
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window attributes are set from onContentViewSet and skipped when getWindow() returns
        // null.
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

    @OnClick({R.id.id_game_coin_recharge_tv, R.id.id_root_view})
    public void onViewClick() {
        // The event carries oilLimit first, then oilCount, with RECEIVE_FREE_OIL_SUCCESS. It is
        // posted before dismiss and only from these two taps, so closing the dialog any other way
        // posts nothing here.
        OilChangeEvent.post(oilLimit,oilCount, OilTypeEnum.RECEIVE_FREE_OIL_SUCCESS);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_oil_receive_success_dialog;
    }
}
