/*
 * Rewrites outgoing API requests by host and path before they reach the network. When the host
 * needs signing, the path picks one request builder. File upload and log-report paths pass
 * unchanged, and key-exchange and handshake paths each get their own SecretRequestBuilder call.
 * The listed paths go to a timestamped, secret, secret-type or encrypted builder, and every other
 * path on that host gets SignedRequestBuilder.signRequest. Hosts that need no signing are
 * forwarded as they are.
 */
package com.lanvalix.http;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.request.sign.SecretRequestBuilder;
import com.lanvalix.request.sign.SignedRequestBuilder;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpServiceFactory installs this as a network interceptor on the default and no-retry clients.
 * OkHttp therefore calls it once per network attempt, including retries after connection failures,
 * and the chosen builder runs again on each attempt instead of reusing an earlier result.
 */
public class ApiRoutingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The request returned by the chosen builder, not the original, is the one passed to
        // chain.proceed, so whatever it adds is what goes on the wire. LoggingInterceptor sits
        // upstream as an application interceptor and never sees these changes.
        Request request = chain.request();

        HttpUrl requestUrl = request.url();

        // Only the host is checked against ApiConstants.needsSigning. Scheme and port play no
        // part, so the same host on another port gets the same treatment.
        String api = requestUrl.host();

        // uri().getPath() returns the percent-decoded path with no query or fragment, so
        // '/api/recommend/like?id=3' compares as '/api/recommend/like'. Matching is whole-string
        // and case-insensitive: '/API/Recommend/Like' matches, but '/api/recommend/like/' does
        // not.
        String path = requestUrl.uri().getPath();
        // Every path on every host is logged here, whether or not it is later signed.
        HttpLog.httpD("path:" + path);

        // Branches are tested top to bottom and the first match returns, so a path placed in two
        // lists is handled by the earlier one. A path missing from every list falls through to the
        // default signRequest at the end.
        if (ApiConstants.needsSigning(api)) {
            // Upload and log-report paths skip every builder and go out exactly as the caller
            // built them, even though their host needs signing.
            if ("/api/file/upload".equalsIgnoreCase(path) || "/api/file/report/log".equalsIgnoreCase(path)) {
                return chain.proceed(request);
            } else if ("/api/keyexchange/one".equalsIgnoreCase(path)) {
                // Each key-exchange path maps to its own SecretRequestBuilder method and never
                // reaches the generic signing at the end. Step one uses the basic-signature
                // builder, step two the session-header builder, and renew the session-request
                // builder.
                return chain.proceed(SecretRequestBuilder.addBasicSignature(request));
            } else if ("/api/keyexchange/two".equalsIgnoreCase(path)) {
                return chain.proceed(SecretRequestBuilder.addSessionHeader(request));
            } else if ("/api/keyexchange/renew".equalsIgnoreCase(path)) {
                return chain.proceed(SecretRequestBuilder.buildSessionRequest(request));
            } else if ("/api/goods/get_reward".equalsIgnoreCase(path)
                    || "/api/topshow/products".equalsIgnoreCase(path)
                    || "/api/topshow/purchase".equalsIgnoreCase(path)
                    || "/api/topshow/products_part".equalsIgnoreCase(path)
                    || "/api/topshow/gendar".equalsIgnoreCase(path)
                    || "/api/topshow/save_gendar".equalsIgnoreCase(path)
                    || "/api/topshow/try_on".equalsIgnoreCase(path)
                    || "/api/topshow/purchase_batch".equalsIgnoreCase(path)
                    || "/api/topshow/fragments".equalsIgnoreCase(path)
                    || "/api/topshow/convert".equalsIgnoreCase(path)
                    || "/api/topshow/save_topshow_stream".equalsIgnoreCase(path)

                    || "/api/topshow/lottery_info".equalsIgnoreCase(path)
                    || "/api/topshow/lottery".equalsIgnoreCase(path)

                    || "/api/goods/black_street".equalsIgnoreCase(path)
                    || "/api/goods/shield_list".equalsIgnoreCase(path)
                    || "/api/goods/equip_shield".equalsIgnoreCase(path)
                    || "/api/goods/guard_friend".equalsIgnoreCase(path)
                    || "/api/goods/shield_purchase".equalsIgnoreCase(path)
                    || "/api/goods/black_purchase".equalsIgnoreCase(path)
                    || "/api/goods/black_subscription".equalsIgnoreCase(path)
                    || "/api/topshow/get_topshow".equalsIgnoreCase(path)
                    || "/api/goods/flower_info".equalsIgnoreCase(path)
                    || "/api/goods/flower_present".equalsIgnoreCase(path)
                    || "/api/users/profiles_by_uids".equalsIgnoreCase(path)

                    || "/api/car/garage".equalsIgnoreCase(path)
                    || "/api/car/receive_oil".equalsIgnoreCase(path)
                    || "/api/car/add_oil_list".equalsIgnoreCase(path)
                    || "/api/car/add_oil".equalsIgnoreCase(path)
                    || "/api/car/add_oil_inroom".equalsIgnoreCase(path)

                    || "/api/common/fcm_token".equalsIgnoreCase(path)

                    || "/api/users/flower".equalsIgnoreCase(path)
                    || "/api/users/showed_flower".equalsIgnoreCase(path)
                    || "/api/topshow/gift_box".equalsIgnoreCase(path)
                    || "/api/topshow/gift_box/receive".equalsIgnoreCase(path)

                    || "/api/invite/home".equalsIgnoreCase(path)
                    || "/api/invite/list".equalsIgnoreCase(path)
                    || "/api/invite/exchange".equalsIgnoreCase(path)
                    || "/api/invite/friends_list".equalsIgnoreCase(path)
                    || "/api/invite/invited_detail".equalsIgnoreCase(path)
                    || "/api/invite/checking_list".equalsIgnoreCase(path)
                    || "/api/invite/checking".equalsIgnoreCase(path)
                    || "/api/invite/pass_checking".equalsIgnoreCase(path)
                    || "/api/invite/inviter_receive".equalsIgnoreCase(path)

                    || "/api/users/profiles_by_uids/v2".equalsIgnoreCase(path)
                    || "/api/activity/present_status".equalsIgnoreCase(path)
                    || "/api/activity/present_coins".equalsIgnoreCase(path)
                    || "/api/common/has_invite".equalsIgnoreCase(path)

                    || "/api/recommend/make_pair".equalsIgnoreCase(path)
                    || "/api/recommend/make_pair/show".equalsIgnoreCase(path)
                    || "/api/recommend/make_pair/click".equalsIgnoreCase(path)
                    || "/api/ramadan2021/config".equalsIgnoreCase(path)
                    || "/api/recommend/list/v2".equalsIgnoreCase(path)
                    || "/api/recommend/list/installer".equalsIgnoreCase(path)
                    || "/api/recommend/like".equalsIgnoreCase(path)
                    || "/api/recommend/dislike".equalsIgnoreCase(path)
                    || "/api/recommend/stat".equalsIgnoreCase(path)
                    || "/api/common/support_sticker".equalsIgnoreCase(path)
                    || "/api/common/web_report".equalsIgnoreCase(path)
                    || "/api/common/push_report".equalsIgnoreCase(path)
                    || "/api/recommend/likeme_count".equalsIgnoreCase(path)

                    || "/api/kill_game/purchase".equalsIgnoreCase(path)
                    || "/api/kill_game/products".equalsIgnoreCase(path)
                    || "/api/lights/config".equalsIgnoreCase(path)
                    || "/api/lights/prize_record".equalsIgnoreCase(path)
                    || "/api/lights/prizes".equalsIgnoreCase(path)
                    || "/api/lights/exchange_userId".equalsIgnoreCase(path)
                    || "/api/stat/add_bury_point".equalsIgnoreCase(path)
                    || "/api/stat2/hot_game".equalsIgnoreCase(path)
                    || "/api/reported/reported_data_competitor".equalsIgnoreCase(path)
                    || "/api/reported/config/competitor".equalsIgnoreCase(path)
                    || "/api/lights/lottery".equalsIgnoreCase(path)
                    || "/api/lights/purchase_star".equalsIgnoreCase(path)

                    || "/api/stat/saved_passwordimg".equalsIgnoreCase(path)
                    || "/api/stat/home_ab".equalsIgnoreCase(path)
                    || "/api/stat/deeplink_ab".equalsIgnoreCase(path)
                    || "/api/stat/app_exception".equalsIgnoreCase(path)

                    || "/api/goods/gifts".equalsIgnoreCase(path)

                    || "/api/device_safe/failed_pass".equalsIgnoreCase(path)
                    || "/api/device_safe/brand_model".equalsIgnoreCase(path)
                    || "/api/goods/present_gift".equalsIgnoreCase(path)
                    || "/api/users/real_profile".equalsIgnoreCase(path)
                    || "/api/goods/get_free_gift".equalsIgnoreCase(path)
                    || "/api/goods/gift_guide".equalsIgnoreCase(path)
                    || "/api/common/sensitive_domains".equalsIgnoreCase(path)

                    || "/api/nameplate/binding".equalsIgnoreCase(path)
                    || "/api/gift/showEx".equalsIgnoreCase(path)
                    || "/api/goods/gift_info".equalsIgnoreCase(path)
            ) {
                // The list above covers goods, top show, car, invite, recommend, lights, stat,
                // device-safe and gift endpoints, and all of them go through
                // buildTimestampedRequest. Because matching is exact, a versioned variant must be
                // listed on its own: '/api/users/profiles_by_uids' and
                // '/api/users/profiles_by_uids/v2' are separate entries.
                return chain.proceed(SignedRequestBuilder.buildTimestampedRequest(request));
            } else if ("/api/v2/connect/phone/signup".equalsIgnoreCase(path)
                    || "/api/v2/connect/phone/status/check".equalsIgnoreCase(path)
                    || "/api/v2/connect/phone/verifycode".equalsIgnoreCase(path)
                    || "/api/v2/connect/phone/verifycode/check".equalsIgnoreCase(path)
                    || "/api/v2/connect/phone/signin_with_password".equalsIgnoreCase(path)
                    || "/api/v2/connect/topid/signin".equalsIgnoreCase(path)
                    || "/api/v2/users/profile".equalsIgnoreCase(path)
                    || "/api/v2/payment/kick/v2".equalsIgnoreCase(path)
                    || "/api/v2/payment/social_status".equalsIgnoreCase(path)
                    || "/api/v2/payment/products".equalsIgnoreCase(path)
                    || "/api/v2/payment/create_order".equalsIgnoreCase(path)
                    || "/api/v2/payment/recharge".equalsIgnoreCase(path)
                    || "/api/v2/payment/recharge_top".equalsIgnoreCase(path)
                    || "/api/v2/payment/create_order_top".equalsIgnoreCase(path)
                    || "/api/v2/payment/products_top".equalsIgnoreCase(path)
                    || "/api/v2/users/profile/avatar/update".equalsIgnoreCase(path)
                    || "/api/v2/payment/coins".equalsIgnoreCase(path)
                    || "/api/v2/connect/phone/signup/default/avatar".equalsIgnoreCase(path)
                    || "/api/v2/connect/phone/password/update".equalsIgnoreCase(path)
                    || "/api/v2/users/basic/update".equalsIgnoreCase(path)
                    || "/api/v2/connect/topid/signup/v2".equalsIgnoreCase(path)
                    || "/api/v2/connect/v2/pwd/set".equalsIgnoreCase(path)
                    || "/api/v2/connect/replace_phone".equalsIgnoreCase(path)
                    || "/api/v2/connect/logout".equalsIgnoreCase(path)
                    || "/api/v2/connect/bind_facebook".equalsIgnoreCase(path)
                    || "/api/v2/connect/bind_phone".equalsIgnoreCase(path)
                    || "/api/connect/facebook/signup".equalsIgnoreCase(path)
                    || "/api/v2/signin/social".equalsIgnoreCase(path)
                    || "/api/v2/signup/social/v2".equalsIgnoreCase(path)
                    || "/api/v2/connect/facebook/signup/default/avatar".equalsIgnoreCase(path)
                    || "/api/v2/connect/get_ticket".equalsIgnoreCase(path)
                    || "/api/v2//connect/phone/signin".equalsIgnoreCase(path)
                    || "/api/v2/room/info".equalsIgnoreCase(path)
                    || "/api/v2/users/search".equalsIgnoreCase(path)
                    || "/api/v2/civilized/get_police".equalsIgnoreCase(path)
                    || "/api/v2/civilized/get_audit".equalsIgnoreCase(path)
                    || "/api/v2/civilized/get_grade".equalsIgnoreCase(path)
                    || "/api/v2/civilized/submit_result".equalsIgnoreCase(path)
                    || "/api/v2/civilized/take_salary".equalsIgnoreCase(path)
                    || "/api/v2/community_police/query_user_status".equalsIgnoreCase(path)
                    || "/api/v2/community_police/handle".equalsIgnoreCase(path)
                    || "/api/v2/community_police/complaint".equalsIgnoreCase(path)

                    || "/api/v2/accountkit/signup_without_avatar".equalsIgnoreCase(path)
            ) {
                // Mostly '/api/v2' sign-in, sign-up, profile, payment, room, search and moderation
                // paths, plus '/api/connect/facebook/signup' without the v2 prefix. All of these
                // go through buildSecretRequest.
                return chain.proceed(SecretRequestBuilder.buildSecretRequest(request));
            } else if ("/api/v2/connect/fb_account".equalsIgnoreCase(path)
                    || "/api/v2/connect/new_facebook".equalsIgnoreCase(path)
                    || "/api/v2/connect/bind_snapchat".equalsIgnoreCase(path)
                    || "/api/v2/connect/snapchat".equalsIgnoreCase(path)) {
                // Facebook and Snapchat account-link paths use buildSecretTypeRequest. This is a
                // different builder from the v2 list above, even though they share the
                // '/api/v2/connect' prefix.
                return chain.proceed(SecretRequestBuilder.buildSecretTypeRequest(request));
            } else if ("/api/users/pwd/exists".equalsIgnoreCase(path)
                    || "/api/users/pwd/check".equalsIgnoreCase(path)) {
                // The password-existence and password-check paths are the only ones passed to
                // buildEncryptedRequest.
                return chain.proceed(SecretRequestBuilder.buildEncryptedRequest(request));
            } else if ("/api/handshake/secret_key".equalsIgnoreCase(path)) {
                // Both handshake paths use buildTimedRequest. The flag is false for secret_key and
                // true for time_difference, and it is the only thing that tells the two calls
                // apart.
                return chain.proceed(SecretRequestBuilder.buildTimedRequest(request, false));
            } else if ("/api/handshake/time_difference".equalsIgnoreCase(path)) {
                return chain.proceed(SecretRequestBuilder.buildTimedRequest(request, true));
            }

            // This is the default for a signing host: any path not named in the lists above is
            // sent through signRequest.
            return chain.proceed(SignedRequestBuilder.signRequest(request));
        }

        // Hosts for which needsSigning is false skip every path check.
        return chain.proceed(request);
    }
}
