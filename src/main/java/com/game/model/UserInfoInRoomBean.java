/*
 * Models the profile a room shows for one user. It holds the core user data plus flower, gift,
 * guard, social price, shield, head-frame, mask and nameplate details. Each part is its own nested
 * Serializable class with private fields and getters and setters. Two setters take raw ints and
 * convert them: the buddy relation status through the protobuf enum's forNumber, and gender
 * through Gendar.valueOf. UserEntity computes two values on read: an age derived from the birthday
 * and a default name. Nothing is validated on set, and references are stored exactly as passed.
 */
package com.game.model;

import app.util.CheckUtils;
import com.game.model.goods.NameplateInfoBean;
import com.lanvalix.data.model.UserVip;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean works only if the type of every non-null field is serializable
 * too. That includes types from other packages, such as NameplateInfoBean, UserVip, Gendar and
 * NameplateInfo.
 */
public class UserInfoInRoomBean implements Serializable {
    public List<NameplateInfoBean> getNameplateInfoBeanList() {
        return nameplateInfoBeanList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setNameplateInfoBeanList(List<NameplateInfoBean> nameplateInfoBeanList) {
        this.nameplateInfoBeanList = nameplateInfoBeanList;
    }


    private FlowerEntity flower;
    /**
     * The field is named gameEntity, but its accessors are getGame and setGame. Bean-property
     * tools therefore see a property called game, not gameEntity.
     */
    private GameEntity gameEntity;
    private GiftEntity gift;
    private GuardEntity guard;
    private String nameColor;
    private String nameStreamerColor;
    private SocialPriceEntity socialPrice;
    private String topshow;
    private UserEntity user;
    private List<ShieldEntity> shields;  //对方查看自己守护灵
    /**
     * Held as the protobuf enum. The setter accepts an int and the getter returns the enum, so the
     * two accessor types differ.
     */
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
    /**
     * headframe and mask share the HeadframeEntity type, so both lists carry the same per-item
     * fields.
     */
    private List<HeadframeEntity> headframe;
    private List<HeadframeEntity> mask;
    private List<NameplateInfoBean> nameplateInfoBeanList;

    public FlowerEntity getFlower() {
        return flower;
    }

    public void setFlower(FlowerEntity flower) {
        this.flower = flower;
    }

    public void setGame(GameEntity gameEntity) {
        this.gameEntity = gameEntity;
    }

    /**
     * Protobuf forNumber returns null for a number the enum does not define, so
     * getGameBuddyRelationStatus can return null after this call. Callers need to check for null
     * before use.
     */
    public void setGameBuddyRelationStatus(int gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = PbGameBuddy.GameBuddyRelationStatus.forNumber(gameBuddyRelationStatus);
    }

    public void setHeadframe(List<HeadframeEntity> headframe) {
        this.headframe = headframe;
    }

    public void setMask(List<HeadframeEntity> mask) {
        this.mask = mask;
    }

    public GameEntity getGame() {
        return gameEntity;
    }

    public GiftEntity getGift() {
        return gift;
    }

    public void setGift(GiftEntity gift) {
        this.gift = gift;
    }

    public GuardEntity getGuard() {
        return guard;
    }

    public void setGuard(GuardEntity guard) {
        this.guard = guard;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getNameStreamerColor() {
        return nameStreamerColor;
    }

    public void setNameStreamerColor(String nameStreamerColor) {
        this.nameStreamerColor = nameStreamerColor;
    }

    public SocialPriceEntity getSocialPrice() {
        return socialPrice;
    }

    public void setSocialPrice(SocialPriceEntity socialPrice) {
        this.socialPrice = socialPrice;
    }

    public String getTopshow() {
        return topshow;
    }

    public void setTopshow(String topshow) {
        this.topshow = topshow;
    }

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<ShieldEntity> getShields() {
        return shields;
    }

    public void setShields(List<ShieldEntity> shields) {
        this.shields = shields;
    }

    public List<HeadframeEntity> getHeadframe() {
        return headframe;
    }

    public List<HeadframeEntity> getMask() {
        return mask;
    }

    /**
     * Flower state between this user and the room. An instance whose fields were never set reads
     * false, 0 and 0, the same values the sample above shows, so an empty instance cannot be told
     * apart from real zeros.
     */
    public static class FlowerEntity implements Serializable {
        /**
         * canPresentFlower : false
         * sentCount : 0
         * unlockSentCount : 0
         */

        private boolean canPresentFlower;  //主播是否能收花
        private int sentCount; //用户已经赠送的花数量
        private int unlockSentCount;  //用户可送更多花的距离数量

        public boolean isCanPresentFlower() {
            return canPresentFlower;
        }

        public void setCanPresentFlower(boolean canPresentFlower) {
            this.canPresentFlower = canPresentFlower;
        }

        public int getSentCount() {
            return sentCount;
        }

        public void setSentCount(int sentCount) {
            this.sentCount = sentCount;
        }

        public int getUnlockSentCount() {
            return unlockSentCount;
        }

        public void setUnlockSentCount(int unlockSentCount) {
            this.unlockSentCount = unlockSentCount;
        }
    }

    /**
     * gameId and grade are primitive ints that default to 0, so an unset game reads as id 0 and
     * grade 0. gameTitle is free text, as the sample shows, and is not a number.
     */
    public static class GameEntity implements Serializable {
        /**
         * gameId : 80
         * gameTitle : 2=2
         * grade : 11
         */

        private int gameId;
        private String gameTitle;
        private int grade;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameTitle() {
            return gameTitle;
        }

        public void setGameTitle(String gameTitle) {
            this.gameTitle = gameTitle;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }

    /**
     * Both flags are primitives that default to false, so an absent gift section reads the same as
     * one with both flags explicitly false.
     */
    public static class GiftEntity implements Serializable {
        /**
         * freed : false
         * presented : false
         */

        private boolean freed;   //礼物能否切换为豆
        private boolean presented; //礼物赠送是否超过上限

        public boolean isFreed() {
            return freed;
        }

        public void setFreed(boolean freed) {
            this.freed = freed;
        }

        public boolean isPresented() {
            return presented;
        }

        public void setPresented(boolean presented) {
            this.presented = presented;
        }
    }

    /**
     * Describes one guard with the same fourteen fields as ShieldEntity, which also has isSelect.
     * The classes are separate, so a field added to one does not appear in the other.
     */
    public static class GuardEntity implements Serializable {

        private long bid;
        private int category;
        private long createTime;
        private boolean equipment;
        /**
         * Gender is kept here as a raw int, unlike UserEntity, which converts it to Gendar in its
         * setter.
         */
        private int fromGendar;
        private long fromUid;
        private String fromUidAvatar;
        private String fromUidName;
        private String guardFrame;
        private int hp;
        /**
         * level is a String here, while UserEntity stores its own level as an int.
         */
        private String level;
        private String pic;
        /**
         * hp and remainderHp are independent ints, and no setter keeps remainderHp within 0 to hp.
         */
        private int remainderHp;
        private long shieldId;

        public long getBid() {
            return bid;
        }

        public void setBid(long bid) {
            this.bid = bid;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isEquipment() {
            return equipment;
        }

        public void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public int getFromGendar() {
            return fromGendar;
        }

        public void setFromGendar(int fromGendar) {
            this.fromGendar = fromGendar;
        }

        public long getFromUid() {
            return fromUid;
        }

        public void setFromUid(long fromUid) {
            this.fromUid = fromUid;
        }

        public String getFromUidAvatar() {
            return fromUidAvatar;
        }

        public void setFromUidAvatar(String fromUidAvatar) {
            this.fromUidAvatar = fromUidAvatar;
        }

        public String getFromUidName() {
            return fromUidName;
        }

        public void setFromUidName(String fromUidName) {
            this.fromUidName = fromUidName;
        }

        public String getGuardFrame() {
            return guardFrame;
        }

        public void setGuardFrame(String guardFrame) {
            this.guardFrame = guardFrame;
        }

        public int getHp() {
            return hp;
        }

        public void setHp(int hp) {
            this.hp = hp;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getRemainderHp() {
            return remainderHp;
        }

        public void setRemainderHp(int remainderHp) {
            this.remainderHp = remainderHp;
        }

        public long getShieldId() {
            return shieldId;
        }

        public void setShieldId(long shieldId) {
            this.shieldId = shieldId;
        }
    }

    /**
     * Holds two parallel sets of values: needCount, totalCount and userInGame, plus the same three
     * prefixed with rebound. Each set has its own getters and setters, and nothing ties the two
     * sets together.
     */
    public static class SocialPriceEntity implements Serializable {
        /**
         * needCount : 50000
         * reboundIsUserInGame : false
         * reboundNeedCount : 9
         * reboundTotalCount : 9
         * totalCount : 9
         * userInGame : false
         */

        private int needCount;  //陷阱提升 需要匹配付费的数量」？
        private boolean reboundIsUserInGame;  //反弹护盾的，陷阱反弹的，自己 时候在房间
        private int reboundNeedCount;
        private int reboundTotalCount;
        private int totalCount;
        private boolean userInGame;

        public int getNeedCount() {
            return needCount;
        }

        public void setNeedCount(int needCount) {
            this.needCount = needCount;
        }

        /**
         * The getter is named by applying the is-prefix rule to a boolean field that already
         * starts with rebound, which gives the doubled isReboundIsUserInGame.
         */
        public boolean isReboundIsUserInGame() {
            return reboundIsUserInGame;
        }

        public void setReboundIsUserInGame(boolean reboundIsUserInGame) {
            this.reboundIsUserInGame = reboundIsUserInGame;
        }

        public int getReboundNeedCount() {
            return reboundNeedCount;
        }

        public void setReboundNeedCount(int reboundNeedCount) {
            this.reboundNeedCount = reboundNeedCount;
        }

        public int getReboundTotalCount() {
            return reboundTotalCount;
        }

        public void setReboundTotalCount(int reboundTotalCount) {
            this.reboundTotalCount = reboundTotalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isUserInGame() {
            return userInGame;
        }

        public void setUserInGame(boolean userInGame) {
            this.userInGame = userInGame;
        }
    }

    /**
     * Core identity and profile of the room user. Most accessors return fields unchanged, but
     * getAge and getName derive or default their values on read.
     */
    public static class UserEntity implements Serializable {

        /**
         * Stored as text. It has no setter in this class, and getAge may ignore it or replace it;
         * see below.
         */
        private String age;
        private String avatar;
        private long birthday;
        private Gendar gendar;
        private boolean hasRecharged;
        private int level;
        private String name;
        private NameplateInfo nameplateEntity;
        /**
         * uid and userId are independent fields, and setting one does not fill the other.
         */
        private long uid;
        private long userId;
        private UserVip userVip;

        /**
         * When CheckUtils.isZeroLong reports the birthday as zero, the result is "" even if age
         * holds text, so age "20" with birthday 0 gives "". Otherwise a stored non-empty age wins.
         * An empty one is computed from the birthday by UserInfoUtils.getAge on every call and is
         * never written back.
         */
        public String getAge() {
            if (CheckUtils.isZeroLong(getBirthday())) {
                return "";
            }
            return CheckUtils.isStringEmpty(this.age) ? UserInfoUtils.getAge(getBirthday()) : this.age;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getBirthday() {
            return this.birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public Gendar getGendar() {
            return this.gendar;
        }

        /**
         * Converts the raw int with Gendar.valueOf, so getGendar returns the Gendar type rather
         * than the number that was passed in.
         */
        public void setGendar(int gendar) {
            this.gendar = Gendar.valueOf(gendar);
        }

        public boolean isHasRecharged() {
            return this.hasRecharged;
        }

        public void setHasRecharged(boolean hasRecharged) {
            this.hasRecharged = hasRecharged;
        }

        public int getLevel() {
            return this.level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Substitutes "User" for a name that CheckUtils.isStringEmpty treats as empty, and writes
         * it back into the field. After the first such read, name holds "User", so a later setName
         * is the only way to clear it again.
         */
        public String getName() {
            if (CheckUtils.isStringEmpty(this.name)) {
                this.name = "User";
            }
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public NameplateInfo getNameplateEntity() {
            return this.nameplateEntity;
        }

        public void setNameplateEntity(NameplateInfo nameplateEntity) {
            this.nameplateEntity = nameplateEntity;
        }

        public long getUid() {
            return this.uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public long getUserId() {
            return this.userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public UserVip getUserVip() {
            return this.userVip;
        }

        public void setUserVip(UserVip userVip) {
            this.userVip = userVip;
        }
    }

    /**
     * One head-frame or mask item. The class stores validityEnd but never compares it with the
     * clock, so expiry is decided outside this class.
     */
    public static class HeadframeEntity implements Serializable {

        private boolean equipment;
        private String headframeIcon;
        private long hid;
        private String link;
        private long validityEnd;
        /**
         * grayHeadframe : false
         */
        private boolean grayHeadframe;

        public boolean isEquipment() {
            return equipment;
        }

        public boolean isGrayHeadframe() {
            return grayHeadframe;
        }

        public void setGrayHeadframe(boolean grayHeadframe) {
            this.grayHeadframe = grayHeadframe;
        }

        public void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public String getHeadframeIcon() {
            return headframeIcon;
        }

        public void setHeadframeIcon(String headframeIcon) {
            this.headframeIcon = headframeIcon;
        }

        public long getHid() {
            return hid;
        }

        public void setHid(long hid) {
            this.hid = hid;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public long getValidityEnd() {
            return validityEnd;
        }

        public void setValidityEnd(long validityEnd) {
            this.validityEnd = validityEnd;
        }
    }

    /**
     * Same fields as GuardEntity plus isSelect. The isSelect and setSelect pair exposes that field
     * as the bean property select.
     */
    public static class ShieldEntity implements Serializable {

        private long bid;
        private int category;
        private long createTime;
        private boolean equipment;
        private int fromGendar;
        private long fromUid;
        private String fromUidAvatar;
        private String fromUidName;
        private String guardFrame;
        private int hp;
        private String level;
        private String pic;
        private int remainderHp;
        private long shieldId;
        private boolean isSelect;

        public long getBid() {
            return bid;
        }

        public void setBid(long bid) {
            this.bid = bid;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isEquipment() {
            return equipment;
        }

        public void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public int getFromGendar() {
            return fromGendar;
        }

        public void setFromGendar(int fromGendar) {
            this.fromGendar = fromGendar;
        }

        public long getFromUid() {
            return fromUid;
        }

        public void setFromUid(long fromUid) {
            this.fromUid = fromUid;
        }

        public String getFromUidAvatar() {
            return fromUidAvatar;
        }

        public void setFromUidAvatar(String fromUidAvatar) {
            this.fromUidAvatar = fromUidAvatar;
        }

        public String getFromUidName() {
            return fromUidName;
        }

        public void setFromUidName(String fromUidName) {
            this.fromUidName = fromUidName;
        }

        public String getGuardFrame() {
            return guardFrame;
        }

        public void setGuardFrame(String guardFrame) {
            this.guardFrame = guardFrame;
        }

        public int getHp() {
            return hp;
        }

        public void setHp(int hp) {
            this.hp = hp;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getRemainderHp() {
            return remainderHp;
        }

        public void setRemainderHp(int remainderHp) {
            this.remainderHp = remainderHp;
        }

        public long getShieldId() {
            return shieldId;
        }

        public void setShieldId(long shieldId) {
            this.shieldId = shieldId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select, so the plain assignment to isSelect needs no this prefix.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

}
