package com.game.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In-room messages as the socket delivers them (a Msg packet body) read by the parser that the
 * packet dispatcher hands them to.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMsgParserTest {

    private static byte[] roomMsg(int contentType, ByteString content) {
        return PbMessage.Msg.newBuilder()
                .setFromUin(7L)
                .setToUin(42L)
                .setFromNick("ann")
                .setContentType(contentType)
                .setContent(content)
                .build()
                .toByteArray();
    }

    /** A room text message keeps its sender, room and text, and its sensitive flag. */
    @Test
    public void roomTextMessageIsReadWithItsSenderAndText() {
        ByteString text = PbLiveBroadcast.LivePlainText.newBuilder()
                .setText("h***o").setOriginText("hello").setIsSensitive(true).build().toByteString();

        GameMsgEntity entity = GameMsgParser.parseGameMsg(roomMsg(GameMsgType.LIVE_PLAIN_TEXT.value, text));

        assertEquals(GameMsgType.LIVE_PLAIN_TEXT, entity.msgType);
        assertEquals(7L, entity.fromId);
        assertEquals(42L, entity.convId);
        GameMsgTextEntity content = (GameMsgTextEntity) entity.content;
        assertEquals("h***o", content.content);
        assertEquals("hello", content.originContent);
        assertTrue(content.isSensitive);
    }

    /** The content is read by the parser of its type: a user leaving carries the uid and the viewers left. */
    @Test
    public void userLeavingTheRoomCarriesTheUidAndViewerCount() {
        ByteString leave = PbGameBroadcast.GameLeaveRoomNty.newBuilder().setLeaveUin(99L).setViewerNum(3).build().toByteString();

        GameMsgEntity entity = GameMsgParser.parseGameMsg(roomMsg(GameMsgType.GAME_USER_LEAVE_ROOM.value, leave));

        GameMsgUserLeaveRoomNty nty = (GameMsgUserLeaveRoomNty) entity.content;
        assertEquals(99L, nty.uid);
        assertEquals(3, nty.viewerNum);
    }

    /** An unknown content type is kept as LIVE_UNKNOWN with no content; a broken packet gives nothing. */
    @Test
    public void unknownTypesKeepNoContentAndBrokenPacketsAreDropped() {
        GameMsgEntity entity = GameMsgParser.parseGameMsg(roomMsg(123456, ByteString.copyFromUtf8("x")));
        assertEquals(GameMsgType.LIVE_UNKNOWN, entity.msgType);
        assertNull(entity.content);

        assertNull(GameMsgParser.parseGameMsg(new byte[]{(byte) 0xFF, 0x01, 0x02}));
    }
}
