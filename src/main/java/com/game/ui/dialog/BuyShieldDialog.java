/*
 * Shows a bottom-sheet grid of shields for sale, always loaded through SocketEventCenter. A tapped
 * shield is handed to ShieldInformationDialog and this list then closes itself. initViews builds
 * the grid, starts the refresh and posts BUY_SHIELD_DIALOG_SHOWN. onRefresh posts
 * SHIELD_LIST_REQUEST, and the SHIELD_LIST_RESULT event, received only while attached, goes to
 * applyShieldList. Unlike the guardian list, it does no filtering by a current guard and caches no
 * result.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponSelection;
import com.game.model.goods.WeaponType;
import com.game.net.apihandler.ShieldListHandler;
import com.game.ui.adapter.GuardInfoAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 购买盾牌列表
 */
public class BuyShieldDialog extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_recycler_view)
    ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_load_failed_view)
    View failedView;
    /**
     * The grid adapter is created in initViews, and each successful result replaces its rows.
     */
    private GuardInfoAdapter adapter;


    /**
     * Takes no arguments and shows the dialog at once.
     */
    public static BuyShieldDialog newInstance(FragmentManager fragmentManager) {
        BuyShieldDialog fragment = new BuyShieldDialog();
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_shield;
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // This is the only transport here, and the answer comes back as SHIELD_LIST_RESULT.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHIELD_LIST_REQUEST);
    }

    @Override
    public void initViews(View bindView) {
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Posted so the bottom sheet view exists when it runs. The sheet is then made
        // non-hideable, and any failure is only logged.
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
        ViewVisibleUtils.setVisibleGone(failedView, false);
        adapter = new GuardInfoAdapter(getContext());
        adapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, final int position, AppCompatActivity activity) {
                // Each row carries its WeaponSelection as the info_tag view tag. Rows without one
                // are ignored.
                WeaponSelection weaponSelection = (WeaponSelection) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(weaponSelection)) {
                    adapter.selectGoods(weaponSelection);
                    WeaponBean item=weaponSelection.getWeapon();
                    // Opens the shield detail for the tapped weapon with the flag true, then
                    // dismisses this list, so only the detail stays open.
                    ShieldInformationDialog.newInstance
                            (getActivity().getSupportFragmentManager(),
                                    item,
                                    true);

                    dismiss();
                }
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more and input are switched off on the pull layout's own recycler. The rows go to
        // extendRecycleView as a three-column grid.
        recyclerView.setLoadEnable(false);
        recyclerView.setEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(gridLayoutManager);

        extendRecycleView.setAdapter(adapter);
        pullRefreshLayout.startRefresh();
        // Posted once per initViews call, after the adapter is attached and the refresh has
        // started.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.BUY_SHIELD_DIALOG_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the virtual buttons on every show, with no mode check.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is paired with the removal in onDetach, so results only reach an
        // attached dialog.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.SHIELD_LIST_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.SHIELD_LIST_RESULT);
    }

    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... args) {
        if (msgId == SocketEventCenter.SHIELD_LIST_RESULT) {
            // Other event ids are ignored. For this event, args[0] must be a
            // ShieldListHandler.Result.
            applyShieldList((ShieldListHandler.Result) args[0]);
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

    private void applyShieldList(ShieldListHandler.Result result) {
        // Stops the refresh, then either fills the grid or shows the failure view and the error
        // tip.
        pullRefreshLayout.stopRefresh();
        if (result.flag) {
            ViewVisibleUtils.setVisibleGone(failedView, false);
            List<WeaponSelection> datas = new ArrayList();
            for (int i = 0; i < result.weaponClassificationBeanList.size(); i++) {
                for (int j = 0; j < result.weaponClassificationBeanList.get(i).getList().size(); j++) {
                    WeaponSelection weaponSelection = new WeaponSelection();
                    // The label is the trap or rebound shield name, a space, the level prefix and
                    // the level. Other categories keep no label.
                    if (WeaponType.TRAP == result.weaponClassificationBeanList.get(i).getList().get(j).category) {
                        weaponSelection.setText(ResourceUtils.getResources2().getString(R.string.string_trap_shield) + " " +
                                ResourceUtils.getString2(R.string.string_lv_low) + result.weaponClassificationBeanList.get(i).getList().get(j).level);
                    } else if (WeaponType.REBOUND == result.weaponClassificationBeanList.get(i).getList().get(j).category) {
                        weaponSelection.setText(ResourceUtils.getResources2().getString(R.string.string_rebound_shield) + " " +
                                ResourceUtils.getString2(R.string.string_lv_low) + result.weaponClassificationBeanList.get(i).getList().get(j).level);
                    }
                    weaponSelection.setWeapon(result.weaponClassificationBeanList.get(i).getList().get(j));
                    datas.add(weaponSelection);
                }
            }
            // Every flattened row is shown. An empty successful result gives an empty grid, with
            // the failure view still hidden.
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
            ViewVisibleUtils.setVisibleGone(extendRecycleView, true);
            adapter.updateDatas(datas);
        } else {
            ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
            ViewVisibleUtils.setVisibleGone(extendRecycleView, false);
            ViewVisibleUtils.setVisibleGone(failedView, true);
            ApiErrorTips.showError(result.errorCode);
        }
    }

}
