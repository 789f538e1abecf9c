/*
 * Butter Knife binding for an image page's view holder. It looks up the full image, thumbnail,
 * progress bar, limit view and upload text in the inflated page and stores them in the holder, and
 * unbind clears them again. Every lookup is optional, so a page layout lacking one of these ids
 * leaves that field null instead of failing.
 */
package com.lanvalix.md.image.browser.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.photodraweeview.PhotoDraweeView;

public class MDImageBrowserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MDImageBrowserAdapter.ViewHolder target;

    public MDImageBrowserAdapter$ViewHolder_ViewBinding(MDImageBrowserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.picShowIV = Utils.findOptionalViewAsType(source, R.id.item_image_pager_iv, "field 'picShowIV'", PhotoDraweeView.class);
        target.thumbIV = Utils.findOptionalViewAsType(source, R.id.item_image_pager_iv_default, "field 'thumbIV'", MicoImageView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.item_image_pager_loading, "field 'progressBar'", ProgressBar.class);
        // Plain findViewById also returns null for a missing id, which matches the optional
        // lookups above.
        target.imageShowLimitView = source.findViewById(R.id.item_image_show_limit_view);
        target.avatarUploadTv = source.findViewById(R.id.id_profile_avatar_upload_tv);
    }

    @Override
    public void unbind() {
        MDImageBrowserAdapter.ViewHolder target = this.target;
        // Throws on a second unbind because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picShowIV = null;
        target.thumbIV = null;
        target.progressBar = null;
        target.imageShowLimitView = null;
        target.avatarUploadTv = null;
    }
}
