/*
 * Serializable record of a payment outcome: the order result code and id, the buyer, the gift
 * recipient and the resulting account balance, with toString listing all five fields.
 */
package com.lanvalix.model.vo.thirdpartypay;

import java.io.Serializable;

public class PayResultNotifyEntity implements Serializable{

    public int orderResult; // 支付结果
    public String orderId; // 订单ID
    public long uid; // 购买者
    public long toUid; //赠送的对象
    public long coinCurrentNum; // 当前账户金额

    @Override
    public String toString() {
        return "PayResultNotifyEntity{" +
                "orderResult=" + orderResult +
                ", orderId='" + orderId + '\'' +
                ", uid=" + uid +
                ", toUid=" + toUid +
                ", coinCurrentNum=" + coinCurrentNum +
                '}';
    }
}
