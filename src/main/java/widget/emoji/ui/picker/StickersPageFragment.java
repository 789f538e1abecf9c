/*
 * Shows one page of stickers as a grid. The page index comes from newInstance arguments and
 * selects the StickersData list fetched from SmilyService. That list is shared with the
 * StickersAdapter. Two @Subscribe handlers mutate the shared items as bus events arrive: download
 * events update progress and fail flags for the matching sticker, and another event resets the
 * fail flags. A tap on a sticker with a URL marks it in progress when its file is missing, then
 * posts a StickerTapEvent.
 */
package widget.emoji.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.game.model.ModelRegistrar;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.vo.info.StickersData;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

public class StickersPageFragment extends Fragment {

    private int pageIndex;
    private StickersAdapter adapter;
    private GridView gridView;
    /**
     * Starts empty, so handlers that run before onCreateView loop over nothing and never touch the
     * still-null adapter.
     */
    private List<StickersData> items = new ArrayList<>();

    public static StickersPageFragment newInstance(int pageIndex, int size) {
        StickersPageFragment f = new StickersPageFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", pageIndex);
        args.putInt("size", size);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBusManager.postStickyEvent(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageIndex = getArguments().getInt("pageIndex");
            getArguments().getInt("size");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_stickers, container, false);
        // This replaces the list, so the adapter and the handlers work on the same objects from
        // here on.
        items = SmilyService.getStickersDataByIndexs(pageIndex);
        gridView = (GridView) view.findViewById(R.id.stickers_grid);
        adapter = new StickersAdapter(getActivity(), items);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new ItemClickListener());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe
    public void onStickersDownloadSuccessEvent(StickerDownloadEvent stickersDownloadEvent) {
        // Only the first item whose URL and sticker id both match is updated, and the grid is
        // redrawn once. A download event matching no item changes nothing.
        if (null != stickersDownloadEvent) {
            int itemSize = items.size();
            for (int i = 0; i < itemSize; i++) {
                if (TextUtils.equals(items.get(i).stickersEntity.stickerUrl, stickersDownloadEvent.stickerUrl)
                        && items.get(i).stickersEntity.stickerId == stickersDownloadEvent.stickerId) {
                    items.get(i).isShowProgress = stickersDownloadEvent.showProgress;
                    items.get(i).progress = stickersDownloadEvent.progress;
                    items.get(i).isShowDownloadFail = stickersDownloadEvent.showFail;
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onUpdateStickerDownFailStateEvent(ModelRegistrar modelRegistrar) {
        // The fail flags are reset without notifyDataSetChanged, so cells change only when the
        // grid next rebinds.
        int count = items.size();
        for (int i = 0; i < count; i++) {
            items.get(i).isShowDownloadFail = false;
        }
    }

    class ItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A sticker with a null or empty URL ignores taps entirely.
            if (items.get(position).stickersEntity.stickerUrl != null && items.get(position).stickersEntity.stickerUrl.length() > 0) {
                File file = new File(items.get(position).stickersEntity.getStickersFilePath());
                // A missing file flips the cell to its in-progress look immediately, before any
                // download event arrives.
                if (!file.exists()) {
                    items.get(position).isShowProgress = true;
                    adapter.notifyDataSetChanged();
                }
                StickerTapEvent.post(items.get(position).stickersEntity, file.exists());
            }
        }
    }
}
