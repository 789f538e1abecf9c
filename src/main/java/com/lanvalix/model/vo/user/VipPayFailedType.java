/*
 * Reasons a VIP payment did not go through, each with an integer value.
 */
package com.lanvalix.model.vo.user;

public enum VipPayFailedType {

	UNKNOWN(0),
	NOTMYTYPE(1),
	INSUFFICIENTBALANCE(2),
	TOOEXPENSIVE(3),
	PAYMENTFAILED(4),
	JUSTLOOKAROUND(5),

	;
	private final int type;


	VipPayFailedType(int type) {
		this.type = type;
	}

	public int value() {
		return this.type;
	}

	/**
	 * Adds an int overload beside the enum's built-in valueOf(String); unmatched values give
	 * UNKNOWN.
	 */
	public static VipPayFailedType valueOf(int value) {
		for (VipPayFailedType e : VipPayFailedType.values()) {
			if (value == e.type) {
				return e;
			}
		}
		return UNKNOWN;
	}
}
