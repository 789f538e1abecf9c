/*
 * Holds one key/value pair of settings, both as text, with the key as the primary key SettingPODao
 * stores it under; the no-argument constructor leaves both null.
 */
package com.lanvalix.model.po;

/**
 * A setting stored as text under its key.
 */
public class SettingPO implements java.io.Serializable {

    private String key;
    private String value;

    public SettingPO() {
    }

    public SettingPO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
