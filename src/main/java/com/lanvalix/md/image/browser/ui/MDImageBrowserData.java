/*
 * Holds the ordered list of items the image browser pages through and the index to open at.
 */
package com.lanvalix.md.image.browser.ui;

import com.lanvalix.model.image.ImageSourceType;

import app.util.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MDImageBrowserData implements Serializable {
    public List<MDImageBrowserInfo> imageInfos = new ArrayList<>();
    public int curIndex = 0;

    public MDImageBrowserData(List<String> images, String curImage, ImageSourceType imageSourceType) {
        // 图片列表
        if (!CheckUtils.isCollectionEmpty(images)) {
            // 当前显示位置
            curIndex = images.indexOf(curImage);
            // 生成需要浏览的图片集合
            for (String imagePath : images) {
                // Every item built here is marked non-local.
                MDImageBrowserInfo browserInfo = new MDImageBrowserInfo(imagePath, imageSourceType, false);
                imageInfos.add(browserInfo);
            }
        }
    }

    public MDImageBrowserData(int curIndex, List<MDImageBrowserInfo> imageInfos) {
        this.curIndex = curIndex;
        // The items are copied into this object's own list; the passed list must not be null, as
        // addAll would throw.
        this.imageInfos.addAll(imageInfos);
    }
}
