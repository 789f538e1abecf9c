/*
 * Keeps the process-wide video picker state in static fields: the videos of the current grid and
 * the selected paths. The list is filled by VideoSelectUtils without the animated-WebP filtering
 * the image manager applies, and nothing here sets a selection limit. reset and clearAll empty
 * both lists. bindSelectionState shows a 1-based order number the same way the image manager does.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.widget.TextView;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.VideoSelectUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class VideoSelectManager {

    private static ArrayList<GalleryInfo> videos = new ArrayList<GalleryInfo>();

    private static ArrayList<String> selectedPaths = new ArrayList<String>();

    // 选择器相关
    public synchronized static void clearAll() {
        videos.clear();
        selectedPaths.clear();
    }

    /**
     * Returns the live shared list, so changes made by callers affect every screen that reads it.
     */
    public static ArrayList<GalleryInfo> getVideos() {
        return videos;
    }

    public static void loadVideoList(Context context, List<GalleryInfo> imageList){
        // Like the image version, the shared grid list is refreshed before the caller's list is
        // filled.
        reloadGridData(context);
        VideoSelectUtils.initListData(context, imageList);
    }


    public static void reset(){
        clearAll();
    }

    public static boolean hasSelection(){
        return selectedPaths.size() > 0;
    }

    // 选择器相关
    public synchronized static void reloadGridData(Context context) {
        videos.clear();
        VideoSelectUtils.initGridData(context, videos);
    }

    // 选择器相关
    public synchronized static void reloadGridDataForAlbum(Context context, String albumId) {
        videos.clear();
        VideoSelectUtils.initGridAllData(context, videos, albumId);
    }

    public static void bindSelectionState(String imagesPath, TextView checkBox) {
        boolean checked;
        String text = "";
        Integer index = selectedPaths.indexOf(imagesPath);

        checked = index != -1;
        // A position of 0 is shown as "1", and a path that is not selected gets empty text and an
        // unselected state.
        if (checked) {
            text = String.valueOf(index + 1);
        }
        checkBox.setSelected(checked);
        TextViewUtils.setText(checkBox, text);
    }
}
