/*
 * Shows a full-screen dialog where the user picks an amount of oil to add for a given user, from a
 * dropdown of numeric options plus a max entry. It compares that amount with the remaining oil and
 * either submits it or shows a rotating not-enough-oil panel. newInstance sets every field before
 * showDialog, and initViews reads options, remainderOil and maxCount to preselect an amount.
 * Confirming goes through the socket event center when fromGame is set and through a tagged
 * network request otherwise. The reply arrives either as an ADD_OIL_RESULT broadcast or as a
 * subscribed AddOilHandler result, and both paths end in handleResult.
 */
package com.game.ui.dialog;

import com.nineoldandroids.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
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

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.AddOilHandler;
import com.game.ui.adapter.GiveFlowerAdapter;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.widget.AutoPlayTextView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import game.pref.GameUserPref;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 加油 Dialog
 */
public class AddOilDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {


    @BindView(R.id.id_root_layout)
    RelativeLayout rootlayout;
    @BindView(R.id.id_frame_root)
    FrameLayout rootFrame;
    @BindView(R.id.id_remainder_oil_tv)
    TextView remainderOilTv;
    @BindView(R.id.id_remainder_oil_tv_1)
    TextView remainderOilTv_1;
    @BindView(R.id.id_question_1_img)
    ImageView question1Img;
    @BindView(R.id.id_input_num_text)
    TextView inputNumText;
    @BindView(R.id.id_arrow_img)
    ImageView arrowImg;
    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;
    @BindView(R.id.id_progress_view)
    ProgressBar progressView;
    @BindView(R.id.id_card_view)
    CardView cardView;
    @BindView(R.id.id_num_recycler)
    ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_tips_tv)
    AutoPlayTextView autoPlayTextView;
    @BindView(R.id.id_question_2_img)
    ImageView question2Img;
    @BindView(R.id.id_no_enough_oil_linear)
    LinearLayout noEnoughOilLinear;
    @BindView(R.id.id_tips_linear_1)
    LinearLayout tipsLinear1;
    @BindView(R.id.id_tips_text_1)
    TextView tipsText1;
    @BindView(R.id.id_tips_linear_2)
    LinearLayout tipsLinear2;
    @BindView(R.id.id_tips_text_2)
    TextView tipsText2;
    @BindView(R.id.id_tips_tv_1)
    View tipsView;

    /**
     * Numeric option strings from the caller. initViews appends the max label to this same list
     * after preselection, so the list must accept add and selectedOption must run before that
     * append.
     */
    private List<String> options;       //油量选项
    private int remainderOil;           //剩余油量
    private GiveFlowerAdapter adapter;
    private long userId;
    /**
     * Amount used whenever the max label is chosen, and the threshold in initViews at or above
     * which max is preselected.
     */
    private int maxCount;               //最大加油量
    /**
     * Amount the confirm button submits. It is set only in initViews and in the option click
     * callback.
     */
    private int selectedCount;          //已选数量
    private String tipsText;            //气泡提示文案
    /**
     * Lines handed to autoPlayTextView for rotation when confirming with too little oil.
     */
    private List<String> tips;         //油量不足时轮播的提示
    /**
     * When true, confirming and tip read state go through socket events and static
     * SensitiveWordCache flags. When false, they go through the network request and GameUserPref.
     */
    private boolean fromGame;

    @Override
    public int getLayoutId() {
        return R.layout.add_oil_dialog;
    }

    @OnClick(value = {R.id.id_confirm_tv, R.id.id_arrow_img, R.id.id_question_1_img, R.id.id_question_2_img,
            R.id.id_root_layout, R.id.id_linear_root, R.id.id_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the option card. The arrow turns from 0 to 180 degrees when opening and from
            // 180 to 360 when closing, so each open-close cycle ends at the starting angle.
            case R.id.id_arrow_img:
                if (cardView.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(cardView, false);
                    //旋转效果
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                            "rotation", 180, 360);
                    animator.setDuration(100);
                    animator.start();
                } else {
                    ViewVisibleUtils.setVisibleGone(cardView, true);
                    //旋转效果
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                            "rotation", 0, 180);
                    animator.setDuration(100);
                    animator.start();
                }
                break;
            case R.id.id_confirm_tv:
                // No request is sent when the chosen amount exceeds the remaining oil. For
                // example, 50 chosen with 30 left shows the not-enough panel instead.
                if (selectedCount > remainderOil) {
                    updateNoEnoughOil();
                } else {
                    if (fromGame) {
                        // In game, the amount goes out as a socket event with userId and count.
                        // Outside the game, resolveDialogTag marks the request so
                        // onAddOilHandlerResult can pick out its own reply.
                        SocketEventCenter.getInstance().post(SocketEventCenter.ADD_OIL_IN_GAME, userId, selectedCount);
                    } else {
                        GameNetRequests2.addOil(resolveDialogTag(), userId, selectedCount);
                    }
                }
                break;
            // Records that tip 1 was read and opens its bubble. The in-game event carries FALSE
            // for tip 1 and TRUE for tip 2, and both bubbles show the same tipsText.
            case R.id.id_question_1_img:
                if (!fromGame) {
                    GameUserPref.setGarageTips1("tipsFlag", true);
                } else {
                    SocketEventCenter.getInstance().post(SocketEventCenter.ADD_OIL_TIPS_READ, Boolean.FALSE);
                }
                ViewVisibleUtils.setVisibleGone(tipsLinear1, true);
                TextViewUtils.setText(tipsText1, tipsText);
                break;
            case R.id.id_question_2_img:
                if (!fromGame) {
                    GameUserPref.setGarageTips2("tipsFlag", true);
                } else {
                    SocketEventCenter.getInstance().post(SocketEventCenter.ADD_OIL_TIPS_READ, Boolean.TRUE);
                }
                ViewVisibleUtils.setVisibleGone(tipsLinear2, true);
                TextViewUtils.setText(tipsText2, tipsText);
                break;
            // A tap on the outer layout first closes whichever bubble is open, hides its question
            // icon and sets the static flag that initViews checks in game. Only a tap with no
            // bubble open dismisses the dialog.
            case R.id.id_root_layout:
                if (tipsLinear1.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear1, false);
                    ViewVisibleUtils.setVisibleGone(question1Img, false);
                    SensitiveWordCache.hideEnabled = true;
                } else if (tipsLinear2.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear2, false);
                    ViewVisibleUtils.setVisibleGone(question2Img, false);
                    SensitiveWordCache.micMuted = true;
                } else {
                    dismiss();
                }
                break;
            case R.id.id_cancel:
                dismiss();
                break;
            // Closes bubbles the same way as the outer layout but has no dismiss fallback, so taps
            // on the content never close the dialog.
            case R.id.id_linear_root:
                if (tipsLinear1.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear1, false);
                    ViewVisibleUtils.setVisibleGone(question1Img, false);
                    SensitiveWordCache.hideEnabled = true;
                } else if (tipsLinear2.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(tipsLinear2, false);
                    ViewVisibleUtils.setVisibleGone(question2Img, false);
                    SensitiveWordCache.micMuted = true;
                }
                break;
        }
    }

    @Override
    public void initViews(View view) {
        // Preselects max when the remaining oil reaches maxCount; for example, 120 left with
        // maxCount 100 selects 100. Otherwise it uses the option picked by selectedOption.
        if (remainderOil >= maxCount) {
            TextViewUtils.setText(inputNumText, ResourceUtils.getString2(R.string.string_add_oil_max));
            selectedCount = getMaxCount();
        } else {
            TextViewUtils.setText(inputNumText, selectedOption());
            // Integer.valueOf needs the picked option to be numeric, which holds because the max
            // label is appended only later.
            selectedCount = Integer.valueOf(selectedOption());
        }
        updateConfirmState();
        TextViewUtils.setText(remainderOilTv, ResourceUtils.getStringFormatted(R.string.string_remainder_in_oil_drum, String.valueOf(remainderOil)));
        adapter = new GiveFlowerAdapter(getActivity());
        adapter.setCallback(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity appCompatActivity) {
                // Each row's label comes from the view's info_tag. The max label maps to maxCount,
                // and every other label is parsed as a number.
                String tag = (String) ViewUtil.getTag(view, R.id.info_tag);
                ViewVisibleUtils.setVisibleGone(cardView, false);
                TextViewUtils.setText(inputNumText, tag);
                //旋转效果
                ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImg,
                        "rotation", 180, 360);
                animator.setDuration(100);
                animator.start();

                if (CheckUtils.equalsString(tag, ResourceUtils.getString2(R.string.string_add_oil_max))) {
                    selectedCount = getMaxCount();
                } else {
                    selectedCount = Integer.valueOf(tag);
                }
                updateConfirmState();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        extendRecycleView.setLayoutManager(linearLayoutManager);
        // Appended after selectedOption has run, since that method parses the entries it reaches
        // as integers.
        options.add(ResourceUtils.getString2(R.string.string_add_oil_max));
        adapter.updateDatas(options);
        extendRecycleView.setAdapter(adapter);

        ViewVisibleUtils.setVisibleInVisible(remainderOilTv_1, false);
        TextViewUtils.setText(remainderOilTv_1, ResourceUtils.getStringFormatted(R.string.string_remainder_in_oil_drum, String.valueOf(remainderOil)));
        // Each question icon stays visible until its tip has been marked. In game the mark is read
        // from static flags, and otherwise from GameUserPref.
        if (fromGame) {
            ViewVisibleUtils.setVisibleGone(question1Img, !SensitiveWordCache.hideEnabled);
            ViewVisibleUtils.setVisibleGone(question2Img, !SensitiveWordCache.micMuted);
        } else {
            ViewVisibleUtils.setVisibleGone(question1Img, !GameUserPref.isGarageTips1Shown("tipsFlag"));
            ViewVisibleUtils.setVisibleGone(question2Img, !GameUserPref.isGarageTips2Shown("tipsFlag"));
        }

        ViewVisibleUtils.setVisibleInVisible(tipsView, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Listening for ADD_OIL_RESULT is tied to attach and detach, because handleResult needs
        // getActivity for the success dialog.
        SocketEventCenter.getInstance().register(this, SocketEventCenter.ADD_OIL_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().unregister(this, SocketEventCenter.ADD_OIL_RESULT);
        autoPlayTextView.stopFlipping();
    }

    /**
     * On success, closes this dialog and opens the success dialog, passing the result's remaining
     * oil minus the amount added. On failure, shows the error for the result's code and leaves the
     * dialog open.
     */
    private void handleResult(AddOilHandler.Result result) {
        if (result.flag) {
            dismiss();
            AddOilSuccessDialog.create(getActivity().getSupportFragmentManager(), result.carId, result.totalCount, result.addOilCount, result.remainderOil - result.addOilCount, result.oilCountInTank);
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Subscribe
    public void onAddOilHandlerResult(AddOilHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            handleResult(result);
        }
    }

    /**
     * Walks adjacent pairs and returns the lower one of the first pair that brackets the remaining
     * oil; get(0) throws on an empty list. With 10, 20, 50: 5 left gives 10 (below the first
     * option), 30 left gives 20, 20 left gives 10 because 10 <= 20 <= 20 matches first, and 60
     * left falls through to 50.
     */
    private String selectedOption() {
        if (remainderOil < Integer.valueOf(options.get(0))) {
            return options.get(0);
        }
        for (int i = 0; i < options.size() - 1; i++) {
            if (Integer.valueOf(options.get(i)) <= remainderOil && Integer.valueOf(options.get(i + 1)) >= remainderOil) {
                return options.get(i);
            }
        }
        return options.get(options.size() - 1);
    }

    private int getMaxCount() {
        return maxCount;
    }

    /**
     * Fields are assigned directly on the new instance before showDialog, so they are in place for
     * initViews.
     */
    public static AddOilDialog newInstance(FragmentManager fm, long userId, List<String> options, int remainderOil, int
            maxCount, String tipsText, List<String> tips, boolean fromGame) {
        AddOilDialog dialog = new AddOilDialog();
        dialog.options = options;
        dialog.remainderOil = remainderOil;
        dialog.userId = userId;
        dialog.maxCount = maxCount;
        dialog.tipsText = tipsText;
        dialog.tips = tips;
        dialog.fromGame = fromGame;
        dialog.showDialog(fm);
        return dialog;
    }

    private void updateConfirmState() {
        // The selected state marks the button whenever the chosen amount exceeds the remaining
        // oil. It is recomputed after every selection.
        confirmTv.setSelected(selectedCount > remainderOil);
    }

    /**
     * Called only from confirm. It shows the panel and starts the tips rotating when the amount is
     * too large, and onDetach stops the rotation.
     */
    private void updateNoEnoughOil() {
        ViewVisibleUtils.setVisibleGone(noEnoughOilLinear, selectedCount > remainderOil);
        if (selectedCount > remainderOil) {
            autoPlayTextView.setData(tips);
            autoPlayTextView.startFlipping();
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... args) {
        // Only ADD_OIL_RESULT is handled, and its first argument is cast to an AddOilHandler
        // result.
        if (msgId == SocketEventCenter.ADD_OIL_RESULT) {
            handleResult((AddOilHandler.Result) args[0]);
        }
    }
}
