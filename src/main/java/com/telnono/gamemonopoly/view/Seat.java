/*
 * Player seat view for the game board: it shows a player's avatar and head frame, nameplate and
 * coloured name, VIP icon, voice and block icons, piece colour, money and a turn countdown.
 * setPlayerInfo stores the id, name, avatar URL, VIP level and block flag that later setters read,
 * so setName, setAvatarUrl and setNameStreamer depend on it having run. Money changes can be
 * animated: animateMoney hands a ProgressAnimator to a single-thread executor, which posts
 * MoneyUpdate and MoneyFinish tasks through the caller's handler to setMoney. The countdown uses
 * the nested CountdownTicker to drive the avatar ticker's progress.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.util.NinePatchLoader;
import com.telnono.gamelib.util.ViewVisibility;
import com.telnono.gamelib.util.VipIcons;
import com.telnono.gamelib.ui.StreamerTextView;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.ImageUtil;
import com.telnono.gamemonopoly.task2.GameLogger;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Seat extends FrameLayout {

    /**
     * Block flag read by setName and setAvatarUrl; while set, a placeholder name and an empty
     * avatar URL are shown in place of the real ones.
     */
    private boolean blocked;
    /**
     * Set by setSurrendered; while true, clicks on the seat don't reach the callback.
     */
    public boolean surrendered;
    private ViewGroup nameLayout;
    /**
     * Player id kept as a string; the click handler parses it as a long and acts only when it is
     * positive.
     */
    private String micoUin;
    /**
     * Real name kept even while blocked so setBlocked(false) and setName can show it again.
     */
    private String name;
    private String avatarUrl;

    private ImageView microphoneIcon;
    private ImageView voiceBlockIcon;

    private StreamerTextView nameText;
    private SimpleDraweeView nameplateLeftImg;
    private SimpleDraweeView nameplateRightImg;
    private SimpleDraweeView nameplateTopImg;
    private SimpleDraweeView nameplateBgImg;

    private Context context;
    private View rootView;
    private SimpleDraweeView avatar;
    private SimpleDraweeView headFrame;
    private AvatarTicker ticker;

    private CountdownTicker countdown;
    private ImageView cheeseIcon;
    private TextView moneyText;
    private FrameLayout seatBg;
    private int pos;
    private FrameLayout surrenderView;
    private ImageView vipImage;
    private DataListener appCallback;
    private ImageView seatNoneImg;
    /**
     * VIP level saved by setPlayerInfo; setNameStreamer reads it to pick the name colour and icon,
     * while setVipLevel does not change it.
     */
    private int vipLevel;
    /**
     * One worker thread, so money animations run one after another instead of overlapping; shut
     * down on detach and recreated by animateMoney.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public Seat(Context context) {
        super(context);
        init(context);
    }

    public Seat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflate the layout
        rootView = LayoutInflater.from(context).inflate(R.layout.seat_layout, this);
        // Initialize UI elements
        avatar = rootView.findViewById(R.id.avatar);
        ticker = rootView.findViewById(R.id.ticker);
        headFrame = rootView.findViewById(R.id.header_frame);
        microphoneIcon = rootView.findViewById(R.id.voice_microphone);
        voiceBlockIcon = rootView.findViewById(R.id.voice_block);
        cheeseIcon = rootView.findViewById(R.id.cheese);
        moneyText = rootView.findViewById(R.id.money);
        seatBg = rootView.findViewById(R.id.seat_bg);
        surrenderView = rootView.findViewById(R.id.surrender);
        vipImage = (ImageView) rootView.findViewById(R.id.vip_img);
        seatNoneImg = rootView.findViewById(R.id.id_seat_none_img);

        nameLayout = rootView.findViewById(R.id.name_layout);
        nameText = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightImg = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftImg = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopImg = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgImg = rootView.findViewById(R.id.id_nameplate_bg_img);

        // Clicking the seat passes the player id to the callback only when a callback is set, the
        // player hasn't surrendered and the id is a non-empty string whose long value is above
        // zero.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GameLogger.logDebug("Seat rootView onClick !!!!!");
            if (appCallback != null) {
                GameLogger.logDebug("Seat rootView inner ~~~~ !!!!!");
                if(!surrendered && CheckUtils.isValidString(micoUin) && Long.parseLong(micoUin) > 0) {
                    appCallback.onUserRemoved(Long.parseLong(micoUin));
                }
            }
            }
        });
    }

    public SimpleDraweeView getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getMicoUin() {
        return this.micoUin;
    }

    public int getPos() {
        return this.pos;
    }

    /**
     * Swaps between the placeholder name and the stored real name; unlike setPlayerInfo and
     * setAvatarUrl it leaves the avatar image as it is.
     */
    public void setBlocked(boolean b) {
        this.blocked = b;
        if (b) {
            voiceBlockIcon.setVisibility(VISIBLE);
            nameText.setText(context.getResources().getText(R.string.mono_blocked_name));
        } else {
            voiceBlockIcon.setVisibility(GONE);
            nameText.setText(name);
        }
    }

    public void hideTicker() {
        ticker.setVisibility(GONE);
    }

    /**
     * showMoney is the final amount and diff the change, so the animation starts at showMoney -
     * diff. Calls queue on the single-thread executor, so a second call begins only after the
     * previous two-second run; an executor shut down by onDetachedFromWindow is replaced here so a
     * reattached seat can animate again.
     */
    public void animateMoney(Handler handler, final int showMoney, final int diff) {
        moneyText.setVisibility(VISIBLE);
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        Thread runnable = new Thread(new ProgressAnimator(this, showMoney, diff, handler));

        executor.execute(runnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops new animations from being accepted; a run already in progress keeps posting to the
        // handler until its loop ends.
        executor.shutdown();
    }

    public void hideCheese() {
        if (cheeseIcon != null) {
            cheeseIcon.setVisibility(INVISIBLE);
        }
    }

    public void hideMoney() {
        if (moneyText != null) {
            moneyText.setVisibility(INVISIBLE);
        }
    }

    public void setSurrendered(boolean b) {
        this.surrendered = b;
        if (b) {
            surrenderView.setVisibility(VISIBLE);
        } else {
            surrenderView.setVisibility(GONE);
        }
    }

    public void setMicVisible(boolean isVisible) {
        if (isVisible) {
            microphoneIcon.setVisibility(VISIBLE);
        } else {
            microphoneIcon.setVisibility(GONE);
        }
    }

    /**
     * Fields are stored before the helper calls because setNameStreamer reads vipLevel and later
     * setName or setAvatarUrl calls read blocked. A blocked player gets the placeholder name and
     * an empty avatar URL, while the real name and avatarUrl are still kept.
     */
    public void setPlayerInfo(String micoUin, String leftNameplateImgUrl, String rightNameplateImgUrl,
                              String topNameplateImgUrl, String namePlateImgBgUrl, String name,
                              int vipLevel, String headerImageUrl, String avatarUrl, boolean blocked,
                              String nameHeaderColor, String nameBodyColor) {
        // Hides the empty-seat image that setSeatNone shows.
        seatNoneImg.setVisibility(GONE);
        this.name = name;
        this.micoUin = micoUin;
        this.avatarUrl = avatarUrl;
        this.vipLevel = vipLevel;
        this.blocked = blocked;

        setNameplate(leftNameplateImgUrl, rightNameplateImgUrl, topNameplateImgUrl, namePlateImgBgUrl);
        setNameStreamer(nameHeaderColor, nameBodyColor);
        if (blocked) {
            nameText.setText(ResourceUtils.getString2(R.string.mono_blocked_name));
            voiceBlockIcon.setVisibility(VISIBLE);
            setAvatar("");
        } else {
            nameText.setText(this.name);
            voiceBlockIcon.setVisibility(GONE);
            setAvatar(avatarUrl);
        }

        setHeadFrame(headerImageUrl);
    }

    /**
     * Only the local player's seat gets the colour of its piece, chosen from pos, so setPos must
     * run first; a pos outside 0 to 3 leaves the current background.
     */
    public void setSeatBackground(boolean isMe) {
        if (!isMe) {
            seatBg.setBackgroundResource(R.drawable.seat_bg_shape);
            return;
        }
        switch (pos) {
            case 0:
                seatBg.setBackgroundResource(R.drawable.seat_bg_shape_red);
                break;
            case 1:
                seatBg.setBackgroundResource(R.drawable.seat_bg_shape_blue);
                break;
            case 2:
                seatBg.setBackgroundResource(R.drawable.seat_bg_shape_yellow);
                break;
            case 3:
                seatBg.setBackgroundResource(R.drawable.seat_bg_shape_green);
                break;
        }
    }

    /**
     * time is in seconds. A running timer is cancelled first so two timers never drive the same
     * ticker. The new one ticks every 100 ms for time * 1000 ms; progress sets the bar only until
     * the first tick overwrites it with elapsed time.
     */
    public void startCountdown(int time, float progress) {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }

        ticker.setVisibility(VISIBLE);
        ticker.setMax(time);
        ticker.setProgress(progress);
        countdown = new CountdownTicker(time * 1000, 100, ticker);
        countdown.start();
    }

    /**
     * Stores the URL even when blocked, so getAvatarUrl still returns it while an empty URL is
     * shown.
     */
    public void setAvatarUrl(String url) {
        this.avatarUrl = url;
        if (blocked) {
            setAvatar("");
        } else {
            setAvatar(url);
        }
    }

    public void setAppCallback(DataListener callback) {
        GameLogger.logDebug("MoGameLayout  setAppCallback !!!!");
        appCallback = callback;
    }

    public void setAvatar(String avatarUrl) {
        avatar.setImageURI(avatarUrl);
    }

    /**
     * A null or empty URL hides the frame with INVISIBLE, which keeps its space in the layout.
     */
    public void setHeadFrame(String headerImageUrl) {
        if (!TextUtils.isEmpty(headerImageUrl)) {
            headFrame.setVisibility(VISIBLE);
            ImageUtil.setImageUri(headFrame, headerImageUrl);
        } else {
            headFrame.setVisibility(INVISIBLE);
        }
    }

    /**
     * Passes Locale.ENGLISH so the amount is formatted the same whatever the device locale; also
     * makes the text visible again after hideMoney.
     */
    public void setMoney(int money) {
        moneyText.setVisibility(VISIBLE);
        String showTxt = ResourceUtils.formatString(Locale.ENGLISH, R.string.seat_money, money);
        moneyText.setText(showTxt);
    }

    /**
     * The streamer effect is applied only when both colours are given. The VIP branch below then
     * always sets the plain text colour again, overriding the header colour with a fixed VIP
     * colour for any level above zero or a fixed default otherwise.
     */
    public void setNameStreamer(String nameHeaderColor, String nameBodyColor) {

        if (CheckUtils.isValidString(nameHeaderColor) && CheckUtils.isValidString(nameBodyColor)) {
            nameText.setTextColor(Color.parseColor(nameHeaderColor));
            nameText.setStreamerTextColor(Color.parseColor(nameBodyColor), Color.parseColor(nameHeaderColor));
        } else {
            nameText.setNoStreamer(true);
        }
        if (vipLevel > 0) {
            nameText.setTextColor(Color.parseColor("#F64B5D"));
            vipImage.setVisibility(VISIBLE);
            vipImage.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel)));
        } else {
            nameText.setTextColor(Color.parseColor("#ff384031"));
            vipImage.setVisibility(GONE);
        }
    }

    /**
     * The background URL decides the layout. With one, the loader's callback picks spacing: when
     * shown, 8dp side padding, 50dp minimum width and 22dp right margin; when not, the four images
     * are hidden, padding removed, 24dp minimum width and 18dp margin. Without one, the images are
     * hidden and a 16dp margin is used. The callback edits the same params object applied at the
     * end.
     */
    public void setNameplate(String leftNameplateImgUrl, String rightNameplateImgUrl,
                             String topNameplateImgUrl, String bgNameplateImgUrl) {

        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameLayout.getLayoutParams();

        if (CheckUtils.isValidString(bgNameplateImgUrl)) {
            NinePatchLoader.loadNinePatchImage(
                    leftNameplateImgUrl,
                    rightNameplateImgUrl,
                    topNameplateImgUrl,
                    bgNameplateImgUrl,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean hasVisibility) {
                            if (hasVisibility) {
                                nameText.setPadding(ResourceUtils.dpToPxRounded(8.0F), 0, ResourceUtils.dpToPxRounded(8.0F), 0);
                                nameText.setMinWidth(ResourceUtils.dpToPxRounded(50.0F));
                                params.rightMargin = ResourceUtils.dpToPxRounded(22.0F);
                            } else {
                                nameText.setPadding(0, 0, 0, 0);
                                nameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0F));

                                ViewVisibility.setVisibility(false,
                                        nameplateLeftImg,
                                        nameplateRightImg,
                                        nameplateTopImg,
                                        nameplateBgImg);
                                params.rightMargin = ResourceUtils.dpToPxRounded(18.0F);
                            }
                        }
                    }
            );
        } else {
            ViewVisibility.setVisibility(false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg);

            nameText.setPadding(0, 0, 0, 0);
            nameText.setMinWidth(ResourceUtils.dpToPxRounded(24.0F));
            params.rightMargin = ResourceUtils.dpToPxRounded(16.0F);
        }
        nameLayout.setLayoutParams(params);
    }

    /**
     * Stores pos for setSeatBackground, resets the background to the neutral shape and picks the
     * piece colour; a pos outside 0 to 3 keeps the previous piece image but still shows it.
     */
    public void setPos(int pos) {
        this.pos = pos;
        seatBg.setBackgroundResource(R.drawable.seat_bg_shape);
        switch (pos) {
            case 0:
                cheeseIcon.setImageResource(R.drawable.chess_red);
                break;
            case 1:
                cheeseIcon.setImageResource(R.drawable.chess_blue);
                break;
            case 2:
                cheeseIcon.setImageResource(R.drawable.chess_yellow);
                break;
            case 3:
                cheeseIcon.setImageResource(R.drawable.chess_green);
                break;
        }
        cheeseIcon.setVisibility(VISIBLE);
    }

    /**
     * Removes the background and shows the empty-seat image until setPlayerInfo hides it.
     */
    public void setSeatNone() {
        seatBg.setBackground(null);
        seatNoneImg.setVisibility(VISIBLE);
    }

    /**
     * Two seats share the screen width minus 114dp, each capped at 116dp. Example: 1080 px wide at
     * 3 px per dp gives (1080 - 342) / 2 = 369, capped to 348.
     */
    public void setSize() {
        int seatWidth = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(114.0F)) / 2;
        seatWidth = Math.min(seatWidth, ResourceUtils.dpToPxRounded(116.0F));
        FrameLayout.LayoutParams layoutParams = (LayoutParams) seatBg.getLayoutParams();
        layoutParams.width = seatWidth;
        seatBg.setLayoutParams(layoutParams);
    }

    /**
     * Changes only the icon; neither vipLevel nor the icon's visibility is updated.
     */
    public void setVipLevel(int vipLevel) {
        vipImage.setImageDrawable(ResourceUtils.getDrawable2(VipIcons.vipIconRes(vipLevel)));
    }

    /**
     * Name is stored even when blocked so it appears once setBlocked(false) runs.
     */
    public void setName(String name) {
        this.name = name;
        if (blocked) {
            nameText.setText(context.getResources().getText(R.string.mono_blocked_name));
        } else {
            nameText.setText(name);
        }
    }

    /**
     * Timer whose ticks fill the avatar ticker with elapsed seconds; it shows the ticker on
     * creation and hides it when time runs out.
     */
    public static class CountdownTicker extends CountDownTimer {

        private AvatarTicker ticker;

        public CountdownTicker(long millisInFuture, long countDownInterval, AvatarTicker ticker) {
            super(millisInFuture, countDownInterval);
            this.ticker = ticker;
            this.ticker.setVisibility(VISIBLE);
        }

        @Override
        public void onFinish() {
            ticker.setVisibility(GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Progress is elapsed seconds: with max 10 and 7500 ms left, 10 - 7.5 = 2.5.
            ticker.setProgress(ticker.getMax() - millisUntilFinished / 1000f);
        }
    }
}
