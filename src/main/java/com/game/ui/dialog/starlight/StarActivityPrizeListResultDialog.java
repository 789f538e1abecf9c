/*
 * Shows a full-screen dialog that lists prize results in a three-column grid, with a light image
 * spinning behind a star image and a delayed fade-in of the OK button and tips. newInstance stores
 * the prize list and event id before showing the dialog, and initViews reads both, so they must be
 * set before the views are built. The reveal delay grows by 300 ms for each prize at level 3 or
 * higher, and the adapter is given the same value. Tapping the background or the OK text dismisses
 * the dialog, and onDestroy stops the rotation and posts a CountEvent with the event id.
 */
package com.game.ui.dialog.starlight;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.StarLightPrizeResultBean;
import com.game.model.event.CountEvent;
import com.game.ui.adapter.StarLightPrizeResultAdapter;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.GridSpacingItemDecoration;

import java.util.List;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class StarActivityPrizeListResultDialog extends FullScreenDialog {

    /**
     * Sent once through CountEvent.post from onDestroy, however the dialog was closed.
     */
    private int eventId;
    private StarLightPrizeResultAdapter adapter;
    /**
     * Set only by newInstance; initViews calls prizes.size() without a null check, so the list
     * must be supplied before the dialog shows.
     */
    private List<StarLightPrizeResultBean> prizes;
    /**
     * Kept so onDestroy can cancel the endless rotation and drop the reference.
     */
    private Animation rotateAnimation;
    @BindView(R.id.id_prize_list)
    RecyclerView prizeList;
    @BindView(R.id.id_title_img)
    ImageView titleImg;
    @BindView(R.id.id_ok_text)
    TextView  okText;
    @BindView(R.id.id_tips_text)
    TextView  tipsText;
    @BindView(R.id.id_light_img)
    ImageView lightImg;
    @BindView(R.id.id_star_img)
    MicoImageView       starImg;
    /**
     * Both fields are assigned before showDialog, so they are ready when initViews runs during the
     * show.
     */
    public static StarActivityPrizeListResultDialog newInstance(FragmentManager fragmentManager,
                                                                List<StarLightPrizeResultBean> prizes,
                                                                int eventId) {
        StarActivityPrizeListResultDialog fragment = new StarActivityPrizeListResultDialog();
        fragment.prizes = prizes;
        fragment.eventId = eventId;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_prize_result;
    }


    @Override
    public void initViews(View view) {
        getDialog().getWindow()
                   .setWindowAnimations(R.style.DialogInStyle);
        // The delay is in milliseconds, adding 300 for each prize at level 3 or above. For
        // example, levels [1, 3, 5, 2] match twice, so time is 600 and the OK text and tips appear
        // 600 ms after setup.
        int time = 0;
        for (int i = 0; i < prizes.size(); i++) {
            StarLightPrizeResultBean data = prizes.get(i);
            if (data.level >= 3) {
                time += 300;
            }
        }

        // The adapter gets the same delay that controls the button reveal below.
        adapter = new StarLightPrizeResultAdapter(getActivity(), time);
        // The 5 dp spacing and three columns match the three-span GridLayoutManager built below.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(getContext(), 3, ResourceUtils.dpToPxRounded(5.0f));
        decoration.setFirstRowTopSpacing(ResourceUtils.dpToPxRounded(5.0f));
        decoration.setRowTopSpacing(ResourceUtils.dpToPxRounded(12.0f));
        // The 98 dp bottom spacing is passed together with the prize count.
        decoration.setBottomSpacing(ResourceUtils.dpToPxRounded(98.0f), prizes.size());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        prizeList.setLayoutManager(layoutManager);
        prizeList.addItemDecoration(decoration);
        prizeList.setAdapter(adapter);

        adapter.updateDatas(prizes);
        // Turns a full circle around the view's own centre (pivot 0.5, 0.5 relative to itself), at
        // linear speed and 4 s per turn, restarting without end until onDestroy cancels it.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(4000L);//设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnimation.setRepeatMode(Animation.RESTART);
        lightImg.setAnimation(rotateAnimation);

        BitmapViewUtils.loadResourceUri(R.drawable.star_star, starImg);


        // With no prize at level 3 or higher the buttons show at once. Otherwise they are hidden,
        // then shown after the delay and faded from alpha 0 to 1 over 200 ms.
        if (time > 0) {
            ViewVisibleUtils.setVisibleInVisible(false, okText, tipsText);
            // Posting on okText runs the reveal on the UI thread.
            okText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleInVisible(true, okText, tipsText);
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(okText, "alpha", 0f, 1f);
                    animator1.setDuration(200L);
                    animator1.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(tipsText, "alpha", 0f, 1f);
                    animator2.setDuration(200L);
                    animator2.start();
                }
            }, time);
        } else {
            ViewVisibleUtils.setVisibleInVisible(true, okText, tipsText);
        }

        // The title image is chosen by layout direction, with one drawable for right-to-left and
        // another for left-to-right.
        if (ActivityUiUtils.isRtl(getActivity())) {
            BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.bg_prize_tilte_img_ar);
        } else {
            BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.bg_prize_tilte_img_er);
        }
    }


    /**
     * Both ids fall through to a single dismiss, so tapping the background or OK closes the dialog
     * the same way.
     */
    @OnClick({R.id.id_root_layout, R.id.id_ok_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_ok_text:
                dismiss();
                break;
        }
    }

    /**
     * The rotation is cancelled and cleared first, then the event id is posted on every destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (CheckUtils.isNotNull(rotateAnimation)) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        CountEvent.post(eventId);
    }

}
