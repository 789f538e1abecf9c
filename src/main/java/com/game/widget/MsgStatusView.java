/*
 * Shows a message's delivery state as a small indicator: a progress spinner while sending, or an
 * icon for failed or draft messages, and hides itself for other states. Both overloads follow the
 * same pattern. First the status picks a drawable or the spinner, then one shared block either
 * shows the icon and hides the spinner or hides the icon. Icons are reused from a SparseArray
 * after their first load.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvMsgStateType;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 消息状态:发送中-进度条/发送失败
 */
public class MsgStatusView extends FrameLayout {

    private ImageView gameStatusIv;
    private ProgressBar gameStatusLoadingPb;
    /**
     * Keyed by the status's value(), so an icon resource is not looked up again once a non-null
     * drawable is cached.
     */
    private SparseArray<Drawable> drawableCache = new SparseArray<Drawable>();

    public MsgStatusView(Context context) {
        super(context);
        initView(context);
    }

    public MsgStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MsgStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private Drawable getStatusDrawable(int key, int resId) {
        Drawable drawable = drawableCache.get(key);
        if (null == drawable) {
            drawable = ResourceUtils.getDrawable2(resId);
            drawableCache.put(key, drawable);
        }
        return drawable;
    }

    private void initView(Context context) {
        // Inflates with this view as the root, so the layout's children are attached directly to
        // this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.game_msg_status_layout, this);

        gameStatusIv = (ImageView) view.findViewById(R.id.id_msg_status_iv);
        gameStatusLoadingPb = (ProgressBar) view.findViewById(R.id.id_msg_status_loading_pb);

        // Both children start gone; onMsgStatus decides which one to show.
        ViewVisibleUtils.setVisibleGone(gameStatusIv, false);
        ViewVisibleUtils.setVisibleGone(gameStatusLoadingPb, false);
    }

    public void onMsgStatus(MDConvMsgStateType msgStateType) {
        if (null == msgStateType) {
            setVisibility(GONE);
            return;
        }

        Drawable statusDrawable = null;
        // Sending leaves statusDrawable null, so the shared block below hides the icon while the
        // spinner stays visible.
        if (msgStateType == MDConvMsgStateType.SENDING) {
            setVisibility(VISIBLE);
            ViewVisibleUtils.setVisibleGone(gameStatusLoadingPb, true);
        } else if (msgStateType == MDConvMsgStateType.SEND_FAIL) {
            statusDrawable = getStatusDrawable(msgStateType.value(), R.drawable.ic_chats_fail_18dp);
        } else if (msgStateType == MDConvMsgStateType.DRAFT) {
            statusDrawable = getStatusDrawable(msgStateType.value(), R.drawable.ic_edit_black_nor_14dp);
        } else {
            // Unhandled states hide the whole view; the icon is also hidden by the block below.
            setVisibility(GONE);
        }

        // When there is an icon the spinner is hidden, so a message going from SENDING to
        // SEND_FAIL swaps one indicator for the other.
        if (CheckUtils.isNotNull(statusDrawable)) {
            setVisibility(VISIBLE);
            gameStatusIv.setImageDrawable(statusDrawable);
            ViewVisibleUtils.setVisibleGone(gameStatusIv, true);
            ViewVisibleUtils.setVisibleGone(gameStatusLoadingPb, false);
        } else {
            ViewVisibleUtils.setVisibleGone(gameStatusIv, false);
        }
    }

    /**
     * Same flow as the overload above, but for ChatStatus and with no draft case: anything other
     * than sending or failed hides the view.
     */
    public void onMsgStatus(ChatStatus sendMsgStatus, ConvType convType) {
        if (null == sendMsgStatus) {
            setVisibility(GONE);
            return;
        }

        Drawable statusDrawable = null;
        if (sendMsgStatus == ChatStatus.SENDING) {
            setVisibility(VISIBLE);
            ViewVisibleUtils.setVisibleGone(gameStatusLoadingPb, true);
        } else if (sendMsgStatus == ChatStatus.SEND_FAIL) {
            // Goes through the same cache as the other overload, keyed by this status's value().
            statusDrawable = getStatusDrawable(sendMsgStatus.value(), R.drawable.ic_chats_fail_18dp);
        } else {
            setVisibility(GONE);
        }

        if (CheckUtils.isNotNull(statusDrawable)) {
            setVisibility(VISIBLE);
            gameStatusIv.setImageDrawable(statusDrawable);
            ViewVisibleUtils.setVisibleGone(gameStatusIv, true);
            ViewVisibleUtils.setVisibleGone(gameStatusLoadingPb, false);
        } else {
            ViewVisibleUtils.setVisibleGone(gameStatusIv, false);
        }
    }
}
