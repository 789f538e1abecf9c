/*
 * Login channels, each tied to an int code that value() returns.
 */
package base.auth.model;

/**
 * 登录类型
 */
public enum LoginType
{
	MOBILE(100), // 手机
	Facebook(101), // Fb
	TopTopID(102),
	SnapChat(104), Google(105),
    Unknown(0);    // 未知

	private final int code;

	LoginType(int code) {
		this.code = code;
	}

	public int value() {
		return code;
	}

	/**
	 * Scans values() in order; an unmatched code such as 103 returns Unknown, never null.
	 */
	public static LoginType valueOf(int code){
		for(LoginType t : LoginType.values()){
			if(code==t.value()){
				return t;
			}
		}
        return Unknown;
	}
}
