/*
 * Seat avatar widget for the board: it shows a player's picture, head frame, an optional coloured
 * ring with a content image, a voice volume meter, a barrier overlay for masking and a countdown
 * ticker. setUser stores the UserInfo and the ring flag and then calls updateViews, which either
 * clears the seat or loads the user's images. setMasked and showVolume read the stored user and
 * the masked flag. Taps on the avatar and on the ring content go to the TossListener only while a
 * parsed userId exists and the seat's owner in LudoMap.chairInfo has not exited. startTicker and
 * resetTicker own a single TickerTimer that animates the LudoTicker.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gamelib.util.FrescoUtils;
import com.telnono.gameludo.R;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.model.TossListener;

public class LudoAvatar extends FrameLayout {

    private SimpleDraweeView avatarView, headFrameView, ringContentView;
    private Volume volumeView;
    private View rootView, bgView;
    private ImageView barrierView, frameRingView;
    private LudoTicker ticker;
    /**
     * Only one countdown runs at a time: startTicker cancels the old timer before replacing it,
     * and resetTicker cancels and clears it.
     */
    private TickerTimer tickTimer;
    private TossListener seatTouchListener;
    /**
     * Numeric form of user.uid; 0 means there is no usable id, and both tap handlers then do
     * nothing.
     */
    private long userId;
    private UserInfo user;
    private boolean showRing;
    /**
     * While true, the avatar picture is blank and the volume meter stays hidden.
     */
    private boolean masked;

    public LudoAvatar(Context context) {
        super(context);
        init(context);
    }

    public LudoAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LudoAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        rootView = LayoutInflater.from(context).inflate(R.layout.ludo_avatar_layout, this);
        bgView = rootView.findViewById(R.id.ludo_avatar_bg);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.avatar);
        ticker = (LudoTicker) rootView.findViewById(R.id.ticker);
        headFrameView = (SimpleDraweeView) rootView.findViewById(R.id.head_frame);
        ringContentView = (SimpleDraweeView) rootView.findViewById(R.id.frame_ring_content);
        volumeView = (Volume) rootView.findViewById(R.id.volume);
        barrierView = (ImageView) rootView.findViewById(R.id.barrier);
        frameRingView = (ImageView) rootView.findViewById(R.id.frame_ring);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a listener, a parsed id, and a seat owner who is present and has not
                // exited; otherwise the tap is ignored.
                if (seatTouchListener != null && userId != 0){
                    int seatId = user.chairId;
                    UserInfo owner = LudoMap.chairInfo.get(seatId);
                    if (owner != null && !owner.exit){
                        seatTouchListener.onPlaneFinish(userId);
                    }
                }
            }
        });

        // Same checks as the avatar tap, but this one reports onPlaneStart.
        ringContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatTouchListener != null && userId != 0){
                    int seatId = user.chairId;
                    UserInfo owner = LudoMap.chairInfo.get(seatId);
                    if (owner != null && !owner.exit){
                        seatTouchListener.onPlaneStart(userId);
                    }
                }
            }
        });
    }

   /**
    * Hides the ticker and stops the timer, so no later tick or finish changes the ticker.
    */
   public void resetTicker(){
        ticker.setVisibility(GONE);
        if (tickTimer != null){
            tickTimer.cancel();
            tickTimer = null;
        }
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
        // Masking hides the volume meter first, and showVolume keeps it hidden until unmasked. The
        // head frame follows user.headFrame in both branches.
        if (masked){
            showVolume(false, 0);
            setAvatarUrl(user.avatarUrl, true, user.headFrame);
            barrierView.setVisibility(VISIBLE);
        }else{
            setAvatarUrl(user.avatarUrl, false, user.headFrame);
            barrierView.setVisibility(GONE);
        }
    }

    /**
     * true clears the seat: the decorations are hidden and the picture is blanked. false loads the
     * stored user, so setUser must have stored one. The ticker is not touched in either case.
     */
    public void updateViews(boolean chairIdExit){
        if(chairIdExit){
            bgView.setVisibility(GONE);
            volumeView.setVisibility(GONE);
            headFrameView.setVisibility(GONE);
            barrierView.setVisibility(GONE);
            frameRingView.setVisibility(GONE);
            ringContentView.setVisibility(GONE);
            avatarView.setImageURI("");
        }else{
            bgView.setVisibility(VISIBLE);
            if(TextUtils.isEmpty(user.avatarUrl)){
                avatarView.setImageURI("");
            }else{
                avatarView.setImageURI(user.avatarUrl);
            }
            if (!TextUtils.isEmpty(user.headFrame)){
                showHeadFrame(user.headFrame);
            }
            // The ring content reuses user.headFrame as its image path.
            if(showRing){
                ringContentView.setVisibility(VISIBLE);
                frameRingView.setVisibility(VISIBLE);
                setRingContent(user.headFrame);
            }else{
                frameRingView.setVisibility(GONE);
                ringContentView.setVisibility(GONE);
            }
        }
    }

    public void showHeadFrame(String headFrame) {
        headFrameView.setVisibility(VISIBLE);
        // headFrame is a path that is appended to a fixed image host.
        FrescoUtils.setImageUri(headFrameView, "https://image.cdn.example/" + headFrame);
    }

    public View getAvatar() {
        return avatarView;
    }

    public void showVolume(boolean visible, int volume) {
        // Masking wins over visible: a masked seat always hides the meter.
        if (visible && !masked) {
            volumeView.setValue(volume, 50.0F);
            volumeView.setVisibility(VISIBLE);
        } else {
            volumeView.setVisibility(GONE);
        }
    }

    /**
     * duration is in seconds. The timer runs for duration*1000 ms with 100 ms ticks, and the first
     * tick replaces passed with the elapsed time, e.g. duration 20 with 5000 ms left gives
     * progress 15.
     */
    public void startTicker(int duration, float passed){
        if (tickTimer != null){
            tickTimer.cancel();
            tickTimer = null;
        }
        ticker.setVisibility(VISIBLE);
        ticker.setMax(duration);
        ticker.setProgress(passed);
        tickTimer = new TickerTimer(duration * 1000, 100, ticker);
        tickTimer.start();
    }

    private static class TickerTimer extends CountDownTimer{

        private LudoTicker ticker;

        public TickerTimer(long millisInFuture, long countDownInterval, LudoTicker ticker) {
            super(millisInFuture, countDownInterval);
            this.ticker = ticker;
            this.ticker.setVisibility(VISIBLE);
        }

        @Override
        public void onFinish() {
            // Hides the ticker when the time runs out; resetTicker hides it sooner when it
            // cancels.
            this.ticker.setVisibility(GONE);
        }

        @Override
        public void onTick(long time) {
            // Elapsed seconds are max minus remaining: with max 20 and 12500 ms left, progress
            // becomes 7.5. The float cast keeps the fraction.
            this.ticker.setProgress(this.ticker.getMax() - (float) time / 1000);
        }
    }

    /**
     * The URL is stored on the user, so a later setMasked(false) or updateViews loads it. A masked
     * seat shows a blank picture for now.
     */
    public void setAvatarImage(String url) {
        if(user != null){
            user.avatarUrl = url;
        }
        if(masked){
            avatarView.setImageURI("");
        } else {
            avatarView.setImageURI(url);
        }
    }

    public void setHeadFrame(String frame) {
        // An empty frame hides the head frame view instead of loading a path.
        if(!TextUtils.isEmpty(frame)){
            headFrameView.setVisibility(VISIBLE);
            FrescoUtils.setImageUri(headFrameView, "https://image.cdn.example/" + frame);
        }else{
            headFrameView.setVisibility(GONE);
        }
    }

    /**
     * blocked blanks only the picture; headFrameUrl alone decides whether the head frame is shown.
     */
    public void setAvatarUrl(String url, boolean blocked, String headFrameUrl){
        if (blocked){
            avatarView.setImageURI("");
        } else{
            avatarView.setImageURI(url);
        }

        if(!TextUtils.isEmpty(headFrameUrl)){
            headFrameView.setVisibility(VISIBLE);
            FrescoUtils.setImageUri(headFrameView, "https://image.cdn.example/" + headFrameUrl);
        }else{
            headFrameView.setVisibility(GONE);
        }
    }

    public void setRingContent(String url){
        ringContentView.setImageURI("https://image.cdn.example/" + url);
    }

    /**
     * Colour codes: 1 blue, 2 red, 3 green, and any other value yellow.
     */
    public void setRingRes(int color){
        int resId;
        switch (color){
            case 1:
                resId = R.drawable.ring_blue;
                break;
            case 2:
                resId = R.drawable.ring_red;
                break;
            case 3:
                resId = R.drawable.ring_green;
                break;
            default:
                resId = R.drawable.ring_yellow;
        }
        frameRingView.setImageResource(resId);
    }

    public void setSeatTouchListener(TossListener seatTouchListener) {
        this.seatTouchListener = seatTouchListener;
    }

    public void setUser(UserInfo user, boolean showRing) {
        this.user = user;
        this.showRing = showRing;
        // userId is parsed only from a non-empty uid. If uid is empty or not a number, userId
        // keeps its previous value and the error is only logged. A null user clears the seat
        // through updateViews(true).
        if (user != null){
            if (!TextUtils.isEmpty(user.uid)){
                try {
                    userId = Long.parseLong(this.user.uid);
                }catch (NumberFormatException e){
                    LudoLogger.logLudo("LudoAvatar setUser : " + e.toString());
                }
            }
            updateViews(false);
        }else{
            updateViews(true);
        }
    }
}
