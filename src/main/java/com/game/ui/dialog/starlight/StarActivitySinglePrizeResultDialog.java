/*
 * Shows the result of a single star-light prize draw as an animated full-screen dialog. The result
 * bean and event id are set by createWithPrize before the dialog is shown, and initViews reads
 * them to pick the background tier, count text, name and image. Two delayed posts stage the
 * reveal: at 200 ms a sound loads and the prize card pops in, and at 500 ms the OK and tips texts
 * fade in. onDestroy stops the spinning light, posts a CountEvent with the stored event id and
 * releases the sound player.
 */
package com.game.ui.dialog.starlight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.StarLightPrizeResultBean;
import com.game.model.event.CountEvent;
import com.game.util.SoundPlayer;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class StarActivitySinglePrizeResultDialog extends FullScreenDialog{
    @BindView(R.id.id_prize_bg)
    View prizeBg;
    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_count_tv)
    TextView countTv;
    @BindView(R.id.id_ok_text)
    TextView okText;
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_title_img)
    ImageView titleImg;
    @BindView(R.id.id_light_img)
    ImageView lightImg;
    @BindView(R.id.id_star_img)
    MicoImageView starImg;
    @BindView(R.id.id_prize_name_tv)
    TextView prizeNameTv;

    /**
     * Set only through createWithPrize; initViews dereferences it without a null check.
     */
    private StarLightPrizeResultBean prizeResult;
    private int eventId;
    private Animation rotateAnim;
    /**
     * Created in initViews and nulled in onDestroy; the delayed runnable checks it to tell whether
     * the dialog is already gone.
     */
    private SoundPlayer soundPlayer;
    /**
     * Holds the id returned when the sound loads, so onDestroy can stop and release that sound.
     */
    private int soundId;

    /**
     * Fields are assigned before showDialog so they are ready when initViews runs.
     */
    public static StarActivitySinglePrizeResultDialog createWithPrize(FragmentManager fragmentManager, StarLightPrizeResultBean result, int eventId) {
        StarActivitySinglePrizeResultDialog dialog = new StarActivitySinglePrizeResultDialog();
        dialog.prizeResult = result;
        dialog.eventId = eventId;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        getDialog().getWindow().setWindowAnimations(R.style.DialogInStyle);

        soundPlayer = new SoundPlayer();

        // Three background tiers by level: 5 or above, 3 to 4, and below 3; for example, level 4
        // fails the first test and takes the second background.
        if(prizeResult.level >= 5) {
            prizeBg.setBackgroundResource(R.drawable.bg_super_prize);
        }else if(prizeResult.level >= 3) {
            prizeBg.setBackgroundResource(R.drawable.bg_ac2cd5_r8);
        }else{
            prizeBg.setBackgroundResource(R.drawable.bg_4e28cd_r8);
        }

        // Permanent prizes show only the count, as "x 3"; others append the localized day string
        // after the count.
        if (prizeResult.isForever) {
            TextViewUtils.setText(countTv, "x " + prizeResult.count);
        } else {
            TextViewUtils.setText(countTv, "x " + prizeResult.count + ResourceUtils.getString2(R.string.string_day_1));
        }
        TextViewUtils.setText(prizeNameTv, prizeResult.prizeName);

        // One full turn every 4 seconds about the view's centre, at constant speed, restarting
        // indefinitely until onDestroy cancels it.
        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        rotateAnim.setDuration(4000);//设置动画持续周期
        rotateAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnim.setRepeatMode(Animation.RESTART);
        lightImg.setAnimation(rotateAnim);

        BitmapViewUtils.loadResourceUri(R.drawable.star_star, starImg);

        ViewImageLoader.showSource(prizeResult.prizePic, GameImageSource.ORIGIN_IMAGE, prizeImg);

        okText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // onDestroy nulls the player, so a dialog closed within the first 200 ms skips the
                // sound and the animation.
                if (soundPlayer == null) {
                    return;
                }
                soundId = soundPlayer.loadResource(R.raw.prize_single, 1);
                ViewVisibleUtils.setVisibleInVisible(prizeBg, true);

                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(prizeBg, "alpha", 0,1);
                // Scaling 0 to 1.2 to 1 over the 300 ms set duration gives a slight overshoot
                // before settling at full size.
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(prizeBg, "scaleX", 0,1.2f,1);
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(prizeBg, "scaleY", 0,1.2f,1);

                AnimatorSet animSet = new AnimatorSet();
                animSet.setDuration(300);
                animSet.play(alphaAnim).with(scaleXAnim).with(scaleYAnim);
                animSet.start();
            }
        }, 200);


        // The texts are hidden at once so they can fade in when the 500 ms runnable runs.
        ViewVisibleUtils.setVisibleInVisible(false, okText, tipsText);
        okText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleInVisible(true, okText, tipsText);

                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(okText, "alpha", 0,1);
                alphaAnim.setDuration(200);
                alphaAnim.start();

                alphaAnim = ObjectAnimator.ofFloat(tipsText, "alpha", 0,1);
                alphaAnim.setDuration(200);
                alphaAnim.start();
            }
        }, 500);

        // Picks the title image variant that matches the layout direction of the hosting activity.
        if (ActivityUiUtils.isRtl(getActivity())) {
            BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.bg_prize_tilte_img_ar);
        } else {
            BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.bg_prize_tilte_img_er);
        }
    }

    @OnClick({R.id.id_ok_text, R.id.id_root_layout})
    public void onClick(View view) {
        // Tapping the OK text or anywhere on the root layout closes the dialog.
        switch (view.getId()) {
            case R.id.id_ok_text:
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the infinite rotation from running after the view is torn down.
        if (CheckUtils.isNotNull(rotateAnim)) {
            rotateAnim.cancel();
            rotateAnim = null;
        }
        // Posted on every destroy, however the dialog was closed.
        CountEvent.post(eventId);

        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_single_prize_result;
    }
}
