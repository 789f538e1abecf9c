/*
 * Builds a two-page drawer panel: a tab layout tied to a ViewPager whose page 0 is conversations
 * and page 1 is friends. initMessageLayout must run once before use; it creates the pages,
 * registers this class as the pager's page listener and as the tab listener. A tab tap goes
 * through setSelectTab, which moves the pager and posts a game event. Page changes, from a swipe
 * or from setSelectTab, reach the optional OnDrawerPageChangeListener as a first-page flag.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.ui.chat.GameConvFragment;
import com.game.ui.chat.GameFriendsFragment;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.MicoTabLayout;

public class GameSlideMessageLayout extends LinearLayout implements MicoTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
   /**
    * Kept so isEmptyData can ask the conversations page for its state; null until
    * initMessageLayout runs.
    */
   private GameConvFragment gameConvFragment;
   private MicoTabLayout micoTabLayout;
   /**
    * Optional; every callback that uses it checks for null first, so nothing is reported until it
    * is set.
    */
   private OnDrawerPageChangeListener onDrawerPageChangeListener;
   private ViewPager viewPager;

   public GameSlideMessageLayout(Context context) {
      super(context);
      this.initView(context);
   }

   public GameSlideMessageLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public GameSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   public GameSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.initView(context);
   }

   private void initView(Context context) {
      View view = LayoutInflater.from(context).inflate(R.layout.include_layout_game_message_layout, this);
      this.micoTabLayout = (MicoTabLayout)view.findViewById(R.id.id_tab_layout);
      this.viewPager = (ViewPager)view.findViewById(R.id.id_game_message_view_pager);
   }

   /**
    * Does nothing without a drawer listener. Otherwise it posts the conversations-show event
    * whatever page is current, then reports whether the pager is on page 0.
    */
   public void checkPosition() {
      if (CheckUtils.isNotNull(this.onDrawerPageChangeListener)) {
         GameEvent.postGameEvent(GameEventType.GAME_CONV_FRAGMENT_SHOW);
         OnDrawerPageChangeListener listener = this.onDrawerPageChangeListener;
         boolean isFirstPage;
         if (this.viewPager.getCurrentItem() == 0) {
            isFirstPage = true;
         } else {
            isFirstPage = false;
         }

         listener.onPageSelected(isFirstPage);
      }
   }

   public void initMessageLayout(FragmentManager fragmentManager) {
      // Titles and fragments share indexes: chats with the conversations fragment at 0 and friends
      // with the friends fragment at 1; getPageTitle relies on this.
      String[] titles = new String[]{ResourceUtils.getString2(R.string.string_game_chats), ResourceUtils.getString2(R.string.string_game_friends)};
      ArrayList fragments = new ArrayList();
      GameConvFragment convFragment = new GameConvFragment();
      this.gameConvFragment = convFragment;
      fragments.add(convFragment);
      fragments.add(new GameFriendsFragment());
      GameSlideMessageLayout.GameMessagePagerAdapter adapter = new GameSlideMessageLayout.GameMessagePagerAdapter(fragmentManager, titles, fragments);
      ViewPager pager = this.viewPager;
      pager.setAdapter(adapter);
      // Registers this class so swipes and setCurrentItem calls both end up in onPageSelected
      // below.
      this.viewPager.addOnPageChangeListener(this);
      this.micoTabLayout.setupWithViewPager(this.viewPager, true);
      this.micoTabLayout.setOnTabSelectedListener(this);
   }

   /**
    * Returns false before initMessageLayout, since the fragment is still null; after that it
    * follows the fragment's empty-view check.
    */
   public boolean isEmptyData() {
      boolean isEmpty;
      if (CheckUtils.isNotNull(this.gameConvFragment) && this.gameConvFragment.shouldShowEmptyView()) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      return isEmpty;
   }

   public void onPageScrollStateChanged(int state) {
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   /**
    * Forwards only whether position 0 is selected; any other index counts as not first.
    */
   public void onPageSelected(int position) {
      if (CheckUtils.isNotNull(this.onDrawerPageChangeListener)) {
         OnDrawerPageChangeListener listener = this.onDrawerPageChangeListener;
         boolean isFirstPage;
         if (position == 0) {
            isFirstPage = true;
         } else {
            isFirstPage = false;
         }

         listener.onPageSelected(isFirstPage);
      }

   }

   public void onTabReselected(MicoTabLayout.Tab tab) {
   }

   /**
    * Routes a tab tap through setSelectTab so the matching game event is posted along with the
    * page change.
    */
   public void onTabSelected(MicoTabLayout.Tab tab) {
      this.setSelectTab(tab.getPosition());
   }

   public void onTabUnselected(MicoTabLayout.Tab tab) {
   }

   public void setOnDrawerPageChangeListener(OnDrawerPageChangeListener onDrawerPageChangeListener) {
      this.onDrawerPageChangeListener = onDrawerPageChangeListener;
   }

   /**
    * Any position other than 0 selects page 1. For page 0 the show event is posted before the
    * switch; for page 1 the friends refresh event is posted after it.
    */
   public void setSelectTab(int position) {
      if (position == 0) {
         GameEvent.postGameEvent(GameEventType.GAME_CONV_FRAGMENT_SHOW);
         this.viewPager.setCurrentItem(0);
      } else {
         this.viewPager.setCurrentItem(1);
         GameEvent.postGameEvent(GameEventType.GAME_FRIENDS_LIST_REFRESH);
      }

   }

   /**
    * Serves fragments and titles by position; titles must have at least as many entries as
    * fragments or getPageTitle indexes past its end.
    */
   private class GameMessagePagerAdapter extends FragmentPagerAdapter {
      private String[] titles;
      private List<Fragment> fragments;

      public GameMessagePagerAdapter(FragmentManager fragmentManager, String[] titles, List<Fragment> fragments) {
         super(fragmentManager);
         this.titles = titles;
         this.fragments = fragments;
      }

      public int getCount() {
         return this.fragments.size();
      }

      public Fragment getItem(int position) {
         return this.fragments.get(position);
      }

      public CharSequence getPageTitle(int position) {
         return this.titles[position];
      }
   }

   /**
    * Receives true when page 0, conversations, is selected and false for any other page.
    */
   public interface OnDrawerPageChangeListener {
      void onPageSelected(boolean isFirstPage);
   }
}
