/*
 * Pairs an item with its list of SVG strings and turns list entries into local file paths under
 * the SVG resource directory.
 */
package com.game.model.topshow;

import app.util.CheckUtils;
import com.game.sys.resource.ResourcePaths;

import java.io.Serializable;
import java.util.List;

public class TopShowSVGEntity implements Serializable {

    public List<String> svgList;
    public TopShowInfo topShowInfo;

    public TopShowSVGEntity(List<String> svgList, TopShowInfo topShowInfo) {
        this.svgList = svgList;
        this.topShowInfo = topShowInfo;
    }

    /**
     * Returns "" when the position is past the list end, the entry is empty, or it reads "null" in
     * any case; otherwise the text after the last slash, so "a/b/c.svg" gives "c.svg" and an entry
     * without a slash comes back whole.
     */
    private String getSvgFileName(int itemPosition) {

        if(!(itemPosition < svgList.size()
                && !CheckUtils.isStringEmpty(svgList.get(itemPosition))
                && !"null".equalsIgnoreCase(svgList.get(itemPosition)))){
            return "";
        }

        return svgList.get(itemPosition).substring(svgList.get(itemPosition).lastIndexOf("/") + 1);
    }

    public String getSvgFilePath(int itemPosition) {

        if (CheckUtils.isNotEmptyString(getSvgFileName(itemPosition))) {
            return ResourcePaths.getTopShowSvgDir() + getSvgFileName(itemPosition);
        }
        return "";
    }
}
