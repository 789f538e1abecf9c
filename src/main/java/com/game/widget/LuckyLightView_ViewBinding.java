/*
 * A ButterKnife binding for LuckyLightView: the constructor looks up its three required child
 * views by id inside the source view and stores them in the target's fields, and unbind clears
 * those fields. The single-argument constructor uses the target itself as the source.
 */
package com.game.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class LuckyLightView_ViewBinding implements Unbinder {
    private LuckyLightView target;

    public LuckyLightView_ViewBinding(LuckyLightView target) {
        this(target, target);
    }

    public LuckyLightView_ViewBinding(LuckyLightView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted text
        // names the field in that error.
        target.lightImg = Utils.findRequiredViewAsType(source, R.id.id_light_img, "field 'lightImg'", MicoImageView.class);
        target.lightBottomImg = Utils.findRequiredViewAsType(source, R.id.id_light_bottom_img, "field 'lightBottomImg'", ImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.id_light_name_text, "field 'nameText'", TextView.class);
    }

    @Override
    public void unbind() {
        LuckyLightView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before nulling the fields marks the binding as spent.
        this.target = null;

        target.lightImg = null;
        target.lightBottomImg = null;
        target.nameText = null;
    }
}
