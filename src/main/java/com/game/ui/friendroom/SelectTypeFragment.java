/*
 * Offers a first choice between a chat room and a game room. Picking one, by tap or by a
 * SelectRoomTypeGuideEvent, hides the title and the other option, then slides the chosen label and
 * its icon to the vertical centre of the screen and collapses and fades them. It then asks the
 * host CreateFriendRoomGuideActivity to show ChatTopicListFragment or GameTypeListFragment with
 * the current guideType. onCreateContentView reads the screen height and sets the guide type from
 * a one-time pref flag.
 */
package com.game.ui.friendroom;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.SelectRoomTypeGuideEvent;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GuideType;
import com.lanvalix.md.main.ui.LazyFragment;

import com.squareup.otto.Subscribe;

import game.pref.GameTipApkPref;

import widget.ui.view.utils.ViewVisibleUtils;

public class SelectTypeFragment extends LazyFragment {
    @BindView(R.id.id_play_game_text)
    TextView playGameText;
    @BindView(R.id.id_chat_text)
    TextView chatText;
    @BindView(R.id.id_type_title_text)
    TextView titleView;
    @BindView(R.id.id_chat_icon)
    ImageView chatImg;
    @BindView(R.id.id_game_icon)
    ImageView gameImg;

    /**
     * Real screen height read in onCreateContentView; it sets the vertical centre that the chosen
     * label slides to.
     */
    private int screenHeight;
    /**
     * Set false by the first selection and never set back in this class, so each fragment instance
     * accepts only one choice, whether it comes from a tap or a guide event.
     */
    private boolean canSelect = true;
    /**
     * Passed on to the next fragment; it is NEW_USER only when the one-time new-user guide was
     * shown in onCreateContentView.
     */
    private GuideType guideType=GuideType.NO_GUIDE;
    /**
     * Runs in two stages. Target and icon first slide together by the same distance, which puts
     * the target's centre at the screen centre. After delay ms both collapse vertically and fade
     * out over duration2 ms, and only then is the next list fragment shown.
     */
    private void animateTypeSwitch(final View target, final View icon, final int duration, final int duration2,
                                          final int delay, final boolean isChat) {
        // The arithmetic is integer before the float conversion. For example, screen 1920, top
        // 1200 and height 100 give 960 - 1200 - 50 = -290, a move of 290 px up. The icon gets the
        // same distance so it stays lined up with the label.
        float distance = screenHeight / 2 - getViewTopOnScreen(target) - target.getHeight() / 2;
        ObjectAnimator translate = ObjectAnimator.ofFloat(target, "translationY", 0.0f, distance);
        translate.setDuration(duration);
        ObjectAnimator translateIcon = ObjectAnimator.ofFloat(icon, "translationY", 0.0f, distance);
        translateIcon.setDuration(duration);
        AnimatorSet builder = new AnimatorSet();
        builder.play(translate).with(translateIcon);
        builder.start();
        builder.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AnimatorSet set2 = new AnimatorSet();

                ObjectAnimator translateY2 = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.0f);
                translateY2.setDuration(duration2);
                ObjectAnimator alpha2 = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
                alpha2.setDuration(duration2);

                ObjectAnimator translateY3 = ObjectAnimator.ofFloat(icon, "scaleY", 1.0f, 0.0f);
                translateY3.setDuration(duration2);
                ObjectAnimator alpha3 = ObjectAnimator.ofFloat(icon, "alpha", 1.0f, 0.0f);
                alpha3.setDuration(duration2);

                AnimatorSet.Builder builderB2 = set2.play(translateY2);
                builderB2.with(alpha2);
                builderB2.with(translateY3);
                builderB2.with(alpha3);
                builderB2.after(delay);
                set2.start();
                set2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // With any other host, nothing follows the animation.
                        if (getActivity() instanceof CreateFriendRoomGuideActivity) {
                            CreateFriendRoomGuideActivity activity = (CreateFriendRoomGuideActivity) getActivity();
                            if (isChat) {
                                activity.showFragment(new ChatTopicListFragment(guideType));
                            } else {
                                activity.showFragment(new GameTypeListFragment(guideType));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Disabling the label and hiding the title and the game option leaves only the chat label and
     * icon visible. post runs the animation later on the UI thread, so height and screen position
     * are read from a laid-out view.
     */
    private void selectChat() {
        if (canSelect) {
            canSelect = false;
            chatText.setEnabled(false);
            ViewVisibleUtils.setVisibleInVisible(false, titleView, playGameText, gameImg);
            chatText.post(() -> animateTypeSwitch(chatText, chatImg, 420, 210, 300, true));
        }
    }

    /**
     * Mirror of selectChat for the game option, with a shorter slide (330 ms) and a longer fade
     * (230 ms) than chat's 420 and 210.
     */
    private void selectGame() {
        if (canSelect) {
            canSelect = false;
            playGameText.setEnabled(false);
            ViewVisibleUtils.setVisibleInVisible(false, titleView, chatImg, chatText);
            playGameText.post(() -> animateTypeSwitch(playGameText, gameImg, 330, 230, 300, false));
        }
    }

    @OnClick({R.id.id_play_game_text, R.id.id_chat_text})
    public void click(View view) {
        // The statistic is reported on every tap of a label, even when canSelect has already
        // blocked the selection.
        switch (view.getId()) {
            case R.id.id_play_game_text:
                selectGame();
                StatisticsReporter
                        .reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstSelectPrivateGame));
                break;
            case R.id.id_chat_text:
                selectChat();
                StatisticsReporter
                        .reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstSelectPrivateChat));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreateContentView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        screenHeight = ResourceUtils.getRealScreenHeight();
        if (getActivity() instanceof CreateFriendRoomGuideActivity){
            CreateFriendRoomGuideActivity activity = (CreateFriendRoomGuideActivity) getActivity();
            // The key is marked shown at once, so the room type guide appears only on the first
            // creation for which the pref still allows it.
            if (GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE")){
                guideType=GuideType.NEW_USER;
                GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
                activity.showRoomTypeGuide();
            }else{
                guideType=GuideType.NO_GUIDE;
            }
        }
    }

    @Subscribe
    public void onSelectRoomTypeGuideEvent(SelectRoomTypeGuideEvent selectRoomTypeGuideEvent){
        // enabled true picks chat and false picks game; both pass through the same canSelect guard
        // as taps.
        if (selectRoomTypeGuideEvent.enabled){
            selectChat();
        }else{
            selectGame();
        }
    }
    public int getViewTopOnScreen(View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills [x, y]; index 1 is the top edge in screen pixels, the same
        // frame as screenHeight.
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_type;
    }
}
