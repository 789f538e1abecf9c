/*
 * Connects AddOilInRoomViewHolder's five view fields to views in the source layout by id, and
 * clears them on unbind. Each lookup requires the id to exist, so a layout that lacks one, or
 * holds a view of the wrong class, fails in the constructor with the quoted field name.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.NumberRunningDelayTextView;

public class AddOilInRoomViewHolder_ViewBinding implements Unbinder {
    private AddOilInRoomViewHolder target;

    public AddOilInRoomViewHolder_ViewBinding(AddOilInRoomViewHolder target, View source) {
        this.target = target;

        target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
        target.remainderOilText = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_text, "field 'remainderOilText'", NumberRunningDelayTextView.class);
        target.totalOilText = Utils.findRequiredViewAsType(source, R.id.id_total_oil_text, "field 'totalOilText'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressView'", ProgressBar.class);
        // addAnimationView is a plain View, so it is looked up without a class check.
        target.addAnimationView = Utils.findRequiredView(source, R.id.id_add_animation_view, "field 'addAnimationView'");
    }

    @Override
    public void unbind() {
        AddOilInRoomViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes unbind work only once; a second call finds null
        // and throws.
        this.target = null;

        target.carImg = null;
        target.remainderOilText = null;
        target.totalOilText = null;
        target.progressView = null;
        target.addAnimationView = null;
    }
}
