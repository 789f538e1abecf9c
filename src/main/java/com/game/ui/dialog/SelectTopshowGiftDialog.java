/*
 * Shows the given topshow gifts in a three-column grid and reports the fid of the gift the user
 * picks, then closes. The fid goes out either as a TOPSHOW_GIFT_SELECTED socket event together
 * with the targetUid flag, or as a TextEvent. The caller supplies the list and the flags through
 * newInstance, and the back key is swallowed while the dialog is open.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.ui.adapter.TopshowGiftAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.event.TextEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.ViewUtil;

public class SelectTopshowGiftDialog extends FullScreenDialog {

    @BindView(R.id.id_select_title)
    TextView selectTitle;
    @BindView(R.id.id_topshow_list)
    ExtendRecyclerView extendRecycleView;
    private boolean sendToFriend;
    private List<TopshowGiftInfo> giftList;
    /**
     * A boolean despite its name; it is forwarded unchanged with the socket event.
     */
    private boolean targetUid;
    private boolean lookLike;
    private TopshowGiftAdapter adapter;

    public static SelectTopshowGiftDialog newInstance(FragmentManager fragmentManager, List<TopshowGiftInfo> giftList, boolean isSend, boolean target, boolean lookLike) {
        SelectTopshowGiftDialog dialog = new SelectTopshowGiftDialog();
        dialog.sendToFriend = isSend;
        dialog.giftList = giftList;
        dialog.targetUid = target;
        dialog.lookLike = lookLike;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_topshow_gift;
    }

    @Override
    public void initViews(View view) {
        // Returning true for KEYCODE_BACK consumes both its down and up events, so back never
        // dismisses this dialog; other keys fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        adapter = new TopshowGiftAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(gridLayoutManager);
        extendRecycleView.setAdapter(adapter);

        adapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                // The adapter must tag each item view with its TopshowGiftInfo under
                // R.id.info_tag. An untagged item gives null here and fails on getTopshowFid.
                TopshowGiftInfo giftInfo = (TopshowGiftInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                // sendToFriend selects the socket event, which also carries targetUid; otherwise
                // only the fid is posted as a TextEvent.
                if (sendToFriend) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.TOPSHOW_GIFT_SELECTED, giftInfo.getTopshowFid(), targetUid);
                } else {
                    TextEvent.post(giftInfo.getTopshowFid());
                }
                dismiss();
            }
        });
        adapter.updateDatas(giftList);
        // lookLike only switches the title text.
        if (!lookLike) {
            selectTitle.setText(R.string.string_choose_one_gift);
        } else {
            selectTitle.setText(R.string.string_look_like);
        }
    }
}
