/*
 * Displays GameUserInfo viewers in a RecyclerView, bound with an item listener set through
 * setItemListener. Helpers scan the base adapter's cached data by uid to prune entries that are
 * null or have uid 0, count valid users, and find or test a uid. updateUserInfo edits the matching
 * user's name and avatar in place and passes the entry to updateData.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.viewholder.PrivateChatRoomViewerViewHolder;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

import java.util.Iterator;

public class PrivateChatRoomViewerAdapter extends BaseRecyclerAdapter<PrivateChatRoomViewerViewHolder, GameUserInfo> {
    private RecyclerItemClickListener itemListener;
    public PrivateChatRoomViewerAdapter(Context context) {
        super(context);
    }

    // Removes null entries and users without uid, refreshing once count of them are gone
    public void removeInvalidUsers(int count) {
        // Removing at i moves the next entry down to i, so i-- makes the loop check that entry.
        // The limit is tested at the top of each pass. For example, with [A, null, B(uid 0), C]
        // and count 1, the null is removed and the loop then returns with B still present.
        int num_clear = 0;
        for (int i = 0; i < cacheDatas.size(); i++) {
            // With count 0 or less, a non-empty list returns on the first pass and refreshes
            // without removing anything.
            if (num_clear >= count) {
                notifyDataSetChanged();
                return;
            }
            if (CheckUtils.isNull(cacheDatas.get(i)) || cacheDatas.get(i).uid == 0) {
                cacheDatas.remove(i);
                i--;
                ++num_clear;
            }
        }
        // This refreshes when the loop ends with removals but without reaching the limit,
        // including when the last removal was the final entry.
        if (num_clear > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Only non-null entries with a uid other than 0 are counted, which is the same test the
     * removal loop uses in reverse.
     */
    public int countValidUsers() {
        int num = 0;
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (CheckUtils.isNotNull(cacheDatas.get(i)) && cacheDatas.get(i).uid != 0) {
                ++num;
            }
        }
        return num;
    }

    /**
     * Returns the first non-null entry with this uid, or null if there is none. Passing 0 can
     * match an entry that removeInvalidUsers would prune.
     */
    public GameUserInfo findUserByUid(long uid) {
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (CheckUtils.isNotNull(cacheDatas.get(i)) && cacheDatas.get(i).uid == uid) {
                return cacheDatas.get(i);
            }
        }
        return null;
    }

    /**
     * Uses the same match as findUserByUid but answers only whether a match exists.
     */
    public boolean containsUid(long uid) {
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (CheckUtils.isNotNull(cacheDatas.get(i)) && cacheDatas.get(i).uid == uid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(PrivateChatRoomViewerViewHolder holder, int position) {
        holder.bindViewer(getItem(position), itemListener);
    }

    @Override
    public PrivateChatRoomViewerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrivateChatRoomViewerViewHolder(inflateLayout(R.layout.item_private_chat_room_viewer_item, parent));
    }

    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void updateUserInfo(int musicType, long uid, String nickname, String iconUrl)
    {
        try
        {
            Iterator<GameUserInfo> iterator = getCacheDatas().iterator();
            while (iterator.hasNext()) {
                GameUserInfo userInfo = iterator.next();
                // Only the first entry with this uid is updated, because the loop breaks after it.
                if(userInfo.uid == uid)
                {
                    // A nickname or icon URL that fails isValidString leaves that field unchanged.
                    // updateData is still called with the entry.
                    if (CheckUtils.isValidString(iconUrl)){
                        userInfo.userAvatar = iconUrl;
                    }
                    if (CheckUtils.isValidString(nickname)){
                        userInfo.userName = nickname;
                    }
                    updateData(userInfo);
                    break;
                }
            }
        }catch (Throwable throwable){
            GameLog.logThrowable(throwable);
        }
    }
}
