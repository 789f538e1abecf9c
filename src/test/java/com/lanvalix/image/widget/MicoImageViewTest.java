package com.lanvalix.image.widget;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MicoImageViewTest {

    /** A view given its hierarchy in code, once it has a size, takes an image uri and starts its load. */
    @Test
    public void aViewBuiltWithAHierarchyLoadsAnImageOnceSized() {
        Context context = RuntimeEnvironment.getApplication();
        MicoImageView view = new MicoImageView(context, new GenericDraweeHierarchyBuilder(context.getResources()).build());
        view.layout(0, 0, 200, 200);

        view.setImageURI("file:///sdcard/photo.jpg");

        assertNotNull(view.getController());
    }
}
