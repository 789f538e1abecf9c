/*
 * Shows a received gift image with a localized banner for three seconds, then closes itself, first
 * posting an acknowledgement event when asked to. show creates the dialog, loads a sound resource
 * into a new SoundPlayer and keeps its id; dismiss stops and releases that sound. The back key is
 * consumed, so the timer or an outside dismiss is the only way out. The ack is posted only when
 * both sendResult and sendAck were true.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.util.SoundPlayer;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

public class TopshowGiftResultDialog extends FullScreenDialog {

    @BindView(R.id.id_gift_received_img)
    ImageView giftReceivedImg;

    @BindView(R.id.id_game_gift_animation_iv_1)
    LottieAnimationView giftAnimImg1;

    @BindView(R.id.id_game_gift_animation_iv_2)
    LottieAnimationView giftAnimImg2;

    @BindView(R.id.id_topshow_img)
    MicoImageView topshowImg;


    private boolean sendResult;
    private String imageUrl;
    /**
     * Set to null after release, so a later dismiss does not release it a second time.
     */
    private SoundPlayer sound;
    /**
     * Id returned by loadResource; it only has meaning while sound is non-null.
     */
    private int soundId;
    private boolean sendAck;

    /**
     * The fields are set before showDialog so initViews sees them; the sound is loaded here,
     * before any view exists.
     */
    public static TopshowGiftResultDialog show(FragmentManager FragmentManager, boolean sendResult, boolean sendAck,String imageUrl) {
        TopshowGiftResultDialog dialog = new TopshowGiftResultDialog();
        dialog.sendResult = sendResult;
        dialog.imageUrl = imageUrl;
        dialog.sendAck = sendAck;
        dialog.sound = new SoundPlayer();
        if(CheckUtils.isNotNull(dialog.sound)) {
            dialog.soundId = dialog.sound.loadResource(R.raw.received_topshow_gift, 1);
        }
        dialog.showDialog(FragmentManager);
        return dialog;

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // dismiss can run from the timer and from elsewhere; the null check and the reset make the
        // release happen only once.
        if(CheckUtils.isNotNull(sound)) {
            sound.stopAndRelease(soundId);
            sound = null;
        }
    }

    @Override
    public void initViews(View view) {
        // swallow the back key so the dialog cannot be closed early
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        ViewImageLoader.showWithTransparent(imageUrl, GameImageSource.ORIGIN_IMAGE, topshowImg);
        // Right-to-left layouts get the ar banner and all others get the en one.
        if (ActivityUiUtils.isRtl(getActivity())) {
            BitmapViewUtils.setResource(giftReceivedImg, R.drawable.gift_received_ar);
        } else {
            BitmapViewUtils.setResource(giftReceivedImg, R.drawable.gift_received_en);
        }

        // After 3000 ms, the ack is sent first if both flags are set, and the dialog is dismissed
        // afterwards.
        giftReceivedImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(sendResult && sendAck) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.TOPSHOW_GIFT_RESULT_ACK);
                }
                dismiss();
            }
        }, 3000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_topshow_gift_result;
    }
}
