/*
 * Binds PrizeExchangeSuccessDialog to its layout. It fills the success image, prize image, video,
 * go-try and exchange-more fields. It gives the go-try, exchange-more and root views debounced
 * listeners that forward to onClick. unbind reverses this once, nulling the fields and removing
 * the three listeners.
 */
package com.game.ui.dialog.inviteactivity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class PrizeExchangeSuccessDialog_ViewBinding implements Unbinder {
  private PrizeExchangeSuccessDialog target;

  private View rootLayoutView;

  private View goTryView;

  private View exchangeMoreView;

  public PrizeExchangeSuccessDialog_ViewBinding(PrizeExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The success image, prize image and texture view are fields only; taps on them are not wired
    // here.
    target.redemptionSucceededImg = Utils.findRequiredViewAsType(source, R.id.id_redemption_succeeded_img, "field 'redemptionSucceededImg'", ImageView.class);
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.id_videoview, "field 'textureView'", TextureView.class);
    // Go-try and exchange-more are each looked up once and used as both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.id_go_try_tv, "field 'goTryTv' and method 'onClick'");
    target.goTryTv = Utils.castView(view, R.id.id_go_try_tv, "field 'goTryTv'", MicoTextView.class);
    goTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exchange_more_tv, "field 'exchangeMoreTv' and method 'onClick'");
    target.exchangeMoreTv = Utils.castView(view, R.id.id_exchange_more_tv, "field 'exchangeMoreTv'", MicoTextView.class);
    exchangeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Root layout taps dismiss the dialog through onClick; the view is stored only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrizeExchangeSuccessDialog target = this.target;
    // Throws on a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redemptionSucceededImg = null;
    target.prizeImg = null;
    target.textureView = null;
    target.goTryTv = null;
    target.exchangeMoreTv = null;

    // Removing each listener keeps clicks after unbinding from reaching the dialog.
    goTryView.setOnClickListener(null);
    goTryView = null;
    exchangeMoreView.setOnClickListener(null);
    exchangeMoreView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
