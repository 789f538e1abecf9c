/*
 * Serializable reward item with a goods id, image, name and quantity.
 */
package com.lanvalix.model.vo.info;

import java.io.Serializable;

public class RewardDetailBean implements Serializable {
    public int goodsId;
    public String goodsImage;
    public String name;//物品名称
    public int quantity;//物品数量
}
