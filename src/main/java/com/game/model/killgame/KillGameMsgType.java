/*
 * Kill game message types, each tied to the integer code that identifies a notice.
 */
package com.game.model.killgame;

public enum KillGameMsgType {

    GameState(20101),//游戏状态消息
    GameEnd(20102),//游戏结束消息
    GameScene(20103),//进入游戏场景的消息

    PlayerIdentity(20104),//玩家身份消息
    PlayerVoice(20105),//玩家麦克风消息
    PlayerOnlineNty(20117),//玩家上线状态广播消息
    AllocRoleBeginNty(20118),//开始分配身份

    KillerTurn_Begin(20106),//狼人开始消息
    KillerTurn_Vote(20107),//狼人点击头像返回
    KillerTurn_End(20108),//狼人结束，返回被带走的用户

    PoliceTurn_Begin(20109),//警长开始消息
    PoliceTurn_Vote(20110),//警长，用户投票消息
    PoliceTurn_End(20111),//警长竞选完毕

    NightResult(20112),//夜晚结果的天亮消息

    CommentTurn(20113),//发言的轮次消息

    TrialTurn_Begin(20114),//公投轮次开始消息
    TrialTurn_Vote(20115),//公投轮次公投消息
    TrialTurn_End(20116),//公投轮次结束，返回公投结果


    //直播房游戏消息
    GameMsgLive(3211542),

    UNKNOWN(0);


    /**
     * Package-private with no getter, so valueOf is the only way in this code to map an int to a
     * constant.
     */
    int value;

    KillGameMsgType(int value) {
        this.value = value;
    }

    /**
     * Constants are not declared in code order, since 20117 and 20118 come before 20106, but the
     * linear scan makes that irrelevant. A code of 0 or any unlisted code returns UNKNOWN.
     */
    public static KillGameMsgType valueOf(int value) {
        KillGameMsgType[] vars = values();
        for (KillGameMsgType var : vars) {
            if (value == var.value) {
                return var;
            }
        }
        return UNKNOWN;
    }
}
