/*
 * Connects GarageActivity to its layout with ButterKnife. Each required view is looked up by id,
 * cast, and stored in the activity's fields. The drum image and the count area forward clicks to
 * the activity's onClick through a debouncing listener. unbind clears the fields and both click
 * listeners.
 */
package com.game.ui.garage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.ui.view.NumberRunningTextView;

public class GarageActivity_ViewBinding implements Unbinder {
  private GarageActivity target;
  private View oilDrumImgView;
  private View oidNumLinearView;

  public GarageActivity_ViewBinding(final GarageActivity target, View source) {
    this.target = target;
    // The description string names the field and the method for the error that is raised when the
    // layout lacks this id.
    View view = Utils.findRequiredView(source, R.id.id_oil_drum_img, "field 'oilDrumImg' and method 'onClick'");
    target.oilDrumImg = Utils.castView(view, R.id.id_oil_drum_img, "field 'oilDrumImg'", ImageView.class);
    oilDrumImgView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_oil_num_linear, "field 'oidNumLinear' and method 'onClick'");
    target.oidNumLinear = Utils.castView(view, R.id.id_oil_num_linear, "field 'oidNumLinear'", LinearLayout.class);
    oidNumLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.oilNumText = Utils.findRequiredViewAsType(source, R.id.id_oil_num_text, "field 'oilNumText'", NumberRunningTextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.id_animation_view, "field 'animationView'", FrameLayout.class);
    target.oilCountImg = Utils.findRequiredViewAsType(source, R.id.id_oil_count_img, "field 'oilCountImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GarageActivity target = this.target;
    // Setting target to null first makes a second unbind call reach the exception below.
    if (target != null) {
      this.target = null;
      target.oilDrumImg = null;
      target.oidNumLinear = null;
      target.oilNumText = null;
      target.pullRefreshLayout = null;
      target.animationView = null;
      target.oilCountImg = null;
      // Detaching the listeners drops their references to the activity, so the views no longer
      // point at it.
      oilDrumImgView.setOnClickListener(null);
      oilDrumImgView = null;
      oidNumLinearView.setOnClickListener(null);
      oidNumLinearView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
