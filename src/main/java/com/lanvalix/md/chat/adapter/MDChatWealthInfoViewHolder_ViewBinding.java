/*
 * Assigns and releases the three footer views of MDChatWealthInfoViewHolder, on top of the base
 * holder's bindings. The constructor looks up each id in source optionally, so a missing id leaves
 * that field null. unbind clears this class's fields before calling the base class's unbind, and a
 * second call throws IllegalStateException.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

public class MDChatWealthInfoViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private MDChatWealthInfoViewHolder target;

  public MDChatWealthInfoViewHolder_ViewBinding(MDChatWealthInfoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.gameRewardReceivedTv = Utils.findOptionalViewAsType(source, R.id.id_game_reward_received_tv, "field 'gameRewardReceivedTv'", TextView.class);
    target.gameRewardTv = Utils.findOptionalViewAsType(source, R.id.id_game_reward_tv, "field 'gameRewardTv'", TextView.class);
    target.wealthIv = Utils.findOptionalViewAsType(source, R.id.id_game_wealth_iv, "field 'wealthIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDChatWealthInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRewardReceivedTv = null;
    target.gameRewardTv = null;
    target.wealthIv = null;

    super.unbind();
  }
}
