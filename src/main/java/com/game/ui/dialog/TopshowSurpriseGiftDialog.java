/*
 * Shows a wrapped surprise gift that the user must tap to open, then hands off to
 * SelectTopshowGiftDialog. show stores isSelf, showGift and the gift list on a new instance, and
 * initViews shows a localized banner only when showGift is true. Tapping the first Lottie
 * animation hides it and plays the second one once. When that animation ends, the selection dialog
 * opens with the same list and flags and this dialog closes. The back key is consumed, so the tap
 * path is the only way forward.
 */
package com.game.ui.dialog;

import android.animation.Animator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.model.topshow.TopshowGiftInfo;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;

import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

public class TopshowSurpriseGiftDialog extends FullScreenDialog {

    /**
     * The fields are set before showDialog so that initViews and the click handler see them.
     */
    public static TopshowSurpriseGiftDialog show(FragmentManager FragmentManager, boolean isSelf,boolean showGift,List<TopshowGiftInfo> list) {
        TopshowSurpriseGiftDialog dialog = new TopshowSurpriseGiftDialog();
        dialog.isSelf = isSelf;
        dialog.giftList = list;
        dialog.showGift = showGift;
        dialog.showDialog(FragmentManager);
        return dialog;

    }

    @BindView(R.id.id_surprise_gift_img)
    ImageView surpriseGiftImg;

    @BindView(R.id.id_game_gift_animation_iv_1)
    LottieAnimationView giftAnimIv1;

    @BindView(R.id.id_game_gift_animation_iv_2)
    LottieAnimationView giftAnimIv2;


    private boolean isSelf;

    /**
     * Passed untouched to SelectTopshowGiftDialog.
     */
    private List<TopshowGiftInfo> giftList;
    /**
     * Decides whether the banner is shown, and is forwarded to the selection dialog.
     */
    private boolean showGift;



    @Override
    public void initViews(View view) {

        // swallow the back key so the gift must be opened
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        if(showGift){
            // Hiding the image as INVISIBLE rather than GONE keeps its space, so the layout does
            // not shift between the two cases.
            ViewVisibleUtils.setVisibleInVisible(surpriseGiftImg, true);
            // Right-to-left layouts get the ar drawable and all others get the en one.
            if (ActivityUiUtils.isRtl(getActivity())) {
                BitmapViewUtils.setResource(surpriseGiftImg, R.drawable.surprise_gift_ar);
            }else {
                BitmapViewUtils.setResource(surpriseGiftImg, R.drawable.surprise_gift_en);
            }
        }else{
            ViewVisibleUtils.setVisibleInVisible(surpriseGiftImg, false);
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.id_game_gift_animation_iv_1})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.id_game_gift_animation_iv_1) {
            ViewVisibleUtils.setViewGone(giftAnimIv1);
            giftAnimIv2.playAnimation();
            // loop(false) makes the animation stop after one pass, so onAnimationEnd fires and the
            // flow continues.
            giftAnimIv2.loop(false);
            giftAnimIv2.addAnimatorListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewVisibleUtils.setViewGone(giftAnimIv2);
                    // Uses the activity's fragment manager because this dialog is dismissed right
                    // after; the last argument is fixed to false.
                    SelectTopshowGiftDialog.newInstance(getActivity().getSupportFragmentManager(), giftList, isSelf,showGift,false);
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_topshow_surprise_gift;
    }
}
