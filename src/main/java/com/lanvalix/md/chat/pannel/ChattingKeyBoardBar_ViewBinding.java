/*
 * Binds ChattingKeyBoardBar's view fields to a view tree and wires its click handlers. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. It also installs debounced click listeners: the voice button, emoji button and edit text
 * call onChangeStateKeyBoard, and the send button calls onFooterSendBtn. The four clicked views
 * are kept here so unbind can remove their listeners after nulling the target's fields. unbind may
 * run only once per binding.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.voice.GameChatVoiceLayout;

public class ChattingKeyBoardBar_ViewBinding implements Unbinder {
  private ChattingKeyBoardBar target;

  /**
   * Clicked views, kept so unbind can detach their listeners after the target's own fields are
   * nulled.
   */
  private View voiceKeyboardView;
  private View emojiKeyboardView;
  private View editTextView;
  private View sendView;

  public ChattingKeyBoardBar_ViewBinding(final ChattingKeyBoardBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every bound id must exist in the layout.
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'bottomPanel'", LinearLayout.class);
    target.inputPanel = Utils.findRequiredView(source, R.id.inputPanel, "field 'inputPanel'");
    // The same view feeds both the field and the click handler, so it is looked up once and
    // reused.
    view = Utils.findRequiredView(source, R.id.id_voice_keyboard_iv, "field 'voiceKeyboardIv' and method 'onChangeStateKeyBoard'");
    // castView fails when the view is not an ImageView.
    target.voiceKeyboardIv = Utils.castView(view, R.id.id_voice_keyboard_iv, "field 'voiceKeyboardIv'", ImageView.class);
    voiceKeyboardView = view;
    // Debounced, so a burst of taps reaches onChangeStateKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStateKeyBoard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_emoji_keyboard_iv, "field 'emojiKeyBoardIv' and method 'onChangeStateKeyBoard'");
    target.emojiKeyBoardIv = Utils.castView(view, R.id.id_emoji_keyboard_iv, "field 'emojiKeyBoardIv'", ImageView.class);
    emojiKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStateKeyBoard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onChangeStateKeyBoard'");
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
    editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStateKeyBoard(v);
      }
    });
    target.gameChatVoiceLayout = Utils.findRequiredViewAsType(source, R.id.id_input_voice_layout, "field 'gameChatVoiceLayout'", GameChatVoiceLayout.class);
    view = Utils.findRequiredView(source, R.id.id_send_iv, "field 'sendMsgIv' and method 'onFooterSendBtn'");
    target.sendMsgIv = Utils.castView(view, R.id.id_send_iv, "field 'sendMsgIv'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFooterSendBtn();
      }
    });
    target.newGameRedTipView = Utils.findRequiredView(source, R.id.id_red_tip_view, "field 'newGameRedTipView'");
    target.chatPanel = Utils.findRequiredView(source, R.id.chatPanel, "field 'chatPanel'");
  }

  @Override
  public void unbind() {
    ChattingKeyBoardBar target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the bar's view fields are null, so its methods that touch views can no longer be
    // used.
    target.bottomPanel = null;
    target.inputPanel = null;
    target.voiceKeyboardIv = null;
    target.emojiKeyBoardIv = null;
    target.editText = null;
    target.gameChatVoiceLayout = null;
    target.sendMsgIv = null;
    target.newGameRedTipView = null;
    target.chatPanel = null;

    // Removing the forwarding listeners stops later clicks from reaching the bar.
    voiceKeyboardView.setOnClickListener(null);
    voiceKeyboardView = null;
    emojiKeyboardView.setOnClickListener(null);
    emojiKeyboardView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
