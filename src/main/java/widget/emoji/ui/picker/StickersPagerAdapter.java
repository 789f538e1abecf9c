/*
 * Supplies the sticker pager with a fixed number of StickersPageFragment pages. Each page gets its
 * index and the total count.
 */
package widget.emoji.ui.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class StickersPagerAdapter extends FragmentPagerAdapter {

    private int count = 0;

    public StickersPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        count = size;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int index) {
        // A page's index selects which sticker set it loads.
        return StickersPageFragment.newInstance(index, count);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // All pages return the same title: the page count as text.
        return "" + count;
    }

}
