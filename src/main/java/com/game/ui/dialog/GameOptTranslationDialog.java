/*
 * A top-anchored dialog fragment with no dimming that shows a single option label near a given
 * screen point and reports a tap on that label to a GameDialogActionListener. Callers chain
 * addOption, setPosition, setLocation and setWidth, then call showWithListener; the inherited show
 * overloads do nothing. onCreateView binds the views, restores location if needed, and calls
 * setupOptions to place the option box from location and rootWidth. A tap on the option calls
 * onAction with position, the option's index and tag, then dismisses. A tap on any bound container
 * only dismisses.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.dialog.alert.GameDialogActionListener;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameOptTranslationDialog extends ConfigurableDialogFragment {

    @BindView(R.id.id_root_layout)
    public View rootLayout;

    @BindView(R.id.id_dialog_opt_root_layout)
    public View dialogOptRootLayout;

    @BindView(R.id.id_dialog_opt_layout)
    public LinearLayout dialogOptLayout;

    /**
     * Only the first entry is rendered by setupOptions.
     */
    private List<String> optList = new ArrayList<>();

    private GameDialogActionListener listener;
    private Object tag;
    private int position;
    private RecyclerItemClickListener optionClickHandler;

    /**
     * Screen point: entry 0 is x and entry 1 is y. setupOptions reads both entries, so it must be
     * set before the view is created or come back from saved state.
     */
    private int[] location;
    private int rootWidth;

    /**
     * The listener is cleared before dismissing so that no callback reaches it afterwards.
     */
    @Override
    public void dismiss() {
        listener = null;
        super.dismiss();
    }

    public static GameOptTranslationDialog newInstance() {
        return new GameOptTranslationDialog();
    }

    @Override
    protected void configureWindow(WindowManager.LayoutParams wlp) {

        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;
        wlp.dimAmount = 0.0f;
    }

    public GameOptTranslationDialog addOption(String opt) {
        optList.add(opt);
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener = null;
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.game_dialog_trans_layout, container, false);
        ButterKnife.bind(this, layout);
        // The saved value is used only when none was set, so a location passed to setLocation on
        // this instance takes precedence.
        if (savedInstanceState != null && location == null) {
            location = savedInstanceState.getIntArray("location");
        }
        setupOptions();
        return layout;
    }

    @Override
    public void onDestroyView() {
        listener = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("location", location);
    }

    /**
     * Taps on the backdrop or the option containers dismiss without calling the listener; the
     * option text view has its own handler set in setupOptions.
     */
    @OnClick({R.id.id_root_layout, R.id.id_dialog_opt_root_layout, R.id.id_dialog_opt_layout})
    public void onSelectGame(View view) {
        int id = view.getId();
        if (id == R.id.id_root_layout
                || id == R.id.id_dialog_opt_root_layout
                || id == R.id.id_dialog_opt_layout) {
            dismiss();
        }
    }

    public GameOptTranslationDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    public GameOptTranslationDialog setLocation(int[] location) {
        this.location = location;
        return this;
    }

    public GameOptTranslationDialog setWidth(int left, int rootWidth) {
        this.rootWidth = rootWidth;
        return this;
    }

    /**
     * Both inherited show overloads do nothing, so the dialog can be displayed only through
     * showWithListener, which calls super.show directly.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    public GameOptTranslationDialog showWithListener(FragmentManager manager, GameDialogActionListener listener) {
        // With no manager, nothing is shown and null is returned instead of the dialog.
        if (CheckUtils.isNull(manager)) {
            return null;
        }
        this.listener = listener;
        super.show(manager, "UserFilterFragment");
        return this;
    }

    private void setupOptions() {
        // The handler reads the option index from the view's info_tag, which must hold an Integer
        // because it is unboxed.
        optionClickHandler = new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            public void onViewClick(View view, AppCompatActivity activity) {
                int i = (Integer) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(GameOptTranslationDialog.this.listener)) {
                    GameOptTranslationDialog.this.listener.onAction(GameOptTranslationDialog.this.position, i, GameOptTranslationDialog.this.tag);
                }
                GameOptTranslationDialog.this.dismiss();
            }
        };
        // The layout has one item text view, so only optList[0] is shown, tagged with index 0.
        if (CheckUtils.isNotEmptyCollection(this.optList)) {
            TextView itemTv = dialogOptLayout.findViewById(R.id.id_opt_item_tv);
            TextViewUtils.setText(itemTv, optList.get(0));
            ViewUtil.setTag(itemTv, 0, R.id.info_tag);
            ViewUtil.setOnClickListener(itemTv, optionClickHandler);
        }
        // If the container has no layout params yet, wrap-content params are created.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogOptRootLayout.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // The box is placed 36dp below location's y; if another 56dp would pass the screen bottom,
        // it flips to 48dp above. At 3x density with y=1800 and a 2000px screen: 1800+108=1908,
        // 1908+168=2076>2000, so top=1800-144=1656.
        layoutParams.topMargin = location[1] + ResourceUtils.dpToPxRounded(36.0f);
        if (layoutParams.topMargin + ResourceUtils.dpToPxRounded(56.0f) > ResourceUtils.getScreenHeight()) {
            layoutParams.topMargin = location[1] - ResourceUtils.dpToPxRounded(48.0f);
        }
        // Needed width is the container's measured width plus 8dp.
        int paddingWidth = ResourceUtils.dpToPxRounded(8.0f) + ViewUtil.getMeasuredWidth(dialogOptRootLayout);
        // The offset is 0.62 of rootWidth in RTL and 0.48 in LTR. If the checked fraction is
        // narrower than the needed width, the offset becomes rootWidth minus that width; in LTR
        // with rootWidth 1000 and need 700, 620<700 gives left=300.
        float left = rootWidth * (ActivityUiUtils.isRtl(getContext())?0.62f : 0.48f);
        if (ActivityUiUtils.isRtl(getContext())) {
            if (rootWidth * 0.48f < paddingWidth) {
                left = rootWidth - paddingWidth;
            }
        } else {
            if (rootWidth * 0.62f < paddingWidth) {
                left = rootWidth - paddingWidth;
            }
        }
        // RTL layouts set the right margin and LTR layouts set the left margin, each to location's
        // x plus the offset, truncated to int.
        if (ActivityUiUtils.isRtl(getContext())) {
            layoutParams.rightMargin = (int) (this.location[0] + left);
        } else {
            layoutParams.leftMargin = (int) (this.location[0] + left);
        }

        dialogOptRootLayout.setLayoutParams(layoutParams);
    }
}
