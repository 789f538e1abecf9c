/*
 * Serializable named group of WeaponBean items. The list starts empty, so getList can be iterated
 * before setList is ever called.
 */
package com.game.model.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeaponClassificationBean implements Serializable {
    private String classificationName;
    private List<WeaponBean> list = new ArrayList<>();

    public String getClassificationName() {
        return classificationName;
    }

    public List<WeaponBean> getList() {
        return list;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    /**
     * Stores the given reference as is, so passing null makes later getList calls return null.
     */
    public void setList(List<WeaponBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "WeaponClassificationBean{" +
                "classificationName='" + classificationName + '\'' +
                ", list=" + list +
                '}';
    }
}
