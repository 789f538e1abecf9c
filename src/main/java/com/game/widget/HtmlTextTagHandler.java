/*
 * A tag handler for Html.fromHtml. An opening li tag starts a new line with a bullet. The del, s
 * and strike tags put a strikethrough span over the text between their opening and closing
 * positions.
 */
package com.game.widget;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml 不认识的标签: li 换行加圆点, del/s/strike 加删除线
 */
public class HtmlTextTagHandler implements Html.TagHandler {

    /**
     * Output length recorded at the most recent opening strike tag.
     */
    private int strikeStart;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                // A newline is added only when the text is non-empty and does not already end in
                // one, so a list at the very start gets no leading blank line.
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.append("• ");
            }
        } else if ("del".equalsIgnoreCase(tag) || "s".equalsIgnoreCase(tag) || "strike".equalsIgnoreCase(tag)) {
            if (opening) {
                strikeStart = output.length();
            } else if (output.length() > strikeStart) {
                output.setSpan(new StrikethroughSpan(), strikeStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
