/*
 * Turns chat text into SpannableStrings with emoji expressions and, in the expression variant,
 * colored clickable links. buildExpressionSpan first checks SpannableCache under cacheKey; on a
 * miss it converts the text through SmilyService, finds url ranges in the result, adds a click
 * span and a color span to each through applyLinkSpan, then stores the span. Both builders log any
 * Throwable and return null.
 */
package com.lanvalix.text;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.sys.filter.SensitiveWordFilter;
import com.lanvalix.common.url.LinkSpec;
import com.lanvalix.common.url.UrlClickableSpan;
import com.lanvalix.common.url.UrlUtils;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.model.emoji.SmilyService;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.link.LinkOpener;

import java.util.List;

public class ExpressionTextUtils {

	public static String spaceSeparator = " ";

	/**
	 * Returns null for empty text or when conversion throws.
	 */
	public static SpannableString buildEmojiSpan(String targetText, long uid) {
		try {
			if (!CheckUtils.isStringEmpty(targetText)) {
				SpannableString spannableString = SmilyService.getExpressionString(
						AppInfoUtils.getAppContext(), targetText, 3);
				return spannableString;
			}
		} catch (Throwable e) {
			TopLogger.e(e);
		}
		return null;
	}

	// Builds an expression span with colored clickable links, cached by cacheKey.
	public static SpannableString buildExpressionSpan(final Activity activity, CharSequence targetText, String cacheKey, int colorLink) {
		try {
			if (TextUtils.isEmpty(targetText)) {
				return null;
			}

			// A hit returns the stored object as is, ignoring targetText and colorLink, so
			// cacheKey must identify both; a null key makes LruCache throw, which the catch turns
			// into null.
			SpannableString spannable = SpannableCache.getCachedSpan(cacheKey);

			if (CheckUtils.isNull(spannable)) {
				// a trailing space is appended to the text before building the span
                spannable = SmilyService.getExpressionString(activity, targetText + spaceSeparator, 1);
				// Ranges come from the converted span, so start and end index that text, not
				// targetText.
				List<LinkSpec> links = UrlUtils.getUrl(spannable);

				if (!CheckUtils.isCollectionEmpty(links)) {
					for (LinkSpec linkSpec : links) {
						final String url = linkSpec.url;
						final String thumbUrl = "";
						int start = linkSpec.start;
						int end = linkSpec.end;

						applyLinkSpan(activity, spannable, url, thumbUrl, start, end, colorLink);
					}
				}

				// The cached instance is the same one returned, so changes a caller makes to it
				// also reach later hits.
				SpannableCache.putCachedSpan(cacheKey, spannable);
			}

			return spannable;
		} catch (Throwable e) {
			TopLogger.e(e);
		}
		return null;
	}

	private static void applyLinkSpan(final Activity activity, SpannableString spannable, final String url,
			final String thumbUrl, int start, int end, int colorLink) {
		// Ranges without a url get no spans.
		if (CheckUtils.isNull(spannable) || CheckUtils.isStringEmpty(url)) {
			return;
		}

		spannable.setSpan(new UrlClickableSpan() {
			@Override
			public void onClick(View v) {
				// Urls off the domain list (SensitiveWordFilter.check) open through the in-app link navigator;
				// all others go to LinkOpener.
				if(SensitiveWordFilter.check(url)){
					GameNavigator.openJumpLinkTips(activity, url);
				}else {
					LinkOpener.openLinkWithId(activity, url, thumbUrl);
				}
			}
		}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// colorLink is a color resource id resolved here; the exclusive flags keep both spans from
		// growing when text is inserted at their edges.
		spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(colorLink)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
