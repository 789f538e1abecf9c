/*
 * Builds a new set of screen names, each the simple class name of an activity class, for callers
 * to test a screen against.
 */
package com.lanvalix.sys.log.screen;

import com.game.ui.MDMainActivity;
import com.lanvalix.md.image.select.avatar.ui.MDImageSelectAvatarNewActivity;

import analytics.BaseTracker;

import java.util.Arrays;
import java.util.HashSet;

public class ScreenNames extends BaseTracker {

	private static String simpleNameOf(Class clazz) {
		return clazz.getSimpleName();
	}

	public static HashSet<String> getScreenNames() {
		return new HashSet<>(Arrays.asList(
                simpleNameOf(MDMainActivity.class),
				simpleNameOf(MDImageSelectAvatarNewActivity.class)
		));
	}
}
