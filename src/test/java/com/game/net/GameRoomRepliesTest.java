/*
 * Feeds serialized game room replies straight into their parsers and handlers, with no socket
 * involved: a seat with the on-look status, and a block reply whose head carries a return code,
 * which must reach the event bus as one failed Result holding that code.
 */
package com.game.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.game.model.room.GameUserStatus;
import com.game.net.parse.GameResponseParser;
import com.game.net.sockethandler.GameRoomBlockUserHandler;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The socket server's game room replies as the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomRepliesTest {

    /**
     * Public and static, with a public subscriber method, so the Otto bus can register an instance
     * and call onBlock.
     */
    public static class Listener {
        final List<GameRoomBlockUserHandler.Result> results = new ArrayList<>();

        @Subscribe
        public void onBlock(GameRoomBlockUserHandler.Result result) {
            results.add(result);
        }
    }

    @Test
    public void aSpectatorsSeatIsReadAsOnLook() {
        byte[] seat = PbGameRoom.GameSeatInfo.newBuilder().setSeatNo(2).setStatus(GameUserStatus.OnLook.value()).build().toByteArray();
        assertEquals(GameUserStatus.OnLook, GameResponseParser.parseSeatInfo(seat).gameUserStatus);
    }

    @Test
    public void aRefusedBlockIsPostedAsAFailureWithItsCode() {
        // A new bus is created first, so only this test's listener receives the result.
        EventBusManager.createBus();
        Listener listener = new Listener();
        EventBusManager.register(listener);
        byte[] reply = PbGameRoom.GameRoomBlockRsp.newBuilder()
                .setRspHead(PbCommon.RspHead.newBuilder().setCode(RetCode.kNotInThisRoom.code))
                .setReachReport(true).build().toByteArray();

        // The reply bytes go straight to onSuccess, so the handler treats them as a received
        // answer.
        new GameRoomBlockUserHandler("room", 7L, 42L, true).onSuccess(reply);

        // The post is checked right after onSuccess returns, so the result must be delivered on
        // this thread during the call, exactly once.
        assertEquals(1, listener.results.size());
        assertFalse(listener.results.get(0).flag);
        assertEquals(RetCode.kNotInThisRoom.code, listener.results.get(0).errorCode);
    }
}
