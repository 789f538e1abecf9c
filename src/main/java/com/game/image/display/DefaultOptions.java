package com.game.image.display;

import com.game.friends.android.R;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.ImageOptionsFactory;

/**
 * The builders here are shared static instances, so a change made by one caller is seen by every
 * later caller.
 */
public class DefaultOptions extends ImageOptionsFactory {


    public static DisplayOptions.DisplayOptionsBuilder placeholderOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.pic_default, R.drawable.pic_default);

    public static DisplayOptions.DisplayOptionsBuilder transparentOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.transparent, R.drawable.transparent);

    public static DisplayOptions.DisplayOptionsBuilder darkGreyOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.ic_dark_grey, R.drawable.ic_dark_grey);

    public static DisplayOptions.DisplayOptionsBuilder avatarOptions = new DisplayOptions.DisplayOptionsBuilder();

    static {
        // Must stay below the avatarOptions initializer, because static initializers run in text
        // order.
        avatarOptions.setWidth(R.drawable.ic_home_profile_n);
        avatarOptions.setHeight(R.drawable.ic_home_profile_n);
    }

    public static DisplayOptions.DisplayOptionsBuilder fallbackOptions = ImageOptionsFactory.createCenterCropOptions(
            R.drawable.transparent, R.drawable.transparent);

    /**
     * Returns the one shared avatarOptions instance after setting both sizes to the given drawable
     * id. getProfileOptions and getRectangleAvatarOptions overwrite the same fields, so the most
     * recent getter call wins.
     */
    public static DisplayOptions.DisplayOptionsBuilder getAvatarOptions() {
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = avatarOptions;
        int resDefaultPhoto = R.drawable.ic_home_profile_n;
        optionsBuilder.setWidth(resDefaultPhoto);
        optionsBuilder.setHeight(resDefaultPhoto);
        return optionsBuilder;
    }

    public static DisplayOptions.DisplayOptionsBuilder getProfileOptions() {
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = avatarOptions;
        int resDefaultPhoto = R.drawable.ic_home_profile;
        optionsBuilder.setWidth(resDefaultPhoto);
        optionsBuilder.setHeight(resDefaultPhoto);
        return optionsBuilder;
    }

    public static DisplayOptions.DisplayOptionsBuilder getRectangleAvatarOptions() {
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = avatarOptions;
        int resDefaultPhoto = R.drawable.rectangle_avatar;
        optionsBuilder.setWidth(resDefaultPhoto);
        optionsBuilder.setHeight(resDefaultPhoto);
        return optionsBuilder;
    }
}
