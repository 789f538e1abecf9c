/*
 * Ad slot description with a source, a list position and a display probability, plus a single
 * validity check over those fields.
 */
package com.lanvalix.model.vo.info;

import app.util.CheckUtils;

public class AdInfo {

    public AdSource adSource;
    public int position;
    public float probability;

    public boolean checkAdInfo() {
        // Requires a nonzero position according to CheckUtils, a source other than Unknown, and a
        // probability above 0.
        return (!CheckUtils.isZeroInt(position) && AdSource.Unknown != adSource && !(probability <= 0));
    }
}
