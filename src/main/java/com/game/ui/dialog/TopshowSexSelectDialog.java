/*
 * Asks the user to pick a male or female topshow sex and sends the choice to the server, closing
 * only after a successful reply. A tap on either frame disables both, shows the progress bar of
 * the chosen one and calls TopShowRequests.modifyTopshowSex, tagged with this dialog's tag.
 * onModifyTopshowSexHandlerResult accepts only results with that sender tag and restores the
 * frames. On success it dismisses, stores the sex locally and posts a FlagEvent carrying fromGame.
 * On failure the frames come back enabled so the user can choose again.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.TopShowRequests;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.lanvalix.md.base.event.FlagEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.vo.user.Gendar;

import base.sys.utils.MeExtendUtils;
import com.squareup.otto.Subscribe;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopshowSexSelectDialog extends FullScreenDialog {
    @BindView(R.id.id_boy_frame)
    FrameLayout boyFrame;

    @BindView(R.id.id_girl_frame)
    FrameLayout girlFrame;

    @BindView(R.id.id_top_show_gendar_sex_tv)
    TextView  topShowGendarTv;

    @BindView(R.id.id_boy_progress)
    ProgressBar boyProgress;

    @BindView(R.id.id_girl_progress)
    ProgressBar girlProgress;
    /**
     * Chooses the prompt text in initViews.
     */
    public boolean   isGameDraw = false;
    /**
     * Passed along in the FlagEvent after a successful change.
     */
    public boolean   fromGame;

    /**
     * The flags are set before showDialog so initViews can read them.
     */
    public static TopshowSexSelectDialog show(FragmentManager FragmentManager, boolean isGameDraw,boolean fromGame) {
        TopshowSexSelectDialog dialog = new TopshowSexSelectDialog();
        dialog.isGameDraw = isGameDraw;
        dialog.fromGame = fromGame;
        dialog.showDialog(FragmentManager);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initViews(View view) {
        // swallow the back key so a sex must be chosen
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        TextViewUtils.setText(topShowGendarTv, isGameDraw ? R.string.string_game_draw_sex_select_desc: R.string.string_select_sex_tips_2);
    }

    @OnClick({R.id.id_boy_frame, R.id.id_girl_frame})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_boy_frame) {
            // Both frames are disabled so a second choice cannot start another request while this
            // one is pending.
            ViewUtil.setEnabled(boyFrame, false);
            ViewUtil.setEnabled(girlFrame, false);
            ViewVisibleUtils.setVisibleGone(boyProgress, true);
            ViewVisibleUtils.setVisibleGone(girlProgress, false);
            // The dialog tag identifies this request, so the result handler can tell its own reply
            // apart from others.
            TopShowRequests.modifyTopshowSex(resolveDialogTag(), Gendar.Male.value());

        } else if (id == R.id.id_girl_frame) {
            ViewUtil.setEnabled(boyFrame, false);
            ViewUtil.setEnabled(girlFrame, false);
            ViewVisibleUtils.setVisibleGone(boyProgress, false);
            ViewVisibleUtils.setVisibleGone(girlProgress, true);
            TopShowRequests.modifyTopshowSex(resolveDialogTag(), Gendar.Female.value());
        }
    }

    /**
     * Otto subscriber; replies sent for other senders are ignored.
     */
    @Subscribe
    public void onModifyTopshowSexHandlerResult(ModifyTopshowSexHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            // The controls are reset for both outcomes, so a failed request leaves the dialog
            // usable.
            boyFrame.setEnabled(true);
            girlFrame.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(boyProgress, false);
            ViewVisibleUtils.setVisibleGone(girlProgress, false);
            if(result.flag){
                // On success the dialog is dismissed first, and then the new sex code is saved and
                // announced.
                dismiss();
                MeExtendUtils.setTopshowSex(result.sexCode);
                FlagEvent.post(result.sexCode,fromGame);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topshow_sex_select;
    }
}
