/*
 * Opens the image browsing, filtering, scanning and selection screens. Most methods first map an
 * ImageFilterSourceType to a target activity class and start it only when a class was found. An
 * unsupported source type therefore makes the call a silent no-op rather than an error. Arguments
 * reach the screens as intent extras through startWithIntentSetter.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.util.CheckUtils;

import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.image.browser.ui.MDImageBrowserChatActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.select.ui.MDImageFilterAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageScanChatActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarSignActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectChatActivity;

import java.util.ArrayList;

public class ImageNavigator extends ActivityNavigator {

    public static void openImageBrowser(Activity activity, MDImageBrowserData data) {
        // Null browser data opens nothing; otherwise the data is passed whole under "images".
        if (CheckUtils.isNotNull(data)) {
            startWithIntentSetter(activity, MDImageBrowserChatActivity.class
                    , new IntentSetter() {
                        @Override
                        public void setIntent(Intent intent) {
                            intent.putExtra("images", data);
                        }
                    });
        }
    }

    // 除imagePath和fromTag外，还会传入uri
    public static void openImageFilterAvatar(Activity activity, final String imagePath, final Uri uri, final String fromTag, ImageFilterSourceType imageSourceType) {
        // Stays null for every source type outside the three avatar ones checked below.
        Class<MDImageFilterAvatarActivity> cls = null;

        // 拍照编辑头像、相册编辑头像、头像签名MDImageFilterAvatarActivity
        if (ImageFilterSourceType.CAPTURE_EDIT_AVATAR == imageSourceType
                || ImageFilterSourceType.ALBUM_EDIT_AVATAR == imageSourceType
                || ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN == imageSourceType) {
            cls = MDImageFilterAvatarActivity.class;
        }

        // Both a mapped class and a non-empty image path are required; with ALBUM_EDIT_CHAT, for
        // example, cls stays null and nothing starts.
        if (!CheckUtils.isNull(cls) && !CheckUtils.isStringEmpty(imagePath)) {
            startWithIntentSetter(activity, cls
                    , new IntentSetter() {
                        @Override
                        public void setIntent(Intent intent) {
                            intent.putExtra("image", imagePath);
                            intent.putExtra("FROM_TAG", fromTag);
                            // The Uri travels as its string form under the "url" key, so the
                            // receiver has to parse it back.
                            intent.putExtra("url", uri.toString());
                        }
                    });
        }
    }

    /**
     * Same mapping and checks as openImageFilterAvatar, but only the image path and FROM_TAG are
     * sent.
     */
    public static void openImageFilterAvatarSimple(Activity activity, final String imagePath, final String fromTag, ImageFilterSourceType imageSourceType) {
        Class<MDImageFilterAvatarActivity> cls = null;

        // 拍照编辑头像、相册编辑头像、头像签名MDImageFilterAvatarActivity
        if (ImageFilterSourceType.CAPTURE_EDIT_AVATAR == imageSourceType
                || ImageFilterSourceType.ALBUM_EDIT_AVATAR == imageSourceType
                || ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN == imageSourceType) {
            cls = MDImageFilterAvatarActivity.class;
        }

        if (!CheckUtils.isNull(cls) && !CheckUtils.isStringEmpty(imagePath)) {
            startWithIntentSetter(activity, cls
                    , new IntentSetter() {
                        @Override
                        public void setIntent(Intent intent) {
                            intent.putExtra("image", imagePath);
                            intent.putExtra("FROM_TAG", fromTag);
                        }
                    });
        }
    }

    public static void openImageScanChat(Activity activity, final String fromTag, final int pageTag, ImageFilterSourceType imageSourceType) {
        Class<MDImageScanChatActivity> cls = null;

        // 相册编辑聊天 MDImageScanChatActivity
        if (ImageFilterSourceType.ALBUM_EDIT_CHAT == imageSourceType) {
            cls = MDImageScanChatActivity.class;
        }

        // Only ALBUM_EDIT_CHAT reaches this point with a class; pageTag goes in as an int under
        // "pagetag".
        if (!CheckUtils.isNull(cls)) {
            startWithIntentSetter(activity, cls
                    , new IntentSetter() {
                        @Override
                        public void setIntent(Intent intent) {
                            intent.putExtra("pagetag", pageTag);
                            intent.putExtra("FROM_TAG", fromTag);
                        }
                    });
        }
    }


    public static void openImageSelect(Activity activity, final String fromTag, ImageFilterSourceType imageSourceType) {
        // Passes a null list, so the intent carries no "images" extra.
        openImageSelectWithList(activity, fromTag, imageSourceType, null);
    }
    public static void openImageSelectWithList(Activity activity, final String fromTag, ImageFilterSourceType imageSourceType, ArrayList<String> images) {
        // A raw Class is used because the three candidate activities have different types.
        Class cls = null;

        if (ImageFilterSourceType.ALBUM_EDIT_AVATAR == imageSourceType) {
            cls = MDImageSelectAvatarActivity.class;

        } else if (ImageFilterSourceType.ALBUM_EDIT_CHAT == imageSourceType) {
            cls = MDImageSelectChatActivity.class;

        } else if (ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN == imageSourceType) {
            cls = MDImageSelectAvatarSignActivity.class;
        }

        if (CheckUtils.isNotNull(cls)) {
            startWithIntentSetter(activity, cls
                    , new IntentSetter() {
                        @Override
                        public void setIntent(Intent intent) {
                            // A null or empty list leaves the extra out entirely, so the receiver
                            // should treat a missing "images" extra as no images.
                            if (!CheckUtils.isCollectionEmpty(images)) {
                                intent.putStringArrayListExtra("images", images);
                            }
                            intent.putExtra("FROM_TAG", fromTag);
                            // The source type is sent as its code, not the enum itself, so the
                            // receiver has to map it back.
                            intent.putExtra("ImageFilterSourceType", imageSourceType.getCode());
                        }
                    });
        }
    }
}
