/*
 * Relationship statuses with fixed integer codes from 0 to 4, plus a code lookup.
 */
package com.lanvalix.model.vo.user;

/**
 * 1.单身
 * 2.已婚
 * 3.恋爱中
 */
public enum UserRelationShip {

	UNKNOWN(0),
	SINGLE(1),
	MARRIED(2),
	IN_RELATIONSHIP(3),
	SECRET(4);

	private final int code;

	UserRelationShip(int code) {
		this.code = code;
	}

	/**
	 * Linear search over all values; a code with no match, such as 9, gives UNKNOWN.
	 */
	public static UserRelationShip which(int code) {
		for (UserRelationShip relationShip : UserRelationShip.values()) {
			if (code == relationShip.code) {
				return relationShip;
			}
		}
		return UNKNOWN;
	}

	public int code() {
		return this.code;
	}
}
