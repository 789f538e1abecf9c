package com.game.net;

import static org.junit.Assert.assertEquals;

import com.game.model.room.GameUserStatus;
import com.game.net.parse.GameResponseParser;
import com.lanvalix.model.protobuf.PbGameRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket server's game room replies as the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomRepliesTest {

    @Test
    public void aSpectatorsSeatIsReadAsOnLook() {
        byte[] seat = PbGameRoom.GameSeatInfo.newBuilder().setSeatNo(2).setStatus(GameUserStatus.OnLook.value()).build().toByteArray();
        assertEquals(GameUserStatus.OnLook, GameResponseParser.parseSeatInfo(seat).gameUserStatus);
    }

}
