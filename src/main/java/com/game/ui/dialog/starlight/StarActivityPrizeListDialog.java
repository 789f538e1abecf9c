/*
 * Lists starlight prizes. The first three prizes of the given list fill fixed showcase slots (top
 * id, head frame and car), and every later prize goes to a three-column grid through
 * StarLightPrizeListAdapter. newInstance stores the list and shows the dialog. initViews hands all
 * the work to initPrizeList, which closes the dialog instead when fewer than three prizes are
 * present. Tapping the cancel view or the root layout also closes it.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.StarLightPrizeBean;
import com.game.ui.adapter.StarLightPrizeListAdapter;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.GridSpacingItemDecoration;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @类描述： 星光抽奖奖品列表弹窗
 */
public class StarActivityPrizeListDialog extends FullScreenDialog {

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

    @BindView(R.id.id_prize_recycler)
    RecyclerView prizeRecycler;

    private StarLightPrizeListAdapter prizeAdapter;
    /**
     * Read only by initPrizeList: entries 0 to 2 go to the showcase slots and the rest go to the
     * grid adapter.
     */
    private List<StarLightPrizeBean> prizes;


    /**
     * The size guard comes first because both the slot loop and subList(3, size) need at least
     * three entries; with exactly three prizes, the grid gets an empty list.
     */
    private void initPrizeList() {
        if(!CheckUtils.isNotEmptyCollection(prizes) || prizes.size() < 3){
            dismiss();
            return;
        }
        // Each index maps to its own slot, and the index == 2 test matches every remaining pass,
        // since the loop stops at 2.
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
                // The badge is shown only when validImgPath passes the string check; the path is
                // passed to the loader either way.
                ViewVisibleUtils.setVisibleGone(headframeValidImg, CheckUtils.isValidString(prize.validImgPath));
                ViewImageLoader.showSource(prize.validImgPath, GameImageSource.ORIGIN_IMAGE, headframeValidImg);
            }else if(index == 2){
                ViewImageLoader.showSource(prize.prizePic, GameImageSource.ORIGIN_IMAGE, carImg);
                TextViewUtils.setText(carTitle, prize.prizeTitle);
                TextViewUtils.setText(carIntro, prize.prizeIntro);
                ViewVisibleUtils.setVisibleGone(carValidImg, CheckUtils.isValidString(prize.validImgPath));
                ViewImageLoader.showSource(prize.validImgPath, GameImageSource.ORIGIN_IMAGE, carValidImg);
            }
        }
        // 初始化奖励列表
        prizeAdapter = new StarLightPrizeListAdapter(getActivity());
        // Built for 3 columns with 8dp spacing, plus 15dp top spacing for the first row and for
        // later rows; the 3 should match the GridLayoutManager span below.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(getContext(), 3, ResourceUtils.dpToPxRounded(8f));
        gridSpacingItemDecoration.setFirstRowTopSpacing(ResourceUtils.dpToPxRounded(15f));
        gridSpacingItemDecoration.setRowTopSpacing(ResourceUtils.dpToPxRounded(15f));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        prizeRecycler.addItemDecoration(gridSpacingItemDecoration);
        prizeRecycler.setLayoutManager(layoutManager);
        prizeRecycler.setAdapter(prizeAdapter);
        int prizeSize = prizes.size();
        // subList returns a view backed by prizes. With 8 prizes, the grid receives indexes 3 to
        // 7, which is five items.
        prizeAdapter.updateDatas(prizes.subList(3, prizeSize));
    }

    /**
     * The list is stored before showDialog is called, and the dialog is returned to the caller
     * after it has been shown.
     */
    public static StarActivityPrizeListDialog newInstance(FragmentManager fragmentManager, List<StarLightPrizeBean> prizes){
        StarActivityPrizeListDialog dialog = new StarActivityPrizeListDialog();
        dialog.prizes = prizes;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_prize_list;
    }

    @Override
    public void initViews(View view) {
        // All view filling lives in initPrizeList, including the early dismiss.
        initPrizeList();
    }

    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View view) {
        int id = view.getId();
        // The cancel view and the root layout share one exit; any other id returns.
        if (id == R.id.id_cancel_view) {
        } else if (id != R.id.id_root_layout) {
            return;
        }
        dismiss();
    }
}
