/*
 * Inflates a fixed title-bar layout into a Toolbar, finds its views once in the constructor and
 * routes their clicks through onClick to one of two listeners. Help clicks go to the
 * ToolbarHelpClickListener; back, title and both extra options go to the ToolbarClickListener,
 * whose default methods pass each click down a chain of alternative names until a page overrides
 * one. Setters show, hide, recolour or fill the views after construction. A title given before
 * inflation is held in pendingTitle and applied at the end of the constructor.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import lib.basement.R;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The app's title bar: a back button, a centred title, two extra option icons with red tips, a
 * help icon and, in game rooms, the viewer count. Clicks go to a ToolbarClickListener. A layout
 * shows the first extra option by giving its icon (extraOptionIcon).
 */
public class CommonToolbar extends Toolbar implements View.OnClickListener {

    /**
     * The toolbar's click callbacks. Pages name the three clicks in several ways; each name is a
     * step of one chain, so a page gets a click under whichever name it overrides.
     */
    public interface ToolbarClickListener {

        /** The back button. */
        default void onToolbarBackClick() {
            // Unless overridden, a back click runs onBackClick, onPageBackClick, onPageBack,
            // onToolbarLeftClick, onNavigationClick, onToolbarBack and then
            // onToolbarFirstOptionClick in turn; an override stops the chain there unless it calls
            // on.
            onBackClick();
        }

        default void onBackClick() {
            onPageBackClick();
        }

        default void onPageBackClick() {
            onPageBack();
        }

        default void onPageBack() {
            onToolbarLeftClick();
        }

        default void onToolbarLeftClick() {
            onNavigationClick();
        }

        default void onNavigationClick() {
            onToolbarBack();
        }

        default void onToolbarBack() {
            onToolbarFirstOptionClick();
        }

        /**
         * End of the back chain: empty, so a page that overrides no step of it gets no effect from
         * a back click.
         */
        default void onToolbarFirstOptionClick() {
        }

        /** The first extra option. */
        default void onExtraFirstOptionClick() {
            // Unless overridden, the first extra option runs onExtraOptionClick,
            // onToolbarExtraClick, onToolbarRightClick, onRightClick, onPageOption,
            // onToolbarOptionClick, onOptionClick, onToolbarSecondOptionClick and
            // onToolbarSecondClick in turn.
            onExtraOptionClick();
        }

        default void onExtraOptionClick() {
            onToolbarExtraClick();
        }

        default void onToolbarExtraClick() {
            onToolbarRightClick();
        }

        default void onToolbarRightClick() {
            onRightClick();
        }

        default void onRightClick() {
            onPageOption();
        }

        default void onPageOption() {
            onToolbarOptionClick();
        }

        default void onToolbarOptionClick() {
            onOptionClick();
        }

        default void onOptionClick() {
            onToolbarSecondOptionClick();
        }

        default void onToolbarSecondOptionClick() {
            onToolbarSecondClick();
        }

        /**
         * End of the first-option chain; empty, so nothing happens if no step is overridden.
         */
        default void onToolbarSecondClick() {
        }

        /** The second extra option. */
        void onExtraSecondOptionClick(View view);

        /** The title. */
        default void onTitleClick() {
            // Unless overridden, a title click goes on to onToolbarTitleClick and then to
            // onToolbarThirdOptionClick, which is empty.
            onToolbarTitleClick();
        }

        default void onToolbarTitleClick() {
            onToolbarThirdOptionClick();
        }

        default void onToolbarThirdOptionClick() {
        }
    }

    /** The help icon shown by setShowHelp. */
    public interface ToolbarHelpClickListener {
        /**
         * Empty by default, so a listener can be set without handling the click.
         */
        default void onHelpClick() {
        }
    }

    private ImageView backView;
    private TextView titleView;
    private ImageView firstOptionView;
    private ImageView secondOptionView;
    private View firstRedTipView;
    private View secondRedTipView;
    private ImageView helpView;
    private View viewerView;
    private TextView viewerNumView;
    /**
     * Has no initializer: one would run after the superclass constructor and erase a title stored
     * there.
     */
    private CharSequence pendingTitle;

