/*
 * Reads the device's videos from the media store's external video table through one private query.
 * That query turns each row into a GalleryInfo (folder, path, content URI, duration, width,
 * height) and appends it to the caller's list, newest DATE_TAKEN first. The two grid methods
 * differ only in the selection they pass. The folder list runs the unfiltered query into a scratch
 * list and then groups it by folder id.
 */
package com.lanvalix.common.image;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Video.Media;

import static android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The videos of the device, as GalleryUtils reads the pictures: newest first, all of them, one folder's,
 * or the folders with their counts. Items are appended to the caller's list; failures are logged.
 */
public class VideoSelectUtils {

    /**
     * The query looks up each of these columns by name with getColumnIndexOrThrow, so a name
     * missing here throws on the first row; the throw is logged and the caller's list stays
     * unchanged.
     */
    private static final String[] PROJECTION = {Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA,
            Media.DURATION, Media.WIDTH, Media.HEIGHT};

    public static void initGridAllData(Context context, List<GalleryInfo> list, String groupID) {
        // The folder id is bound as a selection argument rather than spliced into the SQL text.
        query(context, list, Media.BUCKET_ID + "=?", new String[]{groupID});
    }

    public static void initGridData(Context context, List<GalleryInfo> list) {
        // A null selection and null arguments match every video.
        query(context, list, null, null);
    }

    /**
     * One entry for each folder that holds videos, with its name and how many.
     */
    public static void initListData(Context context, List<GalleryInfo> list) {
        List<GalleryInfo> all = new java.util.ArrayList<GalleryInfo>();
        query(context, all, null, null);
        // Insertion order is kept, and rows arrive newest first, so folders come out ordered by
        // their newest video.
        Map<String, GalleryInfo> folders = new LinkedHashMap<String, GalleryInfo>();
        for (GalleryInfo video : all) {
            // Videos with no folder name are left out of every folder and its count.
            if (CheckUtils.isStringEmpty(video.getFolderName())) {
                continue;
            }
            GalleryInfo folder = folders.get(video.getFolderId());
            if (folder == null) {
                folder = new GalleryInfo();
                folder.setFolderId(video.getFolderId());
                folder.setFolderName(video.getFolderName());
                folders.put(video.getFolderId(), folder);
            }
            // Each video adds one, so a folder holding three of the videos is counted up three
            // times.
            folder.setCount(folder.getCount() + 1);
        }
        list.addAll(folders.values());
    }

    private static void query(Context context, List<GalleryInfo> list, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(EXTERNAL_CONTENT_URI, PROJECTION, selection, selectionArgs,
                    Media.DATE_TAKEN + " DESC");
            // The resolver may return a null cursor, and then nothing is added.
            while (cursor != null && cursor.moveToNext()) {
                GalleryInfo item = new GalleryInfo();
                item.setFolderId(cursor.getString(cursor.getColumnIndexOrThrow(Media.BUCKET_ID)));
                item.setFolderName(cursor.getString(cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME)));
                item.setImagePath(cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA)), ImageSelectFileType.TYPE_VIDEO);
                item.setUri(ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID))));
                item.setVideoTime(cursor.getInt(cursor.getColumnIndexOrThrow(Media.DURATION)));
                item.setVideoWidth(cursor.getInt(cursor.getColumnIndexOrThrow(Media.WIDTH)));
                item.setVideoHeight(cursor.getInt(cursor.getColumnIndexOrThrow(Media.HEIGHT)));
                list.add(item);
            }
        } catch (Throwable e) {
            // A failure partway through the rows keeps the items already appended to the list.
            TopLogger.logThrowable(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
