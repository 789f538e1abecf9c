/*
 * Builds a rent-payment view from the paid_rent_dialog layout, inflated into this FrameLayout: two
 * mirrored player panels and one price text between them. Each panel has an avatar, a head frame,
 * a piece image, a VIP icon and a decorated name. Both constructors run initViews, so every view
 * field is looked up before any setter can run. Callers fill the view through paired From and To
 * setters, which do the same work on each panel's own fields. The only link between calls is that
 * setHeadFrameFrom and setHeadFrameTo change the frame image but keep the visibility the avatar
 * setters chose.
 */
package com.telnono.gamemonopoly.dialog;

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
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.Locale;

public class PaidRentDialog extends FrameLayout {
    public PaidRentDialog(Context context) {
        super(context);
        initViews(context);
    }
    /**
     * This is the same object as this view, because inflate with a non-null root attaches the
     * layout to that root and returns it.
     */
    private View rootView;
    private SimpleDraweeView avatarFromView;
    private SimpleDraweeView avatarToView;
    private SimpleDraweeView headFrameFromView;
    private SimpleDraweeView headFrameToView;
    private TextView priceText;

    private ImageView cheeseFromView;
    private ImageView cheeseToView;

    /**
     * These are the four layers of the from panel's nameplate: left, right, top and background
     * images. They are filled by NinePatchLoader and hidden together when no nameplate is shown.
     */
    private SimpleDraweeView nameplateRightFromView;
    private SimpleDraweeView nameplateLeftFromView;
    private SimpleDraweeView nameplateTopFromView;
    private SimpleDraweeView nameplateBgFromView;
    private StreamerTextView nameFromView;
    private ImageView vipFromView;

    /**
     * These are the same four nameplate layers for the to panel, handled the same way by
     * setToName.
     */
    private SimpleDraweeView nameplateRightToView;
    private SimpleDraweeView nameplateLeftToView;
    private SimpleDraweeView nameplateTopToView;
    private SimpleDraweeView nameplateBgToView;
    private StreamerTextView nameToView;
    private ImageView vipToView;
    private void initViews(Context context) {

        // Passing this as the root attaches the layout's children here, so every findViewById
        // below searches those inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.paid_rent_dialog,this);
        avatarFromView = (SimpleDraweeView)rootView.findViewById(R.id.avatar_from);
        avatarToView = (SimpleDraweeView)rootView.findViewById(R.id.avatar_to);
        headFrameFromView = (SimpleDraweeView) rootView.findViewById(R.id.header_frame_from);
        headFrameToView = (SimpleDraweeView) rootView.findViewById(R.id.header_frameto);
        priceText = (TextView) rootView.findViewById(R.id.price);
        cheeseFromView = (ImageView) rootView.findViewById(R.id.cheese_from);
        cheeseToView = (ImageView) rootView.findViewById(R.id.cheese_to);
        headFrameFromView = (SimpleDraweeView) rootView.findViewById(R.id.header_frame_from);
        headFrameToView = (SimpleDraweeView) rootView.findViewById(R.id.header_frameto);
        //player from
        vipFromView = rootView.findViewById(R.id.id_vip_img_from);
        vipToView = rootView.findViewById(R.id.id_vip_img_to);

        nameFromView = rootView.findViewById(R.id.id_user_name_tv_from);

        nameplateRightFromView = rootView.findViewById(R.id.id_nameplate_right_img_from);
        nameplateLeftFromView = rootView.findViewById(R.id.id_nameplate_left_img_from);
        nameplateTopFromView = rootView.findViewById(R.id.id_nameplate_top_img_from);
        nameplateBgFromView = rootView.findViewById(R.id.id_nameplate_bg_img_from);
        //player to
        nameToView = rootView.findViewById(R.id.id_user_name_tv_to);

        nameplateRightToView = rootView.findViewById(R.id.id_nameplate_right_img_to);
        nameplateLeftToView = rootView.findViewById(R.id.id_nameplate_left_img_to);
        nameplateTopToView = rootView.findViewById(R.id.id_nameplate_top_img_to);
        nameplateBgToView = rootView.findViewById(R.id.id_nameplate_bg_img_to);
    }

