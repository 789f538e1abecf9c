/*
 * Carries data for a login verification step: a type code, an fbOid, a phone number, two
 * verification links and the login JSON node.
 */
package com.game.model;

import app.json.JsonNode;

import java.io.Serializable;

public class LoginVerifyBean implements Serializable {
    public int type;//0  1三方账号登错 2服务器返回其他绑定方式
    public String fbOid;

    public String phoneNum;
    public String loginVerifyLink1;
    public String loginVerifyLink2;

    public JsonNode loginJson;

    @Override
    public String toString() {
        // Appends whatever the toString of loginJson returns, so the whole node text ends up in
        // the output.
        return "LoginVerifyBean{" +
                "type=" + type +
                ", fbOid='" + fbOid + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", loginVerifyLink1='" + loginVerifyLink1 + '\'' +
                ", loginVerifyLink2='" + loginVerifyLink2 + '\'' +
                ", loginJson=" + loginJson +
                '}';
    }
}
