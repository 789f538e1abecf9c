/*
 * One seat's avatar widget: it inflates balo_avatar_layout, keeps that player's profile state, and
 * drives the views from it. The blocked flag rules the display. While it is set, the name reads
 * balo_blocked_name and the avatar is loaded with an empty URI; setName, updateAvatarUrl and
 * setUserInfo all check the flag, but setAvatarUrl does not. The vip level is stored before the
 * name colours are chosen, because setNameStreamer reads it for its fallback. A turn countdown
 * runs through a CountDownTicker that updates the progress view and a digit image every 100 ms. At
 * most one ticker is kept: startCountDown cancels the previous one, and hideCountDown cancels it
 * and drops it.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.ViewVisibility;

import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * Description : 用户头像界面
 */

public class BaloAvatar extends FrameLayout {
    /**
     * Shows the remaining seconds as a digit drawable; it holds no text.
     */
    private ImageView countDownText;
    private StreamerTextView nameText;
    private ImageView robotIcon;
    private ImageView voiceIcon;
    private ImageView voiceBlockIcon;
    private ImageView avatarBadge;
    private CountDownProgress countDownProgress;
    private int pos;
    private Context context;
    /**
     * The one running ticker, or null when none runs; it is replaced in startCountDown and nulled
     * in hideCountDown.
     */
    private CountDownTicker countDownTimer;
    private View rootView;
    private String avatarUrl;
    private SimpleDraweeView avatar;
    private SimpleDraweeView headFrame;
    /**
     * The real name, kept while the player is blocked so that setBlocked(false) and setName can
     * show it again.
     */
    private String name;
    /**
     * Mirrors the robot icon's visibility as set by setRobot.
     */
    private boolean robotState;
    private String micoUin;
    /**
     * Only stored by setExit and returned by getExit; nothing here reacts to it.
     */
    private boolean exit;
    /**
     * Set by setUserInfo; setNameStreamer reads it to choose the fallback name colour.
     */
    private int vipLevel;
    private boolean blocked;
    private ViewGroup nameLayout;
    private SimpleDraweeView nameplateLeftImg;
    private SimpleDraweeView nameplateRightImg;
    private SimpleDraweeView nameplateTopImg;
    private SimpleDraweeView nameplateBgImg;
    private ViewGroup vipSexLayout;
    private ImageView vipLevelIcon;
    private ImageView genderIcon;

    public BaloAvatar(Context context) {
        super(context);
        initView(context);
    }

