/*
 * Keeps a process-wide table of upload progress per key, which display code reads as a percent
 * string or checks for an upload in progress; the map is static and concurrent so any thread may
 * update it.
 */
package com.lanvalix.md.main.chat.utils;

import app.util.CheckUtils;

import java.util.concurrent.ConcurrentHashMap;

public enum UploadFileProgress {
    INSTANCE;

    private static ConcurrentHashMap<String, Integer> progressRecords = new ConcurrentHashMap<>();

    public void finishUploading(String key) {
        progressRecords.remove(key);
    }

    public String getProgressRecord(String key) {
        int proGress = 0;
        Integer record = progressRecords.get(key);
        if (record != null) {
            proGress = record.intValue();
        }
        // A missing or zero record still shows as "1%", so "0%" never appears.
        if (proGress == 0) {
            proGress = 1;
        }
        return proGress + "%";
    }

    public boolean isUploading(String key) {
        Integer record = progressRecords.get(key);
        // Unknown keys count as not uploading; a key counts as uploading until its value is
        // exactly 100 or finishUploading removes it.
        return record != null ? record.intValue() != 100 : false;
    }

    public void setProgressRecord(String key, int progress) {
        if (!CheckUtils.isStringEmpty(key)) {
            progressRecords.put(key, progress);

        }
    }
}
