/*
 * Binds the camera cell view onto ViewHolder by id and clears it on unbind. findViewById leaves
 * the field null when the layout lacks the id, which bindTakePhoto checks.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.game.friends.android.R;

public class MDAlbumSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDAlbumSelectAdapter.ViewHolder holder;

  public MDAlbumSelectAdapter$ViewHolder_ViewBinding(MDAlbumSelectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.takePhotoLayout = source.findViewById(R.id.id_content_lv);
  }

  @Override
  public void unbind() {
    MDAlbumSelectAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes a second unbind throw.
    this.holder = null;

    holder.takePhotoLayout = null;
  }
}
