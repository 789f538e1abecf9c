/*
 * Shows a user's display name in a TextView and marks the view selected when the user's VIP level
 * counts as VIP, returning that same flag.
 */
package com.lanvalix.voice;

import android.widget.TextView;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.vip.VipUtils;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;

public class VipTextHelper {

    /**
     * vip样式
     */
    public static boolean applyVipStyle(UserInfo userInfo, TextView textView) {
        boolean isVip = false;
        // If either argument is null, the view is left unchanged and false is returned.
        if (CheckUtils.allNotNull(userInfo, textView)) {
            int vipLevel = userInfo.getVipLevel();
            TextViewUtils.setText(textView, userInfo.getDisplayName());
            isVip = VipUtils.isVipLevel(vipLevel);
            textView.setSelected(isVip);
        }
        return isVip;
    }
}