    /**
     * Maps a piece index to a drawable: 0 to chess_red, 1 to chess_blue, 2 to chess_yellow and 3
     * to chess_green. There is no default case, so any other value leaves the image the view
     * already had.
     */
    private void setChessImage(ImageView imageView, int type) {
        switch (type) {
            case 0:
                imageView.setImageResource(R.drawable.chess_red);
                break;
            case 1:
                imageView.setImageResource(R.drawable.chess_blue);
                break;
            case 2:
                imageView.setImageResource(R.drawable.chess_yellow);
                break;
            case 3:
                imageView.setImageResource(R.drawable.chess_green);
                break;
        }
    }
    public void setAvatarFrom(String url,boolean isDefaultAvatar, String headFrameUrl) {
        if(isDefaultAvatar) {
            avatarFromView.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            avatarFromView.setImageURI(url);
        }
        if (!TextUtils.isEmpty(headFrameUrl)) {
            headFrameFromView.setVisibility(VISIBLE);
            ImageUtil.setImageUri(headFrameFromView, headFrameUrl);
        } else {
            headFrameFromView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Follows the same rules as setAvatarFrom, but for the to panel's avatar and head frame.
     */
    public void setAvatarTo(String url,boolean isDefaultAvatar, String headFrameUrl) {
        if(isDefaultAvatar) {
            avatarToView.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            avatarToView.setImageURI(url);
        }
        if (!TextUtils.isEmpty(headFrameUrl)) {
            headFrameToView.setVisibility(VISIBLE);
            ImageUtil.setImageUri(headFrameToView, headFrameUrl);
        } else {
            headFrameToView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Decorates the from player's name in an order that matters: VIP icon, nameplate, text color,
     * text, then gradient colors. A vipLevel of 0 or below hides the icon with GONE, so it takes
     * no space. The gradient step runs last, so when colorStart and colorEnd are both valid it
     * overrides the color picked just before.
     */
    public void setFromName(String name, boolean isBlocked, int vipLevel,
                            String leftUrl, String rightUrl, String topUrl, String bgUrl, String colorStart, String colorEnd) {
        if (vipLevel > 0) {
            vipFromView.setVisibility(VISIBLE);
            vipFromView.setImageDrawable(
                    ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel))
            );
        } else {
            vipFromView.setVisibility(GONE);
        }

        // The load starts only when the background url is valid; the left, right and top urls are
        // passed as given. Padding and minimum width are set in the callback, from the loader's
        // report of whether the nameplate is shown. If shown, the name gets 8 dp side padding and
        // a 50 dp minimum width. If not, it gets no padding and 24 dp, and all four layers are
        // hidden.
        if (CheckUtils.isValidString(bgUrl)) {
            NinePatchLoader.loadNinePatchImage(leftUrl, rightUrl, topUrl, bgUrl, nameplateLeftFromView, nameplateRightFromView, nameplateTopFromView, nameplateBgFromView,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isShow) {
                            if (isShow) {
                                nameFromView.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                nameFromView.setMinWidth(ResourceUtils.dpToPxRounded(50));
                            } else {
                                nameFromView.setPadding(0,0,0,0);
                                nameFromView.setMinWidth(ResourceUtils.dpToPxRounded(24));
                                ViewVisibility.setVisibility(false, nameplateLeftFromView, nameplateRightFromView, nameplateTopFromView, nameplateBgFromView);
                            }
                        }
                    });
        } else {
            // Without a background url no load is tried: all four layers are hidden and the name
            // gets the same bare 24 dp layout as a nameplate that was not shown.
            ViewVisibility.setVisibility(false, nameplateLeftFromView, nameplateRightFromView, nameplateTopFromView, nameplateBgFromView);
            nameFromView.setPadding(0,0,0,0);
            nameFromView.setMinWidth(ResourceUtils.dpToPxRounded(24));
        }

        // Picks one fixed text color for VIP levels above 0 and another for the rest; the gradient
        // step below can replace it.
        if (vipLevel > 0) {
            nameFromView.setTextColor(Color.parseColor("#F64B5D"));
        } else {
            nameFromView.setTextColor(Color.parseColor("#ff384031"));
        }

        // A blocked player shows the mono_blocked_name string, so name is not used in that case.
        if (isBlocked) {
            nameFromView.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            nameFromView.setText(name);
        }
        // A string that passes isValidString but is not a color makes Color.parseColor throw
        // IllegalArgumentException.
        if (CheckUtils.isValidString(colorStart) && CheckUtils.isValidString(colorEnd)) {
            nameFromView.setTextColor(Color.parseColor(colorStart));
            // colorStart becomes the base text color, while the streamer effect gets colorEnd
            // first and colorStart second.
            nameFromView.setStreamerTextColor(Color.parseColor(colorEnd), Color.parseColor(colorStart));
        } else {
            // If either color is missing, the streamer effect is turned off and the VIP or default
            // color set above stays.
            nameFromView.setNoStreamer(true);
        }
    }

