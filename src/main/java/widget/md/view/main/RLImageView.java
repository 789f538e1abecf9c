/*
 * Image view that mirrors its content horizontally in right-to-left contexts. Every constructor
 * rotates it 180 degrees about the Y axis when ActivityUiUtils.isRtl reports RTL for the given
 * context.
 */
package widget.md.view.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.lanvalix.md.base.ui.ActivityUiUtils;

public class RLImageView extends AppCompatImageView {

    public RLImageView(Context context) {
        super(context);
        rotateIfRtl(context);
    }

    private void rotateIfRtl(Context context) {
        // Checked once, at construction; a later direction change does not update the rotation.
        if (ActivityUiUtils.isRtl(context)) {
           setRotationY(180.0f);
        }
    }

    public RLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rotateIfRtl(context);
    }

    public RLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rotateIfRtl(context);
    }
}
