/*
 * Plain display options holder; animated, clickable and dismissible default to true, others to
 * Java defaults.
 */
package com.game.model;

public class DisplaySettings {
    public boolean visible;
    public String title;
    public String subtitle;
    public boolean animated = true;
    public boolean clickable = true;
    public boolean dismissible = true;
    public int priority;
    public int maxCount;
}
