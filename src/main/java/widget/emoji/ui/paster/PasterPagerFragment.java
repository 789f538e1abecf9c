/*
 * Hosts the paged grid of an installed paster pack, with a dot indicator for the pages.
 * onCreateView builds a PasterPagerAdapter on the child fragment manager, so the page fragments
 * belong to this fragment, and attaches the adapter to the pager. It then styles the indicator and
 * binds it to that pager.
 */
package widget.emoji.ui.paster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.viewpagerindicator.CirclePageIndicator;

import widget.emoji.ui.ChildViewPager;

/**
 * paster选项的pager
 */
public class PasterPagerFragment extends Fragment {

    private PasterPagerAdapter pagerAdapter;

    private ChildViewPager pager;

    private String packId;

    private CirclePageIndicator indicator;

    public static PasterPagerFragment newInstance(String packId) {
        PasterPagerFragment ppf = new PasterPagerFragment();
        Bundle args = new Bundle();
        args.putString("pasterPackId", packId);
        ppf.setArguments(args);

        return ppf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            packId = getArguments().getString("pasterPackId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_fragment_paster, container, false);

        // packId was set in onCreate from the arguments; the adapter reads the pack's page count
        // once, here.
        pagerAdapter = new PasterPagerAdapter(getChildFragmentManager(), packId);//创建adapter
        pager = view.findViewById(R.id.paster_pager);
        pager.setAdapter(pagerAdapter);


        indicator = view.findViewById(R.id.paster_indicator);
        indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
        indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
        // A zero stroke width draws the dots with no outline.
        indicator.setStrokeWidth(0);
        ActivityUiUtils.mirrorIfRtl(getActivity(), indicator);
        // Bound last, after the pager has its adapter, so the indicator sees the full page count.
        indicator.setViewPager(pager);

        return view;
    }
}
