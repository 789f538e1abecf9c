/*
 * Base for game responses, holding the response header and deriving the outcome from it.
 */
package com.game.net.rspmodel;

import com.lanvalix.model.vo.newmsg.RspHeadEntity;

import app.util.CheckUtils;

public class BaseGameRsp {
    public RspHeadEntity rspHeadEntity;

    public int getErrorCode() {
        // Returns -1 when no header is present, otherwise the header's code.
        return CheckUtils.isNotNull(rspHeadEntity) ? rspHeadEntity.code : -1;
    }

    public boolean isSuccess() {
        // A missing header counts as failure.
        return CheckUtils.isNotNull(rspHeadEntity) && rspHeadEntity.isSuccess();
    }

    @Override
    public String toString() {
        return "BaseGameRsp{" +
                "rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
