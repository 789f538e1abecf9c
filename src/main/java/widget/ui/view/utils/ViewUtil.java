/*
 * Null-checked wrappers for common view calls: listeners, tags, enabled, selected, checked and
 * clickable state, alpha, scale, visibility, text, delayed posts, measuring and short scale or
 * translation animations. A null view makes each setter do nothing and each getter return a
 * neutral value (null, false, "" or 0). The varargs overloads pass every element through the
 * single-view version, so null entries in the list are skipped one by one.
 */
package widget.ui.view.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.util.CheckUtils;

/**
 * 视图工具类: null-safe helpers for listeners, tags, states and small animations.
 */
public class ViewUtil {

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (CheckUtils.isNotNull(view)) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            setOnClickListener(view, listener);
        }
    }

    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        if (CheckUtils.isNotNull(view)) {
            view.setOnLongClickListener(listener);
        }
    }

    public static void setOnLongClickListener(View.OnLongClickListener listener, View... views) {
        for (View view : views) {
            setOnLongClickListener(view, listener);
        }
    }

    /**
     * The tag comes before the key here, the reverse of View.setTag(key, tag).
     */
    public static void setTag(View view, Object tag, int key) {
        if (CheckUtils.isNotNull(view)) {
            view.setTag(key, tag);
        }
    }

    public static Object getTag(View view, int key) {
        // A null view and a view without that tag both give null.
        return CheckUtils.isNotNull(view) ? view.getTag(key) : null;
    }

    public static void setEnabled(View view, boolean enabled) {
        if (CheckUtils.isNotNull(view)) {
            view.setEnabled(enabled);
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            setEnabled(view, enabled);
        }
    }

    public static void setSelect(View view, boolean selected) {
        if (CheckUtils.isNotNull(view)) {
            view.setSelected(selected);
        }
    }

    public static void setChecked(CompoundButton button, boolean checked) {
        if (CheckUtils.isNotNull(button)) {
            button.setChecked(checked);
        }
    }

    public static void setClickable(View view, boolean clickable) {
        if (CheckUtils.isNotNull(view)) {
            view.setClickable(clickable);
        }
    }

    public static void setAlpha(View view, float alpha) {
        if (CheckUtils.isNotNull(view)) {
            view.setAlpha(alpha);
        }
    }

    public static void setScale(View view, float scale) {
        if (CheckUtils.isNotNull(view)) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    public static boolean isVisibility(View view) {
        // INVISIBLE and GONE both count as not visible.
        return CheckUtils.isNotNull(view) && view.getVisibility() == View.VISIBLE;
    }

    public static String getText(TextView textView) {
        if (CheckUtils.isNull(textView) || CheckUtils.isNull(textView.getText())) {
            return "";
        }
        return textView.getText().toString();
    }

    public static void postDelay(View view, Runnable runnable, long delayMillis) {
        if (CheckUtils.isNotNull(view)) {
            view.postDelayed(runnable, delayMillis);
        }
    }

    /** The measured width, measuring the view first when it has not been laid out yet. */
    public static int getMeasuredWidth(View view) {
        // A width of 0 is taken to mean "not measured yet", so a view whose real width is 0 is
        // measured again on every call.
        if (CheckUtils.isNull(view)) {
            return 0;
        }
        if (view.getMeasuredWidth() == 0) {
            measure(view);
        }
        return view.getMeasuredWidth();
    }

    public static int getMeasuredHeight(View view) {
        if (CheckUtils.isNull(view)) {
            return 0;
        }
        if (view.getMeasuredHeight() == 0) {
            measure(view);
        }
        return view.getMeasuredHeight();
    }

    private static void measure(View view) {
        // UNSPECIFIED lets the view report the size it wants, with no limit from a parent.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }

    public static void animateScale(View view, int duration, float scale) {
        if (CheckUtils.isNotNull(view)) {
            // The scale animates from the view's current scale to the given one.
            view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
        }
    }

    public static void animateObjectTranslationY(View view, int duration, float translationY) {
        if (CheckUtils.isNotNull(view)) {
            // The start value is read now, so the motion begins from wherever the view currently
            // sits; the property is reached through its setter by the name "translationY".
            ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), translationY)
                    .setDuration(duration).start();
        }
    }
}
