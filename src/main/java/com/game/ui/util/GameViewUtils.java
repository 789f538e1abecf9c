/*
 * Builds the seat and user models that stand for the signed-in user, formats the coin footer text
 * with two clickable links, and answers small room, mic, task and score questions for the game UI.
 * The seat builders all start from an off-mic, Ready seat; the ones that describe the signed-in
 * user pull identity from MeService, and some add nameplate, head frame, birthday and VIP level on
 * top. The view helpers write straight into the passed views: they toggle enabled state, swap in
 * level, card or score drawables, or hide the view when no case matches. Blocked-user checks and
 * the album saver report results through the views they are given or through toasts.
 */
package com.game.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameUserStatus;
import com.game.model.task.GameTaskId;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.imageloader.ImageLoaderBase;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.protocol.link.ClickableLinkSpan;
import com.lanvalix.protocol.link.WebLinkClickAction;

import analytics.DiagnosticTracker;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.text.SimpleTextWatcher;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;

import static app.util.CheckUtils.isNotEmptyCollection;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isNull;
import static app.util.CheckUtils.isZeroLong;
import static widget.ui.view.utils.ViewUtil.setEnabled;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;

public class GameViewUtils {

    /**
     * Fills uid, avatar, gender and name from MeService. Nameplates, birthday and VIP level are
     * set only when the current profile exists; otherwise they keep GameUserInfo's defaults.
     * Unlike createSeatWithNameplate, no name colors or speaking ban are set.
     */
    public static GameSeatInfo createMeSeat(int seatNum) {
        GameSeatInfo gameSeatInfo = new GameSeatInfo();
        gameSeatInfo.isMic = false;
        gameSeatInfo.seatNum = seatNum;
        gameSeatInfo.gameUserStatus = GameUserStatus.Ready;

        GameUserInfo gameUserInfo = new GameUserInfo();
        gameUserInfo.uid = MeService.getMeUid();
        gameUserInfo.userAvatar = MeService.getMeAvatar();
        gameUserInfo.gendar = MeService.getMeGendar();
        gameUserInfo.setUserName(MeService.getMeUserName());
        // getThisUser is called again for each read, so each call is null-checked on its own
        // rather than cached.
        if (CheckUtils.isNotNull(MeService.getThisUser())) {
            NameplateInfo nameplateInfo = MeService.getThisUser().getNameplate();
            if (CheckUtils.isNotNull(nameplateInfo)) {
                gameUserInfo.newLeftNameplateIcon = nameplateInfo.getLeftNameplateStr();
                gameUserInfo.newRightNameplateIcon = nameplateInfo.getRightNameplateStr();
                gameUserInfo.newTopNameplateIcon = nameplateInfo.getTopNameplateStr();
                gameUserInfo.newBgNameplateIcon = nameplateInfo.getBgNameplateStr();
            }
        }
        // The head frame is read even when there is no profile, so it is set on every path.
        gameUserInfo.headFrameFid = MeExtendUtils.getHeadframeFid();

        UserProfileVO userProfileVO = MeService.getThisUser();
        if (CheckUtils.isNotNull(userProfileVO)) {
            gameUserInfo.setBirthday(userProfileVO.getBirthday());
            gameUserInfo.vipLevel = userProfileVO.getVipLevel();
        }

        gameSeatInfo.gameUserInfo = gameUserInfo;
        return gameSeatInfo;
    }

    /**
     * Stores the given GameUserInfo instance as is, with no null check, so later changes to that
     * object show up in the seat.
     */
    public static GameSeatInfo createSeatWithUser(int seatNum, GameUserInfo gameUserInfo) {
        GameSeatInfo gameSeatInfo = new GameSeatInfo();
        gameSeatInfo.isMic = false;
        gameSeatInfo.seatNum = seatNum;
        gameSeatInfo.gameUserStatus = GameUserStatus.Ready;
        gameSeatInfo.gameUserInfo = gameUserInfo;
        return gameSeatInfo;
    }

