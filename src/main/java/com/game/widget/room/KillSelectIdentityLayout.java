/*
 * Shows a timed three-slot picker for the killer, police and civilian roles and sends the player's
 * pick to KillGameController. startSelectIdentity fills each slot from a list of KillIdentityInfo,
 * stores each slot's pay type as a view tag, writes a seconds countdown into the title and starts
 * a CountDownTimer that hides the layout through release when it ends. A click on a slot reads
 * that tag back and, unless it is 0, sends the role with its type. onSelectResult turns a grab
 * reply into slot states: setSelectGetView marks the won slot and zeroes every tag so further
 * clicks are ignored, and setSelectNotGetView greys slots out. The timer field is the state shared
 * by startSelectIdentity, release and the timer itself.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.game.friends.android.R;
import com.game.model.killgame.KillIdentityInfo;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.net.cache.NetErrorHandler;
import com.game.net.rspmodel.KillGameCommonRsp;
import com.game.net.sockethandler.killgame.KillSelectIdentityHandler;
import com.game.ui.gameroom.util.KillGameController;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The clickable container of each slot carries two tags: R.id.info_tag holds the pay type that
 * onViewClick reads, where 0 means the slot can't be taken, and R.id.tag_index holds the price
 * count for that role.
 */
public class KillSelectIdentityLayout extends FrameLayout {

    /**
     * Title line; while a round runs its text is rewritten each second with the remaining whole
     * seconds.
     */
    @BindView(R.id.id_kill_identity_select_title_tv)
    public TextView selectIdentityTitleTv;

    /**
     * Killer slot: the clickable container, then a role-name image and a role picture that switch
     * between colour and gray drawables.
     */
    @BindView(R.id.id_kill_identity_select_kill_view)
    public View selectIdentityKillerView;
    @BindView(R.id.id_kill_identity_select_kill_tv)
    public ImageView selectIdentityKillerTextIv;
    @BindView(R.id.id_kill_identity_select_kill_iv)
    public ImageView selectIdentityKillerIv;
    /**
     * Price area; for card and coin types it shows the icon and count, for the free type only the
     * free label.
     */
    @BindView(R.id.id_kill_identity_select_kill_buy_view)
    public View selectIdentityKillerBuyView;
    @BindView(R.id.id_kill_identity_kill_buy_icon_iv)
    public ImageView selectIdentityKillerBuyIconIv;
    @BindView(R.id.id_kill_identity_kill_buy_num_tv)
    public TextView selectIdentityKillerBuyNumTv;
    @BindView(R.id.id_kill_identity_kill_free_tv)
    public TextView selectIdentityKillFreeTv;
    /**
     * Shown once this role is won, while the role images are hidden.
     */
    @BindView(R.id.id_kill_identity_select_kill_success_view)
    public View selectIdentityKillerSuccessView;
    /**
     * Not-grabbed label; setSelectNotGetView drives its visibility from the isComplete flag.
     */
    @BindView(R.id.id_kill_identity_select_kill_empty_tv)
    public View selectIdentityKillerNoGrabTv;

    /**
     * Police slot, with the same set of views and the same rules as the killer slot.
     */
    @BindView(R.id.id_kill_identity_select_police_view)
    public View selectIdentityPoliceView;
    @BindView(R.id.id_kill_identity_select_police_tv)
    public ImageView selectIdentityPoliceTextIv;
    @BindView(R.id.id_kill_identity_select_police_iv)
    public ImageView selectIdentityPoliceIv;
    @BindView(R.id.id_kill_identity_select_police_buy_view)
    public View selectIdentityPoliceBuyView;
    @BindView(R.id.id_kill_identity_police_buy_icon_iv)
    public ImageView selectIdentityPoliceBuyIconIv;
    @BindView(R.id.id_kill_identity_police_buy_num_tv)
    public TextView selectIdentityPoliceBuyNumTv;
    @BindView(R.id.id_kill_identity_police_free_tv)
    public TextView selectIdentityPoliceFreeTv;
    @BindView(R.id.id_kill_identity_select_police_success_view)
    public View selectIdentityPoliceSuccessView;
    @BindView(R.id.id_kill_identity_select_police_empty_tv)
    public View selectIdentityPoliceNoGrabTv;

