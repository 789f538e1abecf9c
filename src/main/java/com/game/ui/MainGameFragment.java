/*
 * Container fragment for the game tab: it inflates its own layout, returns a new HomePageFragment
 * from createFragment under a fixed container tag, and loads no extra data.
 */
package com.game.ui;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ChildContainerFragment;

public class MainGameFragment extends ChildContainerFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.md_fragment_main_game;
    }

    @Override
    protected Fragment createFragment() {
        return new HomePageFragment();
    }

    @Override
    protected String getContainerTag() {
        return "MainGameFragment";
    }

    @Override
    protected void initData() {

    }
}
