/*
 * Shows an account-restriction notice built from intent extras: an HTML reason text, a time text,
 * an optional button label and an optional link. The bottom description comes from a string
 * resource in which the support contact address is styled and made tappable, and tapping it starts
 * an email through contactUs. The ok button opens the link when one was given and then closes the
 * screen, while the close icon only closes it. If styling the description fails, the unstyled
 * resource string is shown instead.
 */
package com.lanvalix.md.dialog.extend;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TopLogger;
import base.sys.share.lib.SystemShareUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.widget.HtmlTextTagHandler;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.protocol.link.ClickableLinkSpan;

import app.link.LinkOpener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AlertDialogForbidActivity extends MDBaseActivity {

    /**
     * Link from the "url" extra, opened by the ok button; when it is not a valid string the button
     * only finishes the screen.
     */
    private String url;

    @BindView(R.id.id_game_user_forbid_content_tv)
    public TextView userForbidContentTv;
    @BindView(R.id.id_game_user_forbid_time_tv)
    public TextView userForbidTimeTv;
    @BindView(R.id.id_forbid_ok_view)
    public TextView clickBtnView;
    @BindView(R.id.id_forbid_desc_view)
    public TextView forbidBottomDescTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_forbid_layout);
        enableCustomTransition();

        String content = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");
        String clickStr = getIntent().getStringExtra("clickStr");
        this.url = getIntent().getStringExtra("url");

        // Each text view is shown only when CheckUtils finds its string non-empty, so an absent
        // extra leaves no blank row.
        ViewVisibleUtils.setVisibleGone(userForbidContentTv, CheckUtils.isNotEmptyString(content));
        ViewVisibleUtils.setVisibleGone(userForbidTimeTv, CheckUtils.isNotEmptyString(time));
        // A null reason is passed as an empty string; HtmlTextTagHandler is called for tags the
        // framework HTML parser does not handle itself.
        TextViewUtils.setText(userForbidContentTv, Html.fromHtml(content == null ? "" : content, null, new HtmlTextTagHandler()));
        TextViewUtils.setText(userForbidTimeTv, time);

        // Without a valid label the button keeps the text set in the layout.
        if (CheckUtils.isValidString(clickStr)) {
            TextViewUtils.setText(clickBtnView, clickStr);
        }

        String contentAll = ResourceUtils.getString2(R.string.string_reason_forbid_desc);
        try {
            SpannableString builder = new SpannableString(contentAll);
            String contactEmail = "help@support.example";
            // If the resource text does not contain the address, indexOf gives -1, setSpan throws
            // on the negative start and the outer catch shows the plain string instead.
            int firstIdx = contentAll.indexOf(contactEmail);
            // Every span uses the same exclusive start and end, so color, underline, bold, size
            // and click all cover exactly the address.
            builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)),
                    firstIdx, firstIdx + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();//设置下划线文字
            builder.setSpan(underlineSpan, firstIdx, firstIdx + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(styleSpan, firstIdx, firstIdx + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size is 14 in density-independent units because the second argument is true.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
            builder.setSpan(absoluteSizeSpan, firstIdx, firstIdx + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Taps on the span reach onViewClick, which starts the contact email.
            RecyclerItemClickListener recyclerItemClickListener = new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    contactUs();
                }
            };
            ClickableLinkSpan clickableSpan = new ClickableLinkSpan(recyclerItemClickListener);
            builder.setSpan(clickableSpan, firstIdx, firstIdx + contactEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Setting the styled text can fail on its own; the plain string is shown then, and the
            // movement method below is still set.
            try {
                TextViewUtils.setText(forbidBottomDescTv, builder);
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
                TextViewUtils.setText(forbidBottomDescTv, contentAll);
            }
            // A transparent highlight keeps the tapped link from being tinted, and
            // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
            forbidBottomDescTv.setHighlightColor(0);
            forbidBottomDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            TextViewUtils.setText(forbidBottomDescTv, contentAll);
        }
    }

    /**
     * Opens an email to the same support address the description highlights, passing null as the
     * third argument and a localized text from resources as the fourth.
     */
    private void contactUs() {
        SystemShareUtils.sendEmail(this, "help@support.example", null, getString(R.string.string_game_contact_us_email_text_describe));
    }

    /**
     * Clicks on the root layout also arrive here but fall to the default branch and do nothing.
     */
    @OnClick({R.id.id_forbid_ok_view, R.id.id_game_close_iv, R.id.root_layout})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            // The link, when valid, is opened first, and the screen finishes in both cases.
            case R.id.id_forbid_ok_view:
                if (CheckUtils.isValidString(url)) {
                    LinkOpener.openLink(this, url);
                }
                finish();
                break;
            case R.id.id_game_close_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
