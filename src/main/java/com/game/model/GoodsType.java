/*
 * Goods ids keyed by numeric code; static helpers test a raw long id against fixed sets or a range
 * without converting it to a constant first.
 */
package com.game.model;

/**
 * 商品类型
 */
public enum GoodsType {

    UNKNOWN(0), //0

    LANTERN(101), //灯笼

    FLOWER_SUNFLOWER(301),

    //甜甜巧克力、甜甜奶油、甜甜水果、甜甜椰子、甜甜草莓
    SWEET_FOOD_1(601),
    SWEET_FOOD_2(602),
    SWEET_FOOD_3(603),
    SWEET_FOOD_4(604),
    SWEET_FOOD_5(605),
    SWEET_FOOD_9(609),//棉花糖

    //礼花筒、烟花、孔明灯、灭火器、大吉大利
    FIRE_CRACKER_1(701),
    FIRE_CRACKER_2(702),
    FIRE_CRACKER_3(703),
    FIRE_CRACKER_4(704),
    FIRE_CRACKER_5(705),

    //游戏道具
    TIME_THIEF(2001),//偷时器
    CLONE(2002),//分身乏术
    TimeBack(2003),//时光回溯
    VISIBLE_ONLINE(2004),//显影术
    STRONG(2005),//你真帅
    CandyAddHp(2006),//请吃棒棒糖
    CandyEliminateCol(2007),//听我指挥
    CandyEliminateCube(2008),//大卸八块

    ;

    private final int code;

    private GoodsType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Takes a long so goods ids can be passed directly; the int code widens for comparison, and
     * any id not listed, such as 606, returns UNKNOWN.
     */
    public static GoodsType valueOf(long code) {
        for (GoodsType gt : values()) {
            if (code == gt.value())
                return gt;
        }

        return UNKNOWN;
    }

    /**
     * Only the three Candy ids 2006, 2007 and 2008 count; 2001 to 2005 are also game items but
     * return false.
     */
    public static boolean isProp(long goodsId){
        return goodsId == CandyAddHp.value() || goodsId == CandyEliminateCol.value() || goodsId == CandyEliminateCube.value();
    }

    /**
     * @param goodsId
     * @return true ：火鸡小游戏礼物（爆炸）
     * false: 其他
     */
    public static boolean isFireCracker(long goodsId) {
        return goodsId == FIRE_CRACKER_1.value() || goodsId == FIRE_CRACKER_2.value()
                || goodsId == FIRE_CRACKER_3.value() || goodsId == FIRE_CRACKER_4.value()
                || goodsId == FIRE_CRACKER_5.value();
    }

    /**
     * True for 601 to 605 and 609 only; 606, 607 and 608 return false.
     */
    public static boolean isSweetFood(long goodsId) {
        return goodsId == SWEET_FOOD_1.value()
                || goodsId == SWEET_FOOD_2.value() || goodsId == SWEET_FOOD_3.value()
                || goodsId == SWEET_FOOD_4.value() || goodsId == SWEET_FOOD_5.value()
                || goodsId == SWEET_FOOD_9.value();
    }

    /**
     * A range test, not a constant check: both bounds are exclusive, so 301 and 399 pass while 300
     * and 400 fail, and 350 passes though no constant has it.
     */
    public static boolean isFlowerGift(long goodsId) {
        return goodsId > 300 && goodsId < 400;
    }
}
