/*
 * A Material TabLayout with only the code and XML constructors; all tab behaviour comes unchanged
 * from the superclass.
 */
package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab strip.
 */
public class MicoTabLayout extends TabLayout {

    public MicoTabLayout(Context context) {
        super(context);
    }

    public MicoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
