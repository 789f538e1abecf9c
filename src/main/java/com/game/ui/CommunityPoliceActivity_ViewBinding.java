/*
 * ButterKnife binder for CommunityPoliceActivity that assigns its refresh layout field and routes
 * clicks on two image views to target.onClick. The constructor finds required views and throws
 * when one is missing. unbind releases the target, the field and both listeners, and may run only
 * once.
 */
package com.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public final class CommunityPoliceActivity_ViewBinding implements Unbinder {
  private CommunityPoliceActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View attImgView;

  private View closeImgView;

  public CommunityPoliceActivity_ViewBinding(final CommunityPoliceActivity target, View source) {
    this.target = target;

    View view;
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.id_community_police_recycler, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_att_img, "method 'onClick'");
    attImgView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets a second call detect the cleared field and throw.
    CommunityPoliceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pullRefreshLayout = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the activity.
    attImgView.setOnClickListener(null);
    attImgView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
