/*
 * Finds the title TextView in the item view when the binding is created and assigns it to the
 * holder, then clears that field on unbind. The binding keeps its target until unbind, and it can
 * be unbound only once.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameActivityMedalTitleHolder_ViewBinding implements Unbinder {
  private GameActivityMedalTitleHolder target;

  public GameActivityMedalTitleHolder_ViewBinding(GameActivityMedalTitleHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at construction if the layout lacks this id or the view is not
    // a TextView, so the holder never gets a null title field.
    target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_title_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameActivityMedalTitleHolder target = this.target;
    // A second call throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActivityMedalInfoTv = null;
  }
}
