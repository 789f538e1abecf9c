/*
 * Shows the current user's own profile inside a room as a dialog. It picks the standard or Ludo
 * bottom layout and manages two horizontal head-frame lists and a nameplate list, each built from
 * the latest room info. It also manages a leave-seat button. Room info and head-frame results
 * arrive by two routes, both ending in onUserInfoResult or onSetHeadframeResult: SocketEventCenter
 * broadcasts, registered in onAttach and removed in onDetach, and Otto events filtered by sender
 * tag. Equipping a frame goes out as a socket event when fromGameRoom is true and as a tagged
 * network request otherwise. Each result fires HEADFRAME_UPDATED, which re-requests room info in a
 * game room and rebuilds the main list if it is showing. The adapters, audioCloseEnabled and the
 * base dialog's userInfoInRoom and gameUserInfo are shared by these paths.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.app.AppInfoUtils;
import base.sys.web.WebNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.HeadFrameSelection;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.ui.adapter.HeadframeAdapter;
import com.game.ui.gameroom.util.GameRoomViewUtils;
import com.game.ui.util.GameViewUtils;
import com.game.widget.GameViewStub;
import com.game.widget.MyUserInfoBottomLayout;
import com.game.widget.MyUserInfoLudoGameBottomLayout;
import com.game.widget.NameplateListLayout;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Listens to SocketEventCenter itself, so every code it observes must be added in onAttach,
 * removed in onDetach and handled in onReceiveMsgBroadcast.
 */
public class MyUserInfoInRoomDialog extends UserInfoInRoomBaseDialog implements SocketEventCenter.SocketEventListener{

    /**
     * The three stubs are inflated lazily by the GameRoomViewUtils and GameViewUtils helpers, so
     * the seat-exit button and both head-frame lists may not exist until first needed.
     */
    @BindView(R.id.id_game_user_info_seat_exit_layout_vs) GameViewStub gameUserInfoSeatExitLayoutVs;
    @BindView(R.id.id_game_user_info_headframe_list_layout_vs) GameViewStub gameUserInfoHeadframeListLayoutVs;
    @BindView(R.id.id_game_user_info_headframe_right_list_layout_vs) GameViewStub gameUserInfoHeadframeRightListLayoutVs;

    /**
     * initViews shows exactly one of these two bottom layouts, chosen by isLudoMode().
     */
    @BindView(R.id.id_my_user_info_bottom_container_layout)
    MyUserInfoBottomLayout myUserInfoBottomLayout;

    @BindView(R.id.id_my_ludo_user_info_bottom_layout)
    MyUserInfoLudoGameBottomLayout ludoMyUserInfoBottomLayout;

    /**
     * Starts false, so the leave-seat button stays hidden until a SEAT_AUDIO_STATUS broadcast or
     * setAudioCloseEnabled turns it on.
     */
    protected boolean audioCloseEnabled;
    /**
     * Replaced with a new instance on every initHeadframeList call and null before the first one,
     * which is why onSetHeadframeResult checks it for null.
     */
    private HeadframeAdapter headframeAdapter;
    /**
     * Same lifecycle as headframeAdapter, but owned by initRightHeadframeList and used for results
     * whose type is 1.
     */
    private HeadframeAdapter rightHeadframeAdapter;

