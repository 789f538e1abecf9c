package com.lanvalix.net.utils;

/**
 * The kind of an uploaded file, sent as the upload's "type" field.
 */
public enum ResourceType {
    UNKNOWN(0),
    IMAGE(1),
    VIDEO(2),
    AUDIO(3);

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
