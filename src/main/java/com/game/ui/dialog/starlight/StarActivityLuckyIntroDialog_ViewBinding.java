/*
 * Links StarActivityLuckyIntroDialog to its layout. The constructor resolves twelve views by id
 * into the dialog's image and text fields. It also attaches debounced click listeners to the
 * cancel view and the root layout, and both call the dialog's onClick. unbind nulls all twelve
 * fields, detaches the two listeners and clears the target, so a second call fails fast. Any view
 * added to the dialog needs a matching line in both methods, or the lookup or the cleanup misses
 * it.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StarActivityLuckyIntroDialog_ViewBinding implements Unbinder {
    private StarActivityLuckyIntroDialog target;

    /**
     * These references are kept only so unbind can remove the listeners; neither view is stored on
     * the dialog.
     */
    private View cancelView;
    private View rootLayoutView;

    public StarActivityLuckyIntroDialog_ViewBinding(StarActivityLuckyIntroDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has a different type.
        target.topIdImg = Utils.findRequiredViewAsType(source, R.id.id_top_id_img, "field 'topIdImg'", MicoImageView.class);
        target.topIDTitle = Utils.findRequiredViewAsType(source, R.id.id_topid_title, "field 'topIDTitle'", TextView.class);
        target.topidIntro = Utils.findRequiredViewAsType(source, R.id.id_topid_intro, "field 'topidIntro'", TextView.class);
        target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
        target.headframeValidImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_valid_img, "field 'headframeValidImg'", MicoImageView.class);
        target.headframeTitle = Utils.findRequiredViewAsType(source, R.id.id_headframe_title, "field 'headframeTitle'", TextView.class);
        target.headframeIntro = Utils.findRequiredViewAsType(source, R.id.id_headframe_intro_tv, "field 'headframeIntro'", TextView.class);
        target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
        target.carValidImg = Utils.findRequiredViewAsType(source, R.id.id_car_valid_img, "field 'carValidImg'", MicoImageView.class);
        target.carTitle = Utils.findRequiredViewAsType(source, R.id.id_car_title, "field 'carTitle'", TextView.class);
        target.carIntro = Utils.findRequiredViewAsType(source, R.id.id_car_intro_tv, "field 'carIntro'", TextView.class);
        target.introTv = Utils.findRequiredViewAsType(source, R.id.id_intro_tv, "field 'introTv'", TextView.class);
        // The description names only the method, because this view has no field in the dialog.
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        cancelView = view;
        // Debouncing turns several fast taps into a single onClick, and so a single dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Listening on the root layout lets a tap outside the content close the dialog through the
        // same onClick.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StarActivityLuckyIntroDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topIdImg = null;
        target.topIDTitle = null;
        target.topidIntro = null;
        target.headframeImg = null;
        target.headframeValidImg = null;
        target.headframeTitle = null;
        target.headframeIntro = null;
        target.carImg = null;
        target.carValidImg = null;
        target.carTitle = null;
        target.carIntro = null;
        target.introTv = null;

        // Detaching the listeners keeps a later tap from calling onClick on a dialog that has been
        // unbound.
        cancelView.setOnClickListener(null);
        cancelView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
