/*
 * Maps numeric REST API error codes to named constants, each holding one code. valueOf(int) scans
 * every constant in declaration order and falls back to SYSTEM_ERROR for any unknown code, so
 * lookups never return null. isNeedRegisterSocialAccount builds on that lookup.
 */
package com.lanvalix.common.net;

public enum RestApiError {
	/**
	 * Codes are grouped by feature rather than sorted, e.g. CONTENT_SENSITIVE (20118) sits among
	 * 202xx codes; the lookup does not depend on order.
	 */
	USER_UNBIND(21103),          //解绑账户
	USER_NOT_EXSIT(20106),  //不存在该用户
	PASSWORD_WRONG(20107), //密码错误
	SOCIAL_USER_NOT_EXIST(20112), //第三方账户未注册
	UID_SINGLE_POINT(20113), // uid单点登陆
	USER_LIMITED(20116), // 被封禁
	INVALID_EMAIL(20202),//邮箱格式
	INVALID_EMAIL_ACCOUNT(20206),//邮箱对应用户不存在
	USER_ALREADY_EXSIT(20208),    //用户已存在
	USER_DELETE(20215),       //用户已删除
	EMAIL_EXSIT(20216),           //email已存在
	ID_NOT_EXSIT(20220),       //帖子已删除
	CONTENT_SENSITIVE(20118),     //含有敏感词汇
	USER_BANNED(20241),       //被封号
	LIMIT_DEVICE_BANNED(20250),//封设备
	LIMIT_COUNT_LOGIN(20255),// 踢掉登陆过三个以上的账户
	/**
	 * 绑定手机号码
	 */
	TEL_VERIFIED_CODE_ERROR(20223),
	TEL_VERIFIED_CODE_ERROR_MORE(20224),
	TEL_VERIFIED_TEL_BINDED_ERROR(20225),
	TEL_VERIFIED_TEL_IN_EFFECTIVE_TIME(20226),
	TEL_VERIFIED_TEL_ERROR(20222),
	/**
	 * 手机短信登录功能
	 */
	PHONE_LOGIN_CODE_SEND_FAILED(20233),
	PHONE_LOGIN_CODE_OUT_TIME(20231),
	PHONE_LOGIN_CODE_ERROR(20232),
	PHONE_LOGIN_PASSWORD_ERROR(20235),

	BINDED_EMAIL(20227),
	ILLEGAL_OPERATION(20228),

	/**
	 * 金钱流通
	 */
	DRAW_CASH_TIME_LIMIT(22005),
	FEED_PAY_COIN_NOT_ENOUGH(22006),
	/**
	 * facebook接口绑定收费服务端错误码
	 */
	FACEBOOK_BIND_ERROR(20239),
	NAME_CONTAIN_SENSITIVE_INFO(20301),//名字含有敏感词
	PIC_CONTAIN_SENSITIVE_INFO(20302),

	ONLY_REGISTER_THREE_TOPID_ACCOUNT(20249),//每台设备只能注册3个ACCOUNT
	/**
	 * 错误的User密码
	 */
	ERROR_PASSWORD(20248),
	/**
	 * 商品重复定阅
	 */
	GOODS_REPEAT_SUBSCRIPTION(20627),
	/**
	 * 不能给自己爱慕
	 */
	NOT_GUARD_YOURSELF(20630),
	/**
	 * 新爱慕之星需超过旧爱慕之星
	 */
	NEW_GUARD_MUST_BE_GREATER_OLD(20631),
	FRIENDS_MORE_THAN_500(20252),
	TRY_AGAIN_AFTER_48H(20253),
	NO_FRIEND(20254),

	/**
	 * 金额错误
	 */
	PAYED_INVALID_TOKEN(20601),
	PAYED_TOKEN_YET(20602),
	PAYED_ORDER_YET(20603),
	NOT_ENOUGH_COINS(20605), // 余额不足
	RECHARGE_COMMON(20622),    // 充值失败
	GIFT_HAS_BEEN_CAPPED(20634),  //礼物被限时
	ACTIVITY_HAS_ENDED(20636),    //活动意外终止
	WEALTH_CLUB_JOINED(20637),    // 已加入该富豪榜
	WEALTH_CLUB_LIMIT(20638),    // 加入富豪榜的人太多了
	WEALTH_CLUB_OUT(20639),       // 富豪榜失效，无法加入
	WEALTH_CLUB_NO(20640),        // 非有效富豪榜，无法加入
	REPEAT_RECEIVE_OIL(20643),    // 重复领取加油礼物
	CANT_GIVE_FRIENDS(20652),
	INVITE_PASS_CHECKING_ERROR(20653),   //邀请码认证错误

	REPEAT_GET_REWARD(20615), // 重复领取、该任务未完成

	/**
	 * GOOGLE PALY 支付 验证token失败
	 */
	VERIFT_FAILED(20408),

	NEED_FORCE_UPDATE(20405),

	/**
	 * 订单无效
	 */
	W_ORDER_INVALID(20671),

	/**
	 * 你因脸丑原因，申请换头像/名字次数用尽，请在xx天xx小时后再修改
	 */
	USER_UGLY_NEW_REASON(20271),
	/**
	 * 每日注册限制
	 */
	REGISTER_LIMIT_DAY(20801),
	/**
	 * 每月注册限制
	 */
	REGISTER_LIMIT_MOUTH(20802),
	/**
	 * 到达帐号名字修改上限
	 */
	NAME_UPDATE_LIMIT(20281),
	/**
	 * 到达帐号头像修改上限
	 */
	AVATAR_UPDATE_LIMIT(20282),

	/**
	 * 时间差错误
	 */
	TimeDiffError(10008),

	FLOW_SECRET_TYPE_2(10009),

	FLOW_SECRET_TYPE_1(10010),

	CONNECT_PARAM_DISMISS(10012),

	GET_SALARY_OVERDUE(10084),

	//其他错误
	SYSTEM_ERROR(10001);

	/**
	 * Numeric code fixed at construction and compared by valueOf(int).
	 */
	private final int errorCode;

	RestApiError(final int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * True only for code 20112; any other code maps to a different constant, e.g. 99999 becomes
	 * SYSTEM_ERROR and yields false.
	 */
	public static boolean isNeedRegisterSocialAccount(final int errorCode) {
		RestApiError restApiError = RestApiError.valueOf(errorCode);
		return SOCIAL_USER_NOT_EXIST == restApiError;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Linear search over values(), which builds a fresh array on each call. If two constants
	 * shared a code, the earlier-declared one would win, so codes must stay distinct. This
	 * overload takes an int, unlike the generated valueOf(String), which looks up by constant
	 * name.
	 */
	public static RestApiError valueOf(final int errorCode) {
		for (RestApiError err : RestApiError.values()) {
			if (errorCode == err.errorCode) {
				return err;
			}
		}
		// SYSTEM_ERROR (10001) doubles as the fallback, so callers cannot tell code 10001 apart
		// from an unrecognized code.
		return SYSTEM_ERROR;
	}
}