    /**
     * Sets the from panel's piece image; setChessImage lists the accepted values.
     */
    public void setFromPlayer(int type) {
        setChessImage(cheeseFromView, type);
    }

    /**
     * Replaces only the frame image and leaves its visibility as the last setAvatarFrom call left
     * it, so a frame made INVISIBLE stays hidden.
     */
    public void setHeadFrameFrom(String url) {
        headFrameFromView.setImageURI(url);
    }
    /**
     * Like setHeadFrameFrom, this keeps the visibility chosen by setAvatarTo.
     */
    public void setHeadFrameTo(String url) { headFrameToView.setImageURI(url);}
    /**
     * Formats the amount into the cell_price string using Locale.ENGLISH instead of the device
     * locale.
     */
    public void setRent(int amount) {
        priceText.setText(ResourceUtils.formatString(Locale.ENGLISH,R.string.cell_price,amount));
    }

    /**
     * Runs the same steps, in the same order and with the same padding, color and blocked rules as
     * setFromName, on the to panel's views.
     */
    public void setToName(String name, boolean isBlocked, int vipLevel,
                          String leftUrl, String rightUrl, String topUrl, String bgUrl, String colorStart, String colorEnd) {

        if (vipLevel > 0) {
            vipToView.setVisibility(VISIBLE);
            vipToView.setImageDrawable(
                    ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel))
            );
        } else {
            vipToView.setVisibility(GONE);
        }

        if (CheckUtils.isValidString(bgUrl)) {
            NinePatchLoader.loadNinePatchImage(leftUrl, rightUrl, topUrl, bgUrl, nameplateLeftToView, nameplateRightToView, nameplateTopToView, nameplateBgToView,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isShow) {
                            if (isShow) {
                                nameToView.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                nameToView.setMinWidth(ResourceUtils.dpToPxRounded(50));
                            } else {
                                nameToView.setPadding(0,0,0,0);
                                nameToView.setMinWidth(ResourceUtils.dpToPxRounded(24));
                                ViewVisibility.setVisibility(false, nameplateLeftToView, nameplateRightToView, nameplateTopToView, nameplateBgToView);
                            }
                        }
                    });
        } else {
            ViewVisibility.setVisibility(false, nameplateLeftToView, nameplateRightToView, nameplateTopToView, nameplateBgToView);
            nameToView.setPadding(0,0,0,0);
            nameToView.setMinWidth(ResourceUtils.dpToPxRounded(24));
        }

        if (vipLevel > 0) {
            nameToView.setTextColor(Color.parseColor("#F64B5D"));
        } else {
            nameToView.setTextColor(Color.parseColor("#ff384031"));
        }

        if (isBlocked) {
            nameToView.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            nameToView.setText(name);
        }
        if (CheckUtils.isValidString(colorStart) && CheckUtils.isValidString(colorEnd)) {
            nameToView.setTextColor(Color.parseColor(colorStart));
            nameToView.setStreamerTextColor(Color.parseColor(colorEnd), Color.parseColor(colorStart));
        } else {
            nameToView.setNoStreamer(true);
        }
    }

    /**
     * Sets the to panel's piece image through setChessImage; values outside 0 to 3 change nothing.
     */
    public void setToPlayer(int type) {
        setChessImage(cheeseToView, type);
    }


    /**
     * This constructor is used when the view is inflated from XML; like the one-argument
     * constructor it runs initViews, so the fields are set either way.
     */
    public PaidRentDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


}
