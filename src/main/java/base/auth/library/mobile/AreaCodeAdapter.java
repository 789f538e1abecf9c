/*
 * Shows Area rows in a RecyclerView, where each row is either a letter header or a country entry
 * that can be clicked. The adapter holds the layout id, the country code to emphasize and one
 * click listener that every row shares. Each view holder finds its sub-views once, and bind
 * switches which of them are visible based on area.isTitle. The clicked Area is attached to its
 * view as a tag under R.id.info_tag, so the shared listener can tell rows apart.
 */
package base.auth.library.mobile;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.Area;

import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import app.util.CheckUtils;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class AreaCodeAdapter extends BaseRecyclerAdapter<AreaCodeAdapter.AreaCodeViewHolder, Area> {

    private int layoutId;
    /**
     * Compared without regard to case against each Area.countryCode; the matching entry is shown
     * selected and in bold.
     */
    private String highlightCountryCode;
    /**
     * Attached to the inner item view of each bound row, not to the holder's root view.
     */
    private View.OnClickListener itemClickListener;

    public AreaCodeAdapter(Context context,
                           int layoutId,
                           String highlightCountryCode,
                           View.OnClickListener itemClickListener) {

        super(context);
        this.layoutId = layoutId;
        this.highlightCountryCode = highlightCountryCode;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(AreaCodeViewHolder viewHolder, int position) {
        viewHolder.bind(this.getItem(position), highlightCountryCode);
    }

    @Override
    public AreaCodeViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new AreaCodeViewHolder(inflateLayout(layoutId, parent));
    }

    protected class AreaCodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shadows the holder's root itemView: it refers to the child found by
         * id_area_code_item_view, so bind shows, hides and tags that child rather than the whole
         * row.
         */
        private View itemView;
        private TextView firstCharView;
        private TextView countryView;
        private TextView codeView;
        private View dividerView;

        public AreaCodeViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView.findViewById(R.id.id_area_code_item_view);
            this.firstCharView = (TextView) itemView.findViewById(R.id.id_area_first_char_tv);
            this.countryView = (TextView) itemView.findViewById(R.id.id_area_country_tv);
            this.codeView = (TextView) itemView.findViewById(R.id.id_area_code_tv);
            this.dividerView = itemView.findViewById(R.id.id_phone_area_item_line_view);
        }

        /**
         * Returns false unless both strings pass the non-empty check, so no row is emphasized when
         * no highlight code was given.
         */
        private  boolean equalsIgnoreCase(String a, String b) {
            if (CheckUtils.isNotEmptyString(a) && CheckUtils.isNotEmptyString(b)) {
                return a.equalsIgnoreCase(b);
            }

            return false;
        }

        public void bind(Area area, String highlightCountryCode) {
            // Set again on every bind because holders are recycled; the listener reads the Area
            // back from this tag.
            itemView.setTag(R.id.info_tag, area);
            itemView.setOnClickListener(itemClickListener);
            // Header rows show only the first-character label; entry rows hide it and show the
            // divider, the country name and the code.
            if (area.isTitle) {
                ViewVisibleUtils.setVisibleGone(this.dividerView, false);
                ViewVisibleUtils.setVisibleGone(this.firstCharView, true);
                ViewVisibleUtils.setVisibleGone(this.itemView, false);

                TextViewUtils.setText(this.firstCharView, area.firstChar);
            } else {
                ViewVisibleUtils.setVisibleGone(this.dividerView, true);
                ViewVisibleUtils.setVisibleGone(this.firstCharView, false);
                ViewVisibleUtils.setVisibleGone(this.itemView, true);

                TextViewUtils.setText(this.countryView, area.country);
                // A code of 86, for example, is shown as +86.
                TextViewUtils.setText(this.codeView, "+" + area.code);

                boolean boldSelect = equalsIgnoreCase(area.countryCode, highlightCountryCode);

                // Selection and typeface are both set to true or false on every entry bind, so a
                // recycled holder never keeps an earlier row's emphasis.
                ViewUtil.setSelect(countryView, boldSelect);
                countryView.setTypeface(Typeface.defaultFromStyle(boldSelect ? Typeface.BOLD:Typeface.NORMAL));
            }
        }
    }
}