    /**
     * The nameplate strings come from the arguments instead of the profile. Name and streamer
     * colors are read from MeExtendPref, which the other builders do not set.
     */
    public static GameSeatInfo createSeatWithNameplate(int seatNum, String leftNameplate, String rightNameplate, String topNameplate, String bgNameplate, boolean isBanText) {
        GameSeatInfo gameSeatInfo = new GameSeatInfo();
        gameSeatInfo.isMic = false;
        gameSeatInfo.seatNum = seatNum;
        gameSeatInfo.gameUserStatus = GameUserStatus.Ready;

        GameUserInfo gameUserInfo = new GameUserInfo();
        gameUserInfo.uid = MeService.getMeUid();
        gameUserInfo.userAvatar = MeService.getMeAvatar();
        gameUserInfo.gendar = MeService.getMeGendar();
        gameUserInfo.setUserName(MeService.getMeUserName());
        gameUserInfo.newLeftNameplateIcon = leftNameplate;
        gameUserInfo.newRightNameplateIcon = rightNameplate;
        gameUserInfo.newTopNameplateIcon = topNameplate;
        gameUserInfo.newBgNameplateIcon = bgNameplate;
        // The ban flag is stored under the user's isForbiddenSpeak field.
        gameUserInfo.isForbiddenSpeak = isBanText;
        gameUserInfo.headFrameFid = MeExtendUtils.getHeadframeFid();
        gameUserInfo.nameColor = MeExtendPref.getNameColor();
        gameUserInfo.nameStreamerColor = MeExtendPref.getNameStreamerColor();

        UserProfileVO userProfileVO = MeService.getThisUser();
        if (CheckUtils.isNotNull(userProfileVO)) {
            gameUserInfo.setBirthday(userProfileVO.getBirthday());
            gameUserInfo.vipLevel = userProfileVO.getVipLevel();
        }
        gameSeatInfo.gameUserInfo = gameUserInfo;
        return gameSeatInfo;
    }

    /**
     * Builds the same user as createMeSeat and also records whether the user is barred from
     * speaking.
     */
    public static GameSeatInfo createMutedSeat(int seatNum, boolean isForbiddenSpeak) {
        GameSeatInfo gameSeatInfo = new GameSeatInfo();
        gameSeatInfo.isMic = false;
        gameSeatInfo.seatNum = seatNum;
        gameSeatInfo.gameUserStatus = GameUserStatus.Ready;

        GameUserInfo gameUserInfo = new GameUserInfo();
        gameUserInfo.uid = MeService.getMeUid();
        gameUserInfo.userAvatar = MeService.getMeAvatar();
        gameUserInfo.gendar = MeService.getMeGendar();
        gameUserInfo.setUserName(MeService.getMeUserName());
        gameUserInfo.isForbiddenSpeak = isForbiddenSpeak;
        if (CheckUtils.isNotNull(MeService.getThisUser())) {
            NameplateInfo nameplateInfo = MeService.getThisUser().getNameplate();
            if (CheckUtils.isNotNull(nameplateInfo)) {
                gameUserInfo.newLeftNameplateIcon = nameplateInfo.getLeftNameplateStr();
                gameUserInfo.newRightNameplateIcon = nameplateInfo.getRightNameplateStr();
                gameUserInfo.newTopNameplateIcon = nameplateInfo.getTopNameplateStr();
                gameUserInfo.newBgNameplateIcon = nameplateInfo.getBgNameplateStr();
            }
        }
        gameUserInfo.headFrameFid = MeExtendUtils.getHeadframeFid();

        UserProfileVO userProfileVO = MeService.getThisUser();
        if (CheckUtils.isNotNull(userProfileVO)) {
            gameUserInfo.setBirthday(userProfileVO.getBirthday());
            gameUserInfo.vipLevel = userProfileVO.getVipLevel();
        }

        gameSeatInfo.gameUserInfo = gameUserInfo;
        return gameSeatInfo;
    }

