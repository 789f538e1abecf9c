package com.lanvalix.model.vo.thirdpartypay;

/**
 * <pre>
 *     desc   : 支付类型
 * </pre>
 */

public enum PayType {

    /**
     * Codes are not contiguous. Since callers match on value, existing numbers must stay
     * unchanged.
     */
    Unknown(0),
    Default(1),
    //*************************Blue Pay 相关的支付方式**************************
    BluePay_CashCard(2),                //Cash Card，点卡
    BluePay_Bank(3),                    //Bank 网银
    BluePay_Offline(4),                 //Offline Payment 离线支付
    BluePay_SMS(5),                     //SMS短信
    //*************************国内相关的支付方式**************************
    AliPay(43),                         // 支付宝
    WxPay(44),                          // 微信支付
    //*************************国外相关的支付方式**************************
        PayPalCheckout(52),                 //跳转到PayPal直接官网进行支付
    GooglePay(20000),                    //Google Play内购
    ;

    public int value;

    PayType(int _value) {
        this.value = _value;
    }

    /**
     * Unmatched values map to Unknown, whose value is 0, rather than throwing.
     */
    public static PayType valueOf(int _type) {
        for (PayType payType : PayType.values()) {
            if (_type == payType.value) {
                return payType;
            }
        }
        return Unknown;
    }
}
