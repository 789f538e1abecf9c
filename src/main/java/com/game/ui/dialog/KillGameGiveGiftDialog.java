/*
 * Shows a full-screen gift panel for a game room, with a horizontal row of player heads to pick a
 * recipient and a paged gift grid. It talks to the room only through SocketEventCenter. Opening
 * sends GIFT_DIALOG_SHOWN and GIFT_LIST_UPDATED delivers the list, while a null list or a pull
 * refresh falls back to a roomGiftListRequest that is answered through handleGiftListResult.
 * Before pages are built, a giftGuide round trip decides whether the gift guide is fired. A picked
 * gift arrives as GIFT_SELECTED and either sends SEND_GIFT for the chosen uid and closes, or opens
 * a top-up.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.GiftBean;
import com.game.net.apihandler.GiftListHandler;
import com.game.ui.adapter.UserHeadInfoAdapter;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.givegift.GiftFragment;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import app.json.JsonBuilder;
import app.util.CheckUtils;

import base.ipc.service.BundleHandler;

import java.util.List;

import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class KillGameGiveGiftDialog extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarImg;
    @BindView(R.id.id_user_recycler)
    RecyclerView userRecycler;
    @BindView(R.id.id_user_name_text)
    MicoTextView userNameText;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_gift_frame)
    FrameLayout giftLayout;
    @BindView(R.id.id_load_failed_view)
    View failedView;

    private UserHeadInfoAdapter userAdapter;
    /**
     * Set by newInstance before showDialog is called; selectDefaultUser writes isSelect into these
     * same beans, and initViews closes the dialog when the list is null or empty.
     */
    private List<UserHeadInfoBean> userList;
    /**
     * The current recipient. selectedUid goes with every SEND_GIFT and into the top-up JSON. All
     * four are first filled by selectDefaultUser; head clicks then update uid, name and avatar but
     * leave selectedIndex unchanged.
     */
    private String selectedUserName;
    private String selectedUserAvatar;
    private int selectedIndex;
    private long selectedUid;
    /**
     * Starts true, so gifts can be sent until GIVE_GIFT_ENABLED says otherwise; when false,
     * GIFT_SELECTED only shows a toast.
     */
    private boolean giftEnabled = true;

    public static KillGameGiveGiftDialog newInstance(FragmentManager fragmentManager, List<UserHeadInfoBean> userList) {
        KillGameGiveGiftDialog dialog = new KillGameGiveGiftDialog();
        dialog.userList = userList;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    /**
     * Splits the list into pages of six, rounding up: 14 gifts give 14 / 6 = 2 full pages plus one
     * for the 2 left over, so 3. The scan stops at the first gift with count > 0 and records its
     * page (i / 6) and slot (i % 6), so a first owned gift at index 8 opens page 1, slot 2.
     * guideGive ends false when every gift has count 0. When nopGiveGift is true the scan is
     * skipped and the grid opens on page 0, slot 0.
     */
    private void showGiftPages(List<GiftBean> giftBeanList, boolean nopGiveGift) {
        int pageCount = giftBeanList.size() / 6;
        if (giftBeanList.size() % 6 != 0)
            pageCount += 1;
        int lastPageItemCount = 0;
        int lastPageIndex = 0;
        // with an empty list the guide is still shown
        boolean guideGive = !nopGiveGift;
        if (!nopGiveGift) {
            for (int i = 0; i < giftBeanList.size(); i++) {
                int gitfBeanCount = giftBeanList.get(i).count;
                if (gitfBeanCount > 0) {
                    lastPageIndex = i / 6;
                    lastPageItemCount = i % 6;
                    if (gitfBeanCount > 0 && !nopGiveGift) {
                        guideGive = true;
                        break;
                    } else {
                        break;
                    }
                }
                guideGive = false;
            }
        }
        if (guideGive) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.SHOW_GIFT_GUIDE);
        }
        GiftFragment fragment = GiftFragment.newInstance(pageCount, giftBeanList, lastPageIndex, false, lastPageItemCount);
        showGiftFragment(fragment);
    }

    /**
     * Shared end point of the roomGiftListRequest reply and the bus result. The spinner stops in
     * both outcomes; a failed result or an empty list shows the retry view, with result.errorCode
     * choosing the error tip.
     */
    private void handleGiftListResult(GiftListHandler.Result result) {
        pullRefreshLayout.stopRefresh();

        if (result.flag && result.giftBeanList.size() > 0) {
            showGiftList(result.giftBeanList);
        } else {
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
            ViewVisibleUtils.setVisibleGone(giftLayout, false);
            ViewVisibleUtils.setVisibleGone(failedView, true);
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * The gift frame is shown at once, but pages are built only inside the giftGuide callback,
     * with the bundle's "flag" boolean passed on as nopGiveGift.
     */
    private void showGiftList(List<GiftBean> giftBeanList) {
        ViewVisibleUtils.setVisibleGone(failedView, false);
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
        ViewVisibleUtils.setVisibleGone(giftLayout, true);

        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_MESSENGER, GameMessengerType.giftGuide, new BundleHandler() {
            @Override
            public void handleBundle(Bundle bundle) {

                boolean nopGiveGift = bundle.getBoolean("flag");

                showGiftPages(giftBeanList, nopGiveGift);
            }
        });
    }

    /**
     * Chooses the recipient. When SensitiveWordCache.clearTime is zero the first user is selected
     * and every other user is cleared. Otherwise the user whose uid equals it becomes the only
     * selected one, and if none matches the isSelect flags stay as they were. The second loop
     * copies the first selected, non-null user into the selected* fields; with none selected they
     * keep their old values, and selectedIndex stays 0 on first open.
     */
    private void selectDefaultUser() {
        if (CheckUtils.isZeroLong(SensitiveWordCache.clearTime)) {
            if (CheckUtils.isNotEmptyCollection(userList)) {
                for (int i = 0; i < userList.size(); i++) {
                    if (i == 0) {
                        userList.get(0).isSelect = true;
                    } else {
                        userList.get(i).isSelect = false;
                    }
                }
            }
        } else {
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).uid == SensitiveWordCache.clearTime) {
                    for (int j = 0; j < userList.size(); j++) {
                        userList.get(j).isSelect = false;
                    }
                    userList.get(i).isSelect = true;
                    break;
                }
            }
        }
        for (int i = 0; i < userList.size(); i++) {
            UserHeadInfoBean userHeadInfoBean = userList.get(i);
            if (CheckUtils.isNotNull(userHeadInfoBean)){
                if (userHeadInfoBean.isSelect){
                    selectedIndex = i;
                    selectedUid = userHeadInfoBean.uid;
                    selectedUserName = userHeadInfoBean.userName;
                    selectedUserAvatar = userHeadInfoBean.userAvatar;
                    break;
                }
            }
        }
    }

    /**
     * replace drops any fragment already in the gift frame, so a refresh does not stack pages;
     * commit is asynchronous, so the pages appear on a later frame.
     */
    public void showGiftFragment(GiftFragment giftFragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.id_gift_frame, giftFragment);
        fragmentTransaction.show(giftFragment);
        fragmentTransaction.commit();
    }

    /**
     * Pull refresh and the retry button both end here; the room's reply carries a serialized
     * GiftListHandler.Result under "data".
     */
    @Override
    public void onRefresh() {
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_MESSENGER, GameMessengerType.roomGiftListRequest, null, (BundleHandler) bundle -> {
            GiftListHandler.Result result = (GiftListHandler.Result) bundle.getSerializable("data");
            handleGiftListResult(result);
        });
    }

    @Override
    public void initViews(View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog unless CheckUtils reports a quick repeat press; returning
                // false then leaves the key to the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!CheckUtils.isQuickClick()) {
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });

        if (CheckUtils.isCollectionEmpty(userList) || selectedIndex >= userList.size()) {
            dismiss();
            return;
        }

        ViewVisibleUtils.setVisibleGone(failedView, false);
        // The retry button starts a pull refresh, which requests the list again through onRefresh.
        ViewUtil.setOnClickListener(failedView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Must run before the adapter is built, because the adapter takes
        // userList.get(selectedIndex) as its initial selection.
        selectDefaultUser();

        userAdapter = new UserHeadInfoAdapter(getContext(), userList.get(selectedIndex));
        // A head click makes that user the recipient and writes its uid to
        // SensitiveWordCache.clearTime, so selectDefaultUser preselects the same user the next
        // time the dialog opens.
        userAdapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View childView, int position, AppCompatActivity activity) {
                super.onItemClick(recyclerView, childView, position, activity);

                UserHeadInfoBean userHeadInfoBean = (UserHeadInfoBean) ViewUtil.getTag(childView, R.id.info_tag);
                if (CheckUtils.isNotNull(userHeadInfoBean)) {
                    long selectUid = userHeadInfoBean.uid;

                    selectedUid = selectUid;
                    SensitiveWordCache.clearTime = selectUid;
                    selectedUserName = userHeadInfoBean.userName;
                    selectedUserAvatar = userHeadInfoBean.userAvatar;
                    userAdapter.selectHead(userHeadInfoBean);
                    TextViewUtils.setText(userNameText, selectedUserName);
                    ImageLoader.showImage(selectedUserAvatar, GameImageSource.LARGE, userAvatarImg);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        userRecycler.setLayoutManager(linearLayoutManager);
        userRecycler.setAdapter(userAdapter);
        userAdapter.updateDatas(userList);

        userRecycler.smoothScrollToPosition(selectedIndex);

        pullRefreshLayout.setNiceRefreshListener(this);
        // The room answers with its cached gift list (GIFT_LIST_UPDATED); a pull refresh asks
        // again.
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GIFT_DIALOG_SHOWN);

        TextViewUtils.setText(userNameText, selectedUserName);
        ImageLoader.showImage(selectedUserAvatar, GameImageSource.LARGE, userAvatarImg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same four events are removed in onDetach, so registration lasts exactly while the
        // dialog is attached.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.CLOSE_GIFT_DIALOG)
                .addListener(this, SocketEventCenter.GIFT_LIST_UPDATED)
                .addListener(this, SocketEventCenter.GIFT_SELECTED)
                .addListener(this, SocketEventCenter.GIVE_GIFT_ENABLED);
    }

    /**
     * Taps on the outer root or cancel close the dialog; a tap on the inner panel only sends
     * GIFT_PANEL_CLICK.
     */
    @OnClick({R.id.id_root_layout, R.id.id_cancel, R.id.id_linear_root})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_root_layout:
            case R.id.id_cancel:
                dismiss();
                break;
            case R.id.id_linear_root:
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GIFT_PANEL_CLICK);
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.CLOSE_GIFT_DIALOG)
                .removeListener(this, SocketEventCenter.GIFT_LIST_UPDATED)
                .removeListener(this, SocketEventCenter.GIFT_SELECTED)
                .removeListener(this, SocketEventCenter.GIVE_GIFT_ENABLED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.kill_game_give_gift_dialog;
    }

    /**
     * Handles only results whose sender matches this dialog's tag.
     */
    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            handleGiftListResult(result);
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... obj) {
        if (what == SocketEventCenter.CLOSE_GIFT_DIALOG) {
            dismiss();
        } else if (what == SocketEventCenter.GIFT_SELECTED) {
            GiftBean giftBean = (GiftBean) obj[0];
            if (CheckUtils.isNotNull(giftBean)) {
                if (giftEnabled) {
                    // Owned gifts (count > 0) are sent without a price check. Otherwise the price
                    // is compared with SensitiveWordCache.lastRevealTime. With 120 there and a
                    // 100-coin gift, the gift is sent. With 50, a toast shows and a pay dialog
                    // opens for 100 coins, carrying uid, giftId and conti = false as JSON. Either
                    // send closes the dialog.
                    if (giftBean.count > 0) {
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.SEND_GIFT, selectedUid, giftBean.giftId, false);
                        dismiss();
                    } else {
                        if (SensitiveWordCache.lastRevealTime >= giftBean.coins) {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.SEND_GIFT, selectedUid, giftBean.giftId, false);
                            dismiss();
                        } else {
                            ToastUtil.showResToast(R.string.string_coin_not_enough);
                            JsonBuilder giftInfo = new JsonBuilder();
                            giftInfo.putLong("uid", selectedUid);
                            giftInfo.putLong("giftId", giftBean.giftId);
                            giftInfo.putBoolean("conti", false);
                            giftInfo.close();
                            MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(), true, PaySource.Gift, giftBean.coins, giftInfo.toString());
                        }
                    }
                } else {
                    ToastUtil.showResToast(R.string.string_no_give_gift);
                }
            }
        } else if (what == SocketEventCenter.GIFT_LIST_UPDATED) {
            // A null list starts a refresh; a non-null list, even an empty one, goes straight to
            // showGiftList and skips the empty check in handleGiftListResult.
            List<GiftBean> giftBeanList = (List<GiftBean>) obj[0];
            if (CheckUtils.isNull(giftBeanList)) {
                pullRefreshLayout.startRefresh();
            } else {
                showGiftList(giftBeanList);
            }
        } else if (what == SocketEventCenter.GIVE_GIFT_ENABLED) {
            giftEnabled = (boolean) obj[0];
        }
    }
}
