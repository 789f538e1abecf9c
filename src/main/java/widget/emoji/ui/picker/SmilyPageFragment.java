/*
 * Shows one page of emoji as a grid. newInstance stores the page index and pager size in the
 * arguments, and onCreate reads them back. onCreateView uses them to fetch that page's names from
 * SmilyService and hands the names to a SmilyGridAdapter. A tap on a cell posts an EmojiClickEvent
 * carrying the name at the tapped position.
 */
package widget.emoji.ui.picker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.lanvalix.model.emoji.SmilyService;

import java.util.List;

import lib.basement.R;

public class SmilyPageFragment extends Fragment {
	
	private int pageIndex;
	private int size;
	private SmilyGridAdapter adapter;
	private GridView gridView;
	private List<String> smilyNames;
	
	public static SmilyPageFragment newInstance(int pageIndex, int size) {  
		SmilyPageFragment f = new SmilyPageFragment();  
        Bundle args = new Bundle();  
        args.putInt("pageIndex", pageIndex);  
        args.putInt("size", size);
        f.setArguments(args);  
        return f;  
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, both pageIndex and size stay 0, so the page loads set 0.
		if (getArguments() != null) {  
			pageIndex = getArguments().getInt("pageIndex");
			size = getArguments().getInt("size");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.footer_grid_smily, container, false);
		
		// With a pager size of 2, the page index is shifted by 8 before the lookup, so page 0 asks
		// for set 8 and page 1 for set 9. Any other size passes the page index unchanged.
		if(size == 2){
			smilyNames = SmilyService.getSmilyIndexs(8 + pageIndex );
		}else{
			smilyNames = SmilyService.getSmilyIndexs(pageIndex);
		}
		
		gridView = (GridView) view.findViewById(R.id.smily_grid);
		adapter = new SmilyGridAdapter(getActivity(), smilyNames);
		gridView.setAdapter(adapter);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); 
		
		gridView.setOnItemClickListener(new ItemClickListener());
		
		return view;  
	}
	

	/**
	 * smilyNames is the same list the adapter displays, so the click position indexes straight
	 * into it.
	 */
	class ItemClickListener implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			EmojiClickEvent.post(smilyNames.get(position));
		}
	}
}
