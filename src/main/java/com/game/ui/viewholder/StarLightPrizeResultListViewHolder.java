/*
 * Shows one prize from a star-light draw result and plays its reveal. The level picks one of three
 * backgrounds, and the count gets a day suffix for prizes that are not forever. isShow marks a
 * prize whose reveal has not run: the first bind clears it and schedules a delayed appearance and
 * sound, while later binds just show it. Each bind creates its own sound player, which a final
 * posted task releases.
 */
package com.game.ui.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.StarLightPrizeResultBean;
import com.game.util.SoundPlayer;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class StarLightPrizeResultListViewHolder extends BindingViewHolder {
    /**
     * Holds the ID from the most recent loadResource call; the release task stops whichever ID is
     * stored when it runs.
     */
    private int soundId;

    @BindView(R.id.id_prize_bg)
    View prizeBg;
    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_count_tv)
    TextView countTv;
    @BindView(R.id.id_prize_name_tv)
    TextView prizeNameTv;

    public StarLightPrizeResultListViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(StarLightPrizeResultBean prizeResultBeans, final int index, final int totalDelay) {
        // A one-element array lets the posted tasks read the player and null it out, which a
        // captured local could not allow because it must be final.
        final SoundPlayer[] players = {new SoundPlayer()};
        ViewUtil.setTag(itemView, prizeResultBeans, R.id.info_tag);
        if (CheckUtils.isNotNull(prizeResultBeans)) {
            int level = prizeResultBeans.level;
            // Level 5 and above gets the super-prize background, levels 3 and 4 the second one,
            // and anything lower the third.
            if (level >= 5) {
                prizeBg.setBackgroundResource(R.drawable.bg_super_prize);
            } else if (level >= 3) {
                prizeBg.setBackgroundResource(R.drawable.bg_ac2cd5_r8);
            } else {
                prizeBg.setBackgroundResource(R.drawable.bg_4e28cd_r8);
            }

            TextViewUtils.setText(prizeNameTv, prizeResultBeans.prizeName);
            ViewImageLoader.showSource(prizeResultBeans.prizePic, GameImageSource.ORIGIN_IMAGE, prizeImg);
            if (prizeResultBeans.isForever) {
                TextViewUtils.setText(countTv, "x " + prizeResultBeans.count);
            } else {
                TextViewUtils.setText(countTv, "x " + prizeResultBeans.count + ResourceUtils.getString2(R.string.string_day_1));
            }
            if (!prizeResultBeans.isShow) {
                ViewVisibleUtils.setVisibleInVisible(prizeBg, true);
            } else {
                // Clearing isShow on the bean means the reveal runs once per bean, not once per
                // bind.
                prizeResultBeans.isShow = false;
                // Level 3+ prizes appear one by one, 300 ms apart: index 2 shows after 2*300+200 =
                // 800 ms and pops from scale 0 past 1.2 back to 1 while fading in over 300 ms,
                // with its own sound.
                if (prizeResultBeans.level >= 3) {
                    ViewVisibleUtils.setVisibleInVisible(prizeBg, false);
                    prizeBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            soundId = players[0].loadResource(R.raw.prize_single, 1);
                            ViewVisibleUtils.setVisibleInVisible(prizeBg, true);

                            ObjectAnimator alphaAni = ObjectAnimator.ofFloat(prizeBg, "alpha", 0, 1.0f);
                            ObjectAnimator scaleAniX = ObjectAnimator.ofFloat(prizeBg, "scaleX", 0.0f, 1.2f, 1.0f);
                            ObjectAnimator scaleAniY = ObjectAnimator.ofFloat(prizeBg, "scaleY", 0.0f, 1.2f, 1.0f);
                            AnimatorSet set = new AnimatorSet();
                            set.setDuration(300);
                            set.play(alphaAni).with(scaleAniX).with(scaleAniY);
                            set.start();
                        }
                    }, index * 300 + 200);
                } else if (totalDelay > 0) {
                    // Lower prizes all appear at totalDelay + 200 ms, and only the index equal to
                    // totalDelay / 300 plays the group sound; for example, with totalDelay 900
                    // that is index 3.
                    ViewVisibleUtils.setVisibleInVisible(prizeBg, false);
                    prizeBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewVisibleUtils.setVisibleInVisible(prizeBg, true);
                        }
                    }, totalDelay + 200);
                    prizeBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (index == totalDelay / 300) {
                                soundId = players[0].loadResource(R.raw.prize_all, 1);
                            }
                        }
                    }, totalDelay);
                } else {
                    // With no delay the prize shows at once, and only index 0 plays the group
                    // sound.
                    ViewVisibleUtils.setVisibleInVisible(prizeBg, true);
                    if (index == 0) {
                        soundId = players[0].loadResource(R.raw.prize_all, 1);
                    }
                }
            }
            // At totalDelay + 500 ms this stops the stored sound, releases the player and drops
            // the reference.
            prizeBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CheckUtils.isNotNull(players[0])) {
                        players[0].stopAndRelease(soundId);
                        players[0] = null;
                    }
                }
            }, totalDelay + 500);
        }
    }


}
