/*
 * Shows how many clones were made. On confirm it closes, opens the main screen and submits a
 * GoodsOrder for one CLONE with 0L as the last argument. The count comes from newInstance and is
 * formatted into the tip text when the views are set up.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.msg.model.GoodsOrder;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.navigation.GameNavigator;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;

/**
 * 克隆结果
 */

public class CloneResultDialog extends FullScreenDialog {

    @BindView(R.id.id_cloned_num_tips)
    TextView clonedNumTv;

    /**
     * Passed to the string_cloned_num template as text, so 5 is formatted as "5".
     */
    private int clonedNum;

    private void updateClonedNum() {
        TextViewUtils.setText(clonedNumTv, ResourceUtils.getStringFormatted(R.string.string_cloned_num, "" + clonedNum));
    }

    public static CloneResultDialog newInstance(FragmentManager fm, int clonedNum) {
        CloneResultDialog dialog = new CloneResultDialog();
        dialog.clonedNum = clonedNum;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        updateClonedNum();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clone_result;
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_confirm_view:
                dismiss();
                // Order matters here: the dialog dismisses first, then opens the main screen from
                // the host activity, then submits the order.
                GameNavigator.openMainDefault(getActivity());
                GoodsOrder.submit(new GoodsOrder(GoodsType.CLONE, 1, 0L));
                break;
            // A tap on the backdrop does not close the dialog.
            case R.id.id_root_layout:
                //遮罩
                break;
        }
    }
}
