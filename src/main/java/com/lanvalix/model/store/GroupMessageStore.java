/*
 * Keeps group chat messages for each conversation in a greenDAO table, reached through a lazily
 * fetched DAO, and answers paging, dedup and seq lookups on it. Reads, and the matching that
 * decides insert versus update, run on the calling thread. Some writes are posted to one daemon
 * HandlerThread and so apply later, one by one, in posting order, while others write synchronously
 * on the caller's thread. Seq is the per-conversation order number: page queries walk it downward
 * from a start value and treat a gap as the end of locally known history, except around outgoing
 * messages still sending or failed. Deleted is a soft flag that the update paths copy from the
 * stored row onto incoming objects.
 */
package com.lanvalix.model.store;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import base.common.app.AppInfoUtils;

import com.lanvalix.analytics.AnalyticsReporter;
import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.GroupMessagePO;
import com.lanvalix.model.po.GroupMessagePODao;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupMessageStore {

    /**
     * Page length for the paging queries; queryValidGroupMessagePO also stops once it has
     * collected this many undeleted rows.
     */
    public static final int PAGE_SIZE = 20;

    private volatile GroupMessagePODao groupMessagePODao;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built store to other
     * threads.
     */
    private volatile static GroupMessageStore Instance = null;
    private static final String TAG = "GroupMessageStore";

    /**
     * Lazily creates the single store; the second null check inside the lock stops two threads
     * that both saw null from building two stores and two writer threads.
     */
    public static GroupMessageStore getInstance() {
        if (Instance == null) {
            synchronized (GroupMessageStore.class) {
                if (Instance == null) {
                    Instance = new GroupMessageStore();
                }
            }
        }

        return Instance;
    }

    /**
     * Writer thread for posted tasks; being a single thread, it applies queued updates and inserts
     * strictly in the order they were posted.
     */
    private HandlerThread handlerThread = new HandlerThread("GroupMsgStoreHandler");
    private Handler handler;

    /**
     * Starts the thread before asking for its looper, since getLooper needs a running thread;
     * daemon status keeps it from holding the process open.
     */
    private GroupMessageStore() {
        handlerThread.setDaemon(true);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Callers that post here share the same queue as this store's writes, so their tasks run after
     * any write posted earlier.
     */
    public Handler getHandler() {
        return handler;
    }

    private void exceptionLog(Exception e, String logPre) {
        StoreLog.e(logPre + e.getMessage(), e);
    }

    /**
     * Fetches the DAO from the current session on first use and caches it; on failure it logs,
     * reports a db exception with the current user id, and returns null, so the caller's next call
     * on it throws inside that caller's own try block and is logged there.
     */
    private GroupMessagePODao getGroupMessagePODao() {
        try {
            if (CheckUtils.isNull(groupMessagePODao)) {
                synchronized (this) {
                    if (CheckUtils.isNull(groupMessagePODao)) {
                        synchronized (this) {
                            groupMessagePODao = StoreService.INSTANCE.getDaoSession().getGroupMessagePODao();
                        }
                    }
                }
            }
            return groupMessagePODao;
        } catch (Exception e) {
            String logPre = "startDao";
            StoreLog.e(logPre + e.getMessage(), e);
            AnalyticsReporter.dbException(AppInfoUtils.getAppContext(), logPre + e.getMessage(), MeService.getMeUid());
            exceptionLog(e, "getGroupMessagePODao");
        }
        return null;
    }

    /**
     * Dropping the cached DAO makes the next access, including posted tasks that have not run yet,
     * fetch a new one from whatever session is then in place.
     */
    public void clear() {
        Log.i("STORE", "GroupMessagePODao queue clear");
        groupMessagePODao = null;
    }

    /**
     * Builds a log string with bars around each seq, e.g. [3, 4, 5] gives "|3|4|5|"; a null or
     * empty list gives an empty string.
     */
    private String genSeqStr(List<Integer> seqList) {
        if (CheckUtils.isCollectionEmpty(seqList)) {
            return "";
        }

        String out = "|";
        for (int i = 0; i < seqList.size(); i++) {
            out += String.valueOf(seqList.get(i)) + "|";
        }
        return out;
    }

    private String genSeqStrFromMessagePOs(List<GroupMessagePO> messagePOs) {
        List<Integer> seqList = new ArrayList<Integer>();
        for (int i = 0; i < messagePOs.size(); i++) {
            seqList.add(messagePOs.get(i).getSeq());
        }
        return genSeqStr(seqList);
    }

    private String genSeqStrFromMsgEntities(List<MsgEntity> entityList) {
        List<Integer> seqList = new ArrayList<Integer>();
        for (int i = 0; i < entityList.size(); i++) {
            seqList.add(entityList.get(i).seq);
        }
        return genSeqStr(seqList);
    }

    /**
     * 过滤重复消息,从entities中移除本地已有seq的消息
     *
     * @param entities 新消息列表
     * @return 重复的消息列表
     */
    public List<MsgEntity> filterRecurMsg(List<MsgEntity> entities) {
        List<MsgEntity> recurEntities = new ArrayList<MsgEntity>();
        // The entities list is modified in place; null or empty input returns an empty list and
        // touches nothing.
        if (entities == null || entities.isEmpty()) {
            return recurEntities;
        }

        long convId = entities.get(0).convId;
        //1 collect seq
        List<Integer> seqList = new ArrayList<Integer>();
        for (MsgEntity entity : entities) {
            // Null entries are left out of the seq list used for the query.
            if (entity == null) {
                continue;
            }
            seqList.add(entity.seq);
        }

        Log.d(TAG, "新消息:" + genSeqStr(seqList));

        try {
            //2 Query db by seq
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            // All entities are matched against the first entity's conversation only, so a mixed
            // list is checked against that one convId.
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(entities.get(0).convId),     //convId
                    GroupMessagePODao.Properties.Seq.in(seqList)
            ));
            queryBuilder.orderDesc(GroupMessagePODao.Properties.Seq);

            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();

            //3 Filter already exist message
            List<Integer> needRemoveIndexes = new ArrayList<Integer>();
            Log.d(TAG, "本地有:" + genSeqStrFromMessagePOs(groupMessagePOList));
            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                // Indices are recorded in ascending order, and the break counts each entity once
                // even if several stored rows share its seq.
                for (int i = 0; i < entities.size(); i++) {
                    MsgEntity entity = entities.get(i);
                    for (GroupMessagePO po : groupMessagePOList) {
                        if (entity.seq == po.getSeq()) {
                            needRemoveIndexes.add(i);
                            recurEntities.add(entity);
                            Log.d(TAG, "seq重复:" + po.getSeq());
                            break;
                        }
                    }
                }
            }

            // Removal runs from the highest index down so earlier indices still point at the same
            // elements; the int local makes remove pick the index overload rather than
            // remove(Object).
            for (int i = needRemoveIndexes.size() - 1; i >= 0; i--) {
                int removeIndex = needRemoveIndexes.get(i);
                entities.remove(removeIndex);
            }

            Log.d(TAG, "过滤后:" + genSeqStrFromMsgEntities(entities));
        } catch (Exception e) {
            exceptionLog(e, "filterRecurMsg exception");
        }

        return recurEntities;
    }

    /**
     * Returns the msgId of the last row of an unsorted query over every conversation, or 0 when
     * the table is empty or the query fails.
     */
    public long getLastMsgId() {
        long lastMsgId = 0;

        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                GroupMessagePO po = groupMessagePOList.get(groupMessagePOList.size() - 1);
                lastMsgId = po.getMsgId();
            }
        } catch (Exception e) {
            exceptionLog(e, "getLastMsgId exception");
        }

        return lastMsgId;
    }

    /**
     * Highest stored seq for the conversation, found by sorting descending and taking the first
     * row; 0 when it has no rows or the query fails.
     */
    public int getLastSeq(long convId) {
        int lastSeq = 0;

        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(GroupMessagePODao.Properties.ConvId.eq(convId));
            queryBuilder.orderDesc(GroupMessagePODao.Properties.Seq);

            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                GroupMessagePO po = groupMessagePOList.get(0);
                lastSeq = po.getSeq();
            }
        } catch (Exception e) {
            exceptionLog(e, "getLastSeq exception");
        }

        return lastSeq;
    }

    /**
     * Splits the batch by seq into rows that already exist, which are updated, and new rows, which
     * are inserted; the stored deleted flag is copied onto each matched object so the update keeps
     * it. The batch's conversation is taken from its first element.
     */
    public void insertGroupMessagePO(List<GroupMessagePO> groupMessagePOs) {
        if (CheckUtils.isCollectionEmpty(groupMessagePOs)) {
            return;
        }

        long convId = groupMessagePOs.get(0).getConvId();
        List<Integer> seqList = new ArrayList<Integer>();
        for (GroupMessagePO po : groupMessagePOs) {
            seqList.add(po.getSeq());
        }

        final List<GroupMessagePO> updateMsgs = new ArrayList<GroupMessagePO>();
        final List<GroupMessagePO> insertMsgs = new ArrayList<GroupMessagePO>();

        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(convId),     //convId
                    GroupMessagePODao.Properties.Seq.in(seqList)
            ));
            queryBuilder.orderDesc(GroupMessagePODao.Properties.MsgId);

            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();

            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                for (GroupMessagePO po : groupMessagePOs) {
                    boolean finded = false;

                    for (GroupMessagePO repo : groupMessagePOList) {
                        if (po.getSeq().intValue() != repo.getSeq().intValue()) {
                            continue;
                        }

                        po.setDeleted(repo.getDeleted());
                        finded = true;
                        updateMsgs.add(po);
                        break;
                    }

                    if (!finded) {
                        insertMsgs.add(po);
                    }
                }
            } else {
                insertMsgs.addAll(groupMessagePOs);
            }
        } catch (Exception e) {
            // If matching fails, the two lists keep whatever was collected so far and the posted
            // task still writes them.
            exceptionLog(e, "insertGroupMessagePOs filter exception");
        }

        // The task holds the same PO objects, so changes the caller makes before it runs are what
        // gets written; updates are applied before insertOrReplace within the task.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getGroupMessagePODao().updateInTx(updateMsgs);
                    getGroupMessagePODao().insertOrReplaceInTx(insertMsgs);

                    Log.d(TAG, "插入消息:" + genSeqStrFromMessagePOs(insertMsgs));
                } catch (Exception e) {
                    exceptionLog(e, "insertGroupMessagePOs exception");
                }
            }
        });
    }

    /**
     * Queues a single insert on the writer thread with no seq lookup first, unlike
     * insertGroupMessagePO; null is ignored.
     */
    public void insertSendingGroupMessagePO(final GroupMessagePO messagePO) {
        if (CheckUtils.isNull(messagePO)) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getGroupMessagePODao().insertInTx(messagePO);
                } catch (Exception e) {
                    exceptionLog(e, "insertSendingGroupMessagePO exception");
                }
            }
        });
    }

    /**
     * Looks the row up by messageId first and does nothing if none is found or the lookup fails.
     */
    public void removeGroupMessagePO(String messageId, boolean physical) {
        GroupMessagePO messagePO = getGroupMessagePO(messageId);
        if (CheckUtils.isNull(messagePO)) {
            return;
        }

        // The physical path deletes at once, on the calling thread, by the stored row's msgId.
        if (physical) {
            try {
                getGroupMessagePODao().deleteByKey(messagePO.getMsgId());
            } catch (Exception e) {
                exceptionLog(e, "removeMessagePO exception");
            }
        } else {
            // Soft path: sets the flag and hands the object to
            // updateGroupMessagePO(GroupMessagePO), which queues the write.
            messagePO.setDeleted(true);
            updateGroupMessagePO(messagePO);
        }
    }

    /**
     * Deletes every row of the conversation synchronously in one transaction; a conversation with
     * no rows is a no-op.
     */
    public void removeAllGroupMessagePO(long conversationId) {
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(GroupMessagePODao.Properties.ConvId.eq(conversationId));
            List<GroupMessagePO> messagePOList = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(messagePOList)) {
                getGroupMessagePODao().deleteInTx(messagePOList);
            }
        } catch (Exception e) {
            exceptionLog(e, "removeAllGroupMessagePO");
        }
    }

    /**
     * unique() throws if more than one row matches; that is caught and logged and null is
     * returned, as for no match.
     */
    public GroupMessagePO getGroupMessagePO(String messageId) {
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(GroupMessagePODao.Properties.MsgId.eq(messageId));
            return queryBuilder.unique();
        } catch (Exception e) {
            exceptionLog(e, "getGroupMessagePO exception");
        }

        return null;
    }


    /**
     * Returns up to PAGE_SIZE undeleted rows with seq below startSeq, oldest first, without any
     * continuity check. With seqs 1 to 49 stored and startSeq 50 it fetches 49 down to 30 and
     * reverses them to 30..49.
     */
    public List<GroupMessagePO> queryUndeletedGroupMessagePO(long convId, int startSeq) {
        List<GroupMessagePO> messagePOs = new ArrayList<GroupMessagePO>();
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(convId),
                    GroupMessagePODao.Properties.Deleted.eq(false),
                    GroupMessagePODao.Properties.Seq.lt(startSeq)
            ));
            queryBuilder.limit(PAGE_SIZE);
            queryBuilder.orderDesc(GroupMessagePODao.Properties.Seq);

            List<GroupMessagePO> tmpMessagePOs = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(tmpMessagePOs)) {
                Collections.reverse(tmpMessagePOs);
                messagePOs.addAll(tmpMessagePOs);
            }

            Log.d(TAG, "queryValidMessages:" + genSeqStrFromMessagePOs(messagePOs));
        } catch (Exception e) {
            exceptionLog(e, "queryValidGroupMessagePO exception");
        }
        return messagePOs;
    }

    /**
     * 查询startSeq之前连续的未删除GroupMessagePO列表
     *
     * @param conversationId 会话id
     * @param startSeq       seq小于该值,负数时加载最后一页
     * @param groupMessages  结果列表
     */
    public void queryValidGroupMessagePO(long conversationId, int startSeq, List<GroupMessagePO> groupMessages) {
        if (CheckUtils.isNull(groupMessages)) {
            return;
        }
        // The list is cleared first, so every early return below leaves it empty or holding what
        // was collected so far.
        groupMessages.clear();
        boolean fromLast = false;
        // Negative startSeq asks for the latest page: MAX_VALUE lets every seq pass the lt filter.
        if (startSeq < 0) {
            //加载最后一页
            startSeq = Integer.MAX_VALUE;
            fromLast = true;
        }
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(conversationId),
                    GroupMessagePODao.Properties.Seq.lt(startSeq)
            ));
            queryBuilder.orderDesc(GroupMessagePODao.Properties.Seq);
            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            if (CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                return;
            }

            // For a normal page the newest row found must sit right below startSeq, otherwise
            // there is a gap and nothing is returned; e.g. startSeq 10 needs seq 9 stored.
            if (!fromLast && (groupMessagePOList.get(0).getSeq() != (startSeq - 1))) {
                return;
            }

            // A placeholder row heads the list so the first real row is checked by the same loop;
            // for the latest page its seq is the top seq plus one, so that first step always
            // passes.
            GroupMessagePO virtualMessagePO = new GroupMessagePO();
            if (fromLast) {
                virtualMessagePO.setSeq(groupMessagePOList.get(0).getSeq() + 1);
            } else {
                virtualMessagePO.setSeq(startSeq);
            }
            groupMessagePOList.add(0, virtualMessagePO);

            //validate seq continuity
            for (int i = 1; i < groupMessagePOList.size(); i++) {
                GroupMessagePO po = groupMessagePOList.get(i);
                GroupMessagePO preMessagePO = groupMessagePOList.get(i - 1);

                int seqDiffer = preMessagePO.getSeq() - po.getSeq();
                boolean isValid = (seqDiffer == 1) || isSendingMsg(po) || isSendingMsg(preMessagePO);
                if (!isValid) {
                    return;
                }

                if (!po.getDeleted()) {
                    groupMessages.add(0, po);
                }

                // The count is of returned undeleted rows, so a page may scan past many deleted
                // rows before it fills.
                if (groupMessages.size() >= PAGE_SIZE) {
                    return;
                }
            }
        } catch (Exception e) {
            exceptionLog(e, "queryValidGroupMessagePO exception");
        }
    }

    /**
     * True only for outgoing rows in SENDING or SEND_FAIL status; null gives false.
     */
    private boolean isSendingMsg(GroupMessagePO messagePO) {
        if (CheckUtils.isNull(messagePO)) {
            return false;
        }

        if (messagePO.getDirection() == ChatDirection.SEND.value()) {
            if ((messagePO.getStatus() == ChatStatus.SENDING.value() || messagePO.getStatus() == ChatStatus.SEND_FAIL.value())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Smallest seq above 0 for the conversation, or 0 if none; ascending order puts it first and
     * the limit only bounds how many rows are read.
     */
    public int getOldestSeq(long conversationId) {
        int oldestSeq = 0;
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(GroupMessagePODao.Properties.ConvId.eq(conversationId), GroupMessagePODao.Properties.Seq.gt(0));
            queryBuilder.orderAsc(GroupMessagePODao.Properties.Seq);
            queryBuilder.limit(PAGE_SIZE);
            List<GroupMessagePO> groupMessagePOs = queryBuilder.list();

            if (!CheckUtils.isCollectionEmpty(groupMessagePOs)) {
                oldestSeq = groupMessagePOs.get(0).getSeq();
            }
        } catch (Exception e) {
            exceptionLog(e, "getLastSeq exception");
        }
        return oldestSeq;
    }

    /**
     * Returns null when no row has that seq, or when unique() throws because several rows share
     * it.
     */
    public GroupMessagePO getMessagePOForSeq(long convId, int seq) {
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(GroupMessagePODao.Properties.ConvId.eq(convId), GroupMessagePODao.Properties.Seq.eq(seq));
            GroupMessagePO messagePO = queryBuilder.unique();
            if (!CheckUtils.isNull(messagePO)) {
                return messagePO;
            }
        } catch (Exception e) {
            exceptionLog(e, "getMessagePOForSeq exception");
        }
        return null;
    }



    /**
     * True if at least one undeleted row of the conversation has seq below startSeq; limit(1)
     * keeps unique() from ever seeing more than one row.
     */
    public boolean hasMoreValidGroupMsg(long conversationId, int startSeq) {
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(conversationId),
                    GroupMessagePODao.Properties.Seq.lt(startSeq),
                    GroupMessagePODao.Properties.Deleted.eq(false)
            ));
            queryBuilder.limit(1);
            GroupMessagePO groupMessagePO = queryBuilder.unique();
            return CheckUtils.isNotNull(groupMessagePO);
        } catch (Exception e) {
            exceptionLog(e, "hasMoreValidGroupMsg exception");
        }
        return false;
    }

    /**
     * Returns the last element of an unsorted query for the conversation, or null when it has no
     * rows or the query fails.
     */
    public GroupMessagePO getConvLastMessagePO(long convId) {
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(GroupMessagePODao.Properties.ConvId.eq(convId));
            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                return groupMessagePOList.get(groupMessagePOList.size() - 1);
            }
        } catch (Exception e) {
            exceptionLog(e, "getConvLastMessagePO exception");
        }

        return null;
    }

    /**
     * Synchronous update for sent messages, matched to stored rows by localId within the first
     * element's conversation; the stored msgId and deleted flag are copied onto each match so
     * updateInTx writes to that row. If no stored row matches, nothing is written.
     */
    public void updateSendMessagePO(List<GroupMessagePO> messagePOList) {
        if (CheckUtils.isCollectionEmpty(messagePOList)) {
            return;
        }

        List<Integer> localIdList = new ArrayList<Integer>();
        for (GroupMessagePO po : messagePOList) {
            localIdList.add(po.getLocalId());
        }

        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(messagePOList.get(0).getConvId()),
                    GroupMessagePODao.Properties.LocalId.in(localIdList)
            ));
            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            if (CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                return;
            }

            for (GroupMessagePO po : messagePOList) {
                for (GroupMessagePO tmpPO : groupMessagePOList) {
                    if (po.getLocalId().intValue() == tmpPO.getLocalId().intValue()) {
                        po.setMsgId(tmpPO.getMsgId());
                        po.setDeleted(tmpPO.getDeleted());

                        Log.d(TAG, "更新:" + tmpPO.getMsgId() + " localId:" + tmpPO.getLocalId());
                        break;
                    }
                }
            }
            // Every element of the list is updated, including any without a stored match, which
            // keep their own msgId.
            getGroupMessagePODao().updateInTx(messagePOList);
        } catch (Exception e) {
            exceptionLog(e, "updateSendMessagePO exception");
        }
    }


    /**
     * Matches by seq within the first element's conversation and copies the stored msgId and
     * deleted flag onto each input object, then queues updateInTx on the writer thread; the lookup
     * runs now, the write later.
     */
    public void updateGroupMessagePO(final List<GroupMessagePO> groupMessagePOs) {
        if (CheckUtils.isCollectionEmpty(groupMessagePOs)) {
            return;
        }

        GroupMessagePO po = groupMessagePOs.get(0);
        List<Integer> seqList = new ArrayList<Integer>();
        for (GroupMessagePO nPo : groupMessagePOs) {
            seqList.add(nPo.getSeq());
        }
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(po.getConvId()),
                    GroupMessagePODao.Properties.Seq.in(seqList)
            ));
            // The limit equals the input size since each input seq expects at most one stored row.
            queryBuilder.limit(groupMessagePOs.size());
            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                for (GroupMessagePO newPO : groupMessagePOList) {
                    for (GroupMessagePO oldPO : groupMessagePOs) {
                        if (oldPO.getSeq().intValue() == newPO.getSeq().intValue()) {
                            oldPO.setMsgId(newPO.getMsgId());
                            oldPO.setDeleted(newPO.getDeleted());
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            exceptionLog(e, "updateGroupMessagePO exception");
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getGroupMessagePODao().updateInTx(groupMessagePOs);
                } catch (Exception e) {
                    exceptionLog(e, "updateGroupMessagePO db exception");
                }
            }
        });
    }

    /**
     * Marks every message of the conversation up to and including msgEntity.seq whose status is
     * RECV_UNREADED or SEND_SUCC, synchronously in one transaction; a null msgEntity is ignored.
     */
    public void updateRecvMsgToRecvRead(long convId, MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(convId),
                    GroupMessagePODao.Properties.Status.in(ChatStatus.RECV_UNREADED.value(), ChatStatus.SEND_SUCC.value()),
                    GroupMessagePODao.Properties.Seq.le(msgEntity.seq)
            ));
            List<GroupMessagePO> groupMessagePOList = queryBuilder.list();
            for (GroupMessagePO po : groupMessagePOList) {
                // Direction, not status, picks the new state: received voice becomes
                // RECV_VOICE_UNREADED, other received rows RECV_READED, and sent rows SEND_READED.
                if (po.getDirection() == ChatDirection.RECV.value()) {
                    if (po.getMsgType() == ChatType.VOICE.value()) {
                        po.setStatus(ChatStatus.RECV_VOICE_UNREADED.value());
                    } else {
                        po.setStatus(ChatStatus.RECV_READED.value());
                    }
                } else {
                    po.setStatus(ChatStatus.SEND_READED.value());
                }
            }
            if (!CheckUtils.isCollectionEmpty(groupMessagePOList)) {
                getGroupMessagePODao().updateInTx(groupMessagePOList);
            }
        } catch (Exception e) {
            exceptionLog(e, "updateRecvMsgToRecvRead exception");
        }
    }

    /**
     * Looks up the stored row by conversation and msgId on the calling thread and copies its
     * deleted flag onto the object, then queues the update; if no row is found the object's own
     * flag is kept.
     */
    public void updateGroupMessagePO(final GroupMessagePO groupMessagePO) {
        if (CheckUtils.isNull(groupMessagePO)) {
            return;
        }

        try {
            QueryBuilder<GroupMessagePO> queryBuilder = getGroupMessagePODao().queryBuilder();
            queryBuilder.where(queryBuilder.and(
                    GroupMessagePODao.Properties.ConvId.eq(groupMessagePO.getConvId()),
                    GroupMessagePODao.Properties.MsgId.eq(groupMessagePO.getMsgId())
            ));
            GroupMessagePO oldPO = queryBuilder.unique();
            if (CheckUtils.isNotNull(oldPO)) {
                groupMessagePO.setDeleted(oldPO.getDeleted());
            }
        } catch (Exception e) {
            exceptionLog(e, "updateGroupMessagePO exception");
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getGroupMessagePODao().updateInTx(groupMessagePO);
                } catch (Exception e) {
                    exceptionLog(e, "updateGroupMessagePO exception");
                }
            }
        });
    }

}
