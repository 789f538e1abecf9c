/*
 * Provides a SimpleDraweeView that waits until it knows its own size and then requests images
 * decoded to that size. setImageURI merges any options into the lasting mBuilder and records the
 * uri and listener. If width and height are already positive the image loads at once; otherwise
 * onSizeChanged loads it when layout gives a positive size, and again on each later size change.
 * Each load writes the current size into the thumbnail request, which FrescoImageWrapper uses as
 * the main request. The Fresco work itself is done by an inner FrescoImageWrapper bound to this
 * view.
 */
package com.lanvalix.image.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestConfig;
import com.lanvalix.imageloader.processor.ImageLoadListener;

public class MicoImageView extends SimpleDraweeView implements UriImageLoader {

    /**
     * Assigned in inflateHierarchy, or in the constructor that takes a hierarchy, with its scale
     * type. Options passed to setImageURI are merged into it and stay for later loads.
     */
    protected DisplayOptions.DisplayOptionsBuilder mBuilder;
    /**
     * Connects the wrapper's abstract hooks to this view; init creates it in every constructor.
     */
    private FrescoImageWrapper frescoWapper;
    /**
     * The last uri given to setImageURI; onSizeChanged reloads it when it is non-null.
     */
    private String uri;
    /**
     * Width and height come from the latest onSizeChanged and stay zero until the first layout,
     * which defers loads.
     */
    private int width;
    private int height;
    private ImageLoadListener onImageLoaderListener;

    public MicoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MicoImageView(Context context) {
        super(context);
        init();
    }

    /**
     * Seeds mBuilder from the given hierarchy; only a non-null scale type is copied over.
     */
    public MicoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        mBuilder = new DisplayOptions.DisplayOptionsBuilder();
        if (null != hierarchy.getActualImageScaleType())
            mBuilder.setScaleType(hierarchy.getActualImageScaleType());
        init();
    }

    /**
     * The anonymous wrapper forwards every hook to this view, so the wrapper reads and replaces
     * this view's own hierarchy and controller.
     */
    private void init() {
        frescoWapper = new FrescoImageWrapper() {
            @Override
            protected View getView() {
                return MicoImageView.this;
            }

            @Override
            protected GenericDraweeHierarchy getHierarchy() {
                return MicoImageView.this.getHierarchy();
            }

            @Override
            protected void setHierarchy(GenericDraweeHierarchy hierarchy) {
                MicoImageView.this.setHierarchy(hierarchy);
            }

            @Override
            protected void setController(DraweeController controller) {
                MicoImageView.this.setController(controller);
            }

            @Override
            protected DraweeController getController() {
                return MicoImageView.this.getController();
            }
        };
    }

    @Override
    public void setImageURI(String uri) {
        // Casting null picks the listener overload, so this forwards with no options and no
        // listener.
        setImageURI(uri, (ImageLoadListener) null);
    }

    @Override
    public void setImageURI(String uri, DisplayOptions options, ImageLoadListener imageLoadListener) {
        // Merging happens before the size check, so loads deferred to onSizeChanged use these
        // options too.
        if (options != null) {
            mBuilder.copyFrom(options);
        }
        this.uri = uri;
        if (width > 0 && height > 0) {
            this.onImageLoaderListener = imageLoadListener;
            // resizeImage must run before mBuilder.build() so the built options carry the current
            // size.
            resizeImage();
            frescoWapper.setImageURI(uri, mBuilder.build(), imageLoadListener);
        } else {
            // This field holds the listener of the latest call, and onSizeChanged reloads with it.
            // Calls made with a known size replace it too.
            this.onImageLoaderListener = imageLoadListener;
        }
    }

    public void setImageURI(String uri, ImageLoadListener listener) {
        // Casting null selects the three-argument overload rather than calling this one again.
        setImageURI(uri, (DisplayOptions) null, listener);
    }


    /**
     * Without a thumbnail request, this creates one holding only the size; otherwise it sets width
     * and height on the existing config in place. Example: a 300x200 view gives a 300x200
     * thumbnail request, which buildImageRequest turns into ResizeOptions.
     */
    private void resizeImage() {
        ImageRequestConfig thumImageBuilder = mBuilder.getThumbnailRequest();
        if (thumImageBuilder == null) {
            ImageRequestConfig.ImageRequestConfigBuilder fullImageRequestBuilder = new ImageRequestConfig.ImageRequestConfigBuilder();
            fullImageRequestBuilder.setWidth(width);
            fullImageRequestBuilder.setHeight(height);
            ImageRequestConfig request=fullImageRequestBuilder.build();
            mBuilder.setThumbnailRequest(request);
        } else {
            thumImageBuilder.setWidth(width);
            thumImageBuilder.setHeight(height);
        }
    }

    /**
     * Returns the live builder, not a copy, so changes made through it apply to the next load.
     */
    public DisplayOptions.DisplayOptionsBuilder display() {
        return mBuilder;
    }

    @Override
    protected void inflateHierarchy(Context context, AttributeSet attrs) {
        // Inflation also seeds mBuilder from the XML attributes, and setAspectRatio keeps the
        // ratio those attributes ask for.
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        setAspectRatio(builder.getDesiredAspectRatio());
        GenericDraweeHierarchy hierarchy = builder.build();
        setHierarchy(hierarchy);
        mBuilder = new DisplayOptions.DisplayOptionsBuilder(builder);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Reloads on every positive size change, passing the listener from the most recent
        // setImageURI.
        if (uri != null && width > 0 && height > 0) {
            resizeImage();
            frescoWapper.setImageURI(uri, mBuilder.build(), onImageLoaderListener);
        }
    }

}
