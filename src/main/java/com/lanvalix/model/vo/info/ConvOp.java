/*
 * Conversation operation entry made of image, title, description, link and link id, with a check
 * that the displayable parts are present.
 */
package com.lanvalix.model.vo.info;

import app.util.CheckUtils;

public class ConvOp {

    /**
     * Only image, title and link are required. desc and linkId may be empty.
     */
    public boolean checkValid() {
        return (!CheckUtils.isStringEmpty(image) && !CheckUtils.isStringEmpty(title) && !CheckUtils.isStringEmpty(link));
    }

    public String image;
    public String title;
    public String desc;
    public String link;
    public String linkId;
}
