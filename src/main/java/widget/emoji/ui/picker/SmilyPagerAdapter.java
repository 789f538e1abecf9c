/*
 * Supplies the emoji pager with a fixed number of SmilyPageFragment pages. Every page is told its
 * own index and the total count.
 */
package widget.emoji.ui.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SmilyPagerAdapter extends FragmentPagerAdapter {

	private int count = 0;

	public SmilyPagerAdapter(FragmentManager fm, int size) {
		super(fm);
		count = size;
	}
	
	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Fragment getItem(int index) {
		// The page uses the count to choose its name set; see the size-2 shift in
		// SmilyPageFragment.
		return SmilyPageFragment.newInstance(index, count);
	}
	
	@Override
	public CharSequence getPageTitle(int position) {  
        // Every page gets the same title: the total page count as text.
        return "" + count;
    }  
	
}