    /**
     * Null until set; onClick then ignores every click except help.
     */
    private ToolbarClickListener toolbarClickListener;
    private ToolbarHelpClickListener helpClickListener;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero insets let the inflated layout span the whole bar instead of starting after the
        // Toolbar's default start inset.
        setContentInsetsAbsolute(0, 0);
        // The lookups below search this inflated layout; the setters later use the found views
        // without null checks.
        LayoutInflater.from(context).inflate(R.layout.layout_common_toolbar, this, true);
        backView = findViewById(R.id.id_toolbar_back_iv);
        titleView = findViewById(R.id.id_title_text);
        firstOptionView = findViewById(R.id.id_ktb_extra_option_icon);
        secondOptionView = findViewById(R.id.id_ktb_extra_second_option_icon);
        firstRedTipView = findViewById(R.id.id_opt_red_tip_view);
        secondRedTipView = findViewById(R.id.id_red_tip_view);
        helpView = findViewById(R.id.id_help_img);
        viewerView = findViewById(R.id.id_game_room_title_viewer_view);
        viewerNumView = findViewById(R.id.id_game_room_title_view_num_tv);
        backView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        firstOptionView.setOnClickListener(this);
        secondOptionView.setOnClickListener(this);
        helpView.setOnClickListener(this);
        // The viewer count view shares the second option's handling in onClick.
        viewerView.setOnClickListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        // 0 means the attribute is absent, and the first option then keeps the layout's own
        // visibility.
        int optionIcon = a.getResourceId(R.styleable.CommonToolbar_extraOptionIcon, 0);
        a.recycle();
        if (optionIcon != 0) {
            setExtraFirstOptionIcon(optionIcon);
        }
        // Applies a title the superclass constructor passed to setTitle before titleView existed.
        if (pendingTitle != null) {
            titleView.setText(pendingTitle);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Help is handled before the null check on toolbarClickListener, so it works with only a
        // help listener set.
        if (id == R.id.id_help_img) {
            if (helpClickListener != null) {
                helpClickListener.onHelpClick();
            }
            return;
        }
        if (toolbarClickListener == null) {
            return;
        }
        if (id == R.id.id_toolbar_back_iv) {
            toolbarClickListener.onToolbarBackClick();
        } else if (id == R.id.id_ktb_extra_option_icon) {
            toolbarClickListener.onExtraFirstOptionClick();
        } else if (id == R.id.id_ktb_extra_second_option_icon || id == R.id.id_game_room_title_viewer_view) {
            toolbarClickListener.onExtraSecondOptionClick(v);
        } else if (id == R.id.id_title_text) {
            toolbarClickListener.onTitleClick();
        }
    }

    public void setToolbarClickListener(ToolbarClickListener listener) {
        this.toolbarClickListener = listener;
    }

    public void setToolbarWithHelpClickListener(ToolbarHelpClickListener listener) {
        this.helpClickListener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView == null) {
            // Toolbar's own constructor sets an XML title before the views are inflated.
            pendingTitle = title;
            return;
        }
        titleView.setText(title);
    }

    public void setTitleColor(int colorResId) {
        // Takes a colour resource id, not a colour value, and resolves it against this view's
        // context.
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    @Override
    public void setNavigationIcon(int resId) {
        // Puts the icon on the layout's own back button rather than on the Toolbar's navigation
        // view.
        backView.setImageResource(resId);
    }

    /** Light icons and title over a transparent bar, for pages with a dark background. */
    public void setThemeToDark() {
        setBackgroundColor(Color.TRANSPARENT);
        titleView.setTextColor(Color.WHITE);
        // Only the back icon is tinted; the option and help icons keep their colours.
        backView.setColorFilter(Color.WHITE);
    }

    /** Dark icons and title over a white bar. */
    public void setThemeToLight() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
        backView.setColorFilter(Color.DKGRAY);
    }

    public void setExtraFirstOptionIcon(int resId) {
        firstOptionView.setImageResource(resId);
        // Setting an icon also makes the option visible; setExtraFirstOptionShow can hide it
        // again.
        firstOptionView.setVisibility(VISIBLE);
    }

    public void setExtraSecondOptionIcon(int resId) {
        secondOptionView.setImageResource(resId);
        secondOptionView.setVisibility(VISIBLE);
    }

    public void setExtraFirstOptionShow(boolean show) {
        ViewVisibleUtils.setVisibleGone(firstOptionView, show);
    }

    public void setExtraOptionFirstRedTipView(boolean show) {
        ViewVisibleUtils.setVisibleGone(firstRedTipView, show);
    }

    public void setExtraOptionSecondRedTipView(boolean show) {
        ViewVisibleUtils.setVisibleGone(secondRedTipView, show);
    }

    /** Hides or shows both extra options. */
    public void setRightMenuVisible(boolean visible) {
        ViewVisibleUtils.setVisibleGone(firstOptionView, visible);
        ViewVisibleUtils.setVisibleGone(secondOptionView, visible);
    }

    /** Hides or shows the help icon. */
    public void setRightIconVisible(boolean visible) {
        ViewVisibleUtils.setVisibleGone(helpView, visible);
    }

    public void setShowHelp(int resId) {
        helpView.setImageResource(resId);
        helpView.setVisibility(VISIBLE);
    }

    public void setGameRoomViewerNum(int count) {
        // Any call makes the viewer view visible; no method in this class hides it again.
        viewerView.setVisibility(VISIBLE);
        viewerNumView.setText(String.valueOf(count));
    }

    public View getGameRoomViewerView() {
        return viewerView;
    }
}
