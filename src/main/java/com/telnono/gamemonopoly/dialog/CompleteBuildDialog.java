/*
 * Shows the card for a finished build. It combines the land's five level prices, upgrade price and
 * rent with the owner's avatar, chess piece and styled name. Both constructors inflate
 * build_finish_dialog into this FrameLayout, cache every child view, and immediately play a
 * scale-and-fade animation on the deal image. After that the caller fills the card through
 * independent setters: price text is formatted with Locale.ENGLISH, and the avatar and name follow
 * the same blocked, VIP and nameplate rules as the other player cards.
 */
package com.telnono.gamemonopoly.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.Locale;

public class CompleteBuildDialog extends FrameLayout {
    private View rootView;
    private ImageView dealImageView;
    private TextView priceLevel1View;
    private TextView priceLevel2View;
    private TextView priceLevel3View;
    private TextView priceLevel4View;
    private TextView priceLevel5View;
    private TextView upgradePriceView;
    private TextView landNameView;
    private TextView rentView;
    private ImageView cheeseView;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView headerFrameView;

    public CompleteBuildDialog(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Runs once, at the end of initViews, so the stamp animates as soon as the view is built. It
     * is made visible first, because the animators only change alpha and scale.
     */
    private void playDealAnimation() {
        dealImageView.setVisibility(View.VISIBLE);
        // The fade starts at full transparency. This hides the first, oversized frame of the scale
        // animation.
        ObjectAnimator overAlphaAnim = ObjectAnimator.ofFloat(dealImageView, "alpha", 0, 1);
        overAlphaAnim.setDuration(200);
        // The scale goes from 1.8 down past normal to 0.9 and then settles at 1, which gives a
        // small bounce. scaleY uses the same values so the image keeps its proportions.
        ObjectAnimator overScaleXAnim = ObjectAnimator.ofFloat(dealImageView, "scaleX", 1.8F, 0.9f, 1f);
        overScaleXAnim.setDuration(300);
        ObjectAnimator overScaleYAnim = ObjectAnimator.ofFloat(dealImageView, "scaleY", 1.8F, 0.9f, 1f);
        overScaleYAnim.setDuration(300);
        AnimatorSet overAnim = new AnimatorSet();
        // Calling setDuration(300) on the set applies to every child, so the 200 ms fade also runs
        // for 300 ms. play().with() starts all three together.
        overAnim.setDuration(300).play(overAlphaAnim).with(overScaleXAnim).with(overScaleYAnim);
        overAnim.setInterpolator(new LinearInterpolator());
        overAnim.start();
    }

    private void initViews(Context context) {
        // Passing this as the root attaches the layout's children here. Every id below must exist
        // in build_finish_dialog before playDealAnimation uses dealImageView.
        rootView = LayoutInflater.from(context).inflate(R.layout.build_finish_dialog, this);

        dealImageView = rootView.findViewById(R.id.id_deal_img);
        landNameView = rootView.findViewById(R.id.land_name);
        priceLevel1View = rootView.findViewById(R.id.price_level_1);
        priceLevel2View = rootView.findViewById(R.id.price_level_2);
        priceLevel3View = rootView.findViewById(R.id.price_level_3);
        priceLevel4View = rootView.findViewById(R.id.price_level_4);
        priceLevel5View = rootView.findViewById(R.id.price_level_5);
        upgradePriceView = rootView.findViewById(R.id.upgrade_price);
        rentView = rootView.findViewById(R.id.rent_text);

        avatarView = rootView.findViewById(R.id.avatar);
        cheeseView = rootView.findViewById(R.id.cheese);
        headerFrameView = rootView.findViewById(R.id.header_frame);
        userNameText = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);
        vipImage = rootView.findViewById(R.id.id_vip_img);

        // This must run after dealImageView is assigned, or the animation has no target.
        playDealAnimation();
    }

