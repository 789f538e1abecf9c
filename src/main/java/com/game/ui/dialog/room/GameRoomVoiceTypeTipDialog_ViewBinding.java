/*
 * Butter Knife binding for GameRoomVoiceTypeTipDialog. It assigns the game name TextView and
 * attaches debounced listeners to three views. Both buttons call onViewClick with the clicked
 * view, so that method can tell the no-longer-prompt button apart by its id, while the root layout
 * calls onDialogRootViewClick. unbind clears the field and every listener, and a second call
 * throws.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameRoomVoiceTypeTipDialog_ViewBinding implements Unbinder {
  private GameRoomVoiceTypeTipDialog target;

  private View iKnowView;

  private View noLongerPromptView;

  private View rootLayout;

  public GameRoomVoiceTypeTipDialog_ViewBinding(final GameRoomVoiceTypeTipDialog target,
      View source) {
    this.target = target;

    target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_game_type_i_know_view, "method 'onViewClick'");
    iKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because onViewClick decides by its id whether the tip
        // gets disabled.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_type_no_longer_prompt_view, "method 'onViewClick'");
    noLongerPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The root layout is bound to a different method, which dismisses without calling the
    // listener.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onDialogRootViewClick'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogRootViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomVoiceTypeTipDialog target = this.target;
    // The first unbind sets target to null, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTypeNameTv = null;

    iKnowView.setOnClickListener(null);
    iKnowView = null;
    noLongerPromptView.setOnClickListener(null);
    noLongerPromptView = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
