/*
 * Binds VerifyInviteActivity's single list-layout field by id from a root view, failing and naming
 * the field if the view is missing or of another type. unbind nulls the field, and a second unbind
 * throws.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class VerifyInviteActivity_ViewBinding implements Unbinder {
  private VerifyInviteActivity target;

  public VerifyInviteActivity_ViewBinding(VerifyInviteActivity target, View source) {
    this.target = target;

    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    VerifyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSwipeLayout = null;
  }
}
