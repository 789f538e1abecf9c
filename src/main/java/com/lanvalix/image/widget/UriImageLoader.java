/*
 * A contract for loading by URI string, implemented by FrescoImageWrapper and MicoImageView; the
 * longer form adds options and a listener.
 */
package com.lanvalix.image.widget;

import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.imageloader.processor.ImageLoadListener;

public interface UriImageLoader {
    public void setImageURI(String uri);

    /**
     * 扩展加载功能，可添加option参数
     */
    public void setImageURI(String uri, DisplayOptions options, ImageLoadListener listener);

}
