/*
 * Binds a ReceiveFreeOilDialog's icon, count text and confirm frame from its layout, and routes
 * taps on the frame to its onclick method. unbind nulls those fields and removes the listener, and
 * it may run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ReceiveFreeOilDialog_ViewBinding implements Unbinder {
    private ReceiveFreeOilDialog target;
    private View confirmFrameView;

    public ReceiveFreeOilDialog_ViewBinding(final ReceiveFreeOilDialog target, View source) {
        this.target = target;
        target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
        target.oilNumText = Utils.findRequiredViewAsType(source, R.id.id_oil_num_text, "field 'oilNumText'", TextView.class);
        // The confirm frame is both a field and a click source. It is found once as a plain View,
        // cast to FrameLayout for the field, and kept untyped for unbinding. The description names
        // both uses in any lookup error.
        View view = Utils.findRequiredView(source, R.id.id_confirm_frame, "field 'confirmFrame' and method 'onclick'");
        target.confirmFrame = Utils.castView(view, R.id.id_confirm_frame, "field 'confirmFrame'", FrameLayout.class);
        this.confirmFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveFreeOilDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.vipImg = null;
        target.oilNumText = null;
        target.confirmFrame = null;
        this.confirmFrameView.setOnClickListener(null);
        this.confirmFrameView = null;
    }
}
