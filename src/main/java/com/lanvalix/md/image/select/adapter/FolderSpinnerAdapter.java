/*
 * Spinner adapter listing image folders behind a leading all-folders entry. Adapter positions are
 * shifted by one from the folder list, and position 0 has no GalleryInfo. getView and
 * getDropDownView share getFolderView, which differs only in layout and in where the TextView
 * sits.
 */
package com.lanvalix.md.image.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

/**
 * Spinner适配器
 */
public class FolderSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private List<GalleryInfo> folders = new ArrayList<>();
    private LayoutInflater inflater;

    public FolderSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    private View getFolderView(int position, View convertView, ViewGroup parent, boolean isBoxView) {
        if (convertView == null) {
            convertView = isBoxView ? inflater.inflate(R.layout.md_item_image_spinner, parent, false) :
                    inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // The box layout's first child must be the TextView, while the platform dropdown layout is
        // itself a TextView.
        TextView textView = isBoxView ? (TextView) ((ViewGroup) convertView).getChildAt(0) : (TextView) convertView;
        TextViewUtils.setText(textView, (position == 0) ? ResourceUtils.getString2(R.string.string_all_folder) : getItem(position).getFolderName());
        return convertView;
    }

    @Override
    public GalleryInfo getItem(int position) {
        // Example: with three folders the count is 4, and position 2 returns folders.get(1).
        return position == 0 ? null : folders.get(position - 1);
    }

    public void setFolders(List<GalleryInfo> list) {
        // The list is copied into the adapter's own list before notifying, so later changes to the
        // caller's list are not seen.
        folders.clear();
        folders.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size() + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getFolderView(position, convertView, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getFolderView(position, convertView, parent, true);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }
}
