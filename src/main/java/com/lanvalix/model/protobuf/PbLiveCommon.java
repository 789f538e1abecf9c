/*
 * Defines protocol-buffer lite types for a wire protocol: a response result-code enum, a
 * room-status enum, and the RoomIdentity message with its Builder. Each enum constant carries a
 * wire number. forNumber maps a number back to a constant, and each enum's value map lets the
 * protobuf runtime do the same lookup while parsing. RoomIdentity holds four optional fields plus
 * a bit mask recording which ones were set; writeTo and getSerializedSize handle only the set
 * fields, and the stream branch of dynamicMethod fills them back in. Callers mutate messages
 * through Builder, which works on a copy-on-write instance, and read them through the static
 * parseFrom overloads, all of which start from the shared immutable default instance.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves only as a holder for the nested types; the private constructor keeps it from being
 * instantiated.
 */
public final class PbLiveCommon {
    private PbLiveCommon() { }

    /**
     * The body is empty because no extensions are declared here, so whatever registry is passed in
     * comes back unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

/**
 * The number given to each constant is what travels on the wire. The numbers are not contiguous:
 * 2026 to 2030, 2048 to 2049, 2057 to 2098 and 2101 to 2999 have no constant, and forNumber
 * returns null for them.
 */
public enum RespResultCode
        implements Internal.EnumLite {
    /**
     * <code>kSuccess = 0;</code>
     */
    kSuccess(0),
    /**
     * <code>kAuthFailed = 2001;</code>
     *
     * 非法请求
     */
    kAuthFailed(2001),
    /**
     * <code>kChannelFailed = 2002;</code>
     *
     * 获取推流地址或分配拉流地址失败
     */
    kChannelFailed(2002),
    /**
     * <code>kUserInfoFailed = 2003;</code>
     *
     * 获取用户信息失败
     */
    kUserInfoFailed(2003),
    /**
     * <code>kRoomInfoSaveFailed = 2004;</code>
     *
     * 房间信息保存失败
     */
    kRoomInfoSaveFailed(2004),
    /**
     * <code>kRoomInfoGetFailed = 2005;</code>
     *
     * 房间信息获取失败
     */
    kRoomInfoGetFailed(2005),
    /**
     * <code>kRoomListFailed = 2006;</code>
     *
     * 房间列表获取失败
     */
    kRoomListFailed(2006),

    /**
     * <code>kRequestArgError = 2007;</code>
     * 请求参数错误，无法解析
     */
    kRequestArgError(2007),
    /**
     * <code>kRecommendListNull = 2008;</code>
     */
    kRecommendListNull(2008),
    /**
     * <code>kBanned = 2009;</code>
     *
     * 用户被封禁
     */
    kBanned(2009),

    /**
     * <code>kRoomNotExist = 2010;</code>
     *
     * 房间不存在
     */
    kRoomNotExist(2010),
    /**
     * <code>kNotInThisRoom = 2011;</code>
     *
     * 不在当前房间
     */
    kNotInThisRoom(2011),
    /**
     * <code>kRoomBanned = 2012;</code>
     */
    kRoomBanned(2012),

    /**
     * <code>kShouldUpdateCover = 2013;</code>
     * 主播开播时，判定应提供封面
     */
    kShouldUpdateCover(2013),

    /**
     * <code>kLiveLevelUnSupport = 2014;</code>
     *
     * 等级不够不可开播
     */
    kLiveLevelUnSupport(2014),
    /**
     * <code>kLiveUnableUse = 2015;</code>
     *
     * 不在可用的开播国家
     */
    kLiveUnableUse(2015),
    /**
     * <code>kLiveStreamAllocateFailed = 2016;</code>
     *
     * 获取流地址失败
     */
    kLiveStreamAllocateFailed(2016),

    /**
     * <code>kBannerListNull = 2017;</code>
     *
     * 返回空的頭部banner
     */
    kBannerListNull(2017),
    /**
     * <code>kCountryListNull = 2018;</code>
     *
     * 返回空的國家列表
     */
    kCountryListNull(2018),
    /**
     * <code>kNearbyListNull = 2019;</code>
     *
     * 返回空的附近列表
     */
    kNearbyListNull(2019),
    /**
     * <code>kOnlineFollowListNull = 2020;</code>
     */
    kOnlineFollowListNull(2020),
    /**
     * <code>kRecommendAnchorListNull = 2021;</code>
     *
     * 返回空的推荐主播列表
     */
    kRecommendAnchorListNull(2021),

    /**
     * <code>kClientHeadVersionError = 2022;</code>
     * 客户端头部版本号太低
     */
    kClientHeadVersionError(2022),

    /**
     * <code>kRoomAdminExceed = 2023;</code>
     * 设计管理员超过限制
     */
    kRoomAdminExceed(2023),

    /**
     * <code>kNotAdminAuth = 2024;</code>
     * 非管理员没有权限
     */
    kNotAdminAuth(2024),

    /**
     * <code>kLocationNull = 2025;</code>
     * 范围内地址为空
     */
    kLocationNull(2025),

    /**
     * <code>kExceedCountLimit = 2031;</code>
     * 超出某一功能的限定次数
     */
    kExceedCountLimit(2031),

    /**
     * <code>kErrLiveEnded = 2032;</code>
     */
    kErrLiveEnded(2032),

    /**
     * <code>kRequestDenied = 2033;</code>
     * 应用服务器拒绝请求
     */
    kRequestDenied(2033),

    /**
     * <code>kRedEnvIsEmpty = 2034;</code>
     * 领的红包已经被领完了
     */
    kRedEnvIsEmpty(2034),

    /**
     * <code>kDuplicateRedEnv = 2035;</code>
     * 重复的红包领取
     */
    kDuplicateRedEnv(2035),

    /**
     * <code>kRealNameIdentityNotValid = 2036;</code>
     * 用户未实名认证
     */
    kRealNameIdentityNotValid(2036),

    /**
     * <code>kBannedByVJ = 2037;</code>
     * 被VJ踢出房间
     */
    kBannedByVJ(2037),

    /**
     * <code>kTextSensitive = 2038;</code>
     * 文本消息包含敏感词
     */
    kTextSensitive(2038),

    /**
     * <code>kImmunity = 2039;</code>
     * 房管和守护不可被踢
     */
    kImmunity(2039),

    /**
     * <code>kRedEnvelopeClosed = 2040;</code>
     * 红包关闭
     */
    kRedEnvelopeClosed(2040),
    /**
     * <code>kWorldMsgClosed = 2041;</code>
     * 消息被关闭
     */
    kWorldMsgClosed(2041),
    /**
     * <code>kSuperRedNotStart = 2042;</code>
     * 超级红包
     */
    kSuperRedNotStart(2042),
    /**
     * <code>kNeedJumpToRealRoom = 2043;</code>
     * 如果弹窗房间跟原来的房间在一个直播室，跳转到原来的房间
     */
    kNeedJumpToRealRoom(2043),

    /**
     * <code>kAlreadyLeaveHouse = 2044;</code>
     * 直播间已离开直播室
     */
    kAlreadyLeaveHouse(2044),

    /**
     * <code>kNotGameLiveInHouse = 2045;</code>
     */
    kNotGameLiveInHouse(2045),

    /**
     * <code>kNotPKLiveMode = 2046;</code>
     * 直播室取消PK, 请重新设置直播室
     */
    kNotPKLiveMode(2046),

    /**
     * <code>kInLiveHouse = 2047;</code>
     * 只要处于直播室的都不允许加直播间
     */
    kInLiveHouse(2047),
    /**
     * <code>kGiftErrorBase = 2050;</code>
     *
     * 礼物系统错误码初始
     */
    kGiftErrorBase(2050),
    /**
     * <code>kUserNotExist = 2051;</code>
     *
     * 目标用户不存在
     */
    kUserNotExist(2051),
    /**
     * <code>kGiftNotExist = 2052;</code>
     *
     * 礼物不存在
     */
    kGiftNotExist(2052),
    /**
     * <code>kNotEnoughMoney = 2053;</code>
     *
     * 余额不足
     */
    kNotEnoughMoney(2053),
    /**
     * <code>kPresenterNotExist = 2054;</code>
     *
     * 送礼者不存在或warning
     */
    kPresenterNotExist(2054),
    /**
     * <code>kNotEnoughBid = 2055;</code>
     *
     * 出价不足
     */
    kNotEnoughBid(2055),
    /**
     * <code>kInsufficientNobleTitle = 2056;</code>
     *
     * 没有达到送礼的贵族要求
     */
    kInsufficientNobleTitle(2056),
    /**
     * <code>kRPCErrorEnd = 2099;</code>
     *
     * 房间服务错误码截止
     */
    kRPCErrorEnd(2099),
    /**
     * <code>kInBlackWhenApplyFriend = 2100;</code>
     *
     * 申请好友的时候,对方在黑名单
     */
    kInBlackWhenApplyFriend(2100),
    /**
     * <code>kSvrDisplayErr = 3000;</code>
     *
     * 显示错误
     */
    kSvrDisplayErr(3000),
    /**
     * This is the only constant numbered above 3000. Its name starts with a capital K, unlike the
     * others, so callers must use that exact spelling.
     */
    KNotSufficient(36865);


    /**
     * Each _VALUE constant mirrors an enum constant's number as a compile-time int, so it can
     * serve as a switch case label or a constant expression, which a getNumber() call cannot.
     */
    public static final int kSuccess_VALUE = 0;
    public static final int kAuthFailed_VALUE = 2001;
    public static final int kChannelFailed_VALUE = 2002;
    public static final int kUserInfoFailed_VALUE = 2003;
    public static final int kRoomInfoSaveFailed_VALUE = 2004;
    public static final int kRoomInfoGetFailed_VALUE = 2005;
    public static final int kRoomListFailed_VALUE = 2006;
    public static final int kRequestArgError_VALUE = 2007;
    public static final int kRecommendListNull_VALUE = 2008;
    public static final int kBanned_VALUE = 2009;
    public static final int kRoomNotExist_VALUE = 2010;
    public static final int kNotInThisRoom_VALUE = 2011;
    public static final int kRoomBanned_VALUE = 2012;
    /**
     * This is an alias that shares 2012 with kRoomBanned. Because kUserStatusUnNormal below is a
     * static field pointing at the kRoomBanned constant rather than a constant of its own,
     * forNumber(2012) and parsing always yield kRoomBanned, and kUserStatusUnNormal == kRoomBanned
     * is true.
     */
    public static final int kUserStatusUnNormal_VALUE =  kRoomBanned_VALUE ;
    public static final int kShouldUpdateCover_VALUE = 2013;
    public static final int kLiveLevelUnSupport_VALUE = 2014;
    public static final int kLiveUnableUse_VALUE = 2015;
    public static final int kLiveStreamAllocateFailed_VALUE = 2016;
    public static final int kBannerListNull_VALUE = 2017;
    public static final int kCountryListNull_VALUE = 2018;
    public static final int kNearbyListNull_VALUE = 2019;
    public static final int kOnlineFollowListNull_VALUE = 2020;
    public static final int kRecommendAnchorListNull_VALUE = 2021;
    public static final int kClientHeadVersionError_VALUE = 2022;
    public static final int kRoomAdminExceed_VALUE = 2023;
    public static final int kNotAdminAuth_VALUE = 2024;
    public static final int kLocationNull_VALUE = 2025;
    public static final int kExceedCountLimit_VALUE = 2031;
    public static final int kErrLiveEnded_VALUE = 2032;
    public static final int kRequestDenied_VALUE = 2033;
    public static final int kRedEnvIsEmpty_VALUE = 2034;
    public static final int kDuplicateRedEnv_VALUE = 2035;
    public static final int kRealNameIdentityNotValid_VALUE = 2036;
    public static final int kBannedByVJ_VALUE = 2037;
    public static final int kTextSensitive_VALUE = 2038;
    public static final int kImmunity_VALUE = 2039;
    public static final int kRedEnvelopeClosed_VALUE = 2040;
    public static final int kWorldMsgClosed_VALUE = 2041;
    public static final int kSuperRedNotStart_VALUE = 2042;
    public static final int kNeedJumpToRealRoom_VALUE = 2043;
    public static final int kAlreadyLeaveHouse_VALUE = 2044;
    public static final int kNotGameLiveInHouse_VALUE = 2045;
    public static final int kNotPKLiveMode_VALUE = 2046;
    public static final int kInLiveHouse_VALUE = 2047;
    public static final int kSvrDisplayErr_VALUE = 3000;
    public static final int KNotSufficient_VALUE = 36865;
    public static final int kRPCErrorEnd_VALUE = 2099;
    public static final int kInBlackWhenApplyFriend_VALUE = 2100;
    public static final int kGiftErrorBase_VALUE = 2050;
    /**
     * This is an alias for 2050 in the same way, so kGiftSystemFailure refers to the very same
     * constant object as kGiftErrorBase.
     */
    public static final int kGiftSystemFailure_VALUE = kGiftErrorBase_VALUE;
    public static final int kUserNotExist_VALUE = 2051;
    public static final int kGiftNotExist_VALUE = 2052;
    public static final int kNotEnoughMoney_VALUE = 2053;
    public static final int kPresenterNotExist_VALUE = 2054;
    public static final int kNotEnoughBid_VALUE = 2055;
    public static final int kInsufficientNobleTitle_VALUE = 2056;

    /**
     * <code>kUserStatusUnNormal = kRoomBanned;</code>
     */
    public static final RespResultCode kUserStatusUnNormal = kRoomBanned;
    /**
     * <code>kGiftSystemFailure = kGiftErrorBase;</code>
     *
     * 礼物系统故障
     */
    public static final RespResultCode kGiftSystemFailure = kGiftErrorBase;


    /**
     * Returns the number fixed by the constructor; for example, kBanned.getNumber() gives 2009 and
     * kSuccess.getNumber() gives 0.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RespResultCode valueOf(int value) {
      // Delegates to forNumber, so an unknown number gives null here as well and never an
      // exception.
      return forNumber(value);
    }

    /**
     * Looks the number up in a switch and returns null, rather than throwing, for any number
     * without a case, such as 2026 or -1, so callers must check for null. The order of the cases
     * has no effect because each label is distinct.
     */
    public static RespResultCode forNumber(int value) {
      switch (value) {
        case 0: return kSuccess;
        case 2001: return kAuthFailed;
        case 2002: return kChannelFailed;
        case 2003: return kUserInfoFailed;
        case 2004: return kRoomInfoSaveFailed;
        case 2005: return kRoomInfoGetFailed;
        case 2006: return kRoomListFailed;
        case 2007: return kRequestArgError;
        case 2008: return kRecommendListNull;
        case 2009: return kBanned;
        case 2010: return kRoomNotExist;
        case 2011: return kNotInThisRoom;
        case 2012: return kRoomBanned;
        case 2013: return kShouldUpdateCover;
        case 2014: return kLiveLevelUnSupport;
        case 2015: return kLiveUnableUse;
        case 2016: return kLiveStreamAllocateFailed;
        case 2017: return kBannerListNull;
        case 2018: return kCountryListNull;
        case 2019: return kNearbyListNull;
        case 2020: return kOnlineFollowListNull;
        case 2021: return kRecommendAnchorListNull;
        case 2022: return kClientHeadVersionError;
        case 2023: return kRoomAdminExceed;
        case 2024: return kNotAdminAuth;
        case 2025: return kLocationNull;
        case 2031: return kExceedCountLimit;
        case 2032: return kErrLiveEnded;
        case 2033: return kRequestDenied;
        case 2034: return kRedEnvIsEmpty;
        case 2035: return kDuplicateRedEnv;
        case 2036: return kRealNameIdentityNotValid;
        case 2037: return kBannedByVJ;
        case 2038: return kTextSensitive;
        case 2039: return kImmunity;
        case 2040: return kRedEnvelopeClosed;
        case 2041: return kWorldMsgClosed;
        case 2042: return kSuperRedNotStart;
        case 2043: return kNeedJumpToRealRoom;
        case 2044: return kAlreadyLeaveHouse;
        case 2045: return kNotGameLiveInHouse;
        case 2046: return kNotPKLiveMode;
        case 2047: return kInLiveHouse;
        case 3000: return kSvrDisplayErr;
        case 36865: return KNotSufficient;
        case 2099: return kRPCErrorEnd;
        case 2100: return kInBlackWhenApplyFriend;
        case 2050: return kGiftErrorBase;
        case 2051: return kUserNotExist;
        case 2052: return kGiftNotExist;
        case 2053: return kNotEnoughMoney;
        case 2054: return kPresenterNotExist;
        case 2055: return kNotEnoughBid;
        case 2056: return kInsufficientNobleTitle;
        default: return null;
      }
    }

    /**
     * Exposes the single shared lookup object that the protobuf runtime uses to turn a parsed
     * number into a constant.
     */
    public static Internal.EnumLiteMap<RespResultCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single anonymous instance delegates to forNumber, so a number the enum lacks also comes
     * back null when looked up through this map.
     */
    private static final Internal.EnumLiteMap<
        RespResultCode> internalValueMap =
          new Internal.EnumLiteMap<RespResultCode>() {
            public RespResultCode findValueByNumber(int number) {
              return RespResultCode.forNumber(number);
            }
          };


    /**
     * Set once in the private constructor and final, so a constant's number cannot change after
     * class initialisation.
     */
    private final int value;

    private RespResultCode(int value) {
      this.value = value;
    }
  }

/**
 * The numbers run from 1 to 5 with no 0, so forNumber(0) returns null and a zero status has no
 * constant.
 */
public enum RoomStatus
        implements Internal.EnumLite {
    /**
     * <code>kBroadcasting = 1;</code>
     */
    kBroadcasting(1),
    /**
     * <code>kLiveEnded = 2;</code>
     */
    kLiveEnded(2),
    /**
     * <code>kLivePaused = 3;</code>
     */
    kLivePaused(3),
    /**
     * <code>kLiveBanned = 4;</code>
     */
    kLiveBanned(4),
    /**
     * <code>kLiveDestroyed = 5;</code>
     */
    kLiveDestroyed(5),
    /**
     * The lone semicolon ends the constant list after its trailing comma; it must be there before
     * any field or method can follow.
     */
    ;

    public static final int kBroadcasting_VALUE = 1;
    public static final int kLiveEnded_VALUE = 2;
    public static final int kLivePaused_VALUE = 3;
    public static final int kLiveBanned_VALUE = 4;
    public static final int kLiveDestroyed_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RoomStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Uses the same null-on-unknown rule as RespResultCode.forNumber; for example, 0 and 6 both
     * return null.
     */
    public static RoomStatus forNumber(int value) {
      switch (value) {
        case 1: return kBroadcasting;
        case 2: return kLiveEnded;
        case 3: return kLivePaused;
        case 4: return kLiveBanned;
        case 5: return kLiveDestroyed;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<RoomStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Works like the RespResultCode map, delegating to forNumber so unknown statuses resolve to
     * null.
     */
    private static final Internal.EnumLiteMap<
        RoomStatus> internalValueMap =
          new Internal.EnumLiteMap<RoomStatus>() {
            public RoomStatus findValueByNumber(int number) {
              return RoomStatus.forNumber(number);
            }
          };


    private final int value;

    private RoomStatus(int value) {
      this.value = value;
    }
  }

/**
 * PB房间身份信息
 */
public  static final class RoomIdentity extends
        GeneratedMessageLite<
            RoomIdentity, RoomIdentity.Builder> implements
        RoomIdentityOrBuilder {
  /**
   * The constructor is private, so instances come only from the static default instance, the
   * NEW_MUTABLE_INSTANCE branch or a Builder. streamId_ starts as an empty string rather than
   * null, so getStreamId and getSerializedSize can read it before anything is set.
   */
  private RoomIdentity() {
    streamId_ = "";
  }
  /**
   * Records which fields are present: bit 0x1 is roomId, 0x2 is uin, 0x4 is streamId and 0x8 is
   * pkgId. Setters turn a bit on and clear methods turn it off. writeTo and getSerializedSize skip
   * fields whose bit is off, so a field explicitly set to 0 is still written, while a field that
   * was never set is not.
   */
  private int bitField0_;
  /**
   * Field number 1 combines with the fixed64 wire type 1 to give tag (1<<3)|1 = 9, the case that
   * MERGE_FROM_STREAM matches.
   */
  public static final int ROOM_ID_FIELD_NUMBER = 1;
  private long roomId_;
  /**
   * <pre>
   *房间id
   * </pre>
   */
  public boolean hasRoomId() {
    // getRoomId returns 0L both when the field was set to zero and when it was never set, so this
    // bit test is the only way to tell those cases apart.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   *房间id
   * </pre>
   */
  public long getRoomId() {
    return roomId_;
  }
  /**
   * Private, so outside code can change a message only through Builder, which copies before it
   * writes.
   */
  private void setRoomId(long value) {
    bitField0_ |= 0x00000001;
    roomId_ = value;
  }
  /**
   * Resets both the presence bit and the stored value, so hasRoomId and getRoomId go back to
   * matching an unset field.
   */
  private void clearRoomId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    roomId_ = 0L;
  }

  /**
   * Field 2 with the fixed64 wire type gives tag (2<<3)|1 = 17.
   */
  public static final int UIN_FIELD_NUMBER = 2;
  private long uin_;
  /**
   * <pre>
   *后台号
   * </pre>
   */
  public boolean hasUin() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   *后台号
   * </pre>
   */
  public long getUin() {
    return uin_;
  }
  private void setUin(long value) {
    bitField0_ |= 0x00000002;
    uin_ = value;
  }
  private void clearUin() {
    bitField0_ = (bitField0_ & ~0x00000002);
    uin_ = 0L;
  }

  /**
   * Field 3 with the length-delimited wire type 2 gives tag (3<<3)|2 = 26.
   */
  public static final int STREAM_ID_FIELD_NUMBER = 3;
  private String streamId_;
  /**
   * <pre>
   *推流id
   * </pre>
   */
  public boolean hasStreamId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   *推流id
   * </pre>
   */
  public String getStreamId() {
    return streamId_;
  }
  /**
   * <pre>
   *推流id
   * </pre>
   */
  public ByteString
      getStreamIdBytes() {
    // Encodes the stored String to UTF-8 on every call; the bytes are not cached, so repeated
    // calls repeat the encoding.
    return ByteString.copyFromUtf8(streamId_);
  }
  private void setStreamId(
      String value) {
    // Null is refused because presence is tracked by the bit and not by null; clearStreamId is the
    // way to unset the field.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    streamId_ = value;
  }
  private void clearStreamId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // Restores the default instance's value, which is the empty string from the constructor, so
    // the field never holds null after a clear.
    streamId_ = getDefaultInstance().getStreamId();
  }
  /**
   * <pre>
   *推流id
   * </pre>
   */
  private void setStreamIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    // Only the decoded String is kept; the ByteString passed in is not retained.
    streamId_ = value.toStringUtf8();
  }

  /**
   * Field 4 with the varint wire type 0 gives tag (4<<3)|0 = 32.
   */
  public static final int PKG_ID_FIELD_NUMBER = 4;
  private int pkgId_;
  /**
   * <pre>
   *在app中的包id
   * </pre>
   */
  public boolean hasPkgId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   *在app中的包id
   * </pre>
   */
  public int getPkgId() {
    return pkgId_;
  }
  private void setPkgId(int value) {
    bitField0_ |= 0x00000008;
    pkgId_ = value;
  }
  private void clearPkgId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    pkgId_ = 0;
  }

