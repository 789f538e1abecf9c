/*
 * After the base class binds its own views, this binds the toolbar, refresh layout and save view
 * by id. Clicks on the save view go through DebouncingOnClickListener to onSaveIn, so rapid repeat
 * taps are dropped. unbind undoes all of this before calling super.unbind.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

public class GameProfileAvatarEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
  private GameProfileAvatarEditActivity target;

  /**
   * Kept separately so unbind can detach the listener even after target.saveView is nulled.
   */
  private View saveViewClickTarget;

  public GameProfileAvatarEditActivity_ViewBinding(GameProfileAvatarEditActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    View view;
    // The description string names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.id_edit_avatar_save_view, "field 'saveView' and method 'onSaveIn'");
    target.saveView = view;
    saveViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveIn();
      }
    });
  }

  @Override
  public void unbind() {
    GameProfileAvatarEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
    target.saveView = null;

    // Detaching the listener stops later taps from reaching the activity once bindings are
    // cleared.
    saveViewClickTarget.setOnClickListener(null);
    saveViewClickTarget = null;

    super.unbind();
  }
}
