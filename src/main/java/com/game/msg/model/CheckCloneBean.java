/*
 * Serializable holder for an account check result: a uid and user id, whether fb and phone
 * bindings and a password exist, the fbOid, oid, prefix and phone strings, a failed-check count
 * and two correctness flags. Callers set and read the public fields directly.
 */
package com.game.msg.model;

import java.io.Serializable;

public class CheckCloneBean implements Serializable {
    public long uid;
    public int userId;
    public boolean hasBindFb;
    public String fbOid;
    public boolean hasPwd;
    public String oid;
    public String prefix;
    public String phone;
    public boolean hasBindPhone;
    public int errorCheckCount;
    public boolean hasCorrectPwd;
    public boolean hasCorrectVer;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers and booleans are not, so a null
        // phone prints as phone='null'.
        return "CheckCloneBean{" +
                "uid=" + uid +
                ", userId=" + userId +
                ", hasBindFb=" + hasBindFb +
                ", fbOid='" + fbOid + '\'' +
                ", hasPwd=" + hasPwd +
                ", oid='" + oid + '\'' +
                ", prefix='" + prefix + '\'' +
                ", phone='" + phone + '\'' +
                ", hasBindPhone=" + hasBindPhone +
                ", errorCheckCount=" + errorCheckCount +
                ", hasCorrectPwd=" + hasCorrectPwd +
                ", hasCorrectVer=" + hasCorrectVer +
                '}';
    }
}
