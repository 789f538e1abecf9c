/*
 * Shows how much starlight was received, with an OK label that counts down from three seconds
 * before the dialog closes itself. newInstance stores the count and shows the dialog. initViews
 * fills both texts and starts a CountDownTimer that steps once a second: each tick rewrites the
 * label, and the finish dismisses the dialog. The countDownTimer field is shared. A tap on the OK
 * label or the root layout cancels it, clears it and dismisses, and onDestroyView cancels it only
 * if it is still set.
 */
package com.game.ui.dialog.starlight;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;

/**
 * @类描述： 星光X次收获弹窗
 */
public class StarActivityGotStarDialog extends FullScreenDialog {

    @BindView(R.id.id_count_tv)
    TextView countTv;
    @BindView(R.id.id_ok_text)
    TextView okText;

    private int starCount;
    /**
     * Set in initViews and reset to null wherever it is cancelled; the null check in onDestroyView
     * relies on that.
     */
    private CountDownTimer countDownTimer;

    /**
     * starCount is assigned before showDialog is called, so the value is already in place when the
     * dialog is shown.
     */
    public static StarActivityGotStarDialog newInstance(FragmentManager fragmentManager, int starCount){
        StarActivityGotStarDialog dialog = new StarActivityGotStarDialog();
        dialog.starCount = starCount;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_got_star;
    }

    @Override
    public void initViews(View view) {
        TextViewUtils.setText(countTv, ResourceUtils.getString(R.string.string_starlight) + " x " + starCount);
        // Shows the full three seconds up front, before the timer's first tick rewrites the label.
        TextViewUtils.setText(okText, ResourceUtils.getString(R.string.string_game_ok) + " ("+3+"s)");
        // Runs for three seconds in total with one tick per second, and is started at once.
        countDownTimer = new CountDownTimer(3 * 1000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2400 ms left reads "2s".
                TextViewUtils.setText(okText, ResourceUtils.getString(R.string.string_game_ok) + " ("+millisUntilFinished/1000+"s)");
            }

            @Override
            public void onFinish() {
                // Qualified because inside the anonymous timer, plain this refers to the timer and
                // not the dialog.
                StarActivityGotStarDialog.this.dismiss();
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps pending ticks and the finish callback from running against a
        // dialog whose views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.id_ok_text, R.id.id_root_layout})
    public void onClick(View view) {
        int id = view.getId();
        // The empty branch lets the OK label fall through to the shared close steps, as the root
        // layout does; any other id returns without closing.
        if (id == R.id.id_ok_text) {
        } else if (id != R.id.id_root_layout) {
            return;
        }
        // Stopping the timer before dismissing keeps onFinish from dismissing a second time, and
        // nulling it makes onDestroyView skip its own cancel.
        countDownTimer.cancel();
        countDownTimer = null;
        dismiss();
    }
}
