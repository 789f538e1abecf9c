/*
 * Binds the medal activity's toolbar and pull-refresh layout from the source view by id and clears
 * them again in unbind. A second unbind call throws IllegalStateException.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameActivityMedalActivity_ViewBinding implements Unbinder {
  private GameActivityMedalActivity target;

  public GameActivityMedalActivity_ViewBinding(GameActivityMedalActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // The pull-refresh layout is looked up by id_recycler_view, so the layout must give that id to
    // a PullRefreshLayout or the cast fails.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameActivityMedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
