/*
 * Hosts the paged emoji picker. The page count arrives through newInstance arguments. onCreateView
 * builds a SmilyPagerAdapter of that many pages, shows the first page, and links a circle
 * indicator styled with the picker's fill and page colours.
 */
package widget.emoji.ui.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.viewpagerindicator.CirclePageIndicator;

import app.util.ResourceUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import lib.basement.R;

import widget.emoji.ui.ChildViewPager;

public class SmilyPagerFragment extends Fragment {
	
	private int size;
	private SmilyPagerAdapter pagerAdapter;
	private ChildViewPager viewPager;
	private CirclePageIndicator indicator;
	
	public static SmilyPagerFragment newInstance(int size) {  
		SmilyPagerFragment f = new SmilyPagerFragment();
        Bundle args = new Bundle();  
        args.putInt("size", size);  
        f.setArguments(args);  
        return f;  
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No null check here, so this fragment must be created through newInstance, or
		// getArguments returns nothing to read.
		size = getArguments().getInt("size");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.footer_fragment_paster,
				container, false);

		// The child fragment manager makes the page fragments children of this fragment, so they
		// follow its lifecycle.
		pagerAdapter = new SmilyPagerAdapter(getChildFragmentManager(), size);
		viewPager = (ChildViewPager) view.findViewById(R.id.paster_pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem( 0 );

		indicator = (CirclePageIndicator) view
				.findViewById(R.id.paster_indicator);
		indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
		indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
		indicator.setStrokeWidth(0.0f);

		// Mirroring is applied before the indicator is bound to the pager, so right-to-left
		// layouts draw the dots in reversed order.
		ActivityUiUtils.mirrorIfRtl(getActivity(), indicator);
		indicator.setViewPager(viewPager);
		
		return view;
	}
}
