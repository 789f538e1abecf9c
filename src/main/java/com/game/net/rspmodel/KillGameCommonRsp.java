/*
 * Minimal result holding only a code, with no shared header.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class KillGameCommonRsp implements Serializable {
    /**
     * Defaults to -1, so an unset code reads as failure; only 0 is success.
     */
    public int code = -1;

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "KillGameCommonRsp{" +
                "code=" + code +
                '}';
    }
}