    /**
     * Civilian slot, with the same set of views and the same rules as the killer slot.
     */
    @BindView(R.id.id_kill_identity_select_civilian_view)
    public View selectIdentityCivilianView;
    @BindView(R.id.id_kill_identity_select_civilian_tv)
    public ImageView selectIdentityCivilianTextIv;
    @BindView(R.id.id_kill_identity_select_civilian_iv)
    public ImageView selectIdentityCivilianIv;
    @BindView(R.id.id_kill_identity_select_civilian_buy_view)
    public View selectIdentityCivilianBuyView;
    @BindView(R.id.id_kill_identity_civilian_buy_icon_iv)
    public ImageView selectIdentityCivilianBuyIconIv;
    @BindView(R.id.id_kill_identity_civilian_buy_num_tv)
    public TextView selectIdentityCivilianBuyNumTv;
    @BindView(R.id.id_kill_identity_civilian_free_tv)
    public TextView selectIdentityCivilianFreeTv;
    @BindView(R.id.id_kill_identity_select_civilian_success_view)
    public View selectIdentityCivilianSuccessView;
    @BindView(R.id.id_kill_identity_select_civilian_empty_tv)
    public View selectIdentityCivilianNoGrabTv;

    /**
     * Countdown of the current round, or null when none runs; startSelectIdentity replaces it and
     * release cancels and clears it.
     */
    private CountDownTimer selectIdentityCountDown;

    /**
     * Every constructor tries to bind the child views at once through initView.
     */
    public KillSelectIdentityLayout(Context context) {
        super(context);
        initView();
    }

    public KillSelectIdentityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillSelectIdentityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KillSelectIdentityLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Binds only while the title field is still null, so the calls from each public method below
     * do nothing once binding has filled the fields.
     */
    public void initView() {
        if (CheckUtils.isNull(selectIdentityTitleTv)) {
            ButterKnife.bind(this);
        }
    }

    @Optional
    @OnClick({R.id.id_kill_identity_select_kill_view,
            R.id.id_kill_identity_select_police_view,
            R.id.id_kill_identity_select_civilian_view})
    public void onViewClick(View view) {
        // The tag is the pay type set by startSelectIdentity; setSelectGetView and
        // setSelectNotGetView reset it to 0, which turns the slot into a no-op after a win or a
        // failed grab.
        int type = (Integer) ViewUtil.getTag(view, R.id.info_tag);
        if (type == 0) {
            return;
        }

        // Drops a tap that CheckUtils counts as a repeat, so a fast double tap does not send the
        // request twice.
        if (CheckUtils.isRepeatedClick()) {
            return;
        }
        // The view id picks the role, and the stored type goes with it so the request carries how
        // the slot is paid for: 1 card, 2 coin, 3 free.
        switch (view.getId()) {
            case R.id.id_kill_identity_select_kill_view:
                KillGameController.getInstance().sendEnterIdentity(KillPlayerIdentity.Killer, type);
                break;
            case R.id.id_kill_identity_select_police_view:
                KillGameController.getInstance().sendEnterIdentity(KillPlayerIdentity.Police, type);
                break;
            case R.id.id_kill_identity_select_civilian_view:
                KillGameController.getInstance().sendEnterIdentity(KillPlayerIdentity.People, type);
                break;
        }
    }

    /**
     * Hides the whole layout and stops the countdown so no later onTick rewrites the title; the
     * timer's own onFinish ends here as well.
     */
    public void release() {
        ViewVisibleUtils.setVisibleGone(this, false);
        if (CheckUtils.isNotNull(selectIdentityCountDown)) {
            selectIdentityCountDown.cancel();
            selectIdentityCountDown = null;
        }
        this.selectIdentityCountDown = null;
    }

