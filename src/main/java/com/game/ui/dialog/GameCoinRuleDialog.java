/*
 * Shows the coin-rules dialog from game_coin_rule_dialog_layout with nothing to fill in; a tap on
 * the close image or anywhere on the root layout dismisses it.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BindingDialog;

public class GameCoinRuleDialog extends BindingDialog {
    public static GameCoinRuleDialog newInstance(FragmentManager fragmentManager) {
        GameCoinRuleDialog dialog = new GameCoinRuleDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    /**
     * No view needs data, so there is nothing to set up.
     */
    @Override
    public void initViews(View view) {
    }

    @OnClick({R.id.id_coin_rule_iv, R.id.id_root_layout})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_coin_rule_dialog_layout;
    }
}
