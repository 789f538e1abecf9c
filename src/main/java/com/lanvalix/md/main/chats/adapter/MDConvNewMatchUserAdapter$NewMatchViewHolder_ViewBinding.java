/*
 * Fills the new-match holder's avatar, red tip and more-icon fields from its item view and clears
 * them on unbind. Each lookup is required, so a missing id or a view of another class throws while
 * binding.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDConvNewMatchUserAdapter$NewMatchViewHolder_ViewBinding implements Unbinder {
  private MDConvNewMatchUserAdapter.NewMatchViewHolder target;

  public MDConvNewMatchUserAdapter$NewMatchViewHolder_ViewBinding(MDConvNewMatchUserAdapter.NewMatchViewHolder target,
      View source) {
    this.target = target;

    target.newMatchUserIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'newMatchUserIv'", MicoImageView.class);
    target.redTipView = Utils.findRequiredView(source, R.id.id_new_red_tip_view, "field 'redTipView'");
    target.moreView = Utils.findRequiredViewAsType(source, R.id.id_more_view, "field 'moreView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDConvNewMatchUserAdapter.NewMatchViewHolder target = this.target;
    // A second call throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMatchUserIv = null;
    target.redTipView = null;
    target.moreView = null;
  }
}
