/*
 * Assigns the holder's contentImg to the required ImageView with id id_content_img inside the
 * source view, and clears that field again on unbind. The first unbind nulls target, so a second
 * unbind throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class HomePageOtherViewHolder_ViewBinding implements Unbinder {
    private HomePageOtherViewHolder target;

    public HomePageOtherViewHolder_ViewBinding(HomePageOtherViewHolder target, View source) {
        this.target = target;

        target.contentImg = Utils.findRequiredViewAsType(source, R.id.id_content_img, "field 'contentImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomePageOtherViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentImg = null;
    }
}
