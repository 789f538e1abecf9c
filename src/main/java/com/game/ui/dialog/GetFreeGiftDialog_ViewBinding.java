/*
 * Connects GetFreeGiftDialog to its layout. The constructor looks up each required view by id,
 * stores it in the dialog's matching field, and routes clicks on the confirm view to the dialog's
 * onClick. unbind undoes all of this in one pass and may be called only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GetFreeGiftDialog_ViewBinding implements Unbinder {
    private GetFreeGiftDialog target;

    private View confirmView;

    public GetFreeGiftDialog_ViewBinding(GetFreeGiftDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.id_loading_img, "field 'loadingImg'", MicoImageView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.id_container_layout, "field 'containerLayout'", LinearLayout.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_free_gift_title_img, "field 'titleImg'", ImageView.class);
        target.giftIconImg = Utils.findRequiredViewAsType(source, R.id.id_gift_icon_img, "field 'giftIconImg'", MicoImageView.class);
        target.giftNumText = Utils.findRequiredViewAsType(source, R.id.id_free_gift_num_text, "field 'giftNumText'", TextView.class);
        confirmView = Utils.findRequiredView(source, R.id.id_confirm_tv, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // reaches onClick once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GetFreeGiftDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingImg = null;
        target.containerLayout = null;
        target.titleImg = null;
        target.giftIconImg = null;
        target.giftNumText = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
