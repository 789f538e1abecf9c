/*
 * Supplies grid cells for a list of paster items, and each cell shows only the item's cover image,
 * loaded by file id through ImageDisplayHelper. The list given to the constructor is kept by
 * reference, so the count and items follow whatever the owner puts in that list. A recycled cell
 * keeps its image view in a tag holder, so the view lookup runs once for each inflated cell.
 */
package widget.emoji.ui.paster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.ImageDisplayHelper;
import com.lanvalix.model.emoji.PasterItem;

import java.util.ArrayList;

public class PasterAdapter extends BaseAdapter {

    private ArrayList<PasterItem> items;

    private LayoutInflater inflater;

    public PasterAdapter(Context context,
                         ArrayList<PasterItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        // Ids are just positions, so they stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PasterItem currentItem = items.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.footer_grid_item_paster, null);
            holder = new ViewHolder();
            holder.icon = (MicoImageView) convertView
                    .findViewById(R.id.paster_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so that a recycled cell shows its icon whatever visibility it had
        // before.
        holder.icon.setVisibility(View.VISIBLE);

        ImageDisplayHelper.loadFile(currentItem.pasterCoverFid, holder.icon);
        return convertView;
    }

    static class ViewHolder {
        public MicoImageView icon;
    }
}