    /**
     * Finds the protocol and privacy phrases inside the footer string. Each phrase is made bold,
     * underlined, white and clickable.
     */
    public static void setCoinFooterLinks(Activity activity, TextView textView) {
        try {
            String fullStr = ResourceUtils.getString2(R.string.string_coin_footer_desc);
            String str1 = ResourceUtils.getString2(R.string.app_protocol);
            String str2 = ResourceUtils.getString2(R.string.app_privacy);
            SpannableString spannableStr = new SpannableString(fullStr);
            // indexOf gives -1 when a phrase is absent from the footer text, and setSpan then
            // throws on the negative start. The outer catch logs it, and the view never receives
            // the text.
            int start1 = fullStr.indexOf(str1);
            int end1 = start1 + str1.length();
            int start2 = fullStr.indexOf(str2);
            int end2 = start2 + str2.length();

            //  str1-------------
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new UnderlineSpan(), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  clickSpan
            ClickableLinkSpan str1ClickableLinkSpan = new ClickableLinkSpan(new WebLinkClickAction(activity, 1));
            spannableStr.setSpan(str1ClickableLinkSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  color
            spannableStr.setSpan(new ForegroundColorSpan(Color.WHITE), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //  str2-------------
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  clickSpan
            ClickableLinkSpan str2ClickableLinkSpan = new ClickableLinkSpan(new WebLinkClickAction(activity, 2));
            spannableStr.setSpan(str2ClickableLinkSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  color
            spannableStr.setSpan(new ForegroundColorSpan(Color.WHITE), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // underLine
            spannableStr.setSpan(new UnderlineSpan(), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A failure in setText is only reported, so the highlight color and LinkMovementMethod
            // are still applied. Without LinkMovementMethod the ClickableLinkSpans would not
            // receive taps.
            try {
                textView.setText(spannableStr);
            } catch (Throwable e) {
                DiagnosticTracker.trackException(e);
            }
            //  remove click background
            textView.setHighlightColor(Color.TRANSPARENT);
            //  make link clickable
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    /**
     * Sets the view's enabled state from the current text first, then keeps it in step on every
     * edit. Each call adds one more watcher and none is ever removed, so calling it twice on the
     * same field leaves two watchers.
     */
    public static void bindEnabledByText(View view, EditText editText) {
        setEnabled(view, editText.getText().length() > 0);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setEnabled(view, !TextUtils.isEmpty(editable));
            }
        });
    }

    public static boolean isRoomValid(GameRoomInfo gameRoomInfo) {
        // A room counts as valid only when the info and its identity are both non-null and roomId
        // is non-zero.
        return isNotNull(gameRoomInfo) && isNotNull(gameRoomInfo.gameRoomIdentity) && !isZeroLong(gameRoomInfo.gameRoomIdentity.roomId);
    }

    /**
     * Returns true, and optionally shows the update toast, when GameType.isGame rejects the type.
     */
    public static boolean rejectIfNotGame(GameType gameType, int roomId, boolean showToast) {
        boolean rejected = !GameType.isGame(gameType);
        if (rejected && showToast) {
            ToastUtil.showResToast(R.string.string_app_update_tip);
        }
        return rejected;
    }

    public static boolean isVersionTooOld(int remoteVersionCode, boolean showToast) {
        // Any code above 6 is rejected: 7 returns true and 6 returns false.
        boolean rejected = remoteVersionCode > 6;
        if (rejected && showToast) {
            ToastUtil.showResToast(R.string.string_app_update_tip);
        }
        return rejected;
    }

    /**
     * Disables the view and clears the text. Nothing happens when textView is null, even if view
     * is not.
     */
    public static void disableAndClear(View view, TextView textView) {
        updateEnabledAndText(view, textView, true);
    }

    /**
     * Checks the END and START drawers separately, so both close if both were open. Returns true
     * when at least one closed, and false for a null layout.
     */
    public static boolean closeDrawers(DrawerLayout drawerLayout) {
        boolean ret = false;
        if (isNotNull(drawerLayout)) {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
                ret = true;
            }
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Ids outside the three listed cases leave resId at -1, so the method returns the literal "Not
     * Support". A null id makes the switch throw a NullPointerException.
     */
    public static String getTaskName(GameTaskId gameTaskId) {
        int resId = -1;
        switch (gameTaskId) {
            case TaskDailySignIn:
                resId = R.string.string_game_task_name_daily_sign_in;
                break;
            case TaskPlayGamesWithBuddy:
                resId = R.string.string_game_task_name_play_game_with_buddy;
                break;
            case TaskPlayGamesGot1st:
                resId = R.string.string_game_task_name_play_game_get_first;
                break;
        }
        if (resId > 0) {
            return ResourceUtils.getString2(resId);
        }
        return "Not Support";
    }

    /**
     * Stops at the first non-null grade with a score above zero. Null or empty lists, and lists
     * whose scores are all zero or negative, give false.
     */
    public static boolean hasValidScore(List<GameGrade> gameScores) {
        boolean ret = false;
        if (isNotEmptyCollection(gameScores)) {
            for (GameGrade gameGrade : gameScores) {
                if (isNotNull(gameGrade) && gameGrade.score > 0) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Returns null for a null stub. The result type is chosen by the caller, so a wrong T only
     * fails where the result is used.
     */
    public static <T extends View> T inflateStub(GameViewStub gameViewStub, boolean isAnim) {
        if (isNull(gameViewStub)) {
            return null;
        }
        return gameViewStub.getInflatedView(isAnim);
    }

    //<editor-fold desc="Room ID Check">
    public static boolean isSameRoom(GameRoomInfo gameRoomInfo, GameRoomIdentity gameRoomIdentity) {
        // Checks both sides for null before comparing the long room ids, so a missing identity on
        // either side gives false rather than an exception.
        return isRoomValid(gameRoomInfo)
                && isNotNull(gameRoomIdentity)
                && gameRoomInfo.gameRoomIdentity.roomId == gameRoomIdentity.roomId;
    }
    //</editor-fold>

    //<editor-fold desc="Mic">
    public static boolean isMeOnMic(GameRoomUserBaseLayout gameRoomUserLayout) {
        // Looks up the signed-in user's seat in the layout and reports its isMic flag. A null
        // layout or a user with no seat gives false.
        boolean ret = false;
        if (isNotNull(gameRoomUserLayout)) {
            GameSeatInfo seatInfo = gameRoomUserLayout.findSeatUser(MeService.getMeUid());
            if (isNotNull(seatInfo)) {
                ret = seatInfo.isMic;
            }
        }
        return ret;
    }

    /**
     * Works the same way as isMeOnMic, but for the private chat room layout.
     */
    public static boolean isMeOnPrivateMic(PrivateChatRoomUserLayout privateChatRoomUserLayout) {
        boolean ret = false;
        if (isNotNull(privateChatRoomUserLayout)) {
            GameSeatInfo seatInfo = privateChatRoomUserLayout.findSeatUser(MeService.getMeUid());
            if (isNotNull(seatInfo)) {
                ret = seatInfo.isMic;
            }
        }
        return ret;
    }
    //</editor-fold>
    //<editor-fold desc="Download Image">

    /**
     * Downloads the browsed image and saves it to the album.
     *
     * @param browserInfo
     */
    public static void saveImageToAlbum(MDImageBrowserInfo browserInfo) {
        // Loading is asynchronous: the toasts come from the callbacks below. The catch covers only
        // failures raised while starting the load.
        try {
            ImageLoaderBase.loadImageWithOptions(
                    browserInfo.fid,
                    null,
                    new FrescoImageLoader.ImageCallback() {
                        @Override
                        public void onImageFail(String uri) {
                            TopLogger.logDebug("Download fail uri:" + uri);
                            ToastUtil.showResToast(com.game.friends.android.R.string.string_save_to_photo_failed);
                        }

                        @Override
                        public void onImageResult(Bitmap bitmap, int width, int height, String uri) {
                            TopLogger.logDebug("Download success:" + uri);
                            // A successful callback with a null bitmap still counts as a failure
                            // for the user.
                            if (isNull(bitmap)) {
                                ToastUtil.showResToast(com.game.friends.android.R.string.string_save_to_photo_failed);
                            } else {
                                ImageLocalService.saveToMicoAfterCapture(AppInfoUtils.getAppContext(), bitmap);
                                ToastUtil.showResToast(com.game.friends.android.R.string.string_save_to_photo_success);
                            }
                        }

                        @Override
                        public Postprocessor obtainPostprocessor() {
                            // Returning no postprocessor leaves the decoded bitmap unchanged
                            // before it is saved.
                            return null;
                        }
                    }
            );
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            ToastUtil.showResToast(com.game.friends.android.R.string.string_save_to_photo_failed);
        }
    }
    //</editor-fold>
    //<editor-fold desc="View Operation">
    public static void updateEnabledAndText(View view, TextView textView, boolean flag) {
        // A null textView returns before the view is touched.
        if (isNull(textView)) {
            return;
        }
        // flag true disables the view and clears the text. flag false only enables the view and
        // leaves the text as it is.
        if (flag) {
            setEnabled(view, false);
            TextViewUtils.setText(textView, null);
        } else {
            setEnabled(view, true);
        }
    }
    //</editor-fold>
    //<editor-fold desc="Blocked User">
    public static boolean checkBlockedUser(long uUid, TextView tvName) {
        // Returns false when GameRoomService reports the uid with isOnLook; in that case the name
        // is replaced with the blocked-user string. Returns true otherwise, and the name is left
        // untouched.
        boolean userBlocked = false;
        if (GameRoomService.getInstance().isOnLook(uUid)) {
            TextViewUtils.setText(tvName, R.string.string_game_blocked_user_name);
            userBlocked = true;
        }
        return !userBlocked;
    }

    /**
     * Works like checkBlockedUser, but for a matched uid it also loads an empty image uri into the
     * avatar.
     */
    public static boolean checkBlockedUserWithAvatar(long uUid, TextView tvName, MicoImageView avatar) {
        boolean userBlocked = false;
        if (GameRoomService.getInstance().isOnLook(uUid)) {
            ImageLoader.showImage("", GameImageSource.MID, avatar);
            TextViewUtils.setText(tvName, R.string.string_game_blocked_user_name);
            userBlocked = true;
        }
        return !userBlocked;
    }
    //</editor-fold>
    //<editor-fold desc="Card Level">

    public static void setCardLevelIcon(TopShowLevelEnum cardLevel, ImageView imageView) {
        // Each of the five named levels shows the view and sets its card drawable. Any other
        // value, null included, clears the image and hides the view.
        if (TopShowLevelEnum.N == cardLevel) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.card_n);
        } else if (TopShowLevelEnum.R == cardLevel) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.card_r);
        } else if (TopShowLevelEnum.SR == cardLevel) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.card_sr);
        } else if (TopShowLevelEnum.SSR == cardLevel) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.card_ssr);
        } else if (TopShowLevelEnum.SSSR == cardLevel) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.card_sssr);
        } else {
            BitmapViewUtils.clearImage(imageView);
            setVisibleGone(imageView, false);
        }
    }

    /**
     * Uses the same level-to-drawable mapping as setCardLevelIcon, but with the ic_ icon set.
     */
    public static void setLevelIcon(TopShowLevelEnum level, ImageView imageView) {
        if (TopShowLevelEnum.N == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_n);
        } else if (TopShowLevelEnum.R == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_r);
        } else if (TopShowLevelEnum.SR == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_sr);
        } else if (TopShowLevelEnum.SSR == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_ssr);
        } else if (TopShowLevelEnum.SSSR == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_sssr);
        } else {
            BitmapViewUtils.clearImage(imageView);
            setVisibleGone(imageView, false);
        }
    }

    /**
     * Uses the same mapping again, with the _3x icon drawables.
     */
    public static void setLevelIcon3x(TopShowLevelEnum level, ImageView imageView) {
        if (TopShowLevelEnum.N == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_n_3x);
        } else if (TopShowLevelEnum.R == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_r_3x);
        } else if (TopShowLevelEnum.SR == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_sr_3x);
        } else if (TopShowLevelEnum.SSR == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_ssr_3x);
        } else if (TopShowLevelEnum.SSSR == level) {
            setVisibleGone(imageView, true);
            BitmapViewUtils.setResource(imageView, R.drawable.ic_sssr_3x);
        } else {
            BitmapViewUtils.clearImage(imageView);
            setVisibleGone(imageView, false);
        }
    }
    //</editor-fold>

    /***
     * Shows the draw score icon for the given grade.
     * @param grade
     * @param imageView
     */
    public static void setDrawScoreIcon(int grade, ImageView imageView) {
        // Grades 1 to 8 each pick their own drawable. A grade above 8 is first shown and then
        // hidden by the default branch, keeping whatever image it had before. Grades of zero or
        // below hide the view without clearing it.
        if (grade > 0) {
            setVisibleGone(imageView, true);

            switch (grade) {
                case 1:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_1);
                    break;
                case 2:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_2);
                    break;
                case 3:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_3);
                    break;
                case 4:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_4);
                    break;
                case 5:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_5);
                    break;
                case 6:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_6);
                    break;
                case 7:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_7);
                    break;
                case 8:
                    BitmapViewUtils.setResource(imageView, R.drawable.game_draw_score_8);
                    break;
                default:
                    setVisibleGone(imageView, false);
            }
        } else {
            setVisibleGone(imageView, false);
        }
    }

}
