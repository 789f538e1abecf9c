/*
 * Maps the integer business codes of system messages to named constants, and valueOf returns
 * UnKnow for any code that has no constant.
 */
package com.lanvalix.model.vo.newmsg;

public enum MsgSysBiz {

    PassthroughMsg(1),
    CtrlInstruction(2),  // 控制类指令
    Live(3),
    Group(4),
    BalanceChanged(6),

    UnKnow(0);


    public int value;

    MsgSysBiz(int value) {
        this.value = value;
    }

    public static MsgSysBiz valueOf(int t) {
        for (MsgSysBiz e : MsgSysBiz.values()) {
            if (t == e.value) {
                return e;
            }
        }
        return MsgSysBiz.UnKnow;
    }
}
