/*
 * Stores chat messages in a greenDAO MessagePODao that is fetched lazily from StoreService's
 * session and cached. Reads, deletes and status updates run synchronously on the caller's thread.
 * Single and batch inserts and single-message updates are posted to a private daemon
 * HandlerThread, so they run one after another, off the caller's thread. Every operation catches
 * its exceptions and logs them, then returns an empty list, null or 0 instead of throwing. clear()
 * drops the cached DAO, so the next call fetches it again.
 */
package com.lanvalix.model.store;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import base.common.app.AppInfoUtils;

import com.lanvalix.analytics.AnalyticsReporter;
import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.po.MessagePODao;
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

public class MessageStore {

	/**
	 * Page size for queryMessagePO: each call returns at most 30 rows.
	 */
	private static final int PAGE = 30;

	/**
	 * Volatile, so that the double-checked locking in getInstance hands other threads a fully
	 * constructed store.
	 */
	private static volatile MessageStore Instance;

	/**
	 * The one thread that runs the posted inserts and updates in the order they were posted. The
	 * constructor marks it as a daemon.
	 */
	private HandlerThread handlerThread = new HandlerThread("MsgStorageHandler");

	private Handler handler;

	/**
	 * Volatile for the unlocked check in getMessagePODao. clear() sets it back to null.
	 */
	private volatile MessagePODao messagePODao;

	/**
	 * start() must come before getLooper(), which returns null for a thread that has not been
	 * started.
	 */
	private MessageStore() {
		handlerThread.setDaemon(true);
		handlerThread.start();
		this.handler = new Handler(handlerThread.getLooper());
	}

	/**
	 * Appends the exception's message directly after msg, with no separator.
	 */
	private void exceptionLog(Exception e, String msg) {
		StoreLog.e(msg + e.getMessage(), e);
	}

	/**
	 * The unlocked read skips the lock once the store exists. The second check inside the lock
	 * stops two threads that both saw null from each building a store and its thread.
	 */
	public static MessageStore getInstance() {
		if (Instance == null) {
			synchronized (MessageStore.class) {
				if (Instance == null) {
					Instance = new MessageStore();
				}
			}
		}
		return Instance;
	}

	/**
	 * Fetches the DAO on first use and again after clear(). If fetching throws, it reports a
	 * database error with the current user id to analytics, logs it and returns null. Each
	 * caller's own try block then catches the failure that follows and returns that caller's
	 * default.
	 */
	private MessagePODao getMessagePODao() {
		try {
			if (CheckUtils.isNull(messagePODao)) {
				synchronized (this) {
					if (CheckUtils.isNull(messagePODao)) {
						synchronized (this) {
							messagePODao = StoreService.INSTANCE.getDaoSession().getMessagePODao();
						}
					}
				}
			}
			return messagePODao;
		} catch (Exception e) {
			AnalyticsReporter.dbException(AppInfoUtils.getAppContext(),
					"startDao" + e.getMessage(), MeService.getMeUid());
			exceptionLog(e, "getMessagePODao");
			return null;
		}
	}

	/**
	 * 释放内存空间
	 */
	public void clear() {
		Log.i("STORE", "MessagePODao queue clear");
		// Only the cached reference is dropped; the next DAO access fetches it again from
		// StoreService's session.
		messagePODao = null;
	}

