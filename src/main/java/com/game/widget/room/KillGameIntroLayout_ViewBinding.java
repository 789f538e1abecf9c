/*
 * Binds KillGameIntroLayout's text view as a required view. When the layout contains an ok button,
 * it attaches a debounced click listener that forwards to the layout's onClick. unbind clears the
 * field and detaches that listener.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillGameIntroLayout_ViewBinding implements Unbinder {
  private KillGameIntroLayout target;

  /**
   * Kept only when the ok button was found, so unbind knows whether there is a listener to remove.
   */
  private View view2131297642;

  public KillGameIntroLayout_ViewBinding(KillGameIntroLayout target) {
    this(target, target);
  }

  public KillGameIntroLayout_ViewBinding(final KillGameIntroLayout target, View source) {
    this.target = target;

    // Required lookup: a missing id throws here, unlike the optional ok button below.
    target.introTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_intro_tv, "field 'introTv'", TextView.class);
    View view;
    view = source.findViewById(R.id.id_kill_identity_intro_ok_tv);
    if (view != null) {
      view2131297642 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    KillGameIntroLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introTv = null;

    if (view2131297642 != null) {
      view2131297642.setOnClickListener(null);
      view2131297642 = null;
    }
  }
}
