/*
 * Full-screen dialog that shows an account id and lets the user ask for an upgrade. A tap on the
 * upgrade text sends requestSpecialNum with the dialog's tag and the id. The @Subscribe handler
 * receives GetSpecialNumHandler results: on success it switches the dialog into its upgraded
 * state, and on failure it shows a common error. Once upgraded, the same button only dismisses.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.GetSpecialNumHandler;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.net.utils.ApiErrorTips;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class StarActivityUpdateAccountDialog extends FullScreenDialog {

    @BindView(R.id.id_topid_text)
    TextView topidTv;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_upgrade_success_img)
    ImageView upgradeSuccessImg;
    @BindView(R.id.id_upgrade_text)
    TextView upgradeTv;
    @BindView(R.id.id_tips_tv)
    TextView tipsTv;
    private int accountId;
    /**
     * Switches the upgrade button from sending a request to closing the dialog; it becomes true
     * only in showUpgradeSuccess.
     */
    private boolean upgraded;
    

    public static StarActivityUpdateAccountDialog createWithId(FragmentManager fragmentManager, int accountId) {
        StarActivityUpdateAccountDialog dialog = new StarActivityUpdateAccountDialog();
        dialog.accountId = accountId;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        // Appending an empty string turns the int into the displayed text.
        TextViewUtils.setText(topidTv, accountId + "");
    }

    /**
     * Shows the success image, swaps the title, hides the tips and relabels the button as OK, all
     * in the same step that sets the flag.
     */
    public void showUpgradeSuccess() {
        upgraded = true;
        ViewVisibleUtils.setVisibleGone(upgradeSuccessImg, true);
        TextViewUtils.setText(titleTv, R.string.string_account_has_upgrade);
        ViewVisibleUtils.setVisibleGone(tipsTv, false);
        TextViewUtils.setText(upgradeTv, R.string.string_game_ok);
    }

    @OnClick({R.id.id_cancel_view, R.id.id_upgrade_text, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view:
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_upgrade_text:
                // Before a success, each tap sends another request; afterwards, the tap dismisses.
                if (!upgraded) {
                    GameNetRequests.requestSpecialNum(resolveDialogTag(), accountId);
                }else{
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onGetSpecialNumHandler(GetSpecialNumHandler.Result result) {
        if (result.flag) {
            showUpgradeSuccess();
        } else {
            ApiErrorTips.showCommonError(result.errorCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_update_account;
    }

}
