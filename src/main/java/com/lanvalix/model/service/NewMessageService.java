/*
 * Keeps chat messages and conversations in memory caches in front of a MessageStore and a
 * ConversationStore, as one lazily created instance. A sent or received message goes through
 * insertChatMessage, which gives it the next id from a counter seeded from the store and persists
 * it. updateConversationWhenSendOrRecv then refreshes the conversation's preview, time, status and
 * unread count, and setTopConversation moves the conversation to the head of its index list. Each
 * conversation's ordered message ids live in chatListCache, entities in chatCache and conversation
 * records in convCache, while screens receive copies through initChatIndexList and
 * historyChatIndexList. currentConvId is set by onResumeChatActivity and reset by
 * onPauseChatActivity, and it decides whether unread counts grow.
 */
package com.lanvalix.model.service;

import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.logger.ConsoleLogger;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.lanvalix.common.logger.GroupLog;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.chat.util.GreetingSender;
import com.lanvalix.chat.util.MessageConverter;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.po.GroupMessagePO;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.store.ConversationStore;
import com.lanvalix.model.store.MessageStore;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import app.json.JsonBuilder;
import app.util.IdConverter;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class NewMessageService implements NewMessageServiceDelegate {

    /**
     * Passed to msgStorage.queryMessagePO as the beforeMsgId cursor to ask for the first page
     * rather than a page older than a given message id.
     */
    private final long QUERY_INIT = -1;
    /**
     * LruCache counts one unit per entry unless sizeOf is overridden, so chatCache holds at most
     * 256 message entities and evicts the least recently used one first.
     */
    private final int SINGLE_CACHE_SIZE = 256;
    /**
     * Cap for groupChatCache, which addToCache fills keyed by the message id string.
     */
    private final int GROUP_CACHE_SIZE = 512;
    /**
     * Number of newest messages that localConvMsgReport asks the store for.
     */
    private final int PAGE_SIZE_50 = 50;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile NewMessageService Instance;

    // 所有消息
    private LruCache<String, MsgEntity> chatCache = new LruCache<String, MsgEntity>(SINGLE_CACHE_SIZE);
    private LruCache<String, MsgEntity> groupChatCache = new LruCache<String, MsgEntity>(GROUP_CACHE_SIZE);

    /**
     * Conversation id to ConvVO; getConversation fills it from the store on a miss, and
     * updateConversation writes the same object it persists.
     */
    private ConcurrentHashMap<Long, ConvVO> convCache = new ConcurrentHashMap<Long, ConvVO>();
    /**
     * Ids of SINGLE, STRANGER and LINK_PAGE conversations in display order, most recently touched
     * first; getTopConvIndexList reloads it from the store whenever it is empty or null.
     */
    private CopyOnWriteArrayList<Long> topConvIndexList = new CopyOnWriteArrayList<Long>();

    /**
     * Per conversation, its message id strings ordered oldest at index 0 and newest at the end;
     * only 7 conversations are kept. After an eviction, insertChatMessage stops appending for that
     * conversation until initChatIndexList loads it again.
     */
    private LruCache<Long, CopyOnWriteArrayList<String>> chatListCache = new LruCache<Long, CopyOnWriteArrayList<String>>(7);
    /**
     * Ids of STRANGER_SINGLE conversations; setTopConversation, moveChildToTop and
     * removeConversation reorder or remove entries by value.
     */
    private CopyOnWriteArrayList<Long> strangerConvIndexList = new CopyOnWriteArrayList<Long>();

    private ConversationStore convStore;
    private MessageStore msgStorage;

    /**
     * Message id counter; each new message takes incrementAndGet, so ids continue from the highest
     * id the store held at construction.
     */
    private AtomicLong lastMsgId = new AtomicLong();
    /**
     * Conversation whose chat screen is showing; 0 means none, and isThisConv compares against it.
     */
    private long currentConvId;

    /**
     * Seeds the id counter from the store so that new ids follow the ones already saved.
     */
    private NewMessageService() {
        convStore = ConversationStore.INSTANCE;
        msgStorage = MessageStore.getInstance();
        lastMsgId.set(msgStorage.getLastMsgId());
    }

    /**
     * Only the first caller that finds Instance null under the class lock builds the service;
     * clear() resets Instance, so a later call builds a new one that reseeds its counter from the
     * store.
     */
    public static NewMessageService getInstance() {
        if (Instance == null) {
            synchronized (NewMessageService.class) {
                if (Instance == null) {
                    Instance = new NewMessageService();
                }
            }
        }
        return Instance;
    }

    /**
     * 获取新消息/聊天相关的最新的一个可用的消息id
     *
     * @return
     */
    private long getNewMessageMsgId() {
        // If the store's last id was 120, the first new message gets 121, the next 122, across all
        // conversations.
        return lastMsgId.incrementAndGet();
    }

    /**
     * 获取下一条消息id
     *
     * @param convType
     * @return
     */
    private long getNextMsgId(ConvType convType) {
        // The type does not select a counter; every conversation type draws from the same
        // sequence.
        return getNewMessageMsgId();
    }



    /**
     * Appends at the end only for the three top-level types and only when the id is absent; other
     * types such as STRANGER_SINGLE leave every list unchanged. Calling getTopConvIndexList first
     * may load the list from the store.
     */
    private void addConv(long convId, ConvType convType) {
        if (ConvType.SINGLE == convType || ConvType.STRANGER == convType || ConvType.LINK_PAGE == convType) {
            if (!this.getTopConvIndexList().contains(convId)) {
                this.topConvIndexList.add(convId);
            }
        }
    }

    /**
     * Prepares emoji text on the entity and caches it under its id string, replacing any entry
     * with that key; a null entity is returned as is without touching the cache.
     */
    private MsgEntity addMsgToCache(MsgEntity msgEntity, ConvType convType) {
        if (CheckUtils.isNull(msgEntity)) {
            return msgEntity;
        }
        SmilyService.setAllEmojiTextChat(msgEntity);
        String msgIdStr = msgEntity.getMsgIdStr();
        chatCache.put(msgIdStr, msgEntity);
        return msgEntity;
    }

    /**
     * Walks the input from last to first and inserts each id at index 0, so new ids end up before
     * the ids already cached, in input order. For example, input [A,B,C] with cached [X] gives
     * [A,B,C,X], and the caller's list becomes [A,B,C]. Ids already cached and filtered message
     * types are skipped. Nothing changes when either list argument is null or the input is empty.
     */
    private void addToCache(long convId, List<MsgEntity> msgEntityList, CopyOnWriteArrayList<String> chatCacheList) {
        if (CheckUtils.isCollectionEmpty(msgEntityList)) {
            return;
        }
        if (chatCacheList == null) {
            return;
        }
        // The caller's list is emptied first so that afterwards it holds only the ids added by
        // this call.
        chatCacheList.clear();
        CopyOnWriteArrayList<String> cacheChatIdList = chatListCache.get(convId);
        // An absent or empty cached list is replaced, and the put at the end stores the
        // replacement and refreshes its LRU recency.
        if (CheckUtils.isCollectionEmpty(cacheChatIdList)) {
            cacheChatIdList = new CopyOnWriteArrayList<String>();
        }
        for (int i = msgEntityList.size() - 1; i >= 0; i--) {
            MsgEntity msgEntity = msgEntityList.get(i);

            if (cacheChatIdList.contains(msgEntity.getMsgIdStr()) || isFilterChatMsg(msgEntity)) {
                continue;
            }

            String msgIdStr = msgEntity.getMsgIdStr();
            cacheChatIdList.add(0, msgIdStr);
            chatCacheList.add(0, msgIdStr);
            SmilyService.setAllEmojiTextChat(msgEntity);
            groupChatCache.put(msgIdStr, msgEntity);
            // 在加入这个时就确定是不是发送失败
            fixMsgEntityStatus(msgEntity);
        }
        chatListCache.put(convId, cacheChatIdList);
    }


    /**
     * Builds one ConvVO per ConversationPO, keeping the store's order.
     */
    private List<ConvVO> convPO2VO(List<ConversationPO> convPOList){
        List<ConvVO> convVOList = new ArrayList<ConvVO>();

        for(ConversationPO convPO : convPOList){
            convVOList.add(new ConvVO(convPO));
        }

        return convVOList;
    }


    /**
     * Marks a message from the current user as sent successfully and returns it; a message from
     * anyone else gets null back and is left unchanged.
     */
    private MsgEntity fixGroupMsgEntityStatus(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return null;
        }
        if (msgEntity.fromId == MeService.getMeUid()) {
            msgEntity.status = ChatStatus.SEND_SUCC;
            msgEntity.direction = ChatDirection.SEND;
            return msgEntity;
        }
        return null;
    }

    /**
     * A message still SENDING when it is loaded into a cache can no longer be in flight, so it is
     * marked SEND_FAIL and persisted through updateChatMessage, which also updates the
     * conversation's last status.
     */
    private void fixMsgEntityStatus(MsgEntity msgEntity) {
        if (msgEntity == null) {
            return;
        }

        if (msgEntity.status == ChatStatus.SENDING) {
            msgEntity.status = ChatStatus.SEND_FAIL;
            updateChatMessage(msgEntity);
        }
    }

    /**
     * 输入：长度未知的seq列表
     * 输出：assic字符串
     */
    private String genSeqStr(List<Integer> seqList) {
        // Null or empty input gives an empty string rather than a lone separator.
        if (CheckUtils.isCollectionEmpty(seqList)) {
            return "";
        }

        // Each seq is closed by pipes on both sides, e.g. [3,7] gives "|3|7|", so a search for
        // "|7|" matches the whole number 7 and not 17.
        String seqStr = "|";
        for (int i = 0; i < seqList.size(); i++) {
            seqStr += (String.valueOf(seqList.get(i)) + "|");
        }

        return seqStr;
    }

    /**
     * 从消息实体获取assic字符串
     */
    private String genSeqStrFromMsgEntities(List<MsgEntity> msgEntityList) {
        // Seqs are taken in list order, so the string follows the entities' order, not seq order.
        List<Integer> seqList = new ArrayList<Integer>();
        for (MsgEntity msgEntity : msgEntityList) {
            seqList.add(msgEntity.seq);
        }

        return this.genSeqStr(seqList);
    }

    private String genSeqStrFromMsgIds(List<String> msgIdList) {
        ArrayList<Integer> seqList = new ArrayList<Integer>();
        for (String msgId : msgIdList) {
        }

        return this.genSeqStr(seqList);
    }

    /**
     * Same pipe-delimited format as genSeqStr, built from the stored group message seqs.
     */
    private String genSeqStrFromMsgPOs(List<GroupMessagePO> msgPOList) {
        List<Integer> seqList = new ArrayList<Integer>();
        for (GroupMessagePO msgPO : msgPOList) {
            seqList.add(msgPO.getSeq());
        }

        return this.genSeqStr(seqList);
    }

    /**
     * 获取子会话列表
     *
     * @param convType
     * @return
     */
    private synchronized CopyOnWriteArrayList<Long> getChildConvIndexList(ConvType convType) {
        return new CopyOnWriteArrayList<Long>();
    }

    /**
     * 获取子会话列表
     *
     * @return
     */
    private CopyOnWriteArrayList<Long> getStrangerConvIndexList() {
        return this.getChildConvIndexList(ConvType.STRANGER);
    }


    /**
     * Synchronized so that two threads do not both load and append the same rows. When the list is
     * empty or null it is rebuilt from queryTopConversationPO in store order; conversations left
     * in SENDING are rewritten as SEND_FAIL. Records are added to convCache only when absent, so
     * objects already in memory win over the loaded rows. If the store returns nothing, every call
     * queries the store again.
     */
    private synchronized CopyOnWriteArrayList<Long> getTopConvIndexList() {
        if (CheckUtils.isCollectionEmpty(topConvIndexList)) {
            // clear() sets the field to null, so this check recreates the list before it is
            // filled.
            if (CheckUtils.isNull(topConvIndexList)) {
                topConvIndexList = new CopyOnWriteArrayList<Long>();
            }
            List<ConversationPO> convPOList = this.convStore.queryTopConversationPO();
            if (!CheckUtils.isNull(convPOList)) {
                List<ConvVO> convVOList = convPO2VO(convPOList);
                for (ConvVO convVO : convVOList) {
                    long convId = convVO.getConvId();
                    ChatStatus chatStatus = convVO.getLastUpdateStatus();
                    if (chatStatus == ChatStatus.SENDING) {
                        chatStatus = ChatStatus.SEND_FAIL;
                        convVO.setLastUpdateStatus(chatStatus);
                        this.updateConversation(convVO);
                    }
                    this.topConvIndexList.add(convId);
                    ConvVO cachedConvVO = this.convCache.get(convId);
                    if (CheckUtils.isNull(cachedConvVO)) {
                        this.convCache.put(convId, convVO);
                    }
                }
            }
        }
        return this.topConvIndexList;
    }

    /**
     * 除去过滤消息
     *
     * @param messageEntity
     * @return
     */
    private boolean isFilterChatMsg(MsgEntity messageEntity) {
        // These three call and greeting types never appear in chat id lists or message caches;
        // loading, inserting and caching all consult this check.
        boolean isFilter = ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == messageEntity.msgType ||
                ChatType.SYS_SAY_HI_TIP == messageEntity.msgType ||
                ChatType.VIDEO_CHAT_SINGLE_BUSYING == messageEntity.msgType;
        return isFilter;
    }

    /**
     * These tip types still count toward unread totals but do not replace a conversation's
     * preview, last id, time or status.
     */
    private boolean isFilterConvMsgTip(ChatType msgType) {
        boolean isFilter = ChatType.SYS_TEXT_TIP == msgType
                || ChatType.STRANGER_GIFT_TIPS == msgType;
        return isFilter;
    }


    /**
     * QUERY_INIT (-1) asks for the first page; any other message id is the cursor for older
     * history (the pages go by id). Filtered messages are skipped; the rest are cached with SENDING fixed.
     */
    private CopyOnWriteArrayList<String> loadChatList(long convId, long beforeMsgId) {
        CopyOnWriteArrayList<String> chatList = new CopyOnWriteArrayList<String>();
        List<MessagePO> messagePOList = this.msgStorage.queryMessagePO(convId, beforeMsgId);
        if (!CheckUtils.isNull(messagePOList)) {
            List<MsgEntity> msgEntityList = new ArrayList<MsgEntity>();
            for (MessagePO messagePO : messagePOList) {
                msgEntityList.add(MessageConverter.toMsgEntity(messagePO));
            }
            for (MsgEntity msgEntity : msgEntityList) {
                if (isFilterChatMsg(msgEntity)) {
                    continue;
                }
                // Concatenation gives the decimal form of the id, the same key format that
                // insertChatMessage and getMsgEntity use.
                String msgId = msgEntity.msgId + "";
                chatList.add(msgId);
                SmilyService.setAllEmojiTextChat(msgEntity);
                this.chatCache.put(msgId, msgEntity);
                this.fixMsgEntityStatus(msgEntity);
            }
        }
        return chatList;
    }

    /**
     * Acts only when the message belongs to a STRANGER_SINGLE conversation. If that conversation
     * is the only entry in the stranger list, the preview of conversation 35000 is blanked. A
     * conversation still typed STRANGER_SINGLE is then turned into SINGLE and persisted, removed
     * from the stranger list, and promoted in the top list through setTopConversation.
     */
    private void moveChildToTop(ConvType convType, long msgConvId) {
        if (ConvType.STRANGER_SINGLE == convType) {
            ConvVO youre = this.getConversation(msgConvId);
            CopyOnWriteArrayList<Long> strangerList = this.getStrangerConvIndexList();
            // get(0) returns a Long that is unboxed here, so the comparison is numeric rather than
            // by reference.
            if (strangerList.size() == 1 && strangerList.get(0) == msgConvId) {
                ConvVO strangerConv = this.getConversation(35000L);
                if (!CheckUtils.isNull(strangerConv)) {
                    strangerConv.setLastUpdateMessage("");
                    this.updateConversation(strangerConv);
                }
            }

            if (!CheckUtils.isNull(youre)) {
                if (youre.getConvType() == ConvType.STRANGER_SINGLE) {
                    youre.setConvType(ConvType.SINGLE);
                    this.updateConversation(youre);
                    if (this.getStrangerConvIndexList().contains(msgConvId)) {
                        // A long argument cannot narrow to remove(int), so the compiler boxes it
                        // and calls remove(Object), which removes by value.
                        this.strangerConvIndexList.remove(msgConvId);
                    }

                    this.setTopConversation(msgConvId);
                }
            }
        }
    }

    /**
     * Persists first, then replaces the cache entry with this same object, so later readers see
     * the edited ConvVO.
     */
    private void updateConversation(ConvVO convVO) {
        ConversationPO convPO = convVO.toConversationPO();
        this.convStore.updateConversationPO(convPO);
        this.convCache.put(convVO.getConvId(), convVO);
    }


    /**
     * Creates the conversation on first contact, then refreshes its preview and unread count and
     * persists it. The local lastMsgId string hides the counter field of the same name. Tip
     * messages leave the preview fields alone but still go through the unread logic.
     */
    private void updateConversationWhenSendOrRecv(final ConvType convType, final long convId, MsgEntity msgEntity, String msgContent, int unreadCount) {
        String lastMsgId = "" + msgEntity.msgId;
        long lastUpdateTime = msgEntity.timestamp;
        ChatStatus lastUpdateStatus = msgEntity.status;
        ChatDirection direction = msgEntity.direction;


        GroupLog.groupD("updateConversationWhenSendOrRecv" + convId + "，convType：" + convType);
        ConvVO convVO = this.getConversation(convId);
        // Double-checked under the class lock so that concurrent first messages create one record
        // and send one greeting; the inner synchronized block re-enters the same lock, and
        // createConversation checks for the record again as well.
        if (CheckUtils.isNull(convVO)) {
            synchronized (NewMessageService.class) {
                convVO = this.getConversation(convId);
                if (CheckUtils.isNull(convVO)) {
                    synchronized (NewMessageService.class) {
                        // 首次初始化
                        convVO = new ConvVO(convId, convType, lastMsgId, lastUpdateTime, msgContent, 0, lastUpdateStatus, new ConvSettings(), "{}");
                        this.createConversation(convVO);
                        GreetingSender.sendGreetingIfNeeded(convId, convType, direction);
                    }
                }
            }
        }

        if (!isFilterConvMsgTip(msgEntity.msgType)) {
            convVO.setLastUpdateMessage(msgContent);
            convVO.setLastMessageId(lastMsgId);
            convVO.setLastUpdateTime(lastUpdateTime);
            convVO.setLastUpdateStatus(lastUpdateStatus);
        }

        // The count grows only when the chat is not on screen and the message was not sent by this
        // device. For example, unread 2, then three received messages with another screen open,
        // gives 5. A message marked SEND, or any message while its chat is open, resets the count
        // to 0.
        if (!this.isThisConv(convId) && ChatDirection.SEND != direction) {
            // 非聊天界面增加未读
            int oldUnreadCount = convVO.getUnreadCount();
            // Own messages arriving from elsewhere keep the current count instead of adding to it.
            if (MeService.isMe(msgEntity.fromId)) {// 是自己发的
                convVO.setUnreadCount(oldUnreadCount);
            } else {// 是别人发的
                convVO.setUnreadCount(oldUnreadCount + unreadCount);
            }
        } else {
            // 聊天界面，不增加未读
            convVO.setUnreadCount(0);
        }

        this.updateConversation(convVO);
    }

    /**
     * Evicts all caches, clears both stores and resets the singleton so that the next getInstance
     * call builds a fresh service. The index lists and the counter become null, so this instance
     * should not be used afterwards; chatListCache alone is rebuilt.
     */
    public void clear() {
        chatListCache.evictAll();
        chatListCache = new LruCache<Long, CopyOnWriteArrayList<String>>(7);
        chatCache.evictAll();
        groupChatCache.evictAll();
        convCache.clear();
        topConvIndexList = null;
        strangerConvIndexList = null;
        currentConvId = 0;
        convStore.clear();
        msgStorage.clear();
        lastMsgId = null;
        Instance = null;
    }

    /**
     * 清空所有聊天
     */
    @Override
    public void clearAllChatMessage() {
        // Copies both index lists into one snapshot, because removeConversation edits those lists
        // during the loop. Conversation 30000 is kept; every other listed conversation loses its
        // messages and its record.
        CopyOnWriteArrayList<Long> topList = this.getTopConvIndexList();
        CopyOnWriteArrayList<Long> strangerList = this.getStrangerConvIndexList();
        List<Long> convList = new ArrayList<Long>();
        convList.addAll(topList);
        convList.addAll(strangerList);

        for (Long youreId : convList) {

            // Long == long unboxes, so this compares the id's value.
            if (youreId == 30000L) {
                continue;
            }

            this.removeAllChatMessage(youreId);
            this.removeConversation(youreId, true);
        }
    }

    /**
     * Only a STRANGER parent has children here; any other type returns without changes. The ids
     * are copied first because removeConversation removes entries from the list being read.
     */
    public void clearAllChildChat(ConvType parentConvType) {
        CopyOnWriteArrayList<Long> strangerList = null;

        if (ConvType.STRANGER == parentConvType) {
            strangerList = this.getStrangerConvIndexList();
        }
        if (CheckUtils.isCollectionEmpty(strangerList)) {
            return;
        }

        List<Long> youreList = new ArrayList<Long>();
        youreList.addAll(strangerList);
        for (Long youreId : youreList) {
            this.removeAllChatMessage(youreId);
            this.removeConversation(youreId, true);
        }
    }

    /**
     * Empties memory only; stored rows stay. The null checks cover fields that clear() sets to
     * null, and the next getTopConvIndexList reloads the top list from the store.
     */
    public void clearAllMsgCache() {
        if (CheckUtils.isNotNull(chatCache)) {
            chatCache.evictAll();
        }

        if (CheckUtils.isNotNull(groupChatCache)) {
            groupChatCache.evictAll();
        }

        if (CheckUtils.isNotNull(convCache)) {
            convCache.clear();
        }

        if (CheckUtils.isNotNull(topConvIndexList)) {
            topConvIndexList.clear();
        }

        if (CheckUtils.isNotNull(chatListCache)) {
            chatListCache.evictAll();
        }

        if (CheckUtils.isNotNull(strangerConvIndexList)) {
            strangerConvIndexList.clear();
        }
    }

    /**
     * 插入会话，如果已经存在，则不插入
     */
    public void createConversation(ConvVO youre) {
        // Inserts only when neither convCache nor the store has the id, checking again under the
        // class lock so that concurrent creators write one row. Top-level types are appended at
        // the end of the top list.
        if (CheckUtils.isNull(getConversation(youre.getConvId()))) {
            synchronized (NewMessageService.class) {
                if (CheckUtils.isNull(getConversation(youre.getConvId()))) {
                    synchronized (NewMessageService.class) {
                        convStore.insertConversationPO(youre.toConversationPO());
                        convCache.put(youre.getConvId(), youre);
                        this.addConv(youre.getConvId(), youre.getConvType());
                    }
                }
            }
        }

    }

    /**
     * Delegates duplicate filtering for a batch of messages to the store.
     */
    public List<MsgEntity> filterRecurMsg(List<MsgEntity> list) {
        return this.msgStorage.filterRecurMsg(list);
    }

    /**
     * 修正私聊会话最新的一条消息
     */
    public MsgEntity fixConvLastMsg(long convId, String lastMessageId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return null;
        }

        // 如果lastMessageId和convId匹配
        MsgEntity lastMsgEntity = this.getMsgEntity(lastMessageId, convVO.getConvType());
        if (CheckUtils.isNotNull(lastMsgEntity) && lastMsgEntity.convId == convId) {
            return lastMsgEntity;
        }

        // For a STRANGER conversation the newest message is looked up in the first conversation of
        // the stranger list instead of in the parent id.
        if (convVO.getConvType() == ConvType.STRANGER) {
            CopyOnWriteArrayList<Long> strangerList = this.getStrangerConvIndexList();
            if (strangerList != null && !strangerList.isEmpty()) {
                convId = strangerList.get(0);
            }
        }

        MsgEntity lastMsgEntityFix = getConvLastMsg(convId, convVO.getConvType());
        if (CheckUtils.isNull(lastMsgEntityFix)) {
            convVO.setLastUpdateMessage(" ");
            this.updateConversation(convVO);
        } else {
            convVO.setLastMessageId("" + lastMsgEntityFix.msgId);
            convVO.setLastUpdateStatus(lastMsgEntityFix.status);
            this.updateConversation(convVO);
        }

        return lastMsgEntityFix;
    }

    /**
     * Copies only what is cached and never loads from the store, so the caller's list stays empty
     * for a conversation not in chatListCache.
     */
    public void getChatIndexList(long convId, CopyOnWriteArrayList<String> chatList) {
        chatList.clear();
        CopyOnWriteArrayList<String> chatIdList = chatListCache.get(convId);
        if (CheckUtils.isNotEmptyCollection(chatIdList)) {
            chatList.addAll(chatIdList);
        }
    }

    /**
     * Counts children only for a STRANGER parent; every other type gives 0.
     */
    public int getChildConvListNum(ConvType parentConvType) {
        CopyOnWriteArrayList<Long> strangerList = null;

        if (ConvType.STRANGER == parentConvType) {
            strangerList = this.getStrangerConvIndexList();
        }

        if (CheckUtils.isCollectionEmpty(strangerList)) {
            return 0;
        }
        return strangerList.size();
    }


    @Override
    public int getConvHasUnread(boolean fromGrid) {
        CopyOnWriteArrayList<Long> convIndexList = new CopyOnWriteArrayList<Long>();
        this.initTopConvIndexList(convIndexList, fromGrid);
        int unread = 0;

        StringBuilder sb = new StringBuilder();
        for (Long convId : convIndexList) {
            ConvVO convVO = this.getConversation(convId);
            if (!CheckUtils.isNull(convVO)) {
                boolean isRemind = true;
                if (!CheckUtils.isNull(convVO.getConvSettings())) {
                    isRemind = convVO.getConvSettings().isRemind();
                }
                if (isRemind) {
                    int convUnreadCount = convVO.getUnreadCount();
                    sb.append("getConvHasUnread:").append(convId).append(",unread:").append(convUnreadCount).append("\n");
                    unread += convUnreadCount;
                }
            }
        }
        if (CheckUtils.isNotEmptyString(sb.toString())) {
            TestLogger.logDebug(sb.toString());
        }

        return unread;
    }

    /**
     * Without a cached id list the store's last message for the conversation is converted. With a
     * cached list the last id, which is the newest, is resolved through the caches. A cached but
     * empty list gives null without asking the store.
     */
    public MsgEntity getConvLastMsg(long convId, ConvType convType) {
        CopyOnWriteArrayList<String> chatList = chatListCache.get(convId);
        boolean isNeedLoadPO = CheckUtils.isNull(chatList);
        MsgEntity msgEntity = null;
        if (isNeedLoadPO) {
            MessagePO groupMessagePO = this.msgStorage.getConvLastMessagePO(convId);
            if (!CheckUtils.isNull(groupMessagePO)) {
                msgEntity = MessageConverter.toMsgEntity(groupMessagePO);
            }
        } else {
            if (!chatList.isEmpty()) {
                String msgId = chatList.get(chatList.size() - 1);
                msgEntity = this.getMsgEntity(msgId, convType);
            }
        }
        return msgEntity;
    }

    @Override
    public ConvVO getConversation(long convId) {
        ConvVO convVO = convCache.get(convId);
        if (CheckUtils.isNull(convVO)) {
            ConversationPO convPO = this.convStore.getConversationPO(convId);
            if (!CheckUtils.isNull(convPO)) {
                convVO = new ConvVO(convPO);
                this.convCache.put(convId, convVO);
            }
        }
        return convVO;
    }

    /**
     * Lists only the conversation ids currently in convCache, in the map's iteration order, not
     * every stored conversation.
     */
    public List<Long> getConvs() {
        List<Long> sum = new ArrayList<Long>();
        if (!CheckUtils.isNull(this.convCache)) {
            for (Map.Entry<Long, ConvVO> entry : this.convCache.entrySet()) {
                sum.add(entry.getKey());
            }
        }
        return sum;
    }

    @Override
    public long getCurrentConvId() {
        return currentConvId;
    }

    /**
     * 当前会话最新的一条消息
     */
    public MsgEntity getCurrentConvMsgEntity(String lastMessageId) {
        ConvVO convVO = getConversation(currentConvId);
        if (CheckUtils.isNull(convVO)) {
            return null;
        }
        String msgId = lastMessageId;
        return getMsgEntity(msgId, convVO.getConvType());
    }

    @Override
    public int getLastSeq(long convId, ConvType convType) {
        return this.msgStorage.getLastSeq(convId);
    }

    /**
     * Looks in chatCache, then the store. A stored entity of a filtered type is returned but not
     * cached, so each later lookup goes back to the store. A null or empty id gives null.
     */
    public MsgEntity getMsgEntity(String msgId) {
        if (CheckUtils.isStringEmpty(msgId)) {
            return null;
        }
        MsgEntity msgEntity = chatCache.get(msgId);
        if (CheckUtils.isNull(msgEntity)) {

            MessagePO messagePO = msgStorage.getMessagePO(msgId);
            if (!CheckUtils.isNull(messagePO)) {
                msgEntity = MessageConverter.toMsgEntity(messagePO);
                if (!CheckUtils.isNull(msgEntity) && !isFilterChatMsg(msgEntity)) {
                    this.chatCache.put(msgId, msgEntity);
                }
            }
        }
        return msgEntity;
    }

    /**
     * A zero conversation id gives null without a store query; the result is not cached.
     */
    public MsgEntity getMsgEntityForCookie(long convId, int msgType, ChatDirection direction) {
        if (!CheckUtils.isZeroLong(convId)) {
            MessagePO messagePO = msgStorage.getMessagePOForCookie(convId, msgType, direction);
            if (!CheckUtils.isNull(messagePO)) {
                return MessageConverter.toMsgEntity(messagePO);
            }
        }
        return null;
    }

    @Override
    public void historyChatIndexList(long convId, CopyOnWriteArrayList<String> chatList) {
        if (this.isThisConv(convId)) {
            CopyOnWriteArrayList<String> chatIdList = this.chatListCache.get(convId);
            if (!CheckUtils.isCollectionEmpty(chatIdList)) {
                String oldMsgId = chatIdList.get(0);// 最旧的一条
                MsgEntity oldMsgEntity = this.getMsgEntity(oldMsgId);
                if (!CheckUtils.isNull(oldMsgEntity)) {
                    // The entity's numeric id, not its list position, is the cursor passed to the
                    // store.
                    CopyOnWriteArrayList<String> newChatIdList = this.loadChatList(convId, oldMsgEntity.msgId);
                    chatIdList.addAll(0, newChatIdList);
                    chatList.clear();
                    chatList.addAll(chatIdList);
                }
            }
        }
    }

    @Override
    public void initChatIndexList(long convId, CopyOnWriteArrayList<String> chatList) {
        chatList.clear();
        CopyOnWriteArrayList<String> chatIdList = this.chatListCache.get(convId);
        if (CheckUtils.isCollectionEmpty(chatIdList)) {
            chatIdList = new CopyOnWriteArrayList<String>();
            CopyOnWriteArrayList<String> newChatIdList = this.loadChatList(convId, QUERY_INIT);
            if (!CheckUtils.isCollectionEmpty(newChatIdList)) {
                chatIdList.addAll(newChatIdList);
            }
            this.chatListCache.put(convId, chatIdList);
        }
        chatList.addAll(chatIdList);
    }

    /**
     * Always empties the caller's list, and refills it only for a STRANGER parent.
     */
    public void initChildConvIndexList(CopyOnWriteArrayList<Long> convIndexList, ConvType parentConvType) {
        convIndexList.clear();

        if (ConvType.STRANGER == parentConvType) {
            convIndexList.addAll(this.getStrangerConvIndexList());
        }
    }

    @Override
    public void initStrangerConvIndexList(CopyOnWriteArrayList<Long> convIndexList) {
        this.initChildConvIndexList(convIndexList, ConvType.STRANGER);
    }

    @Override
    public void initTopConvIndexList(CopyOnWriteArrayList<Long> convIndexList, boolean fromGrid) {
        try {
            convIndexList.clear();
            convIndexList.addAll(this.getTopConvIndexList());
            if (!fromGrid) {
                convIndexList.remove(Long.valueOf(10000000L));
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 插入一条消息，小心这里面的消息id。
     */
    public void insertChatMessage(MsgEntity msgEntity, ConvType convType) {

        if (isFilterChatMsg(msgEntity)) {
            return;
        }

        msgEntity.msgId = getNextMsgId(convType);
        ConsoleLogger.debug("double_game_1", "发送消息，msgEntity.msgId2: " + msgEntity.msgId);

        ConsoleLogger.debug("msg", "insertChatMessage: " + msgEntity.toString());
        MessagePO messagePO = msgEntity.toMessagePO();
        if (messagePO == null) {
            ConsoleLogger.warn("msg", "messagePO null");
            return;
        }
        msgStorage.insertChatMessagePO(messagePO);
        long convId = msgEntity.convId;
        CopyOnWriteArrayList<String> chatIdList = chatListCache.get(convId);
        if (!CheckUtils.isNull(chatIdList)) {
            String msgId = msgEntity.msgId + "";
            this.addMsgToCache(msgEntity, convType);
            chatIdList.add(msgId);
        }
    }

    @Override
    public boolean isThisConv(long convId) {
        return this.currentConvId == convId;
    }

    @Override
    public String localConvMsgReport(long convId) {
        StringBuilder jsonBuilder = null;
        try {
            CopyOnWriteArrayList<String> msgIdList = this.chatListCache.get(convId);
            if (!CheckUtils.isNull(msgIdList)) {
                MsgEntity lastMsgEntity = this.getMsgEntity(msgIdList.get(0));
                if (!CheckUtils.isNull(lastMsgEntity)) {
                    List<MessagePO> messagePOList = msgStorage.queryNewMessagePO(convId, PAGE_SIZE_50);
                    if (!CheckUtils.isNull(messagePOList)) {
                        List<MsgEntity> entityList = new ArrayList<MsgEntity>();
                        for (MessagePO messagePO : messagePOList) {
                            entityList.add(MessageConverter.toMsgEntity(messagePO));
                        }
                        // Walks the store's result from its last element to its first, and entries
                        // are appended in that order.
                        for (int i = entityList.size() - 1; i >= 0; i--) {
                            MsgEntity msgEntity = entityList.get(i);
                            ChatType chatType = msgEntity.msgType;

                            String withdrawText = null;
                            // A withdraw tip qualifies only when its extension data carries
                            // non-empty text.
                            if (ChatType.WITHDRAW_TIP == chatType) {
                                if (msgEntity.extensionData instanceof WithdrawEntity) {
                                    WithdrawEntity entity = (WithdrawEntity) msgEntity.extensionData;
                                    withdrawText = entity.withdrawText;
                                }
                            }
                            // 只上报文本、语音和撤回提示
                            if (ChatType.TEXT == chatType || ChatType.VOICE == chatType || CheckUtils.isNotEmptyString(withdrawText)) {
                                // 发送失败的消息不上报
                                if (ChatDirection.SEND == msgEntity.direction &&
                                        (ChatStatus.SENDING == msgEntity.status || ChatStatus.SEND_FAIL == msgEntity.status)) {
                                    continue;
                                }

                                // The bracket is opened on the first entry and commas go only
                                // between entries, so two entries give "[" + first + "," + second
                                // + "]".
                                if (CheckUtils.isNull(jsonBuilder)) {
                                    jsonBuilder = new StringBuilder("[");
                                } else {
                                    jsonBuilder.append(",");
                                }

                                JsonBuilder json = new JsonBuilder();
                                json.putLong("uid", msgEntity.fromId);
                                if (ChatType.TEXT == chatType) {
                                    json.putString("content", msgEntity.content);
                                } else if (ChatType.VOICE == chatType) {
                                    MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
                                    if (CheckUtils.isNotNull(msgVoiceEntity)) {
                                        // Voice entries report the voice file id as their content
                                        // rather than any text.
                                        json.putString("content", msgVoiceEntity.fId);
                                    }
                                } else if (ChatType.WITHDRAW_TIP == chatType) {
                                    json.putString("content", withdrawText);
                                }
                                json.putInt("type", chatType.value());
                                json.putLong("time", msgEntity.timestamp);
                                json.close();
                                jsonBuilder.append(json.toString());
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // When no entry was written, the array is opened here so that the result is "[]".
        if (CheckUtils.isNull(jsonBuilder)) {
            jsonBuilder = new StringBuilder("[");
        }
        jsonBuilder.append("]");

        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLogger.logDebug("reportJson:" + jsonBuilder);
        }

        return jsonBuilder.toString();
    }


    /**
     * Updates the store for the whole conversation first, then mirrors the change on at most the
     * 30 newest cached ids. Sent messages not yet RECV_UNREADED, SEND_READED, SENDING or SEND_FAIL
     * with seq at or below the limit become RECV_UNREADED. For example, with limit 10 and
     * SEND_SUCC seqs 12, 10 and 9, the messages at 10 and 9 change and their ids return newest
     * first.
     */
    public List<Long> msgStatusToRecvUnRead(long convId, int minSeqToRecvUnRead) {
        this.msgStorage.updateSendMsgToRecvUnreaded(convId, minSeqToRecvUnRead);

        CopyOnWriteArrayList<String> chatList = chatListCache.get(convId);
        List<Long> msgIdList = new ArrayList<Long>();
        if (chatList == null || chatList.isEmpty()) {
            return msgIdList;
        }

        ConvVO convVO = this.getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return msgIdList;
        }

        int index = 0;
        // Starting the iterator at size() and calling previous() walks from the newest id back
        // toward the oldest.
        for (final ListIterator<String> iterator = chatList.listIterator(chatList.size()); iterator.hasPrevious(); ) {
            // The limit counts every visited id, including skipped received messages, so at most
            // 30 entries are examined.
            if (index >= 30) {
                break;
            }
            index++;
            String chatId = iterator.previous();
            MsgEntity msgEntity = this.getMsgEntity(chatId, convVO.getConvType());
            if (msgEntity == null || msgEntity.direction != ChatDirection.SEND) {
                continue;
            }

            ChatStatus chatStatus = msgEntity.status;
            if (chatStatus == ChatStatus.RECV_UNREADED
                    || chatStatus == ChatStatus.SEND_READED
                    || chatStatus == ChatStatus.SENDING
                    || chatStatus == ChatStatus.SEND_FAIL) {
                continue;
            }

            if (msgEntity.seq <= minSeqToRecvUnRead) {
                msgEntity.status = ChatStatus.RECV_UNREADED;
                this.updateChatMessage(msgEntity);
                msgIdList.add(msgEntity.msgId);
            }
        }
        return msgIdList;
    }

    /**
     * Same walk as msgStatusToRecvUnRead, but RECV_UNREADED messages are not skipped, so a sent
     * message can move from RECV_UNREADED to SEND_READED when its seq is at or below the limit.
     */
    public List<Long> msgStatusToSendRead(long convId, int maxSeqToSendRead) {
        this.msgStorage.updateSendMsgToSendReaded(convId, maxSeqToSendRead);

        CopyOnWriteArrayList<String> chatList = chatListCache.get(convId);
        List<Long> msgIdList = new ArrayList<Long>();
        if (chatList == null || chatList.isEmpty()) {
            return msgIdList;
        }

        ConvVO convVO = this.getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return msgIdList;
        }

        int index = 0;
        for (ListIterator<String> iterator = chatList.listIterator(chatList.size()); iterator.hasPrevious(); ) {
            if (index >= 30) {
                break;
            }
            index++;
            String chatId = iterator.previous();
            MsgEntity msgEntity = this.getMsgEntity(chatId, convVO.getConvType());
            if (msgEntity == null || msgEntity.direction != ChatDirection.SEND) {
                continue;
            }

            ChatStatus chatStatus = msgEntity.status;
            if (chatStatus == ChatStatus.SEND_READED
                    || chatStatus == ChatStatus.SENDING
                    || chatStatus == ChatStatus.SEND_FAIL) {
                continue;
            }

            if (msgEntity.seq <= maxSeqToSendRead) {
                msgEntity.status = ChatStatus.SEND_READED;
                this.updateChatMessage(msgEntity);
                msgIdList.add(msgEntity.msgId);
            }
        }
        return msgIdList;
    }

    @Override
    public void onPauseChatActivity() {
        // With 0, no conversation counts as open, so incoming messages add to unread counts again.
        currentConvId = 0;
    }

    /**
     * 当聊天界面可用时，需要调用此方法单独设置
     *
     * @param convId
     */
    @Override
    public void onResumeChatActivity(long convId) {
        currentConvId = convId;
    }

    /**
     * 要将消息存入、客户端会话更新
     *
     * @param convType
     * @param msgEntity
     */
    public void recveChatMessage(ConvType convType, MsgEntity msgEntity, String srcText) {
        this.insertChatMessage(msgEntity, convType);
        this.updateConversationWhenSendOrRecv(convType, msgEntity.convId, msgEntity, srcText, 1);
        this.setTopConversation(msgEntity.convId);
    }

    /**
     * 接受消息，未读字段不发生变化
     *
     * @param convType
     * @param msgEntity
     * @param srcText
     */
    public void recveChatMessageNoUnReadCount(ConvType convType, MsgEntity msgEntity, String srcText) {
        this.insertChatMessage(msgEntity, convType);
        this.updateConversationWhenSendOrRecv(convType, msgEntity.convId, msgEntity, srcText, 0);
        this.setTopConversation(msgEntity.convId);
    }


    /**
     * Stores a batch with a single store insert. Each convertible message gets a fresh id, which
     * is copied onto its PO because the PO was built before the id was assigned. Ids are appended
     * to the cached list of each message's own conversation. The conversation of the last element
     * is updated with an unread increment equal to the number of stored rows. For example, three
     * messages of which two convert add 2.
     */
    public void recveChatMessages(ConvType convType, List<MsgEntity> everyPolls, String srcText) {
        if (everyPolls == null || everyPolls.isEmpty()) {
            return;
        }

        List<MessagePO> messagePOList = new ArrayList<MessagePO>();
        for (MsgEntity msgEntity : everyPolls) {
            MessagePO messagePO = msgEntity.toMessagePO();
            if (messagePO != null) {
                SocketLog.d("插入数据库 message" + messagePO.getConvId());
                messagePOList.add(messagePO);
                msgEntity.msgId = getNewMessageMsgId();
                messagePO.setMsgId(msgEntity.msgId);
                ConsoleLogger.debug("double_game_1", "收到消息，msgEntity.msgId: " + msgEntity.msgId);
            }
            // 手动加入到cache里
            CopyOnWriteArrayList<String> chatIdList = chatListCache.get(msgEntity.convId);
            if (!CheckUtils.isNull(chatIdList)) {
                String msgId = msgEntity.msgId + "";
                this.chatCache.put(msgId, msgEntity);
                chatIdList.add(msgId);
            }
        }
        msgStorage.insertChatMessagePO(messagePOList);
        SocketLog.d("插入数据库 " + messagePOList.size());
        MsgEntity lastMsgEntity = everyPolls.get(everyPolls.size() - 1);
        this.updateConversationWhenSendOrRecv(convType, lastMsgEntity.convId, lastMsgEntity, srcText, messagePOList.size());
        this.setTopConversation(lastMsgEntity.convId);
    }


    /**
     * 删除本地单聊会话和消息
     *
     * @param convId
     */
    @Override
    public synchronized void removeAllChatMessage(long convId) {
        try {
            CopyOnWriteArrayList<String> chatList = chatListCache.get(convId);
            ConvVO convVO = this.getConversation(convId);
            if (!CheckUtils.isCollectionEmpty(chatList)) {
                chatListCache.remove(convId);
                if (CheckUtils.isNotNull(convVO)) {
                    for (String chatId : chatList) {
                        this.chatCache.remove(chatId);
                    }
                }
            }
            this.msgStorage.removeAllChatMessagePO(convId);
            if (!CheckUtils.isNull(convVO)) {
                convVO.setLastUpdateMessage(" ");
                this.updateConversation(convVO);
            }
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void removeChatMessage(long convId, String chatId, boolean isUser) {
        CopyOnWriteArrayList<String> chatList = chatListCache.get(convId);
        if (CheckUtils.isNull(chatList) || !chatList.contains(chatId)) {
            return;
        }

        ConvVO convVO = getConversation(convId);
        // STRANGER is a default for a missing record; the type is only passed to getMsgEntity,
        // which does not use it.
        ConvType convType = ConvType.STRANGER;
        if (CheckUtils.isNotNull(convVO)) {
            convType = convVO.getConvType();
        }

        this.msgStorage.removeChatMessagePO(IdConverter.toLong(chatId));
        this.chatCache.remove(chatId);

        chatList.remove(chatId);

        if (CheckUtils.isNotNull(convVO)) {
            if (CheckUtils.isZeroInt(chatList.size())) {
                convVO.setLastUpdateMessage(" ");
                this.updateConversation(convVO);
            } else {
                List<String> chatStringList = new ArrayList<String>();
                chatStringList.addAll(chatList);
                MsgEntity lastMsgEntity = null;

                // 跳过会话提示类消息，取最后一条真实消息
                for (int i = chatStringList.size() - 1; i >= 0; i--) {
                    String lastChatId = chatStringList.get(i);
                    MsgEntity candidate = this.getMsgEntity(lastChatId, convType);

                    if (CheckUtils.isNull(candidate)) {
                        continue;
                    }

                    if (!isFilterConvMsgTip(candidate.msgType)) {
                        TopLogger.logDebug("removeChatMessage real:" + lastChatId + ",i：" + i);
                        lastMsgEntity = candidate;
                        break;
                    } else {
                        TopLogger.logDebug("removeChatMessage is stranger gift:" + lastChatId + ",i：" + i);
                    }
                }
                TopLogger.logDebug("removeChatMessage fix lastMsgEntity:" + lastMsgEntity);

                if (CheckUtils.isNotNull(lastMsgEntity)) {
                    convVO.setLastMessageId(String.valueOf(lastMsgEntity.msgId));
                    // Passes 0 as the increment so that refreshing the preview does not add unread
                    // messages; the entity's own content becomes the preview text.
                    this.updateConversationWhenSendOrRecv(convVO.getConvType(), convId, lastMsgEntity, lastMsgEntity.content, 0);
                } else {
                    convVO.setLastUpdateMessage(" ");
                    this.updateConversation(convVO);
                }
            }
        }
    }

    /**
     * 默认移除本地所有消息内容
     *
     * @param convId
     * @param removeHistoryMessage
     */
    @Override
    public synchronized void removeConversation(long convId, boolean removeHistoryMessage) {
        ConvVO convVO = this.getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        ConvType convType = convVO.getConvType();

        this.convStore.removeConversationPO(convId);
        this.convCache.remove(convId);

        if (removeHistoryMessage) {
            this.removeAllChatMessage(convId);
        }

        if (ConvType.SINGLE == convType || ConvType.STRANGER == convType || ConvType.LINK_PAGE == convType) {
            CopyOnWriteArrayList<Long> convIndexList = this.getTopConvIndexList();
            if (convIndexList.contains(convId)) {
                // The long id is boxed, so remove(Object) takes the id out by value instead of
                // treating it as an index.
                this.topConvIndexList.remove(convId);
            }
        } else if (ConvType.STRANGER_SINGLE == convType) {
            CopyOnWriteArrayList<Long> strangerList = this.getStrangerConvIndexList();
            if (strangerList.contains(convId)) {
                this.strangerConvIndexList.remove(convId);
            }
        }

        // 陌生人会话
        if (ConvType.STRANGER == convType) {
            CopyOnWriteArrayList<Long> strangerList = this.getStrangerConvIndexList();
            for (Long youreId : strangerList) {
                if (CheckUtils.isNotNull(getConversation(youreId))) {
                    this.convStore.removeConversationPO(youreId);// 数据库删除关系
                    this.convCache.remove(youreId);// 内存中移除
                    this.removeAllChatMessage(youreId);// 移除本地消息
                }
            }
            strangerList.clear();
        }

        if (this.isThisConv(convId)) {
            this.currentConvId = 0;
        }
    }

    @Override
    public void sendChatMessage(ConvType convType, MsgEntity msgEntity, String content) {
        StoreLog.d("sendChatMessage: " + msgEntity.toString());
        this.insertChatMessage(msgEntity, convType);
        this.moveChildToTop(convType, msgEntity.convId);
        this.updateConversationWhenSendOrRecv(convType, msgEntity.convId, msgEntity, content, 1);
        this.setTopConversation(msgEntity.convId);
    }

    /**
     * Ignores id 0 and unknown conversations. For top-level types an absent id is appended at the
     * end, and an id after the head is moved to index 0; for example [5,9,2] with 2 gives [2,5,9].
     * If the loaded top list is empty, nothing changes. For STRANGER_SINGLE an absent id stays
     * absent, because addConv handles only top-level types.
     */
    public synchronized void setTopConversation(long convId) {
        if (CheckUtils.isZeroLong(convId)) {
            return;
        }

        ConvVO convVO = this.getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        ConvType convType = convVO.getConvType();
        if (ConvType.SINGLE == convType || ConvType.STRANGER == convType || ConvType.LINK_PAGE == convType) {
            if (!CheckUtils.isCollectionEmpty(this.getTopConvIndexList())) {
                int pos = this.topConvIndexList.indexOf(convId);

                if (pos == -1) {
                    this.addConv(convId, convType);
                } else if (pos > 0) {
                    this.topConvIndexList.remove(convId);
                    this.topConvIndexList.add(0, convId);
                }
            }
        } else if (ConvType.STRANGER_SINGLE == convType) {
            if (!CheckUtils.isCollectionEmpty(this.getStrangerConvIndexList())) {
                int pos = this.strangerConvIndexList.indexOf(convId);

                if (pos == -1) {
                    this.addConv(convId, convType);
                } else if (pos > 0) {
                    this.strangerConvIndexList.remove(convId);
                    this.strangerConvIndexList.add(0, convId);
                }
            }
        }
    }

    /**
     * Sorts newest first by seq; for example seqs [3,7,5] become [7,5,3]. Comparing instead of
     * subtracting avoids int overflow, and Collections.sort is stable, so equal seqs keep their
     * order.
     */
    public void sortMsgEntities(List<MsgEntity> msgEntityList) {
        if (CheckUtils.isCollectionEmpty(msgEntityList)) {
            return;
        }

        Collections.sort(msgEntityList, new Comparator<MsgEntity>() {
            @Override
            public int compare(MsgEntity o1, MsgEntity o2) {
                return o2.seq > o1.seq ? 1 : (o2.seq < o1.seq ? -1 : 0);
            }
        });
    }

    @Override
    public void updateAllConvToZero() {
        CopyOnWriteArrayList<Long> topList = this.getTopConvIndexList();
        CopyOnWriteArrayList<Long> strangerList = this.getStrangerConvIndexList();
        List<Long> convList = new ArrayList<Long>();
        convList.addAll(topList);
        convList.addAll(strangerList);
        for (Long youreId : convList) {
            this.updateConvToZero(youreId);
        }
    }

    /**
     * Without a conversation record the message is persisted only and nothing is cached. With a
     * record the row is updated, and, unless the type is filtered, the entity replaces the cached
     * one. The conversation's last status then takes this message's status even when the message
     * is not the newest. The entity's msgId is copied onto the PO before the store update.
     */
    public void updateChatMessage(MsgEntity msgEntity) {

        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        SocketLog.d("updateChatMessage: " + msgEntity.toString());
        SocketLog.d("updateChatMessage: " + msgEntity.status);
        ConvVO convVO = this.getConversation(msgEntity.convId);
        if (CheckUtils.isNull(convVO)) {
            SocketLog.d("updateChatMessage 特殊入库的发送消息HI:" + msgEntity.status);
            MessagePO messagePO = msgEntity.toMessagePO();
            if (CheckUtils.isNull(messagePO)) {
                return;
            }
            messagePO.setMsgId(msgEntity.msgId);
            SocketLog.d("updateChatMessage 特殊入库的发送消息HI:" + ChatStatus.valueOf(messagePO.getStatus()));
            this.msgStorage.updateChatMessagePO(messagePO);
            return;
        }
        MessagePO messagePO = msgEntity.toMessagePO();
        if (CheckUtils.isNull(messagePO)) {
            return;
        }
        messagePO.setMsgId(msgEntity.msgId);
        msgStorage.updateChatMessagePO(messagePO);

        if (!isFilterChatMsg(msgEntity)) {
            this.addMsgToCache(msgEntity, convVO.getConvType());
            convVO.setLastUpdateStatus(msgEntity.status);
            this.updateConversation(convVO);
        }
    }


    /**
     * Persists the entity's current state under its msgId without touching caches or the
     * conversation record.
     */
    public void updateChatMessageForStranger(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }

        ConsoleLogger.debug("msg", "updateChatMessageForSingle: " + msgEntity.toString());
        MessagePO messagePO = msgEntity.toMessagePO();
        if (CheckUtils.isNull(messagePO)) {
            return;
        }
        messagePO.setMsgId(msgEntity.msgId);
        msgStorage.updateChatMessagePO(messagePO);
    }


    @Override
    public void updateChildTop(ConvType convType, long convId, MsgEntity msgEntity, String srcText) {
        this.updateConversationWhenSendOrRecv(convType, convId, msgEntity, srcText, 1);
        this.setTopConversation(convId);
    }

    @Override
    public void updateConvMarkToUnread(long convId) {
        ConvVO convVO = this.getConversation(convId);
        if (!CheckUtils.isNull(convVO)) {
            if (convVO.getUnreadCount() == 0) {
                convVO.setUnreadCount(1);
                convVO.setLastUpdateTime(System.currentTimeMillis());
                this.updateConversation(convVO);
                this.setTopConversation(convId);
            }
        }
    }

    @Override
    public void updateConvToZero(long convId) {
        ConvVO convVO = this.getConversation(convId);
        if (!CheckUtils.isNull(convVO)) {
            if (convVO.getUnreadCount() != 0) {
                convVO.setUnreadCount(0);
                this.updateConversation(convVO);
            }
        }
    }

    @Override
    public void updateConvVO(ConvVO convVO) {
        if (!CheckUtils.isNull(convVO)) {
            if (CheckUtils.isNull(this.getConversation(convVO.getConvId()))) {
                this.convStore.insertConversationPO(convVO.toConversationPO());
            } else {
                this.convStore.updateConversationPO(convVO.toConversationPO());
            }
            this.convCache.put(convVO.getConvId(), convVO);
        }
    }

    /**
     * 更新小于等于某seq值时，把接收的消息改成已读
     */
    public void updateRecvMsgStatusToRecvRead(long convId, MsgEntity msgEntity) {
        ConvVO convVO = this.getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        this.msgStorage.updateRecvMsgToRecvRead(convId, msgEntity);

        CopyOnWriteArrayList<String> chatList = chatListCache.get(convId);
        if (chatList == null || chatList.isEmpty()) {
            return;
        }
        for (ListIterator<String> iterator = chatList.listIterator(chatList.size()); iterator.hasPrevious(); ) {
            String chatId = iterator.previous();
            MsgEntity entity = this.getMsgEntity(chatId, convVO.getConvType());
            if (entity == null) {
                continue;
            }

            ChatStatus chatStatus = entity.status;
            if (chatStatus == ChatStatus.RECV_VOICE_UNREADED
                    || chatStatus == ChatStatus.RECV_READED
                    || chatStatus == ChatStatus.SEND_READED) {
                return;
            }

            if (chatStatus == ChatStatus.RECV_UNREADED
                    || chatStatus == ChatStatus.SEND_SUCC) {
                if (entity.seq > msgEntity.seq) {
                    continue;
                }
                if (entity.direction == ChatDirection.RECV) {
                    if (entity.msgType == ChatType.VOICE) {
                        entity.status = ChatStatus.RECV_VOICE_UNREADED;
                    } else {
                        entity.status = ChatStatus.RECV_READED;
                    }
                }
                // Sent messages that match are written back unchanged, and the conversation's last
                // status is set from each rewritten message in turn.
                this.updateChatMessage(entity);
            }
        }
    }

    @Override
    public void updateSendChatMessage(MsgEntity msgEntity) {
        this.updateChatMessage(msgEntity);
    }

    /**
     * Returns true only when the message exists and its status actually changed to RECV_READED; an
     * unknown conversation, a missing message or one already read gives false.
     */
    public boolean updateVoiceMsgToRead(long convId, String msgId) {
        ConvVO convVO = this.getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return false;
        }
        MsgEntity msgEntity = this.getMsgEntity(msgId, convVO.getConvType());
        if (!CheckUtils.isNull(msgEntity)) {
            if (msgEntity.status != ChatStatus.RECV_READED) {
                msgEntity.status = ChatStatus.RECV_READED;
                this.updateChatMessage(msgEntity);
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up by seq and direction in the store only; the result is not cached, and id 0 gives
     * null.
     */
    public MsgEntity getMsgEntity(long convId, int seq, ChatDirection direction) {
        if (!CheckUtils.isZeroLong(convId)) {
            MessagePO messagePO = msgStorage.getMessagePOForSeq(convId, seq, direction);
            if (!CheckUtils.isNull(messagePO)) {
                return MessageConverter.toMsgEntity(messagePO);
            }
        }
        return null;
    }

    /**
     * Both branches end in the same cache-then-store lookup by id; the conversation type does not
     * change the result.
     */
    public MsgEntity getMsgEntity(long convId, String msgId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return getMsgEntity(msgId);
        }
        return getMsgEntity(msgId, convVO.getConvType());
    }

    /**
     * The type is not used; the lookup is the same as getMsgEntity(String).
     */
    public MsgEntity getMsgEntity(String msgId, ConvType convType) {
        return this.getMsgEntity(msgId);
    }

    @Override
    public void moveChildToTop(long convId) {
        ConvVO convVO = this.getConversation(convId);
        if (!CheckUtils.isNull(convVO)) {
            this.moveChildToTop(convVO.getConvType(), convId);
        }
    }
}
