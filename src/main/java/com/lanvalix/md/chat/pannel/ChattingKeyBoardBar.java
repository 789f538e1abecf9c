/*
 * Chat input bar that switches between typing, voice recording and attached panels such as emoji,
 * built on the keyboard handling inherited from EmojiKeyBoardBar. Panel views are added to the
 * bottom panel layout and found again through panelViewIndexes. selectedPanelItem records which
 * panel is open, with UNKNOWN meaning none, and opening, closing, keyboard hiding and the back key
 * all update it. The send button's enabled and selected look follows the text length, the voice
 * mode and whether the conversation id is a featured uid. A KeyBoardBarViewListener must be set
 * before text is sent or the keyboard state changes, since both call it directly.
 */
package com.lanvalix.md.chat.pannel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.widget.voice.GameChatVoiceLayout;
import com.lanvalix.chat.action.TextChangeListener;
import com.lanvalix.constants.UidWhitelist;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.ixdevik.voice.VoiceStreamListener;
import com.lanvalix.sys.utils.TextLimitUtils;

import app.util.CheckUtils;

import base.common.text.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Map;

import widget.ui.keyboard.EmojiKeyBoardBar;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChattingKeyBoardBar extends EmojiKeyBoardBar {
    private TextChangeListener messageEditWatcher;

    @BindView(R.id.id_red_tip_view)
    View newGameRedTipView;

    @BindView(R.id.id_voice_keyboard_iv)
    ImageView voiceKeyboardIv;           // 语音按钮
    @BindView(R.id.id_input_voice_layout)
    GameChatVoiceLayout gameChatVoiceLayout;
    @BindView(R.id.id_emoji_keyboard_iv)
    ImageView emojiKeyBoardIv;       // 表情按钮
    @BindView(R.id.id_send_iv)
    ImageView sendMsgIv;

    /**
     * Maps each added panel to its child index in bottomPanel. These indexes stay valid only while
     * views are added through addPanelView and cleared together in reset.
     */
    Map<AppPanelItemType, Integer> panelViewIndexes = new HashMap<>();

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.bottomPanel)
    LinearLayout bottomPanel;

    @BindView(R.id.inputPanel)
    View inputPanel;

    @BindView(R.id.chatPanel)
    View chatPanel;

    /**
     * Conversation id set by setConvInfo; it is checked against UidWhitelist to choose how the
     * send button behaves.
     */
    private long convId;
    /**
     * Currently open panel; UNKNOWN means no panel is open.
     */
    private AppPanelItemType selectedPanelItem = AppPanelItemType.UNKNOWN;

    public ChattingKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews reads the bound view fields, so they must already be set when the super
        // constructor returns.
        initViews(context);
    }

    /**
     * Sets the send button for the current mode; v is true in voice mode. In voice mode, a
     * featured conversation disables the button and any other conversation selects it. In text
     * mode, a featured conversation enables the button only for non-empty text. Otherwise the
     * button is selected exactly when the text is empty; for example, text "hi" leaves it
     * unselected.
     */
    private void refreshSendButton(boolean v) {

        //语音状态下
        if (v) {
            if (UidWhitelist.isFeaturedUid(convId)) {
                ViewUtil.setEnabled(sendMsgIv, false);
            } else {
                ViewUtil.setSelect(sendMsgIv, true);
            }
        } else {
            String s = null;
            if (CheckUtils.isNotNull(editText.getText())) {
                s = editText.getText().toString();
            }

            if (UidWhitelist.isFeaturedUid(convId)) {
                if (CheckUtils.isStringEmpty(s)) {
                    ViewUtil.setEnabled(sendMsgIv, false);
                } else {
                    ViewUtil.setEnabled(sendMsgIv, true);
                    ViewUtil.setSelect(sendMsgIv, false);
                }
            } else {
                ViewUtil.setSelect(sendMsgIv, CheckUtils.isStringEmpty(s));
            }
        }

        updateRedTip();
    }

    /**
     * Closes whichever panel is open and clears the emoji button's selection; does nothing when no
     * panel is selected.
     */
    private void closeSelectedPanel() {
        if (getSelectedItem() == AppPanelItemType.UNKNOWN) {
            return;
        }

        ViewUtil.setSelect(emojiKeyBoardIv, false);
        closePanel(getSelectedItem());
    }

    private void initViews(Context context) {

        // Caps the input at the chat text limit from TextLimitUtils, whether the text is typed or
        // pasted.
        InputFilter[] filter = {new InputFilter.LengthFilter(TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT))};
        editText.setFilters(filter);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                setEditableState(hasFocus);
            }
        });

        ActivityUiUtils.mirrorIfRtl(context, sendMsgIv);
        ActivityUiUtils.mirrorIfRtl(context, emojiKeyBoardIv);

        refreshSendButton(false);

        editText.addTextChangedListener(new SimpleTextWatcher() {

            // Copied from onTextChanged, because afterTextChanged only receives the Editable. This
            // lets the watcher report the start and count of the latest change.
            int start = 0;
            int count = 0;

            @Override
            public void afterTextChanged(Editable s) {
                if (CheckUtils.isNotNull(messageEditWatcher)) {
                    messageEditWatcher.onTextChanged(s, start, count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: one typed character makes enabled true. The button then becomes enabled
                // for a featured conversation and unselected for every conversation.
                boolean enabled = s.length() > 0;

                if (UidWhitelist.isFeaturedUid(convId)) {
                    ViewUtil.setEnabled(sendMsgIv, enabled);
                }

                ViewUtil.setSelect(sendMsgIv, !enabled);

                this.start = start;
                this.count = count;

                updateRedTip();
            }
        });

        updateRedTip();
    }

    private void updateRedTip() {
        // Hides the red tip view on every call.
        ViewVisibleUtils.setVisibleGone(newGameRedTipView, false);
    }

    private void setSelectedPanel(AppPanelItemType panelItemId) {
        selectedPanelItem = panelItemId;
    }

    @Override
    public void OnSoftClose(int softPopHeight) {
        super.OnSoftClose(softPopHeight);
        // When the keyboard closes, the emoji button stays selected only if the emoji panel is the
        // open one.
        if (getSelectedItem() != AppPanelItemType.UNKNOWN) {
            AppPanelItemType id = getSelectedItem();
            if (id != AppPanelItemType.EMOJI) {
                ViewUtil.setSelect(emojiKeyBoardIv, false);
            } else {
                ViewUtil.setSelect(emojiKeyBoardIv, true);
            }
        } else {
            ViewUtil.setSelect(emojiKeyBoardIv, false);
        }
    }

    @Override
    public void OnSoftPop(int softPopHeight) {
        super.OnSoftPop(softPopHeight);
        // 输入法弹出时隐藏底部
        ViewUtil.setSelect(emojiKeyBoardIv, false);
        // Closing PERMISSION as well hides that panel even when another panel was the selected
        // one.
        if (getSelectedItem() != AppPanelItemType.UNKNOWN) {
            closePanel(getSelectedItem());
            closePanel(AppPanelItemType.PERMISSION);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back with a panel open clears the selection, hides the panel area and consumes the
        // event. The check ignores the key action, so only the first back event is consumed; by
        // the next one the selection is UNKNOWN, and the event goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (getSelectedItem() != AppPanelItemType.UNKNOWN) {
                this.setSelectedPanel(AppPanelItemType.UNKNOWN);
                hideAutoView(false);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    public void addPanelView(AppPanelItemType pannelItemId, View pannelView) {
        this.addViewToPannel(pannelView);
        // The index is read after adding, so it is the view's position among all children of
        // bottomPanel at this moment.
        int idx = getFooterPanelLayout().indexOfChild(pannelView);
        // New panels start hidden.
        this.hidePanelView(idx);
        this.panelViewIndexes.put(pannelItemId, idx);
    }

    @Override
    public EditText getFooterEditText() {
        return editText;
    }

    @Override
    protected LinearLayout getFooterPanelLayout() {
        return bottomPanel;
    }

    public AppPanelItemType getSelectedItem() {
        return selectedPanelItem;
    }

    /**
     * Closes any open panel first. Passing true shows the edit text, raises the keyboard and
     * unselects the voice button. Passing false hides the panel area and the edit text, shows the
     * voice layout and selects the voice button.
     */
    public void switchToVoice(boolean set) {

        closeSelectedPanel();

        ViewUtil.setSelect(voiceKeyboardIv, !set);
        if (set) {
            ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, false);
            ViewVisibleUtils.setVisibleGone(editText, true);
            setEditableState(true);
            refreshSendButton(false);
            KeyboardUtils.showKeyBoard(editText);
        } else {
            hideAutoView(false);
            ViewVisibleUtils.setVisibleGone(editText, false);
            ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, true);
            refreshSendButton(true);
            setEditableState(false);
        }
    }

    @Override
    public void hideAutoView(boolean pannelResume) {
        ViewUtil.setSelect(emojiKeyBoardIv, false);
        super.hideAutoView(pannelResume);
    }

    public View getPanelView(AppPanelItemType panelItemId) {
        Integer idx = this.panelViewIndexes.get(panelItemId);
        // Expects panelItemId to have been added through addPanelView.
        return getFooterPanelLayout().getChildAt(idx);
    }

    @Override
    protected boolean isChatPanelShowing() {
        return this.getSelectedItem() != AppPanelItemType.UNKNOWN;
    }

    public void hidePanels() {
        this.hideAutoView(false);
    }

    public void closePanel(AppPanelItemType panelItemId) {

        // The selection is cleared first, whichever item is passed, so closing an item that is not
        // the open one still leaves no panel marked as open.
        this.setSelectedPanel(AppPanelItemType.UNKNOWN);

        Integer idx = this.panelViewIndexes.get(panelItemId);

        if (idx != null) {
            this.hidePanelView(idx);
            View panelView = this.getPanelView(panelItemId);
            // Passes no follow-up action to the panel.
            if (panelView instanceof PanelViewCallback) {
                ((PanelViewCallback) panelView).onPanelClosed(null);
            }
        }
    }

    /**
     * Height of the attached panel area, 0 until it has been measured.
     */
    public int getInitAutoViewHeight() {
        return mAutoViewHeight;
    }

    public boolean isKeyboardShowing() {
        return this.mKeyboardState == 103;
    }

    public boolean isRecording() {
        return gameChatVoiceLayout.isRecording();
    }

    @OnClick({R.id.id_emoji_keyboard_iv, R.id.editText, R.id.id_voice_keyboard_iv})
    public void onChangeStateKeyBoard(View v) {
        int vId = v.getId();
        if (vId == R.id.id_voice_keyboard_iv) {
            // The voice button is selected while voice mode is on. In text mode prev is false:
            // without record permission, the keyboard hides and permission is requested, and voice
            // mode starts only if it is granted; with permission, switchToVoice(false) enters
            // voice mode at once. In voice mode prev is true, and switchToVoice(true) returns to
            // text.
            boolean prev = voiceKeyboardIv.isSelected();
            if (!prev && !PermissionRequester.hasPermissions(PermissionSource.VOICE_RECORD_CHAT)) {
                KeyboardUtils.hideKeyBoard(getContext(), editText);

                // Assumes the view's context is a BaseActivity.
                BaseActivity activity = (BaseActivity) getContext();
                PermissionRequester.requestPermissions(activity, PermissionSource.VOICE_RECORD_CHAT, new ActivityPermissionCallback(activity) {
                    @Override
                    public void handleResult(Activity activity, boolean granted, boolean permissionRationallyNeeded, PermissionSource permissionSource) {
                        if (granted) {
                            ChattingKeyBoardBar.this.switchToVoice(false);
                        }
                    }
                });
            } else {
                switchToVoice(prev);
            }
        } else if (vId == R.id.id_emoji_keyboard_iv) {
            // Toggles the emoji panel. If it was selected, the panel closes and the keyboard
            // returns; otherwise the panel opens and the keyboard hides. Either way the text input
            // is shown and the voice layout hidden.
            boolean prev = emojiKeyBoardIv.isSelected();
            ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, false);
            ViewVisibleUtils.setVisibleGone(editText, true);
            if (prev) {
                closePanel(AppPanelItemType.EMOJI);
                refreshSendButton(false);
                KeyboardUtils.showKeyBoard(editText);
            } else {
                openPanel(AppPanelItemType.EMOJI);
                refreshSendButton(false);
                KeyboardUtils.hideKeyBoard(getContext(), editText);
            }
            ViewUtil.setSelect(voiceKeyboardIv, false);
            ViewUtil.setSelect(emojiKeyBoardIv, !prev);
            setEditableState(true);
        } else if (vId == R.id.editText) {
            // Tapping the edit text always returns to text mode.
            switchToVoice(true);
        }
    }

    @OnClick(R.id.id_send_iv)
    public void onFooterSendBtn() {
        // Empty text sends nothing; otherwise the listener receives the text and the field is
        // cleared. A listener must be set, and reset clears it.
        String text = editText.getText().toString();
        if (!CheckUtils.isStringEmpty(text)) {
            keyBoardBarViewListener.onSendText(text);
            editText.setText("");
        }
    }

    @Override
    protected void onKeyboardHideAll() {
        super.onKeyboardHideAll();
        // Once the keyboard and panels are all hidden, no panel counts as open.
        setSelectedPanel(AppPanelItemType.UNKNOWN);
    }

    public void disableInput() {
        ViewVisibleUtils.setVisibleGone(inputPanel, false);
        // Unlike setNotSupportMode, which dims the input panel to half opacity, this hides the
        // panel entirely and also hides the red tip.
        ViewUtil.setEnabled(false, inputPanel, editText, bottomPanel, voiceKeyboardIv, emojiKeyBoardIv, gameChatVoiceLayout, sendMsgIv, chatPanel);
        ViewVisibleUtils.setVisibleGone(newGameRedTipView, false);
    }

    public void reset() {
        // Clears the index map together with the child views, so no index outlives its view. The
        // listener must be set again afterwards.
        panelViewIndexes.clear();
        getFooterPanelLayout().removeAllViews();
        this.hideAutoView(false);
        keyBoardBarViewListener = null;
    }

    public void openPanel(AppPanelItemType panelItemId) {
        // Closes any open panel before recording the new one, so at most one panel is selected.
        // panelItemId is expected to have been added through addPanelView.
        closeSelectedPanel();
        setSelectedPanel(panelItemId);
        setPanelOnClick(panelViewIndexes.get(panelItemId));
        View panelView = getPanelView(panelItemId);
        if (panelView instanceof PanelViewCallback) {
            ((PanelViewCallback) panelView).onPanelOpened();
        }
    }

    public void setConvInfo(long convId, TalkType talkType, VoiceStreamListener voiceStreamListener) {
        this.convId = convId;
        gameChatVoiceLayout.setConvInfo(convId, talkType, voiceStreamListener);
    }

    public void setMessageEditWatcher(TextChangeListener textWatcher) {
        this.messageEditWatcher = textWatcher;
    }

    public void setNormalMode() {
        ViewUtil.setAlpha(inputPanel, 1.0f);
        ViewUtil.setEnabled(true, inputPanel, editText, bottomPanel, voiceKeyboardIv, emojiKeyBoardIv, gameChatVoiceLayout, chatPanel);

        // For a featured conversation the send button is enabled only when there is text; other
        // conversations get it enabled unconditionally.
        if (UidWhitelist.isFeaturedUid(convId)) {
            boolean enabled = editText.getText().toString().length() > 0;
            ViewUtil.setEnabled(sendMsgIv, enabled);
            ViewUtil.setSelect(sendMsgIv, !enabled);
        } else {
            ViewUtil.setEnabled(sendMsgIv, true);
        }

        updateRedTip();
    }

    public void setNotSupportMode() {
        ViewUtil.setAlpha(inputPanel, 0.50f);
        ViewUtil.setEnabled(false, inputPanel, editText, bottomPanel, voiceKeyboardIv, emojiKeyBoardIv, gameChatVoiceLayout, sendMsgIv, chatPanel);
        updateRedTip();
    }

    public void setOnKeyBoardBarViewListener(KeyBoardBarViewListener listener) {
        this.keyBoardBarViewListener = listener;
    }

    @Override
    protected void setOnKeyBoardStateChange(int state) {
        // Passes the inherited mKeyboardState as oldState and state as newState; a listener must
        // be set.
        keyBoardBarViewListener.onKeyBoardStateChanged(mKeyboardState, state);
    }

    @Override
    protected int getRootLayout() {
        return R.layout.layout_chat_input_panel;
    }

    public void setPanelOnClickListener(PannelMarker marker) {

    }

    public interface KeyBoardBarViewListener {

        /**
         * 当键盘状态更改时
         */
        public void onKeyBoardStateChanged(int oldState, int newState);


        public void onSendText(String msg);
    }

    /**
     * Implemented by panel views that need to know when openPanel shows them or closePanel hides
     * them; closePanel passes null for doAfterClose.
     */
    public interface PanelViewCallback {
        void onPanelOpened();

        void onPanelClosed(Runnable doAfterClose);
    }

    protected KeyBoardBarViewListener keyBoardBarViewListener;
}
