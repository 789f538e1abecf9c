/*
 * Binds the single-prize result dialog: it assigns each of its nine view fields from the inflated
 * layout and routes taps on the OK text and the root layout to its onClick. Fields are written
 * straight onto the dialog, so those fields must not be private. unbind reverses all of this, and
 * a second call throws.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StarActivitySinglePrizeResultDialog_ViewBinding implements Unbinder {
    private StarActivitySinglePrizeResultDialog target;

    private View view2131297995;
    private View view2131298201;

    public StarActivitySinglePrizeResultDialog_ViewBinding(final StarActivitySinglePrizeResultDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent, and the typed variants also check that the view
        // has the expected class.
        target.prizeBg = Utils.findRequiredView(source, R.id.id_prize_bg, "field 'prizeBg'");
        target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'countTv'", TextView.class);
        // The OK text is both a field and a click target, so it is found once, cast for the field,
        // and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
        target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
        // Kept so unbind can detach this listener later.
        view2131297995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_title_img, "field 'titleImg'", ImageView.class);
        target.lightImg = Utils.findRequiredViewAsType(source, R.id.id_light_img, "field 'lightImg'", ImageView.class);
        target.starImg = Utils.findRequiredViewAsType(source, R.id.id_star_img, "field 'starImg'", MicoImageView.class);
        target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.id_prize_name_tv, "field 'prizeNameTv'", TextView.class);
        // The root layout only takes clicks and has no matching field, so it is only found, never
        // cast.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        view2131298201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is already null.
        StarActivitySinglePrizeResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to views that are being torn down.
        target.prizeBg = null;
        target.prizeImg = null;
        target.countTv = null;
        target.okText = null;
        target.tipsText = null;
        target.titleImg = null;
        target.lightImg = null;
        target.starImg = null;
        target.prizeNameTv = null;

        // Detaching the listeners breaks the views' references back to the dialog.
        view2131297995.setOnClickListener(null);
        view2131297995 = null;
        view2131298201.setOnClickListener(null);
        view2131298201 = null;
    }
}
