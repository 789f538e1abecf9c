/*
 * Wraps a sticker download request with its message id and two flags: whether to send after
 * download and whether it came from a room.
 */
package com.lanvalix.model.vo.info;

import java.io.Serializable;

public class DownloadStickersEntity implements Serializable {
    public StickersEntity stickersEntity;
    public String msgId;
    public boolean isNeedSend;
    public boolean isFromRoom;

    @Override
    public String toString() {
        return "DownloadStickersEntity{" +
                "msgId='" + msgId + '\'' +
                ", isNeedSend=" + isNeedSend +
                ", isFromRoom=" + isFromRoom +
                ", stickersEntity=" + stickersEntity +
                '}';
    }
}
