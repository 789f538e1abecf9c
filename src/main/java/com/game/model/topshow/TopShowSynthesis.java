/*
 * Tracks an item's progress counts together with its icon, name, level, view type and category
 * code.
 */
package com.game.model.topshow;

public class TopShowSynthesis {
    public String icon;
    public int fullCount;
    public int progressCount;
    public String topShowName;
    public long topShowId;
    public TopShowLevelEnum topShowLevel;
    public int viewType = 0;
    public int categoryCode; // 装饰物对应的分类CODE

    /**
     * Ready requires a category outside TopShowCategory's nine excluded codes and both counts
     * above zero; progress need not reach fullCount, so category 204 with 3 of 10 is ready while
     * category 201 never is.
     */
    public boolean isSynthesisReady(){
        return TopShowCategory.isShowTipRed(categoryCode)
                && fullCount > 0
                && progressCount > 0;
    }

    @Override
    public String toString() {
        return "TopShowSynthesis{" +
                "topShowId=" + topShowId +
                ", icon='" + icon + '\'' +
                ", topShowLevel=" + topShowLevel +
                ", progressCount=" + progressCount +
                ", fullCount=" + fullCount +
                ", topShowName='" + topShowName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
