/*
 * Binds the four views of an MDNewAlbumFolderAdapter$ImageViewHolder row. The constructor finds
 * each id in the row's source view, checks the view's type and assigns the holder's field, and
 * unbind clears them again. No listeners are attached here, so unbind only has fields to null, and
 * setting target to null marks the binding as spent.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDNewAlbumFolderAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private MDNewAlbumFolderAdapter$ImageViewHolder target;

  public MDNewAlbumFolderAdapter$ImageViewHolder_ViewBinding(
      MDNewAlbumFolderAdapter$ImageViewHolder target, View source) {
    this.target = target;

    target.albumCover = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'albumCover'", MicoImageView.class);
    target.albumNameTv = Utils.findRequiredViewAsType(source, R.id.id_folder_name_tv, "field 'albumNameTv'", TextView.class);
    target.photoNumTv = Utils.findRequiredViewAsType(source, R.id.id_folder_photos_num_tv, "field 'photoNumTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MDNewAlbumFolderAdapter$ImageViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.albumNameTv = null;
    target.photoNumTv = null;
    target.rootView = null;
  }
}
