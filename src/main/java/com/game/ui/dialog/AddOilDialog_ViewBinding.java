/*
 * Wires AddOilDialog to its layout. The constructor finds each required view in source, checks its
 * type and stores it in the matching dialog field. It gives the seven views named in onClick's
 * annotation a debouncing listener that forwards to target.onClick. The clickable views are also
 * kept in fields here so unbind can remove their listeners. unbind runs once per binding and
 * clears the dialog's view fields and all listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.AutoPlayTextView;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class AddOilDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so null marks a binding that was already released.
   */
  private AddOilDialog target;

  private View rootLayoutView;

  private View question1ImgView;

  private View arrowImgView;

  private View confirmTvView;

  private View question2ImgView;

  private View cancelView;

  private View linearRootView;

  public AddOilDialog_ViewBinding(AddOilDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, and castView fails
    // if the view is not a RelativeLayout. The same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootlayout' and method 'onClick'");
    target.rootlayout = Utils.castView(view, R.id.id_root_layout, "field 'rootlayout'", RelativeLayout.class);
    rootLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a quick double tap
    // on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handling are looked up and type-checked in one call.
    target.rootFrame = Utils.findRequiredViewAsType(source, R.id.id_frame_root, "field 'rootFrame'", FrameLayout.class);
    target.remainderOilTv = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv, "field 'remainderOilTv'", TextView.class);
    target.remainderOilTv_1 = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv_1, "field 'remainderOilTv_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_question_1_img, "field 'question1Img' and method 'onClick'");
    target.question1Img = Utils.castView(view, R.id.id_question_1_img, "field 'question1Img'", ImageView.class);
    question1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.inputNumText = Utils.findRequiredViewAsType(source, R.id.id_input_num_text, "field 'inputNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_arrow_img, "field 'arrowImg' and method 'onClick'");
    target.arrowImg = Utils.castView(view, R.id.id_arrow_img, "field 'arrowImg'", ImageView.class);
    arrowImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'progressView'", ProgressBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.id_card_view, "field 'cardView'", CardView.class);
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_num_recycler, "field 'extendRecycleView'", ExtendRecyclerView.class);
    target.autoPlayTextView = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'autoPlayTextView'", AutoPlayTextView.class);
    view = Utils.findRequiredView(source, R.id.id_question_2_img, "field 'question2Img' and method 'onClick'");
    target.question2Img = Utils.castView(view, R.id.id_question_2_img, "field 'question2Img'", ImageView.class);
    question2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.noEnoughOilLinear = Utils.findRequiredViewAsType(source, R.id.id_no_enough_oil_linear, "field 'noEnoughOilLinear'", LinearLayout.class);
    target.tipsLinear1 = Utils.findRequiredViewAsType(source, R.id.id_tips_linear_1, "field 'tipsLinear1'", LinearLayout.class);
    target.tipsText1 = Utils.findRequiredViewAsType(source, R.id.id_tips_text_1, "field 'tipsText1'", TextView.class);
    target.tipsLinear2 = Utils.findRequiredViewAsType(source, R.id.id_tips_linear_2, "field 'tipsLinear2'", LinearLayout.class);
    target.tipsText2 = Utils.findRequiredViewAsType(source, R.id.id_tips_text_2, "field 'tipsText2'", TextView.class);
    // tipsView is declared as a plain View, so no cast is needed.
    target.tipsView = Utils.findRequiredView(source, R.id.id_tips_tv_1, "field 'tipsView'");
    // id_cancel and id_linear_root have no dialog field, so only the listener's view reference is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_linear_root, "method 'onClick'");
    linearRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddOilDialog target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references into the bound view hierarchy.
    target.rootlayout = null;
    target.rootFrame = null;
    target.remainderOilTv = null;
    target.remainderOilTv_1 = null;
    target.question1Img = null;
    target.inputNumText = null;
    target.arrowImg = null;
    target.confirmTv = null;
    target.progressView = null;
    target.cardView = null;
    target.extendRecycleView = null;
    target.autoPlayTextView = null;
    target.question2Img = null;
    target.noEnoughOilLinear = null;
    target.tipsLinear1 = null;
    target.tipsText1 = null;
    target.tipsLinear2 = null;
    target.tipsText2 = null;
    target.tipsView = null;

    // Each listener was set on the same view stored in its field, so clearing it here removes the
    // path from that view back to the target through the listener.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    question1ImgView.setOnClickListener(null);
    question1ImgView = null;
    arrowImgView.setOnClickListener(null);
    arrowImgView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    question2ImgView.setOnClickListener(null);
    question2ImgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    linearRootView.setOnClickListener(null);
    linearRootView = null;
  }
}
