/*
 * Provides the display-option builders the image loaders pass to the image library. The static
 * fields are shared builders for the placeholder, transparent, dark-grey, avatar and fallback
 * looks. The getters call ImageOptionsFactory.createCenterCropOptions on every call, with one
 * fixed profile or avatar drawable used as both the placeholder and the failure image.
 */
package com.game.image.display;

import com.game.friends.android.R;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.ImageOptionsFactory;

public class DefaultOptions extends ImageOptionsFactory {


    public static DisplayOptions.DisplayOptionsBuilder placeholderOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.pic_default, R.drawable.pic_default);

    public static DisplayOptions.DisplayOptionsBuilder transparentOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.transparent, R.drawable.transparent);

    public static DisplayOptions.DisplayOptionsBuilder darkGreyOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.ic_dark_grey, R.drawable.ic_dark_grey);

    /**
     * Unlike the other fields, this builder is created directly rather than through the
     * center-crop factory. The static block below sets its images, and Java runs it in textual
     * order, after the fields declared above.
     */
    public static DisplayOptions.DisplayOptionsBuilder avatarOptions = new DisplayOptions.DisplayOptionsBuilder();

    static {
        avatarOptions.setPlaceholderImage(R.drawable.ic_home_profile_n);
        avatarOptions.setFailureImage(R.drawable.ic_home_profile_n);
    }

    public static DisplayOptions.DisplayOptionsBuilder fallbackOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.transparent, R.drawable.transparent);

    /**
     * Returns a new builder that uses the given drawable as its default image. getProfileOptions and
     * getRectangleAvatarOptions also return their own instances, so callers do not affect each other.
     */
    public static DisplayOptions.DisplayOptionsBuilder getAvatarOptions() {
        // Uses the same drawable as avatarOptions but with center crop, and asks the factory again
        // on each invocation.
        int resDefaultPhoto = R.drawable.ic_home_profile_n;
        return ImageOptionsFactory.createCenterCropOptions(
                resDefaultPhoto, resDefaultPhoto);
    }

    public static DisplayOptions.DisplayOptionsBuilder getProfileOptions() {
        int resDefaultPhoto = R.drawable.ic_home_profile;
        return ImageOptionsFactory.createCenterCropOptions(
                resDefaultPhoto, resDefaultPhoto);
    }

    public static DisplayOptions.DisplayOptionsBuilder getRectangleAvatarOptions() {
        int resDefaultPhoto = R.drawable.rectangle_avatar;
        return ImageOptionsFactory.createCenterCropOptions(
                resDefaultPhoto, resDefaultPhoto);
    }
}
