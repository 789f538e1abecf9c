package com.lanvalix.api;

import java.util.HashMap;

import m.b;
import m.q.c;
import m.q.d;
import m.q.e;
import m.q.f_2;
import m.q.m_2;
import m.q.r;

import okhttp3.c0;

/**
 * Each method maps to one server path, and the strings inside the parameter annotations are the
 * field names sent on the wire. Renaming a Java parameter changes nothing in the request, but
 * editing an annotation string does.
 */
public interface MicoApi {
    /**
     * Four methods share /api/v2/room/info and differ only in which of gameId, roomId and queryUid
     * they send. Pick the one whose fields the caller needs; getRoomInfoFull sends all three.
     */
    @f_2("/api/v2/room/info") b<c0> getRoomInfoByGame(@r("gameId") int gameId, @r("roomId") long roomId);

    @f_2("/api/v2/room/info") b<c0> getRoomInfoForQuery(@r("roomId") long roomId, @r("queryUid") long queryUid);

    @f_2("/api/v2/room/info") b<c0> getRoomInfo(@r("roomId") long roomId);

    @f_2("/api/v2/room/info") b<c0> getRoomInfoFull(@r("gameId") int gameId, @r("roomId") long roomId, @r("queryUid") long queryUid);

    /**
     * Map-based methods send whatever entries the caller put in the map, so the caller owns which
     * keys exist.
     */
    @e @m_2("/api/v2/accountkit/signup_without_avatar") b<c0> signupAccountkitWithoutAvatar(@d HashMap<String, String> input);

    @f_2("/api/v2/civilized/get_audit") b<c0> getAudit(@r("type") int type);

    @f_2("/api/v2/civilized/get_grade") b<c0> getGrade();

    @e @m_2("/api/v2/payment/create_order") b<c0> createOrder(@c("productId") String productId, @c("source") String source);

    @e @m_2("/api/v2/payment/create_order_top") b<c0> createOrderTop(@c("productId") String productId, @c("source") String source, @c("type") int type);

    @e @m_2("/api/v2/payment/kick/v2") b<c0> kickUser(@c("kickUid") long kickUid, @c("roomId") long roomId, @c("coins") long coins);

    /**
     * recharge sends orderId as a long, while rechargeTop sends tapOrderId as a String.
     */
    @e @m_2("/api/v2/payment/recharge") b<c0> recharge(@c("orderId") long orderId, @c("purchaseToken") String purchase, @c("gpa") String gpaString);

    @e @m_2("/api/v2/payment/recharge_top") b<c0> rechargeTop(@c("tapOrderId") String tapOrderId, @c("type") int type);

    @e @m_2("/api/v2/signup/social/v2") b<c0> signupSocial(@d HashMap<String, String> input);

    @e @m_2("/api/v2/connect/facebook/signup/default/avatar") b<c0> signupFacebookDefaultAvatar(@d HashMap<String, String> input);

    @e @m_2("/api/v2/connect/phone/signup/default/avatar") b<c0> signupPhoneDefaultAvatar(@d HashMap<String, String> input);

    @e @m_2("/api/v2/connect/topid/signup/v2") b<c0> signupTopid(@c("displayName") String displayName, @c("fid") String fid);

    @e @m_2("/api/v2/signin/social") b<c0> signinSocial(@d HashMap<String, String> input);

    @f_2("/api/v2/connect/get_ticket") b<c0> getConnectTicket();

    @e @m_2("/api/v2/connect/phone/signin_with_password") b<c0> signinPhoneWithPassword(@d HashMap<String, String> input);

    @e @m_2("/api/v2/connect/phone/status/check") b<c0> checkPhoneStatus(@c("prefix") String prefix, @c("phone") String phone);

    @e @m_2("/api/v2/connect/phone/verifycode/check") b<c0> checkPhoneVerifyCode(@c("prefix") String prefix, @c("phone") String phone, @c("pkg") String pkg, @c("verifycode") String verifyCode);

    /**
     * sendPhoneVerifyCode uses the same path but leaves replacePhone out entirely, while this
     * method always sends it with the given flag.
     */
    @e @m_2("/api/v2/connect/phone/verifycode") b<c0> sendPhoneVerifyCodeReplace(@c("prefix") String prefix, @c("phone") String phone, @c("pkg") String pkg, @c("replacePhone") boolean replace);

    @e @m_2("/api/v2/connect/phone/verifycode") b<c0> sendPhoneVerifyCode(@c("prefix") String prefix, @c("phone") String phone, @c("pkg") String pkg);

    @e @m_2("/api/v2/connect/fb_account") b<c0> bindFacebookAccount(@c("access_token") String accessToken);

