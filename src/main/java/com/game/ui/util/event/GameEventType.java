/*
 * Names the event kinds carried by GameEvent, WeaponEvent and ModifyRoomTypeAndTopicEvent, which
 * subscribers compare with ==. The enum holds no payload, so what each constant carries is set by
 * the posting helpers. For example, SOCKET_CONNECTED comes from GameEvent's single-boolean
 * constructor, and BEING_KICK_OUT_BY_REBOUND from postBeingKickOut. Java serializes enum values by
 * name, so renaming a constant breaks stored serialized events, while reordering does not.
 */
package com.game.ui.util.event;

public enum GameEventType {
    SOCKET_CONNECTED,                               // socket 连接成功
    GAME_ROOM_LOAD_FINISH,
    IGNORE_VOICE_TYPE_TIP,
    GAME_ROOM_CLOSE,                                // 关闭房间
    GAME_ROOM_CLOSE_HORN_CHANGE_ROOM,               // 关闭房间，并发送换房的喇叭
    GAME_ROOM_CLOSE_CHANGE_ROOM,
    GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE,
    GAME_USER_SELECT_DEFAULT_AVATAR,                // 用户选择默认头像
    NOTIFY_ACTIVITY_REWARD,
    GAME_LINK_TO_GAME_FRIENDS_LIST,
    GAME_DELETE_FRIEND,                             // 删除好友
    GAME_DELETE_FRIEND_APPLY,                       // 删除好友的申请
    GAME_DRAWER_EVENT_OPEN,
    GAME_DRAWER_EVENT_CLOSE,                        // 关闭抽屉
    GAME_DELETE_CONV_ITEM,                          // 删除最近聊天
    GAME_CLOSE_GAME_LIST_DRAWER,                    // 关闭游戏列表页面
    GAME_FRIENDS_LIST_REFRESH,                      // 游戏好友列表刷新
    GAME_CONV_FRAGMENT_SHOW,
    GAME_MAIN_DRAW_SLIDE_OPEN,
    GAME_CHAT_SELECT_EMOJI,                         // 游戏 好哟 选择了哪个emoji表情
    GAME_MAIN_SHOW_APP_SHARE,                       // 游戏主页面 展示 app 去分享
    GAME_MAIN_SELECT_GAME,                          // 选择了对应的游戏
    GAME_MAIN_INVITE_HOME,                          // 游戏主页面，邀请按钮点击
    MAIN_SLIDE_LEFT,                                // 主页 向左侧 滑动
    GAME_MAIN_PROFILE_API,
    /**
     * postForbidLimitTip picks this for every source except the activity room list, which gets
     * FORBID_LIMIT_TIP_ROOM_LIST.
     */
    FORBID_LIMIT_TIP,
    FORBID_LIMIT_TIP_ROOM_LIST,                     // 在游戏房间列表 提示服务文案
    GAME_CHAT_NOT_SUPPORT_UPDATE,                   // 游戏聊天不支持的信息解析文案更新了
    GAME_USER_INFO_UPDATE,                          // 用户信息更新了
    DOUBLE_GAME_INVITE_ACK,                         // 双人游戏 邀请游戏操作回复
    DOUBLE_GAME_SELECT_GAME,                        // 选择游戏 邀请对方
    DOUBLE_GAME_UPDATE_MSG,
    DOUBLE_GAME_ACCEPT_INVITE_MSG,                  // 两人游戏，邀请被接受
    DOUBLE_GAME_INVALID_MSG,                        // 两人游戏，游戏过期
    MODIFY_ROOM_TYPE_TOPIC,                         // 修改房间类型 房间名称
    WEAPON_BUY,
    WEAPON_EQUIP,
    BLACK_STREET_PAY_CONFIRM,
    BLACK_STREET_SUB_PROGRESS,
    BEING_KICK_OUT_BY_REBOUND,                      // 被管理反踢
    CLOSE_LOGIN_PAGE,                               // 关闭登录页面
    WEB_SELECT_GAME,                                // 游戏活动选择游戏
    RECOMMEND_VIEW_MOVE,                            // 推荐列表的View 需要平移动画
}
