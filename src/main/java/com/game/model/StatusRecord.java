/*
 * Plain mutable status record of key, timestamp, enabled flag, count and value, with no behaviour.
 */
package com.game.model;

public class StatusRecord {
    public String key;
    public long timestamp;
    public boolean enabled;
    public int count;
    public String value;
}
