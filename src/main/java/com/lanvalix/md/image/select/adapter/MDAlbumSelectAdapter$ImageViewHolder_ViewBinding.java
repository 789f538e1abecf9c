/*
 * Binds the image cell's image, index badge and video time views onto ImageViewHolder after the
 * parent binding fills takePhotoLayout. A missing id or a wrong view type makes
 * findRequiredViewAsType throw. unbind clears these fields, then calls the parent's unbind, and
 * throws if called a second time.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDAlbumSelectAdapter$ImageViewHolder_ViewBinding extends MDAlbumSelectAdapter$ViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's holder field so each level can null its own reference.
   */
  private MDAlbumSelectAdapter.ImageViewHolder holder2;

  public MDAlbumSelectAdapter$ImageViewHolder_ViewBinding(MDAlbumSelectAdapter.ImageViewHolder holder, View source) {
    super(holder, source);
    this.holder2 = holder;
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.id_image_iv, "field 'imageView'", MicoImageView.class);
    holder.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
    holder.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_video_time_tv, "field 'videoTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDAlbumSelectAdapter.ImageViewHolder holder = this.holder2;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder2 = null;

    holder.imageView = null;
    holder.selectIndexTV = null;
    holder.videoTimeTv = null;
    super.unbind();
  }
}
