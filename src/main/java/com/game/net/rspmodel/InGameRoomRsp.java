/*
 * Response describing the state of a game room: game and user status, seat list, room status,
 * countdown, session, viewer count, owner details, a surrender list, private-room data and a QR
 * code list, on top of the shared header. Every field is public and filled in from outside; the
 * class itself only formats a subset of them.
 */
package com.game.net.rspmodel;

import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUserStatus;
import com.lanvalix.model.protobuf.PbGameRoomMgr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InGameRoomRsp extends BaseGameRsp implements Serializable{
    public GameStatus gameStatus;
    public GameUserStatus gameUserStatus;
    public List<GameSeatInfo> gameSeatInfoList;
    public int roomStatus;
    public int countDown;
    public String session;
    public int viewerNum;
    public boolean isGcc;
    public long ownerUid;
    public String ownerName;
    public String ownerAvatar;

    /**
     * A second GameSeatInfo list kept apart from gameSeatInfoList.
     */
    public List<GameSeatInfo> gameSurrenderList;
    public int lovetType;
    public long inOtherRoomId;
    public boolean isPrivate;
    public long createUin;
    /**
     * Protobuf enum from PbGameRoomMgr, held as is.
     */
    public PbGameRoomMgr.GamePrivateRoomRightType gamePrivateRoomRightType;
    public ArrayList<String> qrCodeList;
    public boolean isCommunityPolice;

    @Override
    public String toString() {
        // Leaves out ownerUid, ownerName, ownerAvatar, gameSurrenderList, qrCodeList and
        // isCommunityPolice.
        return "InGameRoomRsp{" +
                "rspHeadEntity=" + rspHeadEntity +
                "roomStatus=" + roomStatus +
                ", gameUserStatus=" + gameUserStatus +
                ", gameStatus=" + gameStatus +
                ", gameSeatInfoList=" + gameSeatInfoList +
                ", countDown=" + countDown +
                ", session='" + session + '\'' +
                ", viewerNum=" + viewerNum +
                ", inOtherRoomId=" + inOtherRoomId +
                ", isPrivate=" + isPrivate +
                ", createUin=" + createUin +
                ", gamePrivateRoomRightType=" + gamePrivateRoomRightType +
                ", isGcc=" + isGcc +
                ", lovetType=" + lovetType +
                '}';
    }
}
