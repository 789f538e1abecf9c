/*
 * Shows an .mp4 file inside a given ViewGroup. It reuses the MxVideoView found under a fixed tag,
 * or creates one that fills the parent, tags it and adds it. When the video ends, that tagged view
 * is removed again, so the next call starts with a fresh view. playVideoWithCallback differs from
 * playVideo only in also running a callback after the removal. Names not ending in ".mp4" return
 * with no view change and no callback.
 */
package com.game.library.alphamp4player;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.util.CheckUtils;

import java.io.File;

public class AlphaVideoHelper {

    /**
     * The same tag is used both to find a view for reuse and to find it for removal, so one parent
     * holds at most one such view.
     */
    private static final String GLSurfaceViewTag = "alpha_glsurfaceview";

    public static void removeVideoView(ViewGroup parent) {
        View surfaceView = parent.findViewWithTag(GLSurfaceViewTag);
        // A view carrying this tag but of another type is left in place.
        if (!CheckUtils.isNull(surfaceView) && surfaceView instanceof MxVideoView) {
            parent.removeView(surfaceView);
        }
    }

    public static void playVideo(final ViewGroup parent, File file) {
        String dataSource = file.getAbsolutePath();
        // The check is case-sensitive, so "clip.MP4" is ignored.
        if (!file.getName().endsWith(".mp4")) return;
        MxVideoView mxVideoView = null;
        View surfaceView = parent.findViewWithTag(GLSurfaceViewTag);
        // Reusing the existing view gives it the new source instead of stacking a second full-size
        // view.
        if (!CheckUtils.isNull(surfaceView) && surfaceView instanceof MxVideoView) {
            mxVideoView = (MxVideoView) surfaceView;
        } else {
            MxVideoView mMxVideoView = new MxVideoView(parent.getContext());
            mMxVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(mMxVideoView);
            mMxVideoView.setTag(GLSurfaceViewTag);
            mxVideoView = mMxVideoView;
        }
        mxVideoView.setVideoFromSD(dataSource);
        mxVideoView.setOnVideoEndedListener(new MxVideoView.OnVideoEndedListener() {
            @Override
            public void onVideoEnded() {
                Log.d("TAG", "onCompletion: ");
                // Removing the view here means a later call creates and adds a new one.
                removeVideoView(parent);
            }
        });
    }

    public static void playVideoWithCallback(final ViewGroup parent, File file, final CompletionCallback callback) {
        String dataSource = file.getAbsolutePath();
        if (!file.getName().endsWith(".mp4")) return;
        MxVideoView mxVideoView = null;
        View surfaceView = parent.findViewWithTag(GLSurfaceViewTag);
        if (!CheckUtils.isNull(surfaceView) && surfaceView instanceof MxVideoView) {
            mxVideoView = (MxVideoView) surfaceView;
        } else {
            MxVideoView mMxVideoView = new MxVideoView(parent.getContext());
            mMxVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(mMxVideoView);
            mMxVideoView.setTag(GLSurfaceViewTag);
            mxVideoView = mMxVideoView;
        }
        mxVideoView.setVideoFromSD(dataSource);
        mxVideoView.setOnVideoEndedListener(new MxVideoView.OnVideoEndedListener() {
            @Override
            public void onVideoEnded() {
                Log.d("TAG", "onCompletion: ");
                removeVideoView(parent);
                // Runs after removal, so the callback sees the parent without the video view; a
                // null callback throws only at this point.
                callback.onComplete();
            }
        });
    }

    public interface CompletionCallback {
        void onComplete();
    }
}
