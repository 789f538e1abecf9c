/*
 * Carries one report's numeric code, reason text and content, as set by the constructor.
 */
package com.game.model.sys;

public class ReportInfo {
    public int code = 0;
    public String reason;
    public String content;

    public ReportInfo(final int _code, final int _uid, final String _reason, final String _content) {
        code = _code;
        reason = _reason;
        content = _content;
    }
}
