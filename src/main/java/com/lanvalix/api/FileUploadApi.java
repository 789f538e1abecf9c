/*
 * Uploads a local file by path via FileUploader.uploadFile, with an UploadFileHandler holding the
 * tag and path as response handler.
 */
package com.lanvalix.api;

import com.lanvalix.net.handler.UploadFileHandler;

public class FileUploadApi extends FileUploader {

    public static void sendFileUpload(Object tag, String filePath) {
        UploadFileHandler uploadFileHandler = new UploadFileHandler(tag, filePath);

        FileUploader.uploadFile(filePath, uploadFileHandler);
    }
}
