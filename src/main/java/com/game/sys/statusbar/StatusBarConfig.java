/*
 * Package-wide switch: while disabled is true, StatusBarUtils.applyStatusBar changes neither the
 * bar color nor the icons.
 */
package com.game.sys.statusbar;

public class StatusBarConfig {

    static boolean disabled;

}
