/*
 * Connects BlackStreetActivity to its layout. The constructor looks up the toolbar and five tile
 * views by id and stores each one in the activity's field. Each tile gets a click listener that
 * forwards to the activity's onClick. unbind reverses this: it clears the activity fields,
 * detaches the listeners and drops every reference. It may run once only, and a second call
 * throws.
 */
package com.game.ui.blackstreet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.BlackMarketCommodityView;

import widget.md.view.layout.CommonToolbar;

public class BlackStreetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what marks the bindings as cleared.
   */
  private BlackStreetActivity target;

  /**
   * The tile views are kept only so that unbind can remove their listeners.
   */
  private View timeThiefClickView;
  private View onlineClickView;
  private View strongClickView;
  private View cloningClickView;
  private View backTimeClickView;

  /**
   * Each lookup fails with the quoted field description if the layout lacks that id. Each tile
   * then follows the same steps: find, cast into the activity field, remember, and attach a
   * listener.
   */
  public BlackStreetActivity_ViewBinding(final BlackStreetActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_time_thief_view, "field 'timeThiefView' and method 'onClick'");
    target.timeThiefView = Utils.castView(view, R.id.id_time_thief_view, "field 'timeThiefView'", BlackMarketCommodityView.class);
    timeThiefClickView = view;
    // The debouncing listener collapses rapid repeat taps into one. It passes the tapped view on,
    // so the activity's switch on view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_online_view, "field 'onlineView' and method 'onClick'");
    target.onlineView = Utils.castView(view, R.id.id_online_view, "field 'onlineView'", BlackMarketCommodityView.class);
    onlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_strong_view, "field 'strongView' and method 'onClick'");
    target.strongView = Utils.castView(view, R.id.id_strong_view, "field 'strongView'", BlackMarketCommodityView.class);
    strongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cloning_view, "field 'cloningView' and method 'onClick'");
    target.cloningView = Utils.castView(view, R.id.id_cloning_view, "field 'cloningView'", BlackMarketCommodityView.class);
    cloningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back_time_view, "field 'backTimeView' and method 'onClick'");
    target.backTimeView = Utils.castView(view, R.id.id_back_time_view, "field 'backTimeView'", BlackMarketCommodityView.class);
    backTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The target is cleared before anything else, so a repeated call hits the exception instead of
   * touching views twice. The listeners are then removed, so the tiles no longer hold the
   * activity.
   */
  @Override
  public void unbind() {
    BlackStreetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.timeThiefView = null;
    target.onlineView = null;
    target.strongView = null;
    target.cloningView = null;
    target.backTimeView = null;

    timeThiefClickView.setOnClickListener(null);
    timeThiefClickView = null;
    onlineClickView.setOnClickListener(null);
    onlineClickView = null;
    strongClickView.setOnClickListener(null);
    strongClickView = null;
    cloningClickView.setOnClickListener(null);
    cloningClickView = null;
    backTimeClickView.setOnClickListener(null);
    backTimeClickView = null;
  }
}
