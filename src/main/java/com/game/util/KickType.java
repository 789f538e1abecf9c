/*
 * Numeric kick outcome codes: each constant holds a fixed int that value() returns and
 * valueOf(int) maps back.
 */
package com.game.util;

/**
 * 踢人类型
 */

public enum KickType {
    UNKNOWN(0),
    //被陷阱踢，未击碎护盾
    TrapShieldNotBroken(1),
    //被陷阱踢，击碎护盾
    TrapShieldBroken(2),
    //被魔法反弹踢，未击碎护盾
    ReboundShieldNotBroken(3),
    //被魔法反弹踢，击碎护盾
    ReboundShieldBroken(4),

    //被陷阱踢，未击碎保护
    TrapGuardNotBroken(5),
    //被陷阱踢，击碎保护
    TrapGuardBroken(6),
    //被魔法反弹踢，未击碎保护
    ReboundGuardNotBroken(7),
    //被魔法反弹踢，击碎保护
    ReboundGuardBroken(8),

    //直接把人踢走，没有护盾和保护
    KickedOutOfRoomNoShieldAndGuard(9),

    //没有踢走人，没有护盾和保护，继续倒计时新的一局
    NotKickedOutOfRoomNoShieldAndGuard(10),
    //陷阱触发护盾或者保护
    TriggerTrapShieldOrGuard(11),
    //魔法反弹触发护盾或者保护
    TriggerReboundShieldOrGuard(12),
    //护盾或者保护破碎
    ShieldOrGuardBroken(13);

    private final int code;

    KickType(int i) {
        this.code = i;
    }

    public int value() {
        return this.code;
    }

    /**
     * Finds the constant by a linear scan over all of them; any code without a constant, such as
     * 14 or -1, maps to UNKNOWN instead of throwing. This overloads the name-based valueOf(String)
     * and does not replace it.
     */
    public static KickType valueOf(int code) {
        for (KickType type : KickType.values()) {
            if (code == type.value()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
