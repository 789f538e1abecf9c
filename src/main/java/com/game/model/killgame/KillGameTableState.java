/*
 * Stages of a kill game round, each with an integer code that valueOf maps back to a constant.
 * Declaration order is not code order, so ordinals must not stand in for codes.
 */
package com.game.model.killgame;

public enum KillGameTableState {
    /**
     * 分配身份
     */
    IdentityAlloc(11),
    /**
     * 玩家展示时间
     */
    RoleShow(14),

    /**
     * 夜晚已到
     */
    NightBegin(1),
    /**
     * 狼人起立请杀手施法
     */
    KillerTime(4),
    /**
     * 杀手请出你要击杀的目标
     */
    KillTime(5),
    /**
     * 请警长的警徽流下一行血泪
     */
    PoliceTime(2),
    /**
     * 天黑请闭眼-验人（查人）
     */
    CheckTime(3),
    /**
     * 等待今天早上
     */
    WaitMorning(18),
    /**
     * 死者临终发言
     */
    KilledLastWordsTime(15),

    /**
     * 天亮请睁眼
     */
    MorningBegin(6),
    /**
     * 夜晚结果
     */
    NightResult(17),
    /**
     * 白天交流阶段
     */
    CommunicateTime(7),
    /**
     * 交流阶段休息
     */
    CommunicateRest(12),
    /**
     * 公投阶段
     */
    VoteTime(8),
    /**
     * 投票票型情况，投的玩家，被投的玩家
     */
    VoteEnd(9),

    /**
     * 被投的玩家临终发言
     */
    VotedLastWordsTime(13),

    /**
     * 游戏即将结束
     */
    PrepareGameEnd(16),
    /**
     * 游戏结束
     */
    GameEnd(10),

    None(0);

    /**
     * Public, so the code is read directly as a field; there is no getter.
     */
    public int value;

    KillGameTableState(int value) {
        this.value = value;
    }


    /**
     * True for 13 of the 19 stages, including None and KilledLastWordsTime. False only for
     * NightBegin, KillerTime, KillTime, PoliceTime, CheckTime, WaitMorning and null.
     */
    public static boolean isWhite(KillGameTableState state) {
        return (MorningBegin == state || CommunicateTime == state || CommunicateRest == state
                || VoteTime == state || RoleShow == state || GameEnd == state
                || KilledLastWordsTime == state || VoteEnd == state || VotedLastWordsTime == state
                || IdentityAlloc == state || PrepareGameEnd == state || NightResult == state || None == state);
    }

    /**
     * Linear lookup by code: 14 gives RoleShow, and any unlisted code gives None.
     */
    public static KillGameTableState valueOf(int value) {
        KillGameTableState[] vars = values();
        for (KillGameTableState var : vars) {
            if (value == var.value) {
                return var;
            }
        }
        return None;
    }
}
