package com.lanvalix.common.image;

/**
 * What a gallery item is: a picture or a video.
 */
public enum ImageSelectFileType {
    TYPE_IMAGE,
    TYPE_VIDEO
}
