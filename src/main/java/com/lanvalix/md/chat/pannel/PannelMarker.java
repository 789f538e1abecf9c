/*
 * An empty interface with no methods, usable only as a type tag.
 */
package com.lanvalix.md.chat.pannel;

public interface PannelMarker {
}
