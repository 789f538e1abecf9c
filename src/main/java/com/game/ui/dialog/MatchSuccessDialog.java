/*
 * Full-screen dialog shown after a match, with both users' avatars and a choice to greet the other
 * user or close. newInstance fills the fields and shows the dialog, and initViews then loads the
 * avatars and picks the right-to-left or left-to-right title image. Tapping say-hi makes sure the
 * sticker file is on disk, asks the server whether the other user supports stickers, and disables
 * the button. The answer arrives through an Otto subscription that sends a sticker or a text,
 * posts a TextEvent, re-enables the button and dismisses. Both the greeting path and the more
 * button close through the overridden dismiss.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.event.ShowSingleChatEvent;
import com.game.model.event.TextEvent;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.IsSupportSticketHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.ui.util.LayoutOffsetUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import com.squareup.otto.Subscribe;

import java.io.File;

public class MatchSuccessDialog extends FullScreenDialog {

    @BindView(R.id.id_new_match_img)
    ImageView newMatchImg;
    @BindView(R.id.id_other_avatar_iv)
    MicoImageView otherAvatarIv;
    @BindView(R.id.id_my_avatar_iv)
    MicoImageView myAvatarIv;
    @BindView(R.id.id_say_hi_text)
    TextView sayHiText;

    /**
     * These fields are set only by newInstance before showing; creating the dialog with its
     * constructor leaves them null or zero.
     */
    private String otherAvatarUrl;
    private long targetUid;
    private String matchSessionId;
    /**
     * needReport, matchSourceId, convType and talkType are read only in dismiss, to decide whether
     * to post ShowSingleChatEvent and what to post.
     */
    public boolean needReport;
    public long matchSourceId;
    public ConvType convType;
    public TalkType talkType;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_success;
    }

    /**
     * Fields are assigned before showDialog so initViews and later handlers see them; with
     * needReport false, dismiss posts nothing.
     */
    public static MatchSuccessDialog newInstance(FragmentManager fragmentManager, long targetUid, String matchSessionId, String otherAvatarUrl, boolean needReport, long sourceId, ConvType convType, TalkType talkType) {
        MatchSuccessDialog matchSuccessDialog = new MatchSuccessDialog();
        matchSuccessDialog.otherAvatarUrl = otherAvatarUrl;
        matchSuccessDialog.targetUid = targetUid;
        matchSuccessDialog.matchSessionId = matchSessionId;
        matchSuccessDialog.needReport = needReport;
        matchSuccessDialog.matchSourceId = sourceId;
        matchSuccessDialog.convType = convType;
        matchSuccessDialog.talkType = talkType;

        matchSuccessDialog.showDialog(fragmentManager);
        return matchSuccessDialog;
    }

    @Override
    public void dismiss() {
        // The event is posted before super.dismiss, whichever path led to closing.
        if (needReport) {
            ShowSingleChatEvent.post(matchSourceId, convType, talkType);
        }
        super.dismiss();
    }

    @Override
    public void initViews(View rootView) {
        ImageLoader.showImage(otherAvatarUrl, GameImageSource.SUPER_LARGE, otherAvatarIv);
        ImageLoader.showImage(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, myAvatarIv);
        // Right-to-left layouts get the _ar title image; all others get _en.
        if (ActivityUiUtils.isRtl(getActivity())) {
            BitmapViewUtils.setResource(newMatchImg, R.drawable.text_new_match_ar);
        } else {
            BitmapViewUtils.setResource(newMatchImg, R.drawable.text_new_match_en);
        }
        // The cast requires the image's parent to be a ConstraintLayout; the top margin is
        // replaced by LayoutOffsetUtils.getTopOffset.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newMatchImg.getLayoutParams();
        layoutParams.topMargin = LayoutOffsetUtils.getTopOffset();
        newMatchImg.setLayoutParams(layoutParams);
    }

    @Subscribe
    public void onIsSupportSticketHandlerResult(IsSupportSticketHandler.Result result) {
        // Only results requested under this dialog's tag are handled; results for other senders
        // are ignored.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            // A failed request (flag false) falls back to the same "[Smile]" text as an
            // unsupported user, so a greeting is always sent once a matching result arrives.
            if (result.flag){
                if (result.isSupportSticket){
                    MessageSender.getInstance().sendSticker(TalkType.C2CTalk, targetUid, "https://img.example/794643314059878402", "[hello]");
                } else {
                    MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, targetUid, "[Smile]", "[Smile]",null, false);
                }
            } else {
                MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, targetUid, "[Smile]", "[Smile]",null, false);
            }
            // Runs after either send, so the session is reported whether a sticker or text went
            // out.
            TextEvent.post(matchSessionId);
            sayHiText.setClickable(true);
            dismiss();
        }
    }

    @OnClick({R.id.id_say_hi_text, R.id.id_match_more_text})
    public void onclick(View v){
        switch (v.getId()){
            case  R.id.id_say_hi_text:
                // Describes the same sticker URL and name that the result handler sends, with
                // stickerId 1.
                StickersEntity stickersEntity = new StickersEntity();
                stickersEntity.stickerUrl = "https://img.example/794643314059878402";
                stickersEntity.stickerId = 1;
                stickersEntity.stickerName = "[hello]";
                // The download starts only if no file exists at the entity's sticker path.
                if (!new File(stickersEntity.getStickersFilePath()).exists()) {
                    StickerDownloadTracker.downloadSticker(stickersEntity,false,"",false);
                }
                // The reply to this request comes back through onIsSupportSticketHandlerResult,
                // tagged with resolveDialogTag.
                GameNetRequests.requestIsSupportSticket(resolveDialogTag(), targetUid);
                // Blocks repeat taps until the result handler makes the text clickable again.
                sayHiText.setClickable(false);
                break;
            // Closing here also goes through dismiss, so needReport still applies.
            case R.id.id_match_more_text:
                dismiss();
                break;
        }
    }
}
