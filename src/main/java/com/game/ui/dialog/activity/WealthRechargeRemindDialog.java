/*
 * Shows a dialog that sends a reminder message to a list of user ids. The user either taps one of
 * three preset messages or types text and taps send. Each choice calls
 * WealthMsgSender.sendWealthRemind with the text and the stored uidList, then closes the dialog.
 * newInstance sets uidList before showing, and the view fields are filled by
 * WealthRechargeRemindDialog_ViewBinding.
 */
package com.game.ui.dialog.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.game.msg.WealthMsgSender;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.md.base.ui.BindingDialog;

import java.util.List;

import widget.ui.textview.GameTextWatcher;
import widget.ui.view.utils.ViewVisibleUtils;

public class WealthRechargeRemindDialog extends BindingDialog {

    /**
     * The recipients. Only newInstance sets this list, and it is passed unchanged to every send;
     * nothing here checks it.
     */
    private List<Long> uidList;

    @BindView(R.id.id_container_bg)
    LinearLayout containerBg;
    @BindView(R.id.id_cancel)
    ImageView cancelImg;

    @BindView(R.id.id_game_thanks_1_view)
    ImageView gameThanks1View;
    @BindView(R.id.id_game_thanks_1_text)
    TextView gameThanks1Text;

    @BindView(R.id.id_game_thanks_2_view)
    ImageView gameThanks2View;
    @BindView(R.id.id_game_thanks_2_text)
    TextView gameThanks2Text;

    @BindView(R.id.id_game_thanks_3_view)
    ImageView gameThanks3View;
    @BindView(R.id.id_game_thanks_3_text)
    TextView gameThanks3Text;

    @BindView(R.id.id_edit_frame)
    FrameLayout editFrame;
    @BindView(R.id.id_game_input_send)
    TextView sendView;
    @BindView(R.id.id_game_input_et)
    EditText inputEt;

    /**
     * uidList is assigned before showDialog, so it is in place by the time any click can trigger a
     * send.
     */
    public static WealthRechargeRemindDialog newInstance(FragmentManager f, List<Long> uidList) {
        WealthRechargeRemindDialog dialog = new WealthRechargeRemindDialog();
        dialog.uidList = uidList;
        dialog.showDialog(f);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_wealth_remind_dialog_layout;

    }

    @Override
    public void initViews(View view) {
        // The cancel image is hidden from the start, which leaves the root view as the clickable
        // way to close without sending.
        ViewVisibleUtils.setVisibleGone(cancelImg, false);

        inputEt.addTextChangedListener(new GameTextWatcher(getActivity(), inputEt) {
            @Override
            protected void onTextChanged(Activity context, EditText editText, String textString) {
                // Reads the current text from the field rather than from the textString argument.
                // Non-empty text fades the send button in only when it is not already VISIBLE, so
                // further typing does not restart the fade. Clearing the field hides the button
                // again.
                if (CheckUtils.isNotNull(editText)) {
                    String text = editText.getText().toString();
                    if (CheckUtils.isNotEmptyString(text)) {
                        if (sendView.getVisibility() != View.VISIBLE) {
                            ViewAnimUtils.fadeIn(sendView, 1000, 0);
                        }
                    } else {
                        ViewVisibleUtils.setVisibleGone(sendView, false);
                    }
                }
            }
        });

        // Applies the empty-text state up front, because the watcher only runs once the text
        // changes.
        ViewVisibleUtils.setVisibleGone(sendView, false);

    }


    @OnClick({R.id.id_cancel, R.id.id_game_thanks_click_1_view, R.id.id_game_thanks_click_2_view, R.id.id_game_thanks_click_3_view, R.id.id_game_input_send, R.id.id_root_view})
    public void onViewClickListener(View v) {
        // Every handled id ends in dismiss, so any choice closes the dialog, including send with
        // empty text. Ids not listed fall through with no effect.
        switch (v.getId()) {
            case R.id.id_cancel:
            case R.id.id_root_view:
                dismiss();
                break;
            case R.id.id_game_thanks_click_1_view:
                // Preset messages come from string resources. Which one is sent is fixed by which
                // of the three click views was tapped, not by the image and text fields named
                // alongside them.
                WealthMsgSender.sendWealthRemind(ResourceUtils.getString2(R.string.string_game_wealth_msg_remind_1), this.uidList);
                dismiss();
                break;
            case R.id.id_game_thanks_click_2_view:
                WealthMsgSender.sendWealthRemind( ResourceUtils.getString2(R.string.string_game_wealth_msg_remind_2), this.uidList);
                dismiss();
                break;
            case R.id.id_game_thanks_click_3_view:
                WealthMsgSender.sendWealthRemind( ResourceUtils.getString2(R.string.string_game_wealth_msg_remind_3), this.uidList);
                dismiss();
                break;
            case R.id.id_game_input_send:
                String content = inputEt.getText().toString();
                // Empty input sends nothing, but the dialog still closes below.
                if (CheckUtils.isNotEmptyString(content)) {
                    WealthMsgSender.sendWealthRemind( content, this.uidList);
                }
                dismiss();
                break;
        }
    }

}
