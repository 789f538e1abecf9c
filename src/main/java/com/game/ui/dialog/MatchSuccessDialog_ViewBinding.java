/*
 * Connects a MatchSuccessDialog to its layout. The constructor fills the dialog's four view fields
 * and sends clicks on say-hi and match-more to onclick through debouncing listeners. unbind clears
 * those fields, removes both listeners, and throws IllegalStateException if called a second time.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MatchSuccessDialog_ViewBinding implements Unbinder {
  private MatchSuccessDialog target;

  /**
   * Kept so unbind can detach listeners; match-more has no field on the dialog, so viewMatchMore
   * is its only reference.
   */
  private View viewSayHi;
  private View viewMatchMore;

  public MatchSuccessDialog_ViewBinding(final MatchSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.newMatchImg = Utils.findRequiredViewAsType(source, R.id.id_new_match_img, "field 'newMatchImg'", ImageView.class);
    target.otherAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_other_avatar_iv, "field 'otherAvatarIv'", MicoImageView.class);
    target.myAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_my_avatar_iv, "field 'myAvatarIv'", MicoImageView.class);
    // Found once and cast separately, because this view is both the sayHiText field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.id_say_hi_text, "field 'sayHiText' and method 'onclick'");
    target.sayHiText = Utils.castView(view, R.id.id_say_hi_text, "field 'sayHiText'", TextView.class);
    viewSayHi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_match_more_text, "method 'onclick'");
    viewMatchMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MatchSuccessDialog target = this.target;
    // Second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMatchImg = null;
    target.otherAvatarIv = null;
    target.myAvatarIv = null;
    target.sayHiText = null;

    // Listeners are removed via the binding's own references after the dialog's fields are
    // cleared.
    viewSayHi.setOnClickListener(null);
    viewSayHi = null;
    viewMatchMore.setOnClickListener(null);
    viewMatchMore = null;
  }
}
