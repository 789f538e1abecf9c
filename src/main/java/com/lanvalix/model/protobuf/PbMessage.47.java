package com.lanvalix.model.protobuf;
import com.google.protobuf.n_2;

/**
 * Holder for nested enums that map integer wire numbers to named constants and back; the class
 * itself is final and keeps no state.
 */
public final class PbMessage {
    /**
     * Message kinds keyed by a sparse integer number. The numbers fall in bands, such as 200-285
     * for live, 301-307 for video chat, 401-492 for group events, 601-606, and 1000-1104 for room
     * and game notices. Many numbers inside those bands have no constant.
     */
    public enum MsgType implements n_2.c {
        ;

        /**
         * Shared lookup object that only delegates to forNumber, so it returns null for exactly
         * the same numbers forNumber does.
         */
        private static final n_2.d<MsgType> internalValueMap =
                new n_2.d<MsgType>() {
                    public MsgType findValueByNumber(int number) {
                        return MsgType.forNumber(number);
                    }
                };
        private final int value;

        /**
         * Returns the wire number, which is the same value forNumber takes to give this constant
         * back.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * An int overload alongside the String valueOf every enum gets. It behaves exactly like
         * forNumber, including returning null for unknown numbers.
         */
        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, or to null when no case lists it, such as 8, 9, 11,
         * 249 or 404. Callers must handle null. Cases are not in numeric order (31-34, 51-57, 12
         * and 13 come last), which is fine because a switch matches by value. Adding a number that
         * is already listed will not compile, because duplicate case labels are rejected.
         */
        public static MsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return MsgTypeUnknown;
                case 1:
                    return MsgTypePicFile;
                case 2:
                    return MsgTypeVoice;
                case 3:
                    return MsgTypeDocFile;
                case 4:
                    return MsgTypeVideoFile;
                case 5:
                    return MsgTypeLocate;
                case 6:
                    return MsgTypeUserCard;
                case 7:
                    return MsgTypeAppCard;
                case 10:
                    return MsgTypeSys;
                case 59:
                    return MsgTypeGift;
                case 60:
                    return MsgTypeSendVip;
                case 63:
                    return MsgTypeLikeEach;
                case 64:
                    return MsgTypeLocation;
                case 65:
                    return MSG_TAG_RECOMMEND_USER;
                case 66:
                    return MSG_TAG_RECOMMEND_USER_REPLY;
                case 67:
                    return MsgTypeSystemSayHiTip;
                case 68:
                    return RecoLatestCircleType;
                case 69:
                    return RecoLatestGroupType;
                case 70:
                    return BirthdayTip;
                case 71:
                    return BirthdayText;
                case 100:
                    return MsgTypeRelationOp;
                case 110:
                    return MsgTypeRecommendSticker;
                case 212:
                    return MsgTypeLivePlainText;
                case 213:
                    return MsgTypeLiveInRoom;
                case 214:
                    return MsgTypeLiveOutRoom;
                case 215:
                    return MsgTypeLiveFollowPresenter;
                case 216:
                    return MsgTypeLiveShare;
                case 217:
                    return MsgTypeLiveSendGift;
                case 218:
                    return MsgTypeLiveRoomStChange;
                case 219:
                    return MsgTypeLiveNewComingNty;
                case 220:
                    return MsgTypeLiveRangChangeNty;
                case 221:
                    return MsgTypeLiveBanNty;
                case 222:
                    return MsgTypeLiveSticker;
                case 223:
                    return MsgTypeLiveLike;
                case 224:
                    return MsgTypeLiveFlyHeart;
                case 225:
                    return MsgTypeLiveFansGroupCreated;
                case 226:
                    return MsgTypeLiveFreeGift;
                case 227:
                    return MsgTypeGuardChangeNotify;
                case 228:
                    return MsgTypeLiveRoomAdminNotify;
                case 229:
                    return MsgTypeLiveUnBanNty;
                case 230:
                    return MsgTypeLiveRoomCancelAdminNotify;
                case 231:
                    return MsgTypeLiveHungupCallNotify;
                case 232:
                    return MsgTypeLiveWorldGiftNty;
                case 233:
                    return MsgTypeLiveS2CGameBingoNty;
                case 234:
                    return MsgTypeLiveChangeCallStatus;
                case 235:
                    return MsgTypeLiveBarrage;
                case 236:
                    return MsgTypeLiveTyfonNty;
                case 237:
                    return MsgTypeLiveNewRedEnvelopeNty;
                case 238:
                    return MsgTypeLiveS2CScrambledNtyNty;
                case 239:
                    return MsgTypeLiveNewRedEnvelopeNtyDisplay;
                case 240:
                    return MsgTypeLiveWorldMsgByGame;
                case 241:
                    return MsgTypeLiveWorldMsgByUser;
                case 242:
                    return MsgTypeLiveTryBanNty;
                case 243:
                    return MsgTypeLiveGameRoundOver;
                case 244:
                    return MsgTypeLiveTyfonByRank;
                case 245:
                    return MsgTypeLiveWorldMsgByGoods;
                case 246:
                    return MsgTypeLiveNewSuperRedEnv;
                case 247:
                    return MsgTypeLiveVjRankNty;
                case 248:
                    return MsgTypeLiveBroadcastByShare;
                case 250:
                    return MsgTypeLiveBlocked;
                case 251:
                    return MsgTypeLiveSendGiftToCaller;
                case 252:
                    return MsgTypeLiveHousePrepareEnter;
                case 253:
                    return MsgTypeLiveHouseEnter;
                case 254:
                    return MsgTypeLiveHouseNextShow;
                case 255:
                    return MsgTypeLiveHousePrepareLeave;
                case 256:
                    return MsgTypeLiveTyfonByMonthTop1;
                case 257:
                    return MsgTypeLiveBeginPK;
                case 258:
                    return MsgTypeLiveEndPK;
                case 259:
                    return MsgTypeLivePKReport;
                case 260:
                    return MsgTypeLiveSetBillboard;
                case 261:
                    return MsgTypeGameCoinAgencyTyfon;
                case 262:
                    return MsgTypeCallVJStreamChanged;
                case 263:
                    return MstTypeCallVJMicStatusChanged;
                case 264:
                    return MsgTypeMultiCallLiveFreeGift;
                case 265:
                    return MsgTypeLiveSendPKGift;
                case 266:
                    return MsgTypePKEncoreNty;
                case 267:
                    return MsgTypeLiveSendPKFreeGift;
                case 268:
                    return MsgTypeLiveCallGameRouletteNty;
                case 269:
                    return MsgTypeLiveS2CCallTrickChangeNty;
                case 270:
                    return MsgTypeLivePKInviteAudienceChallenge;
                case 271:
                    return MsgTypeLivePKInviteAudienceResultNty;
                case 272:
                    return MsgTypeLivePKAudienceChangeNty;
                case 273:
                    return MsgTypeLiveKickUinNty;
                case 274:
                    return MsgTypeLiveLuckyDrawCfgChangedNty;
                case 275:
                    return MsgTypeLiveLuckyDrawNty;
                case 276:
                    return MsgTypePKPunishCanceledNty;
                case 277:
                    return MsgTypeSuperWinnerCfgNty;
                case 278:
                    return MsgTypeSuperWinnerStatusReport;
                case 279:
                    return MsgTypeSuperWinnerDiscSpinNty;
                case 280:
                    return MsgTypeCallSetSkinNty;
                case 281:
                    return MsgTypeLiveLuckyDrawTextNty;
                case 282:
                    return MsgTypeLiveSuperWinnerTyfon;
                case 283:
                    return MsgTypeLiveGameCallResultNty;
                case 284:
                    return MsgTypeLiveGameCallStreamChangedNty;
                case 285:
                    return MsgTypeIdolLiveBeginNty;
                case 300:
                    return MsgTypeLiveEnd;
                case 301:
                    return MsgTypeVideoChatBeginIndex;
                case 302:
                    return MsgTypeVideoChatSingleInvite;
                case 303:
                    return MsgTypeVideoChatSingleInviteCancel;
                case 304:
                    return MsgTypeVideoChatSingleInviteRecv;
                case 305:
                    return MsgTypeVideoChatSingleInviteTimeout;
                case 306:
                    return MsgTypeVideoChatSingleRefuse;
                case 307:
                    return MsgTypeVideoChatSingleBusying;
                case 400:
                    return MsgTypeVideoChatEndIndex;
                case 401:
                    return MsgTypeGroupEventBeginIndex;
                case 402:
                    return MsgTypeNewGroupMemberJoinEvent;
                case 403:
                    return MsgTypeActiveQuitGroupEvent;
                case 405:
                    return MsgTypeGroupShareInfo;
                case 406:
                    return MsgTypePassiveQuitGroupEvent;
                case 490:
                    return MsgTypeAuditUserJoinGroupEvent;
                case 491:
                    return MsgTypeSystemRecommendGroupEvent;
                case 492:
                    return MsgTypeAuditMemInviteJoinGroupEvent;
                case 500:
                    return MsgTypeGroupEventEndIndex;
                case 601:
                    return MsgTypePushQuestionContent;
                case 602:
                    return MsgTypePushRightAnswer;
                case 603:
                    return MsgTypePushGameOver;
                case 604:
                    return MsgTypePushQuestionLiveOver;
                case 605:
                    return MsgTypeLiveTextLiveMiliion;
                case 606:
                    return MsgTypeLiveMQConfig;
                case 701:
                    return MsgTypeWithdraw;
                case 1000:
                    return MsgTypeGameMicOnoffNty;
                case 1001:
                    return MsgTypeGameSeatOnoffNty;
                case 1002:
                    return MsgTypeGameBeginNty;
                case 1003:
                    return MsgTypeGameEndNty;
                case 1004:
                    return MsgTypeGameNewComingNty;
                case 1005:
                    return MsgTypeGameLeaveRoomNty;
                case 1006:
                    return MsgTypeGameChangeRoomNty;
                case 1007:
                    return MsgTypeGameAndTitleChangeNty;
                case 1008:
                    return MsgTypeGameViewerChangeNty;
                case 1009:
                    return MsgTypeGameGccChange;
                case 1010:
                    return MsgTypeGameRoomKickOutNty;
                case 1011:
                    return MsgTypeGameRoomStrewGiftNty;
                case 1012:
                    return MsgTypeUserVipLevelChangeNty;
                case 1013:
                    return MsgTypeGameRoomSnatchGiftOutNty;
                case 1014:
                    return MsgTypeGameRoomSnatchGiftNty;
                case 1015:
                    return MsgTypeRoomBroadcastGiftNty;
                case 1016:
                    return MsgTypeDeblockFirecrackerNty;
                case 1017:
                    return MsgTypeDeblockAllFirecrackerNty;
                case 1018:
                    return MsgTypeSetOffFirecrackerNty;
                case 1019:
                    return MsgTypeGameRoomGoodsConsumeNty;
                case 1020:
                    return MsgTypeGameRoomShieldConsumeNty;
                case 1021:
                    return MsgTypeGameRoomGuardMsgNty;
                case 1022:
                    return MsgTypeGameRoomCorbanRewardNty;
                case 1023:
                    return MsgTypeGameBeginChoosePropNty;
                case 1024:
                    return MsgTypeGameRoomAddGoodsNty;
                case 1025:
                    return MsgTypeGameRoomPowerDoubleNty;
                case 1026:
                    return MsgTypeGameRoomGiveGiftNty;
                case 1027:
                    return MsgTypeHeadFrameChangedNty;
                case 1028:
                    return MsgTypeGameRoomBroadcastNty;
                case 1029:
                    return MsgTypeGameRoomToptopNty;
                case 1030:
                    return MsgTypePropActivityEndNty;
                case 1031:
                    return MsgTypeItemRenewNty;
                case 1032:
                    return MsgTypeRamadanVirusFlutterBeginNty;
                case 1033:
                    return MsgTypeRamadanVirusFlutterEndNty;
                case 1034:
                    return MsgTypeRamadanKillVirusNty;
                case 1035:
                    return MsgTypeRamadanUseFirecrackerNty;
                case 1036:
                    return MsgTypeRamadanAllCountryInfectionRateZero;
                case 1037:
                    return MsgTypePlayEffectNty;
                case 1038:
                    return MsgTypeGiveGiftInRoom;
                case 1039:
                    return MsgTypeBuyGoods4WolfRoom;
                case 1040:
                    return MsgTypeForbiddenSpeakinRoom;
                case 1041:
                    return MsgTypeContiGiftInRoom;
                case 1042:
                    return MsgTypeChangeNickColor;
                case 1043:
                    return MsgTypeChangeNameplate;
                case 1044:
                    return MsgTypeChangeRoomOwner;
                case 1045:
                    return MsgTypeChangeUserInfo;
                case 1046:
                    return MsgTypeForbiddenPubRoom;
                case 1100:
                    return MsgTypeKillGame_Nty;
                case 1101:
                    return MsgTypeBaloot_Nty;
                case 1102:
                    return MsgTypeBusiness_Nty;
                case 1103:
                    return MsgTypeLudo_Nty;
                case 1104:
                    return MsgTypeCarrom_Nty;
                case 10000:
                    return MsgTypePassthrough;
                case 10001:
                    return MsgTypeGoodsEquipChangeNty;
                case 31:
                    return MsgTypeCardT1;
                case 32:
                    return MsgTypeCardT2;
                case 33:
                    return MsgTypeCardT3;
                case 34:
                    return MsgTypeCardT4;
                case 51:
                    return MsgTypeFollowMe;
                case 52:
                    return MsgTypeShareFeed;
                case 53:
                    return MsgTypeShareUser;
                case 54:
                    return MsgTypeSayHi;
                case 55:
                    return MsgTypeReplyToShareWithText;
                case 56:
                    return MsgTypeReplyToShareWithPaster;
                case 57:
                    return MsgTypeLocalSayHiTips;
                case 120:
                    return MsgTypeDoubleGame;
                case 121:
                    return MsgTypeTextLink;
                case 122:
                    return MsgTypeReceiveInfo;
                case 124:
                    return MsgTypeGuard;
                case 125:
                    return MsgTypeReceiveGoodsInfo;
                case 126:
                    return MsgTypeReceiveGoodsGift;
                case 200:
                    return MsgTypeLiveBegin;
                case 201:
                    return MsgTypeLiveSendGiftTips;
                case 202:
                    return MsgTypeLiveFollowTips;
                case 203:
                    return MsgTypeLiveUserBan;
                case 132:
                    return MsgTypeInviteChecking;
                case 133:
                    return MsgTypePasterImg;
                case 13:
                    return MsgTypePlainText;
                case 12:
                    return MsgTypeSticker;
                // Unknown numbers, negatives included, give null instead of an exception, so a
                // newer sender's values pass through as null.
                default:
                    return null;
            }
        }

        /**
         * Hands out the same static lookup instance on every call, never a new one.
         */
        public static n_2.d<MsgType> internalGetValueMap() {
            return internalValueMap;
        }
    }

    /**
     * Conversation kinds numbered 1 to 3. No constant uses 0, so forNumber(0) returns null.
     */
    public enum TalkType implements n_2.c {
        kC2CTalk(1),
        kC2GTalk(2),
        kLiveTalk(3);

        /**
         * Each _VALUE field must equal the constructor argument of its constant, because both
         * forms stand for the same number. These compile-time int constants can serve as case
         * labels in a switch over a raw number.
         */
        public static final int kC2CTalk_VALUE = 1;
        public static final int kC2GTalk_VALUE = 2;
        public static final int kLiveTalk_VALUE = 3;
        /**
         * Delegates to forNumber, so numbers outside 1 to 3 give null here too.
         */
        private static final n_2.d<TalkType> internalValueMap =
                new n_2.d<TalkType>() {
                    public TalkType findValueByNumber(int number) {
                        return TalkType.forNumber(number);
                    }
                };
        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * An int overload next to the built-in valueOf(String). It returns null for unknown
         * numbers instead of throwing the way the String form does.
         */
        @Deprecated
        public static TalkType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 1, 2 and 3 map to a constant. Anything else, including 0 and negatives, returns
         * null.
         */
        public static TalkType forNumber(int value) {
            switch (value) {
                case 1:
                    return kC2CTalk;
                case 2:
                    return kC2GTalk;
                case 3:
                    return kLiveTalk;
                default:
                    return null;
            }
        }

        /**
         * Always returns the single static lookup instance.
         */
        public static n_2.d<TalkType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * The number is fixed when the constant is created, and getNumber returns it unchanged.
         */
        private TalkType(int value) {
            this.value = value;
        }
    }

    /**
     * Relation states numbered 0 to 4, plus 99 for kUnGet. Every number from 5 to 98 has no
     * constant and maps to null.
     */
    public enum Relation implements n_2.c {
        kNormal(0),
        kFollowHim(1),
        kBlock(2),
        kFriend(3),
        kMyFans(4),
        kUnGet(99);

        /**
         * These fields are listed alphabetically, not by number. Each must still match the
         * constructor argument of its constant, for example kUnGet(99) and kUnGet_VALUE = 99.
         */
        public static final int kBlock_VALUE = 2;
        public static final int kFollowHim_VALUE = 1;
        public static final int kFriend_VALUE = 3;
        public static final int kMyFans_VALUE = 4;
        public static final int kNormal_VALUE = 0;
        public static final int kUnGet_VALUE = 99;
        /**
         * Delegates to forNumber, so the gap from 5 to 98 gives null here as well.
         */
        private static final n_2.d<Relation> internalValueMap =
                new n_2.d<Relation>() {
                    public Relation findValueByNumber(int number) {
                        return Relation.forNumber(number);
                    }
                };
        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * An int overload next to the built-in valueOf(String) that gives the same result as
         * forNumber, null included.
         */
        @Deprecated
        public static Relation valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 to 4 and 99 map to a constant. Negatives, 5 to 98 and anything above 99 return
         * null. A new constant needs a case here as well as the constructor argument and the
         * _VALUE field, or lookups of its number return null.
         */
        public static Relation forNumber(int value) {
            switch (value) {
                case 0:
                    return kNormal;
                case 1:
                    return kFollowHim;
                case 2:
                    return kBlock;
                case 3:
                    return kFriend;
                case 4:
                    return kMyFans;
                case 99:
                    return kUnGet;
                default:
                    return null;
            }
        }

        /**
         * Always returns the single static lookup instance.
         */
        public static n_2.d<Relation> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Stores the wire number once per constant, and getNumber reads it back.
         */
        private Relation(int value) {
            this.value = value;
        }
    }

}
