/*
 * Holds immutable picker settings, built through the nested builder. The builder can only turn on
 * the camera; every other setting keeps the default the builder starts with.
 */
package com.lanvalix.md.image.select.utils;

import com.lanvalix.common.image.ImageSelectFileType;

/**
 *
 * 图片选择配置
 *
 */

public class ImageSelectOptions {

    private int maxCount;
    private ImageSelectFileType fileType;
    private boolean multiSelect;
    private boolean showCamera;
    private boolean showOriginal;

    public ImageSelectFileType getFileType() {
        return fileType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    /**
     * Copies the fields at build time, so later changes to the builder do not affect options that
     * were already built.
     */
    private ImageSelectOptions(ImageSelectOptionsBuilder builder) {
        this.multiSelect = builder.multiSelect;
        this.showCamera = builder.showCamera;
        this.showOriginal = builder.showOriginal;
        this.maxCount = builder.maxCount;
        this.fileType = builder.fileType;
    }

    public static class ImageSelectOptionsBuilder {
        private boolean multiSelect = false;
        private boolean showCamera = false;
        private boolean showOriginal = false;
        /**
         * With maxCount 0 and multiSelect false, the builder's defaults describe a single-select
         * image picker.
         */
        private int maxCount = 0;
        private ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

        public ImageSelectOptionsBuilder showCamera() {
            this.showCamera = true;
            return this;
        }

        public ImageSelectOptions build() {
            // Each call builds a new instance from the builder's current values.
            return new ImageSelectOptions(this);
        }

    }
}
