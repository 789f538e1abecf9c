/*
 * Shows one room item for adding fuel to a car. bindData tags the item view with its bean, sets
 * the click listener, writes the tank capacity and loads the car image, then calls updateProgress.
 * updateProgress flashes an overlay through playAddAnimation and tints the progress bar by how
 * full the tank is. It then animates the bar from the old fuel level to the old level plus the
 * added amount, and colors the running number with the same thresholds. The fields oilAnimator and
 * remainderOilWatcher keep the last animator and text listener, so that rebinding a reused holder
 * can cancel or detach them before adding new ones.
 */
package com.game.ui.viewholder;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.AddOilMsgBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.NumberRunningDelayTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 房间内给车加油的进度展示
 */
public class AddOilInRoomViewHolder extends BindingViewHolder {
    @BindView(R.id.id_car_img)
    MicoImageView carImg;
    @BindView(R.id.id_remainder_oil_text)
    NumberRunningDelayTextView remainderOilText;
    @BindView(R.id.id_total_oil_text)
    TextView totalOilText;
    @BindView(R.id.progressbar1)
    ProgressBar progressView;
    @BindView(R.id.id_add_animation_view)
    View addAnimationView;
    /**
     * The last started progress animator, kept so the next update can cancel it; otherwise two
     * animators on a reused holder would both write to the same bar.
     */
    private ValueAnimator oilAnimator;
    /**
     * The watcher currently attached to remainderOilText, removed before a new one is added so
     * listeners do not pile up across rebinds.
     */
    private TextWatcher remainderOilWatcher;
    public AddOilInRoomViewHolder(View view) {
        super(view);
    }

    private void updateProgress(AddOilMsgBean addOilMsgBean) {
        playAddAnimation();
        // The max is set first, so every later progress value is measured against this bean's
        // capacity.
        progressView.setMax(addOilMsgBean.carMaxOil);
        // Multiplying by 1.0 forces floating division, since integer 8/100 would give 0. Below 0.1
        // is red, 0.1 to 0.3 inclusive is yellow and above 0.3 is green. With capacity 100, fuel 8
        // gives 0.08 (red), 30 gives 0.3 (yellow) and 31 gives green. This is the starting tint
        // before the animation runs.
        if (addOilMsgBean.originalCarOil * 1.0 / addOilMsgBean.carMaxOil < 0.1) {
            progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_red));
        } else if (addOilMsgBean.originalCarOil * 1.0 / addOilMsgBean.carMaxOil >= 0.1 && addOilMsgBean.originalCarOil * 1.0 / addOilMsgBean.carMaxOil <= 0.3) {
            progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_yellow));
        } else {
            progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_green));
        }

        // Cancels the animator from a previous bind, so its update listener stops writing the old
        // bean's numbers into the bar.
        if (oilAnimator != null) {
            oilAnimator.cancel();
        }
        // Animates whole numbers from the old level to the old level plus the added amount over
        // 1000 ms; an old level of 8 with 20 added runs from 8 to 28.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(addOilMsgBean.originalCarOil, addOilMsgBean.originalCarOil + addOilMsgBean.addOilCount).setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets the progress and picks the drawable again with the same bands,
                // so the color changes as the level crosses 10% and 30%. With capacity 100 the bar
                // turns yellow at 10 and stays yellow up to 28.
                progressView.setProgress((Integer) animation.getAnimatedValue());
                if ((Integer) animation.getAnimatedValue() * 1.0 / addOilMsgBean.carMaxOil < 0.1) {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_red));
                } else if ((Integer) animation.getAnimatedValue() * 1.0 / addOilMsgBean.carMaxOil >= 0.1 && (Integer) animation.getAnimatedValue() * 1.0 / addOilMsgBean.carMaxOil <= 0.3) {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_yellow));
                } else {
                    progressView.setProgressDrawable(ResourceUtils.getDrawable2(R.drawable.layer_list_progress_drawable_green));
                }
            }
        });
        valueAnimator.start();
        oilAnimator = valueAnimator;

        // Detaches the previous watcher first, so text changes for this bean are not colored
        // against the old bean's capacity.
        if (remainderOilWatcher != null) {
            remainderOilText.removeTextChangedListener(remainderOilWatcher);
        }
        // The old watcher is already removed and the new one is added only afterwards, so any text
        // change made synchronously inside this call reaches no watcher.
        remainderOilText.setContentWithColor(addOilMsgBean.originalCarOil + addOilMsgBean.addOilCount, addOilMsgBean.originalCarOil, addOilMsgBean.addOilCount);
        remainderOilWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the displayed text as an integer and colors it by its share of capacity,
                // using the same bands as the bar so the number and the bar match.
                double count2 = Integer.parseInt(s.toString()) * 1.0;
                if (count2 / addOilMsgBean.carMaxOil < 0.1) {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
                } else if (count2 / addOilMsgBean.carMaxOil >= 0.1 && count2 / addOilMsgBean.carMaxOil <= 0.3) {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.colorFFA800));
                } else {
                    remainderOilText.setTextColor(ResourceUtils.getColor2(R.color.color21CF54));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        remainderOilText.addTextChangedListener(remainderOilWatcher);
    }

    /**
     * Makes the overlay visible, then runs a 160 ms fade-in followed by a 400 ms fade-out, about
     * 560 ms in all.
     */
    private void playAddAnimation() {
        ViewVisibleUtils.setVisibleGone(addAnimationView, true);
        // fade in, then fade out, and hide the view at the end
        final ObjectAnimator animator = ObjectAnimator.ofFloat(addAnimationView, "alpha", 0.0F, 1.0F);
        animator.setDuration(160L);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(addAnimationView, "alpha", 1.0F, 0.0F);
        animator1.setDuration(400L);

        AnimatorSet builder = new AnimatorSet();
        // before() chains the fade-out so it starts only when the fade-in ends.
        builder.play(animator).before(animator1);
        builder.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewVisibleUtils.setVisibleGone(addAnimationView, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        builder.start();
    }


    /**
     * The tag and click listener are set before the null check, so a null bean still leaves the
     * item tagged (with null) and clickable, while the other views keep their earlier content.
     */
    public void bindData(AddOilMsgBean addOilMsgBean, RecyclerItemClickListener l) {
        ViewUtil.setTag(itemView, addOilMsgBean, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, l);
        if (CheckUtils.isNotNull(addOilMsgBean)) {
            // String concatenation turns the integer capacity into the label text.
            TextViewUtils.setText(totalOilText, "" + addOilMsgBean.carMaxOil);
            ViewImageLoader.showWithTransparent(addOilMsgBean.carImg, GameImageSource.ORIGIN_IMAGE, carImg);
            updateProgress(addOilMsgBean);

        }
    }


}
