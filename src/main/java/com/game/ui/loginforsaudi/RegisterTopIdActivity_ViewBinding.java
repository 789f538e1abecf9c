/*
 * Connects RegisterTopIdActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it. It attaches click listeners that call onFinish for
 * four views and onAvatarEdit for the avatar frame. The clicked views are kept in fields so that
 * unbind can detach their listeners; unbind also clears every bound field and may run only once.
 */
package com.game.ui.loginforsaudi;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class RegisterTopIdActivity_ViewBinding implements Unbinder {
  private RegisterTopIdActivity target;

  /**
   * These views carry listeners and are kept only so unbind can remove them; bound views without
   * clicks are not stored here.
   */
  private View signUpDoneView;

  private View doneFrameView;

  private View avatarFrameView;

  private View registerLayoutView;

  private View registerLinearView;

  /**
   * Each lookup throws, naming the field or method, when its id is missing from source. A layout
   * that drops one of these ids therefore fails here instead of leaving a field null.
   */
  public RegisterTopIdActivity_ViewBinding(final RegisterTopIdActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.id_newaccount_nickname_et = Utils.findRequiredViewAsType(source, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et'", EditText.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    // signUpDone is both a field and a click target, so one lookup serves the assignment and the
    // listener; doneFrame below works the same way.
    view = Utils.findRequiredView(source, R.id.id_sign_up_done, "field 'signUpDone' and method 'onFinish'");
    target.signUpDone = Utils.castView(view, R.id.id_sign_up_done, "field 'signUpDone'", ImageView.class);
    signUpDoneView = view;
    // The debouncing listener drops a click that arrives right after another one; onFinish also
    // checks for repeated clicks itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    target.id_user_avatar_loading = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_loading, "field 'id_user_avatar_loading'", ProgressBar.class);
    target.cameraCreateIv = Utils.findRequiredViewAsType(source, R.id.id_camera_create, "field 'cameraCreateIv'", ImageView.class);
    target.cameraCreateNoEmpty = Utils.findRequiredViewAsType(source, R.id.id_camera_create_no_empty, "field 'cameraCreateNoEmpty'", ImageView.class);
    target.scroll_1 = Utils.findRequiredViewAsType(source, R.id.scroll_1, "field 'scroll_1'", ScrollView.class);
    target.redPointView = Utils.findRequiredView(source, R.id.id_new_red_tip_view, "field 'redPointView'");
    view = Utils.findRequiredView(source, R.id.id_sign_up_done_fl, "field 'doneFrame' and method 'onFinish'");
    target.doneFrame = Utils.castView(view, R.id.id_sign_up_done_fl, "field 'doneFrame'", FrameLayout.class);
    doneFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    // The avatar frame has no field in the activity; it only routes clicks to onAvatarEdit.
    view = Utils.findRequiredView(source, R.id.id_profile_fl_avatar, "method 'onAvatarEdit'");
    avatarFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_register_layout, "method 'onFinish'");
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_register_linear, "method 'onFinish'");
    registerLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTopIdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.id_newaccount_nickname_et = null;
    target.userAvatarIv = null;
    target.signUpDone = null;
    target.id_user_avatar_loading = null;
    target.cameraCreateIv = null;
    target.cameraCreateNoEmpty = null;
    target.scroll_1 = null;
    target.redPointView = null;
    target.doneFrame = null;

    // Removing the listeners releases the anonymous listener objects, each of which captures the
    // activity.
    signUpDoneView.setOnClickListener(null);
    signUpDoneView = null;
    doneFrameView.setOnClickListener(null);
    doneFrameView = null;
    avatarFrameView.setOnClickListener(null);
    avatarFrameView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
    registerLinearView.setOnClickListener(null);
    registerLinearView = null;
  }
}