    /**
     * Shows the won role: its role images and not-grabbed label are hidden, the success view shown
     * in their place and the price area hidden.
     */
    public void setSelectGetView(KillPlayerIdentity killPlayerIdentity) {
        initView();

        // All three tags go to 0, not just the won one, so no slot can start another request in
        // this round.
        ViewUtil.setTag(selectIdentityKillerView, 0, R.id.info_tag);
        ViewUtil.setTag(selectIdentityPoliceView, 0, R.id.info_tag);
        ViewUtil.setTag(selectIdentityCivilianView, 0, R.id.info_tag);

        switch (killPlayerIdentity) {
            case Killer:
                ViewVisibleUtils.setVisibleGone(false, selectIdentityKillerNoGrabTv, selectIdentityKillerIv, selectIdentityKillerTextIv);
                ViewVisibleUtils.setVisibleGone(selectIdentityKillerSuccessView, true);
                ViewVisibleUtils.setVisibleGone(selectIdentityKillerBuyView, false);
                break;
            case Police:
                ViewVisibleUtils.setVisibleGone(false, selectIdentityPoliceNoGrabTv, selectIdentityPoliceIv, selectIdentityPoliceTextIv);
                ViewVisibleUtils.setVisibleGone(selectIdentityPoliceSuccessView, true);
                ViewVisibleUtils.setVisibleGone(selectIdentityPoliceBuyView, false);
                break;
            case People:
                ViewVisibleUtils.setVisibleGone(false, selectIdentityCivilianNoGrabTv, selectIdentityCivilianIv, selectIdentityCivilianTextIv);
                ViewVisibleUtils.setVisibleGone(selectIdentityCivilianSuccessView, true);
                ViewVisibleUtils.setVisibleGone(selectIdentityCivilianBuyView, false);
                break;
        }
    }

    /**
     * Greys out one slot and blocks it with a 0 tag. isComplete is true after this role's own grab
     * failed, so its not-grabbed label shows; it is false when another role was won.
     */
    public void setSelectNotGetView(KillPlayerIdentity killPlayerIdentity, boolean isComplete) {
        initView();
        switch (killPlayerIdentity) {
            case Killer:

                ViewUtil.setTag(selectIdentityKillerView, 0, R.id.info_tag);

                // The role images stay visible but switch to the gray drawables below.
                ViewVisibleUtils.setVisibleGone(true, selectIdentityKillerIv, selectIdentityKillerTextIv);
                ViewVisibleUtils.setVisibleInVisible(selectIdentityKillerNoGrabTv, isComplete);
                ViewVisibleUtils.setVisibleGone(selectIdentityKillerSuccessView, false);
                BitmapViewUtils.setResource(selectIdentityKillerIv, R.drawable.kill_select_identity_killer_gray);
                // Right-to-left layouts take the _ar role-name image and others the _en one; every
                // role-name image in this class is chosen the same way.
                BitmapViewUtils.setResource(selectIdentityKillerTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_killer_ar_gray : R.drawable.kill_select_identity_killer_en_gray);
                ViewVisibleUtils.setVisibleInVisible(selectIdentityKillerBuyView, false);

                break;
            case Police:

                ViewUtil.setTag(selectIdentityPoliceView, 0, R.id.info_tag);

                ViewVisibleUtils.setVisibleGone(true, selectIdentityPoliceIv, selectIdentityPoliceTextIv);
                ViewVisibleUtils.setVisibleInVisible(selectIdentityPoliceNoGrabTv, isComplete);
                ViewVisibleUtils.setVisibleGone(selectIdentityPoliceSuccessView, false);
                BitmapViewUtils.setResource(selectIdentityPoliceIv, R.drawable.kill_select_identity_police_gray);
                BitmapViewUtils.setResource(selectIdentityPoliceTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_police_ar_gray : R.drawable.kill_select_identity_police_en_gray);
                ViewVisibleUtils.setVisibleInVisible(selectIdentityPoliceBuyView, false);

                break;
            case People:

                ViewUtil.setTag(selectIdentityCivilianView, 0, R.id.info_tag);

                ViewVisibleUtils.setVisibleGone(true, selectIdentityCivilianIv, selectIdentityCivilianTextIv);
                ViewVisibleUtils.setVisibleInVisible(selectIdentityCivilianNoGrabTv, isComplete);
                ViewVisibleUtils.setVisibleGone(selectIdentityCivilianSuccessView, false);
                BitmapViewUtils.setResource(selectIdentityCivilianIv, R.drawable.kill_select_identity_civilian_gray);
                BitmapViewUtils.setResource(selectIdentityCivilianTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_civilian_ar_gray : R.drawable.kill_select_identity_civilian_en_gray);
                ViewVisibleUtils.setVisibleInVisible(selectIdentityCivilianBuyView, false);
                break;
        }
    }

