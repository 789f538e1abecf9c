package com.lanvalix.model.vo.pay;

import java.io.Serializable;

/**
 * statCode identifies a source uniquely; statName does not, because several constants share a
 * name.
 */
public enum PaySource implements Serializable {

    // From wallet
    Coin(1, "Coin"),
    TopShowCard(2, "TopShowCard"),
    // From vip recharge
    VIP(3, "VIP"),
    // From lantern buy
    Lantern(4, "Lantern"),
    // From flower buy
    Flower(5, "Flower"),
    // From kick out buy
    KickPeople(6, "KickPeople"),
    // From weapon buy
    Weapon(7, "Weapon"),
    // From black street buy
    BlackStreet(8, "BlackStreet"),
    // From blockstreet recharge
    BlackStreetSubscribe(9, "BlackStreetSubscribe"),
    // From guard dialog
    Guard(10, "Guard"),
    // from web
    WebActivity(11, "WebActivity"),
    // From webview
    CandyAddHpProp(12, "CandyAddHpProp"),
    CandyEliminateColProp(13, "CandyEliminateColProp"),
    CandyEliminateCubeProp(14, "CandyEliminateCubeProp"),
    PropTicket(15, "PropTicket"),
    RamadanGoods(16, "RamadanGoods"),
    PresentCoin(17, "PresentCoin"),
    Gift(18, "Gift"),
    TwoYearsActivity(19, "TwoYearsActivity"),
    //赚取额外支付
    WebActivityPay(20, "WebActivity"),
    /**
     * These two constants share the statName "killGame".
     */
    KillGameOnlyCharge(21, "killGame"),
    KillGameChargeForProduct(22, "killGame"),
    rechargeCoins(23, "rechargeCoinInGame"),
    SmallCoin(24, "smallCoin"),
    StarLight(25, "starLight"),

    NewGift(26, "NewGift");

    //如果要增加新的值，接着定义即可

    public final String statName;
    public final int statCode;

    PaySource(int statCode, String statName) {
        this.statName = statName;
        this.statCode = statCode;
    }
}
