/*
 * Fills one task row from an ActivityTaskBean: icon, title, a progress badge whose look depends on
 * completion, and an introduction text with its placeholders filled in. The content is rewritten
 * in two passes. First, each [name] takes the next entry of nameList. Then each [icon] becomes a
 * numbered marker, which is covered by an image span showing the matching picture from iconList.
 * The bean is tagged on itemView so the shared click listener can read which task was tapped.
 */
package com.game.ui.viewholder;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.ActivityTaskBean;
import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

import java.util.regex.Matcher;

public class MyInviteFriendTaskViewHolder extends BindingViewHolder {
    @BindView(R.id.id_task_icon_img)
    MicoImageView taskIconImg;
    @BindView(R.id.id_task_title_text)
    MicoTextView taskTitleText;
    @BindView(R.id.id_task_introduction_text)
    MicoTextView taskIntroductionText;
    @BindView(R.id.id_task_progress_text)
    MicoTextView taskProgressText;

    public MyInviteFriendTaskViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ActivityTaskBean activityTaskBean, RecyclerItemClickListener listener) {

        ViewUtil.setTag(itemView, activityTaskBean, R.id.info_tag);

        if (CheckUtils.isNotNull(activityTaskBean)) {
            ViewUtil.setOnClickListener(itemView, listener);

            // The same LayoutParams object is edited and then set back, because changing its
            // height field alone does not trigger a new layout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) taskProgressText.getLayoutParams();

            // When the count is reached and status is false, a 28dp icon sits above the count, so
            // the badge needs 46dp; every other case fits in 28dp.
            if (activityTaskBean.taskCount >= activityTaskBean.totalTaskCount && !activityTaskBean.status) {
                layoutParams.height = ResourceUtils.dpToPxRounded(46.0F);
            } else {
                layoutParams.height = ResourceUtils.dpToPxRounded(28.0F);
            }
            taskProgressText.setLayoutParams(layoutParams);

            // There are three states: count reached with status true shows the string_receive
            // text, count reached with status false shows the finished icon plus the count, and
            // count not reached shows only the count. Each branch sets or clears both the
            // background and the compound drawables, because a recycled holder keeps the previous
            // row's values.
            if (activityTaskBean.taskCount >= activityTaskBean.totalTaskCount) {

                if (activityTaskBean.status) {
                    taskProgressText.setBackgroundResource(R.drawable.bg_f9da33_r14_6a3613);
                    TextViewUtils.setText(taskProgressText, R.string.string_receive);
                    taskProgressText.setCompoundDrawables(null, null, null, null);
                } else {
                    taskProgressText.setBackground(null);
                    Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_finished);
                    // setCompoundDrawables draws the drawable at the bounds it already has, so the
                    // bounds are set here first or the icon would have zero size.
                    drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(28.0F), ResourceUtils.dpToPxRounded(28.0F));
                    taskProgressText.setCompoundDrawables(null, drawable, null, null);
                    // For example, taskCount 5 and totalTaskCount 5 display as "5/5".
                    TextViewUtils.setText(taskProgressText, (activityTaskBean.taskCount + "/" + activityTaskBean.totalTaskCount));
                }

            } else {
                taskProgressText.setCompoundDrawables(null, null, null, null);
                taskProgressText.setBackgroundResource(R.drawable.bg_ffffff_r14_999999);
                TextViewUtils.setText(taskProgressText, (activityTaskBean.taskCount + "/" + activityTaskBean.totalTaskCount));
            }

            ViewImageLoader.showSource(activityTaskBean.icon, GameImageSource.SMALL, taskIconImg);
            TextViewUtils.setText(taskTitleText, activityTaskBean.title);


            String contentStr = activityTaskBean.content;
            // quoteReplacement keeps any $ or backslash in a name literal. replaceFirst fills
            // placeholders left to right, so with nameList [A, B] the text "[name] invited [name]"
            // becomes "A invited B".
            for(int i = 0; i < activityTaskBean.nameList.size(); i++) {
                contentStr = contentStr.replaceFirst("\\[name\\]", Matcher.quoteReplacement(activityTaskBean.nameList.get(i)));
            }
            for(int i = 0; i < activityTaskBean.iconList.size(); i++) {
                // Each marker carries its index so it can be found on its own later. The closing
                // bracket stops marker 1 from matching inside marker 10.
                contentStr = contentStr.replaceFirst("\\[icon\\]", "[iconx*#*#" + i + "]");
            }

            SpannableString spannableString = new SpannableString(contentStr);
            // Spans are laid over the rewritten string, so the marker text stays in the string and
            // the image span covers it on screen.
            for (int i = 0; i < activityTaskBean.iconList.size(); i++) {
                BitmapDrawable drawable = new RemoteImageDrawable(ImageUrls.buildUrl(activityTaskBean.iconList.get(i), GameImageSource.SMALL), taskIntroductionText, null,ResourceUtils.dpToPxRounded(14.0F));
                // The bounds match the 14dp size passed to the drawable, so the icon lines up with
                // the text.
                drawable.setBounds(0,0,ResourceUtils.dpToPxRounded(14.0F),ResourceUtils.dpToPxRounded(14.0F));

                CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
                int start = spannableString.toString().indexOf("[iconx*#*#" + i + "]");
                // end covers the whole marker: 10 characters for "[iconx*#*#", plus the index
                // digits, plus 1 for "]". For i = 3 the span is 12 characters; for i = 12 it is
                // 13.
                int end = start + "[iconx*#*#".length();
                end = end + (i + "").length() + 1;
                spannableString.setSpan(centerImageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            TextViewUtils.setText(taskIntroductionText, spannableString);

        }
    }
}
