/*
 * Runs the garage screen: it loads the player's cars page by page into a pull-to-refresh list,
 * shows the shared oil drum, and lets the player claim free oil or add oil to a car. Network calls
 * go out through GameNetRequests2, and the answers come back as @Subscribe result events; each
 * handler first checks that the result was sent for this page's name. garageResult holds the
 * latest server response and is read by the oil view, the click handlers and the event handlers,
 * so most of them do nothing useful until the first garage list result arrives. Oil changes made
 * elsewhere come in as ProgressEvent and OilChangeEvent. These handlers cap the drum total at its
 * maximum and then redraw the drum area.
 */
package com.game.ui.garage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GarageResultBean;
import com.game.model.goods.OilTypeEnum;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.GarageListHandler;
import com.game.net.GameNetRequests2;
import com.game.ui.adapter.GarageAdapter;
import com.game.ui.dialog.AddOilDialog;
import com.game.ui.dialog.GameOilReceiveSuccessDialog;
import com.game.ui.dialog.ReceiveFreeOilDialog;
import com.game.util.log.GameLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.event.OilChangeEvent;
import com.lanvalix.md.base.event.ProgressEvent;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.NumberRunningTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Takes toolbar callbacks, where only back does anything, and refresh and load-more callbacks from
 * the pull-to-refresh list.
 */
