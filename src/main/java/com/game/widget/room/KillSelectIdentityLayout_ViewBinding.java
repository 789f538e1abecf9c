/*
 * Binds the child views of a KillSelectIdentityLayout to its fields and routes clicks on three
 * selectable identity panels (killer, police, civilian) to the layout's onViewClick. The
 * constructor looks up each id in the source view tree. Every lookup is optional, so a missing id
 * leaves its field null instead of failing. Each panel gets a DebouncingOnClickListener only when
 * that panel view exists. That view is also kept here so unbind can detach the listener later.
 * unbind nulls every field and listener and may run only once per binding.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillSelectIdentityLayout_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means the bindings were
   * already released.
   */
  private KillSelectIdentityLayout target;

  /**
   * Holds the killer panel only when it was found and given a listener, so unbind knows what to
   * detach; the police and civilian fields below follow the same rule.
   */
  private View killerClickView;

  private View policeClickView;

  private View civilianClickView;

  /**
   * Uses the layout itself as the view tree to search, so the ids must be found within the
   * layout's own view hierarchy.
   */
  public KillSelectIdentityLayout_ViewBinding(KillSelectIdentityLayout target) {
    this(target, target);
  }

  /**
   * All three panels call the same target.onViewClick, so that method has to tell them apart by
   * the clicked view, for example by its id.
   */
  public KillSelectIdentityLayout_ViewBinding(final KillSelectIdentityLayout target, View source) {
    this.target = target;

    // Returns null when the id is absent, and casts the found view to TextView.
    target.selectIdentityTitleTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_title_tv, "field 'selectIdentityTitleTv'", TextView.class);
    View view;
    // The local view is reused in turn for each of the three clickable panels.
    view = source.findViewById(R.id.id_kill_identity_select_kill_view);
    target.selectIdentityKillerView = view;
    // If the panel is absent, no listener is set and killerClickView stays null, so unbind skips
    // it.
    if (view != null) {
      killerClickView = view;
      // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClick once
      // rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
    target.selectIdentityKillerIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_kill_iv, "field 'selectIdentityKillerIv'", ImageView.class);
    target.selectIdentityKillerTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_kill_tv, "field 'selectIdentityKillerTextIv'", ImageView.class);
    // Unlike the surrounding lookups, these go through findViewById directly instead of the
    // findOptionalViewAsType helper.
    target.selectIdentityKillerNoGrabTv = source.findViewById(R.id.id_kill_identity_select_kill_empty_tv);
    target.selectIdentityKillerSuccessView = source.findViewById(R.id.id_kill_identity_select_kill_success_view);
    target.selectIdentityKillerBuyView = source.findViewById(R.id.id_kill_identity_select_kill_buy_view);
    target.selectIdentityKillerBuyIconIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_kill_buy_icon_iv, "field 'selectIdentityKillerBuyIconIv'", ImageView.class);
    target.selectIdentityKillerBuyNumTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_kill_buy_num_tv, "field 'selectIdentityKillerBuyNumTv'", TextView.class);
    target.selectIdentityKillFreeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_kill_free_tv, "field 'selectIdentityKillFreeTv'", TextView.class);
    // Police panel: same pattern as the killer panel, with its own listener that unbind detaches.
    view = source.findViewById(R.id.id_kill_identity_select_police_view);
    target.selectIdentityPoliceView = view;
    if (view != null) {
      policeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
    target.selectIdentityPoliceIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_police_iv, "field 'selectIdentityPoliceIv'", ImageView.class);
    target.selectIdentityPoliceTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_police_tv, "field 'selectIdentityPoliceTextIv'", ImageView.class);
    target.selectIdentityPoliceNoGrabTv = source.findViewById(R.id.id_kill_identity_select_police_empty_tv);
    target.selectIdentityPoliceSuccessView = source.findViewById(R.id.id_kill_identity_select_police_success_view);
    target.selectIdentityPoliceBuyView = source.findViewById(R.id.id_kill_identity_select_police_buy_view);
    target.selectIdentityPoliceBuyIconIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_police_buy_icon_iv, "field 'selectIdentityPoliceBuyIconIv'", ImageView.class);
    target.selectIdentityPoliceBuyNumTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_police_buy_num_tv, "field 'selectIdentityPoliceBuyNumTv'", TextView.class);
    target.selectIdentityPoliceFreeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_police_free_tv, "field 'selectIdentityPoliceFreeTv'", TextView.class);
    // Civilian panel: same pattern again.
    view = source.findViewById(R.id.id_kill_identity_select_civilian_view);
    target.selectIdentityCivilianView = view;
    if (view != null) {
      civilianClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
    target.selectIdentityCivilianIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_civilian_iv, "field 'selectIdentityCivilianIv'", ImageView.class);
    target.selectIdentityCivilianTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_civilian_tv, "field 'selectIdentityCivilianTextIv'", ImageView.class);
    target.selectIdentityCivilianNoGrabTv = source.findViewById(R.id.id_kill_identity_select_civilian_empty_tv);
    target.selectIdentityCivilianSuccessView = source.findViewById(R.id.id_kill_identity_select_civilian_success_view);
    target.selectIdentityCivilianBuyView = source.findViewById(R.id.id_kill_identity_select_civilian_buy_view);
    target.selectIdentityCivilianBuyIconIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_civilian_buy_icon_iv, "field 'selectIdentityCivilianBuyIconIv'", ImageView.class);
    target.selectIdentityCivilianBuyNumTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_civilian_buy_num_tv, "field 'selectIdentityCivilianBuyNumTv'", TextView.class);
    target.selectIdentityCivilianFreeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_civilian_free_tv, "field 'selectIdentityCivilianFreeTv'", TextView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException, because the first call already nulled
   * target.
   */
  @Override
  public void unbind() {
    KillSelectIdentityLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so the guard above rejects any later call.
    this.target = null;

    // Dropping these references stops the layout from holding bound views after unbinding.
    target.selectIdentityTitleTv = null;
    target.selectIdentityKillerView = null;
    target.selectIdentityKillerIv = null;
    target.selectIdentityKillerTextIv = null;
    target.selectIdentityKillerNoGrabTv = null;
    target.selectIdentityKillerSuccessView = null;
    target.selectIdentityKillerBuyView = null;
    target.selectIdentityKillerBuyIconIv = null;
    target.selectIdentityKillerBuyNumTv = null;
    target.selectIdentityKillFreeTv = null;
    target.selectIdentityPoliceView = null;
    target.selectIdentityPoliceIv = null;
    target.selectIdentityPoliceTextIv = null;
    target.selectIdentityPoliceNoGrabTv = null;
    target.selectIdentityPoliceSuccessView = null;
    target.selectIdentityPoliceBuyView = null;
    target.selectIdentityPoliceBuyIconIv = null;
    target.selectIdentityPoliceBuyNumTv = null;
    target.selectIdentityPoliceFreeTv = null;
    target.selectIdentityCivilianView = null;
    target.selectIdentityCivilianIv = null;
    target.selectIdentityCivilianTextIv = null;
    target.selectIdentityCivilianNoGrabTv = null;
    target.selectIdentityCivilianSuccessView = null;
    target.selectIdentityCivilianBuyView = null;
    target.selectIdentityCivilianBuyIconIv = null;
    target.selectIdentityCivilianBuyNumTv = null;
    target.selectIdentityCivilianFreeTv = null;

    // Each anonymous listener captures target, so removing the listeners also ends the panels'
    // hold on the layout.
    if (killerClickView != null) {
      killerClickView.setOnClickListener(null);
      killerClickView = null;
    }
    if (policeClickView != null) {
      policeClickView.setOnClickListener(null);
      policeClickView = null;
    }
    if (civilianClickView != null) {
      civilianClickView.setOnClickListener(null);
      civilianClickView = null;
    }
  }
}
