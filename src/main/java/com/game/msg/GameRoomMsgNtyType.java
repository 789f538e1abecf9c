/*
 * Maps room notification codes to constants. valueOf(int) scans linearly and returns UNKNOWN (0)
 * for any code not declared, such as 12 or 15, which fall in gaps between the listed codes.
 */
package com.game.msg;

public enum GameRoomMsgNtyType {
    OnePlayer(1),//1人
    One2Two(2),//2人开始阵线战斗前
    ViewerEnterInLastCD(7), //观众在倒数时间内进入
    ViewerEnterInPlaying(8), //观众在游戏中途进入
    ThreePlayerEnter(9), //三人或更多人
    FourOrMorePlayerEnter(10), //4人或更多人
    MaxPlayerEnter(11), //满人
    PlayerLeaveInPlaying(100), //游戏中有用户退出
    GAME_END_WINDER(101), //游戏结束提示文案
    PRIVATE_CHAT_ROOM_FIRST_ENTER(13),//第一次进入派对房
    PRIVATE_CHAT_ROOM_OTHER_ENTER(14),//不是第一次次进入派对房
    UNKNOWN(0);
    public int value;
    GameRoomMsgNtyType(int value ) {this.value = value;}

    public static GameRoomMsgNtyType valueOf(int value) {
        for (GameRoomMsgNtyType type : GameRoomMsgNtyType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
