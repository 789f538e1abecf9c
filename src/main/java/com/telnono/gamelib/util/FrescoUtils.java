/*
 * Points a SimpleDraweeView at a URI string or an app resource through a fresh Fresco controller,
 * with animated images set to start playing once loaded.
 */
package com.telnono.gamelib.util;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtils {

    public static void setImageUri(SimpleDraweeView drawee, String uri) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        drawee.setController(controller);
    }

    public static void setImageRes(SimpleDraweeView drawee, int resId) {
        String uri = "res:///" + resId;
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        drawee.setController(controller);
    }

}
