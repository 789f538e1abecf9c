/*
 * Static accessors for views behind GameViewStub placeholders in the game room: a flower gift
 * guide placed around a screen point, kick-people controls, parts of the user info panel, and head
 * frame lists. Each method asks GameViewUtils.inflateStub for the stub's root, using the given or
 * a forced inflate flag. Most then null-check the root before finding a child by id or setting
 * visibility, text or listeners. The flower guide is the only method that defers work: it
 * positions its pieces in a posted runnable, once layout sizes are known.
 */
package com.game.ui.gameroom.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.game.friends.android.R;
import com.game.ui.util.GameViewUtils;
import com.game.widget.GameViewStub;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomViewUtils {

    /**
     * 显示鲜花礼物动画新手引导页面
     */
    public static void showFlowerGuide(GameViewStub stub, final int centerX, final int topY, boolean isInflate, boolean hasHasOnClick, View.OnClickListener flowerClickListener, View.OnClickListener closeClickListener) {
        // The stub is always requested with true. The isInflate argument only decides whether the
        // click frame gets flowerClickListener, and hasHasOnClick decides whether the close button
        // gets closeClickListener.
        FrameLayout frameLayout = GameViewUtils.inflateStub(stub, true);

        if (CheckUtils.isNotNull(frameLayout)) {
            final LinearLayout topLayout = (LinearLayout) frameLayout.findViewById(R.id.id_guide_toptop_Linear);
            final FrameLayout clickFrame = (FrameLayout) frameLayout.findViewById(R.id.id_flower_guide_click_frame);
            final MicoImageView fingerImg = (MicoImageView) frameLayout.findViewById(R.id.id_guide_finger_img);
            ImageView close = frameLayout.findViewById(R.id.id_close_img);
            if (isInflate) {
                clickFrame.setOnClickListener(flowerClickListener);
            }
            if (hasHasOnClick) {
                close.setOnClickListener(closeClickListener);
            }

            // Posting waits until topLayout has been measured, because its width and height feed
            // the margins below; the statement after this block keeps the card invisible in the
            // meantime.
            topLayout.post(new Runnable() {
                @Override
                public void run() {

                    //设置卡片布局参数
                    FrameLayout.LayoutParams topLayoutLayoutParams = (FrameLayout.LayoutParams) topLayout.getLayoutParams();
                    // The card's bottom ends 16dp above topY. With topY 1200, a card height of 200
                    // and 16dp equal to 48 px, topMargin is 1200 - 200 - 48 = 952.
                    topLayoutLayoutParams.topMargin = topY - topLayout.getHeight() - ResourceUtils.dpToPxRounded(16);
                    if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                        topLayoutLayoutParams.gravity = Gravity.RIGHT;
                        // Mirrors the left-to-right left edge into a right margin. With left edge
                        // 386, width 300 and screen width 1080, rightMargin is 1080 - 386 - 300 =
                        // 394.
                        topLayoutLayoutParams.rightMargin = ResourceUtils.getScreenWidth() - (centerX + ResourceUtils.dpToPxRounded(12) - topLayout.getWidth() / 2) - topLayout.getWidth();
                    } else {
                        topLayoutLayoutParams.gravity = Gravity.LEFT;
                        // Centers the card on centerX + 12dp. With centerX 500, 12dp equal to 36
                        // px and width 300, leftMargin is 500 + 36 - 150 = 386.
                        topLayoutLayoutParams.leftMargin = centerX + ResourceUtils.dpToPxRounded(12) - topLayout.getWidth() / 2;
                    }
                    topLayout.setLayoutParams(topLayoutLayoutParams);
                    ViewVisibleUtils.setVisibleInVisible(topLayout, true);

                    //设置点击区域布局参数
                    FrameLayout.LayoutParams clickFrameLayoutParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
                    // The click area starts 12dp above topY and, left-to-right, 12dp left of
                    // centerX.
                    clickFrameLayoutParams.topMargin = topY - ResourceUtils.dpToPxRounded(12);
                    if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                        clickFrameLayoutParams.gravity = Gravity.RIGHT;
                        clickFrameLayoutParams.rightMargin = ResourceUtils.getScreenWidth() - centerX - ResourceUtils.dpToPxRounded(36);
                    } else {
                        clickFrameLayoutParams.gravity = Gravity.LEFT;
                        clickFrameLayoutParams.leftMargin = centerX - ResourceUtils.dpToPxRounded(12);
                    }
                    clickFrame.setLayoutParams(clickFrameLayoutParams);

                    //设置手指提示动画布局参数
                    FrameLayout.LayoutParams fingerImgLayoutParams = (FrameLayout.LayoutParams) fingerImg.getLayoutParams();
                    // The net offset is 8dp minus 24dp, so the finger sits 16dp above topY and,
                    // left-to-right, 16dp left of centerX.
                    fingerImgLayoutParams.topMargin = topY + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(24);
                    if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                        fingerImgLayoutParams.gravity = Gravity.RIGHT;
                        fingerImgLayoutParams.rightMargin = ResourceUtils.getScreenWidth() - centerX + ResourceUtils.dpToPxRounded(16) - ResourceUtils.dpToPxRounded(100);
                    } else {
                        fingerImgLayoutParams.gravity = Gravity.LEFT;
                        fingerImgLayoutParams.leftMargin = centerX + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(24);
                    }
                    fingerImg.setLayoutParams(fingerImgLayoutParams);

                    BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, fingerImg);

                }
            });

            // Runs before the posted runnable, so the card keeps its space but stays invisible
            // until its margins are set and the runnable shows it.
            ViewVisibleUtils.setVisibleInVisible(topLayout, false);
        }
    }

    public static TextView getClickableTextView(GameViewStub stub, boolean inflate, View.OnClickListener listener) {
        TextView textView = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(textView)) {
            textView.setOnClickListener(listener);
        }
        return textView;
    }

    public static boolean isLayoutVisible(GameViewStub stub, boolean inflate) {
        FrameLayout frameLayout = GameViewUtils.inflateStub(stub, inflate);
        // Returns false both when no view comes back and when the view exists but is not VISIBLE.
        return CheckUtils.isNotNull(frameLayout) && frameLayout.getVisibility() == View.VISIBLE;
    }

    public static RecyclerView getHeadFrameRightRecycler(GameViewStub stub, boolean inflate) {
        FrameLayout frameLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(frameLayout)) {
            // Null when the stub yields no view for the given flag.
            return frameLayout.findViewById(R.id.id_headframe_right_recycler);
        }
        return null;
    }

    public static FrameLayout getFrameLayout(GameViewStub stub, boolean inflate) {
        return GameViewUtils.inflateStub(stub, inflate);
    }

    public static RecyclerView getHeadFrameRecycler(GameViewStub stub, boolean inflate) {
        FrameLayout frameLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(frameLayout)) {
            return frameLayout.findViewById(R.id.id_headframe_recycler);
        }
        return null;
    }

    public static View getRelationModifyProgress(GameViewStub stub, boolean inflate) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            View vRelationModify = linearLayout.findViewById(R.id.id_user_info_add_view);
            // The progress view is nested inside the add view, so it takes two lookups.
            return vRelationModify.findViewById(R.id.id_user_relation_modify_pb);
        }

        return null;
    }

    public static ViewGroup getGameGradeRow1(GameViewStub stub, boolean inflate) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            return linearLayout.findViewById(R.id.id_user_game_grade_row1_view);
        }

        return null;
    }

    public static ViewGroup getGameGradeRow2(GameViewStub stub, boolean inflate) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            return linearLayout.findViewById(R.id.id_user_game_grade_row2_view);
        }

        return null;
    }

    public static TextView getUserInfoAddText(GameViewStub stub, boolean inflate) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            return linearLayout.findViewById(R.id.id_user_info_add_tv);
        }

        return null;
    }

    public static View getUserInfoAddView(GameViewStub stub, boolean inflate) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            return linearLayout.findViewById(R.id.id_user_info_add_view);
        }

        return null;
    }

    public static void setLayoutVisibility(GameViewStub stub, boolean inflate, boolean visibile) {
        FrameLayout frameLayout = GameViewUtils.inflateStub(stub, inflate);
        if (CheckUtils.isNotNull(frameLayout)) {
            ViewVisibleUtils.setVisibleGone(frameLayout, visibile);
        }
    }


    public static void setLinearLayoutVisibility(GameViewStub stub, boolean inflate, boolean visibile) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(stub, inflate);
        ViewVisibleUtils.setVisibleGone(linearLayout, visibile);
    }

    public static void setKickPeopleListeners(GameViewStub gameViewStub, View.OnClickListener consumeListener, View.OnClickListener frameListener) {
        // Inflation is forced. The add-text id used by getUserInfoAddText gets the consume
        // listener here, and the kick frame gets frameListener.
        LinearLayout linearLayout = GameViewUtils.inflateStub(gameViewStub, true);
        if (CheckUtils.isNotNull(linearLayout)) {
            TextView consumeText = linearLayout.findViewById(R.id.id_user_info_add_tv);
            consumeText.setOnClickListener(consumeListener);
            FrameLayout frameLayout = linearLayout.findViewById(R.id.id_kick_people_frame);
            frameLayout.setOnClickListener(frameListener);
        }
    }

    public static void setKickPeopleConsumeText(GameViewStub gameViewStub, boolean isInflate, String consume) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(gameViewStub, isInflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            TextView consumText = linearLayout.findViewById(R.id.id_kick_people_consume_money);
            // Only the consume-money text inside the stub's layout is changed.
            TextViewUtils.setText(consumText, consume);
        }
    }


    public static void setKickPeopleFrameVisible(GameViewStub gameViewStub, boolean isInflate, boolean isVisible) {
        LinearLayout linearLayout = GameViewUtils.inflateStub(gameViewStub, isInflate);
        if (CheckUtils.isNotNull(linearLayout)) {
            FrameLayout kickPeopleFrameLayout = linearLayout.findViewById(R.id.id_kick_people_frame);
            // Only the inner kick frame is shown or hidden, not the whole layout.
            ViewVisibleUtils.setVisibleGone(kickPeopleFrameLayout, isVisible);
        }
    }


}
