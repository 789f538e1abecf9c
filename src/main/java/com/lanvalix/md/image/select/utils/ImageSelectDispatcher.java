/*
 * Sends picker calls to either the image or the video selection manager, chosen by one static
 * fileType. startSelection sets that type and should come first; until it does, calls go to the
 * image manager. Any other file type makes getImageList return an empty list, hasSelection return
 * false, and the remaining calls do nothing. clearAll is the exception and always clears both
 * managers.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.widget.TextView;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectDispatcher {
    /**
     * Shared by every caller in the process, so starting a video selection reroutes all later
     * calls, including those from an image screen that is still open.
     */
    private static ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

    // 选择器相关
    public synchronized static void clearAll() {
        ImageSelectManager.clearAll();
        VideoSelectManager.clearAll();
    }

    public static ArrayList<GalleryInfo> getImageList(){
        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            return ImageSelectManager.getImages();
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            return VideoSelectManager.getVideos();
        }

        // This fallback list belongs to neither manager, so adding to it changes no selection
        // state.
        return new ArrayList<>();
    }

    public static void loadImageList(Context context, List<GalleryInfo> galleryInfos){
        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            ImageSelectManager.loadImageList(context, galleryInfos);
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.loadVideoList(context, galleryInfos);
        }
    }

    public static void startSelection(int max, ArrayList<String> nativeSelectedPaths, ImageSelectFileType fileType){
        // The type is stored before dispatching, so later calls follow this selection.
        ImageSelectDispatcher.fileType = fileType;

        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            ImageSelectManager.startSelection(max, nativeSelectedPaths);
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            // Video selection takes no limit or preselected paths; max and nativeSelectedPaths are
            // ignored for it.
            VideoSelectManager.reset();
        }

    }

    public static boolean hasSelection(){
        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            return ImageSelectManager.hasSelection();
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            return VideoSelectManager.hasSelection();
        }

        return false;
    }

    /**
     * This lock is on the dispatcher class, while the manager methods it calls lock on their own
     * classes.
     */
    public synchronized static void reloadGridData(Context context) {

        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            ImageSelectManager.reloadGridData(context);
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.reloadGridData(context);
        }
    }

    // 选择器相关
    public synchronized static void reloadGridDataForAlbum(Context context, String albumId) {
        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            ImageSelectManager.reloadGridDataForAlbum(context, albumId);
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.reloadGridDataForAlbum(context, albumId);
        }
    }

    public static void bindSelectionState(String imagesPath, TextView checkBox){
        if(ImageSelectFileType.TYPE_IMAGE == fileType){
            ImageSelectManager.bindSelectionState(imagesPath, checkBox);
        } else if(ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.bindSelectionState(imagesPath, checkBox);
        }
    }
}