  /**
   * Writes the set fields in ascending field-number order, then unknownFields. unknownFields holds
   * tags that were parsed but not recognised, so they survive a parse-then-write round trip.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A fixed64 field always takes 8 bytes after its one-byte tag, whatever its value, so large
      // ids cost no more than small ones.
      output.writeFixed64(1, roomId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeFixed64(2, uin_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, getStreamId());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // Written as an unsigned varint: 300 takes two bytes, while a negative int is treated as its
      // unsigned 32-bit form and takes five.
      output.writeUInt32(4, pkgId_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * The first call computes the size and stores it in memoizedSerializedSize; later calls return
   * the stored value. The value -1 means the size has not been computed yet.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, with roomId set and pkgId = 300, roomId adds 1 tag byte plus 8 bytes, which is
    // 9, and pkgId adds 1 plus 2, which is 3, for 12 bytes before any unknown fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeFixed64Size(1, roomId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeFixed64Size(2, uin_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // Counts the tag, the length prefix and the UTF-8 bytes, so "abc" adds 1 + 1 + 3 = 5.
      size += CodedOutputStream
        .computeStringSize(3, getStreamId());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt32Size(4, pkgId_);
    }
    // Unknown fields are counted so that the size matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime, which creates a fresh instance
   * through dynamicMethod and fills it from the stream branch. Malformed input surfaces as
   * InvalidProtocolBufferException. The registry variants pass the registry through even though
   * this holder declares no extensions.
   */
  public static RoomIdentity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomIdentity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomIdentity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomIdentity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomIdentity parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomIdentity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in a single stream. It returns null if the stream is already at its end.
   */
  public static RoomIdentity parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomIdentity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomIdentity parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomIdentity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder from the empty default instance; toBuilder reaches the NEW_BUILDER branch of
   * dynamicMethod.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into a fresh builder, so its set fields are copied and its unset fields
   * keep their defaults and stay marked unset.
   */
  public static Builder newBuilder(RoomIdentity prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * PB房间身份信息
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomIdentity, Builder> implements
      RoomIdentityOrBuilder {
    /**
     * Starts from the shared default instance; nothing is copied until the first mutating call
     * goes through copyOnWrite.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *房间id
     * </pre>
     */
    public boolean hasRoomId() {
      // Getters read the builder's current instance directly and never trigger a copy.
      return instance.hasRoomId();
    }
    /**
     * <pre>
     *房间id
     * </pre>
     */
    public long getRoomId() {
      return instance.getRoomId();
    }
    /**
     * <pre>
     *房间id
     * </pre>
     */
    public Builder setRoomId(long value) {
      // copyOnWrite makes sure the builder holds its own mutable instance before the private
      // setter runs, so a message already returned by build() or shared as the default is not
      // changed.
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    /**
     * <pre>
     *房间id
     * </pre>
     */
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    /**
     * <pre>
     *后台号
     * </pre>
     */
    public boolean hasUin() {
      return instance.hasUin();
    }
    /**
     * <pre>
     *后台号
     * </pre>
     */
    public long getUin() {
      return instance.getUin();
    }
    /**
     * <pre>
     *后台号
     * </pre>
     */
    public Builder setUin(long value) {
      copyOnWrite();
      instance.setUin(value);
      return this;
    }
    /**
     * <pre>
     *后台号
     * </pre>
     */
    public Builder clearUin() {
      copyOnWrite();
      instance.clearUin();
      return this;
    }

    /**
     * <pre>
     *推流id
     * </pre>
     */
    public boolean hasStreamId() {
      return instance.hasStreamId();
    }
    /**
     * <pre>
     *推流id
     * </pre>
     */
    public String getStreamId() {
      return instance.getStreamId();
    }
    /**
     * <pre>
     *推流id
     * </pre>
     */
    public ByteString
        getStreamIdBytes() {
      return instance.getStreamIdBytes();
    }
    /**
     * <pre>
     *推流id
     * </pre>
     */
    public Builder setStreamId(
        String value) {
      copyOnWrite();
      instance.setStreamId(value);
      return this;
    }
    /**
     * <pre>
     *推流id
     * </pre>
     */
    public Builder clearStreamId() {
      copyOnWrite();
      instance.clearStreamId();
      return this;
    }
    /**
     * <pre>
     *推流id
     * </pre>
     */
    public Builder setStreamIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStreamIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *在app中的包id
     * </pre>
     */
    public boolean hasPkgId() {
      return instance.hasPkgId();
    }
    /**
     * <pre>
     *在app中的包id
     * </pre>
     */
    public int getPkgId() {
      return instance.getPkgId();
    }
    /**
     * <pre>
     *在app中的包id
     * </pre>
     */
    public Builder setPkgId(int value) {
      copyOnWrite();
      instance.setPkgId(value);
      return this;
    }
    /**
     * <pre>
     *在app中的包id
     * </pre>
     */
    public Builder clearPkgId() {
      copyOnWrite();
      instance.clearPkgId();
      return this;
    }
  }
  /**
   * This is the single entry point the protobuf lite runtime calls to create instances and
   * builders, merge, parse and fetch the parser. The meaning of arg0 and arg1 depends on which
   * operation is requested. Any operation without a branch falls through to the
   * UnsupportedOperationException at the end.
   */
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Returns a fresh empty instance that the runtime then fills by parsing or merging.
      case NEW_MUTABLE_INSTANCE: {
        return new RoomIdentity();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor combines this message with other field by field, receiving each side's value
      // and presence bit, and decides the resulting value; the same branch serves merging as well
      // as other visitor kinds.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RoomIdentity other = (RoomIdentity) arg1;
        roomId_ = visitor.visitLong(
            hasRoomId(), roomId_,
            other.hasRoomId(), other.roomId_);
        uin_ = visitor.visitLong(
            hasUin(), uin_,
            other.hasUin(), other.uin_);
        streamId_ = visitor.visitString(
            hasStreamId(), streamId_,
            other.hasStreamId(), other.streamId_);
        pkgId_ = visitor.visitInt(
            hasPkgId(), pkgId_,
            other.hasPkgId(), other.pkgId_);
        // Presence bits are joined only for a merge, so a field set on either side ends up marked
        // as set; other visitors leave the mask untouched.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until readTag returns 0 at the end of input, or until parseUnknownField returns
      // false at an end-group tag. Each case overwrites its field, so if a field appears twice the
      // last value wins.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Although default is written before the numbered cases, Java matches switch labels
              // by value and not by position, so only tags without a case reach it. Those tags are
              // stored in unknownFields and written out again by writeTo.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 9 is field 1 read as fixed64, which is always 8 bytes.
              case 9: {
                bitField0_ |= 0x00000001;
                roomId_ = input.readFixed64();
                break;
              }
              case 17: {
                bitField0_ |= 0x00000002;
                uin_ = input.readFixed64();
                break;
              }
              // readString decodes the length-delimited bytes as UTF-8 before the field is marked
              // present.
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                streamId_ = s;
                break;
              }
              // readUInt32 returns the raw 32 bits as an int, so wire values above
              // Integer.MAX_VALUE appear negative in pkgId_.
              case 32: {
                bitField0_ |= 0x00000008;
                pkgId_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so a parse error is wrapped in a
          // RuntimeException, with this partly filled message attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other IOException is first turned into an InvalidProtocolBufferException with the
          // same message and the partial message attached, so callers see a single exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed data lives in this instance; the returned DEFAULT_INSTANCE only marks that
        // the branch completed.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is created lazily with double-checked locking. Because PARSER is volatile, a
      // thread that sees a non-null value also sees a fully built parser, and at most one parser
      // is ever stored.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (RoomIdentity.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<RoomIdentity>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * The shared empty instance that all parsing, builders and clearStreamId start from.
   */
  private static final RoomIdentity DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomIdentity();
    // makeImmutable goes through the MAKE_IMMUTABLE branch. With only scalar and string fields
    // there is nothing to freeze, so that branch just returns null.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RoomIdentity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RoomIdentity> PARSER;

  /**
   * Returns the same lazily created parser that the GET_PARSER branch stores in PARSER.
   */
  public static Parser<RoomIdentity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

/**
 * This is the read-only view that both RoomIdentity and its Builder implement, so code can read
 * fields and presence from either one without knowing which it holds.
 */
public interface RoomIdentityOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   *房间id
   * </pre>
   */
  boolean hasRoomId();
  /**
   * <pre>
   *房间id
   * </pre>
   */
  long getRoomId();

  /**
   * <pre>
   *后台号
   * </pre>
   */
  boolean hasUin();
  /**
   * <pre>
   *后台号
   * </pre>
   */
  long getUin();

  /**
   * <pre>
   *推流id
   * </pre>
   */
  boolean hasStreamId();
  /**
   * <pre>
   *推流id
   * </pre>
   */
  String getStreamId();
  /**
   * <pre>
   *推流id
   * </pre>
   */
  ByteString
      getStreamIdBytes();

  /**
   * <pre>
   *在app中的包id
   * </pre>
   */
  boolean hasPkgId();
  /**
   * <pre>
   *在app中的包id
   * </pre>
   */
  int getPkgId();

  @Override
  boolean isInitialized();
}

}
