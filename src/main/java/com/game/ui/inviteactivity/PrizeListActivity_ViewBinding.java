/*
 * Binds PrizeListActivity's toolbar, wheel count label and list layout by id from a root view, and
 * clears them on unbind. Each lookup fails and names the quoted field if the id is absent or of
 * another type. unbind nulls the target first, so a second call throws instead of clearing again.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;

public class PrizeListActivity_ViewBinding implements Unbinder {
  private PrizeListActivity target;

  public PrizeListActivity_ViewBinding(PrizeListActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.wheelCountTv = Utils.findRequiredViewAsType(source, R.id.id_wheel_count_tv, "field 'wheelCountTv'", MicoTextView.class);
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    PrizeListActivity target = this.target;
    // A cleared binder cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.wheelCountTv = null;
    target.recyclerSwipeLayout = null;
  }
}
