/*
 * Draws an overlay over a game view that shows, by state, a loading image, a waiting tip with an
 * invite button, or a countdown to game start. Callers pass a GameInfo to initGameInfo, drive the
 * display through updateCountDownTime with remaining seconds and game status, call
 * loadGameFinished once the game has loaded, and call releaseView on teardown. The countdown runs
 * on a CountDownTimer that writes each remaining second into countDownTv. getCurrentCountDownTime
 * reads that text back, so the label also serves as the record of the running count. Every
 * updateCountDownTime call leaves the overlay hidden for kill games.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameStatus;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameStatusLayout extends FrameLayout {
   /**
    * Null until initGameInfo; while null, isNotKillGame returns false, so status updates hide the
    * overlay.
    */
   private GameInfo gameInfo;
   /**
    * When true, the invite button is made invisible in both the countdown and waiting states.
    */
   private boolean isPropGuideRoom = false;
   /**
    * Set by loadGameFinished; lets a later Ongoing update with no countdown hide the overlay
    * instead of keeping the loading image up.
    */
   private boolean isGameLoadFinish = false;
   /**
    * Target of setGamingBgView; that method does nothing until this is set.
    */
   private GameSizeFrameLayout gameSizeFrameLayout;
   private TextView invitationView;
   private TextView countDownTv;
   private TextView countDownTipView;
   private ImageView countDownIconIv;
   private TextView waitingTipView;
   private ImageView loadingIv;
   private View countDownView;
   private LayoutInflater layoutInflater;
   /**
    * Non-null only while a countdown runs; updateCountDownTime uses this to decide whether to
    * start a new one.
    */
   private CountDownTimer countDownTimer;
   private final int START_SHOW_TIME = 30;

   public GameStatusLayout(Context context) {
      super(context);
      this.initView(context);
   }

   public GameStatusLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public GameStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   public GameStatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.initView(context);
   }

   /**
    * startCountDown passes false so the value the caller just wrote into the label survives the
    * cancel.
    */
   private void cancelCountDown(boolean resetText) {
      if (resetText) {
         TextViewUtils.setText(this.countDownTv, "0");
      }

      if (CheckUtils.isNotNull(this.countDownTimer)) {
         this.countDownTimer.cancel();
         this.countDownTimer = null;
      }

   }

   private void initView(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      this.layoutInflater = inflater;
      // Inflated without a parent and then added, so the root gets FrameLayout's default layout
      // parameters rather than any set on the XML root.
      ViewGroup group = (ViewGroup)inflater.inflate(R.layout.game_count_down_layout, (ViewGroup)null);
      this.countDownTv = (TextView)group.findViewById(R.id.id_count_down_tv);
      this.invitationView = (TextView)group.findViewById(R.id.id_count_down_invitation_tv);
      this.countDownView = group.findViewById(R.id.id_count_down_view);
      this.countDownTipView = (TextView)group.findViewById(R.id.id_count_down_tip_view);
      this.waitingTipView = (TextView)group.findViewById(R.id.id_waiting_other_tip_view);
      this.loadingIv = (ImageView)group.findViewById(R.id.id_game_loading_iv);
      this.countDownIconIv = (ImageView)group.findViewById(R.id.id_count_down_icon);
      BitmapViewUtils.setResource(this.countDownIconIv, R.drawable.ic_countdown);
      this.addView(group);
   }

   private void startCountDown(long seconds) {
      // Stops any earlier timer so only one timer writes to countDownTv at a time.
      this.cancelCountDown(false);
      // 30 seconds or less shows the countdown views at once; for longer counts onTick shows them
      // when the count reaches 30.
      if (seconds <= 30L) {
         ViewVisibleUtils.setVisibleInVisible(this.countDownView, true);
         ViewVisibleUtils.setVisibleGone(this.countDownTv, true);
      }

      // Runs seconds × 1000 ms with a tick each 1000 ms; e.g. 45 seconds gives a 45000 ms timer.
      this.countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
         public void onFinish() {
            TextViewUtils.setText(GameStatusLayout.this.countDownTv, "0");
            // Clearing the field tells the next updateCountDownTime that no countdown is running.
            GameStatusLayout.this.countDownTimer = null;
         }

         public void onTick(long millisUntilFinished) {
            // Integer division floors the remainder, so 1999 ms shows as 1.
            long secondsLeft = millisUntilFinished / 1000L;
            // Posts the end event on any tick at 1 second or below, before onFinish runs.
            if (secondsLeft <= 1L) {
               SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_COUNT_DOWN_END);
            }

            TextViewUtils.setText(GameStatusLayout.this.countDownTv, String.valueOf(secondsLeft));
            if (secondsLeft <= 30L) {
               ViewVisibleUtils.setVisibleInVisible(GameStatusLayout.this.countDownView, true);
               ViewVisibleUtils.setVisibleGone(GameStatusLayout.this.countDownTv, true);
            }

         }
      }.start();
   }

   /**
    * Parses the displayed label rather than asking the timer, so the value is whole seconds. Text
    * that is neither a SpannableString nor a String gives 0, and text that fails to parse is
    * logged and also gives 0.
    */
   public int getCurrentCountDownTime() {
      try {
         CharSequence text = this.countDownTv.getText();
         String value = String.valueOf(0);
         if (text instanceof SpannableString) {
            value = ((SpannableString)this.countDownTv.getText()).toString();
         } else if (text instanceof String) {
            value = (String)text;
         }

         return Integer.parseInt(value);
      } catch (Throwable throwable) {
         GameLog.logThrowable(throwable);
         return 0;
      }
   }

   /**
    * Shows the bundled loading drawable at once, then loads the game's preview background
    * asynchronously. The preview replaces it only when a bitmap arrives that is not recycled; on
    * failure the placeholder stays and a log line is written.
    */
   public void initGameInfo(GameInfo gameInfo) {
      this.gameInfo = gameInfo;
      BitmapViewUtils.setResource(this.loadingIv, R.drawable.bg_game_loading);
      ViewVisibleUtils.setVisibleGone(this.loadingIv, true);
      FrescoImageLoader.loadDecoded(gameInfo.getPreBg(), new FrescoImageLoader.EmptyImageCallback() {
         public void onImageFail(String uri) {
            super.onImageFail(uri);
            GameLog.logDebug("GameStatusLayout initGameInfo onImageFail uri:" + uri);
         }

         public void onImageResult(Bitmap bitmap, int width, int height, String uri) {
            if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
               GameLog.logDebug("GameStatusLayout initGameInfo onImageResult true uri:" + uri);
               BitmapViewUtils.setBitmap(GameStatusLayout.this.loadingIv, bitmap);
            } else {
               GameLog.logDebug("GameStatusLayout initGameInfo onImageResult false uri:" + uri);
            }

         }
      });
   }

   public boolean isNotKillGame() {
      boolean notKillGame;
      // XOR with true negates, so this is true only when a GameInfo is set and its id is not a
      // kill game.
      if (CheckUtils.isNotNull(this.gameInfo) && GameType.isKillGame(this.gameInfo.getId()) ^ true) {
         notKillGame = true;
      } else {
         notKillGame = false;
      }

      return notKillGame;
   }

   /**
    * The finished flag is set for any status, but the loading image and this overlay are hidden
    * right away only when the game is Ongoing.
    */
   public void loadGameFinished(GameStatus gameStatus) {
      this.isGameLoadFinish = true;
      if (GameStatus.Ongoing == gameStatus) {
         ViewVisibleUtils.setVisibleGone(this.loadingIv, false);
         ViewVisibleUtils.setVisibleGone(this, false);
      }

   }

   public void releaseView() {
      this.cancelCountDown(true);
   }

   public void setGameSizeFrameLayout(GameSizeFrameLayout gameSizeFrameLayout) {
      this.gameSizeFrameLayout = gameSizeFrameLayout;
   }

   /**
    * Sets a fixed background for the listed game types; any other type, including null, leaves the
    * current background unchanged.
    */
   public void setGamingBgView(GameType gameType) {
      if (CheckUtils.isNull(this.gameSizeFrameLayout)) {
         return;
      }

      if (GameType.Ludo == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.ludo_bg);
      } else if (GameType.Domino == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.dmngp_bg);
      } else if (GameType.Sound == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.echoo_bg);
      } else if (GameType.MineSweeper == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.saolei_bg);
      } else if (GameType.NinjaNew == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.nj_bg);
      } else if (GameType.Draw == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.guess_bg);
      } else if (GameType.BackGame == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.tawla_bg);
      } else if (GameType.FourChess == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.dyg_bg);
      } else if (GameType.GameUnfo == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.uno_bg);
      } else if (GameType.Monopoly == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.monopoly_bg);
      } else if (GameType.Baloot == gameType) {
         BitmapViewUtils.setBackgroundResourceSafely(this.gameSizeFrameLayout, R.drawable.baloot_bg);
      }
   }

   public void setInvitationClickListener(OnClickListener listener) {
      ViewUtil.setOnClickListener(this.invitationView, listener);
   }

   public void setInviteTitle(int titleResId) {
      TextViewUtils.setText(this.invitationView, titleResId);
   }

   /**
    * Picks one of three states: a running countdown when countDownTime is positive, waiting when
    * there is none and the game is not Ongoing, and Ongoing with no countdown otherwise.
    */
   public void updateCountDownTime(long countDownTime, GameStatus gameStatus) {
      GameLog.logDebug("GameStatusLayout updateCountDownTime countDownTime:" + countDownTime + ", gameStatus:" + gameStatus);
      if (countDownTime > 0L) {
         // Countdown state: hides the waiting tip, shows the loading image, and shows the invite
         // button unless this is a prop guide room.
         ViewVisibleUtils.setVisibleGone(this.waitingTipView, false);
         ViewVisibleUtils.setVisibleGone(this.loadingIv, true);
         ViewVisibleUtils.setVisibleInVisible(this.invitationView, this.isPropGuideRoom ^ true);
         ViewVisibleUtils.setVisibleGone(this, this.isNotKillGame());
         long currentTime = (long)this.getCurrentCountDownTime();
         // Restarts only when no timer runs or the label is more than 1 second from the new value.
         // E.g. label 25 and update 26 keep the running timer, while label 25 and update 20
         // restart from 20.
         if (!CheckUtils.isNull(this.countDownTimer) && Math.abs(currentTime - countDownTime) <= 1L) {
            GameLog.logError("updateCountDownTime, currentTime:" + currentTime + ",countDownTime:" + countDownTime);
         } else {
            TextViewUtils.setText(this.countDownTv, String.valueOf(countDownTime));
            this.startCountDown(countDownTime);
         }

         // Above 30 seconds the countdown views and tip are hidden; at 30 or less they are shown,
         // matching the cutoff in startCountDown.
         if (countDownTime > 30L) {
            ViewVisibleUtils.setVisibleInVisible(this.countDownView, false);
            ViewVisibleUtils.setVisibleGone(this.countDownTv, false);
            ViewVisibleUtils.setVisibleInVisible(this.countDownTipView, false);
         } else {
            ViewVisibleUtils.setVisibleInVisible(this.countDownView, true);
            ViewVisibleUtils.setVisibleGone(this.countDownTv, true);
            ViewVisibleUtils.setVisibleInVisible(this.countDownTipView, true);
         }
      } else if (gameStatus != GameStatus.Ongoing) {
         // Waiting state: shows the waiting tip and loading image, stops and zeroes any countdown,
         // and hides its views.
         ViewVisibleUtils.setVisibleGone(this.waitingTipView, true);
         ViewVisibleUtils.setVisibleGone(this.loadingIv, true);
         ViewVisibleUtils.setVisibleInVisible(this.invitationView, this.isPropGuideRoom ^ true);
         this.cancelCountDown(true);
         ViewVisibleUtils.setVisibleGone(this, this.isNotKillGame());
         ViewVisibleUtils.setVisibleInVisible(this.countDownView, false);
         TextViewUtils.setText(this.countDownTv, "0");
         ViewVisibleUtils.setVisibleInVisible(this.countDownTipView, false);
      } else {
         // Ongoing with no countdown: clears the tip, invite button and countdown views.
         ViewVisibleUtils.setVisibleGone(this.waitingTipView, false);
         TextViewUtils.setText(this.countDownTv, "0");
         ViewVisibleUtils.setVisibleInVisible(this.countDownTipView, false);
         ViewVisibleUtils.setVisibleGone(this.invitationView, false);
         ViewVisibleUtils.setVisibleInVisible(this.countDownView, false);
         // The overlay is hidden only after loadGameFinished has run; before that the loading
         // image stays up for games that are not kill games.
         if (this.isGameLoadFinish) {
            ViewVisibleUtils.setVisibleGone(this, false);
            ViewVisibleUtils.setVisibleGone(this.loadingIv, false);
         } else {
            ViewVisibleUtils.setVisibleGone(this.loadingIv, true);
            ViewVisibleUtils.setVisibleGone(this, this.isNotKillGame());
         }

         // Stops any timer left from an earlier countdown so it cannot write to the label after
         // this state is shown.
         this.cancelCountDown(true);
      }

   }
}
