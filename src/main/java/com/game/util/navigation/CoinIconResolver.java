/*
 * Turns a product id into a drawable resource id for display, using two independent static lookups
 * with no shared state. getProductIcon returns one image per id. getProductIconVariant picks
 * between two images per id using the boolean. Both recognise the same seven ids, 801 to 806 and
 * 402. Both fall back to the image chosen for 801 when no id matches.
 */
package com.game.util.navigation;

import com.game.friends.android.R;

public class CoinIconResolver {

    public static int getProductIcon(long productId) {
        // The default equals the 801 result, so an unknown id such as 999 yields the same image as
        // 801 instead of zero or an error.
        int icon = R.drawable.img1_coin10;
        if (productId == 801L) {
            icon = R.drawable.img1_coin10;
        } else if (productId == 802L) {
            icon = R.drawable.img2_coin30;
        } else if (productId == 803L) {
            icon = R.drawable.img3_coin100;
        } else if (productId == 804L) {
            icon = R.drawable.img4_skin1;
        } else if (productId == 805L) {
            icon = R.drawable.img4_skin2;
        } else if (productId == 806L) {
            icon = R.drawable.img4_skin3;
        } else if (productId == 402L) {
            icon = R.drawable.img5_car;
        }
        return icon;
    }

    public static int getProductIconVariant(long productId, boolean isFirstVariant) {
        // Unmatched ids keep this value whatever isFirstVariant is, so 999 with false still
        // returns the 801 first-variant image, not a second-variant one.
        int icon = R.drawable.img_coin1_1;

        if (productId == 801L) {
            if (isFirstVariant) {
                icon = R.drawable.img_coin1_1;
            } else {
                icon = R.drawable.img_coin1_2;
            }
        } else if (productId == 802L) {
            if (isFirstVariant) {
                icon = R.drawable.img_coin2_1;
            } else {
                icon = R.drawable.img_coin2_2;
            }
        } else if (productId == 803L) {
            if (isFirstVariant) {
                icon = R.drawable.img_coin3_1;
            } else {
                icon = R.drawable.img_coin3_2;
            }
        } else if (productId == 804L) {
            if (isFirstVariant) {
                icon = R.drawable.img_skin1_1;
            } else {
                icon = R.drawable.img_skin1_2;
            }
        } else if (productId == 805L) {
            if (isFirstVariant) {
                icon = R.drawable.img_skin2_1;
            } else {
                icon = R.drawable.img_skin2_2;
            }
        } else if (productId == 806L) {
            if (isFirstVariant) {
                icon = R.drawable.img_skin3_1;
            } else {
                icon = R.drawable.img_skin3_2;
            }
        } else if (productId == 402L) {
            if (isFirstVariant) {
                icon = R.drawable.img_car2_1;
            } else {
                icon = R.drawable.img_car2_2;
            }
        }
        return icon;
    }
}
