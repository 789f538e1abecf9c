/*
 * Static helpers that attach listeners and store message, user and conversation data on a view as
 * tags under resource ids, for listeners such as AvatarClickListener to read back on click. Each
 * helper returns without touching the view when one of the arguments it checks is null.
 */
package com.lanvalix.listener;

import android.view.View;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class ViewBinder {
    public static void setClickListener(final View view, final String msgId, final View.OnClickListener onClickListener) {
        if (!CheckUtils.allNotNull(onClickListener, msgId, view)) {
            return;
        }
        view.setTag(R.id.id_tag_msgId, msgId);
        view.setLongClickable(true);
        view.setClickable(true);
        view.setOnClickListener(onClickListener);
    }

    /**
     * view receives the listener and tags, and v is stored under id_tag_view for the handler to
     * read. msgEntity is optional: its msgId is saved as a string under id_tag_after_msgId only
     * when it is present.
     */
    public static void setLongClickListener(final View view, final View v, final String msgId, MsgEntity msgEntity, final View.OnLongClickListener onLongClickListener) {
        if (!CheckUtils.allNotNull(onLongClickListener, msgId, view)) {
            return;
        }
        view.setTag(R.id.id_tag_msgId, msgId);
        view.setTag(R.id.id_tag_view, v);
        if (CheckUtils.isNotNull(msgEntity)) {
            view.setTag(R.id.id_tag_after_msgId, String.valueOf(msgEntity.msgId));
        }
        view.setLongClickable(true);
        view.setClickable(true);
        view.setOnLongClickListener(onLongClickListener);
    }

    public static void setUidClickListener(final View view, final String msgId, final long msgUid, final View.OnClickListener onClickListener) {
        if (!CheckUtils.allNotNull(view, msgId, onClickListener)) {
            return;
        }
        view.setTag(R.id.id_tag_msgId, msgId);
        // The uid is autoboxed to Long here, matching the (Long) cast AvatarClickListener applies
        // when reading id_tag_uid.
        view.setTag(R.id.id_tag_uid, msgUid);
        view.setOnClickListener(onClickListener);
    }

    public static void setMsgClickListener(final View view, final String msgId, final View.OnClickListener onClickListener) {
        if (!CheckUtils.allNotNull(onClickListener, msgId, view)) {
            return;
        }
        view.setTag(R.id.id_tag_msgId, msgId);
        view.setLongClickable(true);
        view.setClickable(true);
        view.setOnClickListener(onClickListener);
    }

    /**
     * Only marks the view clickable and tags the conversation; no listener is attached, so a
     * listener set elsewhere must read id_tag_convinfo.
     */
    public static void setConvInfoClickable(final View view, final MDConvInfo convInfo) {
        if (!CheckUtils.allNotNull(view, convInfo)) {
            return;
        }
        view.setClickable(true);
        view.setTag(R.id.id_tag_convinfo, convInfo);
    }

    public static void setConvInfoTag(final View view, final MDConvInfo convInfo) {
        if (!CheckUtils.allNotNull(view, convInfo)) {
            return;
        }
        view.setClickable(true);
        view.setTag(R.id.id_tag_convinfo, convInfo);
    }

    public static void setUidSourceClickListener(final View view, final long msgUid, final View.OnClickListener onClickListener, ProfileSourceType tagSource) {
        // msgUid is a primitive, so after autoboxing only view and onClickListener can fail this
        // check.
        if (!CheckUtils.allNotNull(view, msgUid, onClickListener)) {
            return;
        }
        view.setTag(R.id.id_tag_uid, msgUid);
        view.setTag(R.id.tag_source, tagSource.value());
        view.setOnClickListener(onClickListener);
    }
}
