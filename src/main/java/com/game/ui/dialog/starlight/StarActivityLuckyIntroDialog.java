/*
 * Shows an intro text carrying the caller's lucky value and fills three fixed prize slots (top id,
 * head frame and car) from the first three entries of the prize list. newInstance stores the list
 * and the value, then shows the dialog. initViews does all the filling, but closes the dialog
 * instead when fewer than three prizes are given. Tapping the cancel view or the root layout
 * closes it.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.StarLightPrizeBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;

import java.util.List;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @类描述： 幸运值说明弹窗
 */
public class StarActivityLuckyIntroDialog extends FullScreenDialog {

    @BindView(R.id.id_top_id_img)
    MicoImageView topIdImg;
    @BindView(R.id.id_topid_title)
    TextView topIDTitle;
    @BindView(R.id.id_topid_intro)
    TextView topidIntro;
    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_headframe_valid_img)
    MicoImageView headframeValidImg;
    @BindView(R.id.id_headframe_title)
    TextView headframeTitle;
    @BindView(R.id.id_headframe_intro_tv)
    TextView headframeIntro;
    @BindView(R.id.id_car_img)
    MicoImageView carImg;
    @BindView(R.id.id_car_valid_img)
    MicoImageView carValidImg;
    @BindView(R.id.id_car_title)
    TextView carTitle;
    @BindView(R.id.id_car_intro_tv)
    TextView carIntro;
    @BindView(R.id.id_intro_tv)
    TextView introTv;

    private int luckyValue;
    /**
     * Only indexes 0 to 2 are read; any further entries are ignored.
     */
    private List<StarLightPrizeBean> prizes;

    /**
     * Both fields are set before showDialog is called, and the list is held exactly as passed in.
     */
    public static StarActivityLuckyIntroDialog newInstance(FragmentManager fragmentManager, List<StarLightPrizeBean> prizes, int luckyValue){
        StarActivityLuckyIntroDialog dialog = new StarActivityLuckyIntroDialog();
        dialog.prizes = prizes;
        dialog.luckyValue = luckyValue;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_lucky_intro;
    }

    @Override
    public void initViews(View view) {
        // In right-to-left layouts the value goes through the formatted-string helper. Otherwise
        // every literal "%s" in the raw string is replaced by the value, so lucky value 120 turns
        // "%s" into "120", and no other format characters are processed.
        if (ActivityUiUtils.isRtl(getActivity())) {
            TextViewUtils.setText(introTv, ResourceUtils.getStringFormatted(R.string.string_lucky_value_intro, String.valueOf(luckyValue)));
        } else {
            TextViewUtils.setText(introTv, ResourceUtils.getString(R.string.string_lucky_value_intro).replace("%s", String.valueOf(luckyValue)));
        }
        // Runs after the intro text is set, so that text is written even when the dialog closes
        // here. The guard also keeps prizes.get for indexes 0 to 2 below in range.
        if(!CheckUtils.isNotEmptyCollection(prizes) || prizes.size() < 3){
            dismiss();
            return;
        }

        // Position fixes the slot: index 0 fills the top id views, 1 the head frame views and 2
        // the car views.
        for(int index = 0; index < 3; index ++){
            StarLightPrizeBean prize = prizes.get(index);
            if(index == 0){
                ViewImageLoader.showSource(prize.prizePic, GameImageSource.ORIGIN_IMAGE, topIdImg);
                TextViewUtils.setText(topIDTitle, prize.prizeTitle);
                TextViewUtils.setText(topidIntro, prize.prizeIntro);
            }else if(index == 1){
                ViewImageLoader.showSource(prize.prizePic, GameImageSource.ORIGIN_IMAGE, headframeImg);
                TextViewUtils.setText(headframeTitle, prize.prizeTitle);
                TextViewUtils.setText(headframeIntro, prize.prizeIntro);
                // The validity badge is hidden when validImgPath fails the string check, but the
                // loader is still called with that path.
                ViewVisibleUtils.setVisibleGone(headframeValidImg, CheckUtils.isValidString(prize.validImgPath));
                ViewImageLoader.showSource(prize.validImgPath, GameImageSource.ORIGIN_IMAGE, headframeValidImg);
            }else {
                ViewImageLoader.showSource(prize.prizePic, GameImageSource.ORIGIN_IMAGE, carImg);
                TextViewUtils.setText(carTitle, prize.prizeTitle);
                TextViewUtils.setText(carIntro, prize.prizeIntro);
                // Same badge rule as the head frame slot, applied to the car slot.
                ViewVisibleUtils.setVisibleGone(carValidImg, CheckUtils.isValidString(prize.validImgPath));
                ViewImageLoader.showSource(prize.validImgPath, GameImageSource.ORIGIN_IMAGE, carValidImg);
            }
        }

    }

    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View view) {
        int id = view.getId();
        // The cancel view and the root layout share one exit; the empty branch falls through to
        // dismiss, and any other id returns.
        if (id == R.id.id_cancel_view) {
        } else if (id != R.id.id_root_layout) {
            return;
        }
        dismiss();
    }
}
