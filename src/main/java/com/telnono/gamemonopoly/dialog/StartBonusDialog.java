/*
 * Inflates the go_cell_bonus_dialog layout into this FrameLayout to show one player's avatar, head
 * frame, decorated name and a price. Both constructors call initViews, so all view fields are set
 * before any setter runs. startPriceAnim plays a two-step effect: a 300 ms scale pulse on the
 * price text, then playStartAnim shows the start_ainim image for 2000 ms and hides it again. The
 * pulse scales whatever text priceText holds at that moment.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.GameLogger;
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.Locale;

public class StartBonusDialog extends FrameLayout {

    public StartBonusDialog(Context context) {
        super(context);
        initViews(context);
    }
    private View rootView;
    private TextView priceText;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView headFrameView;
    private SimpleDraweeView startAnimView;
    private StreamerTextView nameView;
    private SimpleDraweeView nameplateRightView;
    private SimpleDraweeView nameplateLeftView;
    private SimpleDraweeView nameplateTopView;
    private SimpleDraweeView nameplateBgView;
    private ImageView vipView;
    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.go_cell_bonus_dialog,this);
        priceText = rootView.findViewById(R.id.price);
        avatarView = rootView.findViewById(R.id.avatar);
        headFrameView = rootView.findViewById(R.id.header_frame);
        startAnimView = rootView.findViewById(R.id.start_anim);

        nameView = rootView.findViewById(R.id.id_user_name_tv);

        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);

        vipView = rootView.findViewById(R.id.id_vip_img);
    }
    /**
     * Reached only from the end listener in startPriceAnim. The view is made visible before its
     * image is set. A task posted on this view hides it 2000 ms later. Each call posts its own
     * task, so the first pending task hides the image even if a later call showed it again.
     */
    private void playStartAnim() {
        GameLogger.logDebug("playStarAnim");
        startAnimView.setVisibility(VISIBLE);
        ImageUtil.setImageRes(startAnimView, R.drawable.start_ainim);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimView.setVisibility(GONE);
            }
        }, 2000);
    }
    /**
     * Scales priceText on both axes together through 1, 1.05, 1.1 and back to 1. The AnimatorSet's
     * 300 ms duration applies to both animators.
     */
    public void startPriceAnim() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(priceText, View.SCALE_X, 1f, 1.05f, 1.1f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(priceText, View.SCALE_Y, 1f, 1.05f, 1.1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
        // When the pulse ends, playStartAnim starts, so the whole effect lasts about 300 ms plus
        // 2000 ms.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playStartAnim();
            }
        });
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
     * Sets the frame image without touching visibility, so a frame hidden by setAvatar stays
     * hidden.
     */
    public void setHeadFrame(String url) {
        headFrameView.setImageURI(url);
    }

    /**
     * Decorates the name in a fixed order: VIP icon, nameplate layers, a VIP or default text
     * color, the text, and last the gradient colors. The icon is GONE for a level of 0 or below.
     * The gradient colors override the text color only when both are valid.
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

        // The callback sets 8 dp side padding and a 50 dp minimum width when the nameplate is
        // shown. Otherwise it sets no padding, 24 dp, and hides all four layers.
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
            // A missing or invalid bgUrl takes the hidden path at once, with no load tried.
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
        // Both colors must be valid strings; one that is not a color makes Color.parseColor throw
        // IllegalArgumentException. With either color missing, the streamer effect is switched
        // off.
        if (CheckUtils.isValidString(colorStart) && CheckUtils.isValidString(colorEnd)) {
            nameView.setTextColor(Color.parseColor(colorStart));
            nameView.setStreamerTextColor(Color.parseColor(colorEnd), Color.parseColor(colorStart));
        } else {
            nameView.setNoStreamer(true);
        }
    }

    /**
     * Uses Locale.ENGLISH for the cell_price format instead of the device locale; setting the text
     * does not start the pulse.
     */
    public void setPrice(int amount) {
        priceText.setText(ResourceUtils.formatString(Locale.ENGLISH,R.string.cell_price,amount));
    }


    /**
     * This constructor is used for XML inflation and also runs initViews, so the fields are ready
     * either way.
     */
    public StartBonusDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


}
