/*
 * Base RecyclerView adapter for conversation rows. Subclasses build the holders; this class
 * attaches click listeners to each new row, tags and binds it, and keeps the inherited item cache
 * and user-id list in step through updateDatas. onCreateViewHolder and onBindViewHolder are final,
 * so subclasses customize only through buildViewHolder and bindItem.
 */
package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lanvalix.listener.ViewBinder;
import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.base.ui.BaseUserRecyclerAdapter;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.util.List;

import widget.ui.view.utils.ViewUtil;

public abstract class BaseConvAdapter<T extends BaseConvViewHolder> extends BaseUserRecyclerAdapter<T, MDConvInfo> {

    /**
     * Read by subclasses when building holders; the choice of listeners follows
     * listeners.gameRoom, not this flag.
     */
    protected boolean gameRoomMode = false;

    protected ConvListenerHolder listeners;

    public BaseConvAdapter(Context context, ConvListenerHolder listeners) {
        super(context);
        this.listeners = listeners;
    }

    abstract protected T buildViewHolder(ViewGroup group, int viewType);


    @Override
    public final T onCreateViewHolder(ViewGroup group, int viewType) {
        T holder = buildViewHolder(group, viewType);
        // With a null holder the row gets no listeners; in game-room mode only a click listener is
        // set, otherwise both click and long-click.
        if (CheckUtils.isNotNull(listeners)) {
            if (listeners.gameRoom) {
                ViewUtil.setOnClickListener(listeners.roomListener, holder.itemView);
            } else {
                ViewUtil.setOnClickListener(listeners.clickListener, holder.itemView);
                ViewUtil.setOnLongClickListener(listeners.longClickListener, holder.itemView);
            }
        }
        return holder;
    }

    public void setGameRoomMode(boolean gameRoomMode) {
        this.gameRoomMode = gameRoomMode;
    }

    protected void bindItem(T holder, MDConvInfo convInfo) {
        holder.bindInfo(convInfo);
    }

    @Override
    public final void onBindViewHolder(T holder, int position) {
        MDConvInfo item = getItem(position);

        ViewBinder.setConvInfoClickable(holder.itemView, item);
        ViewBinder.setConvInfoTag(holder.itemView, item);
        bindItem(holder, item);
    }

    @Override
    public void updateDatas(List<MDConvInfo> convInfos, boolean isNew) {
        // With isNew false the list is replaced: ids and cache are cleared and refilled. With
        // isNew true items are appended. convInfos must not be null, because it is iterated before
        // any emptiness check.
        if (!isNew) {
            userIds.clear();
        }

        for (MDBaseUser baseUser : convInfos) {
            UserProfileVO profile = baseUser.getUserInfoBasic();
            if (!CheckUtils.isNull(profile)) {
                userIds.add(profile.getUid());
            }
        }

        if (!isNew) {
            cacheDatas.clear();
            notifyDataSetChanged();

            if (!CheckUtils.isCollectionEmpty(convInfos)) {
                cacheDatas.addAll(convInfos);
            }

            TopLogger.logDebug("cacheDatas:" + cacheDatas.size());
            notifyDataSetChanged();
        } else if (!CheckUtils.isCollectionEmpty(convInfos)) {
            // Example: if getItemCount() returns 5 and headerCount is 1, the appended items are
            // announced from position 6.
            int startLoc = getItemCount() + headerCount;
            if (unique) {
                // Removes entries equal to cached ones from the caller's own list, so the inserted
                // range counts only new items; their ids were already added above.
                convInfos.removeAll(cacheDatas);
            }
            cacheDatas.addAll(convInfos);
            notifyItemRangeInserted(startLoc, convInfos.size());
        }
    }
}
