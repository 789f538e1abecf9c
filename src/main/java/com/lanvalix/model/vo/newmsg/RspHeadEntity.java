/*
 * Holds a response header's result code and description, plus a separate showDesc text.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

public class RspHeadEntity implements Serializable {
    public RspHeadEntity(){

    }

    public RspHeadEntity(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int code;
    public String desc;

    public String showDesc;

    /**
     * True only when code equals kSuccess's code, 0; every other value, including codes RetCode
     * does not list, counts as failure.
     */
    public boolean isSuccess() {
        return code == RetCode.kSuccess.code;
    }

    @Override
    public String toString() {
        return "RspHeadEntity{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", showDesc='" + showDesc + '\'' +
                '}';
    }
}
