/*
 * Shows the card for a player going to jail, limited to the avatar, frame and styled name. Both
 * constructors inflate enter_jail_dialog into this FrameLayout and cache those views. setAvatarUrl
 * then picks a real or placeholder avatar and an optional frame, and setName handles the VIP
 * badge, the optional nameplate and the name color. The two setters touch separate views, so they
 * can be called in either order after construction.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.ImageUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class EnterJailBrdDialog extends FrameLayout{

    private View rootView;
    private SimpleDraweeView avatarView;

    public EnterJailBrdDialog(Context context) {
        super(context);
        initViews(context);
    }

    private SimpleDraweeView headerFrameView;
    private void initViews(Context context) {
        // Passing this as the root attaches the inflated children to this FrameLayout. Each id
        // must exist in enter_jail_dialog, or the matching field stays null.
        rootView = LayoutInflater.from(context).inflate(R.layout.enter_jail_dialog, this);

        avatarView = rootView.findViewById(R.id.avatar);
        headerFrameView = rootView.findViewById(R.id.header_frame);
        vipImage = rootView.findViewById(R.id.id_vip_img);
        userNameText = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightView = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftView = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopView = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgView = rootView.findViewById(R.id.id_nameplate_bg_img);
    }

    /**
     * 设置头像信息
     *
     * @param pic               头像
     * @param blockn            是否需要显示黑名单头像
     * @param frameImg          头像框
     */
    public void setAvatarUrl(String pic, boolean blockn, String frameImg) {
        if (blockn) {
            avatarView.setImageURI("res:///" + R.drawable.ic_avatar_default_blue);
        } else {
            avatarView.setImageURI(pic);
        }
        // A null or empty frameImg keeps the frame INVISIBLE, so it still takes space. Otherwise
        // the frame is shown and loaded through ImageUtil.
        if(!TextUtils.isEmpty(frameImg)){
            headerFrameView.setVisibility(VISIBLE);
            ImageUtil.setImageUri(headerFrameView, frameImg);
        }else {
            headerFrameView.setVisibility(INVISIBLE);
        }
    }

    /**
     * These fields are assigned in initViews together with the avatar views above.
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
    public void setName(String userName, boolean showBlockInfo,int vipNum, String left , String right, String top, String bg, String dianjUserStyle, String streamerStyle) {
        // A positive vipNum shows the badge VipIcons picks for that level. Zero or less hides it
        // with GONE.
        if(vipNum > 0){
            vipImage.setVisibility(View.VISIBLE);
            vipImage.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipNum)));
        }else {
            vipImage.setVisibility(View.GONE);
        }
        // Only a valid bg starts the nameplate load. Otherwise the pieces are hidden and the name
        // gets no padding and a 24 dp minimum width.
        if(CheckUtils.isValidString(bg)){
            NinePatchLoader.loadNinePatchImage(left, right, top, bg, nameplateLeftView, nameplateRightView, nameplateTopView, nameplateBgView, new NinePatchLoader.VisibilityCallback() {
                @Override
                public void showed(boolean b) {
                    // If the plate showed, the name gets 8 dp side padding and at least 50 dp
                    // width. If not, it reverts to the bare layout and all four pieces are hidden.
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
        // This is only a default color. The style branch below replaces it when both style strings
        // are valid.
        if(vipNum > 0 ){

            userNameText.setTextColor(Color.parseColor("#F64B5D"));
        }else {
            userNameText.setTextColor(Color.parseColor("#ff384031"));
        }

        // A blocked player shows the mono_blocked_name resource instead of userName.
        if(showBlockInfo){ //判断是否黑名单
            userNameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
        } else {
            userNameText.setText(userName);
        }
        // Both strings are needed, and Color.parseColor throws on text it cannot parse. If either
        // is missing, the streamer effect is disabled and the color set above stays.
        if(CheckUtils.isValidString(dianjUserStyle) && CheckUtils.isValidString(streamerStyle)){
            userNameText.setTextColor(Color.parseColor(dianjUserStyle));
            userNameText.setStreamerTextColor(Color.parseColor(streamerStyle), Color.parseColor(dianjUserStyle));
        }else {
            userNameText.setNoStreamer(true);
        }
    }

    public EnterJailBrdDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
