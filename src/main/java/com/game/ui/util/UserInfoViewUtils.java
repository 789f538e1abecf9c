/*
 * Binds a UserInfo's avatar and display name to views, returning without doing anything when the
 * target view is null.
 */
package com.game.ui.util;

import android.widget.TextView;

import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.UserInfo;

import app.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;

/**
 * 用户信息 UI 绑定工具类
 * 封装 UserInfo 头像加载与昵称显示的重复逻辑
 */
public class UserInfoViewUtils {

    /**
     * 加载用户头像
     *
     * @param user       用户信息（null 时以空地址加载）
     * @param avatarView 头像控件
     * @param imageSource 图片来源
     */
    public static void loadAvatar(UserInfo user, MicoImageView avatarView, GameImageSource imageSource) {
        // A null view ends the call before the image loader is reached, so no load is started.
        if (!CheckUtils.isNotNull(avatarView)) {
            return;
        }

        if (CheckUtils.isNotNull(user)) {
            ImageLoader.showImage(user.getAvatar(), imageSource, avatarView);
        } else {
            // A null user still triggers a load instead of leaving the view untouched.
            ImageLoader.showImage("", imageSource, avatarView);
        }
    }

    /**
     * 设置用户显示名称
     *
     * @param user     用户信息（null 时显示空字符串）
     * @param nameView 昵称控件
     */
    public static void setDisplayName(UserInfo user, TextView nameView) {
        // A null view returns before TextViewUtils is called.
        if (!CheckUtils.isNotNull(nameView)) {
            return;
        }

        if (CheckUtils.isNotNull(user)) {
            TextViewUtils.setText(nameView, user.getDisplayName());
        } else {
            TextViewUtils.setText(nameView, "");
        }
    }

}
