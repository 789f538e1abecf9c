/*
 * Serializable value object holding a forced version code, an optional version code and feature
 * text; being serializable lets it travel as an intent extra. The fields are plain mutable state
 * with no validation.
 */
package com.game.sys;

import java.io.Serializable;

public class ApkUpdateInfo implements Serializable {

	/**
	 * Unset long fields stay 0, as in the info that showForceUpdate builds.
	 */
	private long forceVersionCode;

	private long optionVersionCode;

	private String feature;

	public String getFeature() {
		return feature;
	}

	public long getForceVersionCode() {
		return forceVersionCode;
	}

	public long getOptionVersionCode() {
		return optionVersionCode;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public void setForceVersionCode(long forceVersionCode) {
		this.forceVersionCode = forceVersionCode;
	}

	public void setOptionVersionCode(long optionVersionCode) {
		this.optionVersionCode = optionVersionCode;
	}

	@Override
	public String toString() {
		return "ApkUpdateInfo{" +
				"forceVersionCode=" + forceVersionCode +
				", optionVersionCode=" + optionVersionCode +
				", feature='" + feature + '\'' +
				'}';
	}
}
