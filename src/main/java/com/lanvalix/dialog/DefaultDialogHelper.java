/*
 * Empty subclass of DialogHelper that adds no members of its own.
 */
package com.lanvalix.dialog;

@SuppressWarnings({"unused"})
public class DefaultDialogHelper extends DialogHelper {
}
