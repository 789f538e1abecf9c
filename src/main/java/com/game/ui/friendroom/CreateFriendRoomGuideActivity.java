/*
 * Hosts the friend-room creation screens and the guide overlays drawn above them. onCreate sets
 * the layout, routes toolbar clicks here and adds SelectTypeFragment; showFragment later adds each
 * further fragment to the same container and hides that first one. Each overlay method inflates a
 * view stub, and when the user taps inside it, posts an Otto event (SelectRoomTypeGuideEvent,
 * GameInfoEvent or ChatTopicEvent) and hides itself, so the subscribed fragment makes the same
 * choice as a direct tap. Back presses are swallowed while either the three-step room-type stub or
 * the game-move stub reports itself visible.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.event.ChatTopicEvent;
import com.game.model.event.GameInfoEvent;
import com.game.model.event.SelectRoomTypeGuideEvent;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameInfo;
import com.game.ui.adapter.GameRoomTypeSelectAdapter;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.GuideType;
import com.game.ui.viewholder.GameRoomTypeSelectViewHolder;
import com.game.widget.GameViewStub;
import com.game.widget.TopTopLabelsView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import app.game.info.GameInfoCache;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class CreateFriendRoomGuideActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_frame_container)
    FrameLayout container;
    @BindView(R.id.id_select_room_type_vs)
    GameViewStub selectRoomTypeGuideVs;
    @BindView(R.id.id_select_room_type_three_vs)
    GameViewStub selectRoomTypeThreeVs;
    @BindView(R.id.id_select_game_vs)
    GameViewStub selectGameGuideVs;
    @BindView(R.id.id_select_game_move_vs)
    GameViewStub selectGameGuideMoveVs;
    @BindView(R.id.id_select_topic_vs)
    GameViewStub selectTopicGuideVs;

    /**
     * Set by showTypeFragment and hidden by showFragment when the next screen is added.
     */
    private SelectTypeFragment typeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_private_room_guide_2);
        commonToolbar.setToolbarClickListener(this);
        showTypeFragment();
    }


    @Override
    public void onToolbarLeftClick() {
        // Goes through onBackKey so the toolbar's back arrow is blocked in the same cases as the
        // device back key.
        onBackKey();
    }

    @Override
    public void onToolbarRightClick() {

    }

    @Override
    public void onBackKey() {
        // Both stubs are checked on every press; selectRoomTypeGuideVs, selectGameGuideVs and
        // selectTopicGuideVs do not block back.
        if (selectRoomTypeThreeVs.isVivibility() || selectGameGuideMoveVs.isVivibility()) {
            return;
        }
        super.onBackKey();
    }

    public void showTypeFragment() {
        // A new instance on every call, so isAdded() is false here and the add always runs; the
        // tag is the id_game_app_main_tab_game resource id turned into a string.
        typeFragment = new SelectTypeFragment();
        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
        if (!typeFragment.isAdded()) {
            ft2.add(R.id.id_frame_container, typeFragment, String.valueOf(R.id.id_game_app_main_tab_game));
        }
        ft2.show(typeFragment);
        ft2.commit();
    }

    /**
     * Shows the room-type overlay and keeps the three-step one hidden. Play posts SelectRoomTypeGuideEvent
     * false, chat posts true, and either tap hides the overlay.
     */
    public void showRoomTypeGuide() {
        View roomTypeGuideVs = GameViewUtils.inflateStub(selectRoomTypeGuideVs, true);
        View roomTypeThreeVs = GameViewUtils.inflateStub(selectRoomTypeThreeVs, false);
        ViewVisibleUtils.setVisibleGone(roomTypeGuideVs, true);
        ViewVisibleUtils.setVisibleGone(roomTypeThreeVs, false);
        // inflateStub's result is null-checked here, so the click handlers are only attached when
        // the overlay view exists.
        if (CheckUtils.isNotNull(roomTypeGuideVs)) {
            View playGame = roomTypeGuideVs.findViewById(R.id.id_play_game_text);
            View chat = roomTypeGuideVs.findViewById(R.id.id_chat_text);
            playGame.setOnClickListener(v -> {
                SelectRoomTypeGuideEvent.post(false);
                ViewVisibleUtils.setVisibleGone(roomTypeGuideVs, false);
            });
            chat.setOnClickListener(v -> {
                SelectRoomTypeGuideEvent.post(true);
                ViewVisibleUtils.setVisibleGone(roomTypeGuideVs, false);
            });
        }
    }


    /**
     * Shows the game-picking overlay and hides the move stub; the grid repeats
     * GameTypeListFragment's setup: four columns, 16 dp spacing and left spacing, refresh layout
     * disabled and loading off.
     */
    public void showGameGuide(GuideType guideType) {
        View gameGuideVs = GameViewUtils.inflateStub(selectGameGuideVs, true);
        ViewVisibleUtils.setVisibleGone(gameGuideVs, true);
        ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(selectGameGuideMoveVs, false), false);
        PullRefreshLayout refreshRecyclerView = gameGuideVs.findViewById(R.id.id_game_select_recycler_view);
        refreshRecyclerView.setEnabled(false);
        NiceRecyclerView recyclerView = refreshRecyclerView.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        NiceGridSpacingDecoration spacingDecoration = new NiceGridSpacingDecoration(this, 4, ResourceUtils.dpToPxRounded(16.0F));
        spacingDecoration.setLeftSpacing(ResourceUtils.dpToPxRounded(16.0F));
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(spacingDecoration);
        recyclerView.setGridLayoutManager(4);
        // A tap posts the tile's GameInfo, read from its info_tag, for
        // GameTypeListFragment.onSelectGameGuideEvent; the overlay hides even when the tag holds
        // no GameInfo.
        BaseRecyclerAdapter<GameRoomTypeSelectViewHolder, GameInfo> gameAdapter = new GameRoomTypeSelectAdapter(CreateFriendRoomGuideActivity.this, new RecyclerItemClickListener(this, false) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(gameInfo)) {
                    GameInfoEvent.post(gameInfo);
                }
                ViewVisibleUtils.setVisibleGone(gameGuideVs, false);

            }
        });

        // Games come from GameInfoCache, and isSelected is cleared on each so no tile starts
        // highlighted.
        List<GameInfo> gameInfoList = GameInfoCache.loadGameInfoList(false);
        for (int i = 0; i < gameInfoList.size(); i++) {
            gameInfoList.get(i).isSelected = false;
        }
        gameAdapter.updateDatas(gameInfoList);
        recyclerView.setAdapter(gameAdapter);
    }

    public void showTopicGuide() {
        View topicGuideVs = GameViewUtils.inflateStub(selectTopicGuideVs, true);
        TopTopLabelsView labelsView = topicGuideVs.findViewById(R.id.id_labels_view);
        labelsView.setSelectType(TopTopLabelsView.SelectType.SINGLE_IRREVOCABLY);
        // Same label setup as ChatTopicListFragment, so a position here names the same topic
        // there.
        labelsView.setLabels(ChatTopicType.allTopicType(), new TopTopLabelsView.LabelTextProvider<ChatTopicType>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ChatTopicType data) {
                return ResourceUtils.getString2(data.topic);
            }

            @Override
            public int getLabelDrawable(TextView label, int position, ChatTopicType data) {
                return data.drawableRes;
            }
        });
        // The tapped type and its position go out in a ChatTopicEvent for
        // ChatTopicListFragment.onSelectTopicGuideEvent, and then the overlay hides.
        labelsView.setOnLabelClickListener((label, data, position) -> {
            ChatTopicEvent.post((ChatTopicType) data, position);
            ViewVisibleUtils.setVisibleGone(topicGuideVs, false);
        });

    }

    public void showFragment(LazyFragment lazyFragment) {
        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
        if (CheckUtils.isNotNull(typeFragment)) {
            ft2.hide(typeFragment);
        }
        // setCustomAnimations only applies to operations added after it, so the hide above runs
        // without these animations and only the add uses them; the transaction adds no back stack
        // entry.
        ft2.setCustomAnimations(R.anim.fragment_enter_anim, R.anim.fragment_out_anim);
        ft2.add(R.id.id_frame_container, lazyFragment);
        ft2.commit();
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}
