/*
 * Binds the name-and-avatar review screen. The title, review count, avatar image, name, choice
 * prompt, countdown and the good and bad tip texts are found in the source view and stored on the
 * activity. The good image, the bad image and the back image each forward taps through a
 * debouncing listener to the activity's onClick. The constructor throws at the first id that is
 * missing or of the wrong type. unbind, allowed once, nulls the target, every assigned field and
 * the three listeners.
 */
package com.game.ui.audit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class AuditNameAndAvatarActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared, and unbind checks it.
   */
  private AuditNameAndAvatarActivity target;

  /**
   * The three view references are kept only so unbind can remove their click listeners.
   */
  private View badImgView;

  private View goodImgView;

  private View backView;

  public AuditNameAndAvatarActivity_ViewBinding(final AuditNameAndAvatarActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.id_title_text,
        "field 'titleView'", TextView.class);
    target.reviewNumText = Utils.findRequiredViewAsType(source, R.id.id_review_num_text,
        "field 'reviewNumText'", TextView.class);
    // The avatar has to be a MicoImageView, the only view here not checked as a TextView or
    // ImageView.
    target.avatarImg = Utils
        .findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text,
        "field 'nameText'", TextView.class);
    target.makeChoiceText = Utils.findRequiredViewAsType(source,
        R.id.id_make_choice_after_text, "field 'makeChoiceText'", TextView.class);
    target.countDownText = Utils.findRequiredViewAsType(source,
        R.id.id_count_down_text, "field 'countDownText'", TextView.class);
    // The good and bad images are bound in the same way; onClick receives the tapped view, so it
    // can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.id_good_img, "field 'goodImg' and method 'onClick'");
    target.goodImg = Utils.castView(view, R.id.id_good_img, "field 'goodImg'", ImageView.class);
    goodImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bad_img, "field 'badImg' and method 'onClick'");
    target.badImg = Utils.castView(view, R.id.id_bad_img, "field 'badImg'", ImageView.class);
    badImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.badTipsText = Utils.findRequiredViewAsType(source,
        R.id.id_bad_tips_text, "field 'badTipsText'", TextView.class);
    target.goodTipsText = Utils.findRequiredViewAsType(source,
        R.id.id_good_tips_text, "field 'goodTipsText'", TextView.class);
    // The back image is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared.
    AuditNameAndAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.reviewNumText = null;
    target.avatarImg = null;
    target.nameText = null;
    target.makeChoiceText = null;
    target.countDownText = null;
    target.goodImg = null;
    target.badImg = null;
    target.badTipsText = null;
    target.goodTipsText = null;

    // Each listener is removed before its reference is dropped; otherwise the views would still
    // call into the activity after unbind.
    goodImgView.setOnClickListener(null);
    goodImgView = null;
    badImgView.setOnClickListener(null);
    badImgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
