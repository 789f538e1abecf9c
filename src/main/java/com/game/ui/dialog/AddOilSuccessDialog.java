/*
 * Shows a full-screen result after oil is added to a user's supply. create stores the total, added
 * and remaining amounts and shows the dialog, and initViews prints the total and hands off to
 * showOilProgress. That method flashes an overlay, animates the bar from the old remainder up to
 * remainder plus added, recolors the bar and counter as they fill, and schedules dismissal. The
 * bar and the counter text use the same thresholds: under 0.1 of the total is red, up to 0.3 is
 * yellow, and anything higher is green. When the dialog detaches, it posts a ProgressEvent with
 * the new remaining amount.
 */
package com.game.ui.dialog;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.event.ProgressEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.util.ResourceUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import widget.ui.view.NumberRunningDelayTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AddOilSuccessDialog extends FullScreenDialog {
    private long userId;
    @BindView(R.id.id_add_animation_view)
    View addAnimationView;
    @BindView(R.id.progressbar1)
    ProgressBar progressView;
    @BindView(R.id.id_remainder_oil_text)
    NumberRunningDelayTextView remainderOilText;
    @BindView(R.id.id_total_oil_text)
    TextView totalOilText;
    private int totalOil;
    private int addOil;
    private int remainderOil;
    private int sourceType;

    /**
     * remaindOil is the starting amount and oil the added amount, both measured against totalOil
     * as the bar's max. A totalOil of zero gives a floating-point ratio of NaN or Infinity rather
     * than an exception, and both fall into the green branch.
     */
    private void showOilProgress(int remaindOil, int oil) {
        playEntranceAnimation();
        progressView.setMax(totalOil);
        {
            // Picks the bar color from the starting fraction before the animation begins; for
            // example, 5 of 100 gives 0.05, so the bar starts red.
            double per = (remaindOil*1.0/totalOil);
            if(per < 0.1){
                progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_red));//红
            }else if(per <= 0.3){
                progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_yellow));//黄
            }else{
                progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_green));//绿
            }
        }

        {
            // Animates integer values over 1000 ms; with remaindOil 20 and oil 30, the progress
            // runs from 20 to 50.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(remaindOil, oil + remaindOil).setDuration(1000);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progressView.setProgress((Integer) animation.getAnimatedValue());
                    // The color is recomputed on every frame, so one fill can pass from red
                    // through yellow to green; 50 of 100 gives 0.5, which is green.
                    double per = (((Integer) animation.getAnimatedValue()).intValue()*1.0/totalOil);
                    if(per < 0.1){
                        progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_red));
                    }else if(per <= 0.3){
                        progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_yellow));
                    }else{
                        progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_green));
                    }
                }
            });
            progressAnimator.start();
        }

        remainderOilText.setContentWithColor(remaindOil + oil, remaindOil, oil);
        // The watcher is registered after the initial content is set, so only later text changes
        // recolor the counter.
        remainderOilText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Expects the text to be a plain integer; Integer.parseInt throws
                // NumberFormatException on anything else, including empty text.
                int cur = Integer.parseInt(s.toString());
                if(cur*1.0/totalOil < 0.1){
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));//红
                }else if((cur*1.0/totalOil) >= 0.1 && (cur*1.0/totalOil) <= 0.3){
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorFFA800));//黄
                }else{
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.color21CF54));//绿
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Closes the dialog 4000 ms after the animations start, unless the user tapped it closed
        // earlier.
        remainderOilText.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 4000);
    }

    /**
     * Fields are assigned before showDialog so that initViews, which runs once the view exists,
     * reads the caller's values.
     */
    public static AddOilSuccessDialog create(FragmentManager manager, long userId, int totalOil, int addOil, int remainderOil, int sourceType) {
        AddOilSuccessDialog dialog = new AddOilSuccessDialog();
        dialog.userId = userId;
        dialog.totalOil = totalOil;
        dialog.addOil = addOil;
        dialog.remainderOil = remainderOil;
        dialog.sourceType = sourceType;
        dialog.showDialog(manager);
        return dialog;
    }

    /**
     * Makes the overlay visible, fades it in over 160 ms and then out over 400 ms, for 560 ms in
     * all.
     */
    private void playEntranceAnimation() {
        ViewVisibleUtils.setVisibleGone(addAnimationView, true);
        ObjectAnimator alphaEntrance = ObjectAnimator.ofFloat(addAnimationView, "alpha", 0F, 1F);
        alphaEntrance.setDuration(160L);
        ObjectAnimator alphaExit = ObjectAnimator.ofFloat(addAnimationView, "alpha", 1F, 0F);
        alphaExit.setDuration(400L);
        AnimatorSet animatorSetBuilder = new AnimatorSet();
        // before() chains the fades so that the exit fade starts only after the entrance fade
        // ends.
        animatorSetBuilder.play(alphaEntrance).before(alphaExit);

        animatorSetBuilder.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the overlay once it has faded out, so a transparent view does not stay in
                // the layout.
                ViewVisibleUtils.setVisibleGone(addAnimationView, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSetBuilder.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_oil_success_dialog;
    }

    @Override
    public void initViews(View view) {
        TextViewUtils.setText(totalOilText, "" + totalOil);
        showOilProgress(remainderOil, addOil);
    }

    /**
     * A tap anywhere on the root layout closes the dialog early.
     */
    @OnClick(R.id.id_root_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reports remainderOil + addOil, the same value the bar animation ends at, whether the
        // dialog closed by tap or by timer.
        ProgressEvent.post(userId, totalOil, remainderOil + addOil, sourceType);
    }
}
