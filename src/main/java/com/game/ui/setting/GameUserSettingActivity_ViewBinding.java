/*
 * Binds a GameUserSettingActivity to its inflated layout: the constructor looks up each required
 * view in source by resource id, stores it on the activity's fields, and attaches debounced click
 * listeners to nine views that all forward to target.onViewClick. The clickable views are also
 * kept in this object's private fields so that unbind can later detach their listeners.
 * Construction comes first, and unbind may run only once: it clears every stored reference and
 * throws on a second call.
 */
package com.game.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class GameUserSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private GameUserSettingActivity target;

  /**
   * This and the following View fields hold the nine click sources only so unbind can remove their
   * listeners; of these, the activity itself holds only the one also stored in snapChatBindView.
   */
  private View settingTestClickView;

  private View bindSnapchatClickView;

  private View settingLanguageClickView;

  private View settingAboutClickView;

  private View logoutClickView;

  private View bindPhoneClickView;

  private View bindFacebookClickView;

  private View modifyPwdClickView;

  private View blacklistClickView;

  /**
   * Each lookup fails at once if source lacks the id, and the quoted text names the field or
   * method in that failure message. The listeners capture the final target parameter rather than
   * this.target, so they keep calling the activity until unbind detaches them.
   */
  public GameUserSettingActivity_ViewBinding(final GameUserSettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.settingAboutTv = Utils.findRequiredViewAsType(source, R.id.id_setting_about_tv, "field 'settingAboutTv'", TextView.class);
    target.currentLanguageTv = Utils.findRequiredViewAsType(source, R.id.id_setting_language_curr_tv, "field 'currentLanguageTv'", TextView.class);
    target.settingTestView = Utils.findRequiredView(source, R.id.id_setting_test_view, "field 'settingTestView'");
    target.idPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.id_phone_number_tv, "field 'idPhoneNumberTv'", TextView.class);
    target.idBindPhoneTv = Utils.findRequiredView(source, R.id.id_bind_phone_tv, "field 'idBindPhoneTv'");
    target.idFacebookTv = Utils.findRequiredViewAsType(source, R.id.id_facebook_tv, "field 'idFacebookTv'", TextView.class);
    target.idBindFacebookTv = Utils.findRequiredViewAsType(source, R.id.id_bind_facebook_tv, "field 'idBindFacebookTv'", TextView.class);
    // One view serves as both an activity field and a click source, so it is assigned to both
    // places.
    view = Utils.findRequiredView(source, R.id.id_bind_snapchat_view, "field 'snapChatBindView' and method 'onViewClick'");
    target.snapChatBindView = view;
    bindSnapchatClickView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.idSnapchatTv = Utils.findRequiredViewAsType(source, R.id.id_snapchat_tv, "field 'idSnapchatTv'", TextView.class);
    target.idBindSnapchatTv = Utils.findRequiredViewAsType(source, R.id.id_bind_snapchat_tv, "field 'idBindSnapchatTv'", TextView.class);
    // Views bound only for their click are not written to the activity; this object holds the only
    // reference kept here.
    view = Utils.findRequiredView(source, R.id.id_setting_test, "method 'onViewClick'");
    settingTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_language_view, "method 'onViewClick'");
    settingLanguageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_about_view, "method 'onViewClick'");
    settingAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_logout_view, "method 'onViewClick'");
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_phone_view, "method 'onViewClick'");
    bindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_facebook_view, "method 'onViewClick'");
    bindFacebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_modify_pwd_view, "method 'onViewClick'");
    modifyPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_blacklist_view, "method 'onViewClick'");
    blacklistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind hit the
    // exception below instead of clearing fields twice.
    GameUserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding on to the view tree after unbind.
    target.commonToolbar = null;
    target.settingAboutTv = null;
    target.currentLanguageTv = null;
    target.settingTestView = null;
    target.idPhoneNumberTv = null;
    target.idBindPhoneTv = null;
    target.idFacebookTv = null;
    target.idBindFacebookTv = null;
    target.snapChatBindView = null;
    target.idSnapchatTv = null;
    target.idBindSnapchatTv = null;

    // Removing each listener matters because the anonymous listeners still reference the activity;
    // left attached, they would keep routing clicks to it.
    bindSnapchatClickView.setOnClickListener(null);
    bindSnapchatClickView = null;
    settingTestClickView.setOnClickListener(null);
    settingTestClickView = null;
    settingLanguageClickView.setOnClickListener(null);
    settingLanguageClickView = null;
    settingAboutClickView.setOnClickListener(null);
    settingAboutClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    bindPhoneClickView.setOnClickListener(null);
    bindPhoneClickView = null;
    bindFacebookClickView.setOnClickListener(null);
    bindFacebookClickView = null;
    modifyPwdClickView.setOnClickListener(null);
    modifyPwdClickView = null;
    blacklistClickView.setOnClickListener(null);
    blacklistClickView = null;
  }
}
