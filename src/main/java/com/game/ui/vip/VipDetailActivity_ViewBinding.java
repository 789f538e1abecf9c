/*
 * Binds the VIP detail screen's layout views into the fields of a VipDetailActivity and routes
 * clicks on eight of them to its onclick method. The constructor looks up each view by id in the
 * given source view and casts it where a concrete type is needed. It then assigns the view to the
 * activity and, for clickable views, keeps a second reference in this object. unbind must run at
 * most once: it clears every activity field it set, then uses the kept references to detach the
 * click listeners, so the activity no longer holds the views and the views no longer call back
 * into the activity.
 */
package com.game.ui.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.SlideListenerScrollView;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class VipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
   */
  private VipDetailActivity target;

  /**
   * References to each view that has a click listener. They are kept here rather than read back
   * from the activity because unbind nulls the activity fields before it detaches listeners, and
   * three of these views have no activity field at all.
   */
  private View nextVipView;

  private View nextVipNeedMoneyView;

  private View dropImgView;

  private View vipRuleClick1View;

  private View vipRuleClick2View;

  private View vipRuleImgView;

  private View vipRuleClickView;

  private View vip0RuleClickView;

  /**
   * Every lookup is required. If the source lacks the id, or the view is not of the requested
   * class, the library throws an IllegalStateException whose message includes the quoted
   * description. A layout change that drops or retypes one of these views therefore fails here at
   * bind time, not later as a null or cast error.
   */
  public VipDetailActivity_ViewBinding(final VipDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viplinear = Utils.findRequiredView(source, R.id.id_vip_linear, "field 'viplinear'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", SlideListenerScrollView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.vipBg = Utils.findRequiredView(source, R.id.id_vip_bg, "field 'vipBg'");
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.id_header_iv, "field 'headerIv'", MicoImageView.class);
    target.whiteRing = Utils.findRequiredView(source, R.id.id_white_ring, "field 'whiteRing'");
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
    target.bigVipCardImg = Utils.findRequiredViewAsType(source, R.id.id_big_vip_card_img, "field 'bigVipCardImg'", ImageView.class);
    target.vipCardImg = Utils.findRequiredViewAsType(source, R.id.id_vip_card_img, "field 'vipCardImg'", ImageView.class);
    target.vipvalidTipsTv = Utils.findRequiredViewAsType(source, R.id.id_vip_valid_tips, "field 'vipvalidTipsTv'", TextView.class);
    target.nextVipTips = Utils.findRequiredViewAsType(source, R.id.id_next_vip_tips, "field 'nextVipTips'", TextView.class);
    // For click-bound views the view is fetched once as a plain View and then cast for the typed
    // activity field. The same object is stored in the activity, kept for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.id_next_vip, "field 'nextVip' and method 'onclick'");
    target.nextVip = Utils.castView(view, R.id.id_next_vip, "field 'nextVip'", TextView.class);
    nextVipView = view;
    // All listeners forward to the single target.onclick(View), which has to tell the sources
    // apart by the view it receives. The debouncing base class drops a repeat click that arrives
    // before its pending reset runs, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_vip_need_money, "field 'nextVipNeedMoney' and method 'onclick'");
    target.nextVipNeedMoney = Utils.castView(view, R.id.id_next_vip_need_money, "field 'nextVipNeedMoney'", TextView.class);
    nextVipNeedMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_drop_img, "field 'dropImg' and method 'onclick'");
    target.dropImg = Utils.castView(view, R.id.id_drop_img, "field 'dropImg'", ImageView.class);
    dropImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.vip1_6Linear = Utils.findRequiredViewAsType(source, R.id.id_vip1_6_linear, "field 'vip1_6Linear'", LinearLayout.class);
    target.vip7Linear = Utils.findRequiredViewAsType(source, R.id.id_vip7_linear, "field 'vip7Linear'", LinearLayout.class);
    target.nextVipRelative = Utils.findRequiredViewAsType(source, R.id.id_next_vip_relative, "field 'nextVipRelative'", RelativeLayout.class);
    target.nextVipRelativeBgView = Utils.findRequiredView(source, R.id.id_next_vip_relative_bg_view, "field 'nextVipRelativeBgView'");
    target.nextVipLevelImg = Utils.findRequiredViewAsType(source, R.id.id_next_vip_level_img, "field 'nextVipLevelImg'", ImageView.class);
    target.vipHeadRing = Utils.findRequiredViewAsType(source, R.id.id_vip_head_ring, "field 'vipHeadRing'", ImageView.class);
    target.vipFlagImg = Utils.findRequiredViewAsType(source, R.id.id_vip_flag, "field 'vipFlagImg'", ImageView.class);
    target.vipRuleArrowView = Utils.findRequiredViewAsType(source, R.id.id_vip_rule_arrow_view, "field 'vipRuleArrowView'", ImageView.class);
    target.vipRuleLinear = Utils.findRequiredViewAsType(source, R.id.id_vip_rule_linear, "field 'vipRuleLinear'", LinearLayout.class);
    // The activity field (vipRuleBg1View) and the kept reference (vipRuleClick1View) have
    // different names but point at the same view, typed only as View, so no cast is done.
    view = Utils.findRequiredView(source, R.id.id_vip_rule_click_1_view, "field 'vipRuleBg1View' and method 'onclick'");
    target.vipRuleBg1View = view;
    vipRuleClick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_vip_rule_click_2_view, "field 'vipRuleBg2View' and method 'onclick'");
    target.vipRuleBg2View = view;
    vipRuleClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.vip1_7Frame = Utils.findRequiredViewAsType(source, R.id.id_vip1_7_bg_frame, "field 'vip1_7Frame'", FrameLayout.class);
    target.vip0Frame = Utils.findRequiredViewAsType(source, R.id.id_vip0_bg_frame, "field 'vip0Frame'", FrameLayout.class);
    target.vip0HeaderIv = Utils.findRequiredViewAsType(source, R.id.id_vip0_header_iv, "field 'vip0HeaderIv'", MicoImageView.class);
    target.vipRedNameTv = Utils.findRequiredViewAsType(source, R.id.id_vip_red_name_tv, "field 'vipRedNameTv'", TextView.class);
    target.nextVipTipsLinear = Utils.findRequiredViewAsType(source, R.id.id_next_vip_tips_linear, "field 'nextVipTipsLinear'", LinearLayout.class);
    target.vip0NameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_vip0_nameplate_left_img, "field 'vip0NameplateLeftImg'", MicoImageView.class);
    target.vip0NameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_vip0_nameplate_right_img, "field 'vip0NameplateRightImg'", MicoImageView.class);
    target.vip0NameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_vip0_nameplate_top_img, "field 'vip0NameplateTopImg'", MicoImageView.class);
    target.vip0NameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_vip0_nameplate_bg_img, "field 'vip0NameplateBgImg'", MicoImageView.class);
    target.vip0NameText = Utils.findRequiredViewAsType(source, R.id.id_vip0_name_text, "field 'vip0NameText'", StreamerTextView.class);
    target.vipNameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_vip_nameplate_left_img, "field 'vipNameplateLeftImg'", MicoImageView.class);
    target.vipNameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_vip_nameplate_right_img, "field 'vipNameplateRightImg'", MicoImageView.class);
    target.vipNameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_vip_nameplate_top_img, "field 'vipNameplateTopImg'", MicoImageView.class);
    target.vipNameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_vip_nameplate_bg_img, "field 'vipNameplateBgImg'", MicoImageView.class);
    target.vipNameTv = Utils.findRequiredViewAsType(source, R.id.id_vip_name_text, "field 'vipNameTv'", StreamerTextView.class);
    // The last three clickable views are bound for the click only. The activity gets no field for
    // them, so the kept reference here is the only handle unbind has to remove their listeners.
    view = Utils.findRequiredView(source, R.id.id_vip_rule_img, "method 'onclick'");
    vipRuleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_vip_rule_click_view, "method 'onclick'");
    vipRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_vip0_rule_click_view, "method 'onclick'");
    vip0RuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  /**
   * Releases the bindings in two passes: first every activity field is set to null, then each
   * listener is removed through the references kept in this object.
   */
  @Override
  public void unbind() {
    VipDetailActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the object reads as unbound from here on and a repeated call fails at the
    // check above.
    this.target = null;

    target.viplinear = null;
    target.scrollView = null;
    target.commonToolbar = null;
    target.vipBg = null;
    target.headerIv = null;
    target.whiteRing = null;
    target.vipImg = null;
    target.bigVipCardImg = null;
    target.vipCardImg = null;
    target.vipvalidTipsTv = null;
    target.nextVipTips = null;
    target.nextVip = null;
    target.nextVipNeedMoney = null;
    target.dropImg = null;
    target.vip1_6Linear = null;
    target.vip7Linear = null;
    target.nextVipRelative = null;
    target.nextVipRelativeBgView = null;
    target.nextVipLevelImg = null;
    target.vipHeadRing = null;
    target.vipFlagImg = null;
    target.vipRuleArrowView = null;
    target.vipRuleLinear = null;
    target.vipRuleBg1View = null;
    target.vipRuleBg2View = null;
    target.vip1_7Frame = null;
    target.vip0Frame = null;
    target.vip0HeaderIv = null;
    target.vipRedNameTv = null;
    target.nextVipTipsLinear = null;
    target.vip0NameplateLeftImg = null;
    target.vip0NameplateRightImg = null;
    target.vip0NameplateTopImg = null;
    target.vip0NameplateBgImg = null;
    target.vip0NameText = null;
    target.vipNameplateLeftImg = null;
    target.vipNameplateRightImg = null;
    target.vipNameplateTopImg = null;
    target.vipNameplateBgImg = null;
    target.vipNameTv = null;

    // Setting a null listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity; the kept reference is then cleared as well.
    nextVipView.setOnClickListener(null);
    nextVipView = null;
    nextVipNeedMoneyView.setOnClickListener(null);
    nextVipNeedMoneyView = null;
    dropImgView.setOnClickListener(null);
    dropImgView = null;
    vipRuleClick1View.setOnClickListener(null);
    vipRuleClick1View = null;
    vipRuleClick2View.setOnClickListener(null);
    vipRuleClick2View = null;
    vipRuleImgView.setOnClickListener(null);
    vipRuleImgView = null;
    vipRuleClickView.setOnClickListener(null);
    vipRuleClickView = null;
    vip0RuleClickView.setOnClickListener(null);
    vip0RuleClickView = null;
  }
}
