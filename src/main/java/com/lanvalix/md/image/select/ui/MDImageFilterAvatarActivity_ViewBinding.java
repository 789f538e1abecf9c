/*
 * Binds the avatar screen's CropView on top of the base binding. On unbind it clears that field
 * before the base binding clears its own click listeners.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.utils.CropView;

public class MDImageFilterAvatarActivity_ViewBinding extends MDImageFilterBaseActivity_ViewBinding {
  private MDImageFilterAvatarActivity target;

  public MDImageFilterAvatarActivity_ViewBinding(MDImageFilterAvatarActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails fast if the layout lacks id_image_filter_cropview or if that view is not a CropView.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.id_image_filter_cropview, "field 'cropImageView'", CropView.class);
  }

  @Override
  public void unbind() {
    MDImageFilterAvatarActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    super.unbind();
  }
}
