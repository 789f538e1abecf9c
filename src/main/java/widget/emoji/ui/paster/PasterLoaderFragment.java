/*
 * Shows a preview panel for a recommended paster pack, with up to four cover images, a download
 * label and a progress spinner. On view creation it reads the pack from the recommendation cache
 * by the id passed through newInstance, fills the local item list, and picks the label text, with
 * a VIP prefix for VIP packs. If a download for the pack is already running, the label is blanked
 * and the spinner is shown instead. Tapping the label reads the cache again and asks the sticker
 * loading helper to install the pack, switching to the spinner only when the request is accepted.
 */
package widget.emoji.ui.paster;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.CheckUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.ImageDisplayHelper;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.cache.StickerRecoCache;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;

import java.util.ArrayList;

/**
 * 推荐表情包的加载界面
 */
public class PasterLoaderFragment extends Fragment {
    @BindView(R.id.sticker_show_state_tv)
    TextView sticker_show_state_tv;
    @BindView(R.id.sticker_center_progress)
    ProgressBar sticker_center_progress;
    @BindView(R.id.paster_load_iv_1)
    MicoImageView paster_load_iv_1;
    @BindView(R.id.paster_load_iv_2)
    MicoImageView paster_load_iv_2;
    @BindView(R.id.paster_load_iv_3)
    MicoImageView paster_load_iv_3;
    @BindView(R.id.paster_load_iv_4)
    MicoImageView paster_load_iv_4;

    @BindView(R.id.sticker_show_vip_iv)
    ImageView sticker_show_vip_iv;

    /**
     * Refilled on each onCreateView; if the cache has no entry it stays empty and all four preview
     * slots stay hidden.
     */
    private ArrayList<PasterItem> items = new ArrayList<PasterItem>();

    /**
     * Set only from the arguments in onCreate, so it is null when the fragment was created without
     * arguments.
     */
    private String packId;

    public static PasterLoaderFragment newInstance(String packId) {
        PasterLoaderFragment sf = new PasterLoaderFragment();
        Bundle args = new Bundle();
        args.putString("pasterPackId", packId);
        sf.setArguments(args);

        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            packId = getArguments().getString("pasterPackId");
        }
    }

    /**
     * index is 1-based: slot 3 shows items.get(2) and only when the list holds at least 3 items.
     * The view is hidden first, so a missing or null item leaves its slot gone.
     */
    private void loadPasterPreview(int index, MicoImageView pasterView) {
        pasterView.setVisibility(View.GONE);
        if (items.size() >= index) {
            PasterItem item = items.get(index - 1);

            if (!CheckUtils.isNull(item)) {
                pasterView.setVisibility(View.VISIBLE);
                ImageDisplayHelper.loadFile(item.pasterCoverFid, pasterView);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_fragment_paster_load, container, false);
        ButterKnife.bind(this, view);

        PasterPackItem item = StickerRecoCache.getRecommendPasterPackItem(packId);//从缓存中拿Paster Pack数据
        sticker_show_vip_iv.setVisibility(View.GONE);

        //显示默认为下载状态
        String state = getString(R.string.string_download);
        if (!CheckUtils.isNull(item)) {
            // Cleared first because onCreateView can run again on the same instance, and the items
            // would otherwise be added twice.
            items.clear();
            items.addAll(item.pasterItems);//获取Paster表情
            if (item.isVip) {
                state = "VIP " + getString(R.string.string_download);
            }
        }

        //显示paster的预览
        loadPasterPreview(1, paster_load_iv_1);
        loadPasterPreview(2, paster_load_iv_2);
        loadPasterPreview(3, paster_load_iv_3);
        loadPasterPreview(4, paster_load_iv_4);

        //设置loading状态以及显示
        if (StickerLoadingUtils.INSTANCE.isLoading(packId)) {
            sticker_show_state_tv.setText("");
            sticker_center_progress.setVisibility(View.VISIBLE);
        } else {
            sticker_show_state_tv.setText(state);
            sticker_center_progress.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick(R.id.sticker_show_state_tv)
    public void onClickDownload() {
        // Read again at click time rather than reusing the earlier data, so the VIP flag matches
        // the cache now; if the pack is gone, the tap does nothing.
        PasterPackItem item = StickerRecoCache.getRecommendPasterPackItem(packId);//从缓存中取出数据
        if (CheckUtils.isNull(item)) {
            return;
        }
        // The report and the switch to the spinner happen only when installSticker returns true;
        // on false the label is left as it was.
        if (StickerLoadingUtils.INSTANCE.installSticker(getActivity(), item.isVip, packId, "chatPanel")) {
            EventReporter.reportEventWithValue("STICKER_RECOMMEND_DOWNLOAD", packId);//上报推荐表情的下载
            sticker_center_progress.setVisibility(View.VISIBLE);
            sticker_show_state_tv.setText("");
        }
    }

}
