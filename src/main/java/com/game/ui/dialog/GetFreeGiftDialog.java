/*
 * Claims a free gift and then shows what was received, in a full-screen dialog. initViews shows a
 * loading image and asks for the gift in one of two ways: a socket event when inRoom is set, or a
 * network request tagged with this dialog otherwise. The answer comes back as a socket broadcast
 * or as an Otto event matched by that tag, and both go to handleGiftResult. The responded flag is
 * shared between that handler and a 5-second timeout, and it decides whether the timeout reports
 * an error and closes. Confirming, or a result with a zero gift count, hands over to
 * NewGiveGiftDialog with the same target and source values.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.net.GameNetRequests;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.dialog.ToastUtil;

import app.util.CheckUtils;

import game.pref.GiftFlowerPref;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class GetFreeGiftDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_loading_img)
    MicoImageView loadingImg;
    @BindView(R.id.id_container_layout)
    LinearLayout containerLayout;
    @BindView(R.id.id_free_gift_title_img)
    ImageView titleImg;
    @BindView(R.id.id_gift_icon_img)
    MicoImageView giftIconImg;
    @BindView(R.id.id_free_gift_num_text)
    TextView giftNumText;
    /**
     * Chooses the request path: true sends a socket event, false sends a tagged network request.
     * It also decides what happens locally after a successful claim.
     */
    private boolean inRoom;
    private long targetUid;
    private String giftSourceId;
    private String giftSourceTag;
    /**
     * Set by handleGiftResult on any result, success or failure. The timeout in initViews reads it
     * to decide whether to report an error.
     */
    private boolean responded;

    @Override
    public void initViews(View view) {
        // Starts in the loading state, with the loading image visible and the content hidden until
        // handleGiftResult swaps them.
        ViewVisibleUtils.setVisibleGone(loadingImg, true);
        ViewVisibleUtils.setVisibleGone(containerLayout, false);
        BitmapViewUtils.loadResourceUri(R.drawable.ic_gift_l, loadingImg);
        if (inRoom) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FETCH_FREE_GIFT);
        } else {
            GameNetRequests2.fetchFreeGift(resolveDialogTag());
        }
        // 超时未收到结果则提示并关闭
        loadingImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable is posted on loadingImg, so it runs on the UI thread 5000 ms after
                // the request. Any result that arrives before then sets responded and makes this a
                // no-op.
                if (!responded) {
                    ApiErrorTips.showError(0);
                    dismiss();
                }
            }
        }, 5000);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for FREE_GIFT_RESULT only while attached. onDetach removes the same
        // registration, so socket results are not delivered here after detach.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.FREE_GIFT_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.FREE_GIFT_RESULT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.get_free_gift_dialog;
    }

    @OnClick({R.id.id_confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_tv:
                dismiss();
                // Dismisses first, then opens the give-gift dialog with the target and source
                // values passed into newInstance.
                NewGiveGiftDialog.newInstance(getActivity().getSupportFragmentManager(), inRoom, targetUid, giftSourceId, giftSourceTag);
                break;
            default:
                break;
        }
    }

    /**
     * Fields are assigned before showDialog because initViews reads inRoom when the view is built.
     */
    public static GetFreeGiftDialog newInstance(FragmentManager fg, boolean inRoom, long toUid, String giftSourceId, String giftSourceTag) {
        GetFreeGiftDialog dialog = new GetFreeGiftDialog();
        dialog.inRoom = inRoom;
        dialog.targetUid = toUid;
        dialog.giftSourceId = giftSourceId;
        dialog.giftSourceTag = giftSourceTag;
        dialog.showDialog(fg);
        return dialog;
    }

    private void handleGiftResult(GetFreeGiftHandler.Result result) {
        responded = true;
        if (result.flag) {
            // A successful claim with an empty gift list still sends FREE_GIFT_FINISHED. It then
            // shows a no-gift toast and closes without showing the content.
            if (result.giftListSize == 0) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FREE_GIFT_FINISHED);
                ToastUtil.showResToast(R.string.string_no_gift_tips);
                dismiss();
            } else {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FREE_GIFT_FINISHED);
                ViewVisibleUtils.setVisibleGone(loadingImg, false);
                ViewVisibleUtils.setVisibleGone(containerLayout, true);
                // In a room, receipt is announced over the socket. Outside a room, the local gift
                // pref is set to not freed, but only when a gift JSON is already stored.
                if (inRoom) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FREE_GIFT_RECEIVED);
                } else {
                    if (CheckUtils.isValidString(GiftFlowerPref.getGiftJson())) {
                        GiftFlowerPref.setGiftFreed(false);
                    }
                }
                // Example: giftCount 3 shows the gift icon with the text "x3". giftCount 0 skips
                // the content and goes straight to the give-gift dialog.
                if (result.giftCount > 0) {
                    if (ActivityUiUtils.isRtl(getActivity())) {
                        BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.bg_dialog_title_update_a);
                    } else {
                        BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.bg_dialog_title_update_en);
                    }
                    ViewImageLoader.showSource(result.giftIcon, GameImageSource.ORIGIN_IMAGE, giftIconImg);
                    TextViewUtils.setText(giftNumText, "x" + result.giftCount);
                } else {
                    dismiss();
                    NewGiveGiftDialog.newInstance(getActivity().getSupportFragmentManager(), inRoom, targetUid, giftSourceId, giftSourceTag);
                }
            }
        } else {
            ViewVisibleUtils.setVisibleGone(loadingImg, true);
            ViewVisibleUtils.setVisibleGone(containerLayout, false);
            dismiss();
            // A repeat-claim error is treated like a finished claim: it sends FREE_GIFT_FINISHED
            // and opens the give-gift dialog instead of showing an error.
            if (RestApiError.REPEAT_GET_REWARD.getErrorCode() == result.errorCode) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.FREE_GIFT_FINISHED);
                NewGiveGiftDialog.newInstance(getActivity().getSupportFragmentManager(), inRoom, targetUid, giftSourceId, giftSourceTag);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onGetFreeGiftHandlerResult(GetFreeGiftHandler.Result result) {
        // Otto results are filtered by the sender tag that was passed to fetchFreeGift, so results
        // of other requests are ignored.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            handleGiftResult(result);
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... args) {
        if (what == SocketEventCenter.FREE_GIFT_RESULT) {
            // Socket results get no tag check, and args[0] is cast straight to the result type.
            GetFreeGiftHandler.Result result = (GetFreeGiftHandler.Result) args[0];
            handleGiftResult(result);
        }
    }
}
