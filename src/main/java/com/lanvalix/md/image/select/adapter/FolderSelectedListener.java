/*
 * Turns a folder spinner choice into an album refresh on the select activity. Both the activity
 * and the adapter are held weakly, and if either has been collected the choice is ignored.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import android.widget.AdapterView;

import app.util.CheckUtils;

import com.lanvalix.md.image.select.ui.MDImageSelectBaseActivity;

import java.lang.ref.WeakReference;

/** 文件夹选项监听
 */
public class FolderSelectedListener implements AdapterView.OnItemSelectedListener {

    private WeakReference<MDImageSelectBaseActivity> activityRef;
    private WeakReference<FolderSpinnerAdapter> adapterRef;

    public FolderSelectedListener(MDImageSelectBaseActivity activity, FolderSpinnerAdapter adapter) {
        activityRef = new WeakReference<>(activity);
        adapterRef = new WeakReference<>(adapter);
    }

    // 当文件夹选项被选中时候
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MDImageSelectBaseActivity activity = activityRef.get();
        FolderSpinnerAdapter folderAdapter = adapterRef.get();
        if (CheckUtils.allNotNull(activity, folderAdapter)) {
            // Position 0 is the adapter's all-folders entry, which has no GalleryInfo. It
            // therefore refreshes with an empty folder id and true instead of reading an item.
            if (position == 0) {
                activity.refreshAlbum("", true);
            } else {
                // 有选择文件夹后，刷新Album
                activity.refreshAlbum(folderAdapter.getItem(position).getFolderId(), false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
