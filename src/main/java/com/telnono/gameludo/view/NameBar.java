/*
 * Player name label that switches between two layouts: a decorated nameplate built from four
 * images around the name, and a plain common layout. setUserInfo is the main entry: it stores the
 * user, applies name colours and VIP state, sets the name and gender icons in both layouts, and
 * last picks the layout through setNameplate. Each layout has its own name, VIP and gender views,
 * so every setter updates both of a pair. The blocked flag replaces the shown name with a fixed
 * string until it is cleared.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gameludo.R;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class NameBar extends FrameLayout {

    private View root;
    private LinearLayout nameLayout, commonNameLayout;
    /**
     * Checked by setUserName before it shows a new name.
     */
    private boolean blocked;

    //名字band
    private StreamerTextView userNameTv, commonUserNameTv;
    //vip图标
    private ImageView vipImg, commonVipImg;
    //性别图标
    private ImageView userSexIv, commonUserSexIv;
    //名牌左边框
    private SimpleDraweeView leftImg;
    //名牌右边框
    private SimpleDraweeView rightImg;
    //名牌上边框
    private SimpleDraweeView topImg;
    //名牌背景
    private SimpleDraweeView bgImg;

    /**
     * Last user given to setUserInfo; setBlocked(false) restores its name, and setUserName writes
     * into it.
     */
    private UserInfo userInfo;

    /**
     * Kept so that setNameStreamer can apply the VIP styling again after it changes colours.
     */
    private int vipLevel;

    public NameBar(Context context) {
        super(context);
        init(context);
    }

    public NameBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NameBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        root = LayoutInflater.from(context).inflate(R.layout.name_bar_layout, this);
        nameLayout = (LinearLayout) root.findViewById(R.id.id_name_layout);
        commonNameLayout = (LinearLayout) root.findViewById(R.id.common_name_layout);
        leftImg = (SimpleDraweeView) root.findViewById(R.id.id_nameplate_left_img);
        rightImg = (SimpleDraweeView) root.findViewById(R.id.id_nameplate_right_img);
        topImg = (SimpleDraweeView) root.findViewById(R.id.id_nameplate_top_img);
        bgImg = (SimpleDraweeView) root.findViewById(R.id.id_nameplate_bg_img);
        userNameTv = (StreamerTextView) root.findViewById(R.id.id_user_name_tv);
        commonUserNameTv = (StreamerTextView) root.findViewById(R.id.common_user_name_tv);
        vipImg = (ImageView) root.findViewById(R.id.id_vip_img);
        commonVipImg = (ImageView) root.findViewById(R.id.common_vip_img);
        userSexIv = (ImageView) root.findViewById(R.id.id_user_sex_iv);
        commonUserSexIv = (ImageView) root.findViewById(R.id.common_user_sex_iv);
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        if (blocked){
            userNameTv.setText(R.string.ludo_blocked_name);
            commonUserNameTv.setText(R.string.ludo_blocked_name);
        }else {
            // Unblocking restores the stored name only if it is non-empty; otherwise the blocked
            // text stays.
            if(userInfo != null){
                if (!TextUtils.isEmpty(userInfo.name)){
                    userNameTv.setText(userInfo.name);
                    commonUserNameTv.setText(userInfo.name);
                }
            }
        }
    }

    public void setUserName(String userName){
        if (userInfo != null){
            // The name is stored even while blocked, so a later setBlocked(false) shows it.
            userInfo.name = userName;
        }
        if (blocked){
            userNameTv.setText(R.string.ludo_blocked_name);
        }else {
            userNameTv.setText(userName);
            commonUserNameTv.setText(userName);
        }
    }

    /**
     * 设置vip等级
     */
    public void setVipLevel(int vipLevel){
        this.vipLevel = vipLevel;
        // Any level above 0 shows that level's icon in both layouts and uses a fixed VIP text
        // colour. A level of 0 or less hides the icons and sets the default colour.
        if(vipLevel > 0){
            userNameTv.setTextColor(Color.parseColor("#F64B5D"));
            commonUserNameTv.setTextColor(Color.parseColor("#F64B5D"));
            vipImg.setVisibility(VISIBLE);
            vipImg.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(this.vipLevel)));

            commonVipImg.setVisibility(VISIBLE);
            commonVipImg.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel)));
        }else{
            userNameTv.setTextColor(Color.parseColor("#ff8D3A15"));
            commonUserNameTv.setTextColor(Color.parseColor("#ff8D3A15"));
            vipImg.setVisibility(GONE);
            commonVipImg.setVisibility(GONE);
        }
    }


    /**
     * 设置昵称颜色
     */
    public void setNameStreamer(String nameColor, String namePlateColor){
        // Both colours must pass CheckUtils.isValidString before Color.parseColor gets them;
        // otherwise the streamer effect is turned off.
        if(CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(namePlateColor)) {
            userNameTv.setTextColor(Color.parseColor(nameColor));
            userNameTv.setStreamerTextColor(Color.parseColor(namePlateColor), Color.parseColor(nameColor));
            commonUserNameTv.setTextColor(Color.parseColor(nameColor));
            commonUserNameTv.setStreamerTextColor(Color.parseColor(namePlateColor), Color.parseColor(nameColor));
        }else {
            userNameTv.setNoStreamer(true);
            commonUserNameTv.setNoStreamer(true);
        }
        // Runs last, so the text colour from setVipLevel is the one left on both name views.
        setVipLevel(vipLevel);
    }

    /**
     * 设置昵称背景图
     */
    public void setNameplate(String nameplateLeft, String nameplateRight, String nameplateTop, String nameplateBg){
        // The decorated layout needs a nameplate background. The other three pieces go to
        // NinePatchLoader along with it.
        LayoutParams paramsNameLayout = (LayoutParams) nameLayout.getLayoutParams();
        if(CheckUtils.isValidString(nameplateBg)){
            NinePatchLoader.VisibilityCallback callback = new NinePatchLoader.VisibilityCallback() {
                @Override
                public void showed(boolean visible) {
                    // NinePatchLoader reports through this callback whether the pieces were shown.
                    // If they were, the name gets 8 dp of side padding and a width of 50 to 70 dp
                    // inside the nameplate.
                    if (visible){
                        userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                        userNameTv.setMaxWidth(ResourceUtils.dpToPxRounded(70));
                        nameLayout.setVisibility(View.VISIBLE);
                        commonNameLayout.setVisibility(View.GONE);
                    } else {
                        // If not, the pieces are hidden, the name width narrows to 24 to 54 dp and
                        // the common layout is shown instead.
                        userNameTv.setPadding(0, 0, 0, 0);
                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(24));
                        userNameTv.setMaxWidth(ResourceUtils.dpToPxRounded(54));
                        ViewVisibility.setVisibility(false, leftImg, rightImg,
                                topImg, bgImg);
                        paramsNameLayout.rightMargin = ResourceUtils.dpToPxRounded(18);
                        nameLayout.setVisibility(View.GONE);
                        commonNameLayout.setVisibility(View.VISIBLE);
                    }
                }
            };
            NinePatchLoader.loadNinePatchImage(nameplateLeft, nameplateRight, nameplateTop, nameplateBg,
                    leftImg, rightImg, topImg, bgImg, callback);
        }else{
            // With no valid background, only the common layout is shown.
            ViewVisibility.setVisibility(false, nameLayout, leftImg, rightImg, topImg, bgImg);
            commonNameLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        // A null user leaves the views and the stored user unchanged.
        if(userInfo == null){
            return;
        }
        this.userInfo = userInfo;
        // vipLevel must be set before setNameStreamer, which applies it at its end.
        this.vipLevel = userInfo.vipLevel;
        setNameStreamer(userInfo.nameColor, userInfo.nameStreamerColor);
        userNameTv.setText(userInfo.name);
        commonUserNameTv.setText(userInfo.name);

        // Gender 1 and 2 pick the female and male icons; any other value hides both icons.
        if(userInfo.gender == 1){//秀女
            userSexIv.setVisibility(VISIBLE);
            commonUserSexIv.setVisibility(VISIBLE);
            userSexIv.setImageResource(R.drawable.ic_gender_female_s);
            commonUserSexIv.setImageResource(R.drawable.ic_gender_female_s);
        }else if(userInfo.gender == 2) {//秀男
            userSexIv.setVisibility(VISIBLE);
            commonUserSexIv.setVisibility(VISIBLE);
            userSexIv.setImageResource(R.drawable.ic_gender_male_s);
            commonUserSexIv.setImageResource(R.drawable.ic_gender_male_s);
        }else {
            userSexIv.setVisibility(GONE);
            commonUserSexIv.setVisibility(GONE);
        }
        // The layout choice comes last, after the texts and icons of both layouts are filled.
        setNameplate(userInfo.leftNameplate, userInfo.rightNameplate,
                userInfo.topNameplate, userInfo.bgNameplate);
    }
}
