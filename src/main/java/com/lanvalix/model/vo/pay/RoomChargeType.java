/*
 * Three charge contexts that carry no values beyond their name and ordinal.
 */
package com.lanvalix.model.vo.pay;

import java.io.Serializable;

public enum RoomChargeType implements Serializable{
    //VIP专属头像框
    CHARGE_VIP_FOR_HEADFRAME(),
    //道具服务充值
    CHARGE_FOR_BUY_PROP(),
    //生活充值
    CHARGE_FOR_RAMADAN()
}
