/*
 * Operation card whose required fields depend on its UIType. checkValid enforces one rule per
 * layout, and only OP1, OP2 and OP3 can pass.
 */
package com.lanvalix.model.vo.info;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class OptInfo {

    public UIType uIType;
    public int position;
    public String image;
    public String link;
    public String title;
    public String desc;
    public String linkId;
    /**
     * Starts as an empty list rather than null, so OP2 validation fails until images are added.
     */
    public List<String> images = new ArrayList<>();

    /**
     * OP1 needs title, image and link. OP2 needs title, a non-empty images list and link. OP3
     * needs image and link. A null uIType or any other type returns false.
     */
    public boolean checkValid() {
        if (!CheckUtils.isNull(uIType)) {
            if (UIType.OP1 == uIType) {
                if (CheckUtils.isStringEmpty(title) || CheckUtils.isStringEmpty(image) || CheckUtils.isStringEmpty(link)) {
                    return false;
                }
                return true;
            } else if (UIType.OP2 == uIType) {
                if (CheckUtils.isStringEmpty(title) || CheckUtils.isCollectionEmpty(images) || CheckUtils.isStringEmpty(link)) {
                    return false;
                }
                return true;
            } else if (UIType.OP3 == uIType) {
                if (CheckUtils.isStringEmpty(image) || CheckUtils.isStringEmpty(link)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "OptInfo" + "-title:" + title + ",desc:" + desc + ",image:" + image;
    }
}
