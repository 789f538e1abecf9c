/*
 * Maps numeric award codes to award kinds, falling back to UnKnown.
 */
package com.lanvalix.model.vo.task;

// 奖励 项目
public enum AwardType {

    UnKnown(-1),
    K_Exp(1),              //经验
    K_GoldCoin(2),         //金牛币
    K_SilverCoin(3),       //金蛋奖励
    K_SignUpGift(4),       //签到礼物
    K_DynamicGift(5),      //动态礼物
    K_NormalBarrage(6),    //普通弹幕
    K_ColorfulBarrage(7),  //有色弹幕
    K_TheRich(8),         //任务大礼包
    ;

    public int code;
    AwardType(int _code) {
        this.code = _code;
    }

    /**
     * Overloads the name-based valueOf with a linear scan over codes; a code such as 9 or 0
     * matches nothing and returns UnKnown.
     */
    public static AwardType valueOf(int _code) {
        for (AwardType awardType : AwardType.values()) {
            if (_code == awardType.code) {
                return awardType;
            }
        }
        return UnKnown;
    }
}
