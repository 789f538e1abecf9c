/*
 * Names every badge (red-dot) kind that TipUpdateEvent can carry, grouped by the screen that shows
 * it: main page, personal center, homeland, tailor shop, top show, task center, friend requests
 * and the two-year activity. Screens repeat the same badge kinds as separate constants, so each
 * screen's dot is set and tested on its own.
 */
package com.lanvalix.event.model;

public enum MDUpdateTipType {
    //添加好友申请
    TIP_NEW_APPLY_FRIEND,

    /**
     * Synthesis badges come in FEMALE/MALE pairs. A receiver that cares about both must pass both
     * to TipUpdateEvent.containsAny, because contains matches only one constant.
     */
    TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE,
    TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE,
    TIP_NEW_TOP_SHOW_MAIN,//新品
    TIP_NEW_MEDAL_MAIN,// 勋章
    TIP_NEW_TOP_SHOW_CARD_FREE_MAIN, // 免费卡
    TIP_NEW_TOP_SHOW_TICKET_MAIN,

    //个人中心
    TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE,
    TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE,
    TIP_NEW_TOP_SHOW_ME, //新品
    TIP_NEW_MEDAL_ME, //勋章
    TIP_NEW_TOP_SHOW_CARD_FREE_ME, // 免费卡
    TIP_NEW_TOP_SHOW_TICKET_ME,

    //家园
    TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE,
    TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE,
    TIP_NEW_TOP_SHOW_MY_HOMELAND,//新品
    TIP_NEW_MEDAL_MY_HOMELAND, // 勋章
    TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND, // 免费卡
    TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND,

    //裁缝铺
    TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR, // 免费卡
    TIP_NEW_TOP_SHOW_TICKET_TAILOR,
    TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE,
    TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE,
    TIP_NEW_GO_SHOPPING_TAILOR_SHOP,

    //top show
    TIP_NEW_TOP_SHOW_TOP_MALE,
    TIP_NEW_TOP_SHOW_TOP_FEMALE,
    TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE,
    TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE,

    //任务中心
    TIP_NEW_TASK_REFRESH,
    TIP_NEW_TASK_UNRECEIVE,//任务首页
    TIP_NEW_TASK_UNRECEIVE_ME,//me

    // 好友申请数量改变
    TIP_FRIEND_APPLY_COUNT,

    // 添加好友成功
    TIP_FRIENDS_ADD,

    //two year activity
    TIP_TOW_YEAR_ACTIVITY_HOME,
    TIP_TWO_YEAR_ACTIVITY_TOP_SHOW,

}
