/*
 * Binds one car record of a garage list into a row: the driving flag, the car image, remaining and
 * maximum oil in two pairs of text views, and which of two oil layouts shows. bindCarRecord runs
 * once per row with the record and a shared click listener. The record is stored as the info_tag
 * of the add-oil button, so the listener reads it back from the clicked view. The view fields are
 * assigned by GarageViewHolder_ViewBinding.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.GarageResultBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GarageViewHolder extends BindingViewHolder {

    @BindView(R.id.id_driving_flag_img)
    ImageView drivingFlagImg;

    @BindView(R.id.id_car_img)
    MicoImageView carImg;

    @BindView(R.id.id_remainder_oil_tv)
    TextView remainderOilTv;

    @BindView(R.id.id_max_oil_tv)
    TextView maxOilTv;

    @BindView(R.id.id_add_oil_img)
    ImageView addOilImg;

    @BindView(R.id.id_content_frame_1)
    FrameLayout contentFrame1;

    @BindView(R.id.id_content_linear_2)
    LinearLayout contentLinear2;

    @BindView(R.id.id_remainder_oil_tv_1)
    TextView remainderOilTv1;

    @BindView(R.id.id_max_oil_tv_1)
    TextView maxOilTv1;

    public GarageViewHolder(View itemView) {
        super(itemView);
    }

    public void bindCarRecord(GarageResultBean.GarageBean.CarRecordListBean carRecordListBean, RecyclerItemClickListener onItemClickListener){
        // The tag is set before the null check, so a row bound with a null record clears its old
        // tag. With null, nothing else is touched, and the other views keep whatever an earlier
        // bind left.
        ViewUtil.setTag(addOilImg, carRecordListBean, R.id.info_tag);
        if (CheckUtils.isNotNull(carRecordListBean)){
            ViewUtil.setOnClickListener(addOilImg, onItemClickListener);
            ViewVisibleUtils.setVisibleGone(drivingFlagImg, carRecordListBean.isEquipment());
            // Picks the flag drawable by the layout direction of the view's context: the _ar image
            // for right-to-left, the _en image otherwise.
            if (ActivityUiUtils.isRtl(drivingFlagImg.getContext())){
                BitmapViewUtils.setResource(drivingFlagImg, R.drawable.ic_car_driving_ar);
            }else {
                BitmapViewUtils.setResource(drivingFlagImg, R.drawable.ic_car_driving_en);
            }
            ViewImageLoader.showWithTransparent(carRecordListBean.getFid(), GameImageSource.ORIGIN_IMAGE, carImg);
            // Remaining oil as a fraction of maximum, computed in floating point. 5 of 100 gives
            // 0.05, below 0.1, so colorE02020. 20 of 100 gives 0.2, within 0.3, so colorFFA800. 40
            // of 100 falls through to color44BF00. Both remaining-oil text views always get the
            // same color. A maximum of 0 makes the ratio infinite or NaN, and both fail the two
            // tests and lead to color44BF00.
            if ((1.0 * carRecordListBean.getOilRemainder()/ carRecordListBean.getOil()) < 0.1){
                remainderOilTv.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
                remainderOilTv1.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
            }else if ((1.0 * carRecordListBean.getOilRemainder()/ carRecordListBean.getOil()) <= 0.3){
                remainderOilTv.setTextColor(ResourceUtils.getColor2(R.color.colorFFA800));
                remainderOilTv1.setTextColor(ResourceUtils.getColor2(R.color.colorFFA800));
            }else {
                remainderOilTv.setTextColor(ResourceUtils.getColor2(R.color.color44BF00));
                remainderOilTv1.setTextColor(ResourceUtils.getColor2(R.color.color44BF00));
            }
            TextViewUtils.setText(remainderOilTv1, ""+carRecordListBean.getOilRemainder());
            TextViewUtils.setText(remainderOilTv, ""+carRecordListBean.getOilRemainder());
            TextViewUtils.setText(maxOilTv, ""+carRecordListBean.getOil());
            TextViewUtils.setText(maxOilTv1, ""+carRecordListBean.getOil());
            // Shows contentFrame1 while maximum exceeds remainder. Shows contentLinear2 once the
            // remainder reaches or passes the maximum, e.g. 100 of 100.
            if (carRecordListBean.getOil() > carRecordListBean.getOilRemainder()){
                ViewVisibleUtils.setVisibleInVisible(contentFrame1, true);
                ViewVisibleUtils.setVisibleInVisible(contentLinear2, false);
            }else {
                ViewVisibleUtils.setVisibleInVisible(contentFrame1, false);
                ViewVisibleUtils.setVisibleInVisible(contentLinear2, true);
            }
        }
    }

}
