/*
 * Finds the three container views of GameOptTranslationDialog's layout, stores them in the
 * dialog's public fields, and sends clicks on each to onSelectGame through debounced listeners.
 * The third view is cast to LinearLayout to match its field type. unbind may run only once; it
 * nulls the dialog's fields and detaches every listener.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameOptTranslationDialog_ViewBinding implements Unbinder {
  private GameOptTranslationDialog target;

  private View viewRootLayout;

  private View viewDialogOptRootLayout;

  private View viewDialogOptLayout;

  @UiThread
  public GameOptTranslationDialog_ViewBinding(final GameOptTranslationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootLayout' and method 'onSelectGame'");
    target.rootLayout = view;
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_dialog_opt_root_layout, "field 'dialogOptRootLayout' and method 'onSelectGame'");
    target.dialogOptRootLayout = view;
    viewDialogOptRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_dialog_opt_layout, "field 'dialogOptLayout' and method 'onSelectGame'");
    // The cast fails if the view with this id is not a LinearLayout.
    target.dialogOptLayout = Utils.castView(view, R.id.id_dialog_opt_layout, "field 'dialogOptLayout'", LinearLayout.class);
    viewDialogOptLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the dialog reachable so its fields can be cleared after this.target is
    // nulled; a second call throws.
    GameOptTranslationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.dialogOptRootLayout = null;
    target.dialogOptLayout = null;

    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
    viewDialogOptRootLayout.setOnClickListener(null);
    viewDialogOptRootLayout = null;
    viewDialogOptLayout.setOnClickListener(null);
    viewDialogOptLayout = null;
  }
}
