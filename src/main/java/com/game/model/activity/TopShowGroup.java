/*
 * Pairs a group title with the list of TopShowInfo entries under it.
 */
package com.game.model.activity;

import com.game.model.topshow.TopShowInfo;

import java.util.List;

public class TopShowGroup {
    public List<TopShowInfo> topShowInfos;
    public String groupTitle;
}
