/*
 * Holds one gallery entry. It is either a folder summary (bucket id, name and image count) or a
 * single image (bucket id, name, file path and content URI). It also has fields for a file type
 * and for video duration and size. GalleryUtils fills these fields through the setters.
 */
package com.lanvalix.common.image;

import android.net.Uri;

import base.common.time.TimeFormatter;

public class GalleryInfo {

	/**
	 * 分组ID
	 */
	private String folderId;

	/**
	 * 分组名字
	 */
	private String folderName;

	/**
	 * 分组内图片的数量
	 */
	private int count;

	/**
	 * 图片地址
	 */
	private String imagePath;

	/**
	 * 图片或者视频URI
	 */
	private Uri uri;

	/**
	 * 图片或者视频的类型
	 */
	private ImageSelectFileType imageSelectFileType = ImageSelectFileType.TYPE_IMAGE;

	/**
	 * 视频时长
	 */
	private int videoTime;

	/**
	 * 视频的宽
	 */
	private int videoWidth;

	/**
	 * 视频的高
	 */
	private int videoHeight;

	public int getCount() {
		return count;
	}

	public String getFolderId() {
		return folderId;
	}

	public String getFolderName() {
		return folderName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public ImageSelectFileType getImageSelectFileType() {
		return imageSelectFileType;
	}

	public Uri getUri() {
		return uri;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	public int getVideoTime() {
		return videoTime;
	}

	/**
	 * 视频时长的展示文本
	 */
	public String getVideoTimeShow() {
		// The duration is formatted through TimeFormatter. videoTime stays 0 unless setVideoTime
		// was called.
		return TimeFormatter.formatDuration(videoTime);
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	/**
	 * Only initListData sets this, for folder summaries; for single images it stays 0.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public void setFolderId(String folderId) {
		this.folderId = folderId;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	/**
	 * Path and type can only be set together, so the type always belongs to the last path stored.
	 * Passing null replaces the TYPE_IMAGE default.
	 */
	public void setImagePath(String imagePath, ImageSelectFileType imageSelectFileType) {
		this.imagePath = imagePath;
		this.imageSelectFileType = imageSelectFileType;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public void setVideoHeight(int videoHeight) {
		this.videoHeight = videoHeight;
	}

	public void setVideoTime(int videoTime) {
		this.videoTime = videoTime;
	}

	public void setVideoWidth(int videoWidth) {
		this.videoWidth = videoWidth;
	}
}
