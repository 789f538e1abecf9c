/*
 * Sends regAvatarGender with the given count and lets a tagged UploadAvatarGenderHandler process
 * the reply.
 */
package com.lanvalix.api;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.handler.UploadAvatarGenderHandler;

public class CountQueryApi {

    public static void queryByCount(Object tag, int count) {
        HttpServiceFactory.getApiService().regAvatarGender(count).enqueue(new UploadAvatarGenderHandler(tag));
    }
}
