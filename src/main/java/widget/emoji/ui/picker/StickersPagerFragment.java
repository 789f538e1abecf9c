/*
 * Hosts the paged sticker picker. It reads the page count from newInstance arguments and builds a
 * StickersPagerAdapter with that many pages. It shows the first page and links a coloured circle
 * indicator, which is shown only when there is more than one page.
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
import widget.ui.view.utils.ViewVisibleUtils;

public class StickersPagerFragment extends Fragment {

    private int size;
    private StickersPagerAdapter pagerAdapter;
    private ChildViewPager viewPager;
    private CirclePageIndicator indicator;

    public static StickersPagerFragment newInstance(int size) {
        StickersPagerFragment f = new StickersPagerFragment();
        Bundle args = new Bundle();
        args.putInt("size", size);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No null check, so creation must go through newInstance.
        size = getArguments().getInt("size");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.footer_fragment_paster,
                container, false);

        // Pages are children of this fragment through the child fragment manager.
        pagerAdapter = new StickersPagerAdapter(getChildFragmentManager(), size);
        viewPager = (ChildViewPager) view.findViewById(R.id.paster_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        indicator = (CirclePageIndicator) view
                .findViewById(R.id.paster_indicator);
        indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
        indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
        indicator.setStrokeWidth(0.0f);

        ActivityUiUtils.mirrorIfRtl(getActivity(), indicator);
        indicator.setViewPager(viewPager);
        // With a size of 0 or 1 the indicator is hidden, since there is nothing to page between.
        ViewVisibleUtils.setVisibleGone(indicator, size > 1);
        return view;
    }
}
