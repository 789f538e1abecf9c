/*
 * Full-screen dialog that lists the user's head frames in a horizontal RecyclerView and acts on
 * the one tapped. initViews builds HeadFrameSelection items from userInfo's head-frame entries and
 * may append one extra item with no frame, which stands for a VIP upgrade. It then marks the
 * equipped frame as selected and attaches the adapter. A tap posts EQUIP_HEADFRAME, opens the
 * frame's link, or opens RoomVipUpgradeDialog, and the dialog then closes.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.HeadFrameSelection;
import com.game.ui.adapter.HeadframeAdapter;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.util.CheckUtils;

import base.sys.web.WebNavigator;

import com.lanvalix.micosocket.SocketEventCenter;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

public class HeadFrameDialog extends FullScreenDialog {
    private HeadframeAdapter headframeAdapter;
    @BindView(R.id.id_headframe_recycler)
    RecyclerView headframeRecyclerView;
    private UserInfoInRoomBean userInfo;

    /**
     * userInfo is assigned before showDialog, and initViews reads it; a null userInfo or
     * head-frame list leaves the RecyclerView without an adapter.
     */
    public static HeadFrameDialog newInstance(FragmentManager fragmentManager, UserInfoInRoomBean userInfo) {
        HeadFrameDialog dialog = new HeadFrameDialog();
        dialog.userInfo = userInfo;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        this.headframeAdapter = new HeadframeAdapter(getActivity());
        // The view tag under R.id.info_tag carries the tapped row's HeadFrameSelection. The extra
        // VIP item is the only one built with checked set to true.
        this.headframeAdapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                super.onItemClick(recyclerView, view, position, activity);
                HeadFrameSelection headFrameSelection = (HeadFrameSelection) view.getTag(R.id.info_tag);
                if (!CheckUtils.isNotNull(headFrameSelection) || !headFrameSelection.isChecked()) {
                    // Normal items: a gray frame opens its link. A frame not yet equipped is
                    // equipped through EQUIP_HEADFRAME with its hid, the row position and 0. An
                    // equipped frame opens its link only when that link is a valid string.
                    if (!headFrameSelection.getHeadFrame().isGrayHeadframe()) {
                        if (!headFrameSelection.getHeadFrame().isEquipment()) {
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.EQUIP_HEADFRAME, headFrameSelection.getHeadFrame().getHid(), position, 0);
                        } else if (CheckUtils.isValidString(headFrameSelection.getHeadFrame().getLink())) {
                            WebNavigator.openLink(HeadFrameDialog.this.getActivity(), headFrameSelection.getHeadFrame().getLink());
                        }
                    } else {
                        WebNavigator.openLink(HeadFrameDialog.this.getActivity(), headFrameSelection.getHeadFrame().getLink());
                    }
                } else if (CheckUtils.isNotNull(HeadFrameDialog.this.userInfo) && CheckUtils.isNotNull(HeadFrameDialog.this.userInfo.getUser()) && CheckUtils.isNotNull(HeadFrameDialog.this.userInfo.getUser().getUserVip())) {
                    RoomVipUpgradeDialog.newInstance(HeadFrameDialog.this.getActivity().getSupportFragmentManager(), true, HeadFrameDialog.this.userInfo.getUser().getUserVip());
                }
                // Runs after every branch, so any tap on a row closes the list.
                HeadFrameDialog.this.dismiss();
            }
        });
        // Orientation 0 is horizontal; false keeps items in normal, not reversed, order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
        this.headframeRecyclerView.setLayoutManager(linearLayoutManager);
        List<HeadFrameSelection> headFrames = new ArrayList<>();
        if (CheckUtils.isNotNull(this.userInfo)) {
            List<UserInfoInRoomBean.HeadframeEntity> headframeList = this.userInfo.getHeadframe();
            if (CheckUtils.isNotNull(headframeList)) {
                for (int i = 0; i < headframeList.size(); i++) {
                    HeadFrameSelection headFrameSelection = new HeadFrameSelection();
                    HeadFrameInfo headFrameInfo = new HeadFrameInfo();
                    // Each entry's values are copied into a new HeadFrameInfo, with the entry's
                    // icon going into the fid. Every such item starts unchecked.
                    headFrameInfo.setFid(headframeList.get(i).getHeadframeIcon());
                    headFrameInfo.setHid(headframeList.get(i).getHid());
                    headFrameInfo.setValidityEnd(headframeList.get(i).getValidityEnd());
                    headFrameInfo.setEquipment(headframeList.get(i).isEquipment());
                    headFrameInfo.setLink(headframeList.get(i).getLink());
                    headFrameInfo.setGrayHeadframe(headframeList.get(i).isGrayHeadframe());
                    headFrameSelection.setHeadFrame(headFrameInfo);
                    headFrameSelection.setChecked(false);
                    headFrames.add(headFrameSelection);
                }
                // extra entry that leads to the VIP upgrade
                if (CheckUtils.isNotNull(this.userInfo) && CheckUtils.isNotNull(this.userInfo.getUser()) && (CheckUtils.isNull(this.userInfo.getUser().getUserVip()) || CheckUtils.isNull(this.userInfo.getUser().getUserVip().getQuarterVip()) || ((CheckUtils.isNotNull(this.userInfo.getUser().getUserVip()) && CheckUtils.isNotNull(this.userInfo.getUser().getUserVip().getQuarterVip())) && this.userInfo.getUser().getUserVip().getQuarterVip().getVipLevel() < 7))) {
                    HeadFrameSelection headFrameSelection2 = new HeadFrameSelection();
                    headFrameSelection2.setChecked(true);
                    headFrames.add(headFrameSelection2);
                }
                this.headframeAdapter.updateDatas(headFrames);
                // The extra VIP item has no HeadFrameInfo, hence the null check. If several frames
                // report themselves as equipped, the last one becomes selectedFrame.
                for (int j = 0; j < headFrames.size(); j++) {
                    if (CheckUtils.isNotNull(headFrames.get(j).getHeadFrame()) && headFrames.get(j).getHeadFrame().isEquipment()) {
                        this.headframeAdapter.selectedFrame = headFrames.get(j);
                    }
                }
                // The adapter is attached only after its data and selectedFrame are in place.
                this.headframeRecyclerView.setAdapter(this.headframeAdapter);
            }
        }
    }

    @OnClick({R.id.id_root_layout})
    public void onClick(View v) {
        // Tapping the root layout outside the list closes the dialog.
        if (v.getId() == R.id.id_root_layout) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.headframe_dialog;
    }
}
