/*
 * A full-size overlay that holds a white panel 200dp wide. The panel has a leave-seat row on top
 * and a RecyclerView of viewers below it. showViewers records an anchor and shows the overlay, and
 * onLayout then moves the panel under that anchor. Any touch that reaches the overlay itself hides
 * it. Viewer rows come from the adapter's cached list. Each update method finds a viewer by uid in
 * that list, changes fields on that same object and asks the adapter to rebind it. A uid that is
 * not listed is ignored.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.adapter.GameRoomViewerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.ResourceUtils;

import java.util.List;

/**
 * 游戏房间的观众列表: 观众一行一个; 已入座且游戏未开始时可点 "去观战" 离开座位.
 * It lies over the whole room as a popup does: the list hangs under its anchor, and a touch outside the list closes it.
 */
public class GameViewerLayout extends LinearLayout {

    private final GameRoomViewerAdapter adapter;
    private final TextView leaveSeatView;
    private final LinearLayout listView;
    /**
     * Null until showViewers is called; while null, the panel keeps the position the vertical
     * LinearLayout gives it.
     */
    private View anchor;

    public GameViewerLayout(Context context) {
        this(context, null);
    }

    public GameViewerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listView = new LinearLayout(context);
        listView.setOrientation(VERTICAL);
        listView.setBackgroundResource(R.color.white);
        // Being clickable, the panel consumes taps on its own empty areas, so they do not fall
        // through to this overlay's onTouchEvent and close it.
        listView.setClickable(true);
        addView(listView, new LayoutParams(ResourceUtils.dpToPxRounded(200), LayoutParams.WRAP_CONTENT));
        leaveSeatView = new TextView(context);
        leaveSeatView.setGravity(Gravity.CENTER);
        leaveSeatView.setText(R.string.string_viewer_leave_seat);
        leaveSeatView.setVisibility(GONE);
        leaveSeatView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only posts the leave-seat request; the row's visibility changes only
                // when buildUserStatus is called again.
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.leaveSeatRequest);
            }
        });
        listView.addView(leaveSeatView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GameRoomViewerAdapter(context);
        recyclerView.setAdapter(adapter);
        listView.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isHasClickListener() {
        return adapter.hasCallback();
    }

    public void setViewerListClickListener(RecyclerItemClickListener listener) {
        adapter.setCallback(listener);
    }

    /**
     * Opened from the toolbar's viewer button; the list fills in when the viewers answer arrives.
     */
    public void showViewers(View anchor) {
        this.anchor = anchor;
        setVisibility(VISIBLE);
    }

    /**
     * The list is laid under its anchor, centred on it within the room.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (anchor != null) {
            int[] at = new int[2];
            int[] own = new int[2];
            anchor.getLocationInWindow(at);
            getLocationInWindow(own);
            int width = listView.getMeasuredWidth();
            // Centres the panel on the anchor, then clamps it inside the overlay. Example: anchor
            // left 700, anchor width 100, panel width 200, overlay width 720 gives 700 + (100 -
            // 200) / 2 = 650. The min with 720 - 200 = 520 gives 520, and the max with 0 keeps
            // 520.
            int left = Math.max(0, Math.min(at[0] - own[0] + (anchor.getWidth() - width) / 2, getWidth() - width));
            // Top edge sits on the anchor's bottom edge, with both positions taken in window
            // coordinates and made relative to the overlay.
            int top = at[1] - own[1] + anchor.getHeight();
            // The bottom is cut at the overlay's height, so a long list cannot extend past the
            // overlay.
            listView.layout(left, top, left + width, Math.min(getHeight(), top + listView.getMeasuredHeight()));
        }
    }

    /**
     * A touch that no part of the list takes lies outside it: the list closes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch, so views under the overlay do not receive it.
        setVisibility(GONE);
        return true;
    }

    public void buildUserStatus(GameStatus gameStatus, boolean isMeSeated, int guideStep) {
        // The row is shown only when the current user is seated and the status is not Ongoing; any
        // other combination hides it.
        leaveSeatView.setVisibility(isMeSeated && GameStatus.Ongoing != gameStatus ? VISIBLE : GONE);
    }

    /**
     * The adapter's cache is what findViewer searches afterwards.
     */
    public void updateViewerData(List<GameUserInfo> viewers) {
        adapter.updateDatas(viewers);
    }

    /**
     * Linear scan of the adapter cache that returns the first viewer with a matching uid, or null.
     * Callers change the returned object in place, so the cached row data itself changes.
     */
    private GameUserInfo findViewer(long uid) {
        for (GameUserInfo userInfo : adapter.getCacheDatas()) {
            if (userInfo.uid == uid) {
                return userInfo;
            }
        }
        return null;
    }

    public boolean isContainViewr(long uid) {
        return findViewer(uid) != null;
    }

    public void updateVipLevel(long uid, int vipLevel) {
        GameUserInfo userInfo = findViewer(uid);
        if (userInfo != null) {
            userInfo.vipLevel = vipLevel;
            adapter.updateData(userInfo);
        }
    }

    /**
     * The row reads the shielded state when it binds, so a rebind shows the change.
     */
    public void updateShieldedStatus(long uid) {
        GameUserInfo userInfo = findViewer(uid);
        if (userInfo != null) {
            adapter.updateData(userInfo);
        }
    }

    /**
     * A police change of name or avatar; empty values keep what the row has.
     */
    public void updateUserNameOrAvatar(int optType, long uid, String name, String avatar) {
        GameUserInfo userInfo = findViewer(uid);
        if (userInfo != null) {
            // A null or empty name keeps the old one, and the avatar follows the same rule.
            if (name != null && !name.isEmpty()) {
                userInfo.userName = name;
            }
            if (avatar != null && !avatar.isEmpty()) {
                userInfo.userAvatar = avatar;
            }
            adapter.updateData(userInfo);
        }
    }

    public void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak) {
        GameUserInfo userInfo = findViewer(uid);
        if (userInfo != null) {
            userInfo.isForbiddenSpeak = isForbiddenSpeak;
            adapter.updateData(userInfo);
        }
    }

    /**
     * Taking a nameplate off clears its four images.
     */
    public void updateNameplate(NameplateChangeNty nty) {
        GameUserInfo userInfo = findViewer(nty.uid);
        if (userInfo != null) {
            // The notification's icon values are read only when isTakeOn is true.
            userInfo.newLeftNameplateIcon = nty.isTakeOn ? nty.newLeftNameplateIcon : null;
            userInfo.newRightNameplateIcon = nty.isTakeOn ? nty.newRightNameplateIcon : null;
            userInfo.newTopNameplateIcon = nty.isTakeOn ? nty.newTopNameplateIcon : null;
            userInfo.newBgNameplateIcon = nty.isTakeOn ? nty.newBgNameplateIcon : null;
            adapter.updateData(userInfo);
        }
    }

    public void updateNameStreamerColor(NameStreamerChangeNty nty) {
        GameUserInfo userInfo = findViewer(nty.uid);
        if (userInfo != null) {
            // When takeOn is false, both colours are cleared to null whatever the notification
            // holds.
            userInfo.nameColor = nty.takeOn ? nty.nameColor : null;
            userInfo.nameStreamerColor = nty.takeOn ? nty.nameStreamerColor : null;
            adapter.updateData(userInfo);
        }
    }

    public void updateHeadframe(long uid, String headframeFid) {
        GameUserInfo userInfo = findViewer(uid);
        if (userInfo != null) {
            // Stored as given, so a null id is stored as null.
            userInfo.headFrameFid = headframeFid;
            adapter.updateData(userInfo);
        }
    }
}
