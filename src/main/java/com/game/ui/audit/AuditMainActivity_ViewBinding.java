/*
 * Binds the audit main screen. It finds the reward image, the avatar-review and name-review texts,
 * their red-point and completed labels, and the toast layout in the source view, and stores them
 * on the activity. Taps on the reward image and on both review texts go to the activity's single
 * onClick, which receives the tapped view. unbind, allowed once, clears the target, nulls every
 * field it set and removes the three click listeners.
 */
package com.game.ui.audit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public final class AuditMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the binding has already been
   * undone.
   */
  private AuditMainActivity target;

  /**
   * This and the two view fields below exist only so unbind can detach the click listeners.
   */
  private View rewardImgView;

  private View nameReviewView;

  private View avatarReviewView;

  public AuditMainActivity_ViewBinding(final AuditMainActivity target, View source) {
    this.target = target;

    View view;
    // The id has to resolve to a view that castView can cast to ImageView, or binding throws; the
    // message names both the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.id_reward_img, "field 'rewardImg' and method 'onClick'");
    target.rewardImg = Utils.castView(view, R.id.id_reward_img, "field 'rewardImg'", ImageView.class);
    rewardImgView = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the same
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.rewardRedPointView = Utils.findRequiredView(source, R.id.id_reward_point_view, "field 'rewardRedPointView'");
    view = Utils.findRequiredView(source, R.id.id_avatar_review_text, "field 'avatarReviewText' and method 'onClick'");
    target.avatarReviewText = Utils.castView(view, R.id.id_avatar_review_text, "field 'avatarReviewText'", MicoTextView.class);
    avatarReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A failed lookup here throws mid-constructor, and fields bound earlier keep their values.
    target.avatarReviewRedPointText = Utils.findRequiredViewAsType(source, R.id.id_avatar_review_red_potion_text, "field 'avatarReviewRedPointText'", MicoTextView.class);
    target.avatarCompletedText = Utils.findRequiredViewAsType(source, R.id.id_avatar_completed_text, "field 'avatarCompletedText'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_name_review_text, "field 'nameReviewText' and method 'onClick'");
    target.nameReviewText = Utils.castView(view, R.id.id_name_review_text, "field 'nameReviewText'", MicoTextView.class);
    nameReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameReviewRedPointText = Utils.findRequiredViewAsType(source, R.id.id_name_review_red_potion_text, "field 'nameReviewRedPointText'", MicoTextView.class);
    target.nameCompletedText = Utils.findRequiredViewAsType(source, R.id.id_name_completed_text, "field 'nameCompletedText'", MicoTextView.class);
    target.toastLayout = Utils.findRequiredViewAsType(source, R.id.id_toast_layout, "field 'toastLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared, so a second unbind
    // throws instead of running again.
    AuditMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardImg = null;
    target.rewardRedPointView = null;
    target.avatarReviewText = null;
    target.avatarReviewRedPointText = null;
    target.avatarCompletedText = null;
    target.nameReviewText = null;
    target.nameReviewRedPointText = null;
    target.nameCompletedText = null;
    target.toastLayout = null;

    // Detaching the listeners releases the anonymous instances that captured the activity.
    rewardImgView.setOnClickListener(null);
    rewardImgView = null;
    avatarReviewView.setOnClickListener(null);
    avatarReviewView = null;
    nameReviewView.setOnClickListener(null);
    nameReviewView = null;
  }
}
