/*
 * Binds TimeThiefAndStrengthenActivity to its layout. After the base binding runs, it assigns the
 * three view fields the activity marks with @BindView. It then wires seven clickable views to the
 * activity's onClick, which chooses the action from the view id. Private references to those seven
 * views let unbind remove their listeners. unbind clears everything once and throws if it is
 * called again.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class TimeThiefAndStrengthenActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private TimeThiefAndStrengthenActivity target;

  private View coinRenewalView;

  private View coinRenewal1View;

  private View closeView;

  private View goodsBuyView;

  private View purchaseSuccessView;

  private View automaticRenewal1View;

  private View automaticRenewalView;

  public TimeThiefAndStrengthenActivity_ViewBinding(
      final TimeThiefAndStrengthenActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type, so a layout that drops one of
    // these ids fails when the activity binds.
    target.strengthenTipsLinear = Utils.findRequiredViewAsType(source, R.id.id_strengthen_tips_linear, "field 'strengthenTipsLinear'", LinearLayout.class);
    target.functionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.id_function_introduce_tv, "field 'functionIntroduceTv'", TextView.class);
    target.validGoodsTopBgIv = Utils.findRequiredViewAsType(source, R.id.id_goods_valid_top_bg_iv, "field 'validGoodsTopBgIv'", ImageView.class);
    View view;
    // The two coin-renewal ids are wired separately but land in the same onClick case, which opens
    // the coin charge dialog.
    view = Utils.findRequiredView(source, R.id.id_coin_renewal, "method 'onClick'");
    coinRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each anonymous listener captures target, so it stays alive until unbind clears it from the
    // view.
    view = Utils.findRequiredView(source, R.id.id_coin_renewal_1_view, "method 'onClick'");
    coinRenewal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_goods_buy_view, "method 'onClick'");
    goodsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps on the success banner reach onClick, which cancels its pending hide task before hiding
    // it.
    view = Utils.findRequiredView(source, R.id.ic_purchase_success_view, "method 'onClick'");
    purchaseSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_automatic_renewal_1_view, "method 'onClick'");
    automaticRenewal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two automatic-renewal ids share one onClick case that starts the subscription purchase.
    view = Utils.findRequiredView(source, R.id.id_automatic_renewal, "method 'onClick'");
    automaticRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TimeThiefAndStrengthenActivity target = this.target;
    // Guards against a double unbind, which would otherwise act on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strengthenTipsLinear = null;
    target.functionIntroduceTv = null;
    target.validGoodsTopBgIv = null;

    // Each listener is removed before the reference is cleared, so the view stops pointing at the
    // activity.
    coinRenewalView.setOnClickListener(null);
    coinRenewalView = null;
    coinRenewal1View.setOnClickListener(null);
    coinRenewal1View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goodsBuyView.setOnClickListener(null);
    goodsBuyView = null;
    purchaseSuccessView.setOnClickListener(null);
    purchaseSuccessView = null;
    automaticRenewal1View.setOnClickListener(null);
    automaticRenewal1View = null;
    automaticRenewalView.setOnClickListener(null);
    automaticRenewalView = null;

    // The base binding is released last, mirroring the constructor order.
    super.unbind();
  }
}
