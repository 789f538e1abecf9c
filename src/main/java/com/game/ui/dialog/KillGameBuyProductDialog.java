/*
 * Lets the user choose a quantity of a product and buy it. The count starts at 1 and changes while
 * the add or minus image is held: each press starts a thread that steps the count every 100 ms and
 * messages the handler to redraw the number. Buying compares price times count with
 * SensitiveWordCache.lastRevealTime. If the total is larger, a pay dialog opens tagged
 * "KillGameBuyProductDialog-<count>"; otherwise a KILL_GAME_BUY_PRODUCT event is posted directly.
 * Socket results, observed only between onAttach and onDetach, then either retry the purchase
 * after payment or show success or an error.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.KillGameProductBean;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.IdConverter;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class KillGameBuyProductDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {
    private LoadingDialog loadingDialog;
    private KillGameProductBean product;
    /**
     * Captured on the buy click and reused when a PAY_RESULT arrives, since that event carries
     * only the tag and count.
     */
    private long goodsId;
    @BindView(R.id.id_product_img)
    MicoImageView productImg;
    @BindView(R.id.id_num_text)
    MicoTextView numText;
    @BindView(R.id.id_add_img)
    ImageView addImg;
    @BindView(R.id.id_min_img)
    ImageView minImg;

    /**
     * Chosen quantity, kept between 1 and 100000000 by the counting threads under a lock on the
     * dialog; volatile so the UI thread sees their updates.
     */
    private volatile int count = 1;

    /**
     * Set by ACTION_DOWN on add or minus. Each counting thread loops until ACTION_UP or
     * ACTION_CANCEL clears it.
     */
    private volatile boolean pressing;

    /**
     * Bumped on each ACTION_DOWN; a counting thread stops once a newer press has started.
     */
    private volatile int pressId;

    /**
     * product is set before showDialog so initViews can use it; both initViews and onclick
     * dereference it, so it must not be null.
     */
    public static KillGameBuyProductDialog newInstance(FragmentManager fragmentManager, KillGameProductBean product) {
        KillGameBuyProductDialog fragment = new KillGameBuyProductDialog();
        fragment.product = product;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kill_game_buy_product;
    }

    @Override
    public void initViews(View rootView) {
        // Non-cancelable while a purchase is pending; it is dismissed only when a result tagged
        // for this dialog arrives.
        loadingDialog = LoadingDialog.create(getActivity());
        loadingDialog.setCancelable(false);

        TextViewUtils.setText(numText, "" + count);

        ViewImageLoader.showSource(product.getIcon(), GameImageSource.ORIGIN_IMAGE, productImg);

        addImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressing = true;
                    // Example: a second press makes pressId 2, so the thread still holding id 1
                    // exits at its next loop check.
                    final int id = ++pressId;

                    // steps the count every 100 ms while the button is held
                    new Thread(new Runnable() {
                        public void run() {
                            // The count steps before the first sleep, so even a short tap adds
                            // one; holding for about a second adds roughly ten.
                            while (pressing && id == pressId) {
                                synchronized (KillGameBuyProductDialog.this) {
                                    if (count < 100000000) {
                                        count++;
                                    }
                                }
                                try {
                                    Thread.sleep(100);
                                    // Only a message is sent from this thread; the handler updates
                                    // numText on its own looper thread.
                                    handler.sendEmptyMessage(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Only ACTION_UP or ACTION_CANCEL clears the flag; other actions leave it as it is.
                    pressing = false;
                }
                // Consuming the whole gesture ensures ACTION_UP and ACTION_CANCEL reach this
                // listener and stop the thread.
                return true;
            }
        });

        minImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressing = true;
                    final int id = ++pressId;

                    new Thread(new Runnable() {
                        public void run() {
                            while (pressing && id == pressId) {
                                synchronized (KillGameBuyProductDialog.this) {
                                    // The count never goes below 1.
                                    if (count > 1) {
                                        count--;
                                    }
                                }
                                try {
                                    Thread.sleep(100);
                                    handler.sendEmptyMessage(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressing = false;
                }
                return true;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and removed in onDetach, so results are handled only while the dialog is
        // attached.
        SocketEventCenter.getInstance()
                .addObserver(this, SocketEventCenter.KILL_GAME_BUY_PRODUCT_RESULT)
                .addObserver(this, SocketEventCenter.BALANCE_CHANGED)
                .addObserver(this, SocketEventCenter.PAY_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance()
                .removeObserver(this, SocketEventCenter.KILL_GAME_BUY_PRODUCT_RESULT)
                .removeObserver(this, SocketEventCenter.BALANCE_CHANGED)
                .removeObserver(this, SocketEventCenter.PAY_RESULT);
    }

    @Override
    public void onReceiveMsgBroadcast(int requestId, Object... args) {
        if (requestId == SocketEventCenter.KILL_GAME_BUY_PRODUCT_RESULT) {
            KillGameBuyProductHandler.Result result = (KillGameBuyProductHandler.Result) args[0];
            // Results whose tag does not contain this dialog's name belong to other senders and
            // are ignored.
            if (CheckUtils.isNotEmptyString(result.tag) && result.tag.contains("KillGameBuyProductDialog")) {
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    // The returned coin balance is stored in SensitiveWordCache.lastRevealTime,
                    // the same value the buy click checks against.
                    SensitiveWordCache.lastRevealTime = result.myCoins;
                    KillGameBuyProductSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), result.killGameProductBean);
                    dismiss();
                } else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        } else if (requestId == SocketEventCenter.PAY_RESULT) {
            String info = (String) args[0];
            if (CheckUtils.isNotEmptyString(info)) {
                // The dashed form is checked first because the plain name also matches it.
                // Example: "KillGameBuyProductDialog-5" splits to "5", so 5 items are bought. This
                // local count shadows the field.
                if (info.contains("KillGameBuyProductDialog-")) {
                    int count = IdConverter.toInt(info.split("-")[1]);
                    LoadingDialog.showLoading(loadingDialog);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_GAME_BUY_PRODUCT, goodsId, count, "KillGameBuyProductDialog");
                } else if (info.contains("KillGameBuyProductDialog")) {
                    LoadingDialog.showLoading(loadingDialog);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_GAME_BUY_PRODUCT, goodsId, 1, "KillGameBuyProductDialog");
                }

            }
        }
    }


    @OnClick({R.id.id_close_view, R.id.id_buy_text})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_close_view:
                dismiss();
                break;
            case R.id.id_buy_text:
                goodsId = product.getGoodsId();

                // Example: price 200, count 3 gives 600; with a stored balance of 500, the pay
                // dialog opens for 600 tagged "KillGameBuyProductDialog-3". With 600 or more, the
                // purchase is posted directly.
                if (product.getPrice() * count > SensitiveWordCache.lastRevealTime) {
                    MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(), true, PaySource.KillGameChargeForProduct, product.getPrice() * count, "KillGameBuyProductDialog-" + count);
                } else {
                    LoadingDialog.showLoading(loadingDialog);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_GAME_BUY_PRODUCT, goodsId, count, "KillGameBuyProductDialog");
                }

                break;
        }
    }


    /**
     * Built with the no-argument constructor, so messages are delivered on the looper of the
     * thread that creates the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one sent; it redraws from the current count, so skipped or
            // merged messages still show the latest value.
            if (msg.what == 1) {
                TextViewUtils.setText(numText, "" + count);
            }
        }
    };
}