    public BaloAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Every later method uses these fields without null checks, so each id has to exist in
     * balo_avatar_layout.
     */
    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.balo_avatar_layout, this);
        nameLayout = rootView.findViewById(R.id.user_name_layout);
        vipSexLayout = rootView.findViewById(R.id.id_vip_sex_layout);
        nameText = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightImg = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftImg = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopImg = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgImg = rootView.findViewById(R.id.id_nameplate_bg_img);
        vipLevelIcon = rootView.findViewById(R.id.vip_level);
        genderIcon = rootView.findViewById(R.id.gender);
        headFrame = rootView.findViewById(R.id.head_frame);
        avatar = rootView.findViewById(R.id.avatar);
        robotIcon = rootView.findViewById(R.id.robot);
        voiceIcon = rootView.findViewById(R.id.voice);
        voiceBlockIcon = rootView.findViewById(R.id.voice_block);
        avatarBadge = rootView.findViewById(R.id.avatar_badge);
        countDownProgress = rootView.findViewById(R.id.count_down_porgress);
        countDownText = rootView.findViewById(R.id.count_down_text);
    }

    /**
     * Maps 1 to 10 to digit drawables without touching visibility. Any other value, 0 included,
     * hides the image, and only startCountDown or the next tick makes it visible again.
     */
    private static void setDigitImage(ImageView imageView, int digit) {
        switch (digit) {
            case 1:
                imageView.setImageResource(R.drawable.digital_1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.digital_2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.digital_3);
                break;
            case 4:
                imageView.setImageResource(R.drawable.digital_4);
                break;
            case 5:
                imageView.setImageResource(R.drawable.digital_5);
                break;
            case 6:
                imageView.setImageResource(R.drawable.digital_6);
                break;
            case 7:
                imageView.setImageResource(R.drawable.digital_7);
                break;
            case 8:
                imageView.setImageResource(R.drawable.digital_8);
                break;
            case 9:
                imageView.setImageResource(R.drawable.digital_9);
                break;
            case 10:
                imageView.setImageResource(R.drawable.digital_10);
                break;
            default:
                imageView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Only the name and the block icon change here; the avatar image keeps what it showed, unlike
     * setUserInfo and updateAvatarUrl, which load an empty URI while blocked.
     */
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        if (blocked) {
            voiceBlockIcon.setVisibility(View.VISIBLE);
            nameText.setText(context.getResources().getText(R.string.balo_blocked_name));
        } else {
            voiceBlockIcon.setVisibility(View.GONE);
            nameText.setText(name);
        }
    }

    public SimpleDraweeView getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMicoUin() {
        return micoUin;
    }

    public int getPos() {
        return pos;
    }

    public boolean getRobotState() {
        return robotState;
    }

    /**
     * Works when no countdown is running; cancelling the ticker also stops it from showing the
     * digit again on a later tick.
     */
    public void hideCountDown() {
        countDownText.setVisibility(View.GONE);
        countDownProgress.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setRobot(boolean robot) {
        if (robot) {
            robotIcon.setVisibility(View.VISIBLE);
            robotState = true;
        } else {
            robotIcon.setVisibility(View.GONE);
            robotState = false;
        }
    }

    public void setVoice(boolean showVoice) {
        if (showVoice) {
            voiceIcon.setVisibility(View.VISIBLE);
        } else {
            voiceIcon.setVisibility(View.GONE);
        }
    }

    /**
     * setGender always makes vipSexLayout visible, and setVipLevel hides it again for a level of 0
     * or less unless the gender icon is shown, so the row ends as vipSexVisible.
     */
    public void setUserInfo(String name, String avatarUrl, String headFrameUrl, boolean blocked, int gender, int vipLevel,
                            String nameplateLeft, String nameplateRight, String nameplateTop,
                            String nameplateBg,
                            String nameStreamerStartColor, String nameStreamerEndColor) {
        // The vip level has to be stored before setNameStreamer runs at the end, since its
        // fallback colour depends on it.
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.vipLevel = vipLevel;
        // gender 1 is female, 2 is male
        boolean vipSexVisible = vipLevel > 0 || gender == 1 || gender == 2;
        vipSexLayout.setVisibility(vipSexVisible ?  VISIBLE : GONE);
        setGender(gender);
        setVipLevel(vipLevel);
        this.blocked = blocked;
        // While blocked, the avatar is loaded with an empty URI, but avatarUrl still holds the
        // real one, which getAvatarUrl returns.
        if (blocked) {
            voiceBlockIcon.setVisibility(View.VISIBLE);
            nameText.setText(context.getResources().getText(R.string.balo_blocked_name));
            setAvatar("");
        } else {
            voiceBlockIcon.setVisibility(View.GONE);
            nameText.setText(this.name);
            setAvatar(avatarUrl);
        }
        // An empty frame URL leaves any earlier frame showing; nothing here hides headFrame.
        if (!TextUtils.isEmpty(headFrameUrl)) {
            headFrame.setVisibility(VISIBLE);
            headFrame.setImageURI(headFrameUrl);
        }

        setNameplate(nameplateLeft, nameplateRight, nameplateTop, nameplateBg);
        setNameStreamer(nameStreamerStartColor, nameStreamerEndColor);

    }
    public boolean getExit() {
        return exit;
    }

    /**
     * Seconds are truncated, so 8500 ms shows digit 8; values under 1000 ms, or of 11000 ms and
     * more, hide the digit, since only 1 to 10 have images.
     */
    public void startCountDown(int millis) {
        int second = millis / 1000;
        countDownText.setVisibility(View.VISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        setDigitImage(countDownText, second);
        // Cancelling first keeps two tickers from writing to the same progress and digit views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks every 100 ms over the full millis span; onFinish hides both views.
        countDownTimer = new CountDownTicker(millis, 100, countDownProgress, countDownText);
        countDownTimer.start();
    }

    /**
     * Unlike setAvatarUrl, this respects the blocked flag and loads an empty URI while the player
     * is blocked.
     */
    public void updateAvatarUrl(String url) {
        avatarUrl = url;
        if (blocked) {
            setAvatar("");
        } else {
            setAvatar(url);
        }
    }

    public void setName(String name) {
        this.name = name;
        if (blocked) {
            nameText.setText(context.getResources().getText(R.string.balo_blocked_name));
        } else {
            nameText.setText(name);
        }
    }

    /**
     * Passes the URL straight to the drawee view; callers pass an empty string to clear it while
     * the player is blocked.
     */
    public void setAvatar(String url) {
        avatar.setImageURI(url);
    }

    /**
     * Loads the URL even while the player is blocked; updateAvatarUrl is the variant that checks
     * the flag.
     */
    public void setAvatarUrl(String url) {
        avatarUrl = url;
        setAvatar(url);
    }

    public void setDealer(boolean isDealer) {
        if (isDealer) {
            avatarBadge.setVisibility(View.VISIBLE);
        } else {
            avatarBadge.setVisibility(View.GONE);
        }

    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    /**
     * The row is made visible for every gender, even 0 or 3, which show no icon; setVipLevel may
     * hide it again.
     */
    public void setGender(int gender) {
        vipSexLayout.setVisibility(VISIBLE);
        if (gender == 1) {
            genderIcon.setImageResource(R.drawable.ic_gender_female_s);
            genderIcon.setVisibility(View.VISIBLE);
        } else if (gender == 2) {
            genderIcon.setImageResource(R.drawable.ic_gender_male_s);
            genderIcon.setVisibility(View.VISIBLE);
        } else {
            genderIcon.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null URL is ignored, so the frame is never hidden here.
     */
    public void setHeadFrame(String url) {

        if (!TextUtils.isEmpty(url)) {
            headFrame.setVisibility(VISIBLE);
            headFrame.setImageURI(url);
        }
    }

    public void setMicoUin(String uin) {
        micoUin = uin;
    }

    /**
     * Both colours must be non-empty for the streamer; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, such as one missing its '#'.
     */
    public void setNameStreamer(String start, String end) {
        if (CheckUtils.isNotEmptyString(start) && CheckUtils.isNotEmptyString(end)) {
            nameText.setTextColor(Color.parseColor(start));
            nameText.setStreamerTextColor(Color.parseColor(end), Color.parseColor(start));
        } else {
            // Without a streamer the colour falls back on vipLevel: a level above 0 gets the VIP
            // colour, and any other level gets opaque white.
            nameText.setNoStreamer(true);
            if (vipLevel > 0) {
                nameText.setTextColor(Color.parseColor("#F64B5D"));
            } else {
                nameText.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }

    }

    /**
     * There are three outcomes. With no bg, the grey background shows and the images are hidden. A
     * bg that CheckUtils accepts is handed to NinePatchLoader, whose callback picks the padded or
     * the plain layout. A bg that TextUtils sees as non-empty but CheckUtils rejects takes the
     * plain grey path.
     */
    public void setNameplate(String left, String right, String top, String bg) {
        if (!TextUtils.isEmpty(bg)) {
            // A non-empty bg clears the grey background before loading. If loading reports not
            // shown, the images are hidden and the grey background is put back.
            nameLayout.setBackground(null);
            if (CheckUtils.isNotEmptyString(bg)) {
                NinePatchLoader.loadNinePatchImage(left, right, top, bg, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.VisibilityCallback() {
                    @Override
                    public void showed(boolean showed) {
                        if (showed) {
                            // A shown nameplate gets 8 dp side padding and a 50 dp minimum width;
                            // the plain layout below uses no padding and 24 dp.
                            nameText.setPadding(ResourceUtils.dpToPxRounded(8.0f), 0, ResourceUtils.dpToPxRounded(8.0f), 0);
                            nameText.setMinWidth(ResourceUtils.dpToPxRounded(50.0f));
                        } else {
                            nameText.setPadding(0, 0, 0, 0);
                            nameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0f));
                            ViewVisibility.setVisibility(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            nameLayout.setBackgroundResource(R.drawable.avatar_common_name_bg_grey);
                        }
                    }
                });
            } else {
                ViewVisibility.setVisibility(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg,
                        nameplateBgImg);
                nameText.setPadding(0, 0, 0, 0);
                nameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0f));
                nameLayout.setBackgroundResource(R.drawable.avatar_common_name_bg_grey);
            }
        } else {
            nameLayout.setBackgroundResource(R.drawable.avatar_common_name_bg_grey);
            ViewVisibility.setVisibility(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            nameText.setPadding(0, 0, 0, 0);
            nameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0f));
        }
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Levels 1 to 7 have icons. A higher level shows the icon with whatever image it already had
     * and logs. A level of 0 or less hides the vip icon, and the row too unless the gender icon is
     * shown.
     */
    public void setVipLevel(int level) {
        if (level > 0) {
            vipLevelIcon.setVisibility(View.VISIBLE);
            vipSexLayout.setVisibility(View.VISIBLE);
            switch (level) {
                case 1:
                    vipLevelIcon.setImageResource(R.drawable.v1);
                    break;
                case 2:
                    vipLevelIcon.setImageResource(R.drawable.v2);
                    break;
                case 3:
                    vipLevelIcon.setImageResource(R.drawable.v3);
                    break;
                case 4:
                    vipLevelIcon.setImageResource(R.drawable.v4);
                    break;
                case 5:
                    vipLevelIcon.setImageResource(R.drawable.v5);
                    break;
                case 6:
                    vipLevelIcon.setImageResource(R.drawable.v6);
                    break;
                case 7:
                    vipLevelIcon.setImageResource(R.drawable.v7);
                    break;
                default:
                    BaloLog.logDebug("BaloAvatar setVipEnable unknow vip level : " + level);
                    break;
            }
        } else {
            vipLevelIcon.setVisibility(GONE);
            // Copies the gender icon's VISIBLE or GONE state onto the row.
            vipSexLayout.setVisibility(genderIcon.getVisibility());
        }
    }

    /**
     * Holds only the two views it was given, and as a static nested class it keeps no reference to
     * the BaloAvatar that created it.
     */
    public static class CountDownTicker extends CountDownTimer {

        private CountDownProgress progress;
        private ImageView textView;

        public CountDownTicker(long millisInFuture, long countDownInterval, CountDownProgress countDownProgress,
                               ImageView countDownText) {
            super(millisInFuture, countDownInterval);
            progress = countDownProgress;
            textView = countDownText;
        }

        @Override
        public void onFinish() {
            textView.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long l) {
            // Progress rises as time runs out, to the max minus the remaining seconds; with a max
            // of 15 and 4200 ms left it becomes 10.8.
            progress.setProgress(progress.getMax() - l / 1000f);
            textView.setVisibility(View.VISIBLE);
            // The cast truncates, so 4200 ms shows 4, and the last second, under 1000 ms, gives 0
            // and hides the digit.
            setDigitImage(textView, (int) (l / 1000f));
        }
    }


}
