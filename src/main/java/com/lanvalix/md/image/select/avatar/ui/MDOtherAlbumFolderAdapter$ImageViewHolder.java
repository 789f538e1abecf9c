/*
 * View holder for one album folder row in MDOtherAlbumFolderAdapter, with the same four view ids
 * as the other folder holder: cover image, folder name, photo count and root layout. The matching
 * _ViewBinding class fills its fields.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

class MDOtherAlbumFolderAdapter$ImageViewHolder extends BindingViewHolder {
  @BindView(R.id.id_user_avatar_iv)
  MicoImageView albumCover;
  @BindView(R.id.id_folder_name_tv)
  TextView albumNameTv;
  @BindView(R.id.id_folder_photos_num_tv)
  TextView photoNumTv;
  @BindView(R.id.id_root_view)
  LinearLayout rootView;

  protected MDOtherAlbumFolderAdapter$ImageViewHolder(View itemView) {
    super(itemView);
  }
}
