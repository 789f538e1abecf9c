/*
 * Wraps greenDAO's ConversationPODao for loading, listing, saving and deleting conversations. The
 * DAO is taken lazily from StoreService's current session and cached in a volatile field until
 * clear drops it. After clear, the next call takes a fresh DAO from whatever session is then
 * current.
 */
package com.lanvalix.model.store;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.po.ConversationPODao;
import com.lanvalix.model.vo.message.ConvType;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored conversations. Reads and writes run on the caller's thread; failures are logged.
 */
public enum ConversationStore {

    INSTANCE;

    private volatile ConversationPODao conversationPODao;

    private ConversationPODao getConversationPODao() {
        // Double-checked locking: the volatile read skips the lock once the DAO is set, and the
        // second check inside the lock keeps two threads from both fetching it.
        if (CheckUtils.isNull(conversationPODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(conversationPODao)) {
                    conversationPODao = StoreService.INSTANCE.getDaoSession().getConversationPODao();
                }
            }
        }
        return conversationPODao;
    }

    public void clear() {
        conversationPODao = null;
    }

    public ConversationPO getConversationPO(long convId) {
        try {
            // load returns null when no row has this id, so a null result here means either absent
            // or failed.
            return getConversationPODao().load(convId);
        } catch (Exception e) {
            StoreLog.e("getConversationPO " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * The conversations of the top list (all but the strangers' chats inside their folder), the most
     * recently updated first. Empty when none or on failure.
     */
    public List<ConversationPO> queryTopConversationPO() {
        List<ConversationPO> list = new ArrayList<ConversationPO>();
        try {
            QueryBuilder<ConversationPO> qb = getConversationPODao().queryBuilder();
            // SQL's <> is not true against NULL, so rows with a NULL type are left out as well.
            qb.where(ConversationPODao.Properties.Type.notEq(ConvType.STRANGER_SINGLE.value()));
            qb.orderDesc(ConversationPODao.Properties.LastUpdateTime);
            list.addAll(qb.list());
        } catch (Exception e) {
            StoreLog.e("queryTopConversationPO " + e.getMessage(), e);
        }
        return list;
    }

    public void insertConversationPO(ConversationPO conversationPO) {
        try {
            getConversationPODao().insertOrReplace(conversationPO);
        } catch (Exception e) {
            StoreLog.e("insertConversationPO " + e.getMessage(), e);
        }
    }

    public void updateConversationPO(ConversationPO conversationPO) {
        try {
            // Same call as insertConversationPO: a conversation that is not stored yet is inserted
            // rather than skipped.
            getConversationPODao().insertOrReplace(conversationPO);
        } catch (Exception e) {
            StoreLog.e("updateConversationPO " + e.getMessage(), e);
        }
    }

    public void removeConversationPO(long convId) {
        try {
            getConversationPODao().deleteByKey(convId);
        } catch (Exception e) {
            StoreLog.e("removeConversationPO " + e.getMessage(), e);
        }
    }
}
