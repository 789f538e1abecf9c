/*
 * Account verification methods with integer codes, a code lookup, and a helper that writes a list
 * of them to JSON.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonBuilder;

import java.util.ArrayList;
import java.util.List;

import static app.util.CheckUtils.isNull;

/**
 * 1.EMAIL验证
 * 2.QQ验证
 * 3.手机验证
 */
public enum VerifyAccountType {

	EMAIL(1),
	QQ(2),
	MOBILE(3),
	TWITTER(4),
	FACEBOOK(5),
	UNKNOWN(0);

	/**
	 * A null list gives a closed, empty builder's text. Otherwise a "verify" array of codes is
	 * added in list order, so [EMAIL, MOBILE] becomes [1, 3].
	 */
	public static String dataToJson(List<VerifyAccountType> verifyAccountTypes) {
		JsonBuilder builder = new JsonBuilder();
		if(!isNull(verifyAccountTypes)){
			List<Long> verifyAccounts = new ArrayList<>();
			for(VerifyAccountType type: verifyAccountTypes){
				verifyAccounts.add(Long.valueOf(type.code()));
			}
			builder.putLongArray("verify", verifyAccounts);
		}
		builder.close();
		return builder.toString();
	}

	/**
	 * Codes with no match, including negative ones, give UNKNOWN.
	 */
	public static VerifyAccountType which(int code) {
		for (VerifyAccountType type : VerifyAccountType.values()) {
			if (code == type.code) {
				return type;
			}
		}
		return UNKNOWN;
	}

	private final int code;

	VerifyAccountType(int code) {
		this.code = code;
	}

	public int code() {
		return this.code;
	}
}
