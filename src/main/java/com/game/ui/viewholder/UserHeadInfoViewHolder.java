/*
 * Binds one user entry in a recycler list: it stores the model as a tag on the row view, attaches
 * the click listener, moves the highlight between two background views based on the selection
 * flag, loads the avatar and name, and shows a numbered badge image. bindData is the only public
 * entry point and calls showKillNumber last. The view fields it uses are assigned by
 * UserHeadInfoViewHolder_ViewBinding.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.UserHeadInfoBean;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class UserHeadInfoViewHolder extends BindingViewHolder {

    @BindView(R.id.id_no_select_item_view)
    View noSelectItemView;
    @BindView(R.id.id_select_item_view)
    View selectItemView;
    @BindView(R.id.id_user_head_img)
    MicoImageView userHeadImg;
    @BindView(R.id.id_user_num_img)
    ImageView userNumImg;
    @BindView(R.id.user_name_text)
    MicoTextView userNameText;

    public UserHeadInfoViewHolder(View parentView) {
        super(parentView);

    }

    public void bindData(UserHeadInfoBean model, RecyclerItemClickListener recyclerItemClickListener) {
        // Tagging runs before the null check, so it happens for a null model as well. With a null
        // model nothing else below runs, and the row keeps whatever an earlier binding of this
        // reused holder left on it.
        ViewUtil.setTag(itemView, model, R.id.info_tag);

        if (CheckUtils.isNotNull(model)) {

            ViewUtil.setOnClickListener(itemView, recyclerItemClickListener);

            // Each branch clears one view and sets the other because the holder is reused. Without
            // the null reset, a row that flipped from selected to unselected would show both
            // backgrounds.
            if (model.isSelect) {
                noSelectItemView.setBackground(null);
                selectItemView.setBackgroundResource(R.drawable.bg_user_head_select);
            } else {
                selectItemView.setBackground(null);
                noSelectItemView.setBackgroundResource(R.drawable.bg_user_head_no_select);
            }

            ImageLoader.showImage(model.userAvatar, GameImageSource.MID, userHeadImg);
            TextViewUtils.setText(userNameText, model.userName);
            showKillNumber(model.userNum);

        }
    }

    private void showKillNumber(int userNum) {
        // The badge is visible only for values 1 to 8, and the same range guards the load. For
        // example, 3 makes the view visible and loads kill_number3. A value of 0 or 9 makes it
        // gone and skips loading, so the hidden view keeps its previous drawable.
        ViewVisibleUtils.setVisibleGone(userNumImg, (userNum > 0 && userNum < 9));
        if (userNum > 0 && userNum < 9) {
            switch (userNum) {
                case 1:
                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number1);
                    break;
                case 2:
                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number2);
                    break;
                case 3:

                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number3);
                    break;
                case 4:

                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number4);
                    break;
                case 5:

                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number5);
                    break;
                case 6:

                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number6);
                    break;
                case 7:
                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number7);
                    break;
                case 8:

                    BitmapViewUtils.loadBitmapInto(userNumImg, R.drawable.kill_number8);
                    break;

            }
        }
    }
}
