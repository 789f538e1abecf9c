package com.lanvalix.common.image;

/**
 * Size of an image read from its header; flag tells whether it could be read.
 */
public class BitmapInfo {

    public boolean flag;
    public int width;
    public int height;
}
