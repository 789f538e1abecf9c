/*
 * Feeds a pager with one PasterPageFragment for each page of a pack. The page count is read once
 * from StickerDataCache in the constructor and stays zero when the pack is missing, which gives an
 * empty pager.
 */
package widget.emoji.ui.paster;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util.CheckUtils;

import com.lanvalix.model.cache.StickerDataCache;
import com.lanvalix.model.emoji.PasterPackItem;

/**
 * paster的pager adapter
 */
public class PasterPagerAdapter extends FragmentPagerAdapter {


    private int pageCount;
    private String packId;

    public PasterPagerAdapter(FragmentManager fm, String packId) {
        super(fm);

        PasterPackItem pasterPackItem = StickerDataCache.getStickerData(packId);//从缓存中拿Data
        if (!CheckUtils.isNull(pasterPackItem)) {
            pageCount = pasterPackItem.getPageCount();
        }
        this.packId = packId;//保存packId
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets the same pack id and its zero-based position as its page index.
        return PasterPageFragment.newInstance(packId, position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return pageCount + "";
    }
}
