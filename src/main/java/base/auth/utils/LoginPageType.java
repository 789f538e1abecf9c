/*
 * Login page variants, each with an int code; valueOf(int) returns UNKNOWN (-1) for any code that
 * matches none, such as 4.
 */
package base.auth.utils;

public enum LoginPageType
{
    SA_A(1),
    SA_B(2),
    SA_C(3),
    Other(0),
    UNKNOWN(-1);

    private final int code;

    LoginPageType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public static LoginPageType valueOf(int code){
        for(LoginPageType t : LoginPageType.values()){
            if(code==t.value()){
                return t;
            }
        }
        return UNKNOWN;
    }
}
