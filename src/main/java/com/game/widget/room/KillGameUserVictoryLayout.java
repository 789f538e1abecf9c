/*
 * Shows a full-size panel announcing which side won, with a title text and a winner image, then
 * hides it after a delay. All four constructors call initView, and initView calls init. init binds
 * the Butter Knife fields only while titleText is still null. showVictoryUser calls init again, so
 * binding is retried if no child views existed at construction time. The pending hide is stored in
 * hideRunnable, so a new show cancels the earlier timer before starting its own.
 */
package com.game.widget.room;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameUserVictoryLayout extends FrameLayout {

    @BindView(R.id.id_title_text)
    TextView titleText;
    @BindView(R.id.id_winner_user_img)
    ImageView winnerUserImg;

    /**
     * Holds the last scheduled hide so the next showVictoryUser can cancel it; it is posted on
     * winnerUserImg and stays unset if that view is never bound.
     */
    private Runnable hideRunnable;

    public KillGameUserVictoryLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public KillGameUserVictoryLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameUserVictoryLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public KillGameUserVictoryLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * titleText doubles as the flag for whether binding has happened. Lookups are optional, so
     * binding too early just leaves nulls, and the next call tries again.
     */
    private void init(){
        if(CheckUtils.isNull(titleText)) {
            ButterKnife.bind(this);
        }
    }

    public void hideVictoryUser(){
        ViewVisibleUtils.setVisibleGone(this,false);
    }

    public void initView(){
        init();
    }

    /**
     * goodMan selects one of two title and image pairs. delayShowTime is in milliseconds, as
     * postDelayed expects, and it counts from this call.
     */
    public void showVictoryUser(boolean goodMan, int delayShowTime) {
        init();
        ViewVisibleUtils.setVisibleGone(this,true);
        if(goodMan) {
            TextViewUtils.setText(titleText,R.string.string_good_man_victory);
            BitmapViewUtils.loadBitmapInto(winnerUserImg,R.drawable.kill_good_man_victory);
        }else {
            TextViewUtils.setText(titleText,R.string.string_killer_victory);
            BitmapViewUtils.loadBitmapInto(winnerUserImg,R.drawable.kill_kill_man_victory);
        }

        // A hide is scheduled only when the image view is bound; otherwise the panel stays visible
        // until hideVictoryUser is called directly.
        if(CheckUtils.isNotNull(winnerUserImg)) {
            // Removing the earlier hide makes the latest delay win. For example, show with 3000
            // and then show with 5000 one second later hides the panel at 6 s, not at 3 s.
            winnerUserImg.removeCallbacks(hideRunnable);
            winnerUserImg.postDelayed(hideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideVictoryUser();
                }
            },delayShowTime);
        }
    }

}
