/*
 * Shows a vertical list of nameplates and lets the user wear one by tapping it. The show method
 * colours the frame, makes the view visible, and builds a new adapter and click listener on each
 * call. It copies the VIP flag onto every item, then attaches the adapter. Tapping an item that is
 * not worn posts a NAMEPLATE_WEAR socket event carrying that item's code. The hide method sets the
 * view to gone.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.goods.NameplateInfoBean;
import com.game.ui.adapter.NameplateItemAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import java.util.List;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 胸牌栏
 */
public class NameplateListLayout extends FrameLayout {

    /**
     * Both views are looked up once in initView from the inflated layout, and show relies on them.
     */
    private RecyclerView recyclerView;
    private FrameLayout nameplateListFrame;

    public NameplateListLayout(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_nameplate_list, this);
        recyclerView = view.findViewById(R.id.id_nameplate_recycler);
        nameplateListFrame = view.findViewById(R.id.id_nameplate_list_frame);
    }

    public NameplateListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NameplateListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hide() {
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    public void show(AppCompatActivity activity, int userType, List<NameplateInfoBean> info, boolean isVip) {
        // userType is passed straight in as a background resource id, so it must be a drawable or
        // colour resource rather than a type code.
        nameplateListFrame.setBackgroundResource(userType);
        ViewVisibleUtils.setVisibleGone(this, true);
        // A new adapter is made on every show call and replaces the old one when it is attached
        // below.
        NameplateItemAdapter adapter = new NameplateItemAdapter(activity);
        RecyclerItemClickListener clickListener = new RecyclerItemClickListener(activity) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity context) {
                super.onItemClick(parent, view, position, context);
                // The bean is read from the item view's info_tag tag. A null tag posts nothing.
                NameplateInfoBean bean = (NameplateInfoBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(bean)) {
                    // Items that are already worn send no event.
                    if (!bean.isWear) {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.NAMEPLATE_WEAR, bean.code);
                    }
                }
            }
        };
        adapter.setItemListener(clickListener);
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Writes isVip into the caller's own list items. A null list throws here, and an empty
        // list just gives an empty adapter.
        for (int i = 0; i < info.size(); i++) {
            info.get(i).isVip = isVip;
        }
        // The data is loaded before the adapter is attached, so the first layout pass already has
        // every item.
        adapter.updateDatas(info);
        recyclerView.setAdapter(adapter);
    }
}
