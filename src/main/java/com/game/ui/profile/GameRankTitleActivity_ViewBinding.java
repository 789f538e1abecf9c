/*
 * Binds GameRankTitleActivity's toolbar and refresh layout by id, and clears them on unbind, which
 * may be called only once.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameRankTitleActivity_ViewBinding implements Unbinder {
  private GameRankTitleActivity target;

  public GameRankTitleActivity_ViewBinding(GameRankTitleActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameRankTitleActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views.
    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
