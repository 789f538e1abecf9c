package base.sys.web;

public enum WebViewEventType {
    FACEBOOK_TOKEN,
    FACEBOOK_AUTH_TOKEN,
    SHARE,
    SHARE_WITH_PACKAGE,
    IMAGE_PRE,
    H5_OBTAINPROFILE, // 用户信息
    H5_OBTAINPHONEMESSAGE, // 设备信息
    OPENLINK, // 打开链接
    EXIT, // 退出
    TO_MAIL, // 发送邮件
    SUPPORT, // 支持的api
    OBTAIN_DEVICE_INFO, // 获取设备信息
    TO_PAY_DIALOG, // 支付弹窗
    APP_IS_INSTALL,  //判断某个应用是否安装
    WEALTH_RECENT_FRIENDS,
    WEALTH_COIN,
    WEALTH_INVITE,
    TO_PAY, //支付
    WEB_PAY, //退出webview
}
