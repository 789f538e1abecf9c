/*
 * Carries app-wide session events to the UI through LocalBroadcastManager. The send methods
 * broadcast one of four actions with extras. Once register() has been called on an instance built
 * with a handler, onReceive repacks each intent into a Message for SinglePointHandler. The
 * single-point and force-update senders also post EVENT_SESSION_INVALID to SocketEventCenter
 * before they broadcast. After unregister() the handler field is null.
 */
package com.lanvalix.md.sso;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLogger;

import com.lanvalix.micosocket.SocketEventCenter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SinglePointReceiver extends BroadcastReceiver {
	private SinglePointHandler handler;
	/**
	 * Set to this only by the handler constructor. For an instance built with no arguments it
	 * stays null, and unregister returns early.
	 */
	private SinglePointReceiver self;

	/**
	 * Leaves handler and self null, so such an instance suits the send methods, not receiving.
	 */
	public SinglePointReceiver() {
	}

	public SinglePointReceiver(SinglePointHandler handler){
		this.handler = handler;
		this.self = this;
	}

	/**
	 * These action strings must match the ones set by the send methods and tested in onReceive.
	 */
	public void register(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction("SINGLE_POINT");
		filter.addAction("FORCE_UPDATE");
		filter.addAction("GAME_INVITE");
		filter.addAction("USER_FORBID");
		LocalBroadcastManager.getInstance(context).registerReceiver(self, filter);
	}

	public void unregister(Context context) {
		if (CheckUtils.isNull(self)) {
			return;
		}

		LocalBroadcastManager.getInstance(context).unregisterReceiver(self);
		// Any broadcast still delivered afterwards fails on the null handler inside onReceive, and
		// that failure is logged there.
		handler = null;
	}

	/**
	 * The socket event is posted before the broadcast is sent. The timestamp becomes the Message
	 * obj in onReceive.
	 */
	public void sendSinglePointBroadcast(Context context, long timestamp) {
		SocketEventCenter.getInstance().postEvent(SocketEventCenter.EVENT_SESSION_INVALID);
		Intent i = new Intent();
		i.setAction("SINGLE_POINT");
		i.putExtra("timestamp", timestamp);
		LocalBroadcastManager.getInstance(context).sendBroadcast(i);
	}


	public void sendForceUpdateBroadcast(Context context) {
		SocketEventCenter.getInstance().postEvent(SocketEventCenter.EVENT_SESSION_INVALID);
		Intent i = new Intent();
		i.setAction("FORCE_UPDATE");
		LocalBroadcastManager.getInstance(context).sendBroadcast(i);
	}

	/**
	 * Static, so it needs no registered instance. gameNotify travels as a Serializable extra under
	 * "data", so every GameNotify field must be serializable.
	 */
	public static void sendGameInviteBroadcast(Context context, GameNotify gameNotify) {
		Intent i = new Intent();
		i.setAction("GAME_INVITE");
		TopLogger.logDebug("AppLinkLog sendGameBroadcast:" + gameNotify);
		i.putExtra("data", gameNotify);
		LocalBroadcastManager.getInstance(context).sendBroadcast(i);
	}

	/**
	 * Uses the application context from AppInfoUtils, which is why no Context parameter is needed.
	 */
	public static void sendUserForbidBroadcast(int status, String forbidContent, String forbidTime,String forbidBtnStr, String forbidBtnClickUrl) {
		Intent i = new Intent();
		i.setAction("USER_FORBID");
		i.putExtra("content", forbidContent);
		i.putExtra("time", forbidTime);
		i.putExtra("clickStr", forbidBtnStr);
		i.putExtra("url", forbidBtnClickUrl);
		i.putExtra("status",status);
		TopLogger.logDebug("AppLinkLog sendGameBroadcast:USER_FORBID,status:" + status + ",forbidContent:" + forbidContent + ",forbidTime:" + forbidTime + ",forbidBtnStr:" + forbidBtnStr + ",forbidBtnClickUrl:" + forbidBtnClickUrl);
		LocalBroadcastManager.getInstance(AppInfoUtils.getAppContext()).sendBroadcast(i);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		// Any Throwable is logged and that broadcast is dropped, including the one thrown when
		// handler is null.
		try {
			String action = intent.getAction();
			Message message = null;
			if ("SINGLE_POINT".equals(action)) {
				message = handler.obtainMessage(0);
				// A missing timestamp extra becomes 0, autoboxed to the Long that
				// SinglePointHandler unboxes.
				message.obj = intent.getLongExtra("timestamp", 0);
			} else if ("GAME_INVITE".equals(action)) {
				if (CheckUtils.isNotNull(intent)) {
					message = handler.obtainMessage(1);
					Bundle bundle = new Bundle();
					// Re-wrapped in a fresh Bundle under the same key that SinglePointHandler
					// reads.
					bundle.putSerializable("data",intent.getSerializableExtra("data"));
					message.setData(bundle);
				}
			} else if ("USER_FORBID".equals(action)) { //用户封禁
				if (CheckUtils.isNotNull(intent)) {
					message = handler.obtainMessage(2);
					Bundle bundle = new Bundle();
					bundle.putString("content",intent.getStringExtra("content"));
					bundle.putString("time",intent.getStringExtra("time"));
					bundle.putString("clickStr",intent.getStringExtra("clickStr"));
					bundle.putString("url",intent.getStringExtra("url"));
					// An absent status becomes 0.
					bundle.putInt("status",intent.getIntExtra("status", 0));
					message.setData(bundle);
				}
			} else if ("FORCE_UPDATE".equals(action)) {
				message = handler.obtainMessage(3);
			}
			// Unknown actions leave message null, so nothing is sent.
			if (CheckUtils.isNotNull(message)) {
				handler.sendMessage(message);
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
	}
}
