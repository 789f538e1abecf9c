/*
 * Shows a dialog listing oil messages in a vertical RecyclerView. create stores the caller's list
 * and shows the dialog, then initViews builds an AddOilAdapter, attaches it with a linear layout
 * manager and passes the list to it. Tapping the root layout closes the dialog.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.AddOilMsgBean;
import com.game.ui.adapter.AddOilAdapter;
import com.lanvalix.md.base.ui.HideNavigationDialog;

import java.util.ArrayList;
import java.util.List;

public class AddOilSuccessInRoomDialog extends HideNavigationDialog {
    @BindView(R.id.id_recycler_view)
    RecyclerView recyclerSwipeLayout;

    private AddOilAdapter adapter;

    /**
     * Starts as an empty list, so initViews still has a list to pass if create was not used.
     */
    private List<AddOilMsgBean> oilMessages = new ArrayList<>();

    public static AddOilSuccessInRoomDialog create(FragmentManager manager, List<AddOilMsgBean> oilMessages) {
        AddOilSuccessInRoomDialog dialog = new AddOilSuccessInRoomDialog();
        // The caller's list is stored by reference, and the adapter receives that same reference
        // in initViews.
        dialog.oilMessages = oilMessages;
        dialog.showDialog(manager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_oil_success_in__room_dialog;
    }

    @Override
    public void initViews(View view) {
        adapter = new AddOilAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerSwipeLayout.setLayoutManager(layoutManager);
        recyclerSwipeLayout.setAdapter(adapter);

        // Data is handed over only after the adapter is attached to the RecyclerView.
        adapter.updateDatas(oilMessages);
    }

    /**
     * Only the root layout is bound to this handler, so the switch always takes its single case.
     */
    @OnClick(R.id.id_root_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }
}