    /**
     * Fills the slots for a new round and starts the countdown; time is the round length in
     * milliseconds. Only roles named in the list are updated, so a role left out keeps its earlier
     * tag and images, and if a role appears twice the later entry wins. An empty list still sets
     * the random-assignment title and starts the timer.
     */
    public void startSelectIdentity(List<KillIdentityInfo> killCurrentIdentityInfos, long time) {
        initView();
        // Clears the success and not-grabbed marks left from an earlier round before any slot is
        // filled.
        ViewVisibleUtils.setVisibleGone(false,
                selectIdentityKillerNoGrabTv,
                selectIdentityKillerSuccessView,
                selectIdentityPoliceNoGrabTv,
                selectIdentityPoliceSuccessView,
                selectIdentityCivilianNoGrabTv,
                selectIdentityCivilianSuccessView);

        // Each price icon is decoded on first use and the same Bitmap is then reused by later
        // slots of that type within this call.
        Bitmap coinBitmap = null;
        Bitmap cardBitmap = null;
        // set only when some identity can be grabbed by card, coin or for free
        boolean isShowPay = false;
        for (KillIdentityInfo killIdentityInfo : killCurrentIdentityInfos) {
            switch (killIdentityInfo.killPlayerIdentity) {
                case Killer:
                    // Any type value lands on the tag, including ones without a case below; only 0
                    // makes onViewClick ignore the slot.
                    ViewUtil.setTag(selectIdentityKillerView, killIdentityInfo.type, R.id.info_tag);
                    // The price count is kept on the same container under a second tag key.
                    ViewUtil.setTag(selectIdentityKillerView, killIdentityInfo.count, R.id.tag_index);
                    // Role images switch back to the colour drawables, undoing any gray state from
                    // setSelectNotGetView.
                    ViewVisibleUtils.setVisibleGone(true, selectIdentityKillerIv, selectIdentityKillerTextIv);
                    BitmapViewUtils.setResource(selectIdentityKillerIv, R.drawable.kill_select_identity_killer);
                    BitmapViewUtils.setResource(selectIdentityKillerTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_killer_ar : R.drawable.kill_select_identity_killer_en);
                    // The pay type picks what the price area shows: 1 the card icon with the
                    // count, 2 the coin icon with the count, 3 the free label alone, anything else
                    // hides the area.
                    switch (killIdentityInfo.type) {
                        case 1://card
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityKillerBuyView,selectIdentityKillerBuyIconIv,selectIdentityKillerBuyNumTv);
                            ViewVisibleUtils.setVisibleGone(selectIdentityKillFreeTv,false);
                            if (CheckUtils.isNull(cardBitmap)) {
                                cardBitmap = BitmapViewUtils.decodeResource(R.drawable.kill_select_identify_card);
                            }
                            BitmapViewUtils.setBitmap(selectIdentityKillerBuyIconIv, cardBitmap);
                            // The count is shown as plain digits, e.g. count 2 shows "2" beside
                            // the icon.
                            TextViewUtils.setText(selectIdentityKillerBuyNumTv, String.valueOf(killIdentityInfo.count));
                        }
                        break;
                        case 2: //coin
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityKillerBuyView,selectIdentityKillerBuyIconIv,selectIdentityKillerBuyNumTv);
                            ViewVisibleUtils.setVisibleGone(selectIdentityKillFreeTv,false);
                            if (CheckUtils.isNull(coinBitmap)) {
                                coinBitmap = BitmapViewUtils.decodeResource(R.drawable.ic_game_coin_16);
                            }
                            BitmapViewUtils.setBitmap(selectIdentityKillerBuyIconIv, coinBitmap);
                            TextViewUtils.setText(selectIdentityKillerBuyNumTv, String.valueOf(killIdentityInfo.count));
                        }
                        break;
                        // Free grab: icon and count are hidden so only the free label remains, yet
                        // it still counts as a grab option for the title.
                        case 3:// free
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityKillerBuyView,selectIdentityKillFreeTv);
                            ViewVisibleUtils.setVisibleGone(false,selectIdentityKillerBuyIconIv,selectIdentityKillerBuyNumTv);
                        }
                        break;
                        // No grab option for this role: the price area is hidden and isShowPay
                        // keeps its value.
                        default: {
                            ViewVisibleUtils.setVisibleGone(false, selectIdentityKillerBuyView);
                        }
                        break;
                    }
                    break;
                // The civilian and police branches repeat the killer branch step for step with
                // their own views.
                case People:
                    ViewUtil.setTag(selectIdentityCivilianView, killIdentityInfo.type, R.id.info_tag);
                    ViewUtil.setTag(selectIdentityCivilianView, killIdentityInfo.count, R.id.tag_index);
                    ViewVisibleUtils.setVisibleGone(true, selectIdentityCivilianIv, selectIdentityCivilianTextIv);
                    BitmapViewUtils.setResource(selectIdentityCivilianIv, R.drawable.kill_select_identity_civilian);
                    BitmapViewUtils.setResource(selectIdentityCivilianTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_civilian_ar : R.drawable.kill_select_identity_civilian_en);
                    switch (killIdentityInfo.type) {
                        case 1: // card
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityCivilianBuyView,selectIdentityCivilianBuyIconIv,selectIdentityCivilianBuyNumTv);
                            ViewVisibleUtils.setVisibleGone(selectIdentityCivilianFreeTv,false);
                            if (CheckUtils.isNull(cardBitmap)) {
                                cardBitmap = BitmapViewUtils.decodeResource(R.drawable.kill_select_identify_card);
                            }
                            BitmapViewUtils.setBitmap(selectIdentityCivilianBuyIconIv, cardBitmap);
                            TextViewUtils.setText(selectIdentityCivilianBuyNumTv, String.valueOf(killIdentityInfo.count));
                        }

                        break;
                        case 2: // coins
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityCivilianBuyView,selectIdentityCivilianBuyIconIv,selectIdentityCivilianBuyNumTv);
                            ViewVisibleUtils.setVisibleGone(selectIdentityCivilianFreeTv,false);
                            if (CheckUtils.isNull(coinBitmap)) {
                                coinBitmap = BitmapViewUtils.decodeResource(R.drawable.ic_game_coin_16);
                            }
                            BitmapViewUtils.setBitmap(selectIdentityCivilianBuyIconIv, coinBitmap);
                            TextViewUtils.setText(selectIdentityCivilianBuyNumTv, String.valueOf(killIdentityInfo.count));
                        }

                        break;
                        case 3: // free
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityCivilianBuyView,selectIdentityCivilianFreeTv);
                            ViewVisibleUtils.setVisibleGone(false,selectIdentityCivilianBuyIconIv,selectIdentityCivilianBuyNumTv);
                        }
                        break;
                        default: {
                            ViewVisibleUtils.setVisibleGone(false, selectIdentityCivilianBuyView);
                        }
                        break;
                    }

                    break;
                case Police:
                    ViewUtil.setTag(selectIdentityPoliceView, killIdentityInfo.type, R.id.info_tag);
                    ViewUtil.setTag(selectIdentityPoliceView, killIdentityInfo.count, R.id.tag_index);
                    ViewVisibleUtils.setVisibleGone(true, selectIdentityPoliceIv, selectIdentityPoliceTextIv);
                    BitmapViewUtils.setResource(selectIdentityPoliceIv, R.drawable.kill_select_identity_police);
                    BitmapViewUtils.setResource(selectIdentityPoliceTextIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_police_ar : R.drawable.kill_select_identity_police_en);
                    switch (killIdentityInfo.type) {
                        case 1: //card
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityPoliceBuyView,selectIdentityPoliceBuyIconIv,selectIdentityPoliceBuyNumTv);
                            ViewVisibleUtils.setVisibleGone(selectIdentityPoliceFreeTv,false);
                            if (CheckUtils.isNull(cardBitmap)) {
                                cardBitmap = BitmapViewUtils.decodeResource(R.drawable.kill_select_identify_card);
                            }
                            BitmapViewUtils.setBitmap(selectIdentityPoliceBuyIconIv, cardBitmap);
                            TextViewUtils.setText(selectIdentityPoliceBuyNumTv, String.valueOf(killIdentityInfo.count));
                        }
                        break;
                        case 2: //coin
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityPoliceBuyView,selectIdentityPoliceBuyIconIv,selectIdentityPoliceBuyNumTv);
                            ViewVisibleUtils.setVisibleGone(selectIdentityPoliceFreeTv,false);
                            if (CheckUtils.isNull(coinBitmap)) {
                                coinBitmap = BitmapViewUtils.decodeResource(R.drawable.ic_game_coin_16);
                            }
                            BitmapViewUtils.setBitmap(selectIdentityPoliceBuyIconIv, coinBitmap);
                            TextViewUtils.setText(selectIdentityPoliceBuyNumTv, String.valueOf(killIdentityInfo.count));

                        }

                        break;
                        case 3: //free
                        {
                            isShowPay = true;
                            ViewVisibleUtils.setVisibleGone(true,selectIdentityPoliceBuyView,selectIdentityPoliceFreeTv);
                            ViewVisibleUtils.setVisibleGone(false,selectIdentityPoliceBuyIconIv,selectIdentityPoliceBuyNumTv);
                        }
                        break;
                        default: {
                            ViewVisibleUtils.setVisibleGone(false, selectIdentityPoliceBuyView);
                        }
                        break;
                    }
                    break;

            }
        }
        // Any slot with type 1, 2 or 3 picks the grab-time title, otherwise the random-assignment
        // one. Seconds are truncated, e.g. time 15500 shows 15.
        if (isShowPay) {
            TextViewUtils.setText(selectIdentityTitleTv, ResourceUtils.getStringFormatted(R.string.kill_identity_grab_time, String.valueOf(time / 1000)));
        } else {
            TextViewUtils.setText(selectIdentityTitleTv, ResourceUtils.getStringFormatted(R.string.kill_game_select_identity_random, String.valueOf(time / 1000)));
        }
        // A local copy that is never reassigned, so the anonymous timer below can capture it.
        boolean finalIsShowPay = isShowPay;
        // An earlier timer is stopped first; left running, it would keep writing its own seconds
        // into the title and call release partway through this round.
        if (CheckUtils.isNotNull(selectIdentityCountDown)) {
            selectIdentityCountDown.cancel();
        }
        // Ticks about once every 1000 ms until time has passed.
        selectIdentityCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The same template as the first title is reused, with the remaining milliseconds
                // truncated to seconds, e.g. 7999 left shows 7.
                TextViewUtils.setText(selectIdentityTitleTv, finalIsShowPay ? ResourceUtils.getStringFormatted(R.string.kill_identity_grab_time, String.valueOf(millisUntilFinished / 1000)) : ResourceUtils.getStringFormatted(R.string.kill_game_select_identity_random, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // When time runs out the layout hides itself and the timer field is cleared.
                release();
            }
        };
        selectIdentityCountDown.start();
    }

    /**
     * Applies a grab reply to the slots. A null response leaves every slot as it is.
     */
    public void onSelectResult(KillSelectIdentityHandler.Result result) {
        KillGameCommonRsp rsp = result.killGameCommonRsp;

        if (CheckUtils.isNull(rsp)) {
            return;
        }
        // On success the won slot gets its success view and the other two go gray without the
        // not-grabbed label; the branch below names the two roles other than the won one.
        if (rsp.isSuccess()) {
            setSelectGetView(result.killPlayerIdentity);
            if (KillPlayerIdentity.Killer == result.killPlayerIdentity) {
                setSelectNotGetView(KillPlayerIdentity.Police, false);
                setSelectNotGetView(KillPlayerIdentity.People, false);
            } else if (KillPlayerIdentity.People == result.killPlayerIdentity) {
                setSelectNotGetView(KillPlayerIdentity.Police, false);
                setSelectNotGetView(KillPlayerIdentity.Killer, false);
            } else if (KillPlayerIdentity.Police == result.killPlayerIdentity) {
                setSelectNotGetView(KillPlayerIdentity.People, false);
                setSelectNotGetView(KillPlayerIdentity.Killer, false);
            }
        } else {
            // Code 1 greys the requested slot with its not-grabbed label and blocks further clicks
            // on it.
            if (rsp.code == 1) {
                setSelectNotGetView(result.killPlayerIdentity, true);
            } else if (rsp.code == 2) {
                // Code 2 only shows a toast; the slot keeps its tag, so the player can try again.
                ToastUtil.showResToast(R.string.string_coin_not_enough);
            } else {
                // Any other failure code shows the shared network error and leaves the slots
                // unchanged.
                NetErrorHandler.showCommonError();
            }
        }
    }
}
