/*
 * Keeps chat drafts for each conversation in an in-memory map that sits in front of the drafts
 * persisted by GameUserPref. saveDraft reads the chat activity's input, creates or promotes the
 * conversation, and writes both layers. getDraft checks the map first, and on a miss reads
 * GameUserPref and caches the result. restoreDraftTo puts that text back into an EditText with
 * smileys converted. clearDraft empties both layers, while clearDraftCache drops only the map, so
 * later reads go back to GameUserPref.
 */
package com.lanvalix.draft;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

import game.pref.GameUserPref;

import java.util.HashMap;
import java.util.Map;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;

public class DraftManager {
    /**
     * Keys are "draft_" plus the convId, so conversation 7 uses "draft_7". A cached "" records
     * that GameUserPref held no draft, so repeat reads skip the persisted store.
     */
    static private Map<String, String> draftCache = new HashMap<String, String>();
    static private String draftKeyPrefix = "draft_";

    /**
     * Appends rather than replaces. Nothing changes when content or its smiley conversion is
     * empty, and any throwable is logged instead of thrown.
     */
    public static void insertSmileyText(EditText editText, String content) {
        try {
            if (CheckUtils.isNotEmptyString(content)) {
                SpannableString spannableString = SmilyService.getEditString(editText.getContext(), content, 1);
                if (!TextUtils.isEmpty(spannableString)) {
                    editText.append(spannableString);

                    TextViewUtils.setSelection(editText);

                    KeyboardUtils.openSoftKeyboard(editText);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Behaves like insertSmileyText, but after the text is inserted it also calls
     * switchToVoice(true) on the keyboard bar.
     */
    public static void insertSmileyTextAndShowBar(final EditText editText, final String content, final ChattingKeyBoardBar keyBoardBar) {
        try {
            if (CheckUtils.isNotEmptyString(content)) {
                SpannableString spannableString = SmilyService.getEditString(editText.getContext(), content, 1);
                if (!TextUtils.isEmpty(spannableString)) {
                    editText.append(spannableString);

                    TextViewUtils.setSelection(editText);

                    KeyboardUtils.openSoftKeyboard(editText);

                    keyBoardBar.switchToVoice(true);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void clearDraftCache() {
        draftCache.clear();
    }

    public static void clearDraft(long convId) {
        if (draftCache.containsKey(draftKeyPrefix + convId)) {
            draftCache.remove(draftKeyPrefix + convId);
        }

        // The persisted draft is overwritten with "" only when one exists, which avoids a needless
        // write.
        if (!TextUtils.isEmpty(GameUserPref.getChatDraft(convId))) {
            GameUserPref.saveChatDraft(convId, "");
        }
    }

    public static String getDraft(long convId) {
        // A convId of zero or below returns "" without touching either store.
        if (convId > 0) {
            if (draftCache.containsKey(draftKeyPrefix + convId)) {
                return draftCache.get(draftKeyPrefix + convId);
            } else {
                String draftString = GameUserPref.getChatDraft(convId);
                // On an empty result "" is cached, but the value read from GameUserPref is
                // returned as it was read.
                if (TextUtils.isEmpty(draftString)) {
                    draftCache.put(draftKeyPrefix + convId, "");
                    return draftString;
                } else {
                    draftCache.put(draftKeyPrefix + convId, draftString);
                    return draftString;
                }
            }
        }
        return "";
    }

    public static void restoreDraftTo(long convId, EditText editText) {
        restoreDraftText(editText, convId);
    }

    public static void saveDraft(Activity context) {
        // Activities other than MDChatActivity are ignored entirely.
        if (context instanceof MDChatActivity) {
            MDChatActivity chatActivity = (MDChatActivity) context;
            ConvVO convVO = NewMessageService.getInstance().getConversation(chatActivity.getFriendUid());

            String content = chatActivity.getChattingKeyBoardBar().getFooterEditText().getText().toString();
            // With no conversation and empty input, the method returns early: nothing is created
            // or saved and no event is sent.
            if (convVO == null) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                convVO = new ConvVO(chatActivity.getFriendUid(), chatActivity.getConvType(),
                        "-1", System.currentTimeMillis(), "", 0, ChatStatus.RECV_READED, new ConvSettings(), "{}");
                NewMessageService.getInstance().createConversation(convVO);
            } else {
                // An existing conversation is moved to the top only when there is draft text.
                if (!TextUtils.isEmpty(content)) {
                    NewMessageService.getInstance().setTopConversation(convVO.getConvId());
                }
            }
            long convId = convVO.getConvId();
            // Empty content is stored too, which overwrites any earlier draft for this
            // conversation.
            if (convId > 0) {
                draftCache.put(draftKeyPrefix + convId, content);
                GameUserPref.saveChatDraft(convId, content);
            }

            // Sent on every save that passes the early return, even when convId is not positive.
            ChattingEventUtils.send(ChattingEventType.SET_ZERO);
        }
    }

    /**
     * Replaces the whole text, unlike the insert methods, which append. Empty content leaves the
     * field unchanged, so an empty draft does not clear existing text.
     */
    private static void setTextWithSmileys(EditText editText, String content) {
        if (CheckUtils.isNotEmptyString(content)) {
            SpannableString spannableString = SmilyService.getEditString(editText.getContext(), content, 1);
            if (!TextUtils.isEmpty(spannableString)) {
                editText.setText(spannableString);

                TextViewUtils.setSelection(editText);
            }
        }
    }

    private static void restoreDraftText(EditText editText, long convId) {
        if (convId > 0 && editText != null) {
            String ubbFormatString = getDraft(convId);
            setTextWithSmileys(editText, ubbFormatString);
        }
    }
}
