/*
 * Keeps the process-wide image picker state in static fields: the images of the current grid and
 * the paths selected so far, in the order they were picked. Reloading fills the list through
 * GalleryUtils and then removes animated WebP files. toggleSelection enforces the limit set by
 * startSelection, and bindSelectionState shows each selected item's 1-based order. The getters
 * return the live lists, so callers see and can change the shared state.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.widget.TextView;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormatChecker;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.GalleryUtils;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class ImageSelectManager {

    private static ArrayList<GalleryInfo> images = new ArrayList<GalleryInfo>();

    /**
     * The order of this list is the order of picking, which bindSelectionState turns into the
     * numbers shown.
     */
    private static ArrayList<String> selectedPaths = new ArrayList<String>();
    /**
     * Stays 0 until startSelection sets it, and while it is 0 toggleSelection never adds anything.
     */
    private static int maxSelectable;

    // 选择器相关
    public synchronized static void clearAll() {
        images.clear();
        selectedPaths.clear();
    }

    private static void removeAnimatedWebp(){
        Iterator<GalleryInfo> itera = images.iterator();
        while (itera.hasNext()) {
            GalleryInfo info = itera.next();

            String path = info.getImagePath();
            // The extension is taken after the last dot, so "x/a.b.WEBP" gives "WEBP", which
            // matches without regard to case. A null path or one with no dot gives "". Only files
            // named .webp have their content read to detect animation.
            int dot = path == null ? -1 : path.lastIndexOf('.');
            String extension = dot >= 0 ? path.substring(dot + 1) : "";
            if("webp".equalsIgnoreCase(extension)){
                if(ImageFormatChecker.getImageFormat(info.getImagePath()) == DefaultImageFormats.WEBP_ANIMATED){
                    itera.remove();
                }
            }
        }
    }

    /**
     * An out-of-range position gives "" rather than throwing, and getImageAt gives null in the
     * same case.
     */
    public static String getPathAt(int pos) {
        if ((0 <= pos) && (pos < images.size())) {
            return images.get(pos).getImagePath();
        } else {
            return "";
        }
    }

    public static int indexOfImage(GalleryInfo galleryInfo){
        // Relies on GalleryInfo equality, and returns -1 when the item is absent.
        return images.indexOf(galleryInfo);
    }

    public static GalleryInfo getImageAt(int pos) {
        if ((0 <= pos) && (pos < images.size())) {
            return images.get(pos);
        } else {
            return null;
        }
    }

    public static ArrayList<GalleryInfo> getImages() {
        return images;
    }

    public static ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public static void loadImageList(Context context, List<GalleryInfo> imageList){
        // Refreshes the shared grid list first, then fills the caller's list through
        // GalleryUtils.initListData.
        reloadGridData(context);
        GalleryUtils.initListData(context, imageList);
    }

    public static void startSelection(int max, ArrayList<String> nativeSelectedPaths){
        // Clearing also empties the image list, so a reload is needed before the grid shows
        // anything.
        clearAll();
        maxSelectable = max;
        if(!CheckUtils.isCollectionEmpty(nativeSelectedPaths)){
            selectedPaths.addAll(nativeSelectedPaths);
        }
    }

    public static boolean hasSelection(){
        return selectedPaths.size() > 0;
    }

    // 选择器相关
    public synchronized static void reloadGridData(Context context) {
        images.clear();
        GalleryUtils.initGridData(context, images);
        removeAnimatedWebp();
    }

    // 选择器相关
    public synchronized static void reloadGridDataForAlbum(Context context, String albumId) {
        images.clear();
        GalleryUtils.initGridAllData(context, images, albumId);
        removeAnimatedWebp();
    }

    /**
     * A value already selected is removed and the method returns -1. Otherwise, if the list is
     * full, nothing changes and the limit is returned, for example 9 when 9 are already picked.
     * Otherwise the value is added and the method returns -1.
     */
    public static int toggleSelection(String imageId){

        if(!selectedPaths.remove(imageId)){
            //Not in
            if(selectedPaths.size() >= maxSelectable){
                return maxSelectable;
            } else {
                selectedPaths.add(imageId);
            }
        }

        return -1;
    }

    public static void bindSelectionState(String imagesPath, TextView checkBox) {
        boolean checked;
        String text = "";
        Integer index = selectedPaths.indexOf(imagesPath);

        checked = index != -1;
        if (checked) {
            // indexOf is 0-based, so the first pick shows "1"; unselected items get empty text.
            text = String.valueOf(index + 1);
        }
        checkBox.setSelected(checked);
        TextViewUtils.setText(checkBox, text);
    }
}
