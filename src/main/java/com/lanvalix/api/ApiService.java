/*
 * Declares the backend HTTP endpoints as a Retrofit service interface: Retrofit generates the
 * implementation, and each method returns an unexecuted Call<ResponseBody> that the caller must
 * execute or enqueue and then parse as a raw body. GET methods put their arguments in the URL
 * query with @Query, while POST methods with arguments send them as a form-encoded body through
 * @Field. No state is shared between methods, and no call order is enforced here. Several methods
 * reuse one path with different parameter sets, such as /api/config, /api/goods/black_street,
 * /api/goods/black_purchase, api/stat/ludo and /api/lights/prize_record, so the server tells them
 * apart only by the fields or query keys sent.
 */
package com.lanvalix.api;

import java.util.HashSet;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("/api/goods/flower_present")
    Call<ResponseBody> flowerPresent(@Field("toUid") long fromUid, @Field("roomId") long roomId,
                                             @Field("count") int eggCnt, @Field("goodsId") int eggId, @Field("freeGuide") boolean freeGuide);

    /**
     * 活动赠送状态
     */
    @GET("/api/activity/present_status")
    Call<ResponseBody> presentStatus();

    /**
     * 一键试戴TopShow
     */
    @FormUrlEncoded
    @POST("/api/topshow/try_on")
    Call<ResponseBody> tryOnTopshow(@Field("topshowIds") String topshowIds);


    /**
     * 与服务器交换密钥
     */
    @GET("/api/handshake/secret_key")
    Call<ResponseBody> handshakeSecretKey(@Query("publicKey") String publicKey);

    /**
     * 请求config配置文件
     */
    @GET("/api/config")
    Call<ResponseBody> config();
    /**
     * Hits the same /api/config path as config, configLanguage, configRechargeLevel and
     * configLoginFlags, and differs only in the query keys it adds. Booleans are written as true
     * or false and the int as a decimal, with keys in parameter order. For example,
     * configWithLogin(true, false, false, 2) requests
     * /api/config?queryRechargeLevel=true&isOlderLogin=false&isOlderLogin2=false&loginFlag=2.
     * configLoginFlags sends the same first three keys but leaves out loginFlag entirely, so the
     * server sees no loginFlag value in that case.
     */
    @GET("/api/config")
    Call<ResponseBody> configWithLogin(@Query("queryRechargeLevel") boolean recharge, @Query("isOlderLogin") boolean isOlder,
                                               @Query("isOlderLogin2") boolean isOlder2, @Query("loginFlag") int flag);

    /**
     * 用户点击参与Id活动
     */
    @FormUrlEncoded
    @POST("/api/stat/click")
    Call<ResponseBody> statClick(@Field("activityId") String activityId,
                                         @Field("activityName") String activityName,
                                         @Field("deviceType") int deviceType);


    /**
     * ludo 房间统计
     */
    @FormUrlEncoded
    @POST("api/stat/ludo")
    Call<ResponseBody> statLudoRooms(@Field("type") int type,
                                             @Field("kind") int kind,
                                             @Field("roomUids") HashSet<Long> roomIds);


    /**
     * 申请加入联盟
     */
    @FormUrlEncoded
    @POST("/api/wealth/apply_join")
    Call<ResponseBody> applyJoinUnion(@Field("friendUid") long friendUid);


    /**
     * 礼物/角标信息
     */
    @GET("/api/goods/flower_info")
    Call<ResponseBody> flowerInfo(@Query("goodsId") int goodsId);

    /**
     * topshow性别
     */
    @GET("/api/topshow/gendar")
    Call<ResponseBody> topshowGendar();

    /**
     * 联盟好友列表
     */
    @GET("/api/wealth/union_friends")
    Call<ResponseBody> unionFriends();

    /** 华丽宝箱*/
    @GET("/api/activity/gorgeous_box")
    Call<ResponseBody> gorgeousBox();

    /** 邀请主页 */
    @GET("/api/invite/home")
    Call<ResponseBody> inviteHome();


    /**
     * 购买守护
     */
    @FormUrlEncoded
    @POST("/api/goods/shield_purchase")
    Call<ResponseBody> purchaseShield(@Field("shieldId") long shieldId);

    /**
     * 兑换topshow
     */
    @FormUrlEncoded
    @POST("/api/topshow/convert")
    Call<ResponseBody> convertTopshow(@Field("topshowId") long topshowId);

    /**
     * 黑街购买（房间内）
     */
    @FormUrlEncoded
    @POST("/api/goods/black_purchase")
    Call<ResponseBody> blackPurchaseInRoom(@Field("goodsId") int goodsId, @Field("code") int code, @Field("roomId") long roomId);

    /**
     * 领取topshow礼盒
     */
    @FormUrlEncoded
    @POST("/api/topshow/gift_box/receive")
    Call<ResponseBody> receiveTopshowGiftBox(@Field("topshowFid") String topshowFid, @Field("position") boolean position);

    /**
     * 守护好友
     */
    @FormUrlEncoded
    @POST("/api/goods/guard_friend")
    Call<ResponseBody> guardFriend(@Field("friendUid") long friendUid, @Field("shieldId") long shieldId, @Field("roomId") long roomId);

    /**
     * 黑街商品信息
     */
    @GET("/api/goods/black_street")
    Call<ResponseBody> blackStreet(@Query("goodsId") int goodsId);

    /**
     * 推荐界面不喜欢
     */
    @FormUrlEncoded
    @POST("/api/recommend/dislike")
    Call<ResponseBody> dislikeRecommend(@Field("bid") long bid);

    /** 普通宝箱*/
    @GET("/api/activity/normal_box")
    Call<ResponseBody> normalBox();

    /**
     * 领取普通宝箱
     */
    @POST("/api/activity/receive_normal_box")
    Call<ResponseBody> receiveNormalBox();

    /**
     * 可领取的topshow礼盒
     */
    @GET("/api/topshow/gift_box")
    Call<ResponseBody> topshowGiftBox(@Query("position") boolean position);

    /**
     * 房间内加油
     */
    @FormUrlEncoded
    @POST("/api/car/add_oil_inroom")
    Call<ResponseBody> addOilInRoom(@Field("roomId") long roomId);


    /**
     * 加油金豆列表
     */
    @GET("/api/car/add_oil_list")
    Call<ResponseBody> addOilList();

    /**
     * 欢迎他人
     */
    @FormUrlEncoded
    @POST("/api/stat/welcome_other")
    Call<ResponseBody> welcomeOtherStat(@Field("toUid") long uid);

    /**
     * 购买打炸弹商品
     */
    @FormUrlEncoded
    @POST("/api/kill_game/purchase")
    Call<ResponseBody> killGamePurchase(@Field("goodsId") long goodsId, @Field("count") int count);

    /**
     * 账号克隆校验
     */
    @FormUrlEncoded
    @POST("/api/users/check_clone")
    Call<ResponseBody> checkClone(@Field("type") int type,
                                          @Field("checkUserId") int checkUserId,
                                          @Field("password") String password,
                                          @Field("vercode") String vercode,
                                          @Field("prefix") int prefix,
                                          @Field("phone") String phone);

    /**
     * 设置默认头像框
     */
    @FormUrlEncoded
    @POST("/api/users/default_headframe")
    Call<ResponseBody> defaultHeadframe(@Field("hid") long hid);

    /**
     * 匹配点击
     */
    @FormUrlEncoded
    @POST("/api/recommend/make_pair/click")
    Call<ResponseBody> makePairClick(@Field("bid") long bid);

    /**
     * 黑街商品列表
     */
    @GET("/api/goods/black_street")
    Call<ResponseBody> blackStreetList();

    /**
     * game统计
     */
    @GET("/api/stat/gobutton_v2")
    Call<ResponseBody> gobuttonV2Stat(@Query("gameId") int gameId, @Query("kind") int kind);

    /**
     * 热门游戏数据上报
     */
    @FormUrlEncoded
    @POST("/api/stat2/hot_game")
    Call<ResponseBody> hotGameStat(@Field("plan") int plan, @Field("showOrClick") int sow);

    /**
     * 注册时选择的性别
     */
    @FormUrlEncoded
    @POST("/api/stat/reg_avatar_gender")
    Call<ResponseBody> regAvatarGender(@Field("gender") int gender);

    /**
     * 上报应用存储占用
     */
    @FormUrlEncoded
    @POST("/api/stat/collect_app_space")
    Call<ResponseBody> collectAppSpace(
            @Field("appSpace") long appSpace,
            @Field("cacheSpace") long cacheSpace,
            @Field("audioSpace") long audioSpace,
            @Field("logSpace") long logSpace,
            @Field("imgSpace") long imgSpace,
            @Field("gameSpace") long gameSpace,
            @Field("sdkSpace") long sdkSpace,
            @Field("otherSpace") long otherSpace,
            @Field("dataSpace") long dataSpace);

    /**
     * topshow抽奖
     */
    @FormUrlEncoded
    @POST("/api/topshow/lottery")
    Call<ResponseBody> topshowLottery(@Field("type") int type, @Field("count") int count);

    /**
     * app 异常信息上报
     */
    @FormUrlEncoded
    @POST("/api/stat/app_exception")
    Call<ResponseBody> appExceptionStat(@Field("type") int type, @Field("desc") String desc,
                                                @Field("netType") String netType);

    /**
     * 上报密码图片已保存
     */
    @POST("/api/stat/saved_passwordimg")
    Call<ResponseBody> savedPasswordImg();

    /**
     * 好友邀请 详情
     */
    @GET("/api/invite/invited_detail")
    Call<ResponseBody> invitedDetail(@Query("invitedUid") long invitedUid);

    /**
     * 联盟成员
     */
    @GET("/api/wealth/union_member")
    Call<ResponseBody> unionMember(@Query("uid") long uid);


    /**
     * 上传通讯录
     */
    @FormUrlEncoded
    @POST("/api/users/match_address_book")
    Call<ResponseBody> matchAddressBook(@Field("phones") String json);

    @GET("/api/invite/checking_list")
    Call<ResponseBody> invitingCheckingList();

    /**
     * 邀请好友
     */
    @FormUrlEncoded
    @POST("/api/wealth/invite_friend")
    Call<ResponseBody> inviteFriend(@Field("toUid") long toUid);


    /**
     * Unlike most paths here, this one has no leading slash. Retrofit therefore resolves it
     * against the full base URL, including any path the base URL already has, whereas a leading
     * slash resolves from the host root. With a base URL ending in /v1/, this becomes
     * /v1/api/stat/gobutton while gobuttonV2Stat goes to /api/stat/gobutton_v2. With a root base
     * URL, both land under /api. This method also passes uid explicitly and sends a type key,
     * where the v2 method sends gameId and kind only.
     */
    @GET("api/stat/gobutton")
    Call<ResponseBody> gobuttonStat(@Query("uid") long uid, @Query("gameId") int gameId, @Query("type") int type);

    /**
     * 守护列表
     */
    @GET("/api/goods/shield_list")
    Call<ResponseBody> shieldList();

    /**
     * 黑街订阅
     */
    @FormUrlEncoded
    @POST("/api/goods/black_subscription")
    Call<ResponseBody> blackSubscription(@Field("goodsId") int goodsId, @Field("token") String token, @Field("subscriptionId") String subscriptionId);

    /**
     * 角标奖品
     */
    @GET("/api/flower/prize")
    Call<ResponseBody> flowerPrize();


    @POST("/api/common/web_report")
    Call<ResponseBody> webReport(@Body RequestBody body);

    /**
     * 打炸弹配置的商品列表
     */
    @POST("/api/kill_game/products")
    Call<ResponseBody> killGameProducts();

    /**
     * 延迟上报
     */
    @FormUrlEncoded
    @POST("/api/stat/delayed")
    Call<ResponseBody> delayedStat(@Field("gameType") String gameType, @Field("pings") List<Integer> pings);

    /**
     * 好友邀请列表
     */
    @GET("/api/invite/list")
    Call<ResponseBody> inviteList();

    /**
     * 华丽宝箱统计
     */
    @POST("/api/activity/stat_gorgeous")
    Call<ResponseBody> statGorgeous();


    /**
     * 获取topshow
     */
    @GET("/api/topshow/get_topshow")
    Call<ResponseBody> getTopshow();

    /**
     * snapChat 统计
     */
    @FormUrlEncoded
    @POST("/api/stat2/add_snapChat")
    Call<ResponseBody> addSnapChatStat(@Field("snapChatState") String snapChatState,
                                               @Field("schemeType") String schemeType);

    /**
     * 推荐界面喜欢
     */
    @FormUrlEncoded
    @POST("/api/recommend/like")
    Call<ResponseBody> likeRecommend(@Field("bid") long bid);


    /**
     * 安全二次认证接口，验证失败调用
     */
    @FormUrlEncoded
    @POST("/api/device_safe/failed_pass")
    Call<ResponseBody> failedPassDeviceSafe(@Field("uid") long uid);


    /**
     * 领取免费礼物
     */
    @POST("/api/goods/get_free_gift")
    Call<ResponseBody> getFreeGift();

    /**
     * A parameterless GET under /api/users, so the server can only tell which user is meant from
     * the session or request headers that the client attaches outside this interface. Each call
     * builds an identical URL, and the raw ResponseBody is returned for the caller to parse.
     */
    @GET("/api/users/doc")
    Call<ResponseBody> userDoc();


    /**
     * Posts a single bid form field, written as a decimal string; for example, bid 42 yields the
     * body bid=42. The same bid key is used by likeRecommend, dislikeRecommend, makePairClick and
     * makePairShow under /api/recommend, so values read from this list's response can be passed to
     * those calls as they stand.
     */
    @FormUrlEncoded
    @POST("/api/recommend/list/v2")
    Call<ResponseBody> recommendListV2(@Field("bid") long bid);


    /**
     * 使用/卸下守护
     */
    @FormUrlEncoded
    @POST("/api/goods/equip_shield")
    Call<ResponseBody> equipShield(@Field("bid") long bid);

    /**
     * 推送上报
     */
    @FormUrlEncoded
    @POST("/api/common/push_report")
    Call<ResponseBody> pushReport(@Field("type") int type, @Field("extend") String extend);

    /**
     * 加入联盟
     */
    @FormUrlEncoded
    @POST("/api/wealth/join_union")
    Call<ResponseBody> joinUnion(@Field("unionId") long unionId, @Field("friendUid") long friendUid);

    /**
     * avatar被点击统计
     */
    @GET("/api/stat/register/avatar/click")
    Call<ResponseBody> avatarClickStat(@Query("avatar") String avatar);


    /**
     * 查询好友角标
     */
    @FormUrlEncoded
    @POST("/api/users/flower")
    Call<ResponseBody> flowerUsers(@Field("friendUids") String flowerUids);

    /**
     * 获取真实资料
     */
    @GET("/api/users/real_profile")
    Call<ResponseBody> realProfile(@Query("uid") long uid);

    /**
     * AB统计
     */
    @FormUrlEncoded
    @POST("/api/stat/home_ab")
    Call<ResponseBody> homeAbStat(@Field("abNum") int abnum);
    /**
     * 分享统计
     */
    @GET("/api/stat/share/report")
    Call<ResponseBody> shareReport(@Query("uid") long uid, @Query("shareGameId") int shareGameId,
                                           @Query("shareRoomId") long shareRoomId,
                                           @Query("sharePlatformName") String sharePlatform,
                                           @Query("shareType") int shareType);


    /**
     * lights抽奖记录
     */
    @GET("/api/lights/prize_record")
    Call<ResponseBody> lightsPrizeRecord();

    /**
     * 上报fcm token
     */
    @FormUrlEncoded
    @POST("/api/common/fcm_token")
    Call<ResponseBody> fcmToken(@Field("token") String bindingCode);

    @FormUrlEncoded
    @POST("/api/nameplate/binding")
    Call<ResponseBody> nameplateBinding(@Field("bindingCode") String bindingCode);

    /**
     * topshow 分类商品
     */
    @GET("/api/topshow/products_part")
    Call<ResponseBody> topshowProductsPart(@Query("categoryCode") int categoryCode, @Query("gendar") int gendar);

    /**
     * 斋月活动配置
     */
    @FormUrlEncoded
    @POST("/api/ramadan2021/config")
    Call<ResponseBody> ramadanConfig(@Field("uid") long uid);


    /**
     * Posts two int fields as decimals. For example, deeplinkAbStat(3, 12) produces the body
     * abNum=3&gameId=12 to /api/stat/deeplink_ab. homeAbStat uses the same abNum key but posts to
     * /api/stat/home_ab without a gameId, so the two reports reach the server on separate paths
     * even when abNum matches.
     */
    @FormUrlEncoded
    @POST("/api/stat/deeplink_ab")
    Call<ResponseBody> deeplinkAbStat(@Field("abNum") int abNum, @Field("gameId") int gameId);


    /**
     * 请求匹配列表
     */
    @FormUrlEncoded
    @POST("/api/recommend/make_pair")
    Call<ResponseBody> makePairList(@Field("inPrivateRoom") boolean inPrivateRoom,
                                            @Field("inPublicRoom") boolean inPublicRoom,
                                            @Field("inGaming") boolean isPlaying,
                                            @Field("isPlayer") boolean isPlayer);


    /**
     * 保存选中的gender
     */
    @FormUrlEncoded
    @POST("/api/topshow/save_gendar")
    Call<ResponseBody> saveTopshowGendar(@Field("gendar") int gendar);

    /**
     * 注销用户
     */
    @FormUrlEncoded
    @POST("/api/users/destroy")
    Call<ResponseBody> destroyUser(@Field("uid") long uid);

    /**
     * Both carId and count are long and are written as decimal strings, so addOil(7, 3) posts
     * carId=7&count=3. addOilInRoom posts only a roomId to /api/car/add_oil_inroom, and receiveOil
     * is a GET on /api/car/receive_oil, so the three car-oil operations each use their own path
     * and argument set.
     */
    @FormUrlEncoded
    @POST("/api/car/add_oil")
    Call<ResponseBody> addOil(@Field("carId") long carId, @Field("count") long count);


    /**
     * 匹配展示
     */
    @FormUrlEncoded
    @POST("/api/recommend/make_pair/show")
    Call<ResponseBody> makePairShow(@Field("bid") long bid);

    /**
     * forbid列表
     */
    @GET("/api/operation/forbid_list_without_top")
    Call<ResponseBody> forbidListWithoutTop();

    /**
     * lights 兑换userId
     */
    @POST("/api/lights/exchange_userId")
    Call<ResponseBody> exchangeLightsUserId();

    /**
     * 判断是否在白名单内
     */
    @GET("/api/operation/forbid_whitelist")
    Call<ResponseBody> forbidWhitelist();

    /**
     * 获取礼物列表
     */
    @GET("/api/goods/gifts")
    Call<ResponseBody> giftsList();


    /**
     * 获取竞品配置
     */
    @GET("/api/reported/config/competitor")
    Call<ResponseBody> competitorConfig();
    /**
     * 角标页配置
     */
    @GET("/api/flower/config")
    Call<ResponseBody> flowerConfig();

    /**
     * 重连统计
     */
    @FormUrlEncoded
    @POST("/api/stat/reconnection")
    Call<ResponseBody> reconnectionStat(@Field("gameType") String gameType);


    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("/api/goods/present_gift")
    Call<ResponseBody> presentGift(@Field("toUid") long toUid, @Field("giftId") long giftId, @Field("roomId") long roomId,
                                           @Field("conti") boolean isConti);

    /**
     * 离开房间统计
     */
    @FormUrlEncoded
    @POST("/api/stat/leave_room")
    Call<ResponseBody> leaveRoomStat(@Field("type") int type);

    /**
     * 时间差偏移量
     */
    @GET("/api/handshake/time_difference")
    Call<ResponseBody> timeDifference();


    /**
     * 活动配置
     */
    @GET("/api/config/activity")
    Call<ResponseBody> activityConfig();

    /**
     * 请求config配置文件
     */
    @GET("/api/config")
    Call<ResponseBody> configLanguage(@Query("language") String language);

    /**
     * 同意加入联盟
     */
    @FormUrlEncoded
    @POST("/api/wealth/allow_join")
    Call<ResponseBody> allowJoinWealth(@Field("friendUid") long friendUid);

    /**
     * 默认头像
     */
    @GET("/api/users/default/avatar")
    Call<ResponseBody> defaultAvatar();

    /**
     * ludo 耗时统计
     */
    @FormUrlEncoded
    @POST("api/stat/ludo")
    Call<ResponseBody> ludoCostStat(@Field("type") int type, @Field("kind") int kind, @Field("costTime") long costTime);


    /**
     * 充值档位统计
     */
    @FormUrlEncoded
    @POST("/api/stat/recharge_level")
    Call<ResponseBody> rechargeLevelStat(@Field("item_name") String itemName);


    /**
     * 安全校验，upload 品牌信息
     */
    @FormUrlEncoded
    @POST("/api/device_safe/brand_model")
    Call<ResponseBody> brandModelDeviceSafe(@Field("brand") String brand);

    /**
     * lights配置
     */
    @GET("/api/lights/config")
    Call<ResponseBody> lightsConfig();

    /**
     * 黑街购买
     */
    @FormUrlEncoded
    @POST("/api/goods/black_purchase")
    Call<ResponseBody> blackPurchaseCode(@Field("goodsId") int goodsId, @Field("code") int code);

    /**
     * 添加埋点信息
     */
    @FormUrlEncoded
    @POST("/api/stat/add_bury_point")
    Call<ResponseBody> addBuryPoint(@Field("buryPoint") String buryPoint);

    /**
     * Passes both paging values through as query parameters in the order given. For example,
     * garageCars(2, 20) requests /api/car/garage?num=2&size=20. There is no range check, so zero
     * or negative values reach the server unchanged, and the meaning of each number is defined by
     * the server's handling of this path.
     */
    @GET("/api/car/garage")
    Call<ResponseBody> garageCars(@Query("num") int num, @Query("size") int size);


    /**
     * Shares the /api/lights/prize_record path with lightsPrizeRecord and adds a lastId query key.
     * When lastId is null, Retrofit omits the key, so the request is identical to
     * lightsPrizeRecord. When lastId is an empty string, the key is sent with an empty value
     * instead. lastId is a String, so whatever identifier the caller took from an earlier response
     * is forwarded as is.
     */
    @GET("/api/lights/prize_record")
    Call<ResponseBody> lightsPrizeRecordByLastId(@Query("lastId") String lastId);

    /**
     * 邀请好友列表
     */
    @GET("/api/invite/friends_list")
    Call<ResponseBody> friendsList();


    /**
     * 喜欢我的人数
     */
    @GET("/api/recommend/likeme_count")
    Call<ResponseBody> likeMeCount();

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST("/api/goods/get_reward")
    Call<ResponseBody> getReward(@Field("fromUid") long fromUid, @Field("bid") long bid);

    /**
     * config用户充值数据等级
     */
    @GET("/api/config")
    Call<ResponseBody> configRechargeLevel(@Query("queryRechargeLevel") boolean recharge);

    /**
     * 批量查询用户资料
     */
    @FormUrlEncoded
    @POST("/api/users/profiles_by_uids/v2")
    Call<ResponseBody> profilesByUids(@Field("uids") String uids);

    /**
     * topshow碎片
     */
    @GET("/api/topshow/fragments")
    Call<ResponseBody> topshowFragments();

    /**
     * config新用户/老用户 登陆标记
     */
    @GET("/api/config")
    Call<ResponseBody> configLoginFlags(@Query("queryRechargeLevel") boolean recharge, @Query("isOlderLogin") boolean isOlder,
                                                @Query("isOlderLogin2") boolean isOlder2);

    /**
     * 更新密钥
     */
    @GET("/api/keyexchange/renew")
    Call<ResponseBody> keyExchangeRenew(@Query("ext_random") String extRandom);

    /**
     * 上报竞品数据
     */
    @FormUrlEncoded
    @POST("/api/reported/reported_data_competitor")
    Call<ResponseBody> reportedDataCompetitor(@Field("competitor") String competitor);

    /**
     * 通过邀请审核
     */
    @FormUrlEncoded
    @POST("/api/invite/pass_checking")
    Call<ResponseBody> passChecking(@Field("friendUid") long friendUid);

    /**
     * 游戏加载时间
     */
    @FormUrlEncoded
    @POST("/api/stat/load_game")
    Call<ResponseBody> loadGameStat(@Field("roomType") String roomType,
                                            @Field("gameName") String gameName,
                                            @Field("startTime") long startTime,
                                            @Field("endTime") long endTime);


    /**
     * 活动接口，赠送金币
     */
    @FormUrlEncoded
    @POST("/api/activity/present_coins")
    Call<ResponseBody> presentCoins(@Field("toUid") long toUid, @Field("count") long count);
    /**
     * app分享统计
     */
    @GET("/api/stat/app/share/report")
    Call<ResponseBody> appShareReport(@Query("uid") long uid,
                                              @Query("shareType") int shareType,
                                              @Query("source") String shareLink,
                                              @Query("sharePlatformName") String sharePlatform);

    /**
     * 是否有抽奖
     */
    @GET("/api/topshow/lottery_info")
    Call<ResponseBody> topshowLotteryInfo();

    /**
     * pwd check
     */
    @FormUrlEncoded
    @POST("/api/users/pwd/check")
    Call<ResponseBody> checkPwd(@Field("pwd") String pwd);

    /**
     * 短信邀请好友下载
     */
    @FormUrlEncoded
    @POST("/api/users/sms_invitation")
    Call<ResponseBody> smsInvitation(@Field("uid") long uInviter, @Field("uid") String uInviterReq,
                                             @Field("name") String uInviterName, @Field("prefix") int candidatePhone,
                                             @Field("phone") String referralCode);


    /**
     * ludo 游戏上报
     */
    @FormUrlEncoded
    @POST("api/stat/ludo")
    Call<ResponseBody> ludoStat(@Field("type") int type, @Field("kind") int kind);

    /**
     * 领取加油金币
     */
    @GET("/api/car/receive_oil")
    Call<ResponseBody> receiveOil();


    /**
     * 邀请人领取奖励
     */
    @FormUrlEncoded
    @POST("/api/invite/inviter_receive")
    Call<ResponseBody> inviterReceive(@Field("invitedUid") long invitedUid, @Field("taskId") int taskId);

    /**
     * 根据用户性别请求TopShow商品信息
     */
    @GET("/api/topshow/products")
    Call<ResponseBody> topshowProducts(@Query("gendar") int gendar);

    /**
     * 推荐统计
     */
    @FormUrlEncoded
    @POST("/api/recommend/stat")
    Call<ResponseBody> recommendStat(@Field("code") int code, @Field("bid") long bid);

    /**
     * 欢迎语
     */
    @GET("/api/stat/welcome_message")
    Call<ResponseBody> welcomeMessage();

    /**
     * 土豪礼物展示
     */
    @FormUrlEncoded
    @POST("/api/gift/showEx")
    Call<ResponseBody> showGiftEx(@Field("giftId") long giftId);


    /**
     * lights抽奖
     */
    @FormUrlEncoded
    @POST("/api/lights/lottery")
    Call<ResponseBody> lightsLottery(@Field("count") int count);


    /**
     * 邀请审核
     */
    @FormUrlEncoded
    @POST("/api/invite/checking")
    Call<ResponseBody> checkingInvite(@Field("friendUid") long friendUid);

    /**
     * 敏感字上报
     */
    @FormUrlEncoded
    @POST("/api/stat/sensitive_word")
    Call<ResponseBody> sensitiveWordStat(@Field("words") String words);

    /**
     * 分享link链接
     */
    @FormUrlEncoded
    @POST("/api/stat/gen_share_link")
    Call<ResponseBody> genShareLink(@Field("shareType") int shareType, @Field("param") String param);

    /**
     * 贴纸支持
     */
    @FormUrlEncoded
    @POST("/api/common/support_sticker")
    Call<ResponseBody> supportSticker(@Field("bid") long bid);

    /**
     * 查询是否设置密码
     */
    @GET("/api/users/pwd/exists")
    Call<ResponseBody> pwdExists();

    /**
     * 已拥有的角标
     */
    @GET("/api/users/showed_flower")
    Call<ResponseBody> showedFlower();


    /**
     * 举报用户
     */
    @FormUrlEncoded
    @POST("/api/users/report")
    Call<ResponseBody> reportUser(@Field("uid") Long uid, @Field("reportUid") Long reportUid, @Field("code") int code,
                                          @Field("chatString") String chatString, @Field("reason") String reason, @Field("reportPosition") String reportType);


    /**
     * 注册按钮点击统计
     */
    @GET("/api/stat/register/button/click")
    Call<ResponseBody> registerButtonClick(@Query("type") int type);


    /**
     * 邀请兑换
     */
    @FormUrlEncoded
    @POST("/api/invite/exchange")
    Call<ResponseBody> exchangeInvite(@Field("goodsId") long goodsId);

    /**
     * 敏感域名
     */
    @GET("/api/common/sensitive_domains")
    Call<ResponseBody> sensitiveDomains();

    /**
     * A parameterless GET in the /api/lights group, next to lightsConfig, lightsLottery,
     * purchaseStar and exchangeLightsUserId. lightsLottery and purchaseStar each post only an int
     * count, so any per-user selection for those calls, like for this one, has to come from the
     * session rather than from the arguments declared here.
     */
    @GET("/api/lights/prizes")
    Call<ResponseBody> lightsPrizes();


    /**
     * 获取分享链接
     */
    @GET("/api/stat/get_share_link")
    Call<ResponseBody> shareLink(@Query("param") String param);

    /**
     * 礼物信息
     */
    @GET("/api/goods/gift_info")
    Call<ResponseBody> giftInfo(@Query("giftId") long giftId);


    /**
     * 购买lights星星
     */
    @FormUrlEncoded
    @POST("/api/lights/purchase_star")
    Call<ResponseBody> purchaseStar(@Field("count") int count);


}
