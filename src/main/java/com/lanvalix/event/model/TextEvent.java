/*
 * Plain holder of one public text string, with no posting helper.
 */
package com.lanvalix.event.model;

public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
