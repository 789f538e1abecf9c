/*
 * Loading screen operation with a type, weight, image, link and link id, plus a presence check.
 */
package com.lanvalix.model.vo.info;

import app.util.CheckUtils;

public class LoadingOp {
    public LoadingOpType type;
    public int weight;
    public String image;
    public String link;
    public String linkId;

    public boolean checkValid() {
        // Passes when any one of the three holds: an image, a link, or a type other than UNKNOWN.
        return (!CheckUtils.isStringEmpty(image)
                || !CheckUtils.isStringEmpty(link)
                || LoadingOpType.UNKNOWN != type
        );
    }
}
