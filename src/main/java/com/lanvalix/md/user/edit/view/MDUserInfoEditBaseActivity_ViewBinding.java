/*
 * Binder for the save button views of MDUserInfoEditBaseActivity. Both lookups accept a missing id
 * and leave the field null, which is the case setSaveEnabled checks for.
 */
package com.lanvalix.md.user.edit.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDUserInfoEditBaseActivity_ViewBinding implements Unbinder {
  private MDUserInfoEditBaseActivity target;

  public MDUserInfoEditBaseActivity_ViewBinding(MDUserInfoEditBaseActivity target, View source) {
    this.target = target;

    target.profile_save_rl = source.findViewById(R.id.id_profile_save_rl);
    target.profile_save_iv = Utils.findOptionalViewAsType(source, R.id.id_profile_save_iv, "field 'profile_save_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDUserInfoEditBaseActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_save_rl = null;
    target.profile_save_iv = null;
  }
}
