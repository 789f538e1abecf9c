/*
 * Hosts a ViewPager inflated from a layout and, after initMessageLayout receives a
 * FragmentManager, fills it with a single profile fragment. The pager is looked up in every
 * constructor, so initMessageLayout can be called any time after construction. The private adapter
 * serves fragments straight from the list it is given.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.ui.GameMeProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class GameSlideMeLayout extends LinearLayout {
   private ViewPager viewPager;

   public GameSlideMeLayout(Context context) {
      super(context);
      this.initView(context);
   }

   public GameSlideMeLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public GameSlideMeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   public GameSlideMeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.initView(context);
   }

   private void initView(Context context) {
      // Passing this as parent attaches the inflated views to this LinearLayout and returns it, so
      // findViewById searches this view's own children.
      this.viewPager = (ViewPager)LayoutInflater.from(context).inflate(R.layout.include_layout_game_me_layout, this).findViewById(R.id.id_game_me_view_pager);
   }

   public void initMessageLayout(FragmentManager fragmentManager) {
      // Each call creates a new fragment, list and adapter and replaces the pager's current
      // adapter.
      ArrayList fragments = new ArrayList();
      fragments.add(new GameMeProfileFragment());
      GameSlideMeLayout.GameMessagePagerAdapter adapter = new GameSlideMeLayout.GameMessagePagerAdapter(fragmentManager, fragments);
      ViewPager pager = this.viewPager;
      pager.setAdapter(adapter);
   }

   /**
    * Holds fragments built up front; getCount and getItem read the list directly, so positions
    * must lie in 0 to size − 1.
    */
   private class GameMessagePagerAdapter extends FragmentPagerAdapter {
      private List<Fragment> fragments;

      public GameMessagePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
         super(fragmentManager);
         this.fragments = fragments;
      }

      public int getCount() {
         return this.fragments.size();
      }

      public Fragment getItem(int position) {
         return this.fragments.get(position);
      }
   }
}
