/*
 * Lets the user pick how many sunflowers to send to another user and shows the coin cost before
 * sending. The quantity comes from a preset list with a trailing custom entry, or from free
 * typing. Each change recomputes needCoins from the free flowers the user already has and the unit
 * price. sendFlowers checks the balance for the current path, then either sends through a socket
 * event (room coins) or a tagged network request, or opens a payment dialog for the shortfall.
 * Results return as a socket broadcast or a tag-matched Otto event. An optional guide blocks
 * dismissing and list toggling until it is closed.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FlowerInfoBean;
import com.game.net.GameNetRequests;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.ui.adapter.GiveFlowerAdapter;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.util.SoftKeyboardWatcher;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.dialog.ToastUtil;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.analytics.EventTracker;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class GiveFlowerDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {
    @BindView(R.id.id_input_relatve)
    RelativeLayout inputRelative;
    @BindView(R.id.id_need_coins_tv)
    TextView needCoinsTv;
    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;
    @BindView(R.id.id_input_num_edit)
    EditText inputNumEdit;
    @BindView(R.id.id_card_view)
    CardView cardView;
    @BindView(R.id.id_num_recycler)
    ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_free_time_tv)
    TextView freeTimeTv;
    @BindView(R.id.id_guide_finger_img)
    MicoImageView guideFingerImg;
    @BindView(R.id.id_guide_toptop_Linear)
    LinearLayout guideToptopLinear;
    @BindView(R.id.id_arrow_img)
    ImageView arrowImg;
    @BindView(R.id.id_close_img)
    ImageView flowerGuideCloseImg;
    @BindView(R.id.id_progress_view)
    ProgressBar progressView;
    @BindView(R.id.id_root_layout)
    RelativeLayout rootlayout;
    @BindView(R.id.id_frame_root)
    FrameLayout rootFrame;
    @BindView(R.id.id_select_give_flower_num_view)
    View selectGiveFlowerNumCLickView;

    /**
     * Supplies the preset list, the owned and system-free flower counts, the unit price and the
     * coin value used for the shortfall. It must be set through newInstance before initViews runs,
     * since initViews dereferences it.
     */
    private FlowerInfoBean flowerInfo;
    /**
     * Selects the room path throughout: socket events and SensitiveWordCache.lastRevealTime as the
     * balance, versus network requests and MeExtendPref.getMicoCoin().
     */
    private boolean useRoomCoins;
    private GiveFlowerAdapter flowerAdapter;
    private long toUid;
    private long roomId;
    /**
     * Coins needed for the current quantity once the free flowers are used up. Every update sets
     * it to 0 when the quantity does not exceed the free count.
     */
    private int needCoins;
    /**
     * Controls whether the guide views start visible, whether dismiss announces
     * FLOWER_GUIDE_DISMISSED, and whether cancel and toggling are blocked while the guide shows.
     */
    private boolean showGuide;

    @Override
    public void dismiss() {
        // Any dismissal of a guided dialog announces FLOWER_GUIDE_DISMISSED, whether by success,
        // back key or cancel, even if the guide itself was already closed.
        if (showGuide) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FLOWER_GUIDE_DISMISSED);
        }
        super.dismiss();
    }

    @Override
    public void initViews(final View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and closes the dialog unless CheckUtils reports a quick repeat
                // click. In that case false is returned and this listener leaves the key
                // unhandled.
                if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        SoftKeyboardWatcher.attach(rootlayout, new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int usableHeight) {
                // Animates from 0 to 0, which snaps the content back to its resting position.
                ObjectAnimator hideAnime = ObjectAnimator.ofFloat(rootFrame, "translationY", 0, 0);
                hideAnime.setDuration(100);
                hideAnime.start();
            }

            @Override
            public void onKeyboardShown(int usableHeight) {
                // Lifts the content by the usable height minus half the space left around a 330 dp
                // block. Example: screen 1920 px, 330 dp = 990 px, so (1920 - 990) / 2 = 465; with
                // usableHeight 1100 the target is -(1100 - 465) = -635.
                ObjectAnimator showAnime = ObjectAnimator.ofFloat(rootFrame, "translationY", 0, -(usableHeight - (ResourceUtils.getScreenHeight() - ResourceUtils.dpToPxRounded(330f)) / 2));
                showAnime.setDuration(100);
                showAnime.start();
            }
        });
        // The keyboard stays hidden at start, because the field is pre-filled from the preset
        // list.
        KeyboardUtils.hideKeyBoard(getActivity(), inputNumEdit);
        // Free flowers are owned plus system-free, and the line is shown only when that sum is
        // above 0.
        ViewVisibleUtils.setVisibleGone(freeTimeTv, ((flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount()) > 0));
        if ((flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount()) > 0) {
            TextViewUtils.setText(freeTimeTv, ResourceUtils.getStringFormatted(R.string.string_free_time, (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount()) + ""));
        }
        // Requires the preset list to have at least two entries; get(1) throws otherwise.
        TextViewUtils.setText(inputNumEdit, flowerInfo.getFlowerList().get(1) + "");
        //默认输入列表中第二个数量
        if ((Integer.valueOf(inputNumEdit.getText().toString()) - (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount())) > 0) {
            needCoins = (Integer.valueOf(inputNumEdit.getText().toString()) - (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount())) * flowerInfo.getFlowerUnitPrice();
            TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, needCoins + ""));
        } else {
            TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, "0"));
            needCoins = 0;
        }
        // Confirm is enabled only for a positive quantity, so "0" disables it.
        confirmTv.setEnabled((Integer.valueOf(inputNumEdit.getText().toString())) > 0);
        inputNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables confirm and shows a cost of 0 without changing needCoins.
                if (s.toString().length() > 0) {
                    confirmTv.setEnabled((Integer.valueOf(s.toString())) > 0);
                    // Uses the same cost formula as initViews, recomputed on every keystroke.
                    if ((Integer.valueOf(inputNumEdit.getText().toString()) - (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount())) > 0) {
                        needCoins = (Integer.valueOf(s.toString()) - (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount())) * flowerInfo.getFlowerUnitPrice();
                        TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, needCoins + ""));
                    } else {
                        needCoins = 0;
                        TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, "0"));
                    }


                } else {
                    confirmTv.setEnabled(false);
                    TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, "0"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        flowerAdapter = new GiveFlowerAdapter(getActivity());
        flowerAdapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {
                // Each row's text is read from its info_tag tag. The custom row is recognised by
                // comparing against the same localized string that is appended to the list below.
                String data = (String) ViewUtil.getTag(itemView, R.id.info_tag);
                // The card closes after any selection.
                ViewVisibleUtils.setVisibleGone(cardView, false);
                if (CheckUtils.isEqual(data, ResourceUtils.getResString(R.string.string_custom))) {
                    //自定义输入
                    KeyboardUtils.showKeyBoardOnStart(inputNumEdit);
                    // Hides the click overlay and enables the field so typing reaches it. Clearing
                    // the text then fires the watcher, which disables confirm until a number is
                    // typed.
                    ViewVisibleUtils.setVisibleGone(selectGiveFlowerNumCLickView, false);
                    inputNumEdit.setEnabled(true);
                    SpannableString ss = new SpannableString(ResourceUtils.getResString(R.string.string_input_flower_num_tips));
                    // With dip set to true, the hint is sized at 14 dp regardless of the field's
                    // own text size.
                    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
                    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    inputNumEdit.setHint(ss);
                    TextViewUtils.setText(inputNumEdit, "");
                    TextViewUtils.setSelection(inputNumEdit);
                    ViewVisibleUtils.setVisibleGone(arrowImg, false);
                } else {
                    // Setting the text also runs the watcher, which computes the same cost. The
                    // explicit calculation below repeats it from data.
                    TextViewUtils.setText(inputNumEdit, data);
                    if ((Integer.valueOf(data) - (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount())) > 0) {
                        needCoins = (Integer.valueOf(data) - (flowerInfo.getOwnFlowerCount() + flowerInfo.getSysFreeFlowerCount())) * flowerInfo.getFlowerUnitPrice();
                        TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, needCoins + ""));
                    } else {
                        TextViewUtils.setText(needCoinsTv, ResourceUtils.getStringFormatted(R.string.string_flower_need_coin, "0"));
                        needCoins = 0;
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        extendRecycleView.setLayoutManager(layoutManager);
        List<String> flowerIntegerList = flowerInfo.getFlowerList();
        // The custom entry is appended to the list obtained from flowerInfo after the presets, so
        // it is always the last row.
        flowerIntegerList.add(ResourceUtils.getResString(R.string.string_custom));
        flowerAdapter.updateDatas(flowerIntegerList);
        extendRecycleView.setAdapter(flowerAdapter);
        if (showGuide) {
            // The guide banner, finger image and close button are shown or hidden together.
            ViewVisibleUtils.setVisibleGone(true, guideToptopLinear, guideFingerImg, flowerGuideCloseImg);
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, guideFingerImg);
        } else {
            ViewVisibleUtils.setVisibleGone(false, guideToptopLinear, guideFingerImg, flowerGuideCloseImg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (useRoomCoins) {
            // On the room path, the system navigation buttons are hidden on the dialog window
            // before the content view is created.
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // addListener returns the event center, so the three registrations chain. onDetach removes
        // exactly the same three.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.GIVE_FLOWER_RESULT).addListener(this, SocketEventCenter.RETRY_GIVE_FLOWER).addListener(this, SocketEventCenter.COIN_BALANCE_UPDATED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.GIVE_FLOWER_RESULT).removeListener(this, SocketEventCenter.RETRY_GIVE_FLOWER).removeListener(this, SocketEventCenter.COIN_BALANCE_UPDATED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.give_flower_dialog;
    }

    /**
     * All state is assigned before showDialog, because initViews reads flowerInfo and showGuide.
     */
    public static GiveFlowerDialog newInstance(FragmentManager fg, FlowerInfoBean flowerInfo, boolean useRoomCoins, long toUid, long roomId, boolean showGuide) {
        GiveFlowerDialog dialog = new GiveFlowerDialog();
        dialog.flowerInfo = flowerInfo;
        dialog.useRoomCoins = useRoomCoins;
        dialog.toUid = toUid;
        dialog.roomId = roomId;
        dialog.showGuide = showGuide;
        dialog.showDialog(fg);
        return dialog;
    }

    @OnClick({R.id.id_confirm_tv, R.id.id_cancel, R.id.id_arrow_img, R.id.id_close_img, R.id.id_root_layout, R.id.id_select_give_flower_num_view})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_tv:
                KeyboardUtils.hideKeyBoard(getActivity(), inputNumEdit);
                sendFlowers();
                break;
            case R.id.id_arrow_img:
            case R.id.id_select_give_flower_num_view:
                toggleCardView();
                break;
            case R.id.id_cancel:
            case R.id.id_root_layout:
                // While the guide is showing, cancel and outside taps are ignored, so the guide's
                // close button is the only way past it.
                if (showGuide && guideToptopLinear.getVisibility() == View.VISIBLE) {
                    break;
                }
                dismiss();
                break;
            case R.id.id_close_img:
                // Closing the guide either notifies the room over the socket or re-fetches game
                // settings tagged with this dialog.
                if (useRoomCoins) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.CLOSE_FLOWER_GUIDE);
                } else {
                    GameNetRequests2.fetchGameSettings(resolveDialogTag());
                }
                // Once these views are hidden, cancel and toggling work again, and later sends
                // pass false for the guide flag.
                ViewVisibleUtils.setVisibleGone(false, guideToptopLinear, guideFingerImg, flowerGuideCloseImg);
                break;
            default:
                break;

        }
    }

    private void sendFlowers() {
        EventTracker.trackEvent("click_flower_send");
        // Each path compares its own balance source against needCoins.
        if (useRoomCoins) {
            if (SensitiveWordCache.lastRevealTime >= needCoins) {
                // Confirm is disabled and progress is shown until a result handler re-enables
                // them.
                confirmTv.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressView, true);
                // The last argument is true only when the guide is both enabled and still visible,
                // so a send made through the guide is marked as such.
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GIVE_FLOWER, toUid, roomId, Integer.valueOf(inputNumEdit.getText().toString()), FlowerGoodsType.SUNFLOWER.value(),
                        (guideToptopLinear.getVisibility() == View.VISIBLE && showGuide));
            } else {
                //余额不足去支付
                ToastUtil.showResToast(R.string.string_coin_not_enough);
                // The shortfall is needCoins minus flowerInfo.getCoins(), cast to int. Example:
                // needCoins 50 and stored coins 30 request 20. true marks the room-coin case.
                MDBasePayDialogFragment.newFlowerFragment(getActivity().getSupportFragmentManager(), true, (int) (needCoins - flowerInfo.getCoins()), FlowerGoodsType.SUNFLOWER);
            }

        } else {
            // Outside a room, the balance comes from MeExtendPref and the flowers go through a
            // request tagged with this dialog.
            if (MeExtendPref.getMicoCoin() >= needCoins) {
                confirmTv.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressView, true);
                GameNetRequests2.giveFlower(resolveDialogTag(), toUid, roomId, Integer.valueOf(inputNumEdit.getText().toString()), FlowerGoodsType.SUNFLOWER,
                        (guideToptopLinear.getVisibility() == View.VISIBLE && showGuide));
            } else {
                //余额不足去支付
                ToastUtil.showResToast(R.string.string_coin_not_enough);
                // Same shortfall calculation as the room path, with false for the room-coin flag.
                MDBasePayDialogFragment.newFlowerFragment(getActivity().getSupportFragmentManager(), false, (int) (needCoins - flowerInfo.getCoins()), FlowerGoodsType.SUNFLOWER);

            }
        }
    }

    @Subscribe
    public void onGiveFlowerHandlerResult(GiveFlowerHandler.Result result) {
        // Only results whose sender tag matches the tag used in giveFlower are handled. Confirm
        // and progress are reset before checking success.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            confirmTv.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(progressView, false);
            if (result.flag) {
                dismiss();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... args) {
        if (what == SocketEventCenter.GIVE_FLOWER_RESULT) {
            // Socket results have no tag check. Only the flag and errorCode fields are read.
            BaseResult result = (GiveFlowerHandler.Result) args[0];
            confirmTv.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(progressView, false);
            if (result.flag) {
                dismiss();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        } else if (what == SocketEventCenter.RETRY_GIVE_FLOWER) {
            // A retry resends with the current text and the current needCoins, so it goes through
            // the balance check again.
            sendFlowers();
        } else if (what == SocketEventCenter.COIN_BALANCE_UPDATED) {
            // Refreshes the stored coins from the balance source of the active path, which feeds
            // the shortfall amount passed to the payment dialog.
            if (useRoomCoins) {
                flowerInfo.setCoins(SensitiveWordCache.lastRevealTime);
            } else {
                flowerInfo.setCoins(MeExtendPref.getMicoCoin());
            }
        }
    }

    private void toggleCardView() {
        // Toggling is blocked while the guide is visible, matching the cancel rule in onclick.
        if (showGuide && guideToptopLinear.getVisibility() == View.VISIBLE) {
            return;
        }
        // Closing rotates the arrow from 180 to 360 and opening rotates it from 0 to 180, each
        // over 100 ms, so repeated toggles alternate the arrow direction.
        if (cardView.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(cardView, false);
            ObjectAnimator rotati = ObjectAnimator.ofFloat(arrowImg, "rotation", 180, 360);
            rotati.setDuration(100);
            rotati.start();
        } else {
            ViewVisibleUtils.setVisibleGone(cardView, true);
            ObjectAnimator rotati = ObjectAnimator.ofFloat(arrowImg, "rotation", 0, 180);
            rotati.setDuration(100);
            rotati.start();
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Only recharges whose extendInfo is a FlowerGoodsType trigger an automatic resend with
        // the current quantity. sendFlowers checks the balance again, so a remaining shortfall
        // reopens payment.
        if (CheckUtils.isNotNull(event)) {
            if (event.extendInfo instanceof FlowerGoodsType) {
                sendFlowers();
            }
        }
    }
}
