/*
 * Declares two public compile-time string constants, EXTENDS_INFO and STAT.
 */
package com.lanvalix.common.util;

public class GameApiExtendsInfo {
	public final static String EXTENDS_INFO = "YOUR_EXTENDS_INFO_KEY";
	public final static String STAT="top_top_for_100_years";
}
