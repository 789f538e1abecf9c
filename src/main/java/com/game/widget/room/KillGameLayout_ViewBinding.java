/*
 * Binds KillGameLayout's fields to the views of the kill game screen and wires its two entry
 * buttons to the layout's onClick. Every lookup tolerates a missing id, leaving that field null,
 * so the layout must check each field before use. The two clickable views are stored both in the
 * target's fields and in this binding. The binding needs its own copies to detach their listeners
 * in unbind, after the target's fields are cleared. unbind may run only once.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.game.widget.KillGameMessageLayout;
import com.lanvalix.image.widget.MicoImageView;

public class KillGameLayout_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private KillGameLayout target;

  /**
   * The entry views that received a listener; each stays null when its id is not in the source
   * tree.
   */
  private View view2131297686;

  private View view2131297684;

  /**
   * Searches the layout itself as the source, for a layout whose children are already in place.
   */
  public KillGameLayout_ViewBinding(KillGameLayout target) {
    this(target, target);
  }

  public KillGameLayout_ViewBinding(final KillGameLayout target, View source) {
    this.target = target;

    // findOptionalViewAsType yields null for an absent id and throws only when a found view is not
    // of the requested class.
    target.selectIdentityVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_select_identity_vs, "field 'selectIdentityVs'", GameViewStub.class);
    target.identityResultVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_select_identity_result_vs, "field 'identityResultVs'", GameViewStub.class);
    target.selectIdentityView = Utils.findOptionalViewAsType(source, R.id.id_game_kill_select_identity_view, "field 'selectIdentityView'", KillSelectIdentityLayout.class);
    // Plain View fields need no type check, so a bare findViewById lookup is used.
    target.identityResultView = source.findViewById(R.id.id_kill_identity_select_result_view);
    target.identityResultIdentityTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_title_tv, "field 'identityResultIdentityTv'", TextView.class);
    target.identityResultIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_iv, "field 'identityResultIdentityIv'", ImageView.class);
    target.identityResultIdentityTextIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_identity_iv, "field 'identityResultIdentityTextIv'", ImageView.class);
    target.identityResultIdentityDescTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_desc_tv, "field 'identityResultIdentityDescTv'", TextView.class);
    target.identityResultIdentityTimeTv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_select_result_time_tv, "field 'identityResultIdentityTimeTv'", TextView.class);
    target.identityShowIv = Utils.findOptionalViewAsType(source, R.id.id_kill_identity_show_iv, "field 'identityShowIv'", MicoImageView.class);
    target.userTopShowIv = Utils.findOptionalViewAsType(source, R.id.id_kill_top_show_iv, "field 'userTopShowIv'", MicoImageView.class);
    target.topShowDescTv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_top_show_desc_tv, "field 'topShowDescTv'", TextView.class);
    target.topShowDescView = source.findViewById(R.id.id_kill_full_top_show_desc_view);
    target.topShopMaleIv = Utils.findOptionalViewAsType(source, R.id.id_kill_top_show_male_iv, "field 'topShopMaleIv'", MicoImageView.class);
    target.topShopFemaleIv = Utils.findOptionalViewAsType(source, R.id.id_kill_top_show_female_iv, "field 'topShopFemaleIv'", MicoImageView.class);
    // One local is reused for both clickable views, so each block must read it right after its own
    // lookup.
    View view;
    view = source.findViewById(R.id.id_kill_store_enter_view);
    // The field is assigned even when the lookup returns null; the listener is attached only to a
    // found view.
    target.storeEnterView = view;
    if (view != null) {
      view2131297686 = view;
      // Debouncing drops clicks that arrive before a posted reset has run on the main thread, so
      // rapid double taps reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both entry views call the same handler, which receives the clicked view.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.id_kill_show_enter_view);
    target.killShowEnterView = view;
    if (view != null) {
      view2131297684 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // The remaining views are bound without listeners.
    target.giftEnterView = Utils.findOptionalViewAsType(source, R.id.id_kill_gift_enter_view, "field 'giftEnterView'", FrameLayout.class);
    target.tipsVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_tip_vs, "field 'tipsVs'", GameViewStub.class);
    target.killGameTipsLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_tips_view, "field 'killGameTipsLayout'", KillGameTipsLayout.class);
    target.dialogTipVs = Utils.findOptionalViewAsType(source, R.id.id_kill_dialog_tip_vs, "field 'dialogTipVs'", GameViewStub.class);
    target.dialogTipLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_dialog_tips_view, "field 'dialogTipLayout'", KillGameDialogTipLayout.class);
    target.userVictoryResultVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_user_victory_vs, "field 'userVictoryResultVs'", GameViewStub.class);
    target.gameResultVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_result_layout_vs, "field 'gameResultVs'", GameViewStub.class);
    target.voteResultAvatarLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_vote_result_avatar_layout_vs, "field 'voteResultAvatarLayoutVs'", GameViewStub.class);
    target.introLayoutVs = Utils.findOptionalViewAsType(source, R.id.id_game_kill_intro_vs, "field 'introLayoutVs'", GameViewStub.class);
    target.fullScreenResultVs = Utils.findOptionalViewAsType(source, R.id.id_kill_user_fullscreen_result_vs, "field 'fullScreenResultVs'", GameViewStub.class);
    target.fullScreenResultLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_full_screen_tips_view, "field 'fullScreenResultLayout'", KillFullScreenResultLayout.class);
    target.killGameUserVictoryLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_game_win_view, "field 'killGameUserVictoryLayout'", KillGameUserVictoryLayout.class);
    target.killGameMessageLayout = Utils.findOptionalViewAsType(source, R.id.id_kill_game_message_layout, "field 'killGameMessageLayout'", KillGameMessageLayout.class);
  }

  @Override
  public void unbind() {
    KillGameLayout target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is used to null the fields below.
    this.target = null;

    // Every bound field is nulled so the layout keeps no references to views after unbind.
    target.selectIdentityVs = null;
    target.identityResultVs = null;
    target.selectIdentityView = null;
    target.identityResultView = null;
    target.identityResultIdentityTv = null;
    target.identityResultIdentityIv = null;
    target.identityResultIdentityTextIv = null;
    target.identityResultIdentityDescTv = null;
    target.identityResultIdentityTimeTv = null;
    target.identityShowIv = null;
    target.userTopShowIv = null;
    target.topShowDescTv = null;
    target.topShowDescView = null;
    target.topShopMaleIv = null;
    target.topShopFemaleIv = null;
    target.storeEnterView = null;
    target.killShowEnterView = null;
    target.giftEnterView = null;
    target.tipsVs = null;
    target.killGameTipsLayout = null;
    target.dialogTipVs = null;
    target.dialogTipLayout = null;
    target.userVictoryResultVs = null;
    target.gameResultVs = null;
    target.voteResultAvatarLayoutVs = null;
    target.introLayoutVs = null;
    target.fullScreenResultVs = null;
    target.fullScreenResultLayout = null;
    target.killGameUserVictoryLayout = null;
    target.killGameMessageLayout = null;

    // Listeners are removed through this binding's own copies, since the target's fields were
    // nulled above; a view that was never found has nothing to detach.
    if (view2131297686 != null) {
      view2131297686.setOnClickListener(null);
      view2131297686 = null;
    }
    if (view2131297684 != null) {
      view2131297684.setOnClickListener(null);
      view2131297684 = null;
    }
  }
}
