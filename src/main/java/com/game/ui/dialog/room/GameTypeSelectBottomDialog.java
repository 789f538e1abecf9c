/*
 * Bottom dialog for choosing a game type, built on ConfigurableDialogFragment. Its fields are
 * Butter Knife bindings to a game list layout, several guide tip views and texts, a shadow view, a
 * close view and a confirm view for creating a friend room. Only these bindings and one click
 * handler are declared here, with no lifecycle or view setup of its own. The guide views come in
 * big and small, single and all variants, each with its own view or text field to bind.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameTypeSelectBottomDialog extends ConfigurableDialogFragment {

    @BindView(R.id.id_game_select_recycler_view)
    PullRefreshLayout gameSelectRecyclerView;
    @BindView(R.id.id_game_guide_tip_big_view)
    View gameGuideBigView;
    @BindView(R.id.id_game_guide_tip_close_view)
    View gameGuideTipCloseView;
    @BindView(R.id.id_black_bottom_view)
    View blackBottomView;
    @BindView(R.id.id_guide_select_game_left_view)
    View guideGameLeftView;
    @BindView(R.id.id_guide_select_game_single_view)
    View guideGameSelectSingleView;
    @BindView(R.id.id_guide_select_game_all_view)
    View guideGameSelectAllView;
    @BindView(R.id.id_guide_select_game_right_view)
    View guideGameRightView;
    @BindView(R.id.id_guide_select_game_center_view)
    View guideGameCenterView;
    @BindView(R.id.id_game_guide_tip_single_big_view)
    View guideGameSelectGuideBigView;
    @BindView(R.id.id_select_guide_click_view)
    View getGuideTipClickView;
    @BindView(R.id.id_shadow_view)
    View shadowView;
    /**
     * 创建好友房的按钮
     */
    @BindView(R.id.id_confirm_view)
    View createFriendRoomView;
    /**
     * The root layout is also listed in the onSelectGame click binding, so a tap on it goes to
     * that handler.
     */
    @BindView(R.id.id_root_layout)
    View rootView;
    @BindView(R.id.id_game_select_close_view)
    View dialogCloseView;
    /**
     * 引导tip
     */
    @BindView(R.id.id_game_guide_tip_single_big_tv)
    TextView guideTipSingleBigTv;
    /**
     * 引导tip 的箭头
     */
    @BindView(R.id.id_game_guide_tip_single_big_arrow_view)
    View guideTipSingleBigArrowView;
    @BindView(R.id.id_guide_select_game_type_tv)
    TextView guideSelectGameTypeTv;
    @BindView(R.id.id_guide_small_iv)
    View guideSmallIv;
    @BindView(R.id.id_guide_small_tv)
    TextView guideSmallTv;
    @BindView(R.id.id_guide_single_small_iv)
    View guideSingleSmallIv;
    @BindView(R.id.id_guide_single_small_tv)
    TextView guideSingleSmallTv;

    /**
     * Several views share this handler, and each click passes in the view that was tapped.
     */
    @OnClick({2131297304, R.id.id_root_layout, 2131298235, 2131297202, 2131296937})
    public void onSelectGame(View v) {

    }
}