	/**
	 * Splits msgList into new and already-stored messages. Every entry whose seq matches a stored
	 * row of the first entry's conversation is moved out of msgList, which is changed in place,
	 * and into the returned list. Example: seqs 5, 6 and 7 with only 6 stored return [6] and leave
	 * msgList as [5, 7]. A null input returns an empty list. An empty input throws on get(0)
	 * inside the try, which is logged, and an empty list is returned.
	 */
	public List<MsgEntity> filterRecurMsg(List<MsgEntity> msgList) {
		List<MsgEntity> recurList = new ArrayList<MsgEntity>();
		if (null == msgList)
			return recurList;
		List<Integer> removelList = new ArrayList<Integer>();
		List<Integer> seqList = new ArrayList<Integer>();
		for (MsgEntity msgEntity : msgList) {
			if (msgEntity != null) {
				int seq = msgEntity.seq;
				// Seq 0 is left out of the lookup, so entries with seq 0 can never match and
				// always stay in msgList.
				if (seq != 0)
					seqList.add(seq);
			}
		}
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			// Only the first entry's conversation is searched; the other entries' convId values
			// are not checked.
			qb.where(qb.and(MessagePODao.Properties.ConvId
							.eq(msgList.get(0).convId),
					MessagePODao.Properties.Seq.in(seqList)));
			List<MessagePO> poList = qb.list();
			if (null != poList && !poList.isEmpty()) {
				// The break stops at the first matching row, so each index is recorded at most
				// once and the backward removal below deletes each entry only once.
				for (int i = 0; i < msgList.size(); i++) {
					MsgEntity msg = msgList.get(i);

					for (int j = 0; j < poList.size(); j++) {
						MessagePO messagePO = poList.get(j);
						if (msg.seq == messagePO.getSeq().intValue()) {
							removelList.add(i);
							recurList.add(msgList.get(i));
							break;
						}
					}
				}
			}
			// remove by index, from the back so earlier indexes stay valid
			for (int i = removelList.size() - 1; i >= 0; i--) {
				msgList.remove(removelList.get(i).intValue());
			}
		} catch (Exception e) {
			exceptionLog(e, "filterRecurMsg exception");
		}
		return recurList;
	}

	/**
	 * The query sets no order, so the row returned is the last one in the order the database
	 * yields. Returns null when the conversation has no rows or the query fails.
	 */
	public MessagePO getConvLastMessagePO(long convId) {
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(MessagePODao.Properties.ConvId.eq(convId));
			List<MessagePO> poList = qb.list();
			if (null != poList && !poList.isEmpty()) {
				return poList.get(poList.size() - 1);
			}
		} catch (Exception e) {
			exceptionLog(e, "getConvLastMessagePO");
		}
		return null;
	}

	/**
	 * Work posted to this handler runs on the store thread after any inserts and updates already
	 * queued.
	 */
	public Handler getHandler() {
		return handler;
	}

	/**
	 * Loads every message row across all conversations and returns the msgId of the last row in
	 * result order. Returns 0 when the table is empty or the query fails.
	 */
	public long getLastMsgId() {
		long maxMid = 0;
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			List<MessagePO> list = qb.list();
			if (null != list) {
				if (list.size() == 0)
					return maxMid;
				MessagePO po = list.get(list.size() - 1);
				maxMid = po.getMsgId();
			}
		} catch (Exception e) {
			exceptionLog(e, "getMaxMsgId exception");
		}
		return maxMid;
	}

	/**
	 * Rows are sorted by seq ascending, so the last one holds the conversation's highest seq.
	 * Returns 0 when the conversation is empty or the query fails.
	 */
	public int getLastSeq(long convId) {
		int lastSeq = 0;
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(MessagePODao.Properties.ConvId.eq(convId));
			qb.orderAsc(MessagePODao.Properties.Seq);
			List<MessagePO> list = qb.list();
			if (null != list) {
				if (list.size() == 0)
					return lastSeq;
				MessagePO po = list.get(list.size() - 1);
				lastSeq = po.getSeq();
			}
		} catch (Exception e) {
			exceptionLog(e, "getLastSeq exception");
		}
		return lastSeq;
	}

	/**
	 * Returns null when no row matches. It also returns null when several rows match, because
	 * unique() then throws and the exception is logged.
	 */
	public MessagePO getMessagePO(String msgId) {
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(MessagePODao.Properties.MsgId.eq(msgId));
			MessagePO po = qb.unique();
			if (!CheckUtils.isNull(po))
				return po;
		} catch (Exception e) {
			exceptionLog(e, "getMessagePO exception");
		}
		return null;
	}

	/**
	 * Looks up a message by conversation, cookie and direction. It returns null in the same cases
	 * as getMessagePO.
	 */
	public MessagePO getMessagePOForCookie(long convId, int cookie,
			ChatDirection direction) {
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Cookie.eq(cookie),
					MessagePODao.Properties.Direction.eq(direction.value()));
			MessagePO po = qb.unique();
			if (!CheckUtils.isNull(po))
				return po;
		} catch (Exception e) {
			exceptionLog(e, "getMessagePOForSeq exception");
		}
		return null;
	}

	/**
	 * Looks up a message by conversation, seq and direction. It returns null in the same cases as
	 * getMessagePO.
	 */
	public MessagePO getMessagePOForSeq(long convId, int seq,
			ChatDirection direction) {
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Seq.eq(seq),
					MessagePODao.Properties.Direction.eq(direction.value()));
			MessagePO po = qb.unique();
			if (!CheckUtils.isNull(po))
				return po;
		} catch (Exception e) {
			exceptionLog(e, "getMessagePOForSeq exception");
		}
		return null;
	}

	/**
	 * A null message is ignored. Otherwise the insert is only queued, so a read made right after
	 * this call may not see the row yet.
	 */
	public void insertChatMessagePO(final MessagePO chat) {
		if (chat == null)
			return;
		handler.post(new Runnable() {

			@Override
			public void run() {
				try {
					getMessagePODao().insertInTx(chat);
				} catch (Exception e) {
					exceptionLog(e, "insertChatMessagePO exception");
				}
			}
		});
	}

	/**
	 * 分页查询消息,按从旧到新的顺序返回
	 */
	public List<MessagePO> queryMessagePO(long convId, long msgId) {
		List<MessagePO> list = new ArrayList<MessagePO>();
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			// Any negative id drops the id condition. 0 still applies it.
			if (msgId >= 0) {
				qb.where(MessagePODao.Properties.ConvId.eq(convId),
						MessagePODao.Properties.MsgId.lt(msgId));
			} else {
				qb.where(MessagePODao.Properties.ConvId.eq(convId));
			}
			// Takes the newest rows below msgId by sorting descending and limiting to PAGE, then
			// reverses them to oldest-first. Example: with ids 1 to 100 and msgId 50, the query
			// yields 49 down to 20 and the method returns 20 up to 49. Passing the oldest returned
			// id fetches the page before it.
			qb.orderDesc(MessagePODao.Properties.MsgId);
			qb.limit(PAGE);
			List<MessagePO> templist = qb.list();
			if (!CheckUtils.isCollectionEmpty(templist)) {
				Collections.reverse(templist);
				list.addAll(templist);
			}
		} catch (Exception e) {
			exceptionLog(e, "queryMessagePO exception");
		}
		return list;
	}

	/**
	 * 查询最新的若干条消息,按从旧到新的顺序返回
	 */
	public List<MessagePO> queryNewMessagePO(long convId, int generateNum) {
		List<MessagePO> list = new ArrayList<MessagePO>();
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();

			qb.where(MessagePODao.Properties.ConvId.eq(convId));

			qb.orderDesc(MessagePODao.Properties.MsgId);
			// Returns the generateNum newest messages of the conversation, reversed to
			// oldest-first in the same way as queryMessagePO.
			qb.limit(generateNum);
			List<MessagePO> templist = qb.list();
			if (!CheckUtils.isCollectionEmpty(templist)) {
				Collections.reverse(templist);
				list.addAll(templist);
			}
		} catch (Exception e) {
			exceptionLog(e, "queryMessagePO exception");
		}
		return list;
	}


	/**
	 * Loads every row of the conversation, then deletes them in one transaction on the caller's
	 * thread.
	 */
	public void removeAllChatMessagePO(long convId) {
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(MessagePODao.Properties.ConvId.eq(convId));
			List<MessagePO> poList = qb.list();
			if (!CheckUtils.isCollectionEmpty(poList))
				getMessagePODao().deleteInTx(poList);
		} catch (Exception e) {
			exceptionLog(e, "removeAllMessagePO exception");
		}
	}

	/**
	 * Deletes the row whose primary key equals the argument, synchronously, unlike the queued
	 * inserts.
	 */
	public void removeChatMessagePO(long msgId) {
		try {
			getMessagePODao().deleteByKey(msgId);
		} catch (Exception e) {
			exceptionLog(e, "removeMessagePO exception");
		}
	}

	/**
	 * A null message is ignored. Otherwise the update is queued on the store thread, and greenDAO
	 * matches the row by the entity's primary key.
	 */
	public void updateChatMessagePO(final MessagePO chat) {
		if (chat == null)
			return;
		handler.post(new Runnable() {

			@Override
			public void run() {
				try {
					getMessagePODao().updateInTx(chat);
				} catch (Exception e) {
					exceptionLog(e, "updateChatMessagePO exception");
				}
			}
		});
	}

	/**
	 * 将接收的未读消息状态改为已读,语音消息改为语音未读
	 */
	public void updateRecvMsgToRecvRead(long convId, MsgEntity msgEntity) {
		if (CheckUtils.isNull(msgEntity))
			return;
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			// Example: received unread messages with seqs 3, 4 and 9 and msgEntity.seq 4. Seqs 3
			// and 4 change status and 9 stays unread. The changed rows are written back in one
			// transaction.
			qb.where(qb.and(MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Direction.eq(ChatDirection.RECV
							.value()),
					MessagePODao.Properties.Status.eq(ChatStatus.RECV_UNREADED
							.value()),
					MessagePODao.Properties.Seq.le(msgEntity.seq)));
			List<MessagePO> messageList = qb.list();
			for (MessagePO messagePO : messageList) {
				if (messagePO.getMsgType() == ChatType.VOICE.value()) {
					messagePO
							.setStatus(ChatStatus.RECV_VOICE_UNREADED.value());
				} else {
					messagePO.setStatus(ChatStatus.RECV_READED.value());
				}
			}
			if (!CheckUtils.isCollectionEmpty(messageList))
				getMessagePODao().updateInTx(messageList);
		} catch (Exception e) {
			exceptionLog(e, "updateRecvMsgToRecvRead exception");
		}
	}

	/**
	 * 将发送成功的消息更新为RECV_UNREADED
	 */
	public void updateSendMsgToRecvUnreaded(long convId, int maxSeq) {
		// A maxSeq of zero or less changes nothing.
		if (maxSeq <= 0)
			return;
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			qb.where(qb.and(MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Direction.eq(ChatDirection.SEND
							.value()),
					MessagePODao.Properties.Status.in(ChatStatus.SEND_SUCC
							.value()), MessagePODao.Properties.Seq.le(maxSeq)));
			List<MessagePO> messageList = qb.list();
			for (MessagePO messagePO : messageList) {
				messagePO.setStatus(ChatStatus.RECV_UNREADED.value());
			}
			if (!CheckUtils.isCollectionEmpty(messageList))
				getMessagePODao().updateInTx(messageList);
		} catch (Exception e) {
			exceptionLog(e, "updateMessageToRecvUnreaded exception");
		}
	}

	/**
	 * 将发送的消息状态更新为已读
	 */
	public void updateSendMsgToSendReaded(long convId, int maxSeq) {
		if (maxSeq <= 0)
			return;
		try {
			QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
			// Both SEND_SUCC and RECV_UNREADED are accepted, so a sent message can move straight
			// to SEND_READED without first passing through updateSendMsgToRecvUnreaded.
			qb.where(qb.and(
					MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Direction.eq(ChatDirection.SEND
							.value()),
					MessagePODao.Properties.Status.in(ChatStatus.SEND_SUCC
							.value(), ChatStatus.RECV_UNREADED.value()),
					MessagePODao.Properties.Seq.le(maxSeq)));
			List<MessagePO> messageList = qb.list();
			for (MessagePO messagePO : messageList) {
				messagePO.setStatus(ChatStatus.SEND_READED.value());
			}
			if (!CheckUtils.isCollectionEmpty(messageList))
				getMessagePODao().updateInTx(messageList);
		} catch (Exception e) {
			exceptionLog(e, "updateMessageToSendReaded exception");
		}
	}

	/**
	 * A null or empty list posts nothing. Otherwise the whole list is inserted in one transaction
	 * on the store thread.
	 */
	public void insertChatMessagePO(final List<MessagePO> messagePOs) {
		if (messagePOs != null && !messagePOs.isEmpty()) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						getMessagePODao().insertInTx(messagePOs);
					} catch (Exception e) {
						exceptionLog(e, "insertChatMessagePOs exception");
					}
				}
			});
		}

	}
}
