/*
 * Fills the four view fields of TopshowGiftResultDialog from its layout and clears them on unbind.
 * No click handlers are attached, so unbind only has fields to null. Each lookup is required, so a
 * missing id or a view of another type fails in the constructor.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TopshowGiftResultDialog_ViewBinding implements Unbinder {
    private TopshowGiftResultDialog target;

    public TopshowGiftResultDialog_ViewBinding(TopshowGiftResultDialog target, View source) {
        this.target = target;

        target.giftReceivedImg = Utils.findRequiredViewAsType(source, R.id.id_gift_received_img, "field 'giftReceivedImg'", ImageView.class);
        target.giftAnimImg1 = Utils.findRequiredViewAsType(source, R.id.id_game_gift_animation_iv_1, "field 'giftAnimImg1'", LottieAnimationView.class);
        target.giftAnimImg2 = Utils.findRequiredViewAsType(source, R.id.id_game_gift_animation_iv_2, "field 'giftAnimImg2'", LottieAnimationView.class);
        target.topshowImg = Utils.findRequiredViewAsType(source, R.id.id_topshow_img, "field 'topshowImg'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        TopshowGiftResultDialog target = this.target;
        // Guards against a second unbind, because the first call cleared target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.giftReceivedImg = null;
        target.giftAnimImg1 = null;
        target.giftAnimImg2 = null;
        target.topshowImg = null;
    }
}
