/*
 * Shows the account about to be cloned and starts the clone. Arguments supply a CloneUserRsp under
 * "flag" and the target uid. Confirm sends a clone-start request tagged with this fragment's name,
 * and a successful reply switches from the confirmation card to a progress layout. CloneProgress
 * events for the same uid then size a bar of up to 280dp and set a percentage. When the count
 * equals the total, a CloneResultDialog is shown. cloningInProgress alone decides which of the two
 * layouts refreshContent shows.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.net.GameBuddyRequests;
import com.game.net.rspmodel.CloneUserRsp;
import com.game.net.sockethandler.CloneUserStartHandler;
import com.game.ui.dialog.CloneResultDialog;
import com.game.ui.util.event.CloneProgress;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.ui.LazyFragment;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneConfirmFragment extends LazyFragment {

    @BindView(R.id.id_confirm_clone)
    View confirmClone;
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_name_text)
    TextView nameText;
    @BindView(R.id.id_id_tv)
    TextView userIdTv;
    @BindView(R.id.id_friend_num_tv)
    TextView friendNumTv;
    @BindView(R.id.id_confirm)
    TextView confirmTv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    @BindView(R.id.id_clone_progress)
    View cloneProgressLayout;
    @BindView(R.id.id_progress_frame)
    FrameLayout progressFrame;
    @BindView(R.id.id_progress_view)
    View cloneProgressView;
    @BindView(R.id.id_progress_tv)
    TextView progressTv;

    private CloneUserRsp cloneUser;
    /**
     * Target account id read from the "uid" argument; it stays 0 when there are no arguments, and
     * progress events are matched against it.
     */
    private long uid;
    /**
     * Set only by a successful start reply and never cleared here, so later refreshes keep showing
     * the progress layout.
     */
    private boolean cloningInProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_confirm;
    }

    @Override
    protected void onCreateContentView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        refreshContent();
    }

    private void refreshContent(){
        // Arguments are re-read on every refresh, including the one triggered by the start reply.
        if(CheckUtils.isNotNull(getArguments())){
            cloneUser=(CloneUserRsp) getArguments().getSerializable("flag");
            uid=getArguments().getLong("uid");
        }
        if(cloningInProgress){
            ViewVisibleUtils.setVisibleGone(confirmClone,false);
            ViewVisibleUtils.setVisibleGone(cloneProgressLayout,true);
        }else{
            ViewVisibleUtils.setVisibleGone(confirmClone,true);
            ViewVisibleUtils.setVisibleGone(cloneProgressLayout,false);
            if(CheckUtils.isNotNull(cloneUser)){
                ImageLoader.showImage(cloneUser.cloneUserAvatar, GameImageSource.MID, avatarImg);
                TextViewUtils.setText(nameText,cloneUser.cloneUserName);
                TextViewUtils.setText(userIdTv,ResourceUtils.getStringFormatted(R.string.string_id_1,""+cloneUser.cloneUserId));
                TextViewUtils.setText(friendNumTv,ResourceUtils.getStringFormatted(R.string.string_friends_1,""+cloneUser.cloneUserFriendsCount));
            }
        }
    }

    @Override
    protected void onLazyLoad() {
    }

    @OnClick({R.id.id_confirm})
    public void onclick(View view){
        int id = view.getId();
        if(id == R.id.id_confirm) {
            // The button stays disabled and the spinner visible until a start result arrives.
            confirmTv.setEnabled(false);
            ViewVisibleUtils.setVisibleGone(progressBar, true);
            // The tag name is sent with the request so the result handler can pick out replies to
            // this fragment.
            GameBuddyRequests.requestCloneUserStart(getTagName(), uid);
        }
    }

    @Subscribe
    public void onCloneUserStartHandlerResult(final CloneUserStartHandler.Result result){
        // The button is re-enabled for every start result, before the sender check, including
        // replies meant for another sender.
        confirmTv.setEnabled(true);
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        if (result.isSenderEqualTo(getTagName())) {
            // A reply with flag false only re-enables the button and leaves the confirmation card
            // showing.
            if (result.flag) {
                cloningInProgress=true;
                refreshContent();
            }
        }
    }

    @Subscribe
    public void onCloneProgress(CloneProgress cloneProgress){
        // The bar is drawn only for this uid and only while the progress layout is the one
        // showing; any other event hides the bar's frame.
        if(cloneProgress.cloneUid==uid && confirmClone.getVisibility()== View.GONE && cloneProgressLayout.getVisibility()== View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(progressFrame,true);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressFrame.getLayoutParams();
            if(!CheckUtils.isZeroInt(cloneProgress.totalNum)) {
                // Width is the completed fraction of 280dp in pixels. Example: 30 of 120 gives
                // 0.25 × 280dp = 70dp. The cast truncates, and a 1dp floor keeps the bar visible
                // at a count of 0.
                int progressWidth = (int) (1.0d * cloneProgress.cloneProgressCount / cloneProgress.totalNum * (ResourceUtils.dpToPxRounded(280.0F)));
                layoutParams.width = progressWidth < ResourceUtils.dpToPxRounded(1.0F) ? ResourceUtils.dpToPxRounded(1.0F) : progressWidth;
                progressFrame.setLayoutParams(layoutParams);
                // The percentage truncates too: 1 of 3 shows "33%".
                progressTv.setText((int)(1.0d * cloneProgress.cloneProgressCount / cloneProgress.totalNum * 100) + "%");
            }else{
                // A zero total skips the division and shows the bar full at "100%".
                progressTv.setText("100%");
                layoutParams.width = ResourceUtils.dpToPxRounded(280.0F);
                progressFrame.setLayoutParams(layoutParams);
            }
            // Exact equality is required; a zero total with a zero count also matches. Each
            // matching event creates its own dialog.
            if(cloneProgress.cloneProgressCount ==cloneProgress.totalNum){
                CloneResultDialog.newInstance(getActivity().getSupportFragmentManager(), cloneProgress.totalNum);
            }
        }else{
            ViewVisibleUtils.setVisibleGone(progressFrame,false);
        }
    }
}
