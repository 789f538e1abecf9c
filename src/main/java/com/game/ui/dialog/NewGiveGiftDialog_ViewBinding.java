/*
 * Binds NewGiveGiftDialog's view fields and click handling to its layout through ButterKnife. The
 * constructor looks up each required view in the source hierarchy, casts it to the field's type
 * and assigns it onto the dialog. It also attaches debounced click listeners to the add-friend
 * text, the recharge text and the root layout, and all three forward to the dialog's single
 * onClick. unbind reverses this by nulling every bound field and detaching the three listeners; it
 * can only follow construction and runs once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GiftFrameLayout;
import com.game.widget.ToptopComboView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class NewGiveGiftDialog_ViewBinding implements Unbinder {
  private NewGiveGiftDialog target;

  /**
   * Kept only so unbind can detach its listener; addFriendText on the dialog holds the same view
   * cast to TextView.
   */
  private View viewAddFriendText;

  private View viewRechargeCoinText;

  private View viewRootLayout;

  public NewGiveGiftDialog_ViewBinding(final NewGiveGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout missing one of these ids fails here rather than later with a null
    // field. The quoted string names the field in that error.
    target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameText'", TextView.class);
    target.coinText = Utils.findRequiredViewAsType(source, R.id.id_coin_text, "field 'coinText'", TextView.class);
    // The add-friend view is both a field and a click target, so it is looked up once as a plain
    // View, then cast for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.id_add_friend_text, "field 'addFriendText' and method 'onClick'");
    target.addFriendText = Utils.castView(view, R.id.id_add_friend_text, "field 'addFriendText'", TextView.class);
    viewAddFriendText = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, so a quick double tap reaches onClick once. onClick must tell the three sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addFriendProgressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'addFriendProgressBar'", ProgressBar.class);
    target.addFriendFrame = Utils.findRequiredViewAsType(source, R.id.id_add_friend_frame, "field 'addFriendFrame'", FrameLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.id_gift_frame, "field 'giftLayout'", GiftFrameLayout.class);
    target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
    target.toptopComboView = Utils.findRequiredViewAsType(source, R.id.id_toptop_combo_view, "field 'toptopComboView'", ToptopComboView.class);
    target.giftEventImg = Utils.findRequiredViewAsType(source, R.id.id_gift_event_img, "field 'giftEventImg'", ImageView.class);
    // The recharge text and the root layout have no field on the dialog; the stored view is their
    // only reference and is used by unbind.
    view = Utils.findRequiredView(source, R.id.id_recharge_coin_text, "method 'onClick'");
    viewRechargeCoinText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewGiveGiftDialog target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarImg = null;
    target.userNameText = null;
    target.coinText = null;
    target.addFriendText = null;
    target.addFriendProgressBar = null;
    target.addFriendFrame = null;
    target.pullRefreshLayout = null;
    target.giftLayout = null;
    target.failedView = null;
    target.toptopComboView = null;
    target.giftEventImg = null;

    // Detaching removes the anonymous listeners, each of which captures the dialog, from views
    // that may outlive the binding.
    viewAddFriendText.setOnClickListener(null);
    viewAddFriendText = null;
    viewRechargeCoinText.setOnClickListener(null);
    viewRechargeCoinText = null;
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
  }
}
