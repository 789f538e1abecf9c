/*
 * Binds the avatar page's pull-refresh layout, custom avatar view and save view from the source
 * view by id, and nulls them in unbind. Each id must be present, or the lookup throws. Because
 * target is cleared first, a second unbind call throws IllegalStateException.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameAvatarSelectActivity_ViewBinding implements Unbinder {
  private GameAvatarSelectActivity target;

  public GameAvatarSelectActivity_ViewBinding(GameAvatarSelectActivity target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.customAvatarView = Utils.findRequiredView(source, R.id.id_custom_your_avatar_view, "field 'customAvatarView'");
    target.saveView = Utils.findRequiredView(source, R.id.id_edit_avatar_save_view, "field 'saveView'");
  }

  @Override
  public void unbind() {
    GameAvatarSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.customAvatarView = null;
    target.saveView = null;
  }
}
