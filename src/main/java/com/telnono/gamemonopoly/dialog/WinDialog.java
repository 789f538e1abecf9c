/*
 * Inflates the win_dialog layout into this FrameLayout to show one player's avatar, head frame,
 * piece image and decorated name. These sit over a light image that spins without end. The spin
 * animator is built and started in initViews and then follows the window: it is cancelled when the
 * view detaches and started again when it reattaches. Each setter writes only its own views, so
 * the setters can be called in any order after construction.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class WinDialog extends FrameLayout {
    public WinDialog(Context context) {
        super(context);
        initViews(context);
    }
    private View rootView;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView headFrameView;
    private ImageView vipView;
    private ImageView cheeseView;
    private StreamerTextView nameView;
    private ImageView lightBgView;
    /**
     * Shared state: initViews builds and starts this animator, and the attach and detach callbacks
     * restart and cancel it.
     */
    private ObjectAnimator rotation;

    private SimpleDraweeView nameplateRightView;
    private SimpleDraweeView nameplateLeftView;
    private SimpleDraweeView nameplateTopView;
    private SimpleDraweeView nameplateBgView;
    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.win_dialog,this);
        cheeseView = rootView.findViewById(R.id.cheese);
        avatarView = rootView.findViewById(R.id.avatar);
        lightBgView = rootView.findViewById(R.id.id_light_bg);

        headFrameView = rootView.findViewById(R.id.header_frame);

        nameView = rootView.findViewById(R.id.id_user_name_tv);

        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);

        vipView = rootView.findViewById(R.id.id_vip_img);

        // Animates the rotation property by name, turning lightBgView 360 degrees every 3000 ms.
        // With RESTART and INFINITE it jumps back to 0 after each turn and never ends on its own.
        // Because it starts here, the spin begins before the view is attached.
        rotation = ObjectAnimator.ofFloat(lightBgView, "rotation", 0, 360);
        rotation.setDuration(3000);
        rotation.setRepeatMode(ObjectAnimator.RESTART);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.start();
    }
    public void setAvatar(String url,boolean isDefaultAvatar, String headFrameUrl) {
        if(isDefaultAvatar) {
            avatarView.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            avatarView.setImageURI(url);
        }
        if (!TextUtils.isEmpty(headFrameUrl)) {
            headFrameView.setVisibility(VISIBLE);
            ImageUtil.setImageUri(headFrameView, headFrameUrl);
        } else {
            headFrameView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Maps 0 to 3 to the chess_red, chess_blue, chess_yellow and chess_green drawables; any other
     * value leaves the current image.
     */
    public void setChess(int type) {
        switch (type) {
            case 0:
                cheeseView.setImageResource(R.drawable.chess_red);
                break;
            case 1:
                cheeseView.setImageResource(R.drawable.chess_blue);
                break;
            case 2:
                cheeseView.setImageResource(R.drawable.chess_yellow);
                break;
            case 3:
                cheeseView.setImageResource(R.drawable.chess_green);
                break;
        }
    }
    /**
     * Uses the same steps in the same order: VIP icon (GONE at level 0 or below), nameplate, VIP
     * or default text color, blocked or real text, then gradient colors that override the text
     * color.
     */
    public void setName(String name, boolean isBlocked, int vipLevel,
                        String leftUrl, String rightUrl, String topUrl, String bgUrl, String colorStart, String colorEnd) {
        if (vipLevel > 0) {
            vipView.setVisibility(VISIBLE);
            vipView.setImageDrawable(
                    ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel))
            );
        } else {
            vipView.setVisibility(GONE);
        }

        // The callback picks 8 dp padding with a 50 dp minimum width when the nameplate is shown,
        // or no padding with 24 dp and hidden layers when it is not.
        if (CheckUtils.isValidString(bgUrl)) {
            NinePatchLoader.loadNinePatchImage(leftUrl, rightUrl, topUrl, bgUrl, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isShow) {
                            if (isShow) {
                                nameView.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                nameView.setMinWidth(ResourceUtils.dpToPxRounded(50));
                            } else {
                                nameView.setPadding(0,0,0,0);
                                nameView.setMinWidth(ResourceUtils.dpToPxRounded(24));
                                ViewVisibility.setVisibility(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
                            }
                        }
                    });
        } else {
            // Without a valid bgUrl, no load is tried and the name takes the bare 24 dp layout at
            // once.
            ViewVisibility.setVisibility(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
            nameView.setPadding(0,0,0,0);
            nameView.setMinWidth(ResourceUtils.dpToPxRounded(24));
        }

        if (vipLevel > 0) {
            nameView.setTextColor(Color.parseColor("#F64B5D"));
        } else {
            nameView.setTextColor(Color.parseColor("#ff384031"));
        }

        // A blocked player shows the mono_blocked_name string instead of name.
        if (isBlocked) {
            nameView.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            nameView.setText(name);
        }
        // Runs only when both colors are valid; a valid string that is not a color makes
        // Color.parseColor throw IllegalArgumentException.
        if (CheckUtils.isValidString(colorStart) && CheckUtils.isValidString(colorEnd)) {
            nameView.setTextColor(Color.parseColor(colorStart));
            nameView.setStreamerTextColor(Color.parseColor(colorEnd), Color.parseColor(colorStart));
        } else {
            nameView.setNoStreamer(true);
        }
    }



    /**
     * A detach cancels the animator, which leaves isStarted false, so reattaching starts a new
     * spin from 0. A spin already running since initViews is left alone.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rotation != null && !rotation.isStarted()) {
            rotation.start();
        }
    }

    /**
     * An infinite animator keeps running and holds a reference to its target until it is
     * cancelled, so it is stopped here before the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) {
            rotation.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * This constructor is used for XML inflation; it also runs initViews, so the spin starts in
     * this path too.
     */
    public WinDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
