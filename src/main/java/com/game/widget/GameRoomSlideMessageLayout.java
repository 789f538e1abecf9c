/*
 * Hosts a one-page ViewPager that holds the game room conversation list, and forwards conversation
 * results and chat events to that page's fragment. initMessageLayout builds the adapter. The
 * adapter's instantiateItem keeps gameRoomConvFragment pointing at whichever fragment instance the
 * FragmentManager actually shows.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.ui.chat.room.GameRoomConvFragment;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.md.chat.event.ChattingEvent;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class GameRoomSlideMessageLayout extends LinearLayout {


    private ViewPager viewPager;
    private GameRoomConvFragment gameRoomConvFragment;

    public GameRoomSlideMessageLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflated with this view as root, so the pager is looked up among this view's own new
        // children.
        ViewGroup layout = (ViewGroup) inflate.inflate(R.layout.include_layout_game_room_message_layout, this);
        viewPager = layout.findViewById(R.id.id_game_message_view_pager);


    }
    /**
     * Until this runs, gameRoomConvFragment is null and loadConvListResult and onChattingEvent are
     * ignored. Each call creates a new fragment, and the field keeps the one the pager attaches.
     */
    public void initMessageLayout(FragmentManager fragmentManager) {
        // The single title and the single fragment share index 0; getPageTitle reads titles by
        // position, so both must stay the same length.
        String[] titles = new String[]{ResourceUtils.getString2(R.string.string_game_chats)};
        List<Fragment> fragmentList = new ArrayList<>();
        gameRoomConvFragment = new GameRoomConvFragment();
        fragmentList.add(gameRoomConvFragment);


        GameMessagePagerAdapter pagerAdapter = new GameMessagePagerAdapter(fragmentManager, titles, fragmentList);

        viewPager.setAdapter(pagerAdapter);

    }

    public void loadConvListResult(GameRoomConvInfo gameRoomConvInfo) {
        if(CheckUtils.isNotNull(gameRoomConvFragment)){
            // gameRoomConvInfo itself must be non-null; only the fragment is checked.
            gameRoomConvFragment.showConversations(gameRoomConvInfo.mdConvInfos);
        }

    }

    public void onChattingEvent(ChattingEvent event) {
        // Events go to the fragment only; any that arrive before a fragment exists are lost, not
        // queued.
        if(CheckUtils.isNotNull(gameRoomConvFragment)){
            gameRoomConvFragment.onChattingEvent(event);
        }
    }




    private class GameMessagePagerAdapter extends FragmentPagerAdapter {

        private String[] titles;
        private List<Fragment> fragments;

        public GameMessagePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the FragmentManager already holds a fragment for this page, for example after
            // its state was restored, the base adapter returns that one instead of calling
            // getItem. The field is updated here so calls are forwarded to the instance that is on
            // screen.
            Object item = super.instantiateItem(container, position);
            if (item instanceof GameRoomConvFragment) {
                gameRoomConvFragment = (GameRoomConvFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
