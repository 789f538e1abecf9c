package widget.ui.view.utils;

import android.view.View;

import app.util.CheckUtils;

/**
 * 视图是否显示/隐藏工具类
 */
public class ViewVisibleUtils {

    /**
     * 隐藏显示视图抽象
     *
     * @param view 视图
     */
    public static void setViewGone(View... view) {

        // Null entries are skipped, so callers may pass views that were never found.
        for (View v : view) {

            if (CheckUtils.isNotNull(v)) {
                v.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 显示隐藏视图的抽象
     *
     * @param view      视图
     * @param isVisible 是否显示
     */
    public static void setVisibleGone(View view, boolean isVisible) {

        if (CheckUtils.isNotNull(view)) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 显示隐藏视图的抽象
     *
     * @param view      视图
     * @param isVisible 是否显示
     */
    public static void setVisibleInVisible(View view, boolean isVisible) {

        if (CheckUtils.isNotNull(view)) {
            // INVISIBLE keeps the view's layout space, unlike GONE in the other overloads.
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * 显示隐藏视图的抽象
     * 采取可变参数 批量操作
     *
     * @param isVisible 是否显示
     * @param views     视图
     */
    public static void setVisibleGone(boolean isVisible, View... views) {

        // A null array is a no-op; the target visibility is then computed once for all views.
        if (CheckUtils.isNull(views)) return;

        int visible = isVisible ? View.VISIBLE : View.GONE;

        for (View view : views) {

            if (CheckUtils.isNull(view)) {
                continue;
            }

            view.setVisibility(visible);
        }

    }


    /**
     * 显示隐藏视图的抽象
     * 采取可变参数 批量操作
     *
     * @param isVisible 是否显示
     * @param views     视图
     */
    public static void setVisibleInVisible(boolean isVisible, View... views) {
        if (CheckUtils.isNull(views)) {
            return;
        }

        // Same rules as the GONE variant, but hidden views keep their space.
        int visible = isVisible ? View.VISIBLE : View.INVISIBLE;

        for (View view : views) {
            if (CheckUtils.isNull(view)) {
                continue;
            }
            view.setVisibility(visible);
        }

    }
}
