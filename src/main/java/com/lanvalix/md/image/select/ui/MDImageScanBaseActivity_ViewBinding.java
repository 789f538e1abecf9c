/*
 * Binds the pager screen's views into MDImageScanBaseActivity's fields and routes taps. id_ok_rl
 * serves both as the confirmBtn field and as the onConfirm trigger, and id_choose_ll calls
 * onChoose. unbind nulls the fields and detaches both listeners, and it throws if called twice.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDImageScanBaseActivity_ViewBinding implements Unbinder {
  private MDImageScanBaseActivity target;

  private View view2;

  private View view3;

  public MDImageScanBaseActivity_ViewBinding(MDImageScanBaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing. Typed lookups also throw if the view has a
    // different class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'viewPager'", ViewPager.class);
    target.chooseLv = Utils.findRequiredView(source, R.id.id_choose_lv, "field 'chooseLv'");
    View view;
    // The same view is stored as confirmBtn and kept in view2, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.id_ok_rl, "field 'confirmBtn' and method 'onConfirm'");
    target.confirmBtn = view;
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
    // id_choose_ll is only used for clicks. The visibility that the activity toggles belongs to
    // chooseLv, a separate view.
    view = Utils.findRequiredView(source, R.id.id_choose_ll, "method 'onChoose'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageScanBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.chooseLv = null;
    target.confirmBtn = null;
    target.selectIndexTV = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
