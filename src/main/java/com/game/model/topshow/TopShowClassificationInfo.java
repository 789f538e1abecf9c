/*
 * Forms a tree of classification nodes: child holds nodes of this same type, and
 * selectChildTopShowClass holds one further node reference.
 */
package com.game.model.topshow;

import java.io.Serializable;
import java.util.List;

public class TopShowClassificationInfo implements Serializable {

    public int code;
    public String icon;
    public String selectedIcon;
    public boolean isSelected;
    public int itemLevel;
    public int itemState;
    public List<TopShowClassificationInfo> child;
    public TopShowClassificationInfo selectChildTopShowClass;

    /**
     * Prints the child list recursively through each node's toString, but leaves out
     * selectChildTopShowClass.
     */
    @Override
    public String toString() {
        return "TopShowClassificationInfo{" +
                "code=" + code +
                ", icon='" + icon + '\'' +
                ", selectedIcon='" + selectedIcon + '\'' +
                ", isSelected=" + isSelected +
                ", itemLevel=" + itemLevel +
                ", itemState=" + itemState +
                ", child=" + child +
                '}';
    }
}
