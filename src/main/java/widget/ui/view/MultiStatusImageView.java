/*
 * Shows an image chosen by view state, in one of two modes set by the msiSingleSwitch attribute. A
 * value from 1 to 4 builds a SingleStatusHelper, whose StateListDrawable swaps between a default
 * and a positive image as the selected, enabled, pressed or focused state changes. Any other value
 * builds a MultiStatusHelper, which maps each Status to a resource and is driven by
 * setImageStatus(Status). The helper is made in the constructor from the styled attributes, but
 * its first drawable is applied only in onFinishInflate. This class passes images to ImageView
 * only through internalDrawable, since the public image setters are overridden.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import lib.basement.R;

import androidx.collection.ArrayMap;

/**
 * 多状态切换的ImageView
 */
public class MultiStatusImageView extends ImageView {

    /**
     * Mode code read from msiSingleSwitch; it is 0 when the attribute is absent, which selects
     * multi-status mode.
     */
    private int singleSwitch;
    private MultiStatusHelper multiStatusHelper;
    private SingleStatusHelper singleStatusHelper;

    public MultiStatusImageView(Context context) {
        super(context);
        initContext(context, null);
    }

    public MultiStatusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public MultiStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    /**
     * With no attributes neither helper is created, so every later status call does nothing.
     */
    private void initContext(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiStatusImageView);

            // The layout preview only gets the default image; no helper is built, and
            // onFinishInflate also returns early in edit mode.
            if (isInEditMode()) {
                internalDrawable(ta.getDrawable(R.styleable.MultiStatusImageView_msiDefaultSrc));
                ta.recycle();
                return;
            }

            singleSwitch = ta.getInt(R.styleable.MultiStatusImageView_msiSingleSwitch, 0);
            if (isSingleSwitch()) {
                singleStatusHelper = new SingleStatusHelper(ta, singleSwitch);
            } else {
                multiStatusHelper = new MultiStatusHelper(ta);
            }

