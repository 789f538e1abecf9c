/*
 * Describes one card result, tagged as a whole item or a fragment through resultType; count starts
 * at 1.
 */
package com.game.model.topshow;

import app.util.CheckUtils;

public class TopShowCardResult {

    public String topShowId;
    public TopShowLevelEnum topShowLevel;
    public String topShowFid;
    public long updateTime;
    public int count = 1;
    public TopShowCardResultType resultType;

    /**
     * Matches when obj is this same object, or when this result has a non-empty topShowId and a
     * resultType whose code equals obj's, and the ids agree ignoring case. So "Ab1" with TOP_SHOW
     * matches "ab1" with TOP_SHOW but not "ab1" with TOP_SHOW_FRAGMENT. An empty own id never
     * matches a different object.
     */
    public boolean isSameAs(TopShowCardResult obj) {
        if (this == obj) {
            return true;
        } else if (CheckUtils.isNotEmptyString(topShowId)
                && CheckUtils.isNotNull(resultType)
                && resultType.value() == obj.resultType.value()) {
            return topShowId.equalsIgnoreCase(obj.topShowId);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "TopShowCardResult{" +
                "topShowId='" + topShowId + '\'' +
                ", topShowLevelEnum=" + topShowLevel.value +
                ", topShowFid='" + topShowFid + '\'' +
                ", updateTime=" + updateTime +
                ", count=" + count +
                ", topShowCardResultType=" + resultType.value() +
                '}';
    }

}
