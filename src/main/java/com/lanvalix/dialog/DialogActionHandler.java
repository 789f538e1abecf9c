/*
 * Turns dialog results into concrete actions. DialogHelper forwards button choices to
 * onDialogChoice and list-item picks to onDialogAction, which hand them to handleClick and
 * handleAction. handleAction branches first on the request code and then on the item id. Each
 * branch reads item.getData() in its own format: plain text, a conversation id as a decimal
 * string, or a JSON string holding msgId and convId. Branches either act directly (clipboard,
 * message store, posted events, navigation) or return the item to the activity through
 * onDialogResult, as do request codes that no branch matches.
 */
package com.lanvalix.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import base.sys.activity.BaseActivity;
import base.sys.utils.BaseLanguageUtils;

import app.bridge.DialogListener;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.LocaleUtils;

import com.game.friends.android.R;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.navigation.GameNavigator;

/**
 * Dialog 事件处理
 */
public class DialogActionHandler implements DialogListener {

    /**
     * A dismiss under request code 1000 closes the hosting activity. Every other pairing,
     * including other buttons under 1000, goes to the activity's own onDialogAction.
     */
    private static void handleClick(int requestCode, DialogWhich DialogWhich, BaseActivity activity, String extraData) {
        if (1000 == requestCode && DialogWhich.DIALOG_DISMISS == DialogWhich) {
            activity.finish();
        } else {
            activity.onDialogAction(requestCode, DialogWhich, extraData);
        }
    }

    /**
     * Exceptions thrown here propagate to DialogHelper.dispatchAction, which logs them instead of
     * crashing. Examples are a ClassCastException when the data is not a String, or a number parse
     * failure.
     */
    private static void handleAction(int requestCode, DialogItem item, BaseActivity activity) {
        // 点击事件的数据就是文本
        if (256 == requestCode) {
            String text = (String) item.getData();
            // Empty text skips both the copy and the confirmation toast.
            if (!CheckUtils.isStringEmpty(text)) {
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", text);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.showResToast(R.string.feed_create_succ);
            }
        }
        // 点击事件的数据是会话ID
        else if (236 == requestCode) {
            int itemId = item.getId();
            // Long.valueOf parses decimal text, so data "12345" gives convId 12345. A non-numeric
            // string throws before any item id is checked.
            long convId = Long.valueOf((String) item.getData());
            if (237 == itemId) {
                NewMessageService.getInstance().updateConvToZero(convId);
                // CONV_UPDATE is sent only after the store has been changed.
                ChattingEventUtils.send(ChattingEventType.CONV_UPDATE);
            } else if (238 == itemId) {
                NewMessageService.getInstance().updateConvMarkToUnread(convId);
                ChattingEventUtils.send(ChattingEventType.CONV_UPDATE);
            } else if (239 == itemId) {
                GameEvent.postGameEvent(GameEventType.GAME_DELETE_CONV_ITEM, convId);
            } else if (240 == itemId) {
                CommonDialogs.showBlockDialog(activity, convId);
            }
        }
        // 点击事件的数据是会话ID+消息
        else if (250 == requestCode) {
            int itemId = item.getId();
            String msgStr = (String) item.getData();

            // The data must be a JSON object string. Both fields are read up front, even for items
            // that use only msgId.
            JsonNode jsonNode = new JsonNode(msgStr);
            String msgId = jsonNode.getString("msgId");
            long convId = jsonNode.getLong("convId");
            if (251 == itemId) {
                NewMessageService.getInstance().removeChatMessage(convId, msgId, false);
                ChattingEventUtils.sendBroadcast2(ChattingEventType.MSG_DELETE, String.valueOf(convId), msgId);
            } else if (253 == itemId) {
                ChattingEventUtils.send(ChattingEventType.RESEND, msgId);
            } else if (252 == itemId) {
                MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(convId, msgId);
                // Only text messages are copied. A missing entity or any other message type does
                // nothing, and unlike the plain-text branch no toast is shown.
                if (CheckUtils.isNotNull(msgEntity) && ChatType.TEXT == msgEntity.msgType) {
                    MsgTextEntity msgTextEntity = (MsgTextEntity) msgEntity.extensionData;
                    String text = msgTextEntity.content;
                    if (!CheckUtils.isStringEmpty(text)) {
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("text", text);
                        clipboardManager.setPrimaryClip(clipData);
                    }
                }
            } else if (254 == itemId) {
                activity.onDialogResult(requestCode, item);
            }

        } else if (334 == requestCode) {
            // Resolves the current language for comparison. "auto" becomes the device locale's
            // language, and "zh" widens to the full locale string. For example, a device set to
            // zh_TW under "auto" gives "zh" and then "zh_TW".
            String lang = LangPref.getLanguage();

            if ("auto".equals(lang)) {
                lang = LocaleUtils.getLocale().getLanguage();
            }

            if (lang.equals("zh")) {
                lang = LocaleUtils.getLocale().toString();
            }

            String setLang = BaseLanguageUtils.Language.getLanguageCode(item.getId()).getLocale();
            // Nothing happens when the chosen locale equals the current one. Otherwise the
            // settings screen runs its password check with the new locale, and any other activity
            // opens the main screen.
            if (!setLang.equals(lang)) {
                if (CheckUtils.isNotNull(activity) && activity instanceof GameUserSettingActivity) {
                    ((GameUserSettingActivity) activity).requestPwdExistCheck(setLang);
                } else {
                    GameNavigator.openMainTagOne(activity);
                }
            }

        } else if (730 == requestCode) {
            // Only item 731 acts. Other items under 730 are dropped without reaching the activity.
            if (731 == item.getId()) {
                GameEvent.postDeleteFriendApply(item.getData());
            }
        } else {
            activity.onDialogResult(requestCode, item);
        }
    }

    @Override
    public void onDialogAction(int requestCode, DialogItem item, BaseActivity activity) {
        handleAction(requestCode, item, activity);
    }

    @Override
    public void onDialogChoice(int requestCode, DialogWhich which, BaseActivity activity, String extraData) {
        handleClick(requestCode, which, activity, extraData);
    }
}
