/*
 * Shows a sticker (paster) preview in a popup that is 130 dp square and does not take touch or
 * focus. showPaster picks the GIF view or the static view from the item type, and checks whether
 * the origin file is already on disk. When a GIF is not there yet, it shows a spinner and calls
 * FrequencyLimit.sendPasterIfFree. The @Subscribe method handles MDPasterGifDownloadEvent: if the
 * popup is still showing and the file path equals the last pasterPath, it shows the GIF. Otto
 * delivers that event only while this object is registered with a bus.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.lanvalix.imageloader.ImageDisplayHelper;
import com.lanvalix.image.widget.MicoImageView;
import app.util.ResourceUtils;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.file.ResourceStore;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.sys.utils.FrequencyLimit;

import com.squareup.otto.Subscribe;

import java.io.File;

public class MDPasterPopupWindow extends PopupWindow {
	private MicoImageView gifView;
	private MicoImageView staticView;
	private ProgressBar progressBar;
	/**
	 * Path of the last requested paster, used to match download events; null until showPaster
	 * first runs.
	 */
	private String pasterPath;
	
	public MDPasterPopupWindow(Context context){
		super(context);
		// Converts 130 dp to pixels and truncates the result; for example, density 3.0 gives 390
		// px for both width and height.
		int density= (int) (130 * context.getResources().getDisplayMetrics().density);
		setWidth(density);
		setHeight(density);
		View contentView = View.inflate(context, R.layout.md_popup_smily_grid, null);
        gifView = (MicoImageView) contentView.findViewById(R.id.id_smily_grid_popupwindow_gif_view);
        staticView  = (MicoImageView) contentView.findViewById(R.id.id_smily_grid_popupwindow_static_view);
        progressBar =(ProgressBar) contentView.findViewById(R.id.id_smily_grid_popupwindow_gif_pb);
        setContentView(contentView);
        this.setTouchable(false);
        this.setFocusable(false);
        this.setBackgroundDrawable(ResourceUtils.getDrawable2(R.drawable.md_smily_grid_popupwindow_bg));
	}


	public void showPaster(PasterItem pasterItem){
		// Assigned before the empty check, so an empty path still replaces the previous one and
		// later events no longer match it.
		pasterPath = ResourceStore.getEmojiOriginPath(pasterItem.pasterPackId, pasterItem.pasterFid);
		if (CheckUtils.isStringEmpty(pasterPath)) {
			return;
		}
		// Hidden up front and shown again only for a GIF that must still be fetched.
		progressBar.setVisibility(View.INVISIBLE);
		File file = new File(pasterPath);
		
		// A zero-length file counts as not downloaded and falls to the cover-and-download branch.
		if (file.exists() && file.isFile() && file.length() > 0) {
			try {
				if (pasterItem.pasterType == PasterType.PASTER_GIF) {
					gifView.setVisibility(View.VISIBLE);
					staticView.setVisibility(View.GONE);
					// The GIF is loaded by fid through ImageDisplayHelper, while the static case
					// below decodes the local file directly.
					ImageDisplayHelper.loadWithListener(pasterItem.pasterFid, gifView, null);
				}else if(pasterItem.pasterType == PasterType.PASTER_STATIC){
					staticView.setVisibility(View.VISIBLE);
					gifView.setVisibility(View.GONE);
					staticView.setImageDrawable(Drawable.createFromPath(pasterPath));
				}
	        } catch (Exception e) {
	        	TopLogger.logThrowable(e);
			}
		}else{
        	String coverFid = pasterItem.pasterCoverFid;
        	// Without a cover fid, nothing changes, so the views keep whatever the previous paster
        	// left visible.
        	if(CheckUtils.isStringEmpty(coverFid)){
        		return;
        	}
        	try {
        		if(PasterType.PASTER_GIF == pasterItem.pasterType){
        			progressBar.setVisibility(View.VISIBLE);
        			gifView.setVisibility(View.GONE);
        			staticView.setVisibility(View.GONE);
        			// The spinner stays visible until gifDownloadSccess handles an event while the
        			// popup is showing.
        			FrequencyLimit.sendPasterIfFree(true, pasterPath, pasterItem.pasterFid, pasterItem.pasterType);
        		}else if(PasterType.PASTER_STATIC == pasterItem.pasterType){
        			staticView.setVisibility(View.VISIBLE);
        			gifView.setVisibility(View.GONE);
        			// A static paster that is not on disk shows its cover image instead.
        			ImageDisplayHelper.loadFile(coverFid, staticView);
        		}
			} catch (Throwable e) {
				TopLogger.logErrorWithCause("PasterImageShow setPasterImageView fail", e);
			}
        }
	}
	

	@Subscribe
    public void gifDownloadSccess(MDPasterGifDownloadEvent event){
		// Events that arrive after dismissal are dropped before any view is touched, and the
		// spinner is left as it is.
		if (!isShowing()) {
			return ;
		}
		try {
			String path = event.file.getAbsolutePath();
			// Compares against the absolute path, so a match needs pasterPath to be in that same
			// form.
			if (pasterPath.equals(path)) {
				gifView.setVisibility(View.VISIBLE);
				ImageDisplayHelper.loadWithListener(event.pasterFid, gifView, null);
			}
		} catch (Exception e) {
			TopLogger.logThrowable(e);
		}
		// Runs even when the path did not match, so any event received while showing hides the
		// spinner.
		progressBar.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Carries the downloaded file and its fid, which gifDownloadSccess reads through
	 * package-private fields. The BaseResult super call passes fixed arguments.
	 */
	public static class MDPasterGifDownloadEvent extends BaseResult {
        File file;
        String pasterFid;
        public MDPasterGifDownloadEvent(File file, String pasterFid) {
            super("", true, 0);
            this.file = file;
            this.pasterFid = pasterFid;
        }
    }
}
