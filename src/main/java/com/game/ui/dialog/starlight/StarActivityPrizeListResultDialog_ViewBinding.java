/*
 * Connects StarActivityPrizeListResultDialog's view fields and click handlers to the inflated
 * layout, and undoes this in unbind. The constructor looks up each required id in source and
 * assigns the view to the matching field on the target. The OK text and the root layout both pass
 * clicks to target.onClick through debouncing listeners. Those two views are also kept here so
 * unbind can detach their listeners.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StarActivityPrizeListResultDialog_ViewBinding implements Unbinder {
    private StarActivityPrizeListResultDialog target;

    private View okTextView;
    private View rootLayoutView;

    public StarActivityPrizeListResultDialog_ViewBinding(StarActivityPrizeListResultDialog target,
                                                         View source) {
        this.target = target;

        View view;
        target.prizeList = Utils.findRequiredViewAsType(source, R.id.id_prize_list, "field 'prizeList'", RecyclerView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_title_img, "field 'titleImg'", ImageView.class);
        // The OK text is both a field and a click source, so it is found once as a plain View,
        // cast for the field, and stored for unbind.
        view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
        target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
        okTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
        target.lightImg = Utils.findRequiredViewAsType(source, R.id.id_light_img, "field 'lightImg'", ImageView.class);
        target.starImg = Utils.findRequiredViewAsType(source, R.id.id_star_img, "field 'starImg'", MicoImageView.class);
        // The root layout has no field on the dialog and is kept only so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Works once per binding. The target is cleared first, so a second call throws
     * IllegalStateException. Afterwards every bound view field on the dialog is null.
     */
    @Override
    public void unbind() {
        StarActivityPrizeListResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prizeList = null;
        target.titleImg = null;
        target.okText = null;
        target.tipsText = null;
        target.lightImg = null;
        target.starImg = null;

        okTextView.setOnClickListener(null);
        okTextView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
