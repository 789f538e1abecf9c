/*
 * Connects GameProfileEditActivity's view fields and click handlers to the inflated layout on top
 * of the base binding. The constructor runs the base binding first, then looks up each required
 * view by id, assigns it to the activity and, for clickable views, attaches a debouncing listener
 * that calls the matching handler. It also keeps its own reference to each clickable view so that
 * unbind can detach those listeners after clearing the activity fields.
 */
package com.game.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

public class GameProfileEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private GameProfileEditActivity target;

  /**
   * Clickable views kept here only so unbind can remove their listeners.
   */
  private View viewMaleRadio;

  private View viewBirthdayLayout;

  private View viewBirthdayText;

  private View viewFemaleRadio;

  private View viewSaveRoot;

  public GameProfileEditActivity_ViewBinding(final GameProfileEditActivity target, View source) {
    // The base binding runs before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.nickNameTl = Utils.findRequiredViewAsType(source, R.id.id_newaccount_nickname_tl, "field 'nickNameTl'", TextInputLayout.class);
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.id_newaccount_nickname_et, "field 'nickNameEt'", EditText.class);
    // The birthday row and its text view both call onSelectAge, so a tap on either opens the date
    // dialog.
    view = Utils.findRequiredView(source, R.id.id_profile_birthday_ll, "field 'birthdayView' and method 'onSelectAge'");
    target.birthdayView = view;
    viewBirthdayLayout = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAge();
      }
    });
    target.birthDayArrowIv = Utils.findRequiredViewAsType(source, R.id.id_profile_birthday_arrow_iv, "field 'birthDayArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_profile_birthday_tv, "field 'birthDayTv' and method 'onSelectAge'");
    // castView checks the found view against TextView and reports the field name if the type does
    // not match.
    target.birthDayTv = Utils.castView(view, R.id.id_profile_birthday_tv, "field 'birthDayTv'", TextView.class);
    viewBirthdayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rb_sign_male, "field 'maleRb' and method 'onSexSelectMale'");
    target.maleRb = Utils.castView(view, R.id.id_rb_sign_male, "field 'maleRb'", AppCompatRadioButton.class);
    viewMaleRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexSelectMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rb_sign_female, "field 'femaleRb' and method 'onSexSelectFeMale'");
    target.femaleRb = Utils.castView(view, R.id.id_rb_sign_female, "field 'femaleRb'", AppCompatRadioButton.class);
    viewFemaleRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexSelectFeMale();
      }
    });
    // The gender labels are bound without listeners; only the radios react to taps.
    target.maleTv = Utils.findRequiredViewAsType(source, R.id.id_sign_male_tv, "field 'maleTv'", TextView.class);
    target.femaleTv = Utils.findRequiredViewAsType(source, R.id.id_sign_female_tv, "field 'femaleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_save_view_root, "field 'saveView' and method 'onSaveIn'");
    target.saveView = view;
    viewSaveRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveIn();
      }
    });
  }

  @Override
  public void unbind() {
    GameProfileEditActivity target = this.target;
    // A second unbind fails fast because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity keeps no views after unbinding.
    target.commonToolbar = null;
    target.nickNameTl = null;
    target.nickNameEt = null;
    target.birthdayView = null;
    target.birthDayArrowIv = null;
    target.birthDayTv = null;
    target.maleRb = null;
    target.femaleRb = null;
    target.maleTv = null;
    target.femaleTv = null;
    target.saveView = null;

    // Listeners are removed through the views saved here, since the activity fields were nulled
    // above.
    viewBirthdayLayout.setOnClickListener(null);
    viewBirthdayLayout = null;
    viewBirthdayText.setOnClickListener(null);
    viewBirthdayText = null;
    viewMaleRadio.setOnClickListener(null);
    viewMaleRadio = null;
    viewFemaleRadio.setOnClickListener(null);
    viewFemaleRadio = null;
    viewSaveRoot.setOnClickListener(null);
    viewSaveRoot = null;

    // The base binding is released last.
    super.unbind();
  }
}
