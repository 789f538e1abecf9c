/*
 * Lists the account verification methods with int codes. It converts them from a raw code and maps
 * them to the auth LoginType.
 */
package com.game.model;

import base.auth.model.LoginType;

public enum SecurityVerificationType {
    Other(-1),
    Phone(0),
    Facebook(1),
    Answer(2),
    SnapChat(3),
    ;

    public final int code;

    SecurityVerificationType(int code) {
        this.code = code;
    }

    public static LoginType toLoginType(SecurityVerificationType type){
        // Only Phone, Facebook and SnapChat have a LoginType counterpart; Answer, Other and null
        // all reach Unknown, since == never dereferences.
        if(Phone==type){
            return LoginType.MOBILE;
        }else if(Facebook == type){
            return LoginType.Facebook;
        }else if(SnapChat == type){
            return LoginType.SnapChat;
        }
        return LoginType.Unknown;
    }
    public int value() {
        return this.code;
    }

    public static SecurityVerificationType valueOf(int code) {

        for (SecurityVerificationType type : SecurityVerificationType.values()) {
            if(code == type.value()){
                return type;
            }
        }
        // Codes outside -1 to 3, such as 7, fall back to Other.
        return Other;
    }
}
