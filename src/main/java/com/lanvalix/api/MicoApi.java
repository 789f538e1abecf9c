/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service interface, covering room
 * info, sign-up and sign-in, phone and social account binding, payments, community moderation and
 * user profiles. Retrofit builds the implementation, and every method returns a Call<ResponseBody>
 * whose raw body the caller must parse itself. GET methods put their arguments in the query
 * string, and @FormUrlEncoded POST methods send them as an application/x-www-form-urlencoded body.
 * Each returned Call can be executed or enqueued only once, so a retry needs clone().
 */
package com.lanvalix.api;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths begin with "/", so Retrofit resolves them against the host root of the base URL and drops
 * any path segment the base URL carries.
 */
public interface MicoApi {
    /**
     * Four methods share /api/v2/room/info and differ only in which query keys they send.
     * Primitive int and long arguments can never be null, so every declared key is always present;
     * for example, gameId 3 and roomId 900 give "?gameId=3&roomId=900".
     */
    @GET("/api/v2/room/info") Call<ResponseBody> getRoomInfoByGame(@Query("gameId") int gameId, @Query("roomId") long roomId);

    @GET("/api/v2/room/info") Call<ResponseBody> getRoomInfoForQuery(@Query("roomId") long roomId, @Query("queryUid") long queryUid);

    @GET("/api/v2/room/info") Call<ResponseBody> getRoomInfo(@Query("roomId") long roomId);

    @GET("/api/v2/room/info") Call<ResponseBody> getRoomInfoFull(@Query("gameId") int gameId, @Query("roomId") long roomId, @Query("queryUid") long queryUid);

    /**
     * Retrofit rejects a null map, or a map with a null key or value, with
     * IllegalArgumentException before sending. Each entry becomes one form field, and the caller
     * decides the key names.
     */
    @FormUrlEncoded @POST("/api/v2/accountkit/signup_without_avatar") Call<ResponseBody> signupAccountkitWithoutAvatar(@FieldMap HashMap<String, String> input);

    @GET("/api/v2/civilized/get_audit") Call<ResponseBody> getAudit(@Query("type") int type);

    @GET("/api/v2/civilized/get_grade") Call<ResponseBody> getGrade();

    @FormUrlEncoded @POST("/api/v2/payment/create_order") Call<ResponseBody> createOrder(@Field("productId") String productId, @Field("source") String source);

    @FormUrlEncoded @POST("/api/v2/payment/create_order_top") Call<ResponseBody> createOrderTop(@Field("productId") String productId, @Field("source") String source, @Field("type") int type);

    @FormUrlEncoded @POST("/api/v2/payment/kick/v2") Call<ResponseBody> kickUser(@Field("kickUid") long kickUid, @Field("roomId") long roomId, @Field("coins") long coins);

    /**
     * The wire names come from the annotations, not the parameter names: purchase is sent as
     * purchaseToken and gpaString as gpa.
     */
    @FormUrlEncoded @POST("/api/v2/payment/recharge") Call<ResponseBody> recharge(@Field("orderId") long orderId, @Field("purchaseToken") String purchase, @Field("gpa") String gpaString);

    @FormUrlEncoded @POST("/api/v2/payment/recharge_top") Call<ResponseBody> rechargeTop(@Field("tapOrderId") String tapOrderId, @Field("type") int type);

    @FormUrlEncoded @POST("/api/v2/signup/social/v2") Call<ResponseBody> signupSocial(@FieldMap HashMap<String, String> input);

    @FormUrlEncoded @POST("/api/v2/connect/facebook/signup/default/avatar") Call<ResponseBody> signupFacebookDefaultAvatar(@FieldMap HashMap<String, String> input);

    @FormUrlEncoded @POST("/api/v2/connect/phone/signup/default/avatar") Call<ResponseBody> signupPhoneDefaultAvatar(@FieldMap HashMap<String, String> input);

    @FormUrlEncoded @POST("/api/v2/connect/topid/signup/v2") Call<ResponseBody> signupTopid(@Field("displayName") String displayName, @Field("fid") String fid);

    @FormUrlEncoded @POST("/api/v2/signin/social") Call<ResponseBody> signinSocial(@FieldMap HashMap<String, String> input);

    @GET("/api/v2/connect/get_ticket") Call<ResponseBody> getConnectTicket();

    @FormUrlEncoded @POST("/api/v2/connect/phone/signin_with_password") Call<ResponseBody> signinPhoneWithPassword(@FieldMap HashMap<String, String> input);

    @FormUrlEncoded @POST("/api/v2/connect/phone/status/check") Call<ResponseBody> checkPhoneStatus(@Field("prefix") String prefix, @Field("phone") String phone);

