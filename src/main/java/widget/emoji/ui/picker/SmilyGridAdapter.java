/*
 * Fills an emoji GridView from a list of drawable resource names. getView looks up each name in
 * the app package at bind time and shows it in a recycled cell. Item ids are simply positions. The
 * list is kept by reference, so changes made to it appear only after the grid rebinds.
 */
package widget.emoji.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import lib.basement.R;

public class SmilyGridAdapter extends BaseAdapter {

	private List<String> items;
	private LayoutInflater inflater;
	private Context context;
	
	public SmilyGridAdapter(Context context, List<String> items) {
		this.items = items;
		this.context = context;
		inflater=LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		String name = items.get(position); 
		// The holder stored as the view's tag saves a findViewById on every bind. A recycled
		// convertView must come from this adapter's layout for the cast to succeed.
		ViewHolder holder = null;
        if (convertView == null) {  
            convertView = inflater.inflate(R.layout.footer_grid_item_smily, null);
			holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.smily_grid_icon);
            convertView.setTag(holder);  
        }else {  
            holder = (ViewHolder)convertView.getTag();  
		}  
        
        // getIdentifier returns 0 when no drawable has this name. The icon is then cleared.
        int resourceId= context.getResources().getIdentifier(name, "drawable", context.getPackageName());//通过名字拿到id  
        if(resourceId!=0) {
        	// Any Throwable from setImageResource is swallowed, and the cell keeps whatever image
        	// it had before.
        	try {
				holder.icon.setImageResource(resourceId);
			}catch (Throwable e) {}
        } else {
        	// Clearing matters for recycled cells, which would otherwise keep showing the previous
        	// position's emoji.
        	holder.icon.setImageDrawable(null);
        }
		return convertView;  
	}

	static class ViewHolder {
		public ImageView icon;
	}
	
}
