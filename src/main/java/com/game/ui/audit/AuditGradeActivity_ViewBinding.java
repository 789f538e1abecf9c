/*
 * Looks up the grade screen's views inside a source view, stores them in the target activity's
 * fields, and sends taps on the go-to-work text and the back image to the activity's onclick
 * through debouncing listeners. The constructor does all of the binding in one pass. unbind
 * reverses it: it drops the target, nulls each field it set and removes both click listeners.
 * unbind may run once only, because a second call finds the target already null and throws.
 */
package com.game.ui.audit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class AuditGradeActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value is how unbind knows the bindings were already
   * cleared.
   */
  private AuditGradeActivity target;

  /**
   * Views that received click listeners are kept here so unbind can remove those listeners again.
   */
  private View goToWorkView;

  /**
   * The back image has no field on the activity, so this is the only reference through which its
   * listener can be detached.
   */
  private View backView;

  public AuditGradeActivity_ViewBinding(final AuditGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted text names the member in that error.
    target.gradeRecordText = Utils.findRequiredViewAsType(source, R.id.id_grade_record_text, "field 'gradeRecordText'", TextView.class);
    target.rewardDayText = Utils.findRequiredViewAsType(source, R.id.id_reward_day_text, "field 'rewardDayText'", TextView.class);
    // A single lookup serves both the field and the click handler, so the same View instance is
    // stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.id_go_to_work_text, "field 'goToWork' and method 'onclick'");
    target.goToWork = Utils.castView(view, R.id.id_go_to_work_text, "field 'goToWork'", TextView.class);
    goToWorkView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap calls
    // onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.salaryLayout = Utils.findRequiredViewAsType(source, R.id.id_get_salary_layout, "field 'salaryLayout'", ViewGroup.class);
    target.salaryText = Utils.findRequiredViewAsType(source, R.id.id_salary_text, "field 'salaryText'", TextView.class);
    target.bonusText = Utils.findRequiredViewAsType(source, R.id.id_bonus_text, "field 'bonusText'", TextView.class);
    target.getSalaryText = Utils.findRequiredViewAsType(source, R.id.id_get_salary_text, "field 'getSalaryText'", TextView.class);
    target.coinAnimLayout = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_layout, "field 'coinAnimLayout'", ViewGroup.class);
    target.coinAnimText = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_text, "field 'coinAnimText'", TextView.class);
    target.violationUserBonusText = Utils.findRequiredViewAsType(source, R.id.id_violation_user_bonus_text, "field 'violationUserBonusText'", TextView.class);
    // Only the click is bound here, so no activity field is assigned for the back image.
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    AuditGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeRecordText = null;
    target.rewardDayText = null;
    target.goToWork = null;
    target.salaryLayout = null;
    target.salaryText = null;
    target.bonusText = null;
    target.getSalaryText = null;
    target.coinAnimLayout = null;
    target.coinAnimText = null;
    target.violationUserBonusText = null;

    // Removing the listeners releases the anonymous instances, which hold the activity as target.
    goToWorkView.setOnClickListener(null);
    goToWorkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
