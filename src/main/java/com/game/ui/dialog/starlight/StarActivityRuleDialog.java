/*
 * Full-screen dialog that only shows the rule layout and closes when the cancel view or the root
 * layout is tapped; its click wiring lives in the matching view binding.
 */
package com.game.ui.dialog.starlight;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;

public class StarActivityRuleDialog extends FullScreenDialog{

    /**
     * Builds and shows the dialog in one call, so callers get back an instance that is already
     * being shown.
     */
    public static StarActivityRuleDialog create(FragmentManager fragmentManager) {
        StarActivityRuleDialog dialog = new StarActivityRuleDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    /**
     * Left empty because the rule layout needs no setup.
     */
    @Override
    public void initViews(View view) {

    }

    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both bound views fall through to the same dismiss.
            case R.id.id_cancel_view:
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_rule;
    }

}
