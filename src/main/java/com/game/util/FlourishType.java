package com.game.util;

/**
 * 修饰文案本地化
 */

public enum FlourishType {

    /**
     * 没有加盾或加保护的情况下被踢出房间
     * 参数1：用户名 -> userName
     * 参数2：多少数量 -> kickWealth
     * 参数3：货币类型 -> kickWealthType
     */
    NO_SHILED_GUARD_BEING_KICK_OUT,

    /**
     * 花费多少coin把人踢走
     * 参数1：用户名 -> userName
     * 参数2：多少数量 -> kickWealth
     * 参数3：货币类型 -> kickWealthType
     */
   SPEND_COIN_TO_KICK,

    /**
     * 使用盾牌
     * 参数1：用户名 -> userName
     * 参数2：盾牌名称 -> shieldName
     */
   USE_SHIELD,

   /**
    * 护盾或者加保护还剩余血量
    * 参数1：用户名 -> userName
    * 参数2：是护盾还是保护 -> shieldName
    * 参数3：护盾还剩多少血量 -> kickOriHitPoint
    * 参数4：护盾的最大血量 -> hitPoint
    */
   SHIELD_REMAINDER_HP,

   /**
    * 护盾或者保护已经破碎
    * 参数1：用户名 -> userName
    * 参数2：是护盾还是保护 -> shieldName / string
    */
   SHIELD_NO_HP,

   /**
    * 开始魔法反弹
    * 参数1：用户名 -> userName
    * 参数2：蛋名 -> shieldName
    */
   START_REBOUND,

   /**
    * 保护提醒
    * 参数1：加保护用户的名字
    * 参数2：加保护要踢的用户名字
    */
   GUARD_TIPS,

   /**
    * 被踢出房间
    * 参数1：用户名 -> userName
    */
   BEING_KICK_OUT
}
