/*
 * Feeds lucky-match cards to a list AdapterView. getView reuses or inflates a row and keeps a
 * ButterKnife ViewHolder in its tag. bindItem then fills the avatar, the name, the gender-based
 * colors and a strip of game icons. It caps the icons by how many 34dp slots fit in 184dp, and
 * addGameIcons inflates that many 26dp icons with 8dp gaps. The items list is held by reference
 * and read on every getCount and getItem call.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.LuckyMatchBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.vo.user.Gendar;

import java.util.ArrayList;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class LuckyMatchAdapter extends BaseAdapter {

    private ArrayList<LuckyMatchBean> items;
    private Context context;
    private LayoutInflater inflater;

    public LuckyMatchAdapter(Context context,
                             ArrayList<LuckyMatchBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    /**
     * Expects gameLinear to be empty on entry, since bindItem clears it. iconNum must not exceed
     * the size of gameIconList, because icons are read by index from 0 to iconNum minus one.
     */
    private void addGameIcons(Context context, LuckyMatchBean matchBean, int iconNum, LinearLayout gameLinear) {
        if (iconNum <= 0) {
            ViewVisibleUtils.setVisibleGone(gameLinear, false);
            return;
        } else {
            ViewVisibleUtils.setVisibleGone(gameLinear, true);
        }
        for (int i = 0; i < iconNum; i++) {
            // Inflated without a parent, so the view has no layout params and the 26dp by 26dp
            // fallback below applies.
            View itemView = LayoutInflater.from(context).inflate(R.layout.include_game_icon_item, null);
            MicoImageView gameImg = itemView.findViewById(R.id.id_game_img);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            if (CheckUtils.isNull(layoutParams)) {
                layoutParams = new LinearLayout.LayoutParams(ResourceUtils.dpToPxRounded(26), ResourceUtils.dpToPxRounded(26));
            }
            // Only icons after the first get the 8dp gap, on the side facing the previous icon:
            // the right margin in right-to-left layouts, the left margin otherwise.
            if (gameLinear.getChildCount() > 0) {
                if (ActivityUiUtils.isRtl(context)) {
                    layoutParams.rightMargin = ResourceUtils.dpToPxRounded(8);
                } else {
                    layoutParams.leftMargin = ResourceUtils.dpToPxRounded(8);
                }
            }
            itemView.setLayoutParams(layoutParams);
            ViewImageLoader.showDefault(matchBean.gameIconList.get(i), gameImg);
            gameLinear.addView(itemView);
        }
    }

    public void bindItem(Context context, LuckyMatchBean matchBean, ViewHolder holder) {
        // For a null bean or uid 0 the row is left untouched, so a recycled view keeps what it
        // showed for its previous item.
        if (CheckUtils.isNull(matchBean) || matchBean.uid == 0) return;

        ImageLoader.showImage(matchBean.userAvatar, GameImageSource.SUPER_LARGE, holder.avatarImg);
        TextViewUtils.setText(holder.usernameTv, matchBean.userName);
        // Male and female each set their own card background, with a white avatar ring and a white
        // name. A missing or other gender gets a white card, a grey ring drawable and a different
        // name color.
        if (CheckUtils.isNotNull(matchBean.gendar) && matchBean.gendar.value() == Gendar.Male.value()) {
            holder.bgView.setBackgroundColor(ResourceUtils.getColor2(R.color.color37C3FF));
            holder.userAvatarBgView.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_common_white_circle));
            TextViewUtils.setTextColor(holder.usernameTv, ResourceUtils.getColor2(R.color.white));
        } else if (CheckUtils.isNotNull(matchBean.gendar) && matchBean.gendar.value() == Gendar.Female.value()) {
            holder.bgView.setBackgroundColor(ResourceUtils.getColor2(R.color.colorFF68BF));
            holder.userAvatarBgView.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_common_white_circle));
            TextViewUtils.setTextColor(holder.usernameTv, ResourceUtils.getColor2(R.color.white));
        } else {
            holder.bgView.setBackgroundColor(ResourceUtils.getColor2(R.color.white));
            holder.userAvatarBgView.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_e0e0e0_circle));
            TextViewUtils.setTextColor(holder.usernameTv, ResourceUtils.getColor2(R.color.color636B82));
        }
        if (CheckUtils.isNotEmptyCollection(matchBean.gameIconList)) {
            ViewVisibleUtils.setVisibleGone(holder.gameLinear, true);
            // Rows are recycled, so old icons are removed first. Otherwise icons from the previous
            // item would pile up, and the first new icon would get a leading margin.
            holder.gameLinear.removeAllViews();
            // Each icon takes 34dp (26dp plus the 8dp gap) out of 184dp. Five icons need 170dp and
            // all are shown; six need 204dp and fall to the else branch.
            if (ResourceUtils.dpToPx(184) >= matchBean.gameIconList.size() * ResourceUtils.dpToPx(34)) {
                addGameIcons(context, matchBean, matchBean.gameIconList.size(), holder.gameLinear);
            } else {
                // Both pixel values are cut to int before dividing, so the result is floored. At
                // density 2 this gives 368 / 68 = 5 icons.
                int size = (int) ResourceUtils.dpToPx(184) / (int) ResourceUtils.dpToPx(34);
                addGameIcons(context, matchBean, size > matchBean.gameIconList.size() ? matchBean.gameIconList.size() : size, holder.gameLinear);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(holder.gameLinear, false);
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean's hashCode, so it is only as unique and stable as that method
        // makes it.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no view to reuse. Its ViewHolder is stored as the
        // tag, so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lucky_match_layout, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = ((ViewHolder) convertView.getTag());
        // A position past the current list returns the row without rebinding it.
        if (position < getCount()) {
            LuckyMatchBean item = (LuckyMatchBean) getItem(position);
            bindItem(context,item, holder);
        }
        return convertView;
    }

    /**
     * The fields are package-private so the binding class can assign them directly when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.id_bg_view)
        View bgView;
        @BindView(R.id.id_user_avatar_view)
        View userAvatarBgView;
        @BindView(R.id.id_avatar_img)
        MicoImageView avatarImg;
        @BindView(R.id.id_user_name_tv)
        TextView usernameTv;
        @BindView(R.id.id_game_linear)
        LinearLayout gameLinear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