    @OnClick({R.id.id_game_result_dialog_close,
               R.id.id_ludo_close_img,
               R.id.id_root_layout,
            R.id.id_toptop_show,
            R.id.id_nameplate_arrow_iv,
            R.id.id_nameplate_arrow_iv_jp
    })
    public void onAddViewClick(View view){
        // The three close targets dismiss, the two arrows toggle the nameplate list and the
        // top-show target may ask to open top show.
        switch (view.getId()){
            case R.id.id_game_result_dialog_close:
                dismiss();
                break;
            case R.id.id_ludo_close_img:
                dismiss();
                break;
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_nameplate_arrow_iv:
                toggleNameplateList(false);
                break;
            case R.id.id_nameplate_arrow_iv_jp:
                toggleNameplateList(true);
                break;
            case R.id.id_toptop_show:
                // OPEN_TOP_SHOW is sent only when gameUserInfo has no top-show fid, and then
                // either when room info is not loaded yet or when its topshow is not a valid
                // string; a fid stored by TOP_SHOW_CHANGED blocks it.
                if (CheckUtils.isNull(gameUserInfo.topShowFid)) {
                    if (CheckUtils.isNotNull(userInfoInRoom)) {
                        if (!CheckUtils.isValidString(userInfoInRoom.getTopshow())) {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.OPEN_TOP_SHOW);
                        }
                    } else {
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.OPEN_TOP_SHOW);
                    }
                }
                break;
        }
    }

    @Override
    public void initViews(View rootView) {
        // The base views are set up first; the room info request goes out before the answer can
        // arrive through USER_INFO_IN_ROOM_RESULT or Otto.
        super.initViews(rootView);
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_USER_INFO_IN_ROOM);
        // Built here with whatever audioCloseEnabled holds now; a later SEAT_AUDIO_STATUS rebuilds
        // it.
        updateSeatExitView();
        //LUDO显示的信息
        ViewVisibleUtils.setVisibleGone(myUserInfoBottomLayout, !isLudoMode());
        ViewVisibleUtils.setVisibleGone(ludoMyUserInfoBottomLayout, isLudoMode());
    }

    /**
     * type and position are the values sent with SET_HEADFRAME or setHeadframe: type 1 comes from
     * the right list and 0 from the main list. For example, tapping the third right item sends
     * position 2 with type 1, and success selects rightHeadframeAdapter.getItem(2).
     */
    protected void onSetHeadframeResult(SetHeadframeHandler.Result result){
        // Sent before the flag check, so listeners refresh after a failure as well as after a
        // success.
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.HEADFRAME_UPDATED, Boolean.TRUE);
        if(result.flag){
            if (result.type == 1) {
                if (CheckUtils.isNotNull(rightHeadframeAdapter)) {
                    rightHeadframeAdapter.selectFrame(rightHeadframeAdapter.getItem(result.position));
                }
            } else {
                if (CheckUtils.isNotNull(headframeAdapter)) {
                    headframeAdapter.selectFrame(headframeAdapter.getItem(result.position));
                }
            }
        }else{
            // A failed result only shows the error; neither list's selection changes.
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Override
    public void onUserInfoResult(UserInfoInRoomHandler.Result result) {
        // The base handler runs before gameUserInfo and userInfoInRoom are handed to the bottom
        // layout below.
        super.onUserInfoResult(result);
        if (result.flag){
            if (!isLudoMode()) {
                myUserInfoBottomLayout.initInfo(getActivity(), gameUserInfo, userInfoInRoom, fromGameRoom);
                myUserInfoBottomLayout.showHeadframeAndShieldAndGuard();
                // The main head-frame list is rebuilt only when the result asks for it; Ludo mode
                // never builds it here.
                if(result.isUpdateHeadframeList){
                    initHeadframeList();
                }
            } else {
                ludoMyUserInfoBottomLayout.initInfo(getActivity(), gameUserInfo, userInfoInRoom);
            }
        }
    }

    @Subscribe
    public void onSetHeadframeHandlerResult(SetHeadframeHandler.Result result){
        // Drops results from requests sent under other tags; the tag matches the one passed to
        // setHeadframe when not in a game room.
        if(!result.isSenderEqualTo(resolveDialogTag())){
            return;
        }
        onSetHeadframeResult(result);
    }

    @Subscribe
    public void onUserInfoInRoomHandlerResult(UserInfoInRoomHandler.Result result){
        // Only results sent under this fixed tag are handled; other senders of the same result
        // type are ignored.
        if(result.isSenderEqualTo("UserInfoInRoomBaseDialog")){
            onUserInfoResult(result);
        }
    }

    public void toggleRightHeadframeList() {
        // The main list is hidden first, so at most one head-frame list is open after this call.
        ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getFrameLayout(gameUserInfoHeadframeListLayoutVs, false), false);
        FrameLayout rightHeadframeLayout = (FrameLayout) GameViewUtils.inflateStub(gameUserInfoHeadframeRightListLayoutVs, false);
        // A null from the lookup with false is treated as not inflated yet: the layout is fetched
        // again with true, shown and filled.
        if (CheckUtils.isNull(rightHeadframeLayout)) {
            ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getFrameLayout(gameUserInfoHeadframeRightListLayoutVs, true), true);
            initRightHeadframeList();
        } else if (rightHeadframeLayout.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(rightHeadframeLayout, false);
        } else {
            ViewVisibleUtils.setVisibleGone(rightHeadframeLayout, true);
            initRightHeadframeList();
        }
    }

    public void toggleHeadframeList() {
        // The right list is hidden first so the two lists never show together.
        ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(gameUserInfoHeadframeRightListLayoutVs, false), false);
        // The main list opens only when room info has at least one head frame; otherwise a user
        // with a VIP record gets RoomVipUpgradeDialog, and without one nothing happens.
        if(CheckUtils.isNotNull(userInfoInRoom) && !CheckUtils.isEmptyCollection(userInfoInRoom.getHeadframe())){
            FrameLayout headframeLayout = GameRoomViewUtils.getFrameLayout(gameUserInfoHeadframeListLayoutVs, false);
            if (CheckUtils.isNull(headframeLayout)) {
                ViewVisibleUtils.setVisibleGone(GameRoomViewUtils.getFrameLayout(gameUserInfoHeadframeListLayoutVs, true), true);
                initHeadframeList();
            } else if (headframeLayout.getVisibility() == View.VISIBLE) {
                ViewVisibleUtils.setVisibleGone(headframeLayout, false);
            } else {
                ViewVisibleUtils.setVisibleGone(headframeLayout, true);
                initHeadframeList();
            }
        } else if (CheckUtils.isNotNull(userInfoInRoom) && CheckUtils.isNotNull(userInfoInRoom.getUser())
                && CheckUtils.isNotNull(userInfoInRoom.getUser().getUserVip())){
            RoomVipUpgradeDialog.newInstance(getActivity().getSupportFragmentManager(), fromGameRoom, userInfoInRoom.getUser().getUserVip());
        }
    }

    /**
     * After a head frame change the main list is rebuilt if it was showing, so it shows the new
     * equipment; a hidden list stays hidden.
     */
    private void toggleHeadframeListVisibility(boolean visible) {
        // A hidden list (false) is left as it is.
        if (visible) {
            initHeadframeList();
        }
    }

    /**
     * Builds the right list from userInfoInRoom.getMask(). A new adapter is made on each call, but
     * it is only attached to the recycler when room info and the mask list are both non-null.
     */
    private void initRightHeadframeList(){
        RecyclerView headframeRightRecycler = GameRoomViewUtils.getHeadFrameRightRecycler(gameUserInfoHeadframeRightListLayoutVs, true);
        if(CheckUtils.isNotNull(headframeRightRecycler)){
            rightHeadframeAdapter = new HeadframeAdapter(getActivity());
            rightHeadframeAdapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
                @Override
                protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                    super.onItemClick(recyclerView, itemView, position, activity);
                    // Each row carries its HeadFrameSelection under R.id.info_tag, which is how
                    // the tapped entry is recovered.
                    HeadFrameSelection item = (HeadFrameSelection) itemView.getTag(R.id.info_tag);
                    // A gray frame always opens its link. An unequipped frame is equipped with
                    // type 1, and an equipped one opens its link only when the link is non-empty.
                    if (!item.getHeadFrame().isGrayHeadframe()) {
                        if (!item.getHeadFrame().isEquipment()) {
                            // Both routes come back through onSetHeadframeResult: the socket one
                            // as SET_HEADFRAME_RESULT, the network one as an Otto event tagged
                            // with resolveDialogTag().
                            if (fromGameRoom) {
                                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.SET_HEADFRAME, item.getHeadFrame().getHid(), position, 1);
                            } else {
                                GameNetRequests2.setHeadframe(resolveDialogTag(), item.getHeadFrame().getHid(), position, 1);
                            }
                        } else {
                            if (CheckUtils.isNotEmptyString(item.getHeadFrame().getLink())) {
                                WebNavigator.openLink(getActivity(), item.getHeadFrame().getLink());
                            }
                        }
                    } else {
                        WebNavigator.openLink(getActivity(), item.getHeadFrame().getLink());
                    }
                }
            });
            // Horizontal, not reversed, so entries run in the same order as the mask list.
            headframeRightRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            List<HeadFrameSelection> headFrameList = new ArrayList<>();
            if (CheckUtils.isNotNull(userInfoInRoom)) {
                List<UserInfoInRoomBean.HeadframeEntity> frameBeanList = userInfoInRoom.getMask();
                if (CheckUtils.isNotNull(frameBeanList)) {
                    // Each entry is copied field by field into a fresh HeadFrameInfo, so the
                    // adapter holds its own objects, not the bean list.
                    for (int i = 0; i < frameBeanList.size(); i++) {
                        HeadFrameSelection selection = new HeadFrameSelection();
                        HeadFrameInfo headFrame = new HeadFrameInfo();
                        headFrame.setFid(frameBeanList.get(i).getHeadframeIcon());
                        headFrame.setHid(frameBeanList.get(i).getHid());
                        headFrame.setGrayHeadframe(frameBeanList.get(i).isGrayHeadframe());
                        headFrame.setLink(frameBeanList.get(i).getLink());
                        headFrame.setValidityEnd(frameBeanList.get(i).getValidityEnd());
                        headFrame.setEquipment(frameBeanList.get(i).isEquipment());
                        selection.setHeadFrame(headFrame);
                        // Every right-list entry is unchecked; the checked flag is used only for
                        // the VIP entry of the main list.
                        selection.setChecked(false);
                        headFrameList.add(selection);
                    }
                    rightHeadframeAdapter.updateDatas(headFrameList);
                    // The loop does not stop at a match, so the last equipped entry wins. For
                    // example, if entries 0 and 2 are both equipped, entry 2 is the selectedFrame.
                    for (int i = 0; i < headFrameList.size(); i++) {
                        if (CheckUtils.isNotNull(headFrameList.get(i).getHeadFrame()) && headFrameList.get(i).getHeadFrame().isEquipment()) {
                            rightHeadframeAdapter.selectedFrame = headFrameList.get(i);
                        }
                    }
                    // The adapter is attached after data and selection are set, so the recycler
                    // gets the selected frame on its first layout.
                    headframeRightRecycler.setAdapter(rightHeadframeAdapter);
                }
            }
        }
    }

    /**
     * Builds the main list from userInfoInRoom.getHeadframe() in the same way as the right list.
     * It can also append one checked entry with no HeadFrame that stands for the VIP upgrade.
     */
    private void initHeadframeList(){
        RecyclerView headframeRecycler = GameRoomViewUtils.getHeadFrameRecycler(gameUserInfoHeadframeListLayoutVs, true);
        if(CheckUtils.isNotNull(headframeRecycler)){
            headframeAdapter = new HeadframeAdapter(getActivity());
            headframeAdapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {

                @Override
                protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                    super.onItemClick(recyclerView, itemView, position, activity);
                    HeadFrameSelection item = (HeadFrameSelection) itemView.getTag(R.id.info_tag);
                    // The checked VIP entry is caught before any getHeadFrame() call, because it
                    // carries no frame.
                    if (CheckUtils.isNotNull(item) && item.isChecked()) {
                        if (CheckUtils.isNotNull(userInfoInRoom) && CheckUtils.isNotNull(userInfoInRoom.getUser())
                                && CheckUtils.isNotNull(userInfoInRoom.getUser().getUserVip())) {

                            RoomVipUpgradeDialog.newInstance(getActivity().getSupportFragmentManager(), fromGameRoom, userInfoInRoom.getUser().getUserVip());
                        }
                    } else {
                        // Same rules as the right list, but an equip request carries type 0 and a
                        // link must pass isValidString.
                        if (!item.getHeadFrame().isGrayHeadframe()) {
                            if(!item.getHeadFrame().isEquipment()){
                                if(fromGameRoom){
                                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.SET_HEADFRAME, item.getHeadFrame().getHid(), position, 0);
                                }else{
                                    GameNetRequests2.setHeadframe(resolveDialogTag(),item.getHeadFrame().getHid(),position, 0);
                                }
                            } else {
                                if (CheckUtils.isValidString(item.getHeadFrame().getLink())) {
                                    WebNavigator.openLink(getActivity(), item.getHeadFrame().getLink());
                                }
                            }
                        } else {
                            WebNavigator.openLink(getActivity(), item.getHeadFrame().getLink());
                        }
                    }
                }
            });
            headframeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            List<HeadFrameSelection> headFrameList = new ArrayList<>();
            if(CheckUtils.isNotNull(userInfoInRoom)){
                List<UserInfoInRoomBean.HeadframeEntity> frameBeanList = userInfoInRoom.getHeadframe();
                if(CheckUtils.isNotNull(frameBeanList)){
                    for (int i = 0; i < frameBeanList.size(); i++) {
                        HeadFrameSelection selection = new HeadFrameSelection();
                        HeadFrameInfo headFrame = new HeadFrameInfo();
                        headFrame.setFid(frameBeanList.get(i).getHeadframeIcon());
                        headFrame.setHid(frameBeanList.get(i).getHid());
                        headFrame.setValidityEnd(frameBeanList.get(i).getValidityEnd());
                        headFrame.setEquipment(frameBeanList.get(i).isEquipment());
                        headFrame.setLink(frameBeanList.get(i).getLink());
                        headFrame.setGrayHeadframe(frameBeanList.get(i).isGrayHeadframe());
                        selection.setHeadFrame(headFrame);
                        selection.setChecked(false);
                        headFrameList.add(selection);
                    }
                    // extra checked entry that opens the VIP upgrade dialog
                    if (getQuarterVipLevel() < 7) {
                        HeadFrameSelection selection = new HeadFrameSelection();
                        selection.setChecked(true);
                        headFrameList.add(selection);
                    }
                    headframeAdapter.updateDatas(headFrameList);
                    for (int i = 0; i < headFrameList.size(); i++) {
                        // The null check skips the VIP entry, which has no frame.
                        if (CheckUtils.isNotNull(headFrameList.get(i).getHeadFrame()) && headFrameList.get(i).getHeadFrame().isEquipment()) {
                            headframeAdapter.selectedFrame = headFrameList.get(i);
                        }
                    }
                    headframeRecycler.setAdapter(headframeAdapter);
                }
            }
        }
    }

    /**
     * Flips the nameplate list: from GONE it gets the top margin, is shown and is filled from room
     * info; from any other state it is hidden. The header that is told the new state is picked by
     * the jpMode field, not by toggleNameplateList's argument, and in Ludo mode without jpMode no
     * header is told.
     */
    private void showNameplateList(int backgroundRes, int marginTop, boolean hasVipLevel) {
        NameplateListLayout nameplateLayout = (NameplateListLayout) GameViewUtils.inflateStub(nameplateListVs, true);
        if (CheckUtils.isNotNull(nameplateLayout) && CheckUtils.isNotNull(userInfoInRoom)) {
            boolean show = true;
            if (nameplateLayout.getVisibility() == View.GONE) {
                // The margin is set before the list is made visible, so it first appears at the
                // requested offset.
                RelativeLayout.LayoutParams barrageParams = (RelativeLayout.LayoutParams) nameplateLayout.getLayoutParams();
                barrageParams.topMargin = marginTop;
                nameplateLayout.setLayoutParams(barrageParams);
                // When room info is not loaded yet, nothing is toggled at all.
                ViewVisibleUtils.setVisibleGone(true, nameplateLayout);
                nameplateLayout.show((AppCompatActivity) getActivity(), backgroundRes, userInfoInRoom.getNameplateInfoBeanList(), hasVipLevel);
            } else {
                ViewVisibleUtils.setVisibleGone(false, nameplateLayout);
                nameplateLayout.hide();
                show = false;
            }
            if (jpMode) {
                jpAndBrGameBasicUserInfoLayout.showNameplateListLayout(show);
            } else {
                if (!isLudoMode()) {
                    gameBasicUserInfoLayout.showNameplateListLayout(show);
                }
            }
        }
    }

    private void toggleNameplateList(boolean jpMode) {
        if (jpMode) {
            // The jp variant sits 74dp down with its own background; both variants pass
            // hasVipLevel as true when the quarter VIP level is above 0.
            showNameplateList(R.drawable.id_nameplate_list_frame_jp, ResourceUtils.dpToPxRounded(74.0F), getQuarterVipLevel() > 0);
        } else {
            // Outside jp, both variants sit 52dp down, and a right-to-left locale only changes the
            // background drawable.
            if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
                showNameplateList(R.drawable.nameplate_list_bg_ar, ResourceUtils.dpToPxRounded(52.0F), getQuarterVipLevel() > 0);
            } else {
                showNameplateList(R.drawable.nameplate_list_bg, ResourceUtils.dpToPxRounded(52.0F), getQuarterVipLevel() > 0);
            }
        }
    }

    /**
     * Fetches the seat-exit text view with a fresh click listener on each call. In a game room the
     * button is always hidden; elsewhere it shows the audio-close text only while
     * audioCloseEnabled is true.
     */
    private void updateSeatExitView(){
        TextView leaveSeatTextView = GameRoomViewUtils.getClickableTextView(gameUserInfoSeatExitLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The condition is checked again at click time, so a stale tap after audio close
                // is turned off does nothing.
                if(!fromGameRoom && audioCloseEnabled){
                    // LEAVE_AUDIO_SEAT is sent before dismiss() so the request still goes out as
                    // the dialog closes.
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.LEAVE_AUDIO_SEAT);
                    dismiss();
                }
            }
        });

        if(fromGameRoom){
            ViewVisibleUtils.setVisibleGone(leaveSeatTextView, false);
        } else {
            if(CheckUtils.isNotNull(leaveSeatTextView)){
                if (audioCloseEnabled) {
                    ViewVisibleUtils.setVisibleGone(leaveSeatTextView, true);
                    TextViewUtils.setText(leaveSeatTextView, R.string.string_audio_close);
                } else {
                    ViewVisibleUtils.setVisibleGone(leaveSeatTextView, false);
                }
            }
        }
    }

    /**
     * Also rebuilds the seat-exit view, so a change takes effect at once.
     */
    public void setAudioCloseEnabled(boolean audioCloseEnabled) {
        this.audioCloseEnabled = audioCloseEnabled;
        updateSeatExitView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach, before initViews runs. The twelve codes here must match the
        // removals in onDetach, or the dialog keeps receiving events after it leaves.
        SocketEventCenter.getInstance()
                .addObserver(this, SocketEventCenter.SEAT_AUDIO_STATUS)
                .addObserver(this, SocketEventCenter.USER_INFO_IN_ROOM_RESULT)
                .addObserver(this, SocketEventCenter.SET_HEADFRAME_RESULT)
                .addObserver(this, SocketEventCenter.HEADFRAME_UPDATED)
                .addObserver(this, SocketEventCenter.TOP_SHOW_CHANGED)
                .addObserver(this, SocketEventCenter.TOGGLE_HEADFRAME_LIST)
                .addObserver(this, SocketEventCenter.TOGGLE_RIGHT_HEADFRAME_LIST)
                .addObserver(this, SocketEventCenter.SHIELD_EQUIP_RESULT)
                .addObserver(this, SocketEventCenter.DISMISS_USER_INFO_DIALOG)
                .addObserver(this, SocketEventCenter.NAMEPLATE_CHANGED)
                .addObserver(this, SocketEventCenter.TOGGLE_NAMEPLATE_LIST)
                .addObserver(this, SocketEventCenter.NAME_STREAMER_CHANGED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance()
                .removeObserver(this, SocketEventCenter.SEAT_AUDIO_STATUS)
                .removeObserver(this, SocketEventCenter.USER_INFO_IN_ROOM_RESULT)
                .removeObserver(this, SocketEventCenter.SET_HEADFRAME_RESULT)
                .removeObserver(this, SocketEventCenter.HEADFRAME_UPDATED)
                .removeObserver(this, SocketEventCenter.TOP_SHOW_CHANGED)
                .removeObserver(this, SocketEventCenter.TOGGLE_HEADFRAME_LIST)
                .removeObserver(this, SocketEventCenter.TOGGLE_RIGHT_HEADFRAME_LIST)
                .removeObserver(this, SocketEventCenter.SHIELD_EQUIP_RESULT)
                .removeObserver(this, SocketEventCenter.DISMISS_USER_INFO_DIALOG)
                .removeObserver(this, SocketEventCenter.NAMEPLATE_CHANGED)
                .removeObserver(this, SocketEventCenter.TOGGLE_NAMEPLATE_LIST)
                .removeObserver(this, SocketEventCenter.NAME_STREAMER_CHANGED);
    }

    @Override
    public void onReceiveMsgBroadcast(int code, Object... msgContent) {
        // Broadcasts that arrive while the fragment is not added are dropped, so its views are
        // never touched in that state.
        if (!isAdded()){
            return;
        }
        if(code == SocketEventCenter.USER_INFO_IN_ROOM_RESULT){
            onUserInfoResult((UserInfoInRoomHandler.Result) msgContent[0]);
        } else if(code == SocketEventCenter.SEAT_AUDIO_STATUS){
            // For SEAT_AUDIO_STATUS, the Boolean that sets audioCloseEnabled is at index 1 of the
            // payload.
            setAudioCloseEnabled((Boolean)msgContent[1]);
        }else if(code == SocketEventCenter.SET_HEADFRAME_RESULT){
            onSetHeadframeResult((SetHeadframeHandler.Result)msgContent[0]);
        } else if(code == SocketEventCenter.HEADFRAME_UPDATED){
            // In a game room the room info is fetched again so the lists can reflect the new
            // equipment. Elsewhere only the main list is rebuilt.
            if(fromGameRoom){
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REQUEST_USER_INFO_IN_ROOM);
            }
            // Looked up with false so the check itself never inflates the stub; an uninflated list
            // counts as hidden.
            ViewGroup headframeRecycler = GameRoomViewUtils.getHeadFrameRecycler(gameUserInfoHeadframeListLayoutVs, false);
            toggleHeadframeListVisibility(CheckUtils.isNotNull(headframeRecycler) && headframeRecycler.getVisibility() == View.VISIBLE);
        } else if (code == SocketEventCenter.TOP_SHOW_CHANGED) {
            String fId = (String) msgContent[0];
            // Stored in both gameUserInfo and room info, which is what later stops the top-show
            // click from sending OPEN_TOP_SHOW again.
            gameUserInfo.topShowFid = fId;
            if (CheckUtils.isNotNull(userInfoInRoom)) {
                userInfoInRoom.setTopshow(fId);
            }
            // In jpMode neither header rebuilds its top-show view.
            if (!jpMode) {
                if (isLudoMode()) {
                    ludoGameBasicUserInfoLayout.buildTopShowView(fId);
                } else {
                    gameBasicUserInfoLayout.buildTopShowView(fId);
                }
            }
        } else if (code == SocketEventCenter.TOGGLE_HEADFRAME_LIST) {
            toggleHeadframeList();
        } else if(code == SocketEventCenter.TOGGLE_RIGHT_HEADFRAME_LIST){
            toggleRightHeadframeList();
        } else if(code == SocketEventCenter.SHIELD_EQUIP_RESULT){
            ShieldEquipHandler.Result result = (ShieldEquipHandler.Result) msgContent[0];
            // Only a successful shield equip closes the dialog; a failure is ignored here.
            if(result.flag){
                dismiss();
            }
        } else if (code == SocketEventCenter.DISMISS_USER_INFO_DIALOG) {
            dismiss();
        } else if (code == SocketEventCenter.NAMEPLATE_CHANGED) {
            onNameplateChanged((NameplateChangeNty) msgContent[0]);
        } else if (code == SocketEventCenter.TOGGLE_NAMEPLATE_LIST) {
            // The toggle follows the dialog's own jpMode field.
            if (jpMode) {
                toggleNameplateList(true);
            } else {
                toggleNameplateList(false);
            }
        } else if (code == SocketEventCenter.NAME_STREAMER_CHANGED) {
            onNameStreamerChanged((NameStreamerChangeNty) msgContent[0]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_user_info_dialog_in_room_layout;
    }
}
