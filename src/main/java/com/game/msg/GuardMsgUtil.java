/*
 * Turns guard events into chat messages and renders them as text. pushGuardInfo reads a JSON push,
 * packs the code, display name and link into a protobuf GuardInfo, and sends it to the pushed UID
 * through GameChatHelper, but only when that UID is a friend. The three getters map codes 1 to 6
 * onto localized strings. getGuardText gives plain text, and getGuardSpanText adds a remote icon
 * for code 6. getGuardClickableText also turns the string_msg_guard_protect_1 phrase in codes 2
 * and 5 into a blue, underlined link and prepares the TextView to handle taps.
 */
package com.game.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import base.common.logger.AppLog;

import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.GameGuardInfo;

import app.json.JsonNode;
import app.util.ResourceUtils;
import app.util.CheckUtils;

import lib.basement.R;

import widget.ui.view.CenterImageSpan;

public class GuardMsgUtil {

    public static void pushGuardInfo(JsonNode jsonNode) {
        long uid = jsonNode.getLong("uid");
        int code = jsonNode.getInt("code");

        String displayName = jsonNode.getString("displayName");
        String link = jsonNode.getString("link");

        // Nothing is sent to a non-friend; the push is only logged.
        if (RelationService.isFriend(uid)) {

            // displayName and link go through nullToEmpty because protobuf string setters throw on
            // null.
            PbMessage.GuardInfo guardInfo = PbMessage.GuardInfo.newBuilder()
                    .setCode(code)
                    .setDisplayName(CheckUtils.nullToEmpty(displayName))
                    .setLink(CheckUtils.nullToEmpty(link))
                    .build();

            // The chat message carries the serialized protobuf bytes, not the JsonNode.
            GameGuardInfo guardMsg = new GameGuardInfo(guardInfo.toByteString());
            GameChatHelper.sendGuardInfo(uid, guardMsg);
        } else {
            AppLog.d("GuardPushService not friend uid:" + uid);
        }
    }

    public static String getGuardText(GameGuardInfo guardInfo) {
        String guardAstrict = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
        int code = guardInfo.code;
        // Any code outside 1 to 6 leaves text null, so callers must handle a null result.
        String text = null;
        if (code == 1) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_trap_protect, guardInfo.displayName);
        } else if (code == 2) {
            // Codes 2 and 5 fill the second placeholder with the guardAstrict string; codes 3 and
            // 4 pass displayName for both placeholders.
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_trap_broke_1, guardInfo.displayName, guardAstrict);
        } else if (code == 3) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_protect, guardInfo.displayName, guardInfo.displayName);
        } else if (code == 4) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_rebound, guardInfo.displayName, guardInfo.displayName);
        } else if (code == 5) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_broke_1, guardInfo.displayName, guardAstrict);
        } else if (code == 6) {
            // Here code 6 gives the plain text only, without the icon that the span variants
            // append.
            text = ResourceUtils.getString2(R.string.string_msg_guard_protect_begin);
        }

        return text;
    }

    public static CharSequence getGuardSpanText(TextView textView, GameGuardInfo guardInfo) {
        String guardAstrict = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
        String notSupport = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
        int code = guardInfo.code;
        // Unknown codes fall back to the not-supported text instead of null.
        CharSequence text = notSupport;

        if (code == 1) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_trap_protect, guardInfo.displayName);
        } else if (code == 2) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_trap_broke_1, guardInfo.displayName, guardAstrict);
        } else if (code == 3) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_protect, guardInfo.displayName, guardInfo.displayName);
        } else if (code == 4) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_rebound, guardInfo.displayName, guardInfo.displayName);
        } else if (code == 5) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_broke_1, guardInfo.displayName, guardAstrict);
        } else if (code == 6) {
            // Appends char 0x11 as a one-character placeholder; the image span then covers exactly
            // that character, so the icon loaded from guardInfo.link is drawn in its place.
            String emoji1 = String.format("%c", 0x11);
            RemoteImageDrawable drawableUrl = new RemoteImageDrawable(guardInfo.link, textView, null);
            CenterImageSpan image = new CenterImageSpan(drawableUrl);
            String splitText = ResourceUtils.getString2(R.string.string_msg_guard_protect_begin);
            String sendMsg = splitText + emoji1;
            SpannableString spannableString = new SpannableString(sendMsg);
            // indexOf finds the first 0x11, so the icon lands on the appended placeholder only
            // when the resource text contains none of its own.
            int index = sendMsg.indexOf((char) 0x11);
            spannableString.setSpan(image, index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            text = spannableString;
        }

        return text;
    }

    public static CharSequence getGuardClickableText(TextView textView, GameGuardInfo guardInfo, ClickableSpan clickleSpan, boolean isNeedClick) {
        String notSupport = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
        CharSequence text = notSupport;
        int code = guardInfo.code;
        if (code == 1) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_trap_protect, guardInfo.displayName);
        } else if (code == 2) {
            String guardAstrict = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
            String remind = ResourceUtils.getStringFormatted(R.string.string_msg_guard_trap_broke_1, guardInfo.displayName, guardAstrict);
            SpannableString spannableString = new SpannableString(remind);
            // Color, underline and click handling are attached only when isNeedClick is false;
            // when it is true the formatted text is returned without spans.
            if (!isNeedClick) {
                // The formatted text must contain guardAstrict: otherwise indexOf returns -1 and
                // setSpan throws on the negative start.
                int start = remind.indexOf(guardAstrict);
                int tagLength = guardAstrict.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3296FB")), start, start + tagLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), start, start + tagLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The clickable span is exclusive, so text inserted at its edges does not become
                // clickable, while the inclusive color and underline spans would stretch over it.
                spannableString.setSpan(clickleSpan, start, start + tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannableString;
        } else if (code == 3) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_protect, guardInfo.displayName, guardInfo.displayName);
        } else if (code == 4) {
            text = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_rebound, guardInfo.displayName, guardInfo.displayName);
        } else if (code == 5) {
            String guardAstrict = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
            String remind = ResourceUtils.getStringFormatted(R.string.string_msg_guard_rebound_broke_1, guardInfo.displayName, guardAstrict);
            SpannableString spannableString = new SpannableString(remind);
            if (!isNeedClick) {
                int start = remind.indexOf(guardAstrict);
                int tagLength = guardAstrict.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3296FB")), start, start + tagLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), start, start + tagLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(clickleSpan, start, start + tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannableString;
        } else if (code == 6) {
            String emoji1 = String.format("%c", 0x11);
            RemoteImageDrawable drawableUrl = new RemoteImageDrawable(guardInfo.link, textView, null);
            CenterImageSpan image = new CenterImageSpan(drawableUrl);
            String splitText = ResourceUtils.getString2(R.string.string_msg_guard_protect_begin);
            String sendMsg = splitText + emoji1;
            SpannableString spannableString = new SpannableString(sendMsg);
            int index = sendMsg.indexOf((char) 0x11);
            spannableString.setSpan(image, index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            text = spannableString;
        }
        // These view settings apply for every code, even codes with no clickable span:
        // LinkMovementMethod routes taps to a ClickableSpan, and the transparent highlight hides
        // the tap background. The returned text is not set on the view here.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return text;
    }
}
