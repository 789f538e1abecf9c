/*
 * Inserts MessagePO rows into MessageStore, waits for the store's handler thread with awaitWrites,
 * then reads them back by conversation page, by id or by status; two tests go through
 * NewMessageService instead. setUp sets the app info and starts StoreService before each test, and
 * tearDown clears NewMessageService, then the store, then stops the service. message() gives each
 * row its id as seq and timestamp, so id order, seq order and time order agree.
 */
package com.lanvalix.model.store;

import static org.junit.Assert.assertEquals;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** One-to-one chat messages in the app's database: pages of a conversation, and the read state of sent ones. */
@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    /**
     * The store comes from getInstance() rather than a constructor, and tearDown's clear() runs on
     * this same object.
     */
    private final MessageStore store = MessageStore.getInstance();

    @Before
    public void setUp() {
        // The Robolectric application is the context passed in; the test checks none of the other
        // arguments.
        AppInfoUtils.INSTANCE.initAppInfo(RuntimeEnvironment.getApplication(), false, false, false, 207, "2.5.4.6",
                "com.game.friends.android", false, 2);
        StoreService.INSTANCE.startStoreService();
    }

    @After
    public void tearDown() {
        // The chat service is cleared before the store, and the service is stopped last.
        NewMessageService.getInstance().clear();
        store.clear();
        StoreService.INSTANCE.stopStoreService();
    }

    @Test
    public void conversationIsReadBackInPagesOfThirtyOldestFirst() throws Exception {
        List<MessagePO> messages = new ArrayList<MessagePO>();
        for (int i = 1; i <= 40; i++) {
            messages.add(message(i, 7, ChatDirection.RECV, ChatStatus.RECV_READED));
        }
        // Message 41 is in conversation 8, so the conversation-7 queries below must leave it out
        // while getMessagePO still finds it.
        messages.add(message(41, 8, ChatDirection.RECV, ChatStatus.RECV_READED));
        store.insertChatMessagePO(messages);
        awaitWrites();

        // With seq 36 as the bound, the page holds the 30 messages before it: seqs 6 to 35 (36 -
        // 30 = 6), oldest first.
        List<MessagePO> before36 = store.queryMessagePO(7, 36);
        assertEquals(30, before36.size());
        assertEquals(6L, before36.get(0).getMsgId().longValue());
        assertEquals(35L, before36.get(29).getMsgId().longValue());

        // With -1 as the bound, the page is the newest 30: seqs 11 to 40.
        List<MessagePO> newest = store.queryMessagePO(7, -1);
        assertEquals(11L, newest.get(0).getMsgId().longValue());
        assertEquals(40L, newest.get(29).getMsgId().longValue());
        // The last seq is 40 because message 41, though newer, belongs to conversation 8.
        assertEquals(40, store.getLastSeq(7));
        assertEquals(41L, store.getMessagePO("41").getMsgId().longValue());
    }

    /**
     * A burst of 35 texts stamped within one millisecond: the chat's newest page and the page
     * older than its oldest message hold all 35 between them.
     */
    @Test
    public void theOlderPageHoldsTheMessagesOfTheSameMillisecondAsTheOldestShown() throws Exception {
        List<MessagePO> messages = new ArrayList<MessagePO>();
        for (int i = 1; i <= 35; i++) {
            MessagePO po = message(i, 7, ChatDirection.RECV, ChatStatus.RECV_READED);
            // Every message gets timestamp 1000, so the older page cannot be told apart from the
            // shown one by time alone.
            po.setTimestamp(1000L);
            po.setMsgType(ChatType.TEXT.value());
            po.setTalkType(TalkType.C2CTalk.value());
            po.setFromId(8L);
            po.setCookie(0L);
            po.setLocalId(0);
            messages.add(po);
        }
        store.insertChatMessagePO(messages);
        awaitWrites();

        NewMessageService chats = NewMessageService.getInstance();
        chats.onResumeChatActivity(7);
        CopyOnWriteArrayList<String> shown = new CopyOnWriteArrayList<String>();
        // The first page holds the newest 30, ids 6 to 35; the history call must then add the
        // other five, 1 to 5, at the front.
        chats.initChatIndexList(7, shown);
        assertEquals(30, shown.size());
        chats.historyChatIndexList(7, shown);
        assertEquals(35, shown.size());
        assertEquals("1", shown.get(0));
    }

    @Test
    public void sentMessagesUpToTheReadSeqBecomeRead() throws Exception {
        List<MessagePO> messages = new ArrayList<MessagePO>();
        // In conversation 9, read seq 104 should mark only the sent rows with status SEND_SUCC or
        // RECV_UNREADED and seq at most 104: that is 101 and 102.
        messages.add(message(101, 9, ChatDirection.SEND, ChatStatus.SEND_SUCC));
        messages.add(message(102, 9, ChatDirection.SEND, ChatStatus.RECV_UNREADED));
        messages.add(message(103, 9, ChatDirection.SEND, ChatStatus.SEND_FAIL));
        messages.add(message(104, 9, ChatDirection.RECV, ChatStatus.RECV_UNREADED));
        messages.add(message(105, 9, ChatDirection.SEND, ChatStatus.SEND_SUCC));
        store.insertChatMessagePO(messages);
        awaitWrites();

        // The update is queued on the store's thread like the inserts, so a second wait follows
        // before reading.
        store.updateSendMsgToSendReaded(9, 104);
        awaitWrites();

        assertEquals(ChatStatus.SEND_READED, statusOf(101));
        assertEquals(ChatStatus.SEND_READED, statusOf(102));
        // 103 stays failed, 104 stays unread as a received message, and 105 keeps SEND_SUCC
        // because its seq is above 104.
        assertEquals(ChatStatus.SEND_FAIL, statusOf(103));
        assertEquals(ChatStatus.RECV_UNREADED, statusOf(104));
        assertEquals(ChatStatus.SEND_SUCC, statusOf(105));
    }

    /**
     * A friend's three texts wait unread in a closed chat; taking one of the chat's messages out
     * (as a resend of a failed one does) leaves the unread count at three, not doubled.
     */
    @Test
    public void removingAMessageOfAClosedChatKeepsItsUnreadCount() throws Exception {
        NewMessageService chats = NewMessageService.getInstance();
        // The chat index is set up without onResumeChatActivity, so chat 12 is not open while the
        // texts arrive.
        chats.initChatIndexList(12, new CopyOnWriteArrayList<String>());
        List<Long> received = new ArrayList<Long>();
        for (int i = 1; i <= 3; i++) {
            MsgEntity<MsgTextEntity> text = new MsgEntity<MsgTextEntity>();
            text.convId = 12;
            text.fromId = 12;
            text.seq = i;
            text.timestamp = i;
            text.msgType = ChatType.TEXT;
            text.talkType = TalkType.C2CTalk;
            text.direction = ChatDirection.RECV;
            text.status = ChatStatus.RECV_UNREADED;
            text.extensionData = new MsgTextEntity("hello " + i);
            chats.recveChatMessage(ConvType.SINGLE, text, "hello " + i);
            // msgId is read after recveChatMessage, which assigns it.
            received.add(text.msgId);
        }
        assertEquals(3, chats.getConversation(12).getUnreadCount().intValue());

        // The first received message is removed, with the flag set to true.
        chats.removeChatMessage(12, String.valueOf(received.get(0)), true);

        assertEquals(3, chats.getConversation(12).getUnreadCount().intValue());
    }

    private ChatStatus statusOf(long msgId) {
        // Looks the row up by its id as a string and turns the stored status value back into a
        // ChatStatus.
        return ChatStatus.valueOf(store.getMessagePO(String.valueOf(msgId)).getStatus());
    }

    private static MessagePO message(long id, long convId, ChatDirection direction, ChatStatus status) {
        MessagePO po = new MessagePO();
        po.setMsgId(id);
        po.setConvId(convId);
        // The id is cast to int for seq, which holds for the small ids used here.
        po.setSeq((int) id);
        po.setTimestamp(id);
        po.setDirection(direction.value());
        po.setStatus(status.value());
        po.setContent("hello " + id);
        return po;
    }

    /** Inserts and updates run on the store's own thread, in order: waits until the queued ones are done. */
    private void awaitWrites() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // The handler runs posted tasks in order, so this no-op runs only after every write posted
        // before it.
        store.getHandler().post(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // The 10-second limit makes a stuck store thread fail the test instead of hanging it.
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("store writes did not finish");
        }
    }
}
