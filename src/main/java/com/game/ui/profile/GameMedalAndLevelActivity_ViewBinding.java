/*
 * Links the activity's toolbar and refresh layout to views found by id in source, failing if
 * either is missing or of the wrong type. unbind clears both fields.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameMedalAndLevelActivity_ViewBinding implements Unbinder {
  private GameMedalAndLevelActivity target;

  public GameMedalAndLevelActivity_ViewBinding(GameMedalAndLevelActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameMedalAndLevelActivity target = this.target;
    // unbind may run only once; a second call throws because target is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
