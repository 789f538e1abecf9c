/*
 * Converts a setting between its stored SettingPO form and this key and value pair, which has no
 * setters. Both strings are passed across as they are.
 */
package com.lanvalix.model.vo.setting;

import com.lanvalix.model.po.SettingPO;

/**
 * A setting: a text value under its key.
 */
public class SettingVO {

    private String key;
    private String value;

    public SettingVO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * A null settingPO throws NullPointerException. Null key or value strings pass through
     * unchanged.
     */
    public static SettingVO parseSettingPO(SettingPO settingPO) {
        return new SettingVO(settingPO.getKey(), settingPO.getValue());
    }

    public SettingPO toSettingPO() {
        return new SettingPO(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
