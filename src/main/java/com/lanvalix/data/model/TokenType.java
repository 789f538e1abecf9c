/*
 * Two token kinds, FCM and HUA_WEI, carrying no extra data.
 */
package com.lanvalix.data.model;

public enum TokenType {
	FCM,
	HUA_WEI
	;
}
