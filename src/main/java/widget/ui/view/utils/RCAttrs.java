package widget.ui.view.utils;

/**
 * Round Corner Attributes
 */
public interface RCAttrs {
    /**
     * set corner radius
     */
    void setRadius(int radius);

    void setTopLeftRadius(int top_left_radius);

    void setTopRightRadius(int top_right_radius);

    void setBottomLeftRadius(int bottom_left_radius);

    void setBottomRightRadius(int bottom_right_radius);

    /**
     * set if clipping background content
     */
    void setClipBackground(boolean clip_background);

    /**
     * set stroke color
     */
    void setStrokeColor(int stroke_color);

    /**
     * set corner stroke width
     */
    void setStrokeWidth(int stroke_width);


    /**
     * Corner radii are set as int but read back as float, so callers comparing a set value with a
     * getter result should expect the type to differ.
     */
    float getTopLeftRadius();

    float getTopRightRadius();

    float getBottomLeftRadius();

    float getBottomRightRadius();


    boolean isRoundAsCircle();

    /**
     * set if round as circle
     */
    void setRoundAsCircle(boolean as_circle);

    /**
     * get if clipping background
     */
    boolean isClipBackground();

    /**
     * get stroke color
     */
    int getStrokeColor();

    /**
     * get stroke width
     */
    int getStrokeWidth();
}
