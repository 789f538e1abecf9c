/*
 * Web event report with a uid, event name, raw extension text and original event name. toString
 * renders it as a JSON object text.
 */
package com.lanvalix.model.vo.info;

import app.util.CheckUtils;

public class WebReportModel {

    public Long uid;
    public String eventName;
    public String extend;
    public String eventNameOrigin;

    @Override
    public String toString() {

        // Builds JSON by hand. A uid of 5, eventName "open" and extend {"a":1} give
        // {"uid":5,"eventName":"open","extend":{"a":1}}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");

        stringBuilder.append("\"uid\":");
        // A null uid is appended as the word null, which is still valid JSON.
        stringBuilder.append(uid);
        stringBuilder.append(",\"eventName\":\"");
        // eventName is placed inside quotes without escaping, so a quote character inside it
        // breaks the output.
        stringBuilder.append(eventName);
        stringBuilder.append("\"");

        // extend is inserted as-is, so it must already be a JSON value. When it is empty, the key
        // is left out.
        if (CheckUtils.isNotEmptyString(extend)) {
            stringBuilder.append(",\"extend\":");
            stringBuilder.append(extend);
        }

        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
