/*
 * Connects TopShowActivity's annotated fields to views found by id under a source view. The views
 * are a toolbar, two RecyclerViews, a BridgeWebView, loading and failure indicators, a root
 * layout, a view stub and a clickable entry view. Any missing or mistyped id makes the constructor
 * throw. One view is both a field and a click target, wired to onTowYearsActivityView through a
 * debounced listener. unbind nulls every field and detaches that listener, and a second unbind
 * throws.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class TopShowActivity_ViewBinding implements Unbinder {
  private TopShowActivity target;

  /**
   * A separate copy of the clickable view is kept because unbind nulls target.towYearsActivityView
   * first; the listener is removed through this copy afterwards.
   */
  private View towYearsActivityClickView;

  public TopShowActivity_ViewBinding(final TopShowActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.topShowClassificationList = Utils.findRequiredViewAsType(source, R.id.id_top_show_classification_list, "field 'topShowClassificationList'", RecyclerView.class);
    target.topShowDetailList = Utils.findRequiredViewAsType(source, R.id.id_top_show_detail_list, "field 'topShowDetailList'", RecyclerView.class);
    target.loadWebView = Utils.findRequiredViewAsType(source, R.id.load_webview, "field 'loadWebView'", BridgeWebView.class);
    // Loading and failure indicators come in per-area sets: classification and detail each have
    // both, the web view has only a progress bar, and the whole page has only a failure image.
    target.topshowClassificationLoadFail = Utils.findRequiredViewAsType(source, R.id.id_topshow_classification_fail, "field 'topshowClassificationLoadFail'", ImageView.class);
    target.topshowClassificationLoading = Utils.findRequiredViewAsType(source, R.id.id_classification_progress, "field 'topshowClassificationLoading'", ProgressBar.class);
    target.topshowDetailLoadFail = Utils.findRequiredViewAsType(source, R.id.id_topshow_detail_fail, "field 'topshowDetailLoadFail'", ImageView.class);
    target.topshowDetailLoading = Utils.findRequiredViewAsType(source, R.id.id_detail_progress, "field 'topshowDetailLoading'", ProgressBar.class);
    target.webviewLoading = Utils.findRequiredViewAsType(source, R.id.id_webview_progress, "field 'webviewLoading'", ProgressBar.class);
    target.topshowLoadFial = Utils.findRequiredViewAsType(source, R.id.id_topshow_fail, "field 'topshowLoadFial'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.id_root_layout, "field 'rootLayout'", FrameLayout.class);
    // The description names both the field and the method, so the error raised for a missing id
    // points at both uses of this one view.
    view = Utils.findRequiredView(source, R.id.id_tow_years_activity_view, "field 'towYearsActivityView' and method 'onTowYearsActivityView'");
    target.towYearsActivityView = view;
    towYearsActivityClickView = view;
    // The same debouncing applies here, so repeated quick taps reach onTowYearsActivityView only
    // once per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTowYearsActivityView(p0);
      }
    });
    target.towYearsEnterIv = Utils.findRequiredViewAsType(source, R.id.id_two_years_enter_iv, "field 'towYearsEnterIv'", MicoImageView.class);
    target.twoYearsPbView = Utils.findRequiredView(source, R.id.id_tow_years_activity_pb_view, "field 'twoYearsPbView'");
    target.topshowSaveLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_save_layout_vs, "field 'topshowSaveLayoutVs'", GameViewStub.class);
  }

  @Override
  public void unbind() {
    TopShowActivity target = this.target;
    // Same single-use guard: target is nulled on the first call, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.topShowClassificationList = null;
    target.topShowDetailList = null;
    target.loadWebView = null;
    target.topshowClassificationLoadFail = null;
    target.topshowClassificationLoading = null;
    target.topshowDetailLoadFail = null;
    target.topshowDetailLoading = null;
    target.webviewLoading = null;
    target.topshowLoadFial = null;
    target.rootLayout = null;
    // Nulling the field does not detach the click listener; that is done through
    // towYearsActivityClickView below.
    target.towYearsActivityView = null;
    target.towYearsEnterIv = null;
    target.twoYearsPbView = null;
    target.topshowSaveLayoutVs = null;

    // Without this, the view's listener would keep a hold on the activity after unbind.
    towYearsActivityClickView.setOnClickListener(null);
    towYearsActivityClickView = null;
  }
}
