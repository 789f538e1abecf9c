/*
 * Shows the two teams' small and big scores, the game mode and the hok suit icon and avatar. The
 * constructor inflates balo_score_board and reads each big-score AnimationDrawable, which sets
 * frame 0 and one-shot play. The update methods play that frame animation and a scale pulse on a
 * big score, then change its number 100 ms later. The mode setters switch the visibility of the
 * hok and sun views as a group.
 */
package com.telnono.gamebaloot.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamebaloot.R;

public class ScoreBoard extends FrameLayout {
    private View rootView;

    private TextView hokModeText;
    private TextView sunModeText;

    private TextView usSmallScore;
    private TextView themSmallScore;
    private TextView usBigScore;
    private TextView themBigScore;

    private ImageView hokIcon;
    private SimpleDraweeView hokAvatar;

    private ImageView usBigAnim;
    private ImageView themBigAnim;

    private AnimationDrawable usAnimDrawable;
    private AnimationDrawable themAnimDrawable;

    private AnimatorSet animatorSet;

    /**
     * Set only through setHokAvatar; it stays 0 until that is called.
     */
    private int hokIndex;

    public ScoreBoard(Context context) {
        super(context);
        initViews(context);
    }

    public ScoreBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.balo_score_board, this);

        hokModeText = (TextView) rootView.findViewById(R.id.mode_hok);
        sunModeText = (TextView) rootView.findViewById(R.id.mode_sun);

        usSmallScore = (TextView) rootView.findViewById(R.id.score_us_small);
        themSmallScore = (TextView) rootView.findViewById(R.id.score_them_small);
        usBigScore = (TextView) rootView.findViewById(R.id.score_us_big);
        themBigScore = (TextView) rootView.findViewById(R.id.score_them_big);

        hokIcon = (ImageView) rootView.findViewById(R.id.ic_hok);
        hokAvatar = (SimpleDraweeView) rootView.findViewById(R.id.hokomo_avatar);

        usBigAnim = (ImageView)rootView.findViewById(R.id.score_us_big_anim);
        themBigAnim = (ImageView)rootView.findViewById(R.id.score_them_big_anim);

        // The cast requires the image in score_us_big_anim to be an AnimationDrawable, or
        // construction throws a ClassCastException.
        usAnimDrawable = (AnimationDrawable)usBigAnim.getDrawable();
        usAnimDrawable.selectDrawable(0);
        usAnimDrawable.setOneShot(true);

        themAnimDrawable = (AnimationDrawable)themBigAnim.getDrawable();
        themAnimDrawable.selectDrawable(0);
        themAnimDrawable.setOneShot(true);
    }

    /**
     * Each pass scales 1.0, 1.1, 1.2 and back to 1.0 over 300 ms; one repeat makes it 600 ms,
     * ending at normal size. A new set replaces the field each call, and a set already running is
     * not stopped.
     */
    private void pulseView(TextView view) {
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.2f, 1.0f)
                .setDuration(300);
        scaleXAnim.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnim.setRepeatCount(1);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.2f, 1.0f)
                .setDuration(300);
        scaleYAnim.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnim.setRepeatCount(1);

        animatorSet.play(scaleXAnim).with(scaleYAnim);
        animatorSet.start();
    }

    /**
     * Hok mode shows the avatar, the suit icon and the hok label and hides the sun label; the
     * other mode does the reverse.
     */
    private void applyModeVisibility(boolean isHok) {
        if (isHok) {
            hokAvatar.setVisibility(VISIBLE);
            hokIcon.setVisibility(VISIBLE);
            hokModeText.setVisibility(VISIBLE);
            sunModeText.setVisibility(GONE);
        } else {
            hokAvatar.setVisibility(GONE);
            hokIcon.setVisibility(GONE);
            hokModeText.setVisibility(GONE);
            sunModeText.setVisibility(VISIBLE);
        }
    }

    public int getHokIndex() {
        return hokIndex;
    }

    public void resetScores() {
        usBigScore.setText("0");
        themBigScore.setText("0");
        usSmallScore.setText("0");
        themSmallScore.setText("0");
    }

    public void setAvatarUri(String url) {
        hokAvatar.setImageURI(url);
    }

    /**
     * Same suit codes as ProjectCard: 1 diamond, 2 club, 3 heart and 4 spade. Any other value
     * leaves the icon unchanged.
     */
    public void setHok(int pokerMini) {
        switch (pokerMini) {
            case 1:
                hokIcon.setImageResource(R.drawable.ic_hok_diamond);
                break;
            case 2:
                hokIcon.setImageResource(R.drawable.ic_hok_club);
                break;
            case 3:
                hokIcon.setImageResource(R.drawable.ic_hok_heart);
                break;
            case 4:
                hokIcon.setImageResource(R.drawable.ic_hok_spade);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike setAvatarUri, this also records the index returned by getHokIndex.
     */
    public void setHokAvatar(String url, int hokIndex) {
        this.hokIndex = hokIndex;
        hokAvatar.setImageURI(url);
    }

    public void setHokMode() {
        applyModeVisibility(true);
    }

    public void setNoneMode() {
        applyModeVisibility(false);
        // After the sun setup, this hides the sun label too, so all four mode views end up hidden.
        sunModeText.setVisibility(GONE);
    }

    public void setSunMode() {
        applyModeVisibility(false);
    }

    public void setThemBig(String score) {
        themBigScore.setText(score);
    }

    public void setThemSmall(String score) {
        themSmallScore.setText(score);
    }

    public void setUsBig(String score) {
        usBigScore.setText(score);
    }

    public void setUsSmall(String score) {
        usSmallScore.setText(score);
    }

    public void updateUsBigScore(long delay, int score) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // AnimationDrawable.start() does nothing while the animation is running, so the
                // animation is stopped and reset to frame 0 before it restarts from the beginning.
                usAnimDrawable.stop();

                usAnimDrawable = (AnimationDrawable)usBigAnim.getDrawable();
                usAnimDrawable.selectDrawable(0);
                usAnimDrawable.setOneShot(true);

                usAnimDrawable.start();

                pulseView(usBigScore);
            }
        }, delay);

        // The number changes 100 ms into the pulse. With a delay of 500, the animation starts at
        // 500 ms, the text changes at 600 ms and the pulse ends at 1100 ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                usBigScore.setText(score+"");
            }
        }, delay+100);
    }

    /**
     * Same timing as updateUsBigScore, applied to the other team's big score and its frame
     * animation.
     */
    public void updateThemBigScore(long delay, int score) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                themAnimDrawable.stop();

                themAnimDrawable = (AnimationDrawable)themBigAnim.getDrawable();
                themAnimDrawable.selectDrawable(0);
                themAnimDrawable.setOneShot(true);

                themAnimDrawable.start();

                pulseView(themBigScore);
            }
        }, delay);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                themBigScore.setText(score+"");
            }
        }, delay+100);
    }
}
