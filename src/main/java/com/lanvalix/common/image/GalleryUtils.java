/*
 * Queries the shared external image store through the ContentResolver, newest DATE_TAKEN first,
 * and turns the rows into GalleryInfo objects. Three methods append to a list the caller supplies:
 * every image, the images of one bucket, or one summary per bucket with its image count.
 * getRecentPhotos builds and returns its own list of every image. Each method logs any Throwable
 * and closes the cursor in finally. A failure therefore leaves in the list the rows added before
 * it, instead of throwing.
 */
package com.lanvalix.common.image;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;

import static android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class GalleryUtils {

	/**
	 * 获取指定分组内的所有照片
	 * @param groupID 分组的ID
	 */
	public static void initGridAllData(Context context,List<GalleryInfo> list, final String groupID) {
		Cursor cursor = null;
		try {
			String[] projections = { Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA};
			// The bucket id is bound through the ? placeholder rather than concatenated into the
			// selection text.
			String selection = Media.BUCKET_ID + "=?";
			String[] selectionArgs = { groupID };
			String sortOrder = Media.DATE_TAKEN + " DESC";
			cursor = context.getContentResolver().query(EXTERNAL_CONTENT_URI, projections, selection, selectionArgs, sortOrder);
			// query may return null; in that case nothing is added and the list stays unchanged.
			if (!CheckUtils.isNull(cursor)) {
				while (cursor.moveToNext()) {
					GalleryInfo item = new GalleryInfo();
					item.setFolderId(cursor.getString(cursor.getColumnIndex(Media.BUCKET_ID)));
					item.setFolderName(cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME)));
					// Every row is marked TYPE_IMAGE because only the images table is queried.
					item.setImagePath(cursor.getString(cursor.getColumnIndex(Media.DATA)), ImageSelectFileType.TYPE_IMAGE);

					// _ID uses getColumnIndexOrThrow, so if that column is missing the loop ends
					// through the catch block.
					long id = cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID));
					// The row id is appended to the table URI; for example id 42 gives
					// EXTERNAL_CONTENT_URI followed by /42.
					Uri uri = ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, id);
					item.setUri(uri);

					list.add(item);
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		} finally {
			try {
				// The cursor is closed only if it is still open, and any error from close is
				// ignored.
				if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
					cursor.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 获取所有的照片
	 */
	public static void initGridData(Context context,List<GalleryInfo> list) {
		Cursor cursor = null;
		try {
			String[] projections = { Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA};
			String sortOrder = Media.DATE_TAKEN + " DESC";
			cursor = context.getContentResolver().query(EXTERNAL_CONTENT_URI, projections, null, null, sortOrder);
			if (!CheckUtils.isNull(cursor)) {
				while (cursor.moveToNext()) {
					GalleryInfo item = new GalleryInfo();
					item.setFolderId(cursor.getString(cursor.getColumnIndex(Media.BUCKET_ID)));
					item.setFolderName(cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME)));
					item.setImagePath(cursor.getString(cursor.getColumnIndex(Media.DATA)), ImageSelectFileType.TYPE_IMAGE);

					long id = cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID));
					Uri uri = ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, id);
					item.setUri(uri);

					list.add(item);
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		} finally {
			try {
				if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
					cursor.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 获取分组数据
	 */
	public static void initListData(Context context, List<GalleryInfo> list) {
		Cursor cursor = null;
		try {
			String[] projections = { Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA};
			String sortOrder = Media.DATE_TAKEN + " DESC";
			cursor = context.getContentResolver().query(EXTERNAL_CONTENT_URI, projections, null, null, sortOrder);
			// knownFolders maps a bucket id to its display name, and knownCountImage counts rows
			// per bucket id. Both maps get a key in the same branch, so their key sets match.
			HashMap<String, String> knownFolders = new HashMap<String, String>();
			HashMap<String, Integer> knownCountImage = new HashMap<String, Integer>();
			if (!CheckUtils.isNull(cursor)) {
				while (cursor.moveToNext()) {
					String folderId = cursor.getString(cursor.getColumnIndex(Media.BUCKET_ID));
					String folderName = cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
					// Rows with an empty bucket name are neither listed nor counted.
					if (CheckUtils.isNotEmptyString(folderName)) {
						knownFolders.put(folderId, folderName);
						// The count starts at 1 for the first row of a bucket. Three rows in one
						// bucket give 1, 2, then 3.
						Integer integer = knownCountImage.get(folderId);
						if (integer == null) {
							knownCountImage.put(folderId, 1);
						} else {
							knownCountImage.put(folderId, integer + 1);
						}
					}
				}
			}
			// HashMap iteration order is unspecified, so the summaries are not in date order.
			Set<String> keySet = knownFolders.keySet();
			for (String id : keySet) {
				String folderName = knownFolders.get(id);
				if (CheckUtils.isNotEmptyString(folderName)) {
					GalleryInfo info = new GalleryInfo();
					info.setFolderId(id);
					info.setFolderName(folderName);
					// Every listed bucket was counted in the loop above, so each summary gets a
					// count of at least 1.
					Integer count = knownCountImage.get(id);
					if (count != null) {
						info.setCount(count);
					}

					list.add(info);
				}
			}

		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		} finally {
			try {
				if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
					cursor.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns every image row, newest first, not a limited subset. The list is new and never null;
	 * it is empty when there are no rows or the query fails early.
	 */
	public static List<GalleryInfo> getRecentPhotos(Context context) {
		List<GalleryInfo> list = new ArrayList<GalleryInfo>();
		Cursor cursor = null;
		try {
			String[] projections = { Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA };
			String sortOrder = Media.DATE_TAKEN + " DESC";
			cursor = context.getContentResolver().query(EXTERNAL_CONTENT_URI, projections, null, null, sortOrder);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					GalleryInfo item = new GalleryInfo();
					item.setFolderId(cursor.getString(cursor.getColumnIndex(Media.BUCKET_ID)));
					item.setFolderName(cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME)));
					item.setImagePath(cursor.getString(cursor.getColumnIndex(Media.DATA)), ImageSelectFileType.TYPE_IMAGE);

					long id = cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID));
					Uri uri = ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, id);
					item.setUri(uri);

					list.add(item);
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e) {
			}
		}
		return list;
	}

}
