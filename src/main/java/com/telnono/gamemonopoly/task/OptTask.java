/*
 * Holds one message id, its payload and the startTime it was created with, so it can be handed to
 * a MessageDispatcher later. dispatch logs how long the task waited, then passes id, payload and
 * that delay on. A protobuf parse failure is logged and not rethrown. state and msgId are read and
 * written through synchronized accessors, so threads that track the task's progress see a
 * consistent value.
 */
package com.telnono.gamemonopoly.task;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamemonopoly.dispatch.MessageDispatcher;
import com.telnono.gamemonopoly.task2.GameLogger;
import com.telnono.gamemonopoly.task2.MessageNames;

public class OptTask{

	protected long startTime;
	protected int msgId;
	protected byte[] payload;
	protected int state;
	public static int defaultState;
	public static int STATE_READY = 1;
	public static int STATE_SENT = 2;
	
	
	public OptTask(int msgId, byte[] payload, long startTime)
	{
		this.msgId = msgId;
		this.payload = payload;
		this.startTime = startTime;
		// New tasks take the shared defaultState, which is 0 unless some code assigns it, not
		// STATE_READY.
		this.state = defaultState;
	}
	public void dispatch(MessageDispatcher messageDispatcher)
	{
		try {
			long pending = (System.currentTimeMillis() - startTime);
			GameLogger.logDebug("OptTask: msgId : " + MessageNames.getMessageName(msgId)  + " task state : " + state + " pending :" + pending);
			// The delay is computed again here rather than reusing pending, so it can be slightly
			// larger than the logged value.
			messageDispatcher.dispatchMessage(msgId, payload, (System.currentTimeMillis() - startTime ));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			GameLogger.logDebug("MoERROR :" + e.toString());
		}
	}
	
	public synchronized int getState() {
		return state;
	}
	public synchronized int getMsgId() {
		return msgId;
	}
	public synchronized void setState(int state) {
		this.state = state;
	}

}
