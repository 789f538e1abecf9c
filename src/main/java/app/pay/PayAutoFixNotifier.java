/*
 * Builds a link-type push message telling the user that an order was auto-fixed, and feeds it to
 * the local push handler. Nothing is sent unless the user is in a room.
 */
package app.pay;

import com.game.friends.android.R;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.micosocket.PushMessageHandler;

import app.json.JsonBuilder;
import app.util.ResourceUtils;

/**
 * 支付自动修复提示通知（仅在房间内时发送）
 */

public class PayAutoFixNotifier {
    public static void notifyAutoFix(long oid, boolean isInRoom) {
        if (!isInRoom) {
            return;
        }

        // The order id is converted to a string and formatted into the localized tip text.
        String content = ResourceUtils.getStringFormatted(R.string.string_pay_auto_fix_tip, String.valueOf(oid));

        JsonBuilder builder = new JsonBuilder();
        // The notify type value, the content and the in-room flag form the payload that
        // handlePushLink reads.
        builder.putInt("type", GameNotifyType.NOTIFY_LINK.value());
        builder.putString("content", content);
        builder.putBoolean("inRoomFlag", true);
        builder.close();

        PushMessageHandler.handlePushLink(builder.toString(), false);
    }
}
