/*
 * Points a Fresco SimpleDraweeView at an image by giving it a new controller built for that URI.
 * Both methods turn animation autoplay on, so animated images start by themselves. They differ
 * only in whether the caller passes the URI or it is built from a resource id.
 */
package com.telnono.gamemonopoly.task2;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageUtil {

    public static void setImageUri(SimpleDraweeView simpleDraweeView, String imgUri) {
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(imgUri)
                .setAutoPlayAnimations(true)
                .build();
        simpleDraweeView.setController(draweeController);
    }

    public static void setImageRes(SimpleDraweeView simpleDraweeView, int resId) {
        String imgUri = "res:///" + resId;
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(imgUri)
                .setAutoPlayAnimations(true)
                .build();
        simpleDraweeView.setController(draweeController);
    }

}
