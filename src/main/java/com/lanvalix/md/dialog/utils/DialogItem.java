/*
 * Holds a dialog list entry: a label, an int id and an optional payload, each set once in a
 * constructor and read through getters only.
 */
package com.lanvalix.md.dialog.utils;

public class DialogItem {

    public DialogItem(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public DialogItem(String label, int id, Object data) {
        this.label = label;
        this.id = id;
        this.data = data;
    }

    private String label;
    private int id;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private Object data;

    public int getId() {
        return this.id;
    }

    public Object getData() {
        return this.data;
    }

    public String getLabel() {
        return this.label;
    }
}