    /**
     * 设置头像信息
     *
     * @param pic              头像
     * @param blockn           是否需要显示黑名单头像
     * @param frameImg         头像框
     */
    public void setAvatar(String pic, boolean blockn, String frameImg) {
        if (blockn) {
            avatarView.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            avatarView.setImageURI(pic);
        }
        // A null or empty frameImg hides the frame with INVISIBLE, which keeps its space.
        // Otherwise the frame is shown and loaded through ImageUtil.
        if(!TextUtils.isEmpty(frameImg)){
            headerFrameView.setVisibility(VISIBLE);
            ImageUtil.setImageUri(headerFrameView, frameImg);
        }else {
            headerFrameView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置马
     */
    public void setChess(int color) {
        // Indices 0 to 3 select red, blue, yellow and green. Any other value keeps the previous
        // image.
        switch (color) {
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

    public void setEachPrice(int price) {
        upgradePriceView.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.each_price, price));
    }

    public void setLandName(String name) {
        // Unlike BuildingDialog, the name is shown as given, with no format resource or type.
        landNameView.setText(name);
    }

    /**
     * These fields are assigned in initViews along with the views declared above.
     */
    private StreamerTextView userNameText;
    //名字框
    private ImageView vipImage;
    private SimpleDraweeView nameplateLeftView;
    private SimpleDraweeView nameplateRightView;
    private SimpleDraweeView nameplateTopView;
    private SimpleDraweeView nameplateBgView;

    /**
     * 设置名字
     *
     * @param userName       nickName
     */
    public void setName(String userName, boolean showBlockInfo, int vipNum, String left , String right, String top, String bg, String dianjUserStyle, String streamerStyle) {
        // A positive vipNum shows the level badge chosen by VipIcons. Zero or a negative value
        // removes the badge with GONE.
        if(vipNum > 0){
            vipImage.setVisibility(View.VISIBLE);
            vipImage.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipNum)));
        }else {
            vipImage.setVisibility(View.GONE);
        }
        // The nameplate is loaded only when bg is valid. The callback then tells whether the plate
        // actually showed.
        if(CheckUtils.isValidString(bg)){
            NinePatchLoader.loadNinePatchImage(left, right, top, bg, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView, new NinePatchLoader.VisibilityCallback() {
                @Override
                public void showed(boolean b) {
                    // A shown plate gives the name 8 dp side padding and a 50 dp minimum width. A
                    // failed one reverts to no padding and 24 dp, and hides all four pieces.
                    if(b){
                        userNameText.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                        userNameText.setMinWidth(ResourceUtils.dpToPxRounded(50));
                    }else {
                        userNameText.setPadding(0, 0, 0, 0);
                        userNameText.setMinWidth(ResourceUtils.dpToPxRounded(24));
                        ViewVisibility.setVisibility(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
                    }
                }
            });
        }else {
            ViewVisibility.setVisibility(false, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView);
            userNameText.setPadding(0, 0, 0, 0);
            userNameText.setMinWidth(ResourceUtils.dpToPxRounded(24));
        }
        // VIP users get the highlight color. Everyone else gets white here, unlike the darker
        // default used by the other player cards.
        if(vipNum > 0 ){

            userNameText.setTextColor(Color.parseColor("#F64B5D"));
        }else {
            userNameText.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        // A blocked player's name is replaced by the mono_blocked_name resource.
        if(showBlockInfo){
            userNameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        }else {
            userNameText.setText(userName);
        }
        // Both style strings must be valid, and both are parsed with Color.parseColor, which
        // throws on text it cannot parse. They overwrite the color chosen above; if either is
        // missing, the streamer effect is turned off.
        if(CheckUtils.isValidString(dianjUserStyle) && CheckUtils.isValidString(streamerStyle)){
            userNameText.setTextColor(Color.parseColor(dianjUserStyle));
            userNameText.setStreamerTextColor(Color.parseColor(streamerStyle), Color.parseColor(dianjUserStyle));
        }else {
            userNameText.setNoStreamer(true);
        }
    }

    public void setRent(int price) {
        // The rent_content resource takes the current rent as its single integer argument.
        rentView.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.rent_content, price));
    }

    public void setRent1(int price) {
        // setRent1 through setRent5 share the cell_price format and write to the level 1 through
        // level 5 views respectively.
        priceLevel1View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent2(int price) {
        priceLevel2View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent3(int price) {
        priceLevel3View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent4(int price) {
        priceLevel4View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public void setRent5(int price) {
        priceLevel5View.setText(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, price));
    }

    public CompleteBuildDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
