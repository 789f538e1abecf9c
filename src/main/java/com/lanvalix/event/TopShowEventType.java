/*
 * Enum of the four kinds of TopShowEvent, carried in its type field.
 */
package com.lanvalix.event;

public enum TopShowEventType {
    WEB_onTopShowDrew,
    WEB_onTopShowExported,
    WEB_onTopShowColorChanged,
    BuyTopShowSuccess;
}
