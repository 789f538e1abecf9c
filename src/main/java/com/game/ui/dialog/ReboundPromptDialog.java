/*
 * Full-screen prompt telling the user that a named account was kicked, with that name highlighted
 * in the tip text. newInstance stores the name both in a field and in the fragment arguments, then
 * shows the dialog. onCreate reloads the name from the arguments, and initViews builds the
 * coloured text from it. Each of the three tappable views closes the dialog and first saves the
 * checkbox choice; only confirm also opens the weapon shop.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.md.base.ui.FullScreenDialog;

import game.pref.GameUserPref;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class ReboundPromptDialog extends FullScreenDialog {
    private String kickedUserName;
    @BindView(R.id.id_being_kicked_tips)
    TextView beingKickedTips;
    @BindView(R.id.id_checkbox_view)
    CheckBox checkBox;

    public static ReboundPromptDialog newInstance(FragmentManager manager, String name) {
        ReboundPromptDialog dialog = new ReboundPromptDialog();
        dialog.kickedUserName = name;
        Bundle args = new Bundle();
        args.putString("kickedUserName", name);
        dialog.setArguments(args);
        dialog.showDialog(manager);
        return dialog;
    }

    @Override
    public void initViews(View root) {
        String kickTipsTemplate = ResourceUtils.getString2(R.string.string_kick_tips);
        SpannableString tips = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_kick_tips, this.kickedUserName));
        // Highlight from the inserted name to the end of the text
        int startIndex = kickTipsTemplate.indexOf("%s");
        // Example: the template "A %s B" with the name "abc" gives "A abc B". The start is 2 and
        // the end is 7, so "abc B" is coloured.
        int endIndex = tips.toString().length();
        tips.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color0091FF)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(this.beingKickedTips, tips);
    }

    @OnClick({R.id.id_root_layout, R.id.id_cancel, R.id.id_confirm_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel /* 2131296822 */:
            case R.id.id_root_layout /* 2131298201 */:
                // A checked box turns the kick tip preference off, whether the dialog is closed or
                // confirmed; an unchecked box leaves the preference unchanged.
                if (this.checkBox.isChecked()) {
                    GameUserPref.setKickTip(false);
                }
                dismiss();
                return;
            case R.id.id_confirm_view /* 2131296937 */:
                if (this.checkBox.isChecked()) {
                    GameUserPref.setKickTip(false);
                }
                GameNavigator.toWeaponShop(getActivity());
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the name when the fragment is recreated from its arguments rather than built
        // through newInstance, where the field would otherwise stay null.
        if (getArguments() != null) {
            this.kickedUserName = getArguments().getString("kickedUserName");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rebound_prompt_dialog;
    }
}
