/*
 * Assigns the main activity's root content view from the layout, throwing if it is missing; unbind
 * nulls it and throws on a second call.
 */
package com.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDMainActivity_ViewBinding implements Unbinder {
  private MDMainActivity target;

  public MDMainActivity_ViewBinding(MDMainActivity target, View source) {
    this.target = target;

    target.contentRootView = Utils.findRequiredView(source, R.id.id_main_root_content, "field 'contentRootView'");
  }

  @Override
  public void unbind() {
    MDMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRootView = null;
  }
}
