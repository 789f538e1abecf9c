/*
 * Defines three protobuf lite enums for game kind, operation result code and game lifecycle
 * status, and maps each constant to and from the integer number used for it in serialized
 * messages. Each enum stores its number in a private final field set by its constructor and
 * returns it through getNumber. forNumber turns a number back into a constant with a switch and
 * returns null for any number it does not list. The deprecated valueOf(int) and each enum's static
 * internalValueMap both pass straight through to forNumber, so all three lookup routes always
 * agree. The outer class holds no state and registers no extensions.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Final holder class whose only contents are the nested enums and a static hook, so it is never
 * subclassed or used as an object.
 */
public final class PbGameCommon {
  /**
   * The private constructor blocks instantiation, because every member is static or a nested type.
   */
  private PbGameCommon() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged; code that registers every
   * protobuf file's extensions in one pass can still call it uniformly.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code GameType}
   */
  public enum GameType
      implements Internal.EnumLite {
    /**
     * <code>kGame_NotSupport = 0;</code>
     */
    kGame_NotSupport(0),
    /**
     * <code>kGame_AeroChess = 200;</code>
     */
    kGame_AeroChess(200),
    /**
     * <code>kGame_Domino = 201;</code>
     */
    kGame_Domino(201),
    /**
     * <code>kGame_Ninjia = 202;</code>
     */
    kGame_Ninjia(202),
    /**
     * <code>kGame_Echo = 203;</code>
     */
    kGame_Echo(203),
    /**
     * <code>kGame_CandyBoom = 204;</code>
     */
    kGame_CandyBoom(204),
    /**
     * <code>kGame_MineSweeper = 205;</code>
     */
    kGame_MineSweeper(205),
    /**
     * <code>kGame_NinjaNew = 206;</code>
     */
    kGame_NinjaNew(206),
    /**
     * <code>kGame_DrawGuess = 207;</code>
     */
    kGame_DrawGuess(207),
    /**
     * <code>kGame_Uno = 208;</code>
     */
    kGame_Uno(208),
    /**
     * <code>kGame_BackGammonPub = 209;</code>
     */
    kGame_BackGammonPub(209),
    /**
     * <code>kGame_FourChessPub = 210;</code>
     */
    kGame_FourChessPub(210),
    /**
     * <code>kGame_GameChessPub = 211;</code>
     */
    kGame_GameChessPub(211),
    /**
     * <code>kGame_WereWolf = 212;</code>
     */
    kGame_WereWolf(212),
    /**
     * <code>kGame_Baloot = 213;</code>
     */
    kGame_Baloot(213),
    /**
     * <code>kGame_Monopoly = 215;</code>
     */
    kGame_Monopoly(215),
    /**
     * <code>kGame_Monopoly_QRC = 216;</code>
     */
    kGame_Monopoly_QRC(216),
    /**
     * <code>kGame_RaceCar = 217;</code>
     */
    kGame_RaceCar(217),
    /**
     * <code>kGame_Billiard = 218;</code>
     */
    kGame_Billiard(218),
    /**
     * <code>kGame_Carrom = 219;</code>
     */
    kGame_Carrom(219),
    /**
     * <code>kGame_DominoDouble = 300;</code>
     */
    kGame_DominoDouble(300),
    /**
     * <code>kGame_Backgammon = 301;</code>
     */
    kGame_Backgammon(301),
    /**
     * <code>kGame_FourChess = 302;</code>
     */
    kGame_FourChess(302),
    /**
     * <code>kGame_GameChess = 303;</code>
     */
    kGame_GameChess(303),
    /**
     * <code>kGame_Voice_Friends = 401;</code>
     */
    kGame_Voice_Friends(401),
    /**
     * <code>kGame_Voice_Music = 402;</code>
     */
    kGame_Voice_Music(402),
    /**
     * <code>kGame_Voice_Sports = 403;</code>
     */
    kGame_Voice_Sports(403),
    /**
     * <code>kGame_Voice_Games = 404;</code>
     */
    kGame_Voice_Games(404),
    /**
     * <code>kGame_Voice_Family = 405;</code>
     */
    kGame_Voice_Family(405),
    /**
     * <code>kGame_Voice_Love = 406;</code>
     */
    kGame_Voice_Love(406),
    /**
     * <code>kGame_Voice_Education = 407;</code>
     */
    kGame_Voice_Education(407),
    /**
     * <code>kGame_Voice_Fashion = 408;</code>
     */
    kGame_Voice_Fashion(408),
    /**
     * <code>kGame_Voice_Food = 409;</code>
     */
    kGame_Voice_Food(409),
    /**
     * <code>kGame_Voice_Gossip = 410;</code>
     */
    kGame_Voice_Gossip(410),
    /**
     * <code>kGame_Voice_Children = 411;</code>
     */
    kGame_Voice_Children(411),
    /**
     * <code>kGame_Voice_Other = 412;</code>
     */
    kGame_Voice_Other(412),
    /**
     * <code>kGame_Prop_AeroChess = 500;</code>
     */
    kGame_Prop_AeroChess(500),
    /**
     * <code>kGame_Prop_CandyBoom = 504;</code>
     */
    kGame_Prop_CandyBoom(504),
    /**
     * The numbers have gaps: 214, 220 to 299, 304 to 400, 413 to 499 and 501 to 503 have no
     * constant, and forNumber returns null for them. Declaration order sets ordinal(), which is
     * unrelated to the number. For example kGame_AeroChess has ordinal 1 but number 200, and
     * kGame_Prop_CandyBoom has ordinal 37 but number 504. Stored or transmitted values must
     * therefore use getNumber, never ordinal().
     */
    ;

    /**
     * <code>kGame_NotSupport = 0;</code>
     */
    public static final int kGame_NotSupport_VALUE = 0;
    /**
     * <code>kGame_AeroChess = 200;</code>
     */
    public static final int kGame_AeroChess_VALUE = 200;
    /**
     * <code>kGame_Domino = 201;</code>
     */
    public static final int kGame_Domino_VALUE = 201;
    /**
     * <code>kGame_Ninjia = 202;</code>
     */
    public static final int kGame_Ninjia_VALUE = 202;
    /**
     * <code>kGame_Echo = 203;</code>
     */
    public static final int kGame_Echo_VALUE = 203;
    /**
     * <code>kGame_CandyBoom = 204;</code>
     */
    public static final int kGame_CandyBoom_VALUE = 204;
    /**
     * <code>kGame_MineSweeper = 205;</code>
     */
    public static final int kGame_MineSweeper_VALUE = 205;
    /**
     * <code>kGame_NinjaNew = 206;</code>
     */
    public static final int kGame_NinjaNew_VALUE = 206;
    /**
     * <code>kGame_DrawGuess = 207;</code>
     */
    public static final int kGame_DrawGuess_VALUE = 207;
    /**
     * <code>kGame_Uno = 208;</code>
     */
    public static final int kGame_Uno_VALUE = 208;
    /**
     * <code>kGame_BackGammonPub = 209;</code>
     */
    public static final int kGame_BackGammonPub_VALUE = 209;
    /**
     * <code>kGame_FourChessPub = 210;</code>
     */
    public static final int kGame_FourChessPub_VALUE = 210;
    /**
     * <code>kGame_GameChessPub = 211;</code>
     */
    public static final int kGame_GameChessPub_VALUE = 211;
    /**
     * <code>kGame_WereWolf = 212;</code>
     */
    public static final int kGame_WereWolf_VALUE = 212;
    /**
     * <code>kGame_Baloot = 213;</code>
     */
    public static final int kGame_Baloot_VALUE = 213;
    /**
     * <code>kGame_Monopoly = 215;</code>
     */
    public static final int kGame_Monopoly_VALUE = 215;
    /**
     * <code>kGame_Monopoly_QRC = 216;</code>
     */
    public static final int kGame_Monopoly_QRC_VALUE = 216;
    /**
     * <code>kGame_RaceCar = 217;</code>
     */
    public static final int kGame_RaceCar_VALUE = 217;
    /**
     * <code>kGame_Billiard = 218;</code>
     */
    public static final int kGame_Billiard_VALUE = 218;
    /**
     * <code>kGame_Carrom = 219;</code>
     */
    public static final int kGame_Carrom_VALUE = 219;
    /**
     * <code>kGame_DominoDouble = 300;</code>
     */
    public static final int kGame_DominoDouble_VALUE = 300;
    /**
     * <code>kGame_Backgammon = 301;</code>
     */
    public static final int kGame_Backgammon_VALUE = 301;
    /**
     * <code>kGame_FourChess = 302;</code>
     */
    public static final int kGame_FourChess_VALUE = 302;
    /**
     * <code>kGame_GameChess = 303;</code>
     */
    public static final int kGame_GameChess_VALUE = 303;
    /**
     * <code>kGame_Voice_Friends = 401;</code>
     */
    public static final int kGame_Voice_Friends_VALUE = 401;
    /**
     * <code>kGame_Voice_Music = 402;</code>
     */
    public static final int kGame_Voice_Music_VALUE = 402;
    /**
     * <code>kGame_Voice_Sports = 403;</code>
     */
    public static final int kGame_Voice_Sports_VALUE = 403;
    /**
     * <code>kGame_Voice_Games = 404;</code>
     */
    public static final int kGame_Voice_Games_VALUE = 404;
    /**
     * <code>kGame_Voice_Family = 405;</code>
     */
    public static final int kGame_Voice_Family_VALUE = 405;
    /**
     * <code>kGame_Voice_Love = 406;</code>
     */
    public static final int kGame_Voice_Love_VALUE = 406;
    /**
     * <code>kGame_Voice_Education = 407;</code>
     */
    public static final int kGame_Voice_Education_VALUE = 407;
    /**
     * <code>kGame_Voice_Fashion = 408;</code>
     */
    public static final int kGame_Voice_Fashion_VALUE = 408;
    /**
     * <code>kGame_Voice_Food = 409;</code>
     */
    public static final int kGame_Voice_Food_VALUE = 409;
    /**
     * <code>kGame_Voice_Gossip = 410;</code>
     */
    public static final int kGame_Voice_Gossip_VALUE = 410;
    /**
     * <code>kGame_Voice_Children = 411;</code>
     */
    public static final int kGame_Voice_Children_VALUE = 411;
    /**
     * <code>kGame_Voice_Other = 412;</code>
     */
    public static final int kGame_Voice_Other_VALUE = 412;
    /**
     * <code>kGame_Prop_AeroChess = 500;</code>
     */
    public static final int kGame_Prop_AeroChess_VALUE = 500;
    /**
     * <code>kGame_Prop_CandyBoom = 504;</code>
     */
    public static final int kGame_Prop_CandyBoom_VALUE = 504;


    /**
     * Returns the number the constructor stored, so kGame_Uno gives 208 and kGame_NotSupport gives
     * 0; this is the value written when a message field of this type is serialized.
     */
    public final int getNumber() {
      // The field is final and assigned once per constant, so the result never changes for a given
      // constant.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GameType valueOf(int value) {
      // Identical to forNumber, including the null result for unlisted numbers; it is a separate
      // overload from the implicit Enum.valueOf(String), which looks up by constant name and
      // throws instead of returning null.
      return forNumber(value);
    }

    /**
     * Reverse of getNumber: picks the constant whose declared number equals the argument. For
     * example 215 gives kGame_Monopoly and 214 gives null, because no constant uses 214. Callers
     * must check for null before use.
     */
    public static GameType forNumber(int value) {
      // A switch on int can be compiled to a table or binary search, so lookup cost does not grow
      // linearly with the number of cases, even with the gaps in the numbering.
      switch (value) {
        case 0: return kGame_NotSupport;
        case 200: return kGame_AeroChess;
        case 201: return kGame_Domino;
        case 202: return kGame_Ninjia;
        case 203: return kGame_Echo;
        case 204: return kGame_CandyBoom;
        case 205: return kGame_MineSweeper;
        case 206: return kGame_NinjaNew;
        case 207: return kGame_DrawGuess;
        case 208: return kGame_Uno;
        case 209: return kGame_BackGammonPub;
        case 210: return kGame_FourChessPub;
        case 211: return kGame_GameChessPub;
        case 212: return kGame_WereWolf;
        case 213: return kGame_Baloot;
        case 215: return kGame_Monopoly;
        case 216: return kGame_Monopoly_QRC;
        case 217: return kGame_RaceCar;
        case 218: return kGame_Billiard;
        case 219: return kGame_Carrom;
        case 300: return kGame_DominoDouble;
        case 301: return kGame_Backgammon;
        case 302: return kGame_FourChess;
        case 303: return kGame_GameChess;
        case 401: return kGame_Voice_Friends;
        case 402: return kGame_Voice_Music;
        case 403: return kGame_Voice_Sports;
        case 404: return kGame_Voice_Games;
        case 405: return kGame_Voice_Family;
        case 406: return kGame_Voice_Love;
        case 407: return kGame_Voice_Education;
        case 408: return kGame_Voice_Fashion;
        case 409: return kGame_Voice_Food;
        case 410: return kGame_Voice_Gossip;
        case 411: return kGame_Voice_Children;
        case 412: return kGame_Voice_Other;
        case 500: return kGame_Prop_AeroChess;
        case 504: return kGame_Prop_CandyBoom;
        // Any number outside the listed cases, including negative values and numbers a newer peer
        // may send, yields null rather than an exception, so decoding an unfamiliar value does not
        // throw here.
        default: return null;
      }
    }

    /**
     * Hands out the single shared map instance rather than creating one per call; the protobuf
     * lite runtime uses such a map to turn parsed integers into constants.
     */
    public static Internal.EnumLiteMap<GameType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous EnumLiteMap created once when the enum class initializes, after all constants
     * exist; it holds no state of its own, so sharing it across threads needs no locking.
     */
    private static final Internal.EnumLiteMap<
        GameType> internalValueMap =
          new Internal.EnumLiteMap<GameType>() {
            public GameType findValueByNumber(int number) {
              // Delegating keeps the map's answer identical to forNumber, including null for
              // unknown numbers, so a new constant only has to be added to the switch.
              return GameType.forNumber(number);
            }
          };


    // @@protoc_insertion_point(enum_scope:GameType)
    private final int value;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization, binding each constant to the number written in its declaration.
     */
    GameType(int value) {
      // This is the only assignment of value, which is what makes getNumber constant for each
      // constant.
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code GameRetCode}
   */
  public enum GameRetCode
      implements Internal.EnumLite {
    /**
     * <code>kSuccess = 0;</code>
     */
    kSuccess(0),
    /**
     * <code>kGameSeatFull = 4096;</code>
     */
    kGameSeatFull(4096),
    /**
     * <code>kGameSeatOccupy = 4097;</code>
     */
    kGameSeatOccupy(4097),
    /**
     * <code>kGameNotSupport = 4098;</code>
     */
    kGameNotSupport(4098),
    /**
     * <code>kGameAlreadySit = 4099;</code>
     */
    kGameAlreadySit(4099),
    /**
     * <code>kGameForbidSit = 4100;</code>
     */
    kGameForbidSit(4100),
    /**
     * <code>kGameInOtherRoom = 4101;</code>
     */
    kGameInOtherRoom(4101),
    /**
     * <code>kGameNoRight2PrivateRoom = 4102;</code>
     */
    kGameNoRight2PrivateRoom(4102),
    /**
     * <code>kGameKickedOut = 4103;</code>
     */
    kGameKickedOut(4103),
    /**
     * <code>kGameRoomStrewGiftFalied = 4104;</code>
     */
    kGameRoomStrewGiftFalied(4104),
    /**
     * <code>kGameRoomSnatchGiftFalied = 4105;</code>
     */
    kGameRoomSnatchGiftFalied(4105),
    /**
     * <code>kGameRoomSnatchGiftOut = 4106;</code>
     */
    kGameRoomSnatchGiftOut(4106),
    /**
     * <code>kGamePropRoomForbidSit = 4107;</code>
     */
    kGamePropRoomForbidSit(4107),
    /**
     * <code>kGameNeed2GuideRoom = 4108;</code>
     */
    kGameNeed2GuideRoom(4108),
    /**
     * <code>kGameGoAgain = 4109;</code>
     */
    kGameGoAgain(4109),
    /**
     * <code>kGameAlreadyBeginBuyTicket = 4110;</code>
     */
    kGameAlreadyBeginBuyTicket(4110),
    /**
     * <code>kGameRoomFullBuyTicket = 4111;</code>
     */
    kGameRoomFullBuyTicket(4111),
    /**
     * <code>kGameCoinIsNotEnough = 4112;</code>
     */
    kGameCoinIsNotEnough(4112),
    /**
     * <code>kGameNotChangeRoom = 4113;</code>
     */
    kGameNotChangeRoom(4113),
    /**
     * <code>kGameNotInOnceAgain = 4114;</code>
     */
    kGameNotInOnceAgain(4114),
    /**
     * <code>kGameRoomRamadanKillVirusFailed = 4115;</code>
     */
    kGameRoomRamadanKillVirusFailed(4115),
    /**
     * <code>kGameRoomRamadanFlutterVirusEndFailed = 4116;</code>
     */
    kGameRoomRamadanFlutterVirusEndFailed(4116),
    /**
     * <code>kGameRoomRamadanUseFirecrackerFailed = 4117;</code>
     */
    kGameRoomRamadanUseFirecrackerFailed(4117),
    /**
     * <code>kGameRoomInOtherWolfRoom = 4118;</code>
     */
    kGameRoomInOtherWolfRoom(4118),
    /**
     * <code>kGameRoomNeedMicWolfRoom = 4119;</code>
     */
    kGameRoomNeedMicWolfRoom(4119),
    /**
     * <code>kGameForbiddenSpeak = 4120;</code>
     */
    kGameForbiddenSpeak(4120),
    /**
     * <code>kErr_PlayerLess = 4121;</code>
     */
    kErr_PlayerLess(4121),
    /**
     * <code>kErr_BadGameid = 4122;</code>
     */
    kErr_BadGameid(4122),
    /**
     * <code>kErr_OnlyOwnerPermit = 4123;</code>
     */
    kErr_OnlyOwnerPermit(4123),
    /**
     * <code>kErr_NotOnSeat = 4124;</code>
     */
    kErr_NotOnSeat(4124),
    /**
     * <code>kErr_QRC_Expired = 4125;</code>
     */
    kErr_QRC_Expired(4125),
    /**
     * <code>kErr_QRC_VerifyFail = 4126;</code>
     */
    kErr_QRC_VerifyFail(4126),
    /**
     * <code>kErr_GameHasBegin = 4127;</code>
     */
    kErr_GameHasBegin(4127),
    /**
     * <code>kBuddySelectBuddyAvatarError = 8192;</code>
     */
    kBuddySelectBuddyAvatarError(8192),
    /**
     * <code>kBuddyCloneLocked = 8193;</code>
     */
    kBuddyCloneLocked(8193),
    /**
     * <code>kGameOperateFalied = 8191;</code>
     */
    kGameOperateFalied(8191),
    /**
     * The numbers fall into three groups: 0, a contiguous run from 4096 to 4127, and 8191 to 8193.
     * Declaration order is not sorted by number, because kGameOperateFalied (8191) comes after
     * 8192 and 8193. Any code that relies on values() order or ordinal() instead of getNumber
     * would see that mismatch.
     */
    ;

    /**
     * <code>kSuccess = 0;</code>
     */
    public static final int kSuccess_VALUE = 0;
    /**
     * <code>kGameSeatFull = 4096;</code>
     */
    public static final int kGameSeatFull_VALUE = 4096;
    /**
     * <code>kGameSeatOccupy = 4097;</code>
     */
    public static final int kGameSeatOccupy_VALUE = 4097;
    /**
     * <code>kGameNotSupport = 4098;</code>
     */
    public static final int kGameNotSupport_VALUE = 4098;
    /**
     * <code>kGameAlreadySit = 4099;</code>
     */
    public static final int kGameAlreadySit_VALUE = 4099;
    /**
     * <code>kGameForbidSit = 4100;</code>
     */
    public static final int kGameForbidSit_VALUE = 4100;
    /**
     * <code>kGameInOtherRoom = 4101;</code>
     */
    public static final int kGameInOtherRoom_VALUE = 4101;
    /**
     * <code>kGameNoRight2PrivateRoom = 4102;</code>
     */
    public static final int kGameNoRight2PrivateRoom_VALUE = 4102;
    /**
     * <code>kGameKickedOut = 4103;</code>
     */
    public static final int kGameKickedOut_VALUE = 4103;
    /**
     * <code>kGameRoomStrewGiftFalied = 4104;</code>
     */
    public static final int kGameRoomStrewGiftFalied_VALUE = 4104;
    /**
     * <code>kGameRoomSnatchGiftFalied = 4105;</code>
     */
    public static final int kGameRoomSnatchGiftFalied_VALUE = 4105;
    /**
     * <code>kGameRoomSnatchGiftOut = 4106;</code>
     */
    public static final int kGameRoomSnatchGiftOut_VALUE = 4106;
    /**
     * <code>kGamePropRoomForbidSit = 4107;</code>
     */
    public static final int kGamePropRoomForbidSit_VALUE = 4107;
    /**
     * <code>kGameNeed2GuideRoom = 4108;</code>
     */
    public static final int kGameNeed2GuideRoom_VALUE = 4108;
    /**
     * <code>kGameGoAgain = 4109;</code>
     */
    public static final int kGameGoAgain_VALUE = 4109;
    /**
     * <code>kGameAlreadyBeginBuyTicket = 4110;</code>
     */
    public static final int kGameAlreadyBeginBuyTicket_VALUE = 4110;
    /**
     * <code>kGameRoomFullBuyTicket = 4111;</code>
     */
    public static final int kGameRoomFullBuyTicket_VALUE = 4111;
    /**
     * <code>kGameCoinIsNotEnough = 4112;</code>
     */
    public static final int kGameCoinIsNotEnough_VALUE = 4112;
    /**
     * <code>kGameNotChangeRoom = 4113;</code>
     */
    public static final int kGameNotChangeRoom_VALUE = 4113;
    /**
     * <code>kGameNotInOnceAgain = 4114;</code>
     */
    public static final int kGameNotInOnceAgain_VALUE = 4114;
    /**
     * <code>kGameRoomRamadanKillVirusFailed = 4115;</code>
     */
    public static final int kGameRoomRamadanKillVirusFailed_VALUE = 4115;
    /**
     * <code>kGameRoomRamadanFlutterVirusEndFailed = 4116;</code>
     */
    public static final int kGameRoomRamadanFlutterVirusEndFailed_VALUE = 4116;
    /**
     * <code>kGameRoomRamadanUseFirecrackerFailed = 4117;</code>
     */
    public static final int kGameRoomRamadanUseFirecrackerFailed_VALUE = 4117;
    /**
     * <code>kGameRoomInOtherWolfRoom = 4118;</code>
     */
    public static final int kGameRoomInOtherWolfRoom_VALUE = 4118;
    /**
     * <code>kGameRoomNeedMicWolfRoom = 4119;</code>
     */
    public static final int kGameRoomNeedMicWolfRoom_VALUE = 4119;
    /**
     * <code>kGameForbiddenSpeak = 4120;</code>
     */
    public static final int kGameForbiddenSpeak_VALUE = 4120;
    /**
     * <code>kErr_PlayerLess = 4121;</code>
     */
    public static final int kErr_PlayerLess_VALUE = 4121;
    /**
     * <code>kErr_BadGameid = 4122;</code>
     */
    public static final int kErr_BadGameid_VALUE = 4122;
    /**
     * <code>kErr_OnlyOwnerPermit = 4123;</code>
     */
    public static final int kErr_OnlyOwnerPermit_VALUE = 4123;
    /**
     * <code>kErr_NotOnSeat = 4124;</code>
     */
    public static final int kErr_NotOnSeat_VALUE = 4124;
    /**
     * <code>kErr_QRC_Expired = 4125;</code>
     */
    public static final int kErr_QRC_Expired_VALUE = 4125;
    /**
     * <code>kErr_QRC_VerifyFail = 4126;</code>
     */
    public static final int kErr_QRC_VerifyFail_VALUE = 4126;
    /**
     * <code>kErr_GameHasBegin = 4127;</code>
     */
    public static final int kErr_GameHasBegin_VALUE = 4127;
    /**
     * <code>kBuddySelectBuddyAvatarError = 8192;</code>
     */
    public static final int kBuddySelectBuddyAvatarError_VALUE = 8192;
    /**
     * <code>kBuddyCloneLocked = 8193;</code>
     */
    public static final int kBuddyCloneLocked_VALUE = 8193;
    /**
     * <code>kGameOperateFalied = 8191;</code>
     */
    public static final int kGameOperateFalied_VALUE = 8191;


    /**
     * Returns the stored result number, for example kGameSeatFull gives 4096 and kSuccess gives 0.
     */
    public final int getNumber() {
      // The field is final and set once per constant, so the same constant always reports the same
      // number.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GameRetCode valueOf(int value) {
      // Same behaviour as forNumber: unlisted numbers give null rather than an exception.
      return forNumber(value);
    }

    /**
     * Maps a result number to its constant. For example 4127 gives kErr_GameHasBegin, while 4128
     * and 8190 fall outside every listed value and give null. A caller that treats null as success
     * would misread unknown codes, so only kSuccess (0) should be taken as success.
     */
    public static GameRetCode forNumber(int value) {
      // Case order in a switch does not affect which branch matches, so listing 8191 after 8192
      // and 8193 changes nothing.
      switch (value) {
        case 0: return kSuccess;
        case 4096: return kGameSeatFull;
        case 4097: return kGameSeatOccupy;
        case 4098: return kGameNotSupport;
        case 4099: return kGameAlreadySit;
        case 4100: return kGameForbidSit;
        case 4101: return kGameInOtherRoom;
        case 4102: return kGameNoRight2PrivateRoom;
        case 4103: return kGameKickedOut;
        case 4104: return kGameRoomStrewGiftFalied;
        case 4105: return kGameRoomSnatchGiftFalied;
        case 4106: return kGameRoomSnatchGiftOut;
        case 4107: return kGamePropRoomForbidSit;
        case 4108: return kGameNeed2GuideRoom;
        case 4109: return kGameGoAgain;
        case 4110: return kGameAlreadyBeginBuyTicket;
        case 4111: return kGameRoomFullBuyTicket;
        case 4112: return kGameCoinIsNotEnough;
        case 4113: return kGameNotChangeRoom;
        case 4114: return kGameNotInOnceAgain;
        case 4115: return kGameRoomRamadanKillVirusFailed;
        case 4116: return kGameRoomRamadanFlutterVirusEndFailed;
        case 4117: return kGameRoomRamadanUseFirecrackerFailed;
        case 4118: return kGameRoomInOtherWolfRoom;
        case 4119: return kGameRoomNeedMicWolfRoom;
        case 4120: return kGameForbiddenSpeak;
        case 4121: return kErr_PlayerLess;
        case 4122: return kErr_BadGameid;
        case 4123: return kErr_OnlyOwnerPermit;
        case 4124: return kErr_NotOnSeat;
        case 4125: return kErr_QRC_Expired;
        case 4126: return kErr_QRC_VerifyFail;
        case 4127: return kErr_GameHasBegin;
        case 8192: return kBuddySelectBuddyAvatarError;
        case 8193: return kBuddyCloneLocked;
        case 8191: return kGameOperateFalied;
        // Anything outside the listed numbers, including negatives and numbers in the gaps between
        // the groups, returns null.
        default: return null;
      }
    }

    /**
     * Returns the shared static map used to resolve result numbers during parsing.
     */
    public static Internal.EnumLiteMap<GameRetCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Created once during enum class initialization with no fields of its own, so one instance can
     * be shared by all callers.
     */
    private static final Internal.EnumLiteMap<
        GameRetCode> internalValueMap =
          new Internal.EnumLiteMap<GameRetCode>() {
            public GameRetCode findValueByNumber(int number) {
              // Routes through forNumber so the map, valueOf and forNumber can never disagree
              // about a number.
              return GameRetCode.forNumber(number);
            }
          };


    // @@protoc_insertion_point(enum_scope:GameRetCode)
    private final int value;

    /**
     * Runs once per declared constant at class initialization and records its number.
     */
    GameRetCode(int value) {
      // The sole write to value, so getNumber is fixed per constant.
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code GameStatus}
   */
  public enum GameStatus
      implements Internal.EnumLite {
    /**
     * <code>kGameStatus_Init = 0;</code>
     */
    kGameStatus_Init(0),
    /**
     * <code>kGameStatus_Ready = 1;</code>
     */
    kGameStatus_Ready(1),
    /**
     * <code>kGameStatus_Ongoing = 2;</code>
     */
    kGameStatus_Ongoing(2),
    /**
     * <code>kGameStatus_End = 3;</code>
     */
    kGameStatus_End(3),
    /**
     * Here the numbers 0 to 3 run without gaps in declaration order, so ordinal() happens to match
     * getNumber. Inserting or reordering constants would break that match, so code should still
     * use getNumber.
     */
    ;

    /**
     * <code>kGameStatus_Init = 0;</code>
     */
    public static final int kGameStatus_Init_VALUE = 0;
    /**
     * <code>kGameStatus_Ready = 1;</code>
     */
    public static final int kGameStatus_Ready_VALUE = 1;
    /**
     * <code>kGameStatus_Ongoing = 2;</code>
     */
    public static final int kGameStatus_Ongoing_VALUE = 2;
    /**
     * <code>kGameStatus_End = 3;</code>
     */
    public static final int kGameStatus_End_VALUE = 3;


    /**
     * Returns the stored status number, for example kGameStatus_Ongoing gives 2.
     */
    public final int getNumber() {
      // The field is final, so the result is constant for each constant.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GameStatus valueOf(int value) {
      // Equivalent to forNumber, returning null for any number other than 0 to 3.
      return forNumber(value);
    }

    /**
     * Maps a status number to its constant. For example 3 gives kGameStatus_End, and 4 or -1 give
     * null because only 0 through 3 are listed.
     */
    public static GameStatus forNumber(int value) {
      switch (value) {
        case 0: return kGameStatus_Init;
        case 1: return kGameStatus_Ready;
        case 2: return kGameStatus_Ongoing;
        case 3: return kGameStatus_End;
        // Numbers outside 0 to 3 return null instead of throwing, so callers must handle an
        // unknown status themselves.
        default: return null;
      }
    }

    /**
     * Exposes the single shared lookup map for this enum.
     */
    public static Internal.EnumLiteMap<GameStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once at class initialization and stateless, so the same instance serves every lookup.
     */
    private static final Internal.EnumLiteMap<
        GameStatus> internalValueMap =
          new Internal.EnumLiteMap<GameStatus>() {
            public GameStatus findValueByNumber(int number) {
              // Delegates to forNumber so map lookups and direct lookups give the same constant or
              // the same null.
              return GameStatus.forNumber(number);
            }
          };


    // @@protoc_insertion_point(enum_scope:GameStatus)
    private final int value;

    /**
     * Called once for each of the four constants during class initialization, storing its declared
     * number.
     */
    GameStatus(int value) {
      // The only assignment of value, so each constant keeps its number for the life of the
      // program.
      this.value = value;
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
