/*
 * Finds the swipe layout by id in the source view and stores it in the fragment. unbind clears the
 * field once, and a second call throws IllegalStateException.
 */
package com.lanvalix.md.main.chats.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDConvBaseFragment_ViewBinding implements Unbinder {
  private MDConvBaseFragment target;

  public MDConvBaseFragment_ViewBinding(MDConvBaseFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a RecyclerSwipeLayout.
    target.chatListLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'chatListLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    MDConvBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListLayout = null;
  }
}
