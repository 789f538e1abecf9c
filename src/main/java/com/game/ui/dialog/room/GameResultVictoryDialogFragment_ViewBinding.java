/*
 * Binds the victory dialog's light image, avatar and name views to the fragment. It also attaches
 * debounced listeners to the close frame and the root view, both calling onViewClick; neither of
 * those two views is stored in the fragment. unbind clears the three fields and both listeners,
 * and a repeated call throws IllegalStateException.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameResultVictoryDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null means the bindings are gone.
   */
  private GameResultVictoryDialogFragment target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View viewClose;

  private View viewRoot;

  public GameResultVictoryDialogFragment_ViewBinding(final GameResultVictoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    // Required view: a missing id throws during binding.
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameResultVictoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLightIv = null;
    target.userAvatarIv = null;
    target.userNameTv = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields have
    // been cleared.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
