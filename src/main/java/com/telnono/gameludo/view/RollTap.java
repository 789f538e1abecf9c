/*
 * Roll button panel for the local player: an avatar, a countdown LudoTicker, a tap button and a
 * guide tip. startTimer runs one ProgressTimer at a time against the ticker. A tap on the button
 * tells the FinishListener, hides the guide and hides the whole panel, so the caller must make the
 * panel visible again for the next turn.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gameludo.R;
import com.telnono.gameludo.model.FinishListener;

public class RollTap extends FrameLayout implements View.OnClickListener {

    private ImageView tapButton;
    private SimpleDraweeView avatarView;
    private LudoTicker ticker;
    private ProgressTimer timer;
    private FinishListener tabClickListener;
    private GuideTip guideTip;

    public RollTap(Context context) {
        super(context);
        init(context);
    }

    public RollTap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.roll_layout, this);
        guideTip = (GuideTip) view.findViewById(R.id.guide_toss);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar);
        ticker = (LudoTicker) view.findViewById(R.id.ticker);
        tapButton = (ImageView) view.findViewById(R.id.tap);
        tapButton.setOnClickListener(this);
    }

    public void hideGuide(){
        guideTip.setVisibility(GONE);
    }

    public void showTip(String tip){
        guideTip.setText(tip);
        guideTip.setVisibility(VISIBLE);
    }

    /**
     * duration is in seconds. Any running timer is cancelled first, and after the first 100 ms
     * tick the progress is the elapsed time rather than passed.
     */
    public void startTimer(int duration, float passed){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        ticker.setVisibility(VISIBLE);
        ticker.setMax(duration);
        ticker.setProgress(passed);
        timer = new ProgressTimer(duration * 1000, 100, ticker);
        timer.start();
    }

    private static class ProgressTimer extends CountDownTimer {

        private LudoTicker ticker;

        public ProgressTimer(long millisInFuture, long countDownInterval, LudoTicker ticker) {
            super(millisInFuture, countDownInterval);
            this.ticker = ticker;
            this.ticker.setVisibility(VISIBLE);
        }

        @Override
        public void onFinish() {
            this.ticker.setVisibility(GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Dividing by 1000.0f keeps fractions: max 15 with 3200 ms left gives progress 11.8.
            this.ticker.setProgress(this.ticker.getMax() - millisUntilFinished / 1000.0f);
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tap){
            if (tabClickListener != null){
                tabClickListener.onFinish();
                // The guide is hidden only when a listener exists, but the panel hides either way.
                hideGuide();
            }
            setVisibility(View.GONE);
        }
    }

    public void setAvatar(String url){
        avatarView.setImageURI(url);
    }

    public void setBoardColor(int boardColor){
        // Preconditions.checkNotNull throws if the avatar hierarchy has no rounding params, so the
        // layout must give the avatar rounding. The border is 2 dp wide in the given colour, and
        // the image is scaled down to fit inside it.
        avatarView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        RoundingParams roundingParams =
                Preconditions.checkNotNull(avatarView.getHierarchy().getRoundingParams());
        roundingParams.setBorder(boardColor, DisplayUtils.dpToPx(getContext(), 2.0F));
        roundingParams.setScaleDownInsideBorders(true);
        avatarView.getHierarchy().setRoundingParams(roundingParams);
    }

    public void setTabClickListener(FinishListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
