/*
 * Checks that a MicoImageView built in code with a GenericDraweeHierarchyBuilder hierarchy holds a
 * Drawee controller after an image uri is set, once directly and once through a FrescoImageWrapper
 * whose hooks all forward to that view. The wrapper path passes null for both trailing arguments
 * of setImageURI.
 */
package com.lanvalix.image.widget;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;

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
        // Lays the view out at 200 by 200 before the uri is set, so the load is checked on a view
        // that has a size.
        view.layout(0, 0, 200, 200);

        view.setImageURI("file:///sdcard/photo.jpg");

        assertNotNull(view.getController());
    }

    /** The wrapper loads a uri given without display options, as its hierarchy step allows. */
    @Test
    public void theWrapperLoadsAUriWithoutOptions() {
        Context context = RuntimeEnvironment.getApplication();
        MicoImageView view = new MicoImageView(context, new GenericDraweeHierarchyBuilder(context.getResources()).build());
        // Each hook reads from or writes to the view built above, so the hierarchy and controller
        // the wrapper works with are the view's own, and the assertion below can read the
        // controller straight from the view.
        FrescoImageWrapper wrapper = new FrescoImageWrapper() {
            @Override
            protected View getView() {
                return view;
            }

            @Override
            protected GenericDraweeHierarchy getHierarchy() {
                return view.getHierarchy();
            }

            @Override
            protected void setHierarchy(GenericDraweeHierarchy hierarchy) {
                view.setHierarchy(hierarchy);
            }

            @Override
            protected void setController(DraweeController controller) {
                view.setController(controller);
            }

            @Override
            protected DraweeController getController() {
                return view.getController();
            }
        };

        wrapper.setImageURI("file:///sdcard/photo.jpg", null, null);

        assertNotNull(view.getController());
    }
}
