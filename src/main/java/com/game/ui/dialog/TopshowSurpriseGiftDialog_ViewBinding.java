/*
 * Binds the banner image and both Lottie views of TopshowSurpriseGiftDialog, and routes clicks on
 * the first animation view to onclick. Only that view gets a listener, so it alone is kept in a
 * field for unbind to detach. Every view is required; a missing id or a view of another type fails
 * in the constructor. unbind clears the three fields and the listener, and throws if called a
 * second time.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;

public class TopshowSurpriseGiftDialog_ViewBinding implements Unbinder {
    private TopshowSurpriseGiftDialog target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View giftAnimIv1View;

    public TopshowSurpriseGiftDialog_ViewBinding(TopshowSurpriseGiftDialog target, View source) {
        this.target = target;

        View view;
        target.surpriseGiftImg = Utils.findRequiredViewAsType(source, R.id.id_surprise_gift_img, "field 'surpriseGiftImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_game_gift_animation_iv_1, "field 'giftAnimIv1' and method 'onclick'");
        // The view found for the click binding is the same one that is cast into giftAnimIv1.
        target.giftAnimIv1 = Utils.castView(view, R.id.id_game_gift_animation_iv_1, "field 'giftAnimIv1'", LottieAnimationView.class);
        giftAnimIv1View = view;
        // Debounced so a fast double tap reaches onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.giftAnimIv2 = Utils.findRequiredViewAsType(source, R.id.id_game_gift_animation_iv_2, "field 'giftAnimIv2'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        TopshowSurpriseGiftDialog target = this.target;
        // target is cleared below, so a repeated unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surpriseGiftImg = null;
        target.giftAnimIv1 = null;
        target.giftAnimIv2 = null;

        // Detaching the listener removes the view's reference back to the dialog.
        giftAnimIv1View.setOnClickListener(null);
        giftAnimIv1View = null;
    }
}
