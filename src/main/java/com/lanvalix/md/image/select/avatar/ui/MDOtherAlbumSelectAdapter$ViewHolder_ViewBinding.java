/*
 * Binds the image view and the selection-index text of an MDOtherAlbumSelectAdapter$ViewHolder by
 * id in the constructor and clears both in unbind. A missing or mistyped view makes construction
 * throw, and a second unbind throws because target is already null.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDOtherAlbumSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDOtherAlbumSelectAdapter$ViewHolder target;

  public MDOtherAlbumSelectAdapter$ViewHolder_ViewBinding(
      MDOtherAlbumSelectAdapter$ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_image_iv, "field 'imageView'", MicoImageView.class);
    // The index text is bound together with the image, so every cell has both views or binding
    // fails.
    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MDOtherAlbumSelectAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectIndexTV = null;
  }
}
