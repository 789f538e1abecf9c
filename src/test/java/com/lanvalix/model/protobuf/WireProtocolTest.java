/*
 * Builds messages of the kind the socket jobs send, writes each with toByteArray and reads it back
 * with parseFrom, then checks every set field and that unset fields stay absent. One message is
 * carried as bytes inside another and needs two parses to read. Cut or malformed buffers must fail
 * with InvalidProtocolBufferException instead of yielding a partial message.
 */
package com.lanvalix.model.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** Messages the socket jobs send, written to bytes and parsed back; a broken buffer is refused. */
public class WireProtocolTest {

    @Test
    public void roomJoinRequestKeepsItsFields() throws Exception {
        // The room session is a nested message, so the round trip also checks that a sub-message
        // survives and that both of its ids come back.
        PbLiveCommon.RoomIdentity session = PbLiveCommon.RoomIdentity.newBuilder()
                .setRoomId(70001L).setUin(123456789L).build();
        PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(session)
                .setSwitchRoom(true)
                .setOnlookPrior(false)
                .setFrom(PbGameRoom.GameRoomInFrom.kGameRoomInFrom_Go)
                .setFollowUin(42L)
                .build();

        // Parsing the bytes of req gives a new object, so each assertion below reads a value
        // decoded from the wire, not one taken from the builder.
        PbGameRoom.GameRoomInOutReq back = PbGameRoom.GameRoomInOutReq.parseFrom(req.toByteArray());

        assertEquals(70001L, back.getRoomSession().getRoomId());
        assertEquals(123456789L, back.getRoomSession().getUin());
        assertTrue(back.getSwitchRoom());
        // OnlookPrior was set to false, its default, yet the field still reports that it is
        // present; the next line checks that its value stayed false.
        assertTrue(back.hasOnlookPrior());
        assertFalse(back.getOnlookPrior());
        assertEquals(PbGameRoom.GameRoomInFrom.kGameRoomInFrom_Go, back.getFrom());
        assertEquals(42L, back.getFollowUin());
        // GuidePlayer was never set, so it must not appear after parsing.
        assertFalse(back.hasGuidePlayer());
    }

    @Test
    public void gameMoveAndItsBroadcastKeepTheirFields() throws Exception {
        // A single-field request: pos 3 is written and must read back as 3.
        PbKillerGame.KG_KillerVotePos_Req vote = PbKillerGame.KG_KillerVotePos_Req.newBuilder().setPos(3).build();
        assertEquals(3, PbKillerGame.KG_KillerVotePos_Req.parseFrom(vote.toByteArray()).getPos());

        PbKillerGame.KG_KillerTurn_Vote_Brd brd = PbKillerGame.KG_KillerTurn_Vote_Brd.newBuilder()
                .setPos(1).setTargetPos(3)
                .addVoteInfo(PbKillerGame.KG_Player_VoteInfo.newBuilder()
                        .setPos(3).setCount(2).addSourcePos(1).addSourcePos(5))
                .build();
        // The notify holds the vote broadcast only as a ByteString, next to an id.
        PbKillerGame.KG_Player_Notify notify = PbKillerGame.KG_Player_Notify.newBuilder()
                .setNtyid(3211525).setNty(brd.toByteString()).build();

        PbKillerGame.KG_Player_Notify gotNotify = PbKillerGame.KG_Player_Notify.parseFrom(notify.toByteArray());
        // Parsing the notify does not decode its payload; the broadcast is parsed in a second step
        // with its own type.
        PbKillerGame.KG_KillerTurn_Vote_Brd got = PbKillerGame.KG_KillerTurn_Vote_Brd.parseFrom(gotNotify.getNty());
        assertEquals(3211525, gotNotify.getNtyid());
        assertEquals(1, got.getPos());
        assertEquals(3, got.getTargetPos());
        assertEquals(1, got.getVoteInfoCount());
        assertEquals(2, got.getVoteInfo(0).getCount());
        // Repeated fields keep their order: source positions added as 1 then 5 come back as the
        // list [1, 5].
        assertEquals(java.util.Arrays.asList(1, 5), got.getVoteInfo(0).getSourcePosList());
    }

    @Test
    public void chatMessageKeepsItsFields() throws Exception {
        // Non-ASCII text goes in as raw UTF-8 bytes, so the check compares bytes, not a decoded
        // string.
        byte[] text = "hello \u0645\u0631\u062d\u0628\u0627".getBytes("UTF-8");
        PbMessage.Msg msg = PbMessage.Msg.newBuilder()
                .setFromUin(1001L)
                .setToUin(2002L)
                .setTimestamp(1700000000123L)
                .setSeq(77)
                .setContentType(1)
                .setTalkType(0)
                .setFromNick("Sara")
                .setContent(ByteString.copyFrom(text))
                .build();

        PbMessage.Msg back = PbMessage.Msg.parseFrom(msg.toByteArray());

        assertEquals(1001L, back.getFromUin());
        assertEquals(2002L, back.getToUin());
        assertEquals(1700000000123L, back.getTimestamp());
        assertEquals(77, back.getSeq());
        assertEquals(1, back.getContentType());
        assertEquals("Sara", back.getFromNick());
        assertArrayEquals(text, back.getContent().toByteArray());
        // Avatar was never set, so the parsed message has none.
        assertFalse(back.hasAvatar());
    }

    @Test
    public void truncatedBufferIsRefused() {
        byte[] whole = PbMessage.Msg.newBuilder().setFromNick("Sara").setFromUin(1L).build().toByteArray();
        // The last two bytes of a valid message are dropped, and the test expects the parse to
        // fail.
        byte[] cut = java.util.Arrays.copyOf(whole, whole.length - 2);
        try {
            PbMessage.Msg.parseFrom(cut);
            fail("a truncated message must not parse");
        } catch (InvalidProtocolBufferException expected) {
            // refused
        }
        try {
            // The fail message states the case: the declared length runs past the end of a
            // two-byte buffer.
            PbGameRoom.GameRoomInOutReq.parseFrom(new byte[] {(byte) 0x0A, (byte) 0xFF});
            fail("a length running past the buffer must not parse");
        } catch (InvalidProtocolBufferException expected) {
            // refused
        }
    }
}