    @FormUrlEncoded @POST("/api/v2/connect/phone/verifycode/check") Call<ResponseBody> checkPhoneVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("verifycode") String verifyCode);

    /**
     * This hits the same path as sendPhoneVerifyCode but adds replacePhone, which Retrofit sends
     * as the text "true" or "false".
     */
    @FormUrlEncoded @POST("/api/v2/connect/phone/verifycode") Call<ResponseBody> sendPhoneVerifyCodeReplace(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("replacePhone") boolean replace);

    @FormUrlEncoded @POST("/api/v2/connect/phone/verifycode") Call<ResponseBody> sendPhoneVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg);

    @FormUrlEncoded @POST("/api/v2/connect/fb_account") Call<ResponseBody> bindFacebookAccount(@Field("access_token") String accessToken);

    @FormUrlEncoded @POST("/api/v2/connect/bind_facebook") Call<ResponseBody> bindFacebook(@Field("oid") String oid, @Field("fbName") String fbName, @Field("fbFid") String fbFid);

    @FormUrlEncoded @POST("/api/v2/connect/phone/password/update") Call<ResponseBody> updatePhonePassword(@Field("prefix") String prefix, @Field("phone") String phone, @Field("password") String password);

    /**
     * oldVC is sent under the key oldVerifycode, so the server sees both the new and the old code
     * in one request.
     */
    @FormUrlEncoded @POST("/api/v2/connect/replace_phone") Call<ResponseBody> replacePhone(@Field("prefix") String prefix, @Field("phone") String phone, @Field("verifycode") String verifyCode, @Field("oldVerifycode") String oldVC, @Field("password") String password);

    @FormUrlEncoded @POST("/api/v2/connect/topid/signin") Call<ResponseBody> signinTopid(@Field("topid") String topid, @Field("password") String password);

    @FormUrlEncoded @POST("/api/v2/connect/v2/pwd/set") Call<ResponseBody> setPassword(@Field("pwd") String pwd);

    /**
     * Unlike the String prefix used elsewhere, prefix here is an int and goes out as decimal text,
     * so 91 becomes "prefix=91".
     */
    @FormUrlEncoded @POST("/api/v2/connect/bind_phone") Call<ResponseBody> bindPhone(@Field("uid") long uid, @Field("prefix") int prefix, @Field("phone") String phone, @Field("verifycode") String verifycode, @Field("password") String password);

    @FormUrlEncoded @POST("/api/v2//connect/phone/signin") Call<ResponseBody> signinPhone(@FieldMap HashMap<String, String> input);

    @FormUrlEncoded @POST("/api/v2/civilized/take_salary") Call<ResponseBody> takeSalary(@Field("takeTimeId") int takeTimeId);

    @FormUrlEncoded @POST("/api/v2/users/search") Call<ResponseBody> searchUsers(@Field("keyword") String keyword);

    @FormUrlEncoded @POST("/api/v2/connect/new_facebook") Call<ResponseBody> newFacebook(@FieldMap HashMap<String, String> input);

    @FormUrlEncoded @POST("/api/v2/connect/snapchat") Call<ResponseBody> loginSnapchat(@Field("access_token") String accessToken, @Field("snapchatId") String snapchatId, @Field("snapchatName") String snapchatName, @Field("snapchatPortrait") String snapchatPortrait);

    @FormUrlEncoded @POST("/api/v2/connect/bind_snapchat") Call<ResponseBody> bindSnapchat(@Field("snapchatId") String snapchatId, @Field("snapchatName") String snapchatName, @Field("picUrl") String picUrl, @Field("access_token") String accessToken);

    /**
     * Sends one form field y. The matching GET below passes ext_random as a query value, and each
     * returns the raw body untouched.
     */
    @FormUrlEncoded @POST("/api/keyexchange/two") Call<ResponseBody> keyExchangeTwo(@Field("y") String y);

    @GET("/api/keyexchange/one") Call<ResponseBody> keyExchangeOne(@Query("ext_random") String extRandom);

    @FormUrlEncoded @POST("/api/v2/users/profile/avatar/update") Call<ResponseBody> updateAvatar(@Field("fid") String fid);

    @GET("/api/v2/payment/coins") Call<ResponseBody> getCoins();

    @GET("/api/v2/payment/products") Call<ResponseBody> getProducts(@Query("position") int position);

    /**
     * The key names differ from the parameter names: isShowVersion is sent as "showed=true/false"
     * and position is sent as "type".
     */
    @GET("/api/v2/payment/products_top") Call<ResponseBody> getProductsTop(@Query("showed") boolean isShowVersion, @Query("type") int position);

    @GET("/api/v2/payment/social_status") Call<ResponseBody> getSocialStatus(@Query("roomId") long roomId, @Query("pollingUid") long pollingUid);

    @FormUrlEncoded @POST("/api/v2/connect/logout") Call<ResponseBody> logout(@Field("uid") long uid);

    @GET("/api/v2/civilized/get_police") Call<ResponseBody> getPolice();

    /**
     * All three values are numeric and always sent. Retrofit formats them as decimal text.
     */
    @FormUrlEncoded @POST("/api/v2/civilized/submit_result") Call<ResponseBody> submitCivilizedResult(@Field("type") int type, @Field("checkedUid") long checkedUid, @Field("checkedResult") int checkedResult);

    @FormUrlEncoded @POST("/api/v2/community_police/complaint") Call<ResponseBody> submitComplaint(@Field("complaintNo") String complaintNo);

    @FormUrlEncoded @POST("/api/v2/community_police/handle") Call<ResponseBody> handleCommunityPolice(@Field("type") int type, @Field("uid") long uid, @Field("name") String name, @Field("avatar") String avatar);

    /**
     * This uses the same four fields as handleCommunityPolice but posts to a different path.
     */
    @FormUrlEncoded @POST("/api/v2/community_police/query_user_status") Call<ResponseBody> queryUserStatus(@Field("type") int type, @Field("uid") long uid, @Field("name") String name, @Field("avatar") String avatar);

    @GET("/api/v2/users/profile") Call<ResponseBody> getUserProfile(@Query("targetUid") long targetUid, @Query("source") String source);

    /**
     * The gender argument goes out under the form key gendar, exactly as annotated, and birthday
     * is sent as a raw long.
     */
    @FormUrlEncoded @POST("/api/v2/users/basic/update") Call<ResponseBody> updateBasicProfile(@Field("uid") long uid, @Field("displayName") String name, @Field("avatar") String avatar, @Field("birthday") long birthday, @Field("gendar") int gender);
}
