/*
 * Shows a confirmation that the VIP grade was kept, with the large icon for that grade. It closes
 * when the confirm button or the background is tapped.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.util.VipUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

public class KeepVipGradeSuccessDialog extends ToggleFullScreenDialog {

    private int vipGrade;
    @BindView(R.id.id_vip_img)
    ImageView vipImg;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_keep_vip_grade_success;
    }

    public static KeepVipGradeSuccessDialog newInstance(FragmentManager fragmentManager, int vipGrade) {
        KeepVipGradeSuccessDialog instance = new KeepVipGradeSuccessDialog();
        // vipGrade is set on the instance before showDialog, so initViews can read it when
        // choosing the icon.
        instance.vipGrade = vipGrade;
        instance.setFullScreen(false);
        instance.showDialog(fragmentManager);
        return instance;
    }

    @Override
    public void initViews(View view) {
        // Picks the large icon resource for vipGrade and puts it in the image view.
        BitmapViewUtils.setResource(vipImg, VipUtils.getVipBigIcon(vipGrade));
    }

    /**
     * Both the confirm button and the root layout only dismiss the dialog.
     */
    @OnClick({R.id.id_root_layout, R.id.id_confirm_view})
    public void onViewClickListener(View v){
        switch (v.getId()) {
            case R.id.id_confirm_view:
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }
}