    @e @m_2("/api/v2/connect/bind_facebook") b<c0> bindFacebook(@c("oid") String oid, @c("fbName") String fbName, @c("fbFid") String fbFid);

    @e @m_2("/api/v2/connect/phone/password/update") b<c0> updatePhonePassword(@c("prefix") String prefix, @c("phone") String phone, @c("password") String password);

    @e @m_2("/api/v2/connect/replace_phone") b<c0> replacePhone(@c("prefix") String prefix, @c("phone") String phone, @c("verifycode") String verifyCode, @c("oldVerifycode") String oldVC, @c("password") String password);

    @e @m_2("/api/v2/connect/topid/signin") b<c0> signinTopid(@c("topid") String topid, @c("password") String password);

    @e @m_2("/api/v2/connect/v2/pwd/set") b<c0> setPassword(@c("pwd") String pwd);

    /**
     * prefix is an int here, while the other phone methods send prefix as a String.
     */
    @e @m_2("/api/v2/connect/bind_phone") b<c0> bindPhone(@c("uid") long uid, @c("prefix") int prefix, @c("phone") String phone, @c("verifycode") String verifycode, @c("password") String password);

    @e @m_2("/api/v2//connect/phone/signin") b<c0> signinPhone(@d HashMap<String, String> input);

    @e @m_2("/api/v2/civilized/take_salary") b<c0> takeSalary(@c("takeTimeId") int takeTimeId);

    @e @m_2("/api/v2/users/search") b<c0> searchUsers(@c("keyword") String keyword);

    @e @m_2("/api/v2/connect/new_facebook") b<c0> newFacebook(@d HashMap<String, String> input);

    @e @m_2("/api/v2/connect/snapchat") b<c0> loginSnapchat(@c("access_token") String accessToken, @c("snapchatId") String snapchatId, @c("snapchatName") String snapchatName, @c("snapchatPortrait") String snapchatPortrait);

    @e @m_2("/api/v2/connect/bind_snapchat") b<c0> bindSnapchat(@c("snapchatId") String snapchatId, @c("snapchatName") String snapchatName, @c("picUrl") String picUrl, @c("access_token") String accessToken);

    /**
     * Both key exchange paths sit under /api/keyexchange, outside the /api/v2 prefix used
     * everywhere else.
     */
    @e @m_2("/api/keyexchange/two") b<c0> keyExchangeTwo(@c("y") String y);

    @f_2("/api/keyexchange/one") b<c0> keyExchangeOne(@r("ext_random") String extRandom);

    @e @m_2("/api/v2/users/profile/avatar/update") b<c0> updateAvatar(@c("fid") String fid);

    @f_2("/api/v2/payment/coins") b<c0> getCoins();

    @f_2("/api/v2/payment/products") b<c0> getProducts(@r("position") int position);

    /**
     * Wire names differ from Java names here: isShowVersion goes as "showed", and position goes as
     * "type".
     */
    @f_2("/api/v2/payment/products_top") b<c0> getProductsTop(@r("showed") boolean isShowVersion, @r("type") int position);

    @f_2("/api/v2/payment/social_status") b<c0> getSocialStatus(@r("roomId") long roomId, @r("pollingUid") long pollingUid);

    @e @m_2("/api/v2/connect/logout") b<c0> logout(@c("uid") long uid);

    @f_2("/api/v2/civilized/get_police") b<c0> getPolice();

    @e @m_2("/api/v2/civilized/submit_result") b<c0> submitCivilizedResult(@c("type") int type, @c("checkedUid") long checkedUid, @c("checkedResult") int checkedResult);

    @e @m_2("/api/v2/community_police/complaint") b<c0> submitComplaint(@c("complaintNo") String complaintNo);

    /**
     * handleCommunityPolice and queryUserStatus send the same four fields and differ only in path.
     */
    @e @m_2("/api/v2/community_police/handle") b<c0> handleCommunityPolice(@c("type") int type, @c("uid") long uid, @c("name") String name, @c("avatar") String avatar);

    @e @m_2("/api/v2/community_police/query_user_status") b<c0> queryUserStatus(@c("type") int type, @c("uid") long uid, @c("name") String name, @c("avatar") String avatar);

    @f_2("/api/v2/users/profile") b<c0> getUserProfile(@r("targetUid") long targetUid, @r("source") String source);

    /**
     * name is sent as displayName. Keys must match the server's field names character for
     * character, so copy them as written in the annotations rather than deriving them from Java
     * names.
     */
    @e @m_2("/api/v2/users/basic/update") b<c0> updateBasicProfile(@c("uid") long uid, @c("displayName") String name, @c("avatar") String avatar, @c("birthday") long birthday, @c("gendar") int gender);
}
