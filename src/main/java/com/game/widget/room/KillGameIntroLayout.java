/*
 * Inflates the identity intro panel into this ConstraintLayout, binds its text view, and fills it
 * with one styled text. That text joins four resource paragraphs and tints each role word in its
 * own colour. Each constructor runs the same setup, so the text is ready as soon as the view
 * exists. Tapping the ok button, when the layout has one, hides the whole panel.
 */
package com.game.widget.room;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.game.friends.android.R;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameIntroLayout extends ConstraintLayout {
    /**
     * Set by ButterKnife.bind in initView as a required view, so the intro layout must contain
     * this id.
     */
    @BindView(R.id.id_kill_identity_intro_tv)
    TextView introTv;

    public KillGameIntroLayout(Context context) {
        super(context);
        initView(context);
    }

    public KillGameIntroLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KillGameIntroLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the children here; calling it again would add a second
     * copy of the panel.
     */
    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.include_game_kill_intro, this);
        // inflate returns this layout itself when a root is given and attached, so the binding
        // searches this layout's own children.
        ButterKnife.bind(rootView);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString one = new SpannableString(ResourceUtils.getString2(R.string.kill_game_intro_desc_1));
        // Each term is found at its first occurrence in the paragraph, and the span covers the
        // term's length from there: a term 8 chars long at index 12 is tinted from 12 to 20. The
        // term must appear in the paragraph text, since a miss gives start -1 and setSpan rejects
        // it.
        int start = one.toString().indexOf(ResourceUtils.getString2(R.string.string_sheriffs_1));
        int end = start + ResourceUtils.getString2(R.string.string_sheriffs_1).length();
        // Exclusive-exclusive bounds keep text added at either edge of a span untinted.
        one.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color00CEFF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = one.toString().indexOf(ResourceUtils.getString2(R.string.string_mafias_1));
        end = start + ResourceUtils.getString2(R.string.string_mafias_1).length();
        one.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFF2900)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = one.toString().indexOf(ResourceUtils.getString2(R.string.string_civilians_1));
        end = start + ResourceUtils.getString2(R.string.string_civilians_1).length();
        one.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color4DBD00)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Paragraphs are appended with nothing between them, so any spacing or line breaks must
        // come from the strings themselves.
        builder.append(one);

        // The later paragraphs each tint a single term, each looked up by its own string resource.
        SpannableString two = new SpannableString(ResourceUtils.getString2(R.string.kill_game_intro_desc_2));
        start = two.toString().indexOf(ResourceUtils.getString2(R.string.string_mafias_2));
        end = start + ResourceUtils.getString2(R.string.string_mafias_2).length();
        two.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFF2900)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(two);

        SpannableString three = new SpannableString(ResourceUtils.getString2(R.string.kill_game_intro_desc_3));
        start = three.toString().indexOf(ResourceUtils.getString2(R.string.string_sheriffs_3));
        end = start + ResourceUtils.getString2(R.string.string_sheriffs_3).length();
        three.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color00CEFF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(three);

        SpannableString four = new SpannableString(ResourceUtils.getString2(R.string.kill_game_intro_desc_4));
        start = four.toString().indexOf(ResourceUtils.getString2(R.string.string_civilians_4));
        end = start + ResourceUtils.getString2(R.string.string_civilians_4).length();
        four.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color4DBD00)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(four);

        TextViewUtils.setText(introTv, builder);
    }

    @OnClick({R.id.id_kill_identity_intro_ok_tv})
    @Optional
    public void onClick(View view) {
        if (view.getId() == R.id.id_kill_identity_intro_ok_tv) {
            // Hides this whole panel, not just the button.
            ViewVisibleUtils.setVisibleGone(this, false);
        }
    }
}
