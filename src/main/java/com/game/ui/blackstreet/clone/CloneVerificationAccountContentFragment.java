/*
 * Shows the friends carried in the CloneUserRsp argument as a three-column grid. Tapping one asks
 * the server to select that friend for the clone identified by cloneUid. On success the result
 * handler pushes CloneConfirmFragment with the returned response and uid. On failure it either
 * refills the grid or shows the error code. One loading dialog is shown on each tap and dismissed
 * when the result arrives.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.SelectFriendBean;
import com.game.net.GameBuddyRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.rspmodel.CloneUserRsp;
import com.game.net.sockethandler.CloneSelectUserHandler;
import com.game.ui.adapter.SelectFriendAdapter;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.ui.LazyFragment;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.ViewUtil;

public class CloneVerificationAccountContentFragment extends LazyFragment {

    @BindView(R.id.id_recycler_view_pull)
    ExtendRecyclerView extendRecycleView;

    private CloneUserRsp userRsp;
    private LoadingDialog progressDialog;
    private long cloneUid;
    private SelectFriendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_verification_account_content;
    }

    @Override
    protected void onCreateContentView(View view, LayoutInflater inflater, Bundle savedInstanceState) {

        // The arguments come from CloneValidAccountFragment: "flag" holds the CloneUserRsp and
        // "uid" holds a long.
        if (CheckUtils.isNotNull(getArguments())) {
            userRsp = (CloneUserRsp) getArguments().getSerializable("flag");
            cloneUid = getArguments().getLong("uid");
        }

        progressDialog = LoadingDialog.create(getActivity());

        adapter = new SelectFriendAdapter(getActivity());
        adapter.setItemListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View v, int position, AppCompatActivity activity) {
                // The friend is read from the tapped item view's tag under info_tag, and no
                // request is sent when that tag is null.
                SelectFriendBean friendBean = (SelectFriendBean) ViewUtil.getTag(v, R.id.info_tag);
                progressDialog.show();
                if(CheckUtils.isNotNull(friendBean)) {
                    // The selection is marked in the adapter before the request goes out.
                    adapter.selectFriend(friendBean);
                    GameBuddyRequests.requestCloneSelectUser(getTagName(), cloneUid, friendBean.friendUid);
                }
            }
        });
        // The grid has three columns, so six friends fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(layoutManager);
        adapter.updateDatas(userRsp.selectFriendBeans);
        extendRecycleView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Subscribe
    public void onCloneSelectUserHandlerResult(CloneSelectUserHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            // Dismissed before branching, so both outcomes close the dialog.
            progressDialog.dismiss();
            if (result.flag) {
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid", result.cloneUid);
                    activity.addFragment(new CloneConfirmFragment(), bundle);
                }
            } else {
               // A failure that still carries a non-empty friend list replaces the grid with that
               // list; an empty or null list shows the response's error code instead.
               if(CheckUtils.isNotEmptyCollection(result.cloneUserRsp.selectFriendBeans)){
                   adapter.updateDatas(result.cloneUserRsp.selectFriendBeans);
               }else {
                   NetErrorHandler.showErrorCode(result.cloneUserRsp.getErrorCode());
               }
            }
        }
    }
}
