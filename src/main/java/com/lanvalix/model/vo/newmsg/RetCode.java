/*
 * Maps numeric result codes to named constants with short descriptions, and maps them back through
 * fromCode.
 */
package com.lanvalix.model.vo.newmsg;

public enum RetCode {
    kSuccess(0,"成功"),
    TimeOut(1,"连接超时"),
    NeedLogin(2,"需要登录"),
    SvrInnerError(3,"服务器内部错误"),
    RequestReject(6,"请求被拒绝"),

    kAuthFailed(2001,"权限不够"),
    kChannelFailed(2002,"频道信息生成失败"),
    kUserInfoFailed(2003,"用户信息获取失败"),
    kRoomInfoSaveFailed(2004,"房间列表获取失败"),
    kRoomInfoGetFailed(2005,"房间信息获取失败"),
    kRoomListFailed(2006,"房间列表获取失败 "),
    kRequestArgError(2007,"请求参数错误"),
    kBanned(2009,"用户已被禁言"),
    kRoomNotExist(2010,"房间不存在"),
    kNotInThisRoom(2011,"用户不在房间"),
    kRoomBanned(2012,"房间被禁"),
    kShouldUpdateCover(2013,"需要更新封面"),
    kLiveLevelUnSupport(2014,"等级不足"),
    kLiveUnableUse(2015,"直播模块不能使用"),
    kRoomAdminExceed(2023,"管理员数量超出"),
    kTextSensive(2038,"敏感词"),
    kGiftSystemFailure(2050,"系统错误"),
    kUserNotExist(2051,"用户不存在"),
    kGiftNotExist(2052,"礼物不存在"),
    kNotEnoughMoney(2053,"余额不足"),
    kPresenterNotExist(2054,"主播不存在"),
    kNotEnoughBid(2055,"出价不够"),
    kInsufficientNobleTitle(2056,"贵族等级不够"),
    kImmunity(2039,"贵族等级太高禁言失败"),
    kPkModeLimit(2046,"即将开始PK必须选择PK模式开播"),
    kGameLimit(2045,"即将开始LiveHouse不能开播游戏直播"),
    kFailed(2099,"其他失败"),
    /**
     * none uses 1000000, which lies outside every other code, and it is what fromCode returns for
     * unmatched input.
     */
    none(1000000,"未知错误");

    public int code;
    public String desc;
    private RetCode(int code, String desc){
        this.code = code;
        this.desc = desc;
    }
    /**
     * Scans the constants in declaration order and returns the first one with an equal code, so
     * the list order does not matter while codes stay unique. For example, fromCode(2053) gives
     * kNotEnoughMoney, and fromCode(4) gives none because 4 is not assigned.
     */
    public static RetCode fromCode(int code) {
        for (RetCode retCode : RetCode.values()) {
            if (retCode.code == code) {
                return retCode;
            }
        }
        return none;
    }
}
