/*
 * Connects a TowYearsGiftDialog to its inflated layout. The constructor finds each required view
 * under source, stores it in the dialog's fields, and sends clicks from six views to the dialog's
 * single onViewClickListener: three gift views, cancel, pay and root. The clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after the dialog's fields
 * are cleared. unbind must run at most once after construction, and a second call throws.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TowYearsGiftDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TowYearsGiftDialog target;

  /**
   * These are this object's own references to the click targets. Cancel, pay and root have no
   * dialog field, so these fields are the only handles unbind has to remove their listeners.
   */
  private View giftView1Click;
  private View giftView2Click;
  private View giftView3Click;
  private View cancelClick;
  private View payClick;
  private View rootClick;

  public TowYearsGiftDialog_ViewBinding(TowYearsGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException if the id is absent under source, with
    // the quoted description in its message. The AsType form also throws if the view is not the
    // requested MicoImageView or TextView, so a layout change fails here rather than later.
    target.giftAnimationIv = Utils.findRequiredViewAsType(source, R.id.id_gift_animation_iv, "field 'giftAnimationIv'", MicoImageView.class);
    target.giftTopView = Utils.findRequiredView(source, R.id.id_gift_top_view, "field 'giftTopView'");
    target.topShowGiftView = Utils.findRequiredView(source, R.id.id_top_show_gift_view, "field 'topShowGiftView'");
    target.topShowGiftBgLightView = Utils.findRequiredView(source, R.id.id_gift_light_view, "field 'topShowGiftBgLightView'");
    // Each gift view is both a dialog field and a click target. It is looked up once, and the same
    // View goes to the field, to giftView1Click and to the listener.
    view = Utils.findRequiredView(source, R.id.id_gift_view_1, "field 'giftView1' and method 'onViewClickListener'");
    target.giftView1 = view;
    giftView1Click = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable has run on the main thread, so a quick double tap calls
    // onViewClickListener once. The dialog tells the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.giftViewIv1 = Utils.findRequiredViewAsType(source, R.id.id_gift_iv_1, "field 'giftViewIv1'", MicoImageView.class);
    target.giftViewCount1 = Utils.findRequiredView(source, R.id.id_count_view_1, "field 'giftViewCount1'");
    target.giftViewCountTV1 = Utils.findRequiredViewAsType(source, R.id.id_count_view_tv_1, "field 'giftViewCountTV1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_gift_view_2, "field 'giftView2' and method 'onViewClickListener'");
    target.giftView2 = view;
    giftView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.giftViewIv2 = Utils.findRequiredViewAsType(source, R.id.id_gift_iv_2, "field 'giftViewIv2'", MicoImageView.class);
    target.giftViewCount2 = Utils.findRequiredView(source, R.id.id_count_view_2, "field 'giftViewCount2'");
    target.giftViewCountTV2 = Utils.findRequiredViewAsType(source, R.id.id_count_view_tv_2, "field 'giftViewCountTV2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_gift_view_3, "field 'giftView3' and method 'onViewClickListener'");
    target.giftView3 = view;
    giftView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.giftViewIv3 = Utils.findRequiredViewAsType(source, R.id.id_gift_iv_3, "field 'giftViewIv3'", MicoImageView.class);
    target.giftViewCount3 = Utils.findRequiredView(source, R.id.id_count_view_3, "field 'giftViewCount3'");
    target.giftViewCountTV3 = Utils.findRequiredViewAsType(source, R.id.id_count_view_tv_3, "field 'giftViewCountTV3'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.id_price_tv, "field 'priceTv'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.id_price_type_tv, "field 'priceTypeTv'", TextView.class);
    // Cancel, pay and root are click targets only, with no dialog field, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onViewClickListener'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_gift_pay_view, "method 'onViewClickListener'");
    payClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // Taps on the root layout also go to onViewClickListener, which decides by view id what a tap
    // there does.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    rootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes unbind single-use: a second call
    // finds null and throws instead of clearing again.
    TowYearsGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every dialog field drops the dialog's hold on the view tree, so the dialog's code
    // must not reach these views after unbind.
    target.giftAnimationIv = null;
    target.giftTopView = null;
    target.topShowGiftView = null;
    target.topShowGiftBgLightView = null;
    target.giftView1 = null;
    target.giftViewIv1 = null;
    target.giftViewCount1 = null;
    target.giftViewCountTV1 = null;
    target.giftView2 = null;
    target.giftViewIv2 = null;
    target.giftViewCount2 = null;
    target.giftViewCountTV2 = null;
    target.giftView3 = null;
    target.giftViewIv3 = null;
    target.giftViewCount3 = null;
    target.giftViewCountTV3 = null;
    target.priceTv = null;
    target.priceTypeTv = null;

    // Listeners are removed through the stored references, not through the dialog fields that were
    // just nulled. This also covers cancel, pay and root, which exist only here. Without this step
    // each view would keep a listener that holds the dialog.
    giftView1Click.setOnClickListener(null);
    giftView1Click = null;
    giftView2Click.setOnClickListener(null);
    giftView2Click = null;
    giftView3Click.setOnClickListener(null);
    giftView3Click = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    payClick.setOnClickListener(null);
    payClick = null;
    rootClick.setOnClickListener(null);
    rootClick = null;
  }
}
