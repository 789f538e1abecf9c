/*
 * Plays car entry animations for users arriving in a room, one arrival at a time.
 * receiveUserInRoomWithCar plays an arrival at once only when nothing is queued and the layout is
 * GONE; otherwise it appends the arrival to gameCarInfoList. gameCarAnim posts a
 * ROOM_USER_COMING_BY_CAR game message and, for each car, inflates an item into one of five
 * frames, which slides in from the screen edge, fades its light image and slides out. When every
 * car of that arrival has finished, the layout hides itself and takes the next arrival from the
 * head of the queue, so visibility and the queue together act as the busy state.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.GameCarInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

public class CarFrameLayout extends ConstraintLayout {

    /**
     * Slots for the cars of one arrival: car index 1 to 4 maps to frames 2 to 5, and every other
     * index maps to frame 1.
     */
    private FrameLayout carFrame1;
    private FrameLayout carFrame2;
    private FrameLayout carFrame3;
    private FrameLayout carFrame4;
    private FrameLayout carFrame5;
    /**
     * Arrivals waiting while another plays, taken first in, first out.
     */
    private List<GameCarInfo> gameCarInfoList = new ArrayList<>();

    public CarFrameLayout(Context context) {
        super(context);
        initView(context);
    }

    public CarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public CarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_car_layout, this);
        carFrame1 = view.findViewById(R.id.id_car_frame_1);
        carFrame2 = view.findViewById(R.id.id_car_frame_2);
        carFrame3 = view.findViewById(R.id.id_car_frame_3);
        carFrame4 = view.findViewById(R.id.id_car_frame_4);
        carFrame5 = view.findViewById(R.id.id_car_frame_5);
    }

    public void receiveUserInRoomWithCar(GameCarInfo gameCarInfo) {
        if (CheckUtils.isNotNull(gameCarInfo)) {
            // Any visibility other than GONE, including INVISIBLE, counts as busy, so the arrival
            // is queued.
            if (gameCarInfoList.size() > 0 || getVisibility() != GONE) {
                gameCarInfoList.add(gameCarInfo);
            } else {
                gameCarAnim(gameCarInfo);
            }
        }
    }

    /**
     * Only the queue is cleared; callbacks already posted and running animations still run, and
     * their end handler then finds no next arrival.
     */
    public void releaseView() {
        gameCarInfoList.clear();
    }


    private void gameCarAnim(GameCarInfo gameCarInfo) {
        long delayTime = 0;
        // The current user's own arrival starts one second later, for both the message and the
        // cars.
        if (MeService.isMe(gameCarInfo.uid)) {
            delayTime = 1000;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The game message is posted only for arrivals that have cars.
                if (gameCarInfo.carInfos.size() > 0) {
                    GameMsgEntity gameMsgEntity = new GameMsgEntity();
                    gameMsgEntity.msgType = GameMsgType.ROOM_USER_COMING_BY_CAR;
                    gameMsgEntity.content = gameCarInfo;
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_MSG_EVENT, gameMsgEntity);
                }
            }
        }, delayTime);

        // An arrival without cars never shows the layout; the next queued arrival is played
        // immediately instead.
        if (gameCarInfo.carInfos.size() == 0) {
            if (gameCarInfoList.size() > 0) {
                GameCarInfo nextGameCar = gameCarInfoList.get(0);
                gameCarInfoList.remove(0);
                gameCarAnim(nextGameCar);
            }
            return;
        }
        ViewVisibleUtils.setVisibleGone(this, true);
        // A one-element array, so the anonymous listeners can decrement a shared counter; it
        // counts the cars of this arrival that are still animating.
        final int count[] = {gameCarInfo.carInfos.size()};
        for (int i = 0; i < gameCarInfo.carInfos.size(); i++) {
            long itemDelayTime = delayTime;
            // Staggers the cars: index 1, 2 and 3 start 40, 80 and 120 ms later, while index 0 and
            // index 4 or above add no delay. Example: the user's own arrival with three cars gives
            // 1000, 1040 and 1080 ms.
            switch (i) {
                case 1:
                    itemDelayTime += 40;
                    break;
                case 2:
                    itemDelayTime += 80;
                    break;
                case 3:
                    itemDelayTime += 120;
                    break;
            }
            int finalI = i;
            long finalDelayTime = itemDelayTime;
            postDelayed(new Runnable() {
                @Override
                public void run() {

                    ViewGroup itemView;
                    // Inflated without a parent, so the size is given explicitly below as 300 by
                    // 67 dp.
                    itemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_car, null);
                    MicoImageView lightImageView = itemView.findViewById(R.id.id_car_light_img);
                    MicoImageView carImageView = itemView.findViewById(R.id.id_car_img_1);
                    ViewImageLoader.showWithTransparent(gameCarInfo.carInfos.get(finalI).carFid, GameImageSource.ORIGIN_IMAGE, carImageView);
                    ViewImageLoader.showWithTransparent(gameCarInfo.carInfos.get(finalI).lightFid, GameImageSource.ORIGIN_IMAGE, lightImageView);

                    ViewGroup viewFrame;
                    switch (finalI) {
                        case 1:
                            viewFrame = carFrame2;
                            break;
                        case 2:
                            viewFrame = carFrame3;
                            break;
                        case 3:
                            viewFrame = carFrame4;
                            break;
                        case 4:
                            viewFrame = carFrame5;
                            break;
                        default:
                            viewFrame = carFrame1;
                            break;
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ResourceUtils.dpToPxRounded(300), ResourceUtils.dpToPxRounded(67));
                    viewFrame.addView(itemView, params);

                    ObjectAnimator objectAnimator;
                    ObjectAnimator inAlphaAnimator;
                    ObjectAnimator outAlphaAnimator;
                    int screenWidth = ResourceUtils.getScreenWidth();
                    // The whole frame moves, not just the item: in LTR it enters from one screen
                    // width to the right and leaves to the left, and RTL mirrors both. The frame
                    // keeps its off-screen translation afterwards, and the next slide-in sets it
                    // again from its start value.
                    if (ActivityUiUtils.isRtl(getContext())) {
                        objectAnimator = ObjectAnimator.ofFloat(viewFrame, "translationX", -screenWidth, 0f);
                        outAlphaAnimator = ObjectAnimator.ofFloat(viewFrame, "translationX", 0f, screenWidth);
                    } else {
                        objectAnimator = ObjectAnimator.ofFloat(viewFrame, "translationX", screenWidth, 0f);
                        outAlphaAnimator = ObjectAnimator.ofFloat(viewFrame, "translationX", 0f, -screenWidth);
                    }
                    objectAnimator.setDuration(300);

                    inAlphaAnimator = ObjectAnimator.ofFloat(lightImageView, "alpha", 1.0f, 0f);
                    inAlphaAnimator.setDuration(2000);

                    outAlphaAnimator.setDuration(200);


                    AnimatorSet animatorSet = new AnimatorSet();
                    // Runs a 300 ms slide-in, a 2000 ms light fade, then the 200 ms slide-out held
                    // in outAlphaAnimator, 2500 ms in all, with the accelerate interpolator
                    // applied to each step.
                    animatorSet.playSequentially(objectAnimator, inAlphaAnimator, outAlphaAnimator);
                    animatorSet.setInterpolator(new AccelerateInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When the last car of this arrival ends, the layout hides, which lets
                            // receiveUserInRoomWithCar play arrivals directly again, and the next
                            // queued arrival starts.
                            viewFrame.removeView(itemView);
                            count[0]--;
                            if (count[0] == 0) {
                                ViewVisibleUtils.setVisibleGone(CarFrameLayout.this, false);
                                if (gameCarInfoList.size() > 0) {
                                    GameCarInfo selfInGameCar = gameCarInfoList.get(0);
                                    gameCarInfoList.remove(0);
                                    gameCarAnim(selfInGameCar);
                                }
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }, finalDelayTime);

        }

    }
}
