/*
 * Holds a local config: an enabled flag, four long time fields, and English and Arabic text, icon
 * file id and hex color defaults.
 */
package com.game.model.topshow;

public class TopShowLocalConfig {

    public boolean enabled;
    public long startTime;
    public long endTime;
    public long updateTime;
    public long expireTime;

    public String englishText = "英语文案";
    public String arabicText = "阿语文案";
    public String englishIconFid = "711427381044551682";
    public String englishColor = "#F79031";
    public String arabicIconFid = "711427474236743682";
    public String arabicColor = "#7DCDFE";

}
