/*
 * Switches a game background between a white and a black look by cross-fading two pairs of image
 * views. A boolean records the current look, starting white, and a request for the look already
 * shown does nothing. The four child views are looked up by id while the white colour view is
 * still null, and the lookup runs again before each switch.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.ui.util.ViewAnimUtils;

import app.util.CheckUtils;

public class KillGameBgLayout extends FrameLayout {
    /**
     * true means the white pair is the current look. Each switch flips this flag before animating,
     * so repeated calls in the same direction are ignored.
     */
    private boolean isWhite=true;
    private ImageView colorWhiteBgView;
    private ImageView imgWhiteBgView;

    private ImageView colorBlackBgView;
    private ImageView imgBlackBgView;
    public KillGameBgLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * The lookup repeats only while colorWhiteBgView is null, so once it has been found the
     * references are never searched again.
     */
    private void initView() {
        if (CheckUtils.isNull(colorWhiteBgView)){
            colorWhiteBgView = findViewById(R.id.id_kill_game_bg_white_color_view);
            imgWhiteBgView = findViewById(R.id.id_kill_game_bg_white_img_view);

            colorBlackBgView = findViewById(R.id.id_kill_game_bg_black_color_view);
            imgBlackBgView = findViewById(R.id.id_kill_game_bg_black_img_view);
        }
    }

    public void setBlackDay() {
        // The white pair fades out while the black pair fades in, all with the same numeric
        // arguments, so the four animations run together.
        if (!isWhite) {
            return;
        }else {
            isWhite = false;
            initView();

            ViewAnimUtils.fadeOut(colorWhiteBgView, 500, 0);
            ViewAnimUtils.fadeOut(imgWhiteBgView, 500, 0);

            ViewAnimUtils.fadeInAnimate(colorBlackBgView, 500, 0);
            ViewAnimUtils.fadeInAnimate(imgBlackBgView, 500, 0);
        }
    }
    public void setWhiteDay() {
        // The mirror of setBlackDay: the black pair fades out and the white pair fades in, with
        // the same arguments.
        if (isWhite) {
            return;
        }else {
            isWhite = true;
            initView();
            ViewAnimUtils.fadeOut(colorBlackBgView, 500, 0);
            ViewAnimUtils.fadeOut(imgBlackBgView, 500, 0);

            ViewAnimUtils.fadeInAnimate(colorWhiteBgView, 500, 0);
            ViewAnimUtils.fadeInAnimate(imgWhiteBgView, 500, 0);
        }
    }
    public KillGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KillGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
