/*
 * Declares an empty class with no fields and no methods of its own.
 */
package com.lanvalix.md.chat.event;

public class ChattingEventPlaceholder {

}
