/*
 * Holds four views of one RecyclerView item: a name TextView, an icon ImageView, an icon click
 * view and a red tip view. The fields are package-private so that
 * InputPanel$AppPanelPlusAdapter$ViewHolder_ViewBinding can assign them.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;

public class InputPanel$AppPanelPlusAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.id_game_name_tv)
  TextView extendDescTv;
  @BindView(R.id.id_game_icon_iv)
  ImageView extendIconIv;
  @BindView(R.id.id_game_icon_click_view)
  View gameIconClickView;
  @BindView(R.id.id_red_tip_view)
  View redTipView;

  protected InputPanel$AppPanelPlusAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
