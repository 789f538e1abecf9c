/*
 * Shows one page of an installed paster pack as a grid and passes the tapped paster to the send
 * listener held by EmojiPannel. The pack id and page index come from the newInstance arguments.
 * onCreateView uses them to fetch that page's items from StickerDataCache, builds a PasterAdapter
 * over the shared item list and installs the click listener. The grid's paster popup window is
 * registered on the event bus when the view is created and unregistered in onDestroyView, so the
 * two calls follow the view's lifecycle in pairs.
 */
package widget.emoji.ui.paster;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.cache.StickerDataCache;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;

import java.util.ArrayList;

import base.common.logger.Logger;
import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.PasterItemSendListener;
import widget.emoji.ui.StickerNewGridView;

/**
 * 用于显示表情内容的Fragment Page
 */
public class PasterPageFragment extends Fragment {

    /**
     * Null until onCreateView runs; attachPopup and detachPopup check it and return after a debug
     * log when it is missing.
     */
    private StickerNewGridView grid;// GridView

    private PasterAdapter adapter;

    /**
     * The same list is used by the adapter and the click listener, so a grid position indexes
     * straight into it.
     */
    private ArrayList<PasterItem> items = new ArrayList<PasterItem>();// 用于显示的所有表情的集合(每页)

    private String packId;

    private int pageIndex;

    public static PasterPageFragment newInstance(String packId, int pageIndex) {
        PasterPageFragment sf = new PasterPageFragment();
        Bundle args = new Bundle();
        args.putString("pasterPackId", packId);
        args.putInt("pageIndex", pageIndex);
        sf.setArguments(args);

        return sf;
    }

    /**
     * Any failure here, including one from registration, is logged and not rethrown, so view
     * creation carries on.
     */
    public void attachPopup() {
        try {
            if (CheckUtils.isNull(grid)) {

                Logger.debug("pasterGrid--->null");
                return;
            }

            MDPasterPopupWindow po = grid.getPasterPopupWindow();

            if (null != po)
                EventBusManager.register(po);
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    public void detachPopup() {
        try {
            if (CheckUtils.isNull(grid)) {
                Logger.debug("pasterGrid--->null");
                return;
            }

            MDPasterPopupWindow po = grid.getPasterPopupWindow();

            if (null != po)
                EventBusManager.unregisterSafely(po);
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            packId = getArguments().getString("pasterPackId");
            pageIndex = getArguments().getInt("pageIndex");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_paster, container, false);

        PasterPackItem pasterPackItem = StickerDataCache.getStickerData(packId);//从缓存中拿取数据
        if (!CheckUtils.isNull(pasterPackItem)) {
            // Cleared first so that a recreated view does not repeat the page's items; if the
            // cache has no pack, the page stays empty.
            items.clear();
            items.addAll(pasterPackItem.getPasterItemsByIndex(pageIndex));//填充items
        }

        grid = view.findViewById(R.id.paster_grid);
        adapter = new PasterAdapter(getActivity(), items);//创建 adapter
        grid.setAdapter(adapter);
        // The transparent selector removes the default press highlight on grid cells.
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setOnItemClickListener(new PasterItemClickListener());

        attachPopup();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // grid still refers to the destroyed view's grid at this point, so its popup can still be
        // found and unregistered.
        detachPopup();
    }

    /**
     * 每页表情点击的listener
     */
    class PasterItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position comes from the adapter built over this same list, so it falls within the
            // current items.
            PasterItem item = items.get(position);

            if (CheckUtils.isNull(item)) {
                return;
            }

            // The listener is looked up on each click; if none is set, the tap does nothing.
            PasterItemSendListener pasterListener = EmojiPannel.INSTANCE.getPasterItemSendListener();
            if (!CheckUtils.isNull(pasterListener)) {
                pasterListener.onSend(item);
            }
        }
    }
}