            ta.recycle();
        }
    }

    private void internalDrawable(Drawable drawable) {
        // Calls the ImageView setter directly, bypassing this class's empty override.
        super.setImageDrawable(drawable);
    }

    /**
     * Codes 1 to 4 mean selected, disabled, pressed and focused; anything else, e.g. 0 or 7, means
     * multi-status mode.
     */
    private boolean isSingleSwitch() {
        return singleSwitch > 0
                && singleSwitch < 5;
    }

    public boolean isPositiveStatus() {
        if (!isSingleSwitch()) return false;

        switch (singleSwitch) {
            case 1:
                return isSelected();
            case 2:
                // In mode 2 the positive status is the disabled view, matching the negated
                // state_enabled used in generateDrawable.
                return !isEnabled();
            case 3:
                return isPressed();
            case 4:
                return isFocused();
            default:
                return false;
        }
    }

    /**
     * 切换单一类型imageview状态
     */
    public void toggleImageStatus() {
        // Only selected and enabled can be flipped here; in modes 3 and 4 this call changes
        // nothing. After a flip the StateListDrawable picks the image for the new state.
        if (!isSingleSwitch()) return;

        switch (singleSwitch) {
            case 1:
                setSelected(!isSelected());
                break;
            case 2:
                setEnabled(!isEnabled());
                break;
        }
    }

    /**
     * 设置单一类型imageview状态
     */
    public void setImageStatus(boolean positive) {
        if (!isSingleSwitch()) return;

        switch (singleSwitch) {
            case 1:
                setSelected(positive);
                break;
            case 2:
                // Inverted because positive means disabled in this mode.
                setEnabled(!positive);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) return;

        // The state drawable is built once; later state changes are resolved by the
        // StateListDrawable, not by this class.
        if (isSingleSwitch()) {
            if (singleStatusHelper != null) {
                Drawable drawable = singleStatusHelper.generateDrawable(getContext());
                internalDrawable(drawable);
            }
        } else {
            // Multi mode starts on the msiDefaultSrc image if one was given.
            setImageStatus(Status.Default);
        }
    }

    public void setImageStatus(Status status) {
        if (!isSingleSwitch()) {
            if (multiStatusHelper != null) {
                multiStatusHelper.setCurrentStatus(getContext(),
                        status, this);
            }
        }
    }

    // 图片只由状态决定，忽略外部设置
    @Override
    public void setImageDrawable(Drawable drawable) {
    }

    @Override
    public void setImageResource(int resId) {
    }

    @Override
    public void setImageURI(Uri uri) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
    }

    @Override
    public void setImageIcon(Icon icon) {
    }

    /**
     * Each constant holds the styleable index of the attribute naming its image; Default shares
     * msiDefaultSrc with single mode.
     */
    public enum Status {
        Smile(R.styleable.MultiStatusImageView_msiSmile),
        Happy(R.styleable.MultiStatusImageView_msiHappy),
        Angry(R.styleable.MultiStatusImageView_msiAngry),
        Cry(R.styleable.MultiStatusImageView_msiCry),
        Shy(R.styleable.MultiStatusImageView_msiShy),
        Default(R.styleable.MultiStatusImageView_msiDefaultSrc);

        private final int attrIndex;

        Status(int index) {
            this.attrIndex = index;
        }
    }

    /**
     * Holds the two resource ids for single mode, or -1 when an attribute is missing.
     */
    private static class SingleStatusHelper {

        final int defaultSrcId;
        final int positiveSrcId;
        final int singleSwitch;

        SingleStatusHelper(TypedArray ta, int singleSwitch) {
            this.singleSwitch = singleSwitch;
            this.defaultSrcId = ta.getResourceId(R.styleable.MultiStatusImageView_msiDefaultSrc,
                    -1);
            this.positiveSrcId = ta.getResourceId(R.styleable.MultiStatusImageView_msiPositiveSrc,
                    -1);
        }

        Drawable generateDrawable(Context context) {
            int state = 0;

            switch (singleSwitch) {
                case 1:
                    state = android.R.attr.state_selected;
                    break;
                case 2:
                    // A negative state id matches when that state is absent, so the positive image
                    // shows while the view is disabled.
                    state = -android.R.attr.state_enabled;
                    break;
                case 3:
                    state = android.R.attr.state_pressed;
                    break;
                case 4:
                    state = android.R.attr.state_focused;
                    break;
                default:
                    return null;
            }

            Drawable defaultDraw = internalDrawable(context, defaultSrcId);
            Drawable positiveDraw = internalDrawable(context, positiveSrcId);

            StateListDrawable stateDrawable = new StateListDrawable();
            // StateListDrawable uses the first matching entry, so the empty catch-all set must
            // come after the specific state, or the default would always win.
            stateDrawable.addState(new int[]{state}, positiveDraw);

            stateDrawable.addState(new int[]{}, defaultDraw);

            return stateDrawable;
        }

        Drawable internalDrawable(Context context, int resource) {
            // A missing or unloadable resource becomes a transparent drawable, so the state list
            // never holds null.
            Drawable drawable = resource == -1 ? null : ContextCompat.getDrawable(context, resource);
            return drawable == null ? new ColorDrawable(Color.TRANSPARENT) : drawable;
        }
    }

    /**
     * Multi mode: statusSrcArray keeps only the statuses whose attribute was set. drawableArray
     * caches each loaded drawable by resource id, so repeated switches reuse one instance.
     */
    private static class MultiStatusHelper {

        private ArrayMap<Status, Integer> statusSrcArray = new ArrayMap<>();
        private SparseArray<Drawable> drawableArray = new SparseArray<>();

        MultiStatusHelper(TypedArray t) {
            final Status[] statuses = Status.values();
            for (Status status : statuses) {
                addStatusId(t, status);
            }
        }

        private void addStatusId(TypedArray t, Status status) {
            int sourceId = t.getResourceId(status.attrIndex,
                    -1);

            if (sourceId != -1) {
                statusSrcArray.put(status, sourceId);
            }
        }

        void setCurrentStatus(Context context, Status status,
                              MultiStatusImageView statusImageView) {
            if (status == null) return;

            Integer statusId = statusSrcArray.get(status);

            // A status with no image leaves the current drawable unchanged.
            if (statusId != null && statusId != -1) {
                Drawable drawable = drawableArray.get(statusId);
                // Each status's drawable is loaded lazily, on its first use.
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(context, statusId);
                    drawableArray.put(statusId, drawable);
                }

                statusImageView.internalDrawable(drawable);
            }
        }
    }
}
