/*
 * Drives the card-draw result screen through one process-wide object that inflates the result and
 * button stubs on demand and animates their views. showShoppingBoxAnimation plays the timed
 * box-opening sequence and then calls adjustResultCardMargin to bind the first card. Each later
 * toggleResultView flips the card view and binds the next entry taken from the front of
 * currentResults. Once that list is empty, the whole draw in originResults is grouped and scaled
 * in as a grid by showAllResults. updateDrawButtons refreshes the draw buttons, and its free-draw
 * icon pulses on a self-reposting runnable until releaseButtonAnimations removes it. Shared state
 * lives in fields (the two result lists, the boxAnimating and revealPending flags, one reused
 * rotateAnimator), and setViewStubs and initResultAdapter have to run before the view methods.
 */
package com.game.ui.toptopshow.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.topshow.TopShowLocalConfig;
import com.game.ui.adapter.TopShowCardResultAdapter;
import com.game.ui.util.GameViewUtils;
import com.game.util.log.TopShowLog;
import com.game.widget.GameViewStub;
import com.lanvalix.MimiApplication;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GameActivityPref;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.AnimatorListenerHelper;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowCardController {

    /**
     * Lazily created by getInstance; the whole screen shares this one object and every field
     * below.
     */
    private static TopShowCardController instance;

    /**
     * Draw-button data last applied by updateDrawButtons, either its argument or the stored
     * fallback.
     */
    public TopShowLocalConfig currentTopShowInfo;
    /**
     * Cards of the current draw not yet flipped. bindNextResultCard removes them from the front,
     * and an empty or null list sends showNextCardResult and adjustResultCardMargin to the grouped
     * grid.
     */
    public List<TopShowCardResult> currentResults;
    /**
     * Every card of the current draw, kept after currentResults empties. It picks between the
     * jump-over and continue buttons and feeds the grid, and showNextCardResult reloads it from
     * preferences when currentResults is empty.
     */
    public List<TopShowCardResult> originResults;
    /**
     * Coin and lottery icons are built once by the load methods and reused on both draw labels.
     */
    private Drawable coinIcon = null;
    private Drawable lotteryIcon = null;
    /**
     * The single shake animator shared by every label; a new shake or releaseButtonAnimations
     * cancels it.
     */
    private ObjectAnimator rotateAnimator = null;
    private TopShowCardResultAdapter resultAdapter;
    /**
     * True from the start of the box animation until its 5300 ms step, so toggleResultView ignores
     * taps meanwhile.
     */
    private boolean boxAnimating = false;
    /**
     * True while a card flip runs; the flip's end callback resets it.
     */
    public boolean resultShowing = false;
    /**
     * One-shot guard so a flip binds exactly one new card, although the update callback fires on
     * many frames under the threshold.
     */
    private boolean revealPending = false;
    /**
     * Set by setViewStubs; every view method inflates through these and returns early when
     * inflation yields null.
     */
    GameViewStub cardButtonsStub;
    GameViewStub resultStub;

    // =====================================================================================
    // Singleton
    // =====================================================================================
    public static TopShowCardController getInstance() {
        // Double-checked creation: the unlocked test skips locking once the instance exists, and
        // the inner test stops two threads that both passed the first from each creating one.
        if (null == instance) {
            synchronized (TopShowCardController.class) {
                if (null == instance) {
                    instance = new TopShowCardController();
                }
            }
        }
        return instance;
    }

    private TopShowCardController() {
    }

    // =====================================================================================
    // Card flip animation (one card at a time)
    // =====================================================================================
    public void showNextCardResult(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        // The shopping overlay is used here only to close it when no results remain at all.
        View cardAnimationView = resultView.findViewById(R.id.id_top_show_card_result_animation_view);
        View shoppingAnimationView = resultView.findViewById(R.id.top_show_shopping_animation_view);

        // Next card in current draw
        if (CheckUtils.isNotEmptyCollection(currentResults)) {
            StringBuilder logBuilder = new StringBuilder();
            for (int i = 0; i < currentResults.size(); i++) {
                logBuilder.append(currentResults.get(i).toString());
            }
            TopShowLog.logDebug("showNextCardResultView currentTopShowResults: " + logBuilder.toString());
            // resultShowing stays true until the whole flip set ends; revealPending arms the
            // one-time bind in the update callback.
            resultShowing = true;
            revealPending = true;
            // Each property runs 1 to 0 to 1 over 800 ms, so the card shrinks out and grows back,
            // and the next card is bound near the smallest point.
            ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(cardAnimationView, "alpha", 1f, 0f, 1f);
            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(cardAnimationView, "scaleX", 1f, 0f, 1f);
            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(cardAnimationView, "scaleY", 1f, 0f, 1f);
            alphaAnimator.setDuration(800);
            scaleXAnimator.setDuration(800);
            scaleYAnimator.setDuration(800);

            // One listener serves two roles: it is added to the set for the end callback and to
            // the alpha animator for per-frame updates.
            AnimatorListenerHelper flipListener = new AnimatorListenerHelper() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    resultShowing = false;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // Alpha drops below 0.2 only around the middle of the 1-0-1 curve, where the
                    // card is nearly invisible, so the content swap is hidden. Clearing
                    // revealPending first means later frames under 0.2, including those on the way
                    // back up, bind nothing.
                    if (value < 0.2f && revealPending) {
                        revealPending = false;
                        bindNextResultCard(false);
                    }
                }
            };
            alphaAnimator.addUpdateListener(flipListener);

            AnimatorSet animatorSet = new AnimatorSet();
            // The set's interpolator applies to all three children, giving each flip its pull-back
            // and overshoot.
            animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
            animatorSet.addListener(flipListener);
            animatorSet.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator);
            animatorSet.start();

            // Saved results of the whole draw — go directly to show-all
        } else if (CheckUtils.isNotEmptyCollection((originResults = GameActivityPref.getLotteryResults()))) {
            // Reaching here means currentResults is empty. The condition above has already
            // replaced originResults with the stored results, and the grid is built from those.
            StringBuilder logBuilder = new StringBuilder();
            for (int i = 0; i < originResults.size(); i++) {
                logBuilder.append(originResults.get(i).toString());
            }
            TopShowLog.logDebug("showNextCardResultView currentTopShowResultsOrigin: " + logBuilder.toString());
            showAllResults(false);

            // Nothing left
        } else {
            // Neither list has entries, so the shopping overlay is closed.
            ViewVisibleUtils.setVisibleGone(shoppingAnimationView, false);
        }
    }

    /**
     * Binds the first remaining entry of currentResults into the card views and removes it. It is
     * called mid-flip or directly by adjustResultCardMargin.
     */
    private void bindNextResultCard(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        TextView jumpOverView = resultView.findViewById(R.id.id_top_show_card_jump_over_view);
        FrameLayout continueLottery = resultView.findViewById(R.id.id_continue_lottery_frame_1);
        MicoImageView cardImage = resultView.findViewById(R.id.id_top_show_card_result_iv);
        View fragmentView = resultView.findViewById(R.id.id_top_show_card_fragment_view);
        MicoImageView fragmentImage = resultView.findViewById(R.id.id_top_show_iv);
        ImageView starImage = resultView.findViewById(R.id.id_top_show_card_result_star_iv);
        ImageView levelBg = resultView.findViewById(R.id.id_top_show_card_bg_iv);
        ImageView levelIcon = resultView.findViewById(R.id.id_top_show_card_level_iv);
        View cardAnimationView = resultView.findViewById(R.id.id_top_show_card_result_animation_view);

        // Checked after inflation, so an empty list leaves the card views untouched.
        if (!CheckUtils.isNotEmptyCollection(currentResults)) {
            return;
        }

        // Shows the flip view again; hideResultAnimationView leaves it gone at scale 1 after a
        // grid is shown.
        ViewVisibleUtils.setVisibleGone(cardAnimationView, true);

        // Take next card (first remaining)
        TopShowCardResult topShowResult = currentResults.get(0);
        // remove(Object) drops the first equal element, and since this element was read from index
        // 0 it is the one removed.
        currentResults.remove(topShowResult);

        // Star badge for all levels except SSR/SSSR
        if (TopShowLevelEnum.SSR == topShowResult.topShowLevel
                || TopShowLevelEnum.SSSR == topShowResult.topShowLevel) {
            ViewVisibleUtils.setVisibleGone(starImage, false);
        } else {
            BitmapViewUtils.setResource(starImage, R.drawable.ic_star);
            ViewVisibleUtils.setVisibleGone(starImage, true);
        }

        // Fragment or standard image
        if (TopShowCardResultType.TOP_SHOW_FRAGMENT == topShowResult.resultType) {
            // A fragment result uses the separate fragment frame and hides the full card image,
            // while the other branch swaps them back, so a reused view never shows both.
            ViewVisibleUtils.setVisibleGone(cardImage, false);
            ViewVisibleUtils.setVisibleGone(fragmentView, true);
            ViewImageLoader.showWithRetryDefault(topShowResult.topShowFid, fragmentImage);
        } else {
            ViewVisibleUtils.setVisibleGone(cardImage, true);
            ViewVisibleUtils.setVisibleGone(fragmentView, false);
            ViewImageLoader.showWithRetryDefault(topShowResult.topShowFid, cardImage);
        }

        // Card background and level icon
        BitmapViewUtils.setResource(levelBg, R.drawable.bg_card);
        // The choice of level icon is left to GameViewUtils, keyed on the card's level.
        GameViewUtils.setCardLevelIcon(topShowResult.topShowLevel, levelIcon);

        // Show/hide jump-over vs continue-lottery
        ViewVisibleUtils.setVisibleGone(jumpOverView, originResults.size() > 1);
        // The two conditions are complementary, so exactly one shows: with 10 entries in
        // originResults the jump-over link appears and the continue frame hides, and with 1 entry
        // the reverse.
        ViewVisibleUtils.setVisibleGone(continueLottery, originResults.size() <= 1);
    }

    // Show the single-draw result view, bind the next card (or all results), then place the card by screen size
    private void adjustResultCardMargin(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        MicoImageView lotteryImage1 = resultView.findViewById(R.id.id_continue_lottery_img_1);
        FrameLayout lotteryFrame1 = resultView.findViewById(R.id.id_continue_lottery_frame_1);
        MicoTextView lotteryText1 = resultView.findViewById(R.id.id_continue_lottery_text_1);
        View resultViewInner = resultView.findViewById(R.id.id_top_show_card_result_view);
        View cardView = resultView.findViewById(R.id.id_top_show_card_result_card_view);

        // The result panel and one-draw continue frame appear before binding, and the draw-again
        // image and shake start at once rather than after the grid path's delay.
        ViewVisibleUtils.setVisibleGone(true, resultViewInner, lotteryFrame1);
        BitmapViewUtils.loadResourceUri(R.drawable.draw_again_anim, lotteryImage1);

        shakeTextView(lotteryText1);

        // When nothing is left to flip, the grid is shown directly instead of a card.
        if (CheckUtils.isNotEmptyCollection(currentResults)) {
            bindNextResultCard(false);
        } else {
            showAllResults(false);
        }

        // The cast expects the card view to sit in a LinearLayout; if it has no params, a 250 x
        // 333 dp default is built so the margin can still be set.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LinearLayout.LayoutParams(
                    ResourceUtils.dpToPxRounded(250), ResourceUtils.dpToPxRounded(333));
        }

        int screenW = ResourceUtils.getScreenWidth();
        int screenH = ResourceUtils.getScreenHeight();
        float ratio = (float) screenW / screenH;
        float factor = 0.5625F;
        // A ratio above 0.5625 is wider than 9:16; then factor becomes 0.5625 minus ratio, a
        // negative number, so (1 - factor) exceeds 1. For 1080 x 1800 the ratio is 0.6, factor is
        // -0.0375, and marginTop = 1.0375 * 0.19791667 * 1800 - 33dp, about 369.6 px - 33dp.
        // Screens of 9:16 or narrower use factor 0.
        if (ratio > factor) {
            factor -= ratio;
        } else {
            factor = 0f;
        }

        float marginTop, marginBottom;
        marginTop = (1 - factor) * 0.19791667F * screenH - ResourceUtils.dpToPxRounded(33);
        // Two resolutions override the formula. At 1080 x 1920 the factor is 0, the bottom value
        // is 0.2 * 1920 = 384 px, and marginTop becomes 384 px - 24dp. At 1080 x 2250 it becomes
        // 450 px - 14dp.
        if (screenW == 1080 && screenH == 1920) {
            marginBottom = (1 - factor) * 0.2F * screenH;
            marginTop = marginBottom - ResourceUtils.dpToPxRounded(24);
        } else if (screenW == 1080 && screenH == 2250) {
            marginBottom = (1 - factor) * 0.2F * screenH;
            marginTop = marginBottom - ResourceUtils.dpToPxRounded(14);
        }
        // The float margin is truncated to whole pixels.
        layoutParams.topMargin = (int) marginTop;
        cardView.setLayoutParams(layoutParams);
    }

    // =====================================================================================
    // Icon drawables
    // =====================================================================================
    private void loadCoinDrawable() {
        // Built once. The bounds are required because setCompoundDrawables draws with the
        // drawable's own bounds, not its intrinsic size.
        if (!CheckUtils.isNull(coinIcon)) {
            return;
        }
        coinIcon = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
        int pxSize = ResourceUtils.dpToPxRounded(10);
        coinIcon.setBounds(0, 0, pxSize, pxSize);
    }

    private void loadLotteryDrawable() {
        if (!CheckUtils.isNull(lotteryIcon)) {
            return;
        }
        lotteryIcon = ResourceUtils.getDrawable2(R.drawable.ic_lottery);
        // A 30 dp square, three times the 10 dp coin icon.
        int pxSize = ResourceUtils.dpToPxRounded(30);
        lotteryIcon.setBounds(0, 0, pxSize, pxSize);
    }

    // =====================================================================================
    // Show all — grouped result grid
    // =====================================================================================
    public void showAllResults(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        View shoppingView = resultView.findViewById(R.id.top_show_shopping_animation_view);
        MicoImageView bgImage = resultView.findViewById(R.id.top_show_shopping_bottom_to_top_iv);
        RecyclerView recyclerView = resultView.findViewById(R.id.id_recycler_view);
        View allResultView = resultView.findViewById(R.id.id_top_show_card_result_all_view);
        ImageView starIcon = resultView.findViewById(R.id.id_top_show_card_result_all_star_iv);
        MicoImageView lotteryImage10 = resultView.findViewById(R.id.id_continue_lottery_img_10);
        MicoTextView lotteryText10 = resultView.findViewById(R.id.id_continue_lottery_text_10);

        // The flip card shrinks out over 400 ms, and the grid's scale-in below waits that same 400
        // ms through setStartDelay, so the two do not overlap.
        hideResultAnimationView(false);
        ViewVisibleUtils.setVisibleGone(true, shoppingView);
        ViewVisibleUtils.setVisibleGone(false, bgImage, allResultView);
        BitmapViewUtils.setResource(starIcon, R.drawable.ic_star2);

        // Group duplicate results with counts
        List<TopShowCardResult> displayList = new ArrayList<>();
        // Groups equal results: for originResults [A, B, A2] where A.isSameAs(A2), displayList is
        // [A, B] and A.count goes up by one. The increment changes the objects held in
        // originResults themselves.
        for (TopShowCardResult item : originResults) {
            boolean found = false;
            for (TopShowCardResult grouped : displayList) {
                if (!grouped.isSameAs(item)) {
                    continue;
                }
                ++grouped.count;
                found = true;
                break;
            }
            if (!found) {
                displayList.add(item);
            }
        }
        // The scroll is reset before new data so a reused grid opens at its first group.
        recyclerView.scrollToPosition(0);
        resultAdapter.updateDatas(displayList);

        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(allResultView, "scaleX", 0f, 1f);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(allResultView, "scaleY", 0f, 1f);
        scaleXAnimator.setDuration(400);
        scaleYAnimator.setDuration(400);

        // The listener reveals the grid 400 ms after the scale starts, about 800 ms after this
        // call, and overwrites the stored results when scaling ends.
        AnimatorListenerHelper allShowListener = new ResultAllShowListener(
                this, shoppingView, allResultView, lotteryImage10, lotteryText10);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.addListener(allShowListener);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.setStartDelay(400);
        animatorSet.start();
    }

    // =====================================================================================
    // Show all — with click listeners for the result buttons
    // =====================================================================================
    public void showAllResultsWithListeners(boolean force,
                                            View.OnClickListener draw10Listener,
                                            View.OnClickListener closeListener) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        View shoppingView = resultView.findViewById(R.id.top_show_shopping_animation_view);
        MicoImageView bgImage = resultView.findViewById(R.id.top_show_shopping_bottom_to_top_iv);
        RecyclerView recyclerView = resultView.findViewById(R.id.id_recycler_view);
        View allResultView = resultView.findViewById(R.id.id_top_show_card_result_all_view);
        ImageView starIcon = resultView.findViewById(R.id.id_top_show_card_result_all_star_iv);
        MicoImageView lotteryImage10 = resultView.findViewById(R.id.id_continue_lottery_img_10);
        MicoTextView lotteryText10 = resultView.findViewById(R.id.id_continue_lottery_text_10);
        View closeText10 = resultView.findViewById(R.id.id_close_text_10);

        // Same flow as showAllResults, but the ten-draw label is wired to draw10Listener and both
        // the close text and the grid itself to closeListener, and it finishes through
        // ResultAllClickListener.
        lotteryText10.setOnClickListener(draw10Listener);
        closeText10.setOnClickListener(closeListener);
        allResultView.setOnClickListener(closeListener);

        hideResultAnimationView(false);
        ViewVisibleUtils.setVisibleGone(true, shoppingView);
        ViewVisibleUtils.setVisibleGone(false, bgImage, allResultView);
        BitmapViewUtils.setResource(starIcon, R.drawable.ic_star2);

        // Same in-place grouping as showAllResults, so counts again rise on the originResults
        // objects.
        List<TopShowCardResult> displayList = new ArrayList<>();
        for (TopShowCardResult item : originResults) {
            boolean found = false;
            for (TopShowCardResult grouped : displayList) {
                if (!grouped.isSameAs(item)) {
                    continue;
                }
                ++grouped.count;
                found = true;
                break;
            }
            if (!found) {
                displayList.add(item);
            }
        }
        recyclerView.scrollToPosition(0);
        resultAdapter.updateDatas(displayList);

        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(allResultView, "scaleX", 0f, 1f);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(allResultView, "scaleY", 0f, 1f);
        scaleXAnimator.setDuration(400);
        scaleYAnimator.setDuration(400);

        AnimatorListenerHelper compactListener = new ResultAllClickListener(
                this, shoppingView, allResultView, lotteryImage10, lotteryText10);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.addListener(compactListener);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.setStartDelay(400);
        animatorSet.start();
    }

    final void shakeTextView(final TextView textView) {
        // Posted so it runs after layout, when getWidth and getHeight give real sizes for the
        // centre pivot.
        textView.post(new Runnable() {
            public void run() {
                // Only one shake runs at a time, so an earlier one, on this or another label, is
                // stopped first.
                if (CheckUtils.isNotNull(rotateAnimator)) {
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }
                    rotateAnimator = null;
                }

                // Swings to -14, 14, 8 and -8 degrees, returning to 0 between each, and the
                // trailing zeros hold the label still for the end of every 700 ms cycle.
                rotateAnimator = ObjectAnimator.ofFloat(textView, "rotation",
                        0f, -14, 0f, 14, 0f, 8, 0f, -8, 0f, 0f, 0f, 0f);
                rotateAnimator.setDuration(700);
                textView.setPivotX(textView.getWidth() / 2);
                textView.setPivotY(textView.getHeight() / 2);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                // Runs until a later shake or releaseButtonAnimations cancels it.
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.start();
            }
        });
    }

    private void hideResultAnimationView(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        View cardAnimationView = resultView.findViewById(R.id.id_top_show_card_result_animation_view);
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(cardAnimationView, "scaleX", 1f, 0f);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(cardAnimationView, "scaleY", 1f, 0f);
        scaleXAnimator.setDuration(400);
        scaleYAnimator.setDuration(400);

        AnimatorListenerHelper hideListener = new AnimatorListenerHelper() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding it and restoring scale 1 lets bindNextResultCard show it again at full
                // size.
                ViewVisibleUtils.setVisibleGone(cardAnimationView, false);
                ViewUtil.setScale(cardAnimationView, 1.0F);
            }
        };

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.addListener(hideListener);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }

    // =====================================================================================
    // Advance the result view: close it when all results are shown, else show the next card
    // =====================================================================================
    public void toggleResultView(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        View allResultView = resultView.findViewById(R.id.id_top_show_card_result_all_view);
        View shoppingView = resultView.findViewById(R.id.top_show_shopping_animation_view);

        // Taps during the box animation are dropped.
        if (boxAnimating) {
            return;
        }

        // A visible grid means the draw has been fully shown, so the tap closes the overlay;
        // otherwise it flips to the next card, or shows the grid when none remain.
        if (allResultView.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(shoppingView, false);
        } else {
            showNextCardResult(force);
        }
    }

    // =====================================================================================
    // Shopping box opening animation, wiring the result view's listeners
    // =====================================================================================
    public void showShoppingBoxAnimation(boolean force,
                                          View.OnClickListener draw1ClickListener,
                                          View.OnClickListener draw10ClickListener,
                                          View.OnClickListener jumpOverListener,
                                          View.OnClickListener cardViewListener,
                                          View.OnClickListener closeListener) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (!CheckUtils.isNotNull(resultView)) {
            return;
        }

        ImageView cardFlipImage = resultView.findViewById(R.id.top_show_shopping_box_animation_iv);
        MicoTextView draw1Text = resultView.findViewById(R.id.id_continue_lottery_text_1);
        MicoTextView draw10Text = resultView.findViewById(R.id.id_continue_lottery_text_10);
        TextView jumpOverText = resultView.findViewById(R.id.id_top_show_card_jump_over_view);
        FrameLayout lotteryFrame = resultView.findViewById(R.id.id_continue_lottery_frame_1);
        View allResultView = resultView.findViewById(R.id.id_top_show_card_result_all_view);
        MicoImageView boxAnimationIv = resultView.findViewById(R.id.top_show_shopping_box_animation_top_iv);
        MicoImageView shoppingBgIv = resultView.findViewById(R.id.top_show_shopping_bottom_to_top_iv);
        View cardViewRef = resultView.findViewById(R.id.id_top_show_card_result_view);
        View cardAnimationViewRef = resultView.findViewById(R.id.id_top_show_card_result_animation_view);
        View shoppingAnimationView = resultView.findViewById(R.id.top_show_shopping_animation_view);
        View closeText1 = resultView.findViewById(R.id.id_close_text_1);
        View closeText10 = resultView.findViewById(R.id.id_close_text_10);

        // Listeners are set on every call, replacing any earlier ones on the same views.
        draw1Text.setOnClickListener(draw1ClickListener);
        draw10Text.setOnClickListener(draw10ClickListener);
        jumpOverText.setOnClickListener(jumpOverListener);
        cardViewRef.setOnClickListener(cardViewListener);
        closeText1.setOnClickListener(closeListener);
        closeText10.setOnClickListener(closeListener);
        allResultView.setOnClickListener(closeListener);

        // Set before the timers so toggleResultView ignores taps until the 5300 ms step clears it.
        boxAnimating = true;
        // Start state: card panel, grid, continue frame and background hidden; overlay, flip image
        // and box image shown.
        ViewVisibleUtils.setVisibleGone(false, shoppingBgIv, cardViewRef, allResultView, lotteryFrame);
        ViewVisibleUtils.setVisibleGone(true, shoppingAnimationView, cardFlipImage, boxAnimationIv);
        ViewImageLoader.showTransparentResourceId(R.drawable.top_show_box, boxAnimationIv);

        // At 4600 ms the box image gives way to the rising background and the flip card view
        // appears.
        shoppingAnimationView.postDelayed(new Runnable() {
            public void run() {
                ViewVisibleUtils.setVisibleGone(boxAnimationIv, false);
                ViewVisibleUtils.setVisibleGone(cardAnimationViewRef, true);
                ViewVisibleUtils.setVisibleGone(shoppingBgIv, true);
                ViewImageLoader.showTransparentResourceId(R.drawable.top_show_box_bottom_to_top, shoppingBgIv);
            }
        }, 4600);

        // 700 ms later the flag clears, the final background loads and adjustResultCardMargin
        // binds the first card or the grid.
        shoppingAnimationView.postDelayed(new Runnable() {
            public void run() {
                boxAnimating = false;
                ViewVisibleUtils.setVisibleGone(shoppingBgIv, true);
                ViewImageLoader.showTransparentResourceId(R.drawable.top_show_animation_final, shoppingBgIv);
                adjustResultCardMargin(false);
            }
        }, 5300);
    }

    // =====================================================================================
    // Pulse free button
    // =====================================================================================
    public void pulseFreeButton(boolean force) {
        LinearLayout buttonView = (LinearLayout) GameViewUtils.inflateStub(cardButtonsStub, force);
        if (!CheckUtils.isNotNull(buttonView)) {
            return;
        }

        ImageView freeDrawImage = buttonView.findViewById(R.id.top_show_card_btn_free_iv);
        // This check ends the loop: when the icon is gone or missing, nothing is reposted.
        if (!CheckUtils.isNotNull(freeDrawImage) || freeDrawImage.getVisibility() != View.VISIBLE) {
            return;
        }

        // Dips to 60% and back over 800 ms.
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(freeDrawImage, "scaleX", 1f, 0.6f, 1f);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(freeDrawImage, "scaleY", 1f, 0.6f, 1f);
        scaleXAnimator.setDuration(800);
        scaleYAnimator.setDuration(800);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();

        // Reposts itself through autoHideRunnable, so the next pulse starts 1800 ms after this
        // one, leaving 1000 ms at rest between pulses.
        freeDrawImage.postDelayed(autoHideRunnable, 1800);
    }

    // Repeats the free-draw button pulse
    private Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            // The same instance is posted and removed, which lets removeCallbacks in
            // releaseButtonAnimations cancel a pending pulse.
            pulseFreeButton(false);
        }
    };

    // =====================================================================================
    // Update draw buttons
    // =====================================================================================
    public void updateDrawButtons(TopShowLocalConfig topShowInfo, boolean force) {
        // A null argument falls back to the stored info; if that is also null, nothing is drawn.
        if (CheckUtils.isNull(topShowInfo)) {
            currentTopShowInfo = GameActivityPref.getLotteryInfo();
        } else {
            currentTopShowInfo = topShowInfo;
        }

        if (!CheckUtils.isNotNull(currentTopShowInfo)) {
            return;
        }

        LinearLayout buttonsLayout = (LinearLayout) GameViewUtils.inflateStub(cardButtonsStub, force);
        if (!CheckUtils.isNotNull(buttonsLayout)) {
            return;
        }

        ImageView freeDrawIcon = buttonsLayout.findViewById(R.id.top_show_card_btn_free_iv);
        TextView draw10Text = buttonsLayout.findViewById(R.id.top_show_card_btn_2_desc_tv);
        TextView draw1Text = buttonsLayout.findViewById(R.id.top_show_card_btn_1_desc_tv);

        // A free draw needs enabled set and expireTime of zero or below. The one-draw price, the
        // count and the ten-draw price are read from startTime, updateTime and endTime.
        boolean freeDrawAvailable = currentTopShowInfo.enabled && currentTopShowInfo.expireTime <= 0L;
        long coinCost = currentTopShowInfo.startTime;
        long remainCount = currentTopShowInfo.updateTime;
        long coinCost10 = currentTopShowInfo.endTime;

        if (freeDrawAvailable) {
            // In free mode the free icon takes the one-draw label's place, and that label's icon
            // and text are cleared and it is hidden.
            draw1Text.setCompoundDrawables(null, null, null, null);
            TextViewUtils.setText(draw1Text, ResourceUtils.getString2(R.string.string_game_draw_free_once));
            ViewVisibleUtils.setVisibleGone(draw1Text, false);
            BitmapViewUtils.setResource(freeDrawIcon,
                    ActivityUiUtils.isRtl(MimiApplication.getAppContext())
                            ? R.drawable.ic_free_draw_ar
                            : R.drawable.ic_free_draw_en);
            // The pulse loop starts only when the icon turns visible, so repeated updates do not
            // stack loops; this must come before the icon is shown below.
            if (freeDrawIcon.getVisibility() != View.VISIBLE) {
                freeDrawIcon.postDelayed(autoHideRunnable, 1000);
            }
            ViewVisibleUtils.setVisibleGone(freeDrawIcon, true);
        } else {
            ViewVisibleUtils.setVisibleGone(freeDrawIcon, false);
            ViewVisibleUtils.setVisibleGone(draw1Text, true);
            // With updateTime 3 the label reads 1/3 with the lottery icon; with 0 it shows the
            // startTime price and the coin icon.
            if (remainCount > 0L) {
                TextViewUtils.setText(draw1Text, 1 + "/" + remainCount);
                loadLotteryDrawable();
                draw1Text.setCompoundDrawables(null, null, lotteryIcon, null);
            } else {
                TextViewUtils.setText(draw1Text, coinCost + " ");
                loadCoinDrawable();
                draw1Text.setCompoundDrawables(null, null, coinIcon, null);
            }
        }

        // The ten-draw label needs at least 10: updateTime 12 gives 10/12, while 9 falls back to
        // the endTime price with the coin icon.
        if (remainCount >= 10L) {
            TextViewUtils.setText(draw10Text, "10" + "/" + remainCount);
            loadLotteryDrawable();
            draw10Text.setCompoundDrawables(null, null, lotteryIcon, null);
        } else {
            TextViewUtils.setText(draw10Text, coinCost10 + " ");
            loadCoinDrawable();
            draw10Text.setCompoundDrawables(null, null, coinIcon, null);
        }
    }

    // =====================================================================================
    // Button listeners setup
    // =====================================================================================
    public void setButtonListeners(View.OnClickListener draw1Listener, View.OnClickListener draw10Listener) {
        LinearLayout buttonsLayout = (LinearLayout) GameViewUtils.inflateStub(cardButtonsStub, false);
        if (!CheckUtils.isNotNull(buttonsLayout)) {
            return;
        }

        MicoTextView draw1Btn = buttonsLayout.findViewById(R.id.top_show_card_btn_1_tv);
        MicoTextView draw10Btn = buttonsLayout.findViewById(R.id.top_show_card_btn_2_tv);
        // These are the main-screen draw buttons; the continue labels inside the result view are
        // wired by showShoppingBoxAnimation.
        draw1Btn.setOnClickListener(draw1Listener);
        draw10Btn.setOnClickListener(draw10Listener);
    }

    // =====================================================================================
    // Cleanup
    // =====================================================================================
    public void releaseButtonAnimations() {
        LinearLayout buttonsLayout = (LinearLayout) GameViewUtils.inflateStub(cardButtonsStub, false);
        if (!CheckUtils.isNotNull(buttonsLayout)) {
            return;
        }

        ImageView freeDrawIcon = buttonsLayout.findViewById(R.id.top_show_card_btn_free_iv);
        // Drops a pending pulse so the free-icon loop ends.
        freeDrawIcon.removeCallbacks(autoHideRunnable);

        // Also stops the shake so its endless rotation does not keep running.
        if (CheckUtils.isNotNull(rotateAnimator)) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.cancel();
            }
            rotateAnimator = null;
        }
    }

    // =====================================================================================
    // Misc
    // =====================================================================================
    public void setViewStubs(GameViewStub cardButtonsStub, GameViewStub resultStub) {
        // The other view methods all inflate through these stubs, so they need them set first.
        this.cardButtonsStub = cardButtonsStub;
        this.resultStub = resultStub;
    }

    /**
     * Returns null when the result stub yields no view.
     */
    public RecyclerView getRecyclerView(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        return CheckUtils.isNotNull(resultView)
                ? (RecyclerView) resultView.findViewById(R.id.id_recycler_view) : null;
    }

    /**
     * False when the stub yields no view; otherwise it reflects the overlay's current visibility.
     */
    public boolean isShoppingAnimationVisible(boolean force) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        return CheckUtils.isNotNull(resultView)
                && resultView.findViewById(R.id.top_show_shopping_animation_view).getVisibility() == View.VISIBLE;
    }

    public void initResultAdapter(boolean force) {
        // showAllResults and showAllResultsWithListeners push grouped data into this adapter, so
        // it has to exist before either runs.
        resultAdapter = new TopShowCardResultAdapter(MimiApplication.getAppContext());
        TopShowAnimationUtils.setupShoppingView(resultStub, force, resultAdapter);
    }

    public void setShoppingAnimationVisible(boolean force, boolean visible) {
        FrameLayout resultView = (FrameLayout) GameViewUtils.inflateStub(resultStub, force);
        if (CheckUtils.isNotNull(resultView)) {
            ViewVisibleUtils.setVisibleGone(visible,
                    resultView.findViewById(R.id.top_show_shopping_animation_view));
        }
    }
}
