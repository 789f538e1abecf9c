/*
 * Shows a bottom-sheet grid of guardian shields that can be bought for another user, whose
 * nickname and id are passed in, and opens a detail dialog when one is tapped. The socketMode flag
 * picks the transport for both the shield list and the target's profile: either SocketEventCenter
 * events, or request helpers tagged with this dialog's tag. Both paths end in applyShieldList,
 * which flattens the list's categories into WeaponSelection rows. When the target already holds a
 * guard, it keeps only the shields worth more than what remains of that guard. The last list
 * result is cached so that a later profile can re-filter it.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.WeaponSelection;
import com.game.model.goods.WeaponType;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.ShieldListHandler;
import com.game.ui.adapter.GuardInfoAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.data.model.UserGuardInfo;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 盾牌列表界面
 */
public class BuyGuardianDialog extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketEventCenter.SocketEventListener {

    /**
     * These bound views are filled by BuyGuardianDialog_ViewBinding, and initViews and
     * applyShieldList use them directly.
     */
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_recycler_view)
    ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_load_failed_view)
    View failedView;

    /**
     * The grid adapter is created in initViews. Each successful list result replaces its rows
     * through updateDatas, and item clicks mark the chosen row with selectGoods.
     */
    private GuardInfoAdapter adapter;

    /**
     * These fields are set directly by newInstance before the dialog is shown. Nickname fills the
     * title, and it is passed on to GuardInformationDialog together with targetId, userId and
     * socketMode.
     */
    private String nickname;
    private long targetId;
    /**
     * Chooses the transport. True sends requests as SocketEventCenter events and also hides the
     * virtual buttons in onCreateView. False uses PayShopRequests and UserProfileApi, tagged with
     * resolveDialogTag().
     */
    private boolean socketMode;
    private long userId;
    /**
     * Holds the last dialog whose views were set up. It is set at the end of initViews and cleared
     * in onDestroy only if it still points here, so a newer dialog's reference survives an older
     * one closing.
     */
    public static BuyGuardianDialog instance;

    /**
     * Copies the arguments into fields and shows the dialog right away. The targetId is unboxed
     * from Long, so it must not be null.
     */
    public static BuyGuardianDialog newInstance(FragmentManager fragmentManager, UserGuardInfo guardInfo,
                                                String nickname, Long targetId, long userId, boolean socketMode) {
        BuyGuardianDialog fragment = new BuyGuardianDialog();
        fragment.socketMode = socketMode;
        fragment.guardInfo = guardInfo;
        fragment.nickname = nickname;
        fragment.targetId = targetId;
        fragment.userId = userId;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_guardian;
    }


    @Override
    public void onLoadMore() {

    }

    /**
     * Asks for the shield list through the transport picked by socketMode. The answer arrives
     * either as a SHIELD_LIST_RESULT event or as a ShieldListHandler.Result whose sender is this
     * dialog's tag.
     */
    @Override
    public void onRefresh() {
        if (socketMode) {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHIELD_LIST_REQUEST);
        } else {
            PayShopRequests.getShieldList(resolveDialogTag());
        }
    }

    @Override
    public void initViews(View bindView) {
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Posted so it runs after the dialog window is laid out, when the bottom sheet view can be
        // found. Making the sheet non-hideable stops a drag from hiding it, and any failure here
        // is only logged.
        failedView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //弹窗显示后调整底部弹窗的行为
                    Dialog dialog = getDialog();
                    if (CheckUtils.isNotNull(dialog)) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                        if (CheckUtils.isNotNull(behavior)) {
                            behavior.setHideable(false);
                        }
                    }
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
        });
        // The failure view stays hidden until a list result reports an error.
        ViewVisibleUtils.setVisibleGone(failedView, false);
        adapter = new GuardInfoAdapter(getContext());
        // Each row carries its WeaponSelection as the info_tag view tag. Rows without one are
        // ignored.
        adapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, final int position, AppCompatActivity activity) {
                WeaponSelection weaponSelection = (WeaponSelection) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(weaponSelection)) {
                    adapter.selectGoods(weaponSelection);
                    // Opens the detail dialog on top, passing on the target and the mode. This
                    // list stays open underneath.
                    GuardInformationDialog.newInstance(getActivity().getSupportFragmentManager(),
                            nickname, targetId, weaponSelection, userId, socketMode);
                }
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // The pull layout's own recycler has load-more and input switched off. Rows are shown in
        // extendRecycleView instead, as a three-column grid.
        recyclerView.setLoadEnable(false);
        recyclerView.setEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(gridLayoutManager);

        extendRecycleView.setAdapter(adapter);
        // Puts the layout into its refreshing state for the first load. This dialog was registered
        // above as the layout's refresh listener.
        pullRefreshLayout.startRefresh();
        instance = this;

        // The title is the formatted string with the target's nickname filled in.
        TextViewUtils.setText(titleTv, ResourceUtils.getStringFormatted(R.string.string_buy_guardian_to_him,nickname));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (socketMode) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for the three socket events while attached. onDetach removes the same three,
        // so the two lists must stay in step.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.SHIELD_LIST_RESULT).addListener(this, SocketEventCenter.GUARD_INFO_CHANGED)
                .addListener(this, SocketEventCenter.USER_PROFILE_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.SHIELD_LIST_RESULT).removeListener(this, SocketEventCenter.GUARD_INFO_CHANGED)
                .removeListener(this, SocketEventCenter.USER_PROFILE_RESULT);
    }

    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... args) {
        if (msgId == SocketEventCenter.SHIELD_LIST_RESULT) {
            // The result is cached before it is applied, so applyProfile can re-filter it later.
            shieldResult = (ShieldListHandler.Result) args[0];
            applyShieldList(shieldResult);
        } else if (msgId == SocketEventCenter.GUARD_INFO_CHANGED) {
            // A guard change reloads both the list and the target's profile. Either may arrive
            // first: applyProfile re-applies the cached list with the new guard, and a later list
            // uses the guard already stored.
            pullRefreshLayout.startRefresh();
            if (socketMode) {
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.USER_PROFILE_REQUEST, targetId);
            } else {
                UserProfileApi.loadProfile(resolveDialogTag(), targetId);
            }
        } else if (msgId == SocketEventCenter.USER_PROFILE_RESULT) {
            UserProfileHandler.Result result= (UserProfileHandler.Result) args[0];
            applyProfile(result.profileUser);
        }
    }


    /**
     * Both the cancel button and a tap on the root layout close the dialog.
     */
    @OnClick({R.id.id_cancel, R.id.id_root_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_cancel:
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onShieldListHandlerResult(ShieldListHandler.Result result) {
        // This receives the result of the non-socket list request. The sender check drops results
        // that were requested by other tags.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            shieldResult = result;
            applyShieldList(result);
        }
    }

    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        // Only profiles requested under this dialog's tag are applied.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            applyProfile(result.profileUser);
        }
    }

    /**
     * Holds the last list result from either path, and is null until one arrives.
     */
    private ShieldListHandler.Result shieldResult;

    private void applyProfile(MDProfileUser profileUser) {
        // A null profile is ignored. Otherwise its guard info replaces the old one and the cached
        // list is re-filtered. If no list has arrived yet, the next list result picks up the new
        // guard info.
        if (profileUser == null) {
            return;
        }
        guardInfo = profileUser.getUserGuardInfo();
        if (CheckUtils.isNotNull(shieldResult)) {
            applyShieldList(shieldResult);
        }
    }

    private void applyShieldList(ShieldListHandler.Result result) {
        // Stops the refresh first in both the success and failure branches. On success, every
        // weapon of every category becomes one row, in the order received.
        pullRefreshLayout.stopRefresh();
        if (result.flag) {
            ViewVisibleUtils.setVisibleGone(failedView, false);
            List<WeaponSelection> datas = new ArrayList();
            for (int i = 0; i < result.weaponClassificationBeanList.size(); i++) {
                for (int j = 0; j < result.weaponClassificationBeanList.get(i).getList().size(); j++) {
                    WeaponSelection weaponSelection = new WeaponSelection();
                    // The label is the trap or rebound guard name, a space, the level prefix and
                    // the level. Other categories get no label set.
                    if (WeaponType.TRAP == result.weaponClassificationBeanList.get(i).getList().get(j).category) {
                        weaponSelection.setText(ResourceUtils.getResources2().getString(R.string.string_trap_guard) + " " +
                                ResourceUtils.getString2(R.string.string_lv_low) + result.weaponClassificationBeanList.get(i).getList().get(j).level);
                    } else if (WeaponType.REBOUND == result.weaponClassificationBeanList.get(i).getList().get(j).category) {
                        weaponSelection.setText(ResourceUtils.getResources2().getString(R.string.string_rebound_guard) + " " +
                                ResourceUtils.getString2(R.string.string_lv_low) + result.weaponClassificationBeanList.get(i).getList().get(j).level);
                    }
                    weaponSelection.setWeapon(result.weaponClassificationBeanList.get(i).getList().get(j));
                    datas.add(weaponSelection);
                }
            }
            // Without guard info, every shield is shown.
            if (CheckUtils.isNotNull(guardInfo)) {
                // This is the price of the shield the target holds now. It stays 0 when no row
                // matches its shieldId, and if several rows match, the last one wins.
                long price = 0;

                for (int i = 0; i < datas.size(); i++) {
                    if (guardInfo.getShieldId() == datas.get(i).getWeapon().shieldId) {
                        price = datas.get(i).getWeapon().price;
                    }
                }
                //只显示价格高于当前守护剩余价值的守护
                List<WeaponSelection> highestDatas = new ArrayList();
                for (int i = 0; i < datas.size(); i++) {
                    // The bar is price × remainderHp / hp. Example: the held shield costs 1000 and
                    // has 30 of 100 hp left, so the bar is 300. A 300 shield is dropped and a 301
                    // shield stays. With price 0, every shield priced above 0 passes.
                    if ((double) datas.get(i).getWeapon().price > 1 * (double) guardInfo.getRemainderHp() / guardInfo.getHp() * (double) price) {
                        highestDatas.add(datas.get(i));
                    }
                }
                // When nothing beats the current guard, the grid is flagged hidden and the
                // highest-guard notice shown instead.
                if (highestDatas.size() <= 0) {

                    ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                    ViewVisibleUtils.setVisibleGone(extendRecycleView, false);
                    ViewVisibleUtils.setVisibleGone(highestGuardTv, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                    ViewVisibleUtils.setVisibleGone(extendRecycleView, true);
                    ViewVisibleUtils.setVisibleGone(highestGuardTv, false);
                    adapter.updateDatas(highestDatas);
                }
            } else {

                ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                ViewVisibleUtils.setVisibleGone(extendRecycleView, true);
                ViewVisibleUtils.setVisibleGone(highestGuardTv, false);
                adapter.updateDatas(datas);
            }
        } else {

            // On failure, only the failure view is flagged visible, and the error tip for the
            // result's code is shown.
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
            ViewVisibleUtils.setVisibleGone(extendRecycleView, false);
            ViewVisibleUtils.setVisibleGone(highestGuardTv, false);
            ViewVisibleUtils.setVisibleGone(failedView, true);
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * The target's current guard. It comes first from newInstance, then from each applied profile,
     * and null means no price filtering.
     */
    private UserGuardInfo guardInfo;


    /**
     * This notice is shown only when a guard is held and no listed shield is priced above its
     * remaining value.
     */
    @BindView(R.id.id_highest_guard_tv)
    TextView highestGuardTv;

    @BindView(R.id.id_title_view)
    TextView titleTv;

}
