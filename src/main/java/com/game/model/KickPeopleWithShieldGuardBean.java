/*
 * Describes one step of a kick fight involving a shield or guard: who was first hit (b fields),
 * who started it (u fields), who acts in the current link of the chain (s fields), the item and
 * weapon involved, coins, and blood lost and left. Two getters turn costBlood and remainderBlood
 * into short display strings with k and m suffixes, computing each once and keeping it in a
 * private field. toString lists every field, including those two stored strings.
 */
package com.game.model;

import app.util.CheckUtils;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.WeaponType;
import com.game.util.KickType;

import java.io.Serializable;
import java.text.DecimalFormat;

public class KickPeopleWithShieldGuardBean implements Serializable {

    //踢人
    public KickType kickType;
    //最开始被打的人
    public String bName;
    public long bUid;
    public String bAvatar;
    //受击的盾牌／盔甲
    public GuardOrShield guardOrShield;
    //击碎
    public WeaponType weaponType;

    //开始打人的人
    public String uName;
    public long uUid;
    public String uAvatar;

    //在攻击链中（可以是被击中的人，也可以是打人的人／击碎的人）
    public String sName;
    public long sUid;
    public String sAvatar;


    //被踢身上带的金币数（等比改变，最后若有剩余则不变）
    public long coins;
    //激活的盾牌名称
    public String shieldName;
    //从kickobject中得到
    public long costBlood;
    public long remainderBlood;

    public boolean kickOut = false;

    public boolean firstRound;
    public boolean isRebound;
    public String picPath;

    //是否是反弹链路的最后一环（）第三段打斗开始的人
    public boolean isReboundKickOut;

    //攻击类型的名称
    public String attackTypeName;

    /**
     * Null until the matching getter runs; toString prints them as they are, so it shows null for
     * any getter not yet called.
     */
    private String formatCostBlood;
    private String formatRemainderBlood;
    /**
     * Builds the text on the first call and returns the stored text afterwards, so costBlood must
     * be set before that call. Below 10000, including negative values, the number prints
     * unchanged; from 10000 it is divided by 1000 with a k suffix, and from 1000000 by 1000000
     * with an m suffix.
     */
    public String getFormatCostBlood(){
        if(CheckUtils.isStringEmpty(formatCostBlood)){
            StringBuilder sb = new StringBuilder();
            if(costBlood < 10000){
                sb.append(costBlood);
            }else if(costBlood < 1000000){
                // A remainder under 10 prints the whole quotient: 12005 gives 12k. Otherwise
                // DecimalFormat(".##") keeps up to two decimals: 12340 gives 12.34k, 15500 gives
                // 15.5k.
                if((costBlood % 1000) < 10){
                    sb.append(costBlood /1000);
                    sb.append("k");
                }else{
                    // DecimalFormat uses the default locale, so the decimal separator may be a
                    // comma.
                    DecimalFormat decimalFormat = new DecimalFormat(".##");
                    sb.append(decimalFormat.format((double)costBlood/1000d));
                    sb.append("k");
                }
            }else if(costBlood >= 1000000){
                // Same rule at millions with a 10000 threshold: 3004000 gives 3m, 2500000 gives
                // 2.5m.
                if((costBlood % 1000000) < 10000){
                    sb.append(costBlood /1000000);
                    sb.append("m");
                }else{
                    DecimalFormat decimalFormat = new DecimalFormat(".##");
                    sb.append(decimalFormat.format((double)costBlood/1000000d));
                    sb.append("m");
                }
            }

            formatCostBlood = sb.toString();
        }
        return formatCostBlood;
    }

    /**
     * Same rule and same storing as getFormatCostBlood, applied to remainderBlood: 9999 gives
     * 9999, 250000 gives 250k, 1230000 gives 1.23m.
     */
    public String getFormatrRemainderBlood(){
        if(CheckUtils.isStringEmpty(formatRemainderBlood)){
            StringBuilder sb = new StringBuilder();
            if(remainderBlood < 10000){
                sb.append(remainderBlood);
            }else if(remainderBlood < 1000000){
                if((remainderBlood % 1000) < 10){
                    sb.append(remainderBlood /1000);
                    sb.append("k");
                }else{
                    DecimalFormat decimalFormat = new DecimalFormat(".##");
                    sb.append(decimalFormat.format((double)remainderBlood/1000d));
                    sb.append("k");
                }
            }else if(remainderBlood >= 1000000){
                if((remainderBlood % 1000000) < 10000){
                    sb.append(remainderBlood /1000000);
                    sb.append("m");
                }else{
                    DecimalFormat decimalFormat = new DecimalFormat(".##");
                    sb.append(decimalFormat.format((double)remainderBlood/1000000d));
                    sb.append("m");
                }
            }

            formatRemainderBlood = sb.toString();
        }
        return formatRemainderBlood;
    }

    @Override
    public String toString() {
        return "KickPeopleWithShieldGuardBean{" +
                "firstRound=" + firstRound +
                ", kickType=" + kickType +
                ", bName='" + bName + '\'' +
                ", bUid=" + bUid +
                ", bAvatar='" + bAvatar + '\'' +
                ", guardOrShield=" + guardOrShield +
                ", weaponType=" + weaponType +
                ", uName='" + uName + '\'' +
                ", uUid=" + uUid +
                ", uAvatar='" + uAvatar + '\'' +
                ", sName='" + sName + '\'' +
                ", sUid=" + sUid +
                ", sAvatar='" + sAvatar + '\'' +
                ", coins=" + coins +
                ", shieldName='" + shieldName + '\'' +
                ", costBlood=" + costBlood +
                ", remainderBlood=" + remainderBlood +
                ", kickOut=" + kickOut +
                ", isRebound=" + isRebound +
                ", picPath='" + picPath + '\'' +
                ", isReboundKickOut=" + isReboundKickOut +
                ", attackTypeName='" + attackTypeName + '\'' +
                ", formatCostBlood='" + formatCostBlood + '\'' +
                ", formatRemainderBlood='" + formatRemainderBlood + '\'' +
                '}';
    }
}
