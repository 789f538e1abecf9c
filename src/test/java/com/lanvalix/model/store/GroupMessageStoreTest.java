/*
 * Stores group chat messages through the store singleton and checks that a lookup by group and seq
 * returns the message of that group alone. App info is set up and the store service is started
 * before each test; after each test the store is cleared and then stopped. Inserts run on the
 * store's own thread, so a test waits for them before it reads.
 */
package com.lanvalix.model.store;

import static org.junit.Assert.assertEquals;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.GroupMessagePO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Group chat messages in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageStoreTest {

    /**
     * The store is a singleton shared by every test, so tearDown clears it to keep one test's rows
     * out of the next.
     */
    private final GroupMessageStore store = GroupMessageStore.getInstance();

    @Before
    public void setUp() {
        AppInfoUtils.INSTANCE.initAppInfo(RuntimeEnvironment.getApplication(), false, false, false, 207, "2.5.4.6",
                "com.game.friends.android", false, 2);
        StoreService.INSTANCE.startStoreService();
    }

    @After
    public void tearDown() {
        store.clear();
        StoreService.INSTANCE.stopStoreService();
    }

    /** Each group counts its own seqs: two groups both hold a message of seq 5, and each is found in its group. */
    @Test
    public void aMessageIsFoundBySeqWithinItsGroup() throws Exception {
        // Both messages use seq 5 but different groups, 21 and 22; each insert takes a one-element
        // list.
        store.insertGroupMessagePO(Collections.singletonList(message(201, 21, 5)));
        store.insertGroupMessagePO(Collections.singletonList(message(202, 22, 5)));
        // Without this wait the lookups could run before the queued inserts are written.
        awaitWrites();

        // Group 22 with seq 5 must return message 202, not 201, although both messages share that
        // seq.
        assertEquals(202L, store.getMessagePOForSeq(22, 5).getMsgId().longValue());
        assertEquals(201L, store.getMessagePOForSeq(21, 5).getMsgId().longValue());
    }

    private static GroupMessagePO message(long id, long convId, int seq) {
        GroupMessagePO po = new GroupMessagePO();
        po.setMsgId(id);
        po.setConvId(convId);
        po.setSeq(seq);
        // The message id doubles as its timestamp.
        po.setTimestamp(id);
        po.setContent("hello " + id);
        return po;
    }

    /** Inserts run on the store's own thread, in order: waits until the queued ones are done. */
    private void awaitWrites() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // The handler runs its jobs in the order they were posted, so this one runs only after
        // every earlier insert.
        store.getHandler().post(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // After ten seconds the test fails instead of hanging.
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("store writes did not finish");
        }
    }
}
