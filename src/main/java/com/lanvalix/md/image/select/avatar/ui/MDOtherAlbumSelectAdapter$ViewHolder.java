/*
 * View holder for one image cell in MDOtherAlbumSelectAdapter, with an image view and a text view
 * for the selection index. Both are filled by its _ViewBinding class.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

class MDOtherAlbumSelectAdapter$ViewHolder extends BindingViewHolder {
  @BindView(R.id.id_image_iv)
  MicoImageView imageView;

  @BindView(R.id.id_select_index_tv)
  TextView selectIndexTV;

  protected MDOtherAlbumSelectAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