public class GarageActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_oil_drum_img)
    ImageView oilDrumImg;
    @BindView(R.id.id_oil_num_linear)
    LinearLayout oidNumLinear;
    @BindView(R.id.id_oil_num_text)
    NumberRunningTextView oilNumText;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_animation_view)
    FrameLayout animationView;
    @BindView(R.id.id_oil_count_img)
    ImageView oilCountImg;
    /**
     * The next page to request on load-more. It starts at 1 and is reset to the returned page
     * number plus one after each successful list result.
     */
    private int pageNum = 1;
    private GarageAdapter carAdapter;
    /**
     * The latest garage response. It is null until the first successful list result and is
     * replaced by each later page.
     */
    private GarageResultBean garageResult;
    private LoadingDialog loadingHelper;
    /**
     * The footer that marks the end of the list. It is added at most once, after the last page or
     * an empty garage.
     */
    private FrameLayout noCarView;
    /**
     * The endless rotation on the drum image, kept so it can be cancelled before a new one starts,
     * when oil can no longer be claimed, and in onDestroy.
     */
    private ObjectAnimator oilDrumAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage);
        initView();
    }

    /**
     * The loading dialog is created before the adapter, because the adapter's click callback shows
     * it. The list starts loading only after the refresh listener and the adapter are in place.
     */
    private void initView() {
        this.loadingHelper = LoadingDialog.create(this);
        this.commonToolbar.setToolbarClickListener(this);
        // The retry button on the list's failed-status view starts a new refresh, which requests
        // page 1 again.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });
        this.pullRefreshLayout.setNiceRefreshListener(this);
        carAdapter = new GarageAdapter(GarageActivity.this, new RecyclerItemClickListener(this) {

            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity appCompatActivity) {
                super.onItemClick(recyclerView, view, position, appCompatActivity);

            }

            // A click on a view inside a car row asks the server for the oil options for that car.
            // The loading dialog stays up until onAddOilListHandlerResult dismisses it.
            @Override
            protected void onViewClick(View view, AppCompatActivity appCompatActivity) {
                super.onViewClick(view, appCompatActivity);
                LoadingDialog.showLoading(loadingHelper);
                // The row's car record comes from the view's tag. The amount sent is the capacity
                // minus what remains, for example 100 - 30 = 70.
                GarageResultBean.GarageBean.CarRecordListBean carRecord = (GarageResultBean.GarageBean.CarRecordListBean) ViewUtil.getTag(view, R.id.info_tag);int num = carRecord.getOil() - carRecord.getOilRemainder();
                GameNetRequests2.fetchAddOilListWithType(getPageName(), carRecord.getCarId(), num);
            }
        });
        NiceRecyclerView rv = pullRefreshLayout.getRecyclerView();
        rv.setLoadEnable(true);
        rv.setLinearLayoutManager();
        rv.setPreloadCount(0);
        rv.setAdapter(carAdapter);
        // Starts the first load of the list.
        pullRefreshLayout.startRefresh();
        noCarView = (FrameLayout) View.inflate(this, R.layout.item_garage_no_car, null);
    }

    /**
     * Shows the rotating drum in place of the count, which is set invisible so the layout keeps
     * its space. The drum swings between 0 and 20 degrees, 400 ms each way, without end.
     */
    private void startOilDrumAnimation() {
        ViewVisibleUtils.setVisibleGone(oilDrumImg, true);
        ViewVisibleUtils.setVisibleInVisible(oidNumLinear, false);
        // Cancelling the previous animator first keeps only one endless rotation on the image.
        if (oilDrumAnimator != null) {
            oilDrumAnimator.cancel();
        }
        ObjectAnimator rotation_reset = ObjectAnimator.ofFloat(oilDrumImg,
                "rotation", 0f, 20f);
        oilDrumAnimator = rotation_reset;
        rotation_reset.setRepeatCount(ValueAnimator.INFINITE);
        rotation_reset.setRepeatMode(ValueAnimator.REVERSE);
        rotation_reset.setDuration(400);
        rotation_reset.start();
    }

    /**
     * Flies four oil icons from the screen centre toward the oil count icon. When each flight
     * ends, the count text is updated. Any failure is logged and the overlay is hidden, so the
     * screen never stays covered.
     */
    private void startAddAnimation(final int amount, final int price) {
        try {
            int itemIconWith = this.oilCountImg.getMeasuredWidth();
            int itemIconHeight = this.oilCountImg.getMeasuredHeight();
            int itemX = ResourceUtils.getScreenWidth() / 2;
            int itemY = ResourceUtils.getScreenHeight() / 2;
            int coins[] = new int[2];
            this.oilCountImg.getLocationInWindow(coins);
            int coinX = coins[0];
            int coinY = coins[1];
            int coinSize = (int) ResourceUtils.dpToPx(16);
            ViewVisibleUtils.setVisibleGone(this.animationView, true);
            int left;
            // The drop ends 16 dp above the count icon. For example, at 3x density with coinY 100
            // and a screen height of 1920, endY = 100 - 48 - 960 = -908.
            int endY = (int) (coinY - ResourceUtils.dpToPx(16) - itemY);
            int endX;
            if (ActivityUiUtils.isRtl(this)) {
                left = (int) (ResourceUtils.getScreenWidth() - itemX - itemIconWith / 2 - ResourceUtils.dpToPx(8));
                endX = -(int) (ResourceUtils.getScreenWidth() - left - ResourceUtils.dpToPx(32));
            } else {
                // The icon's left edge sits just right of the screen centre. For example, with a
                // width of 1080, an icon width of 60 and 8 dp = 24 px, left = 540 + 30 - 24 = 546,
                // and for coinX 900, endX = 354.
                left = (int) (itemX + itemIconWith / 2 - ResourceUtils.dpToPx(8));
                endX = coinX - left;
            }

            GameLog.logDebug("startAddAnimation itemIconWith:" + itemIconWith + ",itemIconHeight:" + itemIconHeight + ",itemX:" + itemX + ",itemY:" + itemY
                    + ",coinX:" + coinX + ",coinY:" + coinY + ",coinSize:" + coinSize + ",left:" + left + ",endY:" + endY + ",endX:" + endX);
            // Four copies animate with the same path but start at different times.
            for (int i = 0; i < 4; i++) {
                final ImageView imageView = new ImageView(this);
                BitmapViewUtils.setResource(imageView, R.drawable.ic_oil_1);
                animationView.addView(imageView);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                if (CheckUtils.isNull(params)) {
                    params = new FrameLayout.LayoutParams(coinSize, coinSize);
                }
                params.width = coinSize;
                params.height = coinSize;
                params.gravity = Gravity.START;
                if (ActivityUiUtils.isRtl(this)) {
                    params.rightMargin = left;
                } else {
                    params.leftMargin = left;
                }

                params.topMargin = itemY;
                imageView.setLayoutParams(params);
                // Each copy stays hidden until its own start delay has passed, when
                // onAnimationStart shows it.
                ViewVisibleUtils.setVisibleGone(imageView, false);

                final int index = i;
                com.nineoldandroids.animation.ValueAnimator animatorX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(imageView, "translationX", 0, endX);
                animatorX.setInterpolator(new AccelerateInterpolator());

                com.nineoldandroids.animation.ValueAnimator animatorY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(imageView, "translationY", 0, endY);
                animatorY.setInterpolator(new AccelerateInterpolator());

                AnimatorSet builder = new AnimatorSet();
                builder.play(animatorY).with(animatorX);
                builder.setDuration(500);
                builder.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewVisibleUtils.setVisibleGone(imageView, false);
                        if (CheckUtils.isNotNull(animationView)) {
                            animationView.removeView(imageView);
                        }
                        // Only the last copy, index 3, hides the overlay container. It starts
                        // last, so it is the last to finish.
                        if (index == 3) {
                            ViewVisibleUtils.setVisibleGone(animationView, false);
                        }
                        //仓库满舱不显示文字
                        if (garageResult.getOilDrum().getMaxCount() > garageResult.getOilDrum().getTotoalCount()) {
                            oilNumText.setContent(amount, price, amount - price);
                        } else {
                            TextViewUtils.setText(oilNumText, ResourceUtils.getString2(R.string.string_max));
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        ViewVisibleUtils.setVisibleGone(imageView, true);
                    }
                });

                // The start delays are 0, 100, 200 and 300 ms, and each flight takes 500 ms, so
                // the group finishes after 800 ms.
                builder.setStartDelay(i * 100);
                builder.start();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            ViewVisibleUtils.setVisibleGone(animationView, false);
        }
    }

    /**
     * Chooses between the drum and the count. When oil is not claimable, or has already been
     * claimed, the rotation is stopped and dropped, and the count or the max string is shown.
     */
    private void refreshOilView() {
        //判断是否能领取燃料
        if (garageResult.getOilDrum().isCanReceive() && !garageResult.getOilDrum().isHasReceive()) {
            startOilDrumAnimation();
        } else {
            if (oilDrumAnimator != null) {
                oilDrumAnimator.cancel();
                oilDrumAnimator = null;
            }
            ViewVisibleUtils.setVisibleGone(oilDrumImg, false);
            ViewVisibleUtils.setVisibleInVisible(oidNumLinear, true);
            //仓库满舱不显示文字
            if (garageResult.getOilDrum().getMaxCount() > garageResult.getOilDrum().getTotoalCount()) {
                TextViewUtils.setText(oilNumText, garageResult.getOilDrum().getTotoalCount() + "");
            } else {
                TextViewUtils.setText(oilNumText, ResourceUtils.getString2(R.string.string_max));
            }
        }
    }

    /**
     * Finds each cached car whose id equals the event's timestamp field, sets its remaining oil to
     * the event's total, and refreshes that row. The drum total is taken from the event's position
     * field.
     */
    @Subscribe
    public void AddOilEvent(ProgressEvent progressEvent) {
        for (int i = 0; i < carAdapter.getCacheDatas().size(); i++) {
            if (carAdapter.getCacheDatas().get(i).getCarId() == progressEvent.timestamp) {
                GarageResultBean.GarageBean.CarRecordListBean carRecordListBean = carAdapter.getCacheDatas().get(i);
                carRecordListBean.setOilRemainder(progressEvent.total);
                carAdapter.updateData(carRecordListBean);
                //仓库满舱
                if (progressEvent.position > this.garageResult.getOilDrum().getMaxCount()) {
                    progressEvent.position = (int) this.garageResult.getOilDrum().getMaxCount();
                }
                this.garageResult.getOilDrum().setTotoalCount(progressEvent.position);
                refreshOilView();
            }
        }
    }

    /**
     * Handles free oil events only once garageResult exists. A successful claim updates the drum,
     * and a RECEIVE_FREE_OIL event opens the success dialog instead.
     */
    @Subscribe
    public void ReceiveOilEvent(OilChangeEvent oilChangeEvent) {
        if (CheckUtils.isNotNull(oilChangeEvent) && CheckUtils.isNotNull(garageResult)) {
            if (OilTypeEnum.RECEIVE_FREE_OIL_SUCCESS == oilChangeEvent.oilType) {
                //仓库满舱
                if (oilChangeEvent.amount > this.garageResult.getOilDrum().getMaxCount()) {
                    oilChangeEvent.amount = (int) this.garageResult.getOilDrum().getMaxCount();
                }
                this.garageResult.getOilDrum().setTotoalCount(oilChangeEvent.amount);
                // Marking the oil as received makes refreshOilView stop the drum and show the
                // count before the flying icons start.
                this.garageResult.getOilDrum().setHasReceive(true);
                refreshOilView();
                // The animation's end passes amount, price and their difference to the count text,
                // for example 50, 20 and 30.
                startAddAnimation(oilChangeEvent.amount, oilChangeEvent.price);
            } else if (OilTypeEnum.RECEIVE_FREE_OIL == oilChangeEvent.oilType) {
                GameOilReceiveSuccessDialog.newInstance(getSupportFragmentManager(), oilChangeEvent.price, oilChangeEvent.amount, this.garageResult.getOilDrum().getMaxCount());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The rotation repeats without end, so it is cancelled here to stop it when the screen is
        // destroyed.
        if (oilDrumAnimator != null) {
            oilDrumAnimator.cancel();
            oilDrumAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onRefresh() {
        // A pull always requests page 1 with a page size of 5, so the result replaces the list.
        GameNetRequests2.fetchGarageList(getPageName(), 1, 5);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one received, with the same size of 5.
        GameNetRequests2.fetchGarageList(getPageName(), pageNum, 5);
    }

    @Subscribe
    public void onAddOilListHandlerResult(AddOilListHandler.Result result) {
        // Results sent for other pages are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            // Dismisses the loading dialog shown by the row click, on both success and failure.
            LoadingDialog.dismissLoading(loadingHelper);
            if (result.flag) {
                // The dialog receives the drum's current total alongside the server's options for
                // the car.
                AddOilDialog.newInstance(getSupportFragmentManager(), result.carId, result.oilList, this.garageResult.getOilDrum().getTotoalCount(), result.rechargeFullNeedOil, result.tipsStr, result.tipsList, false);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onGarageListHandlerResult(final GarageListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh indicator is stopped whether the request succeeded or failed.
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                this.garageResult = result.garageResultBean;
                if (CheckUtils.isNotNull(this.garageResult)) {
                    // Saving the page number plus one lets onLoadMore ask for the following page.
                    this.pageNum = this.garageResult.getGarage().getNum() + 1;
                    refreshOilView();
                    // Page 1 replaces the list. Later pages are appended through the true argument
                    // in the else branch.
                    if (this.garageResult.getGarage().getNum() == 1) {
                        carAdapter.updateDatas(this.garageResult.getGarage().getCarRecordList());
                        // The list's normal status is set only when there are cars to show.
                        if (!carAdapter.isEmptyData()) {
                            pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);

                        }
                        // The footer check keeps a second footer from being added on a later
                        // result.
                        if (!pullRefreshLayout.getRecyclerView().isFooterView(noCarView)) {
                            // The last page is ceil(total / size) in float math. For example, a
                            // total of 12 and a size of 5 give ceil(2.4) = 3, so the footer
                            // appears with page 3 or when the total is 0.
                            if ((this.garageResult.getGarage().getNum() == Math.ceil(this.garageResult.getGarage().getTotal() * 1.0f / this.garageResult.getGarage().getSize())) || this.garageResult.getGarage().getTotal() == 0) {
                                pullRefreshLayout.getRecyclerView().addFooterView(noCarView);
                            }
                        }

                    } else {
                        carAdapter.updateDatas(this.garageResult.getGarage().getCarRecordList(), true);
                        if (!pullRefreshLayout.getRecyclerView().isFooterView(noCarView)) {
                            if ((this.garageResult.getGarage().getNum() == Math.ceil(this.garageResult.getGarage().getTotal() * 1.0f / this.garageResult.getGarage().getSize())) || this.garageResult.getGarage().getTotal() == 0) {
                                pullRefreshLayout.getRecyclerView().addFooterView(noCarView);
                            }
                        }

                    }
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
                // A failure switches the list to its failed status, whose retry button was wired
                // in initView.
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    /**
     * Clicks on the drum open the free oil dialog with the drum's level and count. Clicks on the
     * count may show a toast. Both do nothing before the first garage result.
     */
    @OnClick({R.id.id_oil_drum_img, R.id.id_oil_num_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_oil_drum_img:
                if (CheckUtils.isNotNull(garageResult)) {
                    ReceiveFreeOilDialog.newInstance(this.getSupportFragmentManager(), garageResult.getOilDrum().getLevel(), garageResult.getOilDrum().getCount());
                }

                break;
            case R.id.id_oil_num_linear:
                if (CheckUtils.isNotNull(garageResult)) {
                    // The toast shows only when the server asks for it and the count area is
                    // visible. A level above zero picks the string_receive_tip_vip message.
                    if (garageResult.getOilDrum().isShowToast() && oidNumLinear.getVisibility() == View.VISIBLE) {
                        if (garageResult.getOilDrum().getLevel() > 0) {
                            ToastUtil.showResToast(R.string.string_receive_tip_vip);
                        } else {
                            ToastUtil.showResToast(R.string.string_receive_tip_no_vip);
                        }
                    }
                }
                break;
        }
    }
}
