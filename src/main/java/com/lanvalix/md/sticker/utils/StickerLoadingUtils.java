/*
 * Enum singleton for sticker pack installation. installSticker passes freeSend as false to
 * doInstallSticker and returns its result, while isLoading answers by whether the pack id is in
 * the shared pasterPackIds set.
 */
package com.lanvalix.md.sticker.utils;

import android.app.Activity;

import java.util.HashSet;

public enum StickerLoadingUtils {

    INSTANCE;

    private HashSet<String> pasterPackIds = new HashSet<>();

    public boolean installSticker(Activity activity, boolean checkFreeSendDownload, String packId, String fromPath) {
        return doInstallSticker(activity, checkFreeSendDownload, packId, false, fromPath);
    }

    public boolean isLoading(String packId) {
        return pasterPackIds.contains(packId);
    }


    private boolean doInstallSticker(final Activity activity, boolean checkFreeSendDownload, String packId, boolean freeSend, String fromPath) {
        return false;
    }

}
