/*
 * Binds PrizeExchangeDialog to its layout. It fills the five view fields and gives the video,
 * prize image, exchange button and root layout debounced click listeners that forward to the
 * dialog's onClick. The clickable views are stored separately so unbind can remove their listeners
 * after nulling the dialog's fields.
 */
package com.game.ui.dialog.inviteactivity;

import android.view.TextureView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class PrizeExchangeDialog_ViewBinding implements Unbinder {
  private PrizeExchangeDialog target;

  private View rootLayoutView;

  private View exchangeTvView;

  private View videoView;

  private View prizeImgView;

  public PrizeExchangeDialog_ViewBinding(PrizeExchangeDialog target, View source) {
    this.target = target;

    View view;
    // exchangeBg is only looked up, not cast, since the field is a plain View.
    target.exchangeBg = Utils.findRequiredView(source, R.id.id_exchange_bg, "field 'exchangeBg'");
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a TextureView.
    view = Utils.findRequiredView(source, R.id.id_videoview, "field 'textureView' and method 'onClick'");
    target.textureView = Utils.castView(view, R.id.id_videoview, "field 'textureView'", TextureView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_prize_img, "field 'prizeImg' and method 'onClick'");
    target.prizeImg = Utils.castView(view, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    prizeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exchange_tv, "field 'exchangeTv' and method 'onClick'");
    target.exchangeTv = Utils.castView(view, R.id.id_exchange_tv, "field 'exchangeTv'", MicoTextView.class);
    exchangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // stillNeedCountTv is bound as a field only and gets no click listener.
    target.stillNeedCountTv = Utils.findRequiredViewAsType(source, R.id.id_still_need_count, "field 'stillNeedCountTv'", MicoTextView.class);
    // The root layout has no field on the dialog; the view is kept here only for listener cleanup.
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
    PrizeExchangeDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeBg = null;
    target.textureView = null;
    target.prizeImg = null;
    target.exchangeTv = null;
    target.stillNeedCountTv = null;

    // Each stored clickable view has its listener removed, so clicks after unbinding cannot reach
    // the dialog.
    videoView.setOnClickListener(null);
    videoView = null;
    prizeImgView.setOnClickListener(null);
    prizeImgView = null;
    exchangeTvView.setOnClickListener(null);
    exchangeTvView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
