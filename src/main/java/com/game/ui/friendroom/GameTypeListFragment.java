/*
 * Lets the user pick one game from a four-column grid and confirm to load a private game room for
 * it. onCreateContentView builds the adapter and fills the grid with the activity game list, all
 * unselected. For a NEW_USER guide inside CreateFriendRoomGuideActivity, it also asks that
 * activity to show its game overlay. Taps on grid items and GameInfoEvent posts from that overlay
 * both go through selectGame, which marks the game in the adapter, stores its id and enables the
 * confirm button. onclick reports the choice, finishes the activity and navigates with the stored
 * id and the invite right.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.GameInfoEvent;
import com.game.model.room.GameInfo;
import com.game.ui.adapter.GameRoomTypeSelectAdapter;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GuideType;
import com.game.util.ActivityGameListUtils;
import com.game.util.GameRoomSource;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameRoomMgr;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;

public class GameTypeListFragment extends LazyFragment {

    @BindView(R.id.id_game_select_recycler_view)
    PullRefreshLayout gameSelectRecyclerView;
    private GameRoomTypeSelectAdapter gameAdapter;
    @BindView(R.id.id_confirm_view)
    TextView confirmBtn;

    private PbGameRoomMgr.GamePrivateRoomRightType roomRightType;
    /**
     * Stays 0 until selectGame runs with a non-null game.
     */
    private int selectedGameId;
    private GuideType guideType;

    public GameTypeListFragment() {
    }

    public GameTypeListFragment(GuideType guideType) {
        this.guideType = guideType;
    }

    /**
     * A null game, such as an item with no info_tag, is ignored, leaving the previous selection
     * and button state.
     */
    private void selectGame(GameInfo gameInfo) {
        if (CheckUtils.isNotNull(gameInfo)) {
            gameAdapter.selectGame(gameInfo);
            selectedGameId = gameInfo.getId();
            confirmBtn.setEnabled(true);
        }
    }

    @Override
    protected void onCreateContentView(View contentView, LayoutInflater inflater, Bundle savedInstanceState) {
        roomRightType = PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightInvite;
        // The host activity must be a BaseActivity, or this cast throws.
        gameAdapter = new GameRoomTypeSelectAdapter(getActivity(), new RecyclerItemClickListener((BaseActivity) getActivity(), false) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                selectGame(gameInfo);
            }
        });
        // The grid setup matches CreateFriendRoomGuideActivity.showGameGuide: four columns, 16 dp
        // spacing and left spacing, refresh layout disabled and loading off.
        gameSelectRecyclerView.setEnabled(false);
        NiceRecyclerView recyclerView = gameSelectRecyclerView.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        NiceGridSpacingDecoration spacingDecoration = new NiceGridSpacingDecoration(getContext(), 4, ResourceUtils.dpToPxRounded(16.0F));
        spacingDecoration.setLeftSpacing(ResourceUtils.dpToPxRounded(16.0F));
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(spacingDecoration);
        recyclerView.setGridLayoutManager(4);
        // Each game's isSelected is cleared so no tile starts highlighted; the overlay reads
        // GameInfoCache instead of this list.
        List<GameInfo> gameInfoList = ActivityGameListUtils.getActivityGameList();
        for (int i = 0; i < gameInfoList.size(); i++) {
            gameInfoList.get(i).isSelected = false;
        }
        gameAdapter.updateDatas(gameInfoList);
        recyclerView.setAdapter(gameAdapter);
        if (getActivity() instanceof CreateFriendRoomGuideActivity) {
            if (GuideType.NEW_USER == guideType) {
                CreateFriendRoomGuideActivity createFriendRoomGuideActivity = (CreateFriendRoomGuideActivity) getActivity();
                createFriendRoomGuideActivity.showGameGuide(guideType);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Otto subscriber for the game overlay's tap, applied the same way as a direct tap.
     */
    @Subscribe
    public void onSelectGameGuideEvent(GameInfoEvent gameInfoEvent) {
        selectGame(gameInfoEvent.gameInfo);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_type_list;
    }

    @OnClick(R.id.id_confirm_view)
    public void onclick(View view) {

        if (view.getId() == R.id.id_confirm_view) {
            // Reports and navigates with selectedGameId as it stands; the activity is finished
            // before it is passed as the navigation context.
            StatisticsReporter.reportEvent(StatisticsReporter.firstSelectGameTypePrivateBundle(selectedGameId));
            getActivity().finish();
            GameNavigator.toLoadGame(getActivity(), selectedGameId, roomRightType.getNumber(), GameRoomSource.PRIVATE_GAME, false, false, 0L);


        }
    }

}
