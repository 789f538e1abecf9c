/*
 * Binds NameplateItemViewHolder's seven fields to views found in source by id. Every lookup is
 * required, so a missing id or a view of the wrong class throws IllegalStateException during
 * construction. unbind drops the holder reference and nulls all seven fields, and a second unbind
 * throws.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class NameplateItemViewHolder_ViewBinding implements Unbinder {
    private NameplateItemViewHolder target;

    public NameplateItemViewHolder_ViewBinding(NameplateItemViewHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", FrameLayout.class);
        target.wearingText = Utils.findRequiredViewAsType(source, R.id.id_wearing_text, "field 'wearingText'", MicoTextView.class);
        // userNameTv is checked against StreamerTextView, so the view at id_name_text must be that
        // class or a subclass, or the lookup throws.
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'userNameTv'", StreamerTextView.class);
        target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
        target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        NameplateItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the throw above.
        this.target = null;

        target.rootView = null;
        target.wearingText = null;
        target.userNameTv = null;
        target.nameplateRightImg = null;
        target.nameplateLeftImg = null;
        target.nameplateTopImg = null;
        target.nameplateBgImg = null;
    }
}
