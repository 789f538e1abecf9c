/*
 * Builds the agreement sentence shown in a TextView and turns two phrases inside it into bold,
 * colored, underlined links. The full sentence and both phrases come from string resources. Each
 * phrase is located by its first occurrence in the sentence, and four spans are stacked on each
 * range. The first phrase's link uses WebLinkClickAction type 1 and the second uses type 2. Link
 * clicks are then enabled on the view, and any throwable is caught and logged rather than passed
 * to the caller.
 */
package com.lanvalix.protocol.span;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import analytics.DiagnosticTracker;

import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.protocol.link.ClickableLinkSpan;
import com.lanvalix.protocol.link.WebLinkClickAction;

public class ProtocolTextHelper {

    public static void setProtocolText(TextView textView, BaseActivity activity, int color) {
        try {
            // The full sentence must contain both phrases below verbatim, because each link range
            // is found with String.indexOf on it.
            String _protocolText = ResourceUtils.getString2(R.string.app_protocol_accept);
            //需要展现超链接的文本
            String _clickProtocolText = ResourceUtils.getString2(R.string.app_protocol);
            String _clickPrivacyText = ResourceUtils.getString2(R.string.app_privacy);
            // All eight spans are set on this one string with SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at a range edge would not pick up the styling.
            SpannableString _protocolTextSpnString = new SpannableString(_protocolText);

            // If the phrase is missing, indexOf returns -1; for a 5-character phrase the range
            // becomes -1 to 4, setSpan then throws, and the outer catch logs it before any text is
            // set.
            int _protocolTextStart = _protocolText.indexOf(_clickProtocolText);
            int _protocolTextEnd = _protocolTextStart + _clickProtocolText.length();

            // Same lookup for the privacy phrase; only its first occurrence gets the spans, and if
            // the two phrases overlap their spans overlap too.
            int _privacyTextStart = _protocolText.indexOf(_clickPrivacyText);
            int _privacyTextEnd = _privacyTextStart + _clickPrivacyText.length();

            //设置粗体
            _protocolTextSpnString.setSpan(new StyleSpan(Typeface.BOLD), _protocolTextStart, _protocolTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //可点击协议栏
            _protocolTextSpnString.setSpan(new ClickableLinkSpan(new WebLinkClickAction(activity, 1)), _protocolTextStart, _protocolTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            _protocolTextSpnString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(color)), _protocolTextStart, _protocolTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置下划线
            _protocolTextSpnString.setSpan(new UnderlineSpan(), _protocolTextStart, _protocolTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置粗体
            _protocolTextSpnString.setSpan(new StyleSpan(Typeface.BOLD), _privacyTextStart, _privacyTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //可点击协议栏
            _protocolTextSpnString.setSpan(new ClickableLinkSpan(new WebLinkClickAction(activity, 2)), _privacyTextStart, _privacyTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            _protocolTextSpnString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(color)), _privacyTextStart, _privacyTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置下划线
            _protocolTextSpnString.setSpan(new UnderlineSpan(), _privacyTextStart, _privacyTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置文本出错时上报
            try {
                // setText has its own catch so a failure here is reported to diagnostics while the
                // highlight color and movement method below are still applied.
                textView.setText(_protocolTextSpnString);
            } catch (Throwable e) {
                DiagnosticTracker.trackException(e);
            }

            //禁止背景颜色变化
            textView.setHighlightColor(0);   //设置点击后的颜色为透明
            //开始响应点击事件
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable e) {
            // Catches failures from resource lookup, the span ranges or span setup, so the method
            // returns normally and the TextView keeps its previous text.
            TopLogger.logThrowable(e);
        }
    }
}
