/*
 * Enumerates app error kinds by numeric code, grouped by hundreds per feature area; valueOf(int)
 * returns the first constant whose code matches, or Unknow otherwise.
 */
package com.game.model;

/**
 * 异常枚举
 */
public enum AppFunExceptionTypeEnum {

    //未知
    Unknow(0),

    //三方登录异常
    ThirdLoginThirdException(101),

    //三方其他异常
    ThirdLoginOtherException(102),

    //踢人
    KickPeopleException(301),

    //踢人-未配置dialog价格
    KickNoPriceException(302),

    //添加好友异常
    FriendRequestException(401),

    //发送短信异常
    SendMsgException(501),

    //房间接收信息异常
    RoomReceiveMsgException(601);

    public int code;


    private AppFunExceptionTypeEnum(int code) {
        this.code = code;
    }


    public static AppFunExceptionTypeEnum valueOf(int code) {
        for (AppFunExceptionTypeEnum afete : values()) {
            if (code == afete.code)
                return afete;
        }

        // Code 0 and any unmatched code both map to Unknow.
        return Unknow;
    }
}
