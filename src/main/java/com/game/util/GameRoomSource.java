package com.game.util;

/**
 * 游戏房间来源
 */
public enum GameRoomSource {
    //点击主游戏房间列表条目
    ON_ONCLICK_MAIN_ROOM_LIST,
    //游戏类型选择
    SELECT_GAME_TYPE,
    //外链进入
    OUT_PAGE_LINK,
    //双人对战
    DOUBLE_GAME,
    //私有房初始化
    PRIVATE_GAME,
    //创建topic房间
    CREATE_TOPIC_ROOM,
    //创建游戏道具引导房间
    CREATE_GAME_PROP_GUIDE_ROOM,
    //跳转道具类型GoTo
    GO_PROP_ROOM,
    //跳转活动位置GoTo进入的游戏列表
    ACTIVITY_GAME_ROOM_LIST,
    //首页游戏主房间
    HOME_GAME_ROOM_LIST,
    //二维码进房间
    QR_CODE,
}
