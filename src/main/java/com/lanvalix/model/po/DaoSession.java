/*
 * Gives one session its own DAO for each of the eight tables, built from the master's shared
 * configs. The constructor clones every config, attaches an identity scope of the requested type
 * to the clone, and registers the new DAO under its entity class so generic session calls can find
 * it. Because the scopes live in the cloned configs, cached entities belong to this session only,
 * and clear() empties them here without touching other sessions.
 */
package com.lanvalix.model.po;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * One session on the app's database: a DAO for each table, sharing an identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept after construction only so clear() can reach each DAO's identity scope.
     */
    private final DaoConfig userProfilePODaoConfig;
    private final DaoConfig messagePODaoConfig;
    private final DaoConfig groupMessagePODaoConfig;
    private final DaoConfig conversationPODaoConfig;
    private final DaoConfig msgCountDataDaoConfig;
    private final DaoConfig relationPODaoConfig;
    private final DaoConfig settingPODaoConfig;
    private final DaoConfig stickerDataDaoConfig;
    /**
     * One DAO per table for the life of the session; the getters below hand out these same
     * instances.
     */
    private final UserProfilePODao userProfilePODao;
    private final MessagePODao messagePODao;
    private final GroupMessagePODao groupMessagePODao;
    private final ConversationPODao conversationPODao;
    private final MsgCountDataDao msgCountDataDao;
    private final RelationPODao relationPODao;
    private final SettingPODao settingPODao;
    private final StickerDataDao stickerDataDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the map's config untouched as a template, so each new session starts with
        // its own identity scope. Without the clone, initIdentityScope would act on the shared
        // object, and two sessions would hand out each other's cached entities.
        userProfilePODaoConfig = daoConfigMap.get(UserProfilePODao.class).clone();
        // Must run before the DAO is built, because the DAO takes its identity scope from this
        // config when it is constructed.
        userProfilePODaoConfig.initIdentityScope(type);
        userProfilePODao = new UserProfilePODao(userProfilePODaoConfig, this);
        // Keyed by the entity class, so a session call such as insert with a UserProfilePO is
        // routed to this DAO. The same four steps repeat for the other seven tables below.
        registerDao(UserProfilePO.class, userProfilePODao);

        messagePODaoConfig = daoConfigMap.get(MessagePODao.class).clone();
        messagePODaoConfig.initIdentityScope(type);
        messagePODao = new MessagePODao(messagePODaoConfig, this);
        registerDao(MessagePO.class, messagePODao);

        groupMessagePODaoConfig = daoConfigMap.get(GroupMessagePODao.class).clone();
        groupMessagePODaoConfig.initIdentityScope(type);
        groupMessagePODao = new GroupMessagePODao(groupMessagePODaoConfig, this);
        registerDao(GroupMessagePO.class, groupMessagePODao);

        conversationPODaoConfig = daoConfigMap.get(ConversationPODao.class).clone();
        conversationPODaoConfig.initIdentityScope(type);
        conversationPODao = new ConversationPODao(conversationPODaoConfig, this);
        registerDao(ConversationPO.class, conversationPODao);

        msgCountDataDaoConfig = daoConfigMap.get(MsgCountDataDao.class).clone();
        msgCountDataDaoConfig.initIdentityScope(type);
        msgCountDataDao = new MsgCountDataDao(msgCountDataDaoConfig, this);
        registerDao(MsgCountData.class, msgCountDataDao);

        relationPODaoConfig = daoConfigMap.get(RelationPODao.class).clone();
        relationPODaoConfig.initIdentityScope(type);
        relationPODao = new RelationPODao(relationPODaoConfig, this);
        registerDao(RelationPO.class, relationPODao);

        settingPODaoConfig = daoConfigMap.get(SettingPODao.class).clone();
        settingPODaoConfig.initIdentityScope(type);
        settingPODao = new SettingPODao(settingPODaoConfig, this);
        registerDao(SettingPO.class, settingPODao);

        stickerDataDaoConfig = daoConfigMap.get(StickerDataDao.class).clone();
        stickerDataDaoConfig.initIdentityScope(type);
        stickerDataDao = new StickerDataDao(stickerDataDaoConfig, this);
        registerDao(StickerData.class, stickerDataDao);

    }

    /** Clears the identity scope of every DAO. */
    public void clear() {
        // Drops every cached entity, so later loads read the rows from the database again. Objects
        // already handed out keep their values, but a later load no longer returns them.
        userProfilePODaoConfig.getIdentityScope().clear();
        messagePODaoConfig.getIdentityScope().clear();
        groupMessagePODaoConfig.getIdentityScope().clear();
        conversationPODaoConfig.getIdentityScope().clear();
        msgCountDataDaoConfig.getIdentityScope().clear();
        relationPODaoConfig.getIdentityScope().clear();
        settingPODaoConfig.getIdentityScope().clear();
        stickerDataDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so all callers of one session
     * share its identity scope.
     */
    public UserProfilePODao getUserProfilePODao() {
        return userProfilePODao;
    }

    public MessagePODao getMessagePODao() {
        return messagePODao;
    }

    public GroupMessagePODao getGroupMessagePODao() {
        return groupMessagePODao;
    }

    public ConversationPODao getConversationPODao() {
        return conversationPODao;
    }

    public MsgCountDataDao getMsgCountDataDao() {
        return msgCountDataDao;
    }

    public RelationPODao getRelationPODao() {
        return relationPODao;
    }

    public SettingPODao getSettingPODao() {
        return settingPODao;
    }

    public StickerDataDao getStickerDataDao() {
        return stickerDataDao;
    }

}
