/*
 * Binds the authentication tip view on top of the parent holder's views; unbind clears that field
 * and then calls the parent's unbind.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.game.friends.android.R;

public class MDConvListUserViewHolder_ViewBinding extends MDConvViewHolder_ViewBinding {
  private MDConvListUserViewHolder target;

  public MDConvListUserViewHolder_ViewBinding(MDConvListUserViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Looked up without a check, so the field is null when the layout lacks this id.
    target.authenticateTipIv = source.findViewById(R.id.id_user_authenticate_tips_iv);
  }

  @Override
  public void unbind() {
    MDConvListUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authenticateTipIv = null;

    super.unbind();
  }
}
